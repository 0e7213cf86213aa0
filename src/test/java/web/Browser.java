/*
 * Wraps one java.net.http HttpClient whose CookieManager keeps the server's cookies, so the get,
 * post and send calls on one Browser share a session. Each call stores its response in response,
 * which tests read for the status and headers after the call.
 */
package web;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

/**
 * A browser for the tests: keeps its session cookie, follows redirects.
 */
public class Browser {

	private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager())
			.followRedirects(HttpClient.Redirect.NORMAL).build();

	/** the last response */
	public HttpResponse<byte[]> response;

	public String get(String pathAndQuery) throws Exception {
		return new String(send("GET", pathAndQuery, null), StandardCharsets.UTF_8);
	}

	/** posts a form: name, value, name, value, ... */
	public String post(String path, String... form) throws Exception {
		StringBuilder body = new StringBuilder();
		// form holds name, value pairs, and an odd length throws ArrayIndexOutOfBoundsException on
		// the last name; URLEncoder turns a space into +, so a b is sent as a+b.
		for (int i = 0; i < form.length; i += 2) {
			body.append(i == 0 ? "" : "&").append(URLEncoder.encode(form[i], StandardCharsets.UTF_8)).append('=')
					.append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
		}
		HttpRequest request = HttpRequest.newBuilder(URI.create(TestServer.base() + path))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
		response = client.send(request, HttpResponse.BodyHandlers.ofByteArray());
		return new String(response.body(), StandardCharsets.UTF_8);
	}

	/** any method, with the body as raw bytes (or none) */
	public byte[] send(String method, String pathAndQuery, byte[] body) throws Exception {
		// A null body sends none, as GET and HEAD need.
		HttpRequest request = HttpRequest.newBuilder(URI.create(TestServer.base() + pathAndQuery))
				.method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofByteArray(body))
				.build();
		response = client.send(request, HttpResponse.BodyHandlers.ofByteArray());
		return response.body();
	}
}
