/*
 * Checks that a login post gets through only with the code the check-code image put in the
 * session, and only once per image. postLogin runs the filter with the login action as its chain,
 * so result stays null whenever the filter stops the post.
 */
package com.dorlalix.security;

import com.dorlalix.newsecurity.MessageDigest;
import com.dorlalix.servlet.ValidateCodeServlet;
import com.dorlalix.test.ErpTestCase;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;


/** The login form with its check code: the image puts the code in the session, CodeFilter (web.xml, on /loginAction.action) checks it. */
public class CodeFilterTest extends ErpTestCase {

	private String result;

	private void postLogin(String code, String password) throws Exception {
		nextRequest();
		request.setMethod("POST");
		request.setParameter("account", "admin");
		request.setParameter("password", MessageDigest.toMD5(password));
		request.setParameter("j_code", code);
		request.setServletPath("/loginAction.action");
		// Reset so that a refused post does not show the result of the post before it.
		result = null;
		new CodeFilter().doFilter(request, response, new FilterChain() {
			public void doFilter(ServletRequest req, ServletResponse res) throws IOException, ServletException {
				try {
					result = run("/loginAction.action");
				} catch (Exception e) {
					// FilterChain.doFilter may throw only IOException or ServletException, so the
					// action's exception is wrapped.
					throw new ServletException(e);
				}
			}
		});
	}

	public void testLoginNeedsTheCodeOfTheImage() throws Exception {
		request.setMethod("GET");
		new ValidateCodeServlet().service(request, response);
		assertEquals("image/jpeg", response.getContentType());
		assertTrue(response.getContentAsByteArray().length > 0);
		String code = (String) request.getSession().getAttribute("security.validateCode");
		assertTrue(code.matches("[0-9]{4}"));

		// Picks a code that cannot match: 1111 when the image showed 0000, else 0000.
		postLogin(code.equals("0000") ? "1111" : "0000", "admin");
		assertNull(result);
		assertEquals("/login.jsp?error=badcode", response.getRedirectedUrl());
		assertNull(request.getSession().getAttribute("UsersInfo"));

		// a code opens the form once: after a wrong password the login page needs a new image
		postLogin(code, "wrong");
		assertEquals("relogin", result);
		// The right password with an already used code is refused as a bad code.
		postLogin(code, "admin");
		assertNull(result);
		assertEquals("/login.jsp?error=badcode", response.getRedirectedUrl());

		nextRequest();
		request.setMethod("GET");
		new ValidateCodeServlet().service(request, response);
		// A fresh image gives a fresh code, and with it the login succeeds.
		postLogin((String) request.getSession().getAttribute("security.validateCode"), "admin");
		assertEquals("success", result);
		assertNotNull(request.getSession().getAttribute("UsersInfo"));
	}
}
