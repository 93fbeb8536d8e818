/*
 * Writes an inline handler that blocks the browser's context menu wherever the tag is placed,
 * unless the DisableMouseRightButton config turns it off.
 */
package com.dorlalix.struts.taglib;

import com.dorlalix.util.Toolkit;

import java.io.IOException;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

/**
 * 禁用右键
 */
public class DisableRightKeyTag extends TagSupport {

	private static Logger logger = Toolkit.getLogger("BodyTagSupport");

	protected String flag = null;

	/**
	 * @see javax.servlet.jsp.tagext.TagSupport#doStartTag()
	 */
	public int doStartTag() throws JspTagException {
		JspWriter out = pageContext.getOut();
		try {
			// Only "no", in any case, turns blocking off. A null value or any other text leaves
			// the handler in place.
			String isDisabledRightKey = Toolkit.getInstance().getSingleConfig("DisableMouseRightButton");
			//不禁用
			if("no".equalsIgnoreCase(isDisabledRightKey)){			
			   // Returning early writes nothing for the "no" case. Both paths skip the body.
			   return javax.servlet.jsp.tagext.Tag.SKIP_BODY;	
			}
			//默认禁用
			out.print("oncontextmenu=self.event.returnValue=false");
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
		return javax.servlet.jsp.tagext.Tag.EVAL_PAGE;
	}

}
