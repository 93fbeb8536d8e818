/*
 * Writes, reads and deletes cookies whose values are URL-encoded as UTF-8, scoped to the web
 * application's context path and kept for thirty days. getCookie reverses the encoding, so a value
 * passed to putCookie reads back as it was given.
 */
package com.dorlalix.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

/**
 * Cookie 读写
 */
public class ICookeHelper {
	/**
	 * 30 × 24 × 60 × 60 = 2,592,000 seconds.
	 */
	private static final int MAX_AGE = 30 * 24 * 60 * 60;// 保存30天

	public void putCookie(HttpServletResponse response, String name, String value) {
		Cookie cookie = new Cookie(name, encode(value));
		cookie.setPath(getPath());
		cookie.setMaxAge(MAX_AGE);
		response.addCookie(cookie);
	}

	public void removeCookie(HttpServletResponse response, String name) {
		// The browser drops a cookie only when the path matches, which is why this uses the same
		// getPath as putCookie. A max age of 0 asks the browser to delete it.
		Cookie cookie = new Cookie(name, "");
		cookie.setPath(getPath());
		cookie.setMaxAge(0);
		response.addCookie(cookie);
	}

	/**
	 * 取 cookie 的值，没有时返回 null
	 */
	public String getCookie(HttpServletRequest request, String name) {
		Cookie[] cookies = request.getCookies();
		if (cookies == null) {
			return null;
		}
		for (int i = 0; i < cookies.length; i++) {
			// name must not be null, and the first cookie with that name wins.
			if (name.equals(cookies[i].getName())) {
				try {
					return URLDecoder.decode(cookies[i].getValue(), "UTF-8");
				} catch (UnsupportedEncodingException e) {
					return cookies[i].getValue();
				}
			}
		}
		return null;
	}

	/**
	 * Reads the current request from the Struts action context, so this only works while an action
	 * request is running. An empty context path, as at the root, becomes "/".
	 */
	private String getPath() {
		String path = ServletActionContext.getRequest().getContextPath();
		return path == null || path.length() == 0 ? "/" : path;
	}

	private String encode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}
}
