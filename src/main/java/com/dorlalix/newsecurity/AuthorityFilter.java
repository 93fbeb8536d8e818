/*
 * Guards each request reaching this filter with checks in a fixed order: the system activation
 * flag first, then a whitelist of public URLs, then the session login marker, and last the user's
 * resource list. doFilter drives the checks and getRequestPath builds the path they all compare.
 * noNeedFiltedURL sorts a request into "true" (pass), "success" (short path, redirect to login) or
 * "false" (needs login), and isHasRight with isURLAuthoried makes the final decision from two
 * resource lists held in the session. Each branch either passes the request down the chain or
 * redirects, then returns at once.
 */
package com.dorlalix.newsecurity;

import com.dorlalix.component.system.role.model.ResourceVO;
import com.dorlalix.util.Toolkit;

import java.io.IOException;
import java.util.List;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

/**
 *	功能描述：权限过滤层
 */
public class AuthorityFilter implements Filter {
	// 日志记录器
	private static Logger log =  Toolkit.getLogger(AuthorityFilter.class); 
	
	/*
	 * (non-Javadoc)
	 * @see javax.servlet.Filter#init(javax.servlet.FilterConfig)
	 */
	public void init(FilterConfig filterConfig) throws ServletException {		
		if (log.isDebugEnabled())
			log.debug("初始化权限过滤器。");
	}
	/**
	 * Appended as the s parameter of the login redirect for activation URLs and cleared after a
	 * short-path redirect; it is an instance field, so every request through this filter instance
	 * sees the same value.
	 */
	private String param = "";
	/*
	 * (non-Javadoc)
	 * @see javax.servlet.Filter#doFilter(javax.servlet.ServletRequest, javax.servlet.ServletResponse, javax.servlet.FilterChain)
	 */
	public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse,
			FilterChain filterChain) throws IOException, ServletException {
		HttpServletRequest request = ( HttpServletRequest ) servletRequest;
		HttpServletResponse response = (HttpServletResponse)servletResponse;
		// getSession(false) never creates a session, so a visitor without one gets null here,
		// which the "false" branch turns into the session-validation redirect.
		HttpSession session = request.getSession(false);
		// strText and currentURL hold the same path; both come from getRequestPath.
		String strText = getRequestPath(request);
		String currentURL = getRequestPath(request);
		// True only for the two activation URLs, the invalid page and the key-file import action,
		// which an unactivated system must still serve.
		boolean activeBool =  strText.endsWith("/InvalidPage.jsp")|| strText.endsWith("loginAction!importKeyFile.action");
		//无效系统进入系统,并且url不是激活url跳转到激活页面
		if((!Toolkit.validSystemActivationCode ) && (!activeBool)){
			// Requests for scripts, styles and images still pass before activation so that pages
			// can load them; any other request goes to the invalid page.
			if((!currentURL.endsWith(".js")) && (!currentURL.endsWith(".css")) && (!currentURL.endsWith(".jpg")) && (!currentURL.endsWith(".png")) && (!currentURL.endsWith(".gif")) ){
				response.sendRedirect(request.getContextPath()+ "/InvalidPage.jsp");
			}else{ 
			//对静态资源请求放行
				filterChain.doFilter(request, response);
			}
			// Returning here keeps an unactivated request away from the login and permission
			// checks below.
			return;
		}else if((Toolkit.validSystemActivationCode ) && (activeBool)){
			// Once the system is activated, the activation URLs are no longer useful, so they send
			// the user to the login page instead.
			response.sendRedirect(request.getContextPath()+ "/login.jsp?s="+param);
			return;
		}
		String validateResultString = noNeedFiltedURL(request, response);
		if ("success".equals(validateResultString)) {
			// The short path saved by noNeedFiltedURL becomes the s parameter, so a request for
			// "/ab" is redirected to login.jsp?s=ab.
			response.sendRedirect(request.getContextPath()+ "/login.jsp?s="+request.getAttribute(AuthorityFilter.class.getName() + ".param"));
			param = "";
			return;
		}else if ("true".equals(validateResultString)) {
			filterChain.doFilter(request, response);
			return;
		}else if ("false".equals(validateResultString)) {			
			if(session==null){
				response.sendRedirect(request.getContextPath()+ "/sessionvalidate.jsp");
				return ;
			}
			// A user counts as logged in only when this session attribute equals "logon"; any
			// other value, or none, redirects to the login page.
			String strUserIsLogon=(String)session.getAttribute("security.user.logon.info_key");
			if (session == null || (!"logon".equals(strUserIsLogon))) {
				response.sendRedirect(request.getContextPath()+ "/login.jsp");
				return ;
			}
			// On false, isHasRight has already redirected to the denied page, so the request just
			// stops here.
			boolean isHasRigth = isHasRight(request, response, session);
			if (!isHasRigth) {				
				return;
			}
			filterChain.doFilter(request, response);
		}
		return;
	}

	/**
	 * 判断当前用户是否有系统权限，如果没有权限，就调整到屏蔽页
	 * @param request HttpServletRequest对象信息
	 * @param response HttpServletResponse对象信息
	 * @return 如果是true则表示有权限访问则放行，false则表示不放行，直接跳走
	 * @throws IOException如果向响应流写的时候失败，就抛出该异常信息
	 */
	private boolean isHasRight(HttpServletRequest request,
			HttpServletResponse response, HttpSession session) throws IOException {

		// 校验用户是否有权限访问
		String currentURL = getRequestPath(request);
		String contextPath = request.getContextPath();
		//当前用户的权限
		List<ResourceVO> curruserResourceList = (List <ResourceVO>) session.getAttribute("security.current.user_resource");
		//系统里所有的权限资源
		List<ResourceVO> alResourceLit = (List <ResourceVO>) session.getAttribute("security.all_resource");
		// Strips the context path so the path can be compared with resource strings, e.g.
		// "/app/x.action" under "/app" gives "/x.action"; if the path is no longer than the
		// context path, subURL stays "".
		int rootLength = contextPath.length();
		String subURL = "";
		if (currentURL.length() > rootLength){
			subURL = currentURL.substring(rootLength);
		}
		boolean isHasRigth = false;
		
		// These five pages are open to any logged-in user without a resource check.
		if ((!currentURL.equals(contextPath + "/index.jsp")) && (!currentURL.equals(contextPath + "/indexFrame.jsp"))
				&& (!currentURL.equals(contextPath + "/desktopAction.action")) && (!currentURL.equals(contextPath + "/accessDenied.jsp"))
				&& (!currentURL.equals(contextPath + "/sessionvalidate.jsp"))) {

			// With a null or empty user resource list the loop grants nothing, so the user is
			// denied.
			if (curruserResourceList != null) {
				for (int i = 0; i < curruserResourceList.size(); i++) {
					ResourceVO currResourceVo = (ResourceVO)curruserResourceList.get(i);
					//判断是否是属于未授权的结果集资源
					boolean isURLAuthoried =  isURLAuthoried(alResourceLit, subURL);
					if(isURLAuthoried)
					{
						return isURLAuthoried;
					}
					// A prefix match: a user resource string that begins with the requested path
					// grants it, e.g. "/a.action?x=1" grants "/a.action".
					if (currResourceVo.getResString().startsWith(subURL)) {
						isHasRigth = true;
						break;
					}
				}
			}
		} else {
			isHasRigth = true;
		}

		if (!isHasRigth) {
			// The redirect is sent here and false is returned so that doFilter stops without
			// calling the chain.
			response.sendRedirect(request.getContextPath() + QxglConstants.DENIED_PAGE);
			return false;
		}

		return true;
	}
	/**
	 * 功能描述：判断请求的URL是否不在总权限资源之中
	 * @param alResourceLit 结果集权限资源
	 * @param requestURI 当前请求URL
	 * @return 如果已授权就返回true，否则就返回flase
	 */
	private boolean isURLAuthoried(List<ResourceVO> alResourceLit,String requestURI)
	{
		// The comparison trims each resource string and ignores case, so "/A.action" matches "
		// /a.action "; one match makes the URL controlled and returns false.
		boolean isAuthoried = true;
		int iSize = alResourceLit.size();
		for(int i = 0; i <iSize; i++)
		{
			//总权限的
			ResourceVO resourceVO = (ResourceVO)alResourceLit.get(i);
			//判断请求的URL 与总权限的URL是否一致，如果一致，就表明该URL没有权限访问
			if(requestURI.equalsIgnoreCase(resourceVO.getResString().trim()))
			{
				isAuthoried = false;
				break;
			}
		}
		return isAuthoried;
	}
	
	/**
	 * 判断此URL是否需要进行登录和权限校验
	 * @param request HttpServletRequest对象信息
	 * @param response HttpServletResponse对象信息
	 * @return 不需要拦截校验的URI返回"true"；长度不超过3个字符的非页面路径返回"success"，并记下参数以跳转登录页；
	 * 否则返回"false"让其作登录验证、权限验证等操作
	 * @throws ServletException 当把请求分发给相应的文件时，导致Servlet发生错误时，抛出该异常
	 * @throws IOException 如果向相应流写的时候失败，就抛出该异常
	 */
	private String noNeedFiltedURL(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		String contextPath = request.getContextPath();
		//请求的当前URL
		String currentURL = getRequestPath(request);
		// Stays "false", meaning login and permission checks are needed, unless one of the rules
		// below matches.
		String resultString = "false";
		
		// Only page and action paths are checked against the whitelist; the later checks can only
		// set "true", so their order does not change the result.
		if (currentURL.indexOf(".jsp") > -1 || currentURL.indexOf(".action") > -1 ||
				currentURL.indexOf(".htm") > -1 || currentURL.indexOf(".html") > -1 ) {
			
			if (currentURL.equals(contextPath + "/accessDenied.jsp") 
					|| currentURL.equals(contextPath + "/sessionvalidate.jsp")
					|| currentURL.startsWith(contextPath + "/register/")
					|| currentURL.startsWith(contextPath + "/welcome.jsp")
					|| currentURL.equals(contextPath + "/loginAction!enjoyNow.action")
					|| currentURL.equals(contextPath + "/loginAction!downloadDocs.action")
					|| currentURL.equals(contextPath + "/loginAction!showBulletinDetails.action")
					|| currentURL.equals(contextPath + "/template/URLConnectionAction!displayClassPropStructure.action")
					|| currentURL.equals(contextPath + "/loginAction!directLogin.action")
					|| currentURL.startsWith(contextPath +"/email/UnbindMacAction")
					|| currentURL.startsWith(contextPath +"/email/GetbackPasswordAction")
					|| currentURL.startsWith(contextPath+ "/InvalidPage.jsp")
					|| currentURL.startsWith(contextPath+ "/loginAction!importKeyFile.action")) {
				resultString = "true";
			} 
			
			if (currentURL.startsWith(contextPath + "/client/") || currentURL.startsWith(contextPath + "/consumer/")) {
				//放开客户端相关action的调用
				resultString = "true";
			} 
			
			// 登录页面直接放行
			if (currentURL.equals(contextPath) || currentURL.equals(contextPath + "/login.jsp")
					|| currentURL.equals(contextPath + "/loginAction.action")
					|| currentURL.equals(contextPath + "/sessionvalidate.jsp")){
				resultString = "true";
			}
			
			//对用户操作不进行权限校验
			if (currentURL.startsWith(contextPath + "/component/OpentUserManageAction") || currentURL.startsWith(contextPath + "/component/user/")){
				resultString = "true";
			}
				
		}
		else{
			// Paths without a page or action extension skip the login check, except paths of 2 or
			// 3 characters, which are treated as a login parameter.
			int len=currentURL.length();
			//长度为2到3个字符的路径作为参数跳转登录页
			if(len>1 && len<=3){
				// Slashes are removed before storing, e.g. "/ab" becomes "ab", which doFilter
				// reads back for the redirect.
				request.setAttribute(AuthorityFilter.class.getName() + ".param", currentURL.replaceAll("/", ""));
				resultString="success";
			}	else{
				resultString = "true";
			}
		}
		return resultString;
	}

	/**
	 * 获取容器解码并规范化后的请求路径（上下文路径 + Servlet路径 + 附加路径信息）
	 * @param request HttpServletRequest对象信息
	 * @return 请求路径
	 */
	private static String getRequestPath(HttpServletRequest request) {
		// Joins the context path, servlet path and path info, treating a null part as empty, e.g.
		// "/app" + "/login.jsp" + null gives "/app/login.jsp".
		String servletPath = request.getServletPath();
		String pathInfo = request.getPathInfo();
		return request.getContextPath() + (servletPath == null ? "" : servletPath)
				+ (pathInfo == null ? "" : pathInfo);
	}

	/*
	 * (non-Javadoc)
	 * @see javax.servlet.Filter#destroy()
	 */
	public void destroy() {
	}
}
