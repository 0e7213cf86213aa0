package web.invoker.base;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * One action of the web tier: doAction answers with the name of the result, which the
 * dispatcher's mapping turns into a view.
 */
public abstract class BaseInvoker {

	public abstract String doAction(HttpServletRequest request, HttpServletResponse response) throws Exception;
}
