package bjca.org.util.log;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.Socket;

import bjca.org.apache.log4j.AppenderSkeleton;
import bjca.org.apache.log4j.helpers.LogLog;
import bjca.org.apache.log4j.spi.LoggingEvent;

/**
 * Sends each event, serialized, over TCP to a log4j socket server. It is ready while its
 * connection is open: not before activateOptions() connects, nor after connecting or a write failed.
 */
public class MySocketAppender extends AppenderSkeleton {
	private String remoteHost = null;

	private int port = 0;

	private ObjectOutputStream oos = null;

	public MySocketAppender(String host, int port) {
		remoteHost = host;
		this.port = port;
	}

	public boolean getnetready() {
		return oos != null;
	}

	/**
	 * Connects to the server.
	 */
	public void activateOptions() {
		try {
			oos = new ObjectOutputStream(new Socket(remoteHost, port).getOutputStream());
		} catch (IOException e) {
			LogLog.warn("Could not connect to " + remoteHost + ":" + port + ": " + e);
		}
	}

	protected void append(LoggingEvent event) {
		if (oos == null) {
			return;
		}
		try {
			oos.writeObject(event);
			oos.flush();
			// Forget the objects written, so the stream does not hold every event.
			oos.reset();
		} catch (IOException e) {
			LogLog.warn("Could not send to " + remoteHost + ":" + port + ": " + e);
			close();
		}
	}

	public boolean requiresLayout() {
		return false;
	}

	/**
	 * Closes the connection; the appender is then not ready.
	 */
	public void close() {
		if (oos != null) {
			try {
				oos.close();
			} catch (IOException e) {
				// the socket is given up either way
			}
			oos = null;
		}
	}
}
