/*
 * JSP tag that shortens its body text to a maximum length and prints it in a div whose mouseover
 * passes the full text to window.top.showFullInfos. doTag renders the body to a string and
 * truncates it, then escapes both texts with the private helpers.
 */
package com.dorlalix.common.tag;

import java.io.IOException;
import java.io.StringWriter;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;

public class StringZoomTag extends SimpleTagSupport {

	private Integer len;

	public Integer getLen() {
		return len;
	}

	public void setLen(Integer len) {
		this.len = len;
	}

	public void doTag() throws JspException, IOException {

		// A missing attribute or a value below 10 becomes 10, written back to the field, so getLen
		// afterwards returns the clamped value.
		if (len == null || len < 10) {
			len = 10;
		}

		JspFragment jf = super.getJspBody();
		StringWriter sw = new StringWriter();
		jf.invoke(sw);
		String content = sw.toString().trim();
		String resCont = null;
		if (content.length() <= len) {
			resCont = content;
		} else {
			// Keeps len - 3 characters plus three dots, so the result is exactly len long: with
			// len 10 and a 15-character body, 7 characters and "..." are shown.
			resCont = content.substring(0, len - 3) + "...";
		}

		JspWriter out = super.getJspContext().getOut();
		// The full text sits in a single-quoted JS string inside a double-quoted HTML attribute,
		// so it is JS-escaped first and HTML-escaped second, in the reverse of the order in which
		// the browser decodes the attribute and then parses the script.
		out
				.print("<div style='cursor: hand;width:100%;height:100%;margin:0px;' onmouseover=\"window.top.showFullInfos(this,event,window.event,'"
						+ escapeHtml(escapeJs(content)) + "')\">" + escapeHtml(resCont) + "</div>");
	}

	private static String escapeHtml(String s) {
		StringBuilder sb = new StringBuilder(s.length() + 16);
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	private static String escapeJs(String s) {
		StringBuilder sb = new StringBuilder(s.length() + 16);
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '\\': sb.append("\\\\"); break;
			case '\'': sb.append("\\'"); break;
			case '"': sb.append("\\\""); break;
			case '\r': sb.append("\\r"); break;
			case '\n': sb.append("\\n"); break;
			case '<': sb.append("\\u003c"); break;
			case '>': sb.append("\\u003e"); break;
			case '\u2028': sb.append("\\u2028"); break;
			case '\u2029': sb.append("\\u2029"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

}
