<%@ page contentType="text/html; charset=UTF-8" import="java.util.List,bb.access.po.SerialNumberItem" %>
<html>
<head><title>Serial Number ${snvo.serialNumber.pk.serialNumber}</title></head>
<body>
<h2>Serial Number ${snvo.serialNumber.pk.serialNumber}</h2>
<p>Part: ${snvo.serialNumber.partNumber} ${snvo.serialNumber.description}</p>
<table border="1">
<tr><th>Item</th><th>Part</th><th>Description</th><th>Certificate</th></tr>
<% for (Object row : (List) session.getAttribute("Collection")) {
	SerialNumberItem item = (SerialNumberItem) row; %>
<tr><td><%= item.getItemNumber() %></td><td><%= item.getPartNumber() %></td><td><%= item.getDescription() %></td>
<td><% if (item.getCertificate() != null) { %><a href="qglookupcertificate.do?controlno=<%= item.getCertificate().getIi() %>"><%= item.getCertificate().getCertificateNumber() %></a><% } %></td></tr>
<% } %>
</table>
<p>${Year}</p>
</body>
</html>
