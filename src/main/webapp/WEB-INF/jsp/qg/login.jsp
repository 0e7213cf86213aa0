<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>Quality Group Login</title></head>
<body>
<h2>Quality Group Login</h2>
<% if (request.getParameter("failed") != null) { %><p style="color:red">Wrong user name or password</p><% } %>
<form method="post" action="qglogin.do">
<input type="hidden" name="company" value="${company}">
<p>User Name: <input type="text" name="username" value="${username}"> <span style="color:red">${USERNAME}</span></p>
<p>Password: <input type="password" name="password"> <span style="color:red">${PASSWORD}</span></p>
<p><input type="submit" value="Login"></p>
</form>
<p>${Year}</p>
</body>
</html>
