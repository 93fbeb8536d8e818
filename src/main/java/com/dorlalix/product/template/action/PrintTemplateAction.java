/*
 * Handles web requests for print templates: listing them, showing one by id, saving a copy or a
 * new one, changing a level and deleting. Each write passes ptid to PrintTemplateMan, keeps the id
 * it returns in ptid, sets refreshLeft to "yes", then reuses a show method to fill the request.
 */
package com.dorlalix.product.template.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.product.template.man.PrintTemplateMan;
import com.dorlalix.product.template.model.PrintTemplate;

import java.util.List;

public class PrintTemplateAction extends BaseAction {
	private PrintTemplateMan printTemplateMan;
	private Integer ptid;
	private String showFirstTemplate;

	public String showPrintTemplateIndex() {
		return "printTemplateIndex";
	}

	public String showPrintTemplateLeft() throws Exception {
		List<PrintTemplate> printTemplateList = printTemplateMan
				.selectPrintTemplates();
		request.setAttribute("printTemplateList", printTemplateList);
		return "printTemplateLeft";
	}

	public String showSelectPrintTemplate() {
		PrintTemplate printTemplate = printTemplateMan
				.selectByPrimaryKey(ptid);
		request.setAttribute("printTemplate",
				printTemplate);
		return "printTemplateShow";
	}

	public String saveAsPrintTemplate() throws Exception {
		String printTemplateStr = request.getParameter(
				"print_template_str").trim();
		// The id returned by the save replaces ptid, so the following show call loads the stored
		// record.
		ptid = printTemplateMan.saveAsPrintTemplate(printTemplateStr);
		request.setAttribute("refreshLeft", "yes");
		return showSelectPrintTemplate();
	}

	public String saveNewPrintTemplate() throws Exception {
		String printTemplateStr = request.getParameter(
				"print_template_str").trim();
		// The current ptid goes in with the text, and the returned id then replaces it.
		ptid = printTemplateMan.saveNewPrintTemplate(printTemplateStr,
				ptid);
		request.setAttribute("refreshLeft", "yes");
		return showSelectPrintTemplate();
	}

	public String updateUserTemplateLevel() throws Exception {
		printTemplateMan.updateUserTemplateLevel(ptid);
		request.setAttribute("refreshLeft", "yes");
		return showSelectPrintTemplate();
	}

	public String deleteUserTemplate() throws Exception {
		// After deletion the list view is rebuilt instead of a single template being shown.
		ptid = printTemplateMan.deleteUserTemplate(ptid);
		request.setAttribute("refreshLeft", "yes");
		return showPrintTemplateLeft();
	}

	// GET AND SET
	public PrintTemplateMan getPrintTemplateMan() {
		return printTemplateMan;
	}

	public void setPrintTemplateMan(PrintTemplateMan printTemplateMan) {
		this.printTemplateMan = printTemplateMan;
	}

	public Integer getPtid() {
		return ptid;
	}

	public void setPtid(Integer ptid) {
		this.ptid = ptid;
	}

	public String getShowFirstTemplate() {
		return showFirstTemplate;
	}

	public void setShowFirstTemplate(String showFirstTemplate) {
		this.showFirstTemplate = showFirstTemplate;
	}
}
