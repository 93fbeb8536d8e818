/*
 * Writes page fragments selected by the type attribute. "frame" writes the configured work-frame
 * name and "webRoot" writes the context path. "fileName" and "address" write HTML comments, but
 * only when debug logging is on. Any other type is treated as an edition key and printed as a
 * product title. Every branch writes through pageContext's writer, and any IOException is logged
 * and rethrown as a JspTagException. name, property and scope are stored and reset but are not
 * read by this tag's output.
 */
package com.dorlalix.struts.taglib;

import com.dorlalix.util.Toolkit;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

public class CommonInfoTag extends TagSupport {

	private static Logger logger = Toolkit.getLogger("TagSupport");

	/**
	 * 操作类型。
	 */
	protected String type = "";

	/**
	 * JavaBean的名称。
	 */
	protected String name = "";

	/**
	 * 参与operation操作的JavaBean属性名称。
	 */
	protected String property = null;

	/**
	 * JavaBean的范围。
	 */
	protected String scope = "";

	/**
	 * Edition keys matched in printSystemName against the type attribute.
	 */
	private static String SYSTEM_EDITION_BUSINESS = "business";

	private static String SYSTEM_EDITION_VENDITION = "vendition";

	private static String SYSTEM_EDITION_ONLINE_VENDITION = "online_vendition";

	/**
	 * @see javax.servlet.jsp.tagext.TagSupport#doStartTag()
	 */
	public int doStartTag()
			throws JspException {
		// type is compared against the keywords in order. A value that matches none of them,
		// including the empty default, falls through to printSystemName.
		if ("frame".equals(type)) {			
			printString(frame());
		} 
		else if ("fileName".equals(type)) {
			printStringByLoggerLevel(fileName());
		}
		else if ("address".equals(type)) {
			printStringByLoggerLevel(address());
		}
		else if ("webRoot".equals(type)) {
			printString(webRoot());
		} else {
			printSystemName(type);
		}	
		// The tag never renders its body.
		return javax.servlet.jsp.tagext.Tag.SKIP_BODY;
	}

	/**
	 * 输出系统名称
	 * 
	 * @param system_edition
	 * @throws JspTagException
	 */
	private void printSystemName(String system_edition)
			throws JspTagException {

		try {
			// A null or blank type prints the default framework title. A non-blank type that
			// matches none of the three keys prints an empty string, because text keeps its
			// initial "".
			if (system_edition != null&&!"".equals(system_edition.trim())) {
				String text = "";
				if (system_edition.equals(SYSTEM_EDITION_BUSINESS)) {
					text = "e管理-ERP系统[商贸版]";
				} else if (system_edition.equals(SYSTEM_EDITION_VENDITION)) {
					text = "e管理-进销存管理系统";
				} else if (system_edition.equals(SYSTEM_EDITION_ONLINE_VENDITION)) {
					text = "e管理-电子商务erp系统";
				}

				pageContext.getOut().print(text);
			}else {
					pageContext.getOut().print("远帆基础框架");
			}

		} catch (IOException ex) {
			logger.error("IOError:" + ex.getMessage(), ex);
			throw new JspTagException("IOError:"
					+ ex.getMessage());
		}
	}

	/**
	 * web应用配置参数。 getContextPath()应用程序路径。
	 * 
	 */
	private String webRoot() {
		HttpServletRequest request = (HttpServletRequest) pageContext
				.getRequest();
		return request.getContextPath();
	}
	
	
	/**
	 * 生成服务器地址的HTML注释。
	 */
	private String address() {
		HttpServletRequest request = (HttpServletRequest) pageContext
				.getRequest();
		// The result is wrapped in an HTML comment, so the address reaches the page source but is
		// not displayed.
		StringBuffer sbAddress = new StringBuffer(256);
		sbAddress.append("<!--  地址：");
		String strScheme = request.getScheme();
		sbAddress.append(strScheme);
		sbAddress.append("://");
		sbAddress.append(request.getServerName());
		int port = request.getServerPort();
		if (("http".equals(strScheme) && port != 80)
				|| ("https".equals(strScheme) && port != 443)) {
			sbAddress.append(':');
			sbAddress.append(request.getServerPort());
		}
		sbAddress.append("  -->");
		return sbAddress.toString();
	}
	
	
	
	/**
	 * 生成jsp文件路径的HTML注释。调试信息。
	 */
	private String fileName() {
		HttpServletRequest request = (HttpServletRequest) pageContext
				.getRequest();
		StringBuffer sbInfo = new StringBuffer(256);
		sbInfo.append("<!--  文件路径：");
		sbInfo.append(request.getRequestURI());
		sbInfo.append("  -->");
		return sbInfo.toString();
	}


	/**
	 * 根据数据库中的配置，切换不同的展现。 若数据库中没有配置展现方式，则默认使用fram_work。
	 * 
	 */
	private String frame() {
		String strWorkFrame = null;

		try {
			// Only the first entry of the workFrameName config is used.
			List workName = Toolkit.getInstance().getConfigInfo(
					"workFrameName");
			if ((workName != null) && (workName.size() > 0)) {
				strWorkFrame = (String) workName.get(0);
			}
		} catch (Exception e) {
			// A config lookup failure falls back to the default below, so the tag still prints a
			// frame name.
			strWorkFrame = null;
		}

		// Null, "" and the literal text "null" all fall back to "fram_work".
		if ((strWorkFrame == null) || ("".equals(strWorkFrame))
				|| ("null".equals(strWorkFrame))) {
			strWorkFrame = "fram_work";
		}

		return strWorkFrame;
	}

	
	/**
	 * 输出传入字符串。
	 */
	private void printString(String string)
			throws JspTagException {
		try {
			pageContext.getOut().print(string);
		} catch (IOException ex) {
			logger.error("IOError:" + ex.getMessage(), ex);
			throw new JspTagException("IOError:"
					+ ex.getMessage());
		}
	}
	
	
	
	/**
	 * 如果logger是Debug级别才输出传入字符串。
	 */
	private void printStringByLoggerLevel(String string)
			throws JspTagException {
		try {
			// The debug check means the file path and address comments appear only when this tag
			// logger is at debug level. Otherwise nothing is written.
			if (logger.isDebugEnabled()) {
				pageContext.getOut().print(string);
			}
		} catch (IOException ex) {
			logger.error("IOError:" + ex.getMessage(), ex);
			throw new JspTagException("IOError:"
					+ ex.getMessage());
		}
	}

	/**
	 * @see javax.servlet.jsp.tagext.TagSupport#doEndTag()
	 */
	public int doEndTag() throws JspTagException {
		// Rendering continues with the rest of the page after the tag.
		return javax.servlet.jsp.tagext.Tag.EVAL_PAGE;
	}

	/**
	 * @see javax.servlet.jsp.tagext.TagSupport#release()
	 */
	public void release() {
		// Puts the attributes back to their initial values, so a pooled instance does not carry
		// one use's settings into the next.
		this.type = "";
		this.name = "";
		this.property = null;
		this.scope = "";
	}

	// 以下是该标签属性的getter/setter方法

	/**
	 * @param strType
	 *            The type to set.
	 */
	public void setType(String strType) {
		this.type = strType;
	}

	/**
	 * @return Returns the type.
	 */
	public String getType() {
		return this.type;
	}

	/**
	 * @param strName
	 *            The name to set.
	 */
	public void setName(String strName) {
		this.name = strName;
	}

	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * @param strProperty
	 *            The property to set.
	 */
	public void setProperty(String strProperty) {
		this.property = strProperty;
	}

	/**
	 * @return Returns the property.
	 */
	public String getProperty() {
		return this.property;
	}

	/**
	 * @param strScope
	 *            The scope to set.
	 */
	public void setScope(String strScope) {
		this.scope = strScope;
	}

	/**
	 * @return Returns the scope.
	 */
	public String getScope() {
		return this.scope;
	}

}
