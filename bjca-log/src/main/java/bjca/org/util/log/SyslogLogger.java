/*
 * Logger that writes each message at INFO level through two log4j loggers: one named by the
 * LoggerRes config, with a syslog appender, and one named with a "syslog" suffix, with a rolling
 * file appender. The constructor builds both from a LoggerRes, and Log then writes the message to
 * the remote logger first and the local one second.
 */
package bjca.org.util.log;

import bjca.org.apache.log4j.Level;
import bjca.org.apache.log4j.Logger;
import bjca.org.apache.log4j.PatternLayout;
import bjca.org.apache.log4j.net.SyslogAppender;
import bjca.org.util.exceptions.LoggerException;

public class SyslogLogger extends AbstractLogger{
	
	
	
	
	public  SyslogLogger(LoggerRes res) throws LoggerException {
		super();
		createSystemlogger(res);
	}
	public void  Log(String msg)
	{
		remoteLogger.info(msg);
		logger.info(msg);
	}
	
	

		
	private void  createSystemlogger(LoggerRes loggerres) throws LoggerException
	{
			
			String logFile = loggerres.getLogFile();
			remoteLogger = Logger
					.getLogger(loggerres.getLoggerName());
			// log4j returns the same logger for the same name, so clearing its appenders stops a
			// second construction from stacking duplicate appenders.
			this.remoteLogger.removeAllAppenders();	
			logger = Logger
			 .getLogger(loggerres.getLoggerName()+"syslog");
	        this.logger.removeAllAppenders();
			// One layout, built from the configured conversion pattern, is shared by the syslog
			// appender and the file appender.
			PatternLayout layout = new PatternLayout();
			
			layout.setConversionPattern(loggerres
					.getConversionPattern());
			SyslogAppender syslogApp=null;
			 try
			 {
							
				 syslogApp = new SyslogAppender(layout,
		        		 loggerres.getRemoteLoggerFacility());
				
				 syslogApp.setSyslogHost(loggerres.getRemoteLoggerIP());
				 syslogApp.setThreshold( loggerres.getRemoteThreshold() );

				MyRollingFileAppender da = new MyRollingFileAppender(layout,
						logFile);
				da.setMaxBackupIndex(loggerres.getMaxBackUpIndex());
				da.setMaxFileSize(loggerres.getMaxFileSize());
	
				remoteLogger.addAppender(syslogApp);		
			    remoteLogger.setLevel(Level.INFO);
			    
			    
			    logger.addAppender(da);		
			    logger.setLevel(Level.INFO);
			   
			  
			    
			}
			catch(Exception ex)
			{
				// If the syslog appender was already created, it is closed before the error is
				// wrapped in LoggerException.
				if (syslogApp != null)
					syslogApp.close();
				throw new LoggerException(ex);
			}
	}
	
	public static void main(String[] args) throws Exception
	{
		 LoggerRes res = new LoggerRes();
		  res.setLoggerName("SVS_warining");
		  res.setRemoteLoggerIP(System.getProperty("syslog.host", "192.168.131.43"));
		  res.setRemoteLoggerFacility(SyslogAppender.LOG_LOCAL3);
		  res.setRemoteThreshold(Level.INFO);
		 
		  res.setLogFile("C:/BJCAROOT/logs/"+"svs_"+"warning.log");		  
		  res.setMaxFileSize("1kb");
		  res.setMaxBackupIndex(10);
		 
		  SyslogLogger logger = new SyslogLogger(res);		 
		 
		  logger.Log("start info ok...");
		  
		  logger.Log("start info 1...");
		  
		  logger.Log("start  2!..");
		    
	}
	

}
