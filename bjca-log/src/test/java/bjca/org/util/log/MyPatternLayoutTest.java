/*
 * Checks that a header set on MyPatternLayout is written to a log file ahead of the first event.
 */
package bjca.org.util.log;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import bjca.org.apache.log4j.FileAppender;
import bjca.org.apache.log4j.Logger;

public class MyPatternLayoutTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void headerHeadsTheLogFile() throws Exception {
		MyPatternLayout layout = new MyPatternLayout("%m%n");
		layout.SetHeader("operator^sn^dn\n");
		File file = new File(tmp.getRoot(), "op.log");
		FileAppender appender = new FileAppender(layout, file.getPath());
		Logger logger = Logger.getLogger("header");
		logger.addAppender(appender);
		logger.info("event");
		// Closed before reading so everything the appender wrote is on disk; the expected text
		// shows no footer after the event.
		appender.close();
		assertEquals("operator^sn^dn\nevent\n", new String(Files.readAllBytes(file.toPath())));
	}
}
