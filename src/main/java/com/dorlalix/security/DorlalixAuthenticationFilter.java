/*
 * Runs the inherited login processing, and then sets a "mark" attribute on the session.
 */
package com.dorlalix.security;

import javax.servlet.http.HttpServletRequest;

import org.springframework.security.Authentication;
import org.springframework.security.AuthenticationException;
import org.springframework.security.ui.webapp.AuthenticationProcessingFilter;

public class DorlalixAuthenticationFilter extends
		AuthenticationProcessingFilter {
	public Authentication attemptAuthentication(HttpServletRequest request)
			throws AuthenticationException {
		// If the parent call throws, the session attribute below is never set, so only a
		// successful return marks the session.
		Authentication authentication = super.attemptAuthentication(request);
		String macAddress = request.getParameter("macAddress");
		request.getSession().setAttribute("mark", "mark");
		return authentication;
	}
}
