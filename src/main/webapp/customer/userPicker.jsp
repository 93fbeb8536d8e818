<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%-- included by the grant pages: the pick-a-user popup fills one user into the fields named;
     addPicked appends the picked user to a pair of comma-separated id / name fields --%>
<script>
	function pickUser(idField, nameField) {
		window.open("${pageContext.request.contextPath}/component/selectUserAction!mainFrame.action?flag=single"
				+ "&userIdField=" + encodeURIComponent(idField) + "&userNameField=" + encodeURIComponent(nameField),
				"selectUser", "width=720,height=480,resizable=yes,scrollbars=yes");
	}
	function addPicked(form, ids, names) {
		var id = form.pickedId.value, name = form.pickedName.value;
		if (id == "" || ("," + form[ids].value + ",").indexOf("," + id + ",") >= 0) {
			return;
		}
		form[ids].value += (form[ids].value == "" ? "" : ",") + id;
		form[names].value += (form[names].value == "" ? "" : ",") + name;
		form.pickedId.value = form.pickedName.value = "";
	}
</script>
