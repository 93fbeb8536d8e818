/*
 * Tests the area action's tree: adding top-level and child areas, the codes they receive, the
 * listing order for editing and for the pickers, renaming and deletion. setUp empties area_info
 * before logging in, so each test starts its codes from an empty table. addArea posts the add form
 * and reads the new id back by name. list starts a new request, runs the URI and returns the
 * areaList attribute.
 */
package com.dorlalix.product.customer.action;

import com.dorlalix.product.customer.mode.AreaVO;
import com.dorlalix.test.ErpTestCase;

import java.util.List;

public class AreaActionTest extends ErpTestCase {

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// With the table empty, the first top-level area added gets code 01, which the asserted
		// codes depend on.
		execute("delete from area_info");
		assertEquals("success", login("admin", "admin"));
	}

	private String addArea(int parentId, String name, int sortId) throws Exception {
		assertEquals("AreaEdit", post("/customer/areaAction!addArea.action", "areaVO.parentId", String.valueOf(parentId),
				"areaVO.areaName", name, "areaVO.sortId", String.valueOf(sortId)));
		// Names are unique within each test, so the lookup by name finds the row just added.
		return value("select area_id from area_info where area_name = '" + name + "'");
	}

	@SuppressWarnings("unchecked")
	private List<AreaVO> list(String uri) throws Exception {
		nextRequest();
		run(uri);
		return (List<AreaVO>) request.getAttribute("areaList");
	}

	public void testAreaTreeAddEditDeleteAndPickers() throws Exception {
		String south = addArea(-1, "华南", 2);
		String north = addArea(-1, "华北", 1);
		// Codes follow the order of insertion, not sort_id: 华南 is added first and gets 01 even
		// though it sorts after 华北.
		String guangdong = addArea(Integer.parseInt(south), "广东", 1);
		assertEquals("区域信息添加成功！", request.getAttribute("operateName"));
		// codes: the first root "01", its sibling "02", a child its parent's code plus "01"
		assertEquals("01,02,0101", value("select group_concat(area_code order by area_id) from area_info"));

		// pre-order by sort_id: 华北, 华南, 广东, each linked to its edit page
		List<AreaVO> tree = list("/customer/areaAction!getAreaListToEdit.action");
		// The list holds the two top-level areas and the one child.
		assertEquals(3, tree.size());
		assertEquals("华北", tree.get(0).getAreaName());
		assertEquals("广东", tree.get(2).getAreaName());
		// Each entry in the edit list links to updateAreaInit with its own id.
		assertEquals("/customer/areaAction!updateAreaInit.action?areaId=" + guangdong, tree.get(2).getUrl());

		nextRequest();
		request.setParameter("areaId", guangdong);
		assertEquals("AreaEdit", run("/customer/areaAction!updateAreaInit.action"));
		assertEquals("0101", ((AreaAction) getAction()).getAreaVO().getAreaCode());
		nextRequest();
		request.setParameter("areaVO.areaId", guangdong);
		request.setParameter("areaVO.areaName", "广东省");
		assertEquals("AreaEdit", run("/customer/areaAction!updateArea.action"));
		// Renaming keeps the code the area already had.
		assertEquals("广东省|0101", value("select concat(area_name, '|', area_code) from area_info where area_id = " + guangdong));

		// the customer picker's tree opens the picker list that filters by area code
		for (AreaVO area : list("/customer/areaAction!getAreaListToSelectCustomer.action")) {
			// Every entry in the customer picker tree points at the same target URL, unlike the
			// edit list, where each URL carries an id.
			assertEquals("/customer/customerRecordAction!addOrderByselectCustomerList.action", area.getUrl());
		}
		assertEquals("SelectArea", post("/customer/areaAction!getAreaListToCreateRecord.action", "areaCodeField", "areaCode",
				"areaNameField", "areaName"));
		// The field-name parameters are handed back as attributes so the picker page can fill in
		// the caller's form fields.
		assertEquals("areaName", request.getAttribute("areaNameField"));
		assertEquals("CustomerLeft", post("/customer/areaAction!getAreaListToOpp.action", "customerIdField", "cid"));
		assertEquals("cid", request.getAttribute("customerIdField"));

		// parentId -1 marks a top-level area. Deleting 华北 leaves 华南 and 广东.
		assertEquals("AreaEdit", post("/customer/areaAction!deleteArea.action", "areaVO.areaId", north, "parentId", "-1"));
		assertEquals(2, count("select count(*) from area_info"));
		// a top area has no parent row: the add form shown keeps the top level, so it can be saved
		assertEquals(Integer.valueOf(-1), ((AreaAction) getAction()).getAreaVO().getParentId());
	}

	public void testAreaTreeListsEachSubtreeUnderItsParent() throws Exception {
		String jia = addArea(-1, "甲区", 1);
		addArea(-1, "乙区", 2);
		addArea(Integer.parseInt(addArea(Integer.parseInt(jia), "甲一", 1)), "甲一子", 1);
		addArea(Integer.parseInt(jia), "甲二", 2);
		StringBuilder names = new StringBuilder();
		for (AreaVO area : list("/customer/areaAction!getAreaListToEdit.action")) {
			names.append(area.getAreaName()).append(',');
		}
		// Each child follows right after its parent, depth first, and each level is in sort_id
		// order.
		assertEquals("甲区,甲一,甲一子,甲二,乙区,", names.toString());
	}

	private Object getAction() {
		return com.opensymphony.xwork2.ActionContext.getContext().getActionInvocation().getAction();
	}
}
