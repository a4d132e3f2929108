<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>Session not valid</title></head>
<body>
<p>This session is not valid. Please launch the tool again from your learning system.</p>
</body>
</html>
