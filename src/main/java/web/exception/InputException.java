package web.exception;

import javax.servlet.http.HttpServletRequest;

/**
 * A wrong input: the message is set on the request under its key, and the dispatcher returns to
 * the form the input came from.
 */
public class InputException extends WebException {

	public InputException(HttpServletRequest request, String key, String message) {
		super(message);
		request.setAttribute(key, message);
	}
}
