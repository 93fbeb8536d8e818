/*
 * Drives the print-template actions through their Struts URLs as the logged-in admin and checks
 * the results in request attributes and in the print_template, print_part_template and
 * print_part_body_template tables. The save helper posts the editor's JSON for the stock-out
 * template and returns the id of the template the action shows afterwards. Later steps feed that
 * id back as ptid to set the default level or to delete. The last test takes the template that
 * PrintTemplateMan selects for the stock-out data method, renders it with ModelPrintTag into a
 * mock response and checks the HTML.
 */
package com.dorlalix.product.template.action;

import com.dorlalix.common.tag.ModelPrintTag;
import com.dorlalix.product.depot.model.ProductOutstockDetailsRecord;
import com.dorlalix.product.depot.model.ProductOutstockRecord;
import com.dorlalix.product.template.man.PrintTemplateMan;
import com.dorlalix.product.template.model.PrintTemplate;
import com.dorlalix.test.ErpTestCase;
import com.opensymphony.xwork2.ActionProxy;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.struts2.ServletActionContext;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;

public class PrintTemplateActionTest extends ErpTestCase {

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// Every test starts logged in as admin, the same user that the inserted rows name in
		// superior_username.
		assertEquals("success", login("admin", "admin"));
		nextRequest();
	}

	/** The stock-out template (system default 5013) as the editor posts it, with its first field hidden. */
	private String templateJson(String name) {
		// The object part's first body field has userDefineValid false, which the preview test
		// relies on to keep the code CK0001 out of the HTML. The second field replaces the default
		// label 客户名称 with the user label 购货单位.
		return "{parentId:5003, systemByname:'PrintProductOutRecord', printTemplateName:'" + name + "',"
				+ " dataObtainMethod:'PrintProductOutRecord', PrintPartTemplate:["
				+ "{referencePartId:5005, referencePartType:'object', displayColumns:2, sortIndex:1, displayDirection:'vertical', PrintPartBodyTemplate:["
				+ "{printBodyTemplateDetailsId:5156, systemDefaultLabel:'出库单号', userDefineLabel:'出库单号', userDefineValid:false, sortIndex:1, spanColumns:1},"
				+ "{printBodyTemplateDetailsId:5160, systemDefaultLabel:'客户名称', userDefineLabel:'购货单位', userDefineValid:true, sortIndex:2, spanColumns:1}]},"
				+ "{referencePartId:5006, referencePartType:'list', displayColumns:1, sortIndex:2, displayDirection:'horizontal', PrintPartBodyTemplate:["
				+ "{printBodyTemplateDetailsId:5174, systemDefaultLabel:'货品编号', userDefineLabel:'编号', userDefineValid:true, sortIndex:1, spanColumns:1},"
				+ "{printBodyTemplateDetailsId:5178, systemDefaultLabel:'数量', userDefineLabel:'数量', userDefineValid:true, sortIndex:2, spanColumns:1}]}]}";
	}

	/**
	 * Posts the template under the given name to the given save method, with ptid as the template
	 * it is saved from. It then checks that the action shows a template of that name and sets
	 * refreshLeft to yes for the left tree. The returned id is what later calls pass as ptid.
	 */
	private int save(String method, Integer ptid, String name) throws Exception {
		nextRequest();
		request.setParameter("print_template_str", templateJson(name));
		// With a null ptid, no ptid parameter is posted at all.
		if (ptid != null) {
			request.setParameter("ptid", String.valueOf(ptid));
		}
		assertEquals("printTemplateShow", run("/template/printTemplateAction!" + method + ".action"));
		assertEquals("yes", request.getAttribute("refreshLeft"));
		PrintTemplate shown = (PrintTemplate) request.getAttribute("printTemplate");
		assertEquals(name, shown.getPrintTemplateName());
		return shown.getPrintTemplateId();
	}

	public void testTemplatesAreSavedAsMadeDefaultSavedAndDeleted() throws Exception {
		// The left tree holds four groups, and the first child of the third group is at the
		// system-default level.
		assertEquals("printTemplateLeft", run("/template/printTemplateAction!showPrintTemplateLeft.action"));
		List<PrintTemplate> groups = (List<PrintTemplate>) request.getAttribute("printTemplateList");
		assertEquals(4, groups.size());
		assertEquals("system-default", groups.get(2).getChildList().get(0).getLevel());

		// Two save-as calls from 5013 give two new ids. The first copy gets both parts of the
		// JSON, and its object part (sort 1) keeps the edited label at body sort 2.
		int first = save("saveAsPrintTemplate", 5013, "我的出库单");
		int second = save("saveAsPrintTemplate", 5013, "我的出库单二");
		assertEquals(2, count("select count(*) from print_part_template where print_template_id=" + first));
		assertEquals("购货单位", value("select b.user_define_label from print_part_body_template b join print_part_template p"
				+ " on p.print_part_template_id=b.print_part_template_id where p.print_template_id=" + first + " and b.sort_index=2 and p.sort_index=1"));

		// saving the system template keeps it and adds a copy; saving the company's replaces it
		int copy = save("saveNewPrintTemplate", 5013, "系统模板的副本");
		// After saveNew from 5013 the system template is still there, but saveNew from second
		// removes that template and its parts. Its content then lives only under the id replaced.
		assertEquals(1, count("select count(*) from print_template where print_template_id=5013"));
		int replaced = save("saveNewPrintTemplate", second, "我的出库单新");
		assertEquals(0, count("select count(*) from print_template where print_template_id=" + second));
		assertEquals(0, count("select count(*) from print_part_template where print_template_id=" + second));

		// Making first the user default leaves replaced at normal. Asking the same for 5013 leaves
		// its level at system-default.
		nextRequest();
		request.setParameter("ptid", String.valueOf(first));
		assertEquals("printTemplateShow", run("/template/printTemplateAction!updateUserTemplateLevel.action"));
		assertEquals("user-default", value("select level from print_template where print_template_id=" + first));
		assertEquals("normal", value("select level from print_template where print_template_id=" + replaced));
		nextRequest();
		request.setParameter("ptid", "5013");
		run("/template/printTemplateAction!updateUserTemplateLevel.action");
		assertEquals("system-default", value("select level from print_template where print_template_id=5013"));

		// deleting opens the template before it; the system template is not deleted
		nextRequest();
		request.setParameter("ptid", String.valueOf(copy));
		assertEquals("printTemplateLeft", run("/template/printTemplateAction!deleteUserTemplate.action"));
		nextRequest();
		request.setParameter("ptid", String.valueOf(first));
		// getActionProxy is used instead of run so the action can be read after it executes.
		// Deleting first moves ptid to 5013, the template before it.
		ActionProxy proxy = getActionProxy("/template/printTemplateAction!deleteUserTemplate.action");
		assertEquals("printTemplateLeft", proxy.execute());
		assertEquals(Integer.valueOf(5013), ((PrintTemplateAction) proxy.getAction()).getPtid());
		// Both user templates are gone, while the later request for 5013 leaves the system
		// template in place.
		assertEquals(0, count("select count(*) from print_template where print_template_id in (" + first + "," + copy + ")"));
		nextRequest();
		request.setParameter("ptid", "5013");
		run("/template/printTemplateAction!deleteUserTemplate.action");
		assertEquals(1, count("select count(*) from print_template where print_template_id=5013"));
	}

	/**
	 * When the deleted template is the only one under its group, no template comes before it, and
	 * the action leaves ptid at -1.
	 */
	public void testDeletingTheOnlyTemplateOfAGroup() throws Exception {
		// Group 5900 has no parent and holds one normal template, 5901, owned by admin.
		execute("insert into print_template (print_template_id, parent_id, print_template_name, data_obtain_method, sort_index, is_template_in_use)"
				+ " values (5900, null, '对账单', 'printCheck', 5900, 1)");
		execute("insert into print_template (print_template_id, parent_id, print_template_name, data_obtain_method, sort_index, level, superior_username, is_template_in_use)"
				+ " values (5901, 5900, '我的对账单', 'printCheck', 5901, 'normal', 'admin', 1)");
		// The ptid goes on the request left by setUp, which no action has used yet.
		request.setParameter("ptid", "5901");
		ActionProxy proxy = getActionProxy("/template/printTemplateAction!deleteUserTemplate.action");
		assertEquals("printTemplateLeft", proxy.execute());
		assertEquals(Integer.valueOf(-1), ((PrintTemplateAction) proxy.getAction()).getPtid());
		assertEquals(0, count("select count(*) from print_template where print_template_id=5901"));
	}

	/** The print preview of a stock-out: the company's default template, drawn by the modelPrint tag, values as text. */
	public void testPrintPreviewDrawsTheCompanysDefaultTemplate() throws Exception {
		// Builds a user-default template from 5013 whose object part hides the code field and
		// relabels the customer field; selectSuitedPrintTemplate below is expected to return it.
		int mine = save("saveAsPrintTemplate", 5013, "我的出库单");
		nextRequest();
		request.setParameter("ptid", String.valueOf(mine));
		run("/template/printTemplateAction!updateUserTemplateLevel.action");
		// saved again, the company's default template is replaced by one that is still the default
		save("saveNewPrintTemplate", mine, "我的出库单");

		// Binds the test request to ServletActionContext, since the Man is called here directly
		// rather than through an action run.
		ServletActionContext.setRequest(request);
		PrintTemplateMan man = (PrintTemplateMan) applicationContext.getBean("printTemplateMan");
		ProductOutstockRecord record = new ProductOutstockRecord();
		record.setProductOutstockCode("CK0001");
		// The customer name contains <, & and >, so the check below can see the tag escape them.
		record.setCustomerFullName("华南贸易公司 <A&B>");
		ProductOutstockDetailsRecord line = new ProductOutstockDetailsRecord();
		line.setProductCode("P-01");
		line.setProductNumber(new BigDecimal("12"));
		Map<String, Object> modelPrintMap = new HashMap<String, Object>();
		modelPrintMap.put("companyName", "我的公司");
		// The record fills the object part and the single detail line fills the list part, as the
		// assertions on the HTML show.
		modelPrintMap.put("suitedPrintTemplate", man.selectSuitedPrintTemplate("PrintProductOutRecord"));
		modelPrintMap.put("productOutstockRecord", record);
		modelPrintMap.put("outstockDetails", Arrays.asList(line));

		MockHttpServletResponse response = new MockHttpServletResponse();
		response.setCharacterEncoding("UTF-8");
		// The tag writes through the page's writer, which is flushed before the response content
		// is read so that no buffered output is left out.
		MockPageContext page = new MockPageContext(null, null, response);
		ModelPrintTag tag = new ModelPrintTag();
		tag.setJspContext(page);
		tag.setModelPrintMap(modelPrintMap);
		tag.doTag();
		page.getOut().flush();
		String html = response.getContentAsString();
		// The HTML must show the template name, the relabelled 购货单位 with a full-width colon and
		// the escaped name. CK0001 must be absent because its field is not valid. The list row is
		// a bare pair of cells, with 12 printed as given.
		assertTrue(html, html.contains("我的出库单") && html.contains("购货单位：") && html.contains("华南贸易公司 &lt;A&amp;B&gt;"));
		assertFalse(html, html.contains("CK0001"));
		assertTrue(html, html.contains("<td>P-01</td><td>12</td>"));
	}
}
