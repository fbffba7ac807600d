/*
 * Base for loggers that hold a local and a remote log4j Logger; subclasses implement Log to write
 * to them.
 */
package bjca.org.util.log;

import bjca.org.apache.log4j.Logger;

public abstract class AbstractLogger {
	protected Logger logger = null;
	protected Logger remoteLogger = null;
	public AbstractLogger() {
		
	}
	public abstract void Log(String sMessage);
	
	
}
