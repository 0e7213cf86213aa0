package web.exception;

/**
 * An error the web tier shows to its user on the error view.
 */
public class WebException extends Exception {

	public WebException(String message) {
		super(message);
	}
}
