<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>Serial Number Lookup</title></head>
<body>
<h2>Serial Number Lookup</h2>
<p>User: ${sessionScope.username} (${sessionScope.company}, company ID ${sessionScope.companyID})</p>
<% if (request.getParameter("notfound") != null) { %><p style="color:red">${serialnumber}${controlno} does not exist</p><% } %>
<form method="post" action="qglookup.do">
<p>Serial Number: <input type="text" name="serialnumber"> <input type="submit" value="Look up"> <span style="color:red">${SERIALNUMBER}${CONTROLNO}</span></p>
</form>
<p>${Year}</p>
</body>
</html>
