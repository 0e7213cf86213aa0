package web.utilities;

import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

public class RequestUtils {

	/**
	 * Prints the names and values of the request's parameters to the console.
	 */
	public static void showAllParameterNames(HttpServletRequest request) {
		Enumeration<String> names = request.getParameterNames();
		while (names.hasMoreElements()) {
			String name = names.nextElement();
			System.out.println(name + "=" + String.join(",", request.getParameterValues(name)));
		}
	}
}
