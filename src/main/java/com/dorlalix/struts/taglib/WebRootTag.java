/*
 * Prints the web application's context path into the page and renders no body.
 */
package com.dorlalix.struts.taglib;

import com.dorlalix.util.Toolkit;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

public class WebRootTag extends TagSupport {

	private static Logger logger = Toolkit.getLogger("BodyTagSupport");

	/**
	 * @see javax.servlet.jsp.tagext.TagSupport#doStartTag()
	 */
	public int doStartTag() throws JspTagException {
		JspWriter out = pageContext.getOut();
		try {
			HttpServletRequest request = (HttpServletRequest) pageContext
					.getRequest();
			// For example, an application deployed at "/erp" prints "/erp", while one deployed at
			// the root prints an empty string.
			out.print(request.getContextPath());
		} catch (IOException ex) {
			logger.error("IOError:" + ex.getMessage(), ex);
			throw new JspTagException("IOError:"
					+ ex.getMessage());
		}
		return javax.servlet.jsp.tagext.Tag.SKIP_BODY;
	}

	/**
	 * @see javax.servlet.jsp.tagext.TagSupport#doEndTag()
	 */
	public int doEndTag() throws JspTagException {
		// The page continues normally after the tag.
		return javax.servlet.jsp.tagext.Tag.EVAL_PAGE;
	}

}
