/*
 * JSP tag for the dictionary component. It stores the page attributes and lets Struts create a
 * DictionaryComponent through getBean. In populateParams it fetches the dictionaryMan bean from
 * the Spring web application context and copies that bean and every attribute onto the component,
 * which does the lookups and rendering.
 */
package com.dorlalix.common.tag;

import com.dorlalix.component.system.dictionary.man.impl.DictionaryMan;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;
import org.apache.struts2.views.jsp.ComponentTagSupport;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * 字典标签
 */
public class DictionaryTag extends ComponentTagSupport {

	/**
	 * The empty-string defaults for style and selectId are handed on unchanged when the page omits
	 * them.
	 */
	private String style = "";

	private String selectId = "";

	private String selectName = null;

	private String onChange = null;

	private String emptyItemText = null;

	private String emptyItemValue = null;

	private String dictionaryId;

	private String itemValue = null;

	private boolean readOnly = false;
	public String getDictionaryId() {
		return dictionaryId;
	}

	public void setDictionaryId(String dictionaryId) {
		this.dictionaryId = dictionaryId;
	}

	public String getItemValue() {
		return itemValue;
	}

	public void setItemValue(String itemValue) {
		this.itemValue = itemValue;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public Component getBean(ValueStack valueStack, HttpServletRequest request,
			HttpServletResponse response) {
		// The service is not known at this point; it arrives in populateParams.
		return new DictionaryComponent(valueStack);
	}

	protected void populateParams() {
		super.populateParams();
		// getRequiredWebApplicationContext throws an IllegalStateException when no root Spring
		// context is registered in the servlet context, so the tag fails instead of rendering
		// without a service.
		ApplicationContext ac = WebApplicationContextUtils.getRequiredWebApplicationContext(pageContext.getServletContext());
		// The bean named dictionaryMan must be a DictionaryMan instance or the cast throws a
		// ClassCastException; it is looked up again on every tag use.
		DictionaryMan dictionaryMan = (DictionaryMan) ac.getBean("dictionaryMan");
		DictionaryComponent dictionaryComponent = (DictionaryComponent) component;

		dictionaryComponent.setDictionaryMan(dictionaryMan);
		// Values are passed on exactly as written in the page; any %{...} forms are resolved later
		// by the component.
		dictionaryComponent.setDictionaryId(dictionaryId);
		dictionaryComponent.setItemValue(itemValue);
		dictionaryComponent.setReadOnly(readOnly);
		dictionaryComponent.setEmptyItemText(emptyItemText);
		dictionaryComponent.setEmptyItemValue(emptyItemValue);
		dictionaryComponent.setOnChange(onChange);
		dictionaryComponent.setSelectName(selectName);
		dictionaryComponent.setSelectId(selectId);
		dictionaryComponent.setStyle(style);
	}

	public String getEmptyItemText() {
		return emptyItemText;
	}

	public void setEmptyItemText(String emptyItemText) {
		this.emptyItemText = emptyItemText;
	}

	public String getEmptyItemValue() {
		return emptyItemValue;
	}

	public void setEmptyItemValue(String emptyItemValue) {
		this.emptyItemValue = emptyItemValue;
	}

	public String getOnChange() {
		return onChange;
	}

	public void setOnChange(String onChange) {
		this.onChange = onChange;
	}

	public String getSelectName() {
		return selectName;
	}

	public void setSelectName(String selectName) {
		this.selectName = selectName;
	}

	public String getSelectId() {
		return selectId;
	}

	public void setSelectId(String selectId) {
		this.selectId = selectId;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

}
