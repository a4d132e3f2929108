<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>Results</title></head>
<body>
<p>${resultsMessage}</p>
</body>
</html>
