<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%-- the e-mail composer's uploads: images (uploadEimalImage, several files) and an attachment (uploadEimalInvsert,
     the first file) of the e-mail sendEmialId. Each answers with a script that calls setprentContextImage /
     setprentContext two frames up (this page's parent, which is handed them) and then Cancel on this page. --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>邮件图片与附件上传</title>
<script>
	function setprentContextImage(contextPath, url, uploadId, fullUrl) {
		var li = document.createElement('li');
		li.innerHTML = '图片 ' + uploadId + '：<a target="_blank"></a>';
		li.lastChild.href = fullUrl;
		li.lastChild.textContent = url;
		document.getElementById('uploaded').appendChild(li);
	}
	function setprentContext(uploadId, realName) {
		var li = document.createElement('li');
		li.textContent = '附件 ' + uploadId + '：' + realName;
		document.getElementById('uploaded').appendChild(li);
	}
	function Cancel() {
		document.getElementById('imageForm').reset();
		document.getElementById('invertForm').reset();
	}
	parent.setprentContextImage = setprentContextImage;
	parent.setprentContext = setprentContext;
</script>
</head>
<body>
	<h3>邮件图片与附件上传</h3>
	<form id="imageForm" method="post" enctype="multipart/form-data" target="uploadResult"
		action="${pageContext.request.contextPath}/component/fileUploadAction!uploadEimalImage.action">
		邮件编号：<input type="number" name="sendEmialId" value="0">
		图片：<input type="file" name="fileUploadVO.uploadFile" accept="image/*" multiple>
		<input type="submit" value="上传图片">
	</form>
	<form id="invertForm" method="post" enctype="multipart/form-data" target="uploadResult"
		action="${pageContext.request.contextPath}/component/fileUploadAction!uploadEimalInvsert.action">
		邮件编号：<input type="number" name="sendEmialId" value="0">
		附件：<input type="file" name="fileUploadVO.uploadFile">
		<input type="submit" value="上传附件">
	</form>
	<h4>已上传</h4>
	<ul id="uploaded"></ul>
	<iframe name="uploadResult" style="display: none"></iframe>
</body>
</html>
