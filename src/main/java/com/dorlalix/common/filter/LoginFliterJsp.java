/*
 * Servlet filter that sets UTF-8 on every request and response and passes each request down the
 * chain. For five fixed URIs under the context path, it also reads the UsersInfo session
 * attribute.
 */
package com.dorlalix.common.filter;

import com.dorlalix.component.system.user.mode.PubUserVO;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class LoginFliterJsp implements Filter {
	/**
	 * Set once in init; it is null when no sendRedirect parameter is configured.
	 */
	String sendRedirect; // Page to redirect to

	/**
	 * 销毁函数[实现了Filter接口必须实现此方法] 此种方法只使用在release()释放资源用
	 */
	public void destroy() {
	}

	/**
	 * 此方法用于传递并执行Filter操作在 HttpServletRequest和 HttpServletResponse到FilterChain
	 */
	public void doFilter(ServletRequest req, ServletResponse res,
			FilterChain chain) throws IOException, ServletException {

		// 获得请求
		HttpServletRequest request = (HttpServletRequest) req;
		HttpServletResponse response = (HttpServletResponse) res;
		// This must run before any parameter is read; otherwise the container has already decoded
		// them with its default encoding.
		request.setCharacterEncoding("utf-8");
		response.setCharacterEncoding("utf-8");
		// 获取请求的url
		HttpSession session = request.getSession();
		// Each match is an exact comparison of contextPath plus a page, e.g. "/app" +
		// "/index.jsp".
		String contextPath = request.getContextPath();
		String currentURL = request.getRequestURI();
		// 对以下页面读取session中的用户信息
		if (currentURL.equals(contextPath + "/index.jsp")
				|| currentURL.equals(contextPath + "/indexFrame.jsp")
				|| currentURL.equals(contextPath + "/desktopAction.action")
				|| currentURL.equals(contextPath + "/accessDenied.jsp")
				|| currentURL.equals(contextPath + "/sessionvalidate.jsp")) {
			// 得到session中的用户信息
			PubUserVO userinfo = (PubUserVO) session
					.getAttribute("UsersInfo");
		}

		// 这里传递本次请求到过滤器，程序可以正常执行
		chain.doFilter(request, response);

	}

	public void init(FilterConfig config) throws ServletException {
		// Get init parameter
		this.sendRedirect = config.getInitParameter("sendRedirect");
	}
}
