<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<% pageContext.setAttribute("newMsg", "1"); %>
<%@ include file="/message/ReceivedMessageList.jsp"%>
