/*
 * Shows the tag body only when the current user's session resources include a resource whose page
 * id equals this tag's pageId.
 */
package com.dorlalix.struts.taglib;

import com.dorlalix.component.system.role.model.ResourceVO;
import com.dorlalix.util.Toolkit;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.log4j.Logger;
import org.apache.struts2.ServletActionContext;

/**
 * 权限过滤
 */
public class ResourceRightTag extends BodyTagSupport {

	private static Logger logger = Toolkit.getLogger("BodyTagSupport");

	/**
	 * 该页面ID
	 */
	private String pageId;

	public String getPageId() {
		return pageId;
	}

	public void setPageId(String pageId) {
		this.pageId = pageId;
	}

	public int doStartTag() throws JspException {
		try {
			HttpServletRequest request = ServletActionContext.getRequest();
			// The list must be present under "security.current.user_resource". If it is missing,
			// the loop's call throws, and the catch below logs and rethrows the error as a
			// JspTagException.
			List<ResourceVO> resources = (List<ResourceVO>) request.getSession().getAttribute(
					"security.current.user_resource");
			for (Iterator iterator = resources.iterator(); iterator.hasNext();) {
				ResourceVO resource = (ResourceVO) iterator.next();
				String currPageId = resource.getPageId();
				// The first match includes the body. Resources with a null page id are skipped. If
				// no resource matches, the body is skipped.
				if (currPageId != null && pageId.equals(currPageId)) {
					return EVAL_BODY_INCLUDE;
				}
			}
		} catch (Exception ex) {
			logger.error("Error:" + ex.getMessage(), ex);
			throw new JspTagException("Error:" + ex.getMessage());
		}
		return SKIP_BODY;
	}
}
