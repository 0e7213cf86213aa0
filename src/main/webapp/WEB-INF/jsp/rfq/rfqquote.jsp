<%@ page contentType="text/html; charset=UTF-8" import="java.util.Collection,bb.common.RfqMessageItemVO,bb.common.RfqMessageVO,web.bean.ClientCommon" %>
<html>
<head><title>Request for Quote</title></head>
<body>
<h2>Request for Quote ${rfq.rfqNumber}</h2>
<p>Date <%= ClientCommon.getDateLocalString(((bb.common.RequestForQuoteVO) session.getAttribute("rfq")).getRfqDate()) %>, buyer ${rfq.buyerName}</p>
<p><%= ClientCommon.getStringWithbr(ClientCommon.removeFirstNull(((RfqMessageVO) session.getAttribute("rfqmessage")).getComments())) %></p>
<form method="post" action="rfqconfirm.do">
<table border="1">
<tr><th>Item</th><th>Part</th><th>Description</th><th>Quantity</th><th>Unit</th><th>Date required</th><th>Cost/unit</th><th>Discount</th><th>Lead time</th><th>Delay days</th><th>Comment</th></tr>
<%
Collection items = (Collection) session.getAttribute("Collection");
for (Object o : items) {
	RfqMessageItemVO item = (RfqMessageItemVO) o;
%>
<tr><td><%= item.getPk().getItemNumber() %></td><td><%= item.getRfqItem().getPartNumber() %></td><td><%= item.getRfqItem().getDescription() %></td>
<td><%= item.getRfqItem().getQuantity() %></td><td><%= item.getRfqItem().getUnit() %></td><td><%= ClientCommon.getDateLocalString(item.getRfqItem().getDateRequired()) %></td>
<td><input type="text" name="costPerUnit" value="<%= item.getCostPerUnit() %>"></td>
<td><input type="text" name="discount" value="<%= item.getDiscount() %>"></td>
<td><input type="text" name="leadTime" value="<%= item.getLeadTime() %>"></td>
<td><input type="text" name="delay" value="<%= item.getDelay() %>"></td>
<td><input type="text" name="rfqitemcomment" value=""></td></tr>
<% } %>
</table>
<p>Comment<br><textarea name="rfqcomment" rows="4" cols="60"></textarea></p>
<p><input type="submit" value="Submit quote"></p>
</form>
<p>${Year}</p>
</body>
</html>
