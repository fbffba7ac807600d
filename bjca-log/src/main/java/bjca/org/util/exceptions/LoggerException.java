package bjca.org.util.exceptions;

/**
 * Thrown when a logger can't be built; the cause is the original failure.
 */
public class LoggerException extends Exception {
	private static final long serialVersionUID = 1L;

	public LoggerException(Exception cause) {
		super(cause);
	}
}
