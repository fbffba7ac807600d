package bjca.org.util.log;

import java.io.IOException;

import bjca.org.apache.log4j.Layout;
import bjca.org.apache.log4j.RollingFileAppender;

/**
 * Appends to a local file and rolls it to file.1, file.2, ... when it passes its maximum size.
 */
public class MyRollingFileAppender extends RollingFileAppender {
	/**
	 * Opens the file for appending; throws IOException if it can't be opened.
	 */
	public MyRollingFileAppender(Layout layout, String filename) throws IOException {
		super(layout, filename);
	}
}
