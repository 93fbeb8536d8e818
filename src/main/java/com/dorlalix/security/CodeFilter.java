/*
 * Checks a verification code before the request may go on. The submitted j_code parameter is
 * compared with the code stored in the session. On a match the chain continues; otherwise the
 * browser is sent back to the login page with an error flag.
 */
package com.dorlalix.security;

import com.dorlalix.common.constant.SystemConstant;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * @desc 校验验证码
 */
public class CodeFilter extends HttpServlet implements Filter {
	private static final long serialVersionUID = -5838154525730151323L;

	public void init(FilterConfig filterConfig) throws ServletException {
	}

	public void destroy() {
	}

	public void doFilter(ServletRequest servletRequest,
			ServletResponse servletResponse, FilterChain filterChain)
			throws IOException, ServletException {
		HttpServletRequest request = (HttpServletRequest) servletRequest;
		HttpServletResponse response = (HttpServletResponse) servletResponse;
		String code = request.getParameter("j_code");
		String sessionCode = (String) request.getSession().getAttribute(SystemConstant.ADDCODE_SESSION_NAME);
		String strErrorInfo = "?error=badcode";
		String strServletPath = request.getServletPath();
		// When the session holds no code, or an empty one, there is nothing to compare against, so
		// the request is redirected and the chain is never called.
		if ("".equals(sessionCode) || sessionCode==null) {
			response.sendRedirect(request.getContextPath()+"/login.jsp"+ strErrorInfo);
		}
		else {
			// The comparison ignores case, so a submitted "ab12" matches a stored "AB12". A
			// missing parameter always fails.
			if (code != null && code.equalsIgnoreCase(sessionCode)) {
				// The stored code is removed before continuing, so each code lets through one
				// request only. Resubmitting it finds no session code and takes the redirect
				// above.
				request.getSession().removeAttribute(SystemConstant.ADDCODE_SESSION_NAME);
				filterChain.doFilter(request, response);
			} else {
					response.sendRedirect(request.getContextPath() + "/login.jsp" + strErrorInfo);
				}
		}
	}
}
