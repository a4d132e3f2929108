<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>Internal error</title></head>
<body>
<p>The tool met an internal error. Please try again later.</p>
</body>
</html>
