/*
 * Signals a bad request parameter with a fixed message, which InvokerServlet shows on the error
 * view.
 */
package web.exception;

public class WrongParameterException extends WebException {

	public WrongParameterException() {
		super("Wrong parameter");
	}
}
