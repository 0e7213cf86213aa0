/*
 * Loads the action mapping once in init. For each request it reduces the path to an action name,
 * builds a fresh invoker by reflection, and forwards to the view looked up from the returned
 * result. Any exception other than a WebException is also printed to standard error, and its
 * toString is put in front of the trace.
 */
package web.invoker.base;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import web.bean.ClientCommon;
import web.exception.InputException;
import web.exception.WebException;

/**
 * The front controller of /{company}/{action}.do: WEB-INF/invokers.properties names each action's
 * invoker ("action") and the view of each of its results ("action.result"). An InputException
 * returns to the action's "input" view; any other exception shows the error view.
 */
public class InvokerServlet extends HttpServlet {

	private final Properties mapping = new Properties();

	@Override
	public void init() throws ServletException {
		try (InputStream in = getServletContext().getResourceAsStream("/WEB-INF/invokers.properties")) {
			mapping.load(in);
		} catch (IOException e) {
			throw new ServletException(e);
		}
	}

	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String path = request.getServletPath();
		// For /x/poList.do this gives poList: the name starts after the last slash and drops the
		// three characters of .do.
		String action = path.substring(path.lastIndexOf('/') + 1, path.length() - ".do".length());
		String invokerClass = mapping.getProperty(action);
		if (invokerClass == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND, action);
			return;
		}
		String view;
		try {
			// A new invoker is made for each request, so invokers keep no state between requests.
			// The class needs an accessible no-argument constructor, or the reflective call throws
			// and the error view is shown.
			BaseInvoker invoker = (BaseInvoker) Class.forName(invokerClass).getDeclaredConstructor().newInstance();
			// A result name with no "action.result" entry leaves view null, so nothing is
			// forwarded.
			view = mapping.getProperty(action + "." + invoker.doAction(request, response));
		} catch (InputException e) {
			// This catch must stay ahead of the WebException catch. InputException is a subclass,
			// and it would otherwise end up on the error view.
			view = mapping.getProperty(action + ".input");
		} catch (WebException e) {
			request.setAttribute("error", new ClientCommon().getExceptionStackTraceException(e));
			view = "/WEB-INF/jsp/error.jsp";
		} catch (Exception e) {
			e.printStackTrace();
			request.setAttribute("error", e + new ClientCommon().getExceptionStackTraceException(e));
			view = "/WEB-INF/jsp/error.jsp";
		}
		// Skipped once an invoker has written or redirected the response, because forwarding a
		// committed response throws IllegalStateException.
		if (view != null && !response.isCommitted()) {
			request.getRequestDispatcher(view).forward(request, response);
		}
	}
}
