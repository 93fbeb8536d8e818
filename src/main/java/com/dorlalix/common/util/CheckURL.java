/*
 * Probes a URL with one GET request and 5-second connect and read timeouts. It returns "success"
 * for status 200, "fail:" plus the code for any other status, and "error" when any exception
 * occurs.
 */
package com.dorlalix.common.util;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 检查地址能否访问：返回 200 时为 "success"
 */
public class CheckURL {
	private static final int TIMEOUT = 5000;

	public static String check(String url) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("GET");
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			// A 404 response yields "fail:404". Malformed URLs, timeouts, refused connections and
			// non-HTTP URLs (which fail the cast) all end in the catch.
			int code = conn.getResponseCode();
			return code == HttpURLConnection.HTTP_OK ? "success" : "fail:" + code;
		} catch (Exception e) {
			return "error";
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
