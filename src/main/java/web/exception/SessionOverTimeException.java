/*
 * Signals an expired session with a fixed login-again message, which InvokerServlet shows on the
 * error view.
 */
package web.exception;

public class SessionOverTimeException extends WebException {

	public SessionOverTimeException() {
		super("Session time out, please login again");
	}
}
