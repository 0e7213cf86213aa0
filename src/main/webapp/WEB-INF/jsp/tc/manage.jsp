<%@ page contentType="text/html; charset=UTF-8" import="java.util.Collection,bb.common.WorkOrderTimeCardVO,bb.common.WorkOrderItemTimeDetailVO,web.bean.ClientCommon" %>
<html>
<head><title>Time Cards</title></head>
<body>
<h2>Time Cards ${company}</h2>
<p>Employee ${EmployeeCardVO.employeeId} ${EmployeeCardVO.employeeName} Department ${EmployeeCardVO.department}</p>
<p style="color:red">${InputExceptionrequried1} ${InputExceptionrequried2}</p>
<form method="post" action="tcmanage.do">
<input type="hidden" name="company" value="${company}">
<input type="hidden" name="employeeid" value="${EmployeeCardVO.employeeId}">
<h3>Open time cards</h3>
<table border="1">
<tr><th>Work order</th><th>Item</th><th>Sequence</th><th>Work center</th><th>Time on</th><th>Quantity</th><th>Reject</th><th>Status</th><th>Log off</th><th>Finished</th></tr>
<%
Collection cards = (Collection) session.getAttribute("Collection");
int i = 0;
if (cards != null) for (Object o : cards) {
	WorkOrderTimeCardVO card = (WorkOrderTimeCardVO) o;
	pageContext.setAttribute("card", card);
%>
<tr><td>${card.workOrderNumber}</td><td>${card.workOrderItemNumber}</td><td>${card.workInstructionSequence}</td><td>${card.workCenter}</td>
<td><%= ClientCommon.getTimeLocalString(card.getTimeOn()) %></td>
<td><input type="text" name="quantity" value="${card.quantity}"></td>
<td><input type="text" name="rejectQty" value="${card.rejectQty}"></td>
<td><input type="radio" name="item_status_<%= i %>" value="SETUP" <%= ClientCommon.isButtonSelectSetup(card.getStatus()) %>>Setup
<input type="radio" name="item_status_<%= i %>" value="RUN" <%= ClientCommon.isButtonSelectRun(card.getStatus()) %>>Run</td>
<td><input type="checkbox" name="check_off_<%= i %>" value="true"></td>
<td><input type="checkbox" name="item_finished_<%= i %>" value="true" <%= card.isFinished() ? "checked" : "" %>></td></tr>
<% i++; } %>
</table>
<h3>New job</h3>
Work order <input type="text" name="wo"> Item <input type="text" name="wi">
Sequence <input type="text" name="seq"> or work center <input type="text" name="wc">
<input type="radio" name="status_add" value="SETUP">Setup <input type="radio" name="status_add" value="RUN" checked>Run
<input type="checkbox" name="itemvoid" value="true">Finished
<p><input type="submit" name="refresh_button" value="Refresh">
<input type="submit" name="update_button" value="Update and log out">
<input type="submit" name="search_button" value="Closed time cards"></p>
</form>
<h3>Recent clock-offs</h3>
<table border="1">
<tr><th>Work order</th><th>Item</th><th>Sequence</th><th>Work center</th><th>Time on</th><th>Time off</th><th>Quantity</th><th>Reject</th><th>Activity</th><th>Description</th></tr>
<%
Collection recent = (Collection) session.getAttribute("WoicCollection");
if (recent != null) for (Object o : recent) {
	WorkOrderItemTimeDetailVO tcvo = (WorkOrderItemTimeDetailVO) o;
	pageContext.setAttribute("tcvo", tcvo);
%>
<tr><td>${tcvo.workOrderNumber}</td><td>${tcvo.workOrderItemNumber}</td><td>${tcvo.workInstructionSequence}</td><td>${tcvo.workCenter}</td>
<td><%= ClientCommon.getTimeLocalString(tcvo.getTimeOn()) %></td>
<td><%= ClientCommon.getTimeLocalString(tcvo.getTimeOff()) %></td>
<td>${tcvo.qty}</td><td>${tcvo.reject}</td><td>${tcvo.wcActivity}</td><td>${tcvo.description}</td></tr>
<% } %>
</table>
<p>${Year}</p>
</body>
</html>
