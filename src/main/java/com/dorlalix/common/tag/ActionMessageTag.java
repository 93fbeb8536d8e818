/*
 * JSP tag class for the action message. Struts calls getBean to create an ActionMessageComponent
 * bound to the current request, then calls populateParams to copy the four attribute-key strings
 * onto it before the component renders.
 */
package com.dorlalix.common.tag;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;
import org.apache.struts2.views.jsp.ComponentTagSupport;

/**
 * 操作成功信息提示组件
 */
public class ActionMessageTag extends ComponentTagSupport {

	/**
	 * 页面保存信息的key
	 */
	private String name = null;

	private String type = null;
	private String mwidth;
	private String mheight;

	public String getMwidth() {
		return mwidth;
	}

	public String getMheight() {
		return mheight;
	}

	public void setMwidth(String mwidth) {
		this.mwidth = mwidth;
	}

	public void setMheight(String mheight) {
		this.mheight = mheight;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Component getBean(ValueStack valueStack,
			HttpServletRequest request, HttpServletResponse response) {
		// Each tag use gets a new component, so its request reference never outlives the request.
		return new ActionMessageComponent(valueStack, request);
	}

	protected void populateParams() {
		super.populateParams();

		// The cast holds because the component field is the one getBean returned.
		ActionMessageComponent actionComponent = ((ActionMessageComponent) component);
		actionComponent.setName(name);
		actionComponent.setType(type);
		actionComponent.setMwidth(mwidth);
		actionComponent.setMheight(mheight);
	}

}
