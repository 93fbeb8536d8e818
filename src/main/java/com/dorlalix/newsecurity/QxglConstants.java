package com.dorlalix.newsecurity;

/**
 * 功能描述：安全模块常规
 */
public class QxglConstants{
	//系统设置上下文路径
	public static final String CONTEXT_PATH = "/zlda";
	
	//页面扩展名
	public static final String pageExtension = ".action";
	//登录页面
	public static final String LOGIN_PAGE = "/login.jsp";
	//欢迎页面
	public static final String WELCOME_PAGE = "/login.jsp";
	//拒绝访问页面
	public static final String DENIED_PAGE = "/accessDenied.jsp";
	//无效页面
	public static final String INVALID_PAGE = "/InvalidPage.jsp";
	//session验证页面
	public static final String SESSION_VALIDATE_PAGE = "/sessionvalidate.jsp";	
}
