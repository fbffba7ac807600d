/*
 * Builds SyslogLogger from a LoggerRes pointing at a loopback UDP socket and a file in a temporary
 * folder. It checks that each message reaches both, that the file rolls over at its size limit,
 * and that a file that can't be opened surfaces as LoggerException with a cause.
 */
package bjca.org.util.log;

import static org.junit.Assert.*;

import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import bjca.org.apache.log4j.Level;
import bjca.org.apache.log4j.net.SyslogAppender;
import bjca.org.util.exceptions.LoggerException;

public class SyslogLoggerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private DatagramSocket syslogHost;

	private LoggerRes res = new LoggerRes();

	@Before
	public void setUp() throws Exception {
		InetAddress loopback = InetAddress.getLoopbackAddress();
		syslogHost = new DatagramSocket(0, loopback);
		// A lost datagram makes receive throw after five seconds instead of hanging the test.
		syslogHost.setSoTimeout(5000);
		res.setLoggerName("test");
		res.setRemoteLoggerIP(loopback.getHostAddress() + ":" + syslogHost.getLocalPort());
		res.setRemoteLoggerFacility(SyslogAppender.LOG_LOCAL3);
		res.setRemoteThreshold(Level.INFO);
		res.setMaxFileSize("1kb");
		res.setMaxBackupIndex(2);
	}

	@After
	public void tearDown() {
		syslogHost.close();
	}

	private String receive() throws Exception {
		DatagramPacket p = new DatagramPacket(new byte[1024], 1024);
		syslogHost.receive(p);
		// Only the received length is decoded; a datagram longer than 1024 bytes would be cut to
		// the buffer.
		return new String(p.getData(), 0, p.getLength());
	}

	@Test
	public void logGoesToSyslogHostAndLocalFile() throws Exception {
		File file = new File(tmp.getRoot(), "logs/app.log");
		res.setLogFile(file.getPath());
		SyslogLogger logger = new SyslogLogger(res);
		logger.Log("first message");
		logger.Log("second message");

		String one = receive(), two = receive();
		// The syslog priority is facility plus severity: LOG_LOCAL3 is 19 << 3 = 152, and adding 6
		// for INFO gives 158.
		assertTrue(one, one.startsWith("<158>") && one.contains("first message"));
		assertTrue(two, two.startsWith("<158>") && two.contains("second message"));
		String local = new String(Files.readAllBytes(file.toPath()));
		assertTrue(local, local.contains("first message") && local.contains("second message"));
	}

	@Test
	public void localFileRollsOverAtMaxSize() throws Exception {
		File file = new File(tmp.getRoot(), "app.log");
		res.setLogFile(file.getPath());
		// A bare "100" means 100 bytes; five lines of tens of bytes each pass it, so a backup must
		// exist and the live file stays well short of all five lines.
		res.setMaxFileSize("100");
		SyslogLogger logger = new SyslogLogger(res);
		for (int i = 0; i < 5; i++) {
			logger.Log("message number " + i + " that fills the small file");
		}
		assertTrue(new File(file.getPath() + ".1").exists());
		assertTrue(file.length() < 200);
	}

	@Test
	public void unopenableLogFileGivesLoggerException() throws Exception {
		// A directory can't be opened as a log file.
		res.setLogFile(tmp.newFolder("dir").getPath());
		try {
			new SyslogLogger(res);
			fail("no LoggerException");
		} catch (LoggerException e) {
			assertNotNull(e.getCause());
		}
	}
}
