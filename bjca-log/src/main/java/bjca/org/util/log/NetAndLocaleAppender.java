/*
 * Appender that sends each event to a socket appender when remote logging is on and that appender
 * reports ready, and otherwise to a file appender; close and activateOptions are passed on to
 * both.
 */
package bjca.org.util.log;

import bjca.org.apache.log4j.AppenderSkeleton;
import bjca.org.apache.log4j.FileAppender;
import bjca.org.apache.log4j.spi.LoggingEvent;

final class NetAndLocaleAppender extends AppenderSkeleton
{

	public NetAndLocaleAppender(MySocketAppender netappender,
			FileAppender localappender)
	{
		localeappender = localappender;
		this.netappender = netappender;
	}

	/**
	 * Starts as true, so events go the remote way until setUsedRemoteLog(false) is called.
	 */
	private boolean usedremotelog = true;

	private FileAppender localeappender = null;

	private MySocketAppender netappender = null;

	public void setUsedRemoteLog(boolean fg)
	{
		usedremotelog = fg;
	}

	
	protected void append(LoggingEvent event)
	{

		if (usedremotelog)
		{
			if (netappender.getnetready())
				netappender.append(event);
			// Readiness is read again after the send, so an event whose network append leaves the
			// socket appender not ready is also written to the file.
			if (!netappender.getnetready())
			{
				localeappender.append(event);
			}
		}
		else
		{
			localeappender.append(event);
		}
	}

	
	public boolean requiresLayout()
	{

		throw new UnsupportedOperationException(
				"Method requiresLayout() not yet " + "implemented.");

	}

	
	public void close()
	{

		localeappender.close();
		netappender.close();

	}

	public void activateOptions()
	{
		System.out.println("b1 hee");
		localeappender.activateOptions();
		netappender.activateOptions();
	}
}
