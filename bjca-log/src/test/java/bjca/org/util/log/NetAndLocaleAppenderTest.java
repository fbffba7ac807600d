/*
 * Tests NetAndLocaleAppender, which pairs a MySocketAppender with a local FileAppender. A loopback
 * ServerSocket on a free port acts as the log server, and each test reads the local file to see
 * whether an event fell back to it. The four cases cover a live connection, a refused one, one
 * reset by the server, and remote logging switched off.
 */
package bjca.org.util.log;

import static org.junit.Assert.*;

import java.io.File;
import java.io.ObjectInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import bjca.org.apache.log4j.FileAppender;
import bjca.org.apache.log4j.Level;
import bjca.org.apache.log4j.Logger;
import bjca.org.apache.log4j.PatternLayout;
import bjca.org.apache.log4j.spi.LoggingEvent;

public class NetAndLocaleAppenderTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private ServerSocket server;

	private MySocketAppender net;

	private File file;

	private NetAndLocaleAppender appender;

	@Before
	public void setUp() throws Exception {
		// Port 0 picks a free port; the backlog of 5 lets the appender's connect succeed before
		// the test calls accept.
		server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
		net = new MySocketAppender(InetAddress.getLoopbackAddress().getHostAddress(), server.getLocalPort());
		file = new File(tmp.getRoot(), "local.log");
		appender = new NetAndLocaleAppender(net, new FileAppender(new PatternLayout("%m%n"), file.getPath()));
	}

	@After
	public void tearDown() throws Exception {
		appender.close();
		server.close();
	}

	private void send(String message) {
		Logger logger = Logger.getLogger("net");
		// The event goes straight to the composite appender's doAppend, so the logger's own
		// appenders play no part.
		appender.doAppend(new LoggingEvent(Logger.class.getName(), logger, Level.INFO, message, null));
	}

	private String local() throws Exception {
		return new String(Files.readAllBytes(file.toPath()));
	}

	@Test
	public void eventGoesToServerWhileConnected() throws Exception {
		appender.activateOptions();
		assertTrue(net.getnetready());
		send("to the server");
		Socket client = server.accept();
		LoggingEvent received = (LoggingEvent) new ObjectInputStream(client.getInputStream()).readObject();
		assertEquals("to the server", received.getRenderedMessage());
		assertEquals("", local());
		client.close();
	}

	@Test
	public void eventGoesToFileWhenServerIsDown() throws Exception {
		server.close();
		appender.activateOptions();
		assertFalse(net.getnetready());
		send("no server");
		assertEquals("no server\n", local());
	}

	@Test
	public void eventGoesToFileWhenSendingFails() throws Exception {
		appender.activateOptions();
		Socket client = server.accept();
		// Linger on with a zero timeout makes close reset the connection instead of ending it
		// normally; the sleep gives the reset time to arrive, so the next write fails.
		client.setSoLinger(true, 0);
		client.close();
		Thread.sleep(100);
		send("connection reset");
		assertFalse(net.getnetready());
		assertEquals("connection reset\n", local());
	}

	@Test
	public void eventGoesToFileWithRemoteLogOff() throws Exception {
		appender.setUsedRemoteLog(false);
		appender.activateOptions();
		send("remote off");
		assertEquals("remote off\n", local());
	}
}
