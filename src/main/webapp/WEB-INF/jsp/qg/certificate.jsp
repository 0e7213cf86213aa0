<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>Certificate ${qacnvo.certificateNumber}</title></head>
<body>
<h2>Certificate ${qacnvo.certificateNumber}</h2>
<p>Control Number: ${qacnvo.ii}</p>
<p>${qacnvo.certificateDescription}</p>
<p><a href="${pageContext.request.contextPath}/DownloadSingleCertificateServlet?company=${company}&amp;controlno=${qacnvo.ii}">${qacnvo.docName}.${qacnvo.extension}</a> (${qacnvo.docLength} bytes)</p>
<p>${Year}</p>
</body>
</html>
