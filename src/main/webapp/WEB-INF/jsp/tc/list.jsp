<%@ page contentType="text/html; charset=UTF-8" import="java.util.Collection,bb.common.WorkOrderItemTimeDetailVO,web.bean.ClientCommon" %>
<html>
<head><title>Closed Time Cards</title></head>
<body>
<h2>Closed Time Cards ${company}</h2>
<p style="color:red">${Comment}</p>
<form method="post" action="tclist.do">
<input type="hidden" name="company" value="${company}">
Employee <input type="text" name="employeeS" value="${empty employeeS ? EmployeeCardVO.employeeId : employeeS}">
Work order <input type="text" name="woS" value="${woS}">
Department <input type="text" name="departmentS" value="${departmentS}">
Work center <input type="text" name="wcS" value="${wcS}">
<p><input type="submit" name="search_day" value="Today">
<input type="submit" name="search_week" value="Last 7 days">
<input type="submit" name="search_month" value="This month">
<input type="submit" name="search_last_month" value="Last month">
<input type="submit" name="search_quarter" value="Last quarter"></p>
</form>
<table border="1">
<tr><th>Work order</th><th>Item</th><th>Sequence</th><th>Work center</th><th>Time on</th><th>Time off</th><th>Hours</th><th>Quantity</th><th>Reject</th><th>Activity</th><th>Description</th></tr>
<%
Collection items = (Collection) session.getAttribute("TCList");
if (items != null) for (Object o : items) {
	WorkOrderItemTimeDetailVO item = (WorkOrderItemTimeDetailVO) o;
	pageContext.setAttribute("tcvo", item);
%>
<tr><td>${tcvo.workOrderNumber}</td><td>${tcvo.workOrderItemNumber}</td><td>${tcvo.workInstructionSequence}</td><td>${tcvo.workCenter}</td>
<td><%= ClientCommon.getTimeLocalString(item.getTimeOn()) %></td><td><%= ClientCommon.getTimeLocalString(item.getTimeOff()) %></td>
<td>${tcvo.hours}</td><td>${tcvo.qty}</td><td>${tcvo.reject}</td><td>${tcvo.wcActivity}</td><td>${tcvo.description}</td></tr>
<% } %>
</table>
<p>Total hours <b id="total">${TCHourTotal}</b></p>
<form method="post" action="tcmanage.do">
<input type="hidden" name="company" value="${company}">
<input type="hidden" name="employeeid" value="${EmployeeCardVO.employeeId}">
<input type="submit" name="rfc_button" value="Back to time cards">
</form>
<p>${Year}</p>
</body>
</html>
