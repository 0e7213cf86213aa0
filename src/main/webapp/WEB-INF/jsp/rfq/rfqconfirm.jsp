<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>Quote received</title></head>
<body>
<h2>Thank you</h2>
<p>Your quote has been sent to ${company}.</p>
</body>
</html>
