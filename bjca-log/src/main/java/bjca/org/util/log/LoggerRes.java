/*
 * Plain mutable holder of logger settings: each field stays null or 0 until its setter is called.
 * The conversion pattern has no setter, so it always keeps its default. SyslogLoggerTest fills one
 * in and hands it to the SyslogLogger constructor.
 */
package bjca.org.util.log;

import bjca.org.apache.log4j.Level;

/**
 * Settings from which SyslogLogger builds its syslog and local file loggers.
 */
public class LoggerRes {
	private String loggerName = null;

	/** host or host:port of the syslog receiver */
	private String remoteLoggerIP = null;

	/**
	 * Syslog facility code, such as SyslogAppender.LOG_LOCAL3 as the tests set; it is 0 until set.
	 */
	private int remoteLoggerFacility = 0;

	/**
	 * Lowest level sent to the syslog receiver; the tests use INFO.
	 */
	private Level remoteThreshold = null;

	private String logFile = null;

	/** such as "1kb" or "10MB" */
	private String maxFileSize = null;

	/**
	 * Number of rolled backups kept; the tests set 2.
	 */
	private int maxBackupIndex = 0;

	/**
	 * Default layout: date, priority left-justified to five characters, message and line
	 * separator.
	 */
	private String conversionPattern = "%d %-5p %m%n";

	public LoggerRes() {

	}

	public void setLoggerName(String _loggerName) {
		loggerName = _loggerName;
	}

	public String getLoggerName() {
		return loggerName;
	}

	public void setRemoteLoggerIP(String _remoteLoggerIP) {
		remoteLoggerIP = _remoteLoggerIP;
	}

	public String getRemoteLoggerIP() {
		return remoteLoggerIP;
	}

	public void setRemoteLoggerFacility(int _remoteLoggerFacility) {
		remoteLoggerFacility = _remoteLoggerFacility;
	}

	public int getRemoteLoggerFacility() {
		return remoteLoggerFacility;
	}

	public void setRemoteThreshold(Level _remoteThreshold) {
		remoteThreshold = _remoteThreshold;
	}

	public Level getRemoteThreshold() {
		return remoteThreshold;
	}

	public void setLogFile(String _logFile) {
		logFile = _logFile;
	}

	public String getLogFile() {
		return logFile;
	}

	public void setMaxFileSize(String _maxFileSize) {
		maxFileSize = _maxFileSize;
	}

	public String getMaxFileSize() {
		return maxFileSize;
	}

	public void setMaxBackupIndex(int _maxBackupIndex) {
		maxBackupIndex = _maxBackupIndex;
	}

	public int getMaxBackUpIndex() {
		return maxBackupIndex;
	}

	public String getConversionPattern() {
		return conversionPattern;
	}
}
