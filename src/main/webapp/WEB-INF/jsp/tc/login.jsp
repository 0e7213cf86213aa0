<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>Time Cards</title></head>
<body>
<h2>Time Cards ${company}</h2>
<form method="post" action="tclogin.do">
<input type="hidden" name="company" value="${company}">
<p style="color:red">${InputExceptionrequried}</p>
Employee ID <input type="text" name="employeeid" value="${employeeid}">
<input type="submit" value="Log in">
</form>
<p>${Year}</p>
</body>
</html>
