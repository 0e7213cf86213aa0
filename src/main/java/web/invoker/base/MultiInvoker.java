package web.invoker.base;

import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * An action of a form with several buttons: doMultiInvoker gets the name of the pressed one
 * (a parameter named "..._button" or "search_...").
 */
public abstract class MultiInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String pressed = null;
		Enumeration<String> names = request.getParameterNames();
		while (names.hasMoreElements()) {
			String name = names.nextElement();
			if (name.endsWith("_button") || name.startsWith("search_")) {
				pressed = name;
			}
		}
		return doMultiInvoker(request, response, pressed);
	}

	public abstract String doMultiInvoker(HttpServletRequest request, HttpServletResponse response, String requestParam) throws Exception;
}
