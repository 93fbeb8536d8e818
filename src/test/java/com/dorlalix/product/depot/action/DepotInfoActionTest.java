/*
 * Exercises the depot maintenance actions: adding depots through the insert form, refusing a
 * repeated address, loading and updating a depot, deleting it, paging the list, and refusing
 * deletion of the seeded system depot or of a depot that already holds stock. Depots are added by
 * posting the form fields. Each outcome is checked through SQL counts on depot_info and through
 * the operateName message left on the request.
 */
package com.dorlalix.product.depot.action;

import com.dorlalix.product.depot.DepotTestCase;
import com.dorlalix.product.depot.model.DepotInfo;

import java.util.List;

public class DepotInfoActionTest extends DepotTestCase {

	private void addDepot(String address) throws Exception {
		// The empty depotId makes the post an insert. The action answers depotInfoList whether the
		// save succeeds or is refused, so callers tell the two apart by operateName.
		assertEquals("depotInfoList", post("/depot/depotInfoAction!insertDepotInfo.action", "depotInfo.depotId", "", "depotInfo.depotAddress",
				address, "depotInfo.depotSort", "5", "depotInfo.depotMangerUserid", "1", "depotInfo.depotMangerUsername", "系统管理员"));
	}

	public void testDepotsAreAddedListedEditedAndDeleted() throws Exception {
		assertEquals("depotInfoInsert", run("/depot/depotInfoAction!insertDepotInfoInit.action"));
		assertNotNull(request.getAttribute("userList"));
		addDepot("一号仓");
		assertEquals("存货地点保存成功", request.getAttribute("operateName"));
		addDepot("二号仓");
		assertEquals("存货地点保存成功", request.getAttribute("operateName"));
		// a depot made on the form is the company's own: level user, so the forms that list depots open
		assertEquals(2, count("select count(*) from depot_info where level = 'user' and depot_address in ('一号仓', '二号仓')"));
		nextRequest();
		// The stock-in form's depot JSON must now carry both new depots.
		assertEquals("AddProductDepot", run("/depot/productDepotRecordJoinAction!insertProductDepotJoinRecordInit.action"));
		String json = (String) request.getAttribute("DepotListJson");
		assertTrue(json, json.contains("一号仓") && json.contains("二号仓"));

		// the same address again is refused
		addDepot("一号仓");
		assertEquals("存货地点重复，保存失败", request.getAttribute("operateName"));
		assertEquals(1, count("select count(*) from depot_info where depot_address = '一号仓'"));

		// The id is read back from the table because the insert form leaves it to the action.
		String id = value("select depot_id from depot_info where depot_address = '二号仓'");
		nextRequest();
		request.setParameter("depotId", id);
		// runAction hands back the action so the loaded depotInfo can be inspected, while the
		// result name lands in result.
		DepotInfoAction action = (DepotInfoAction) runAction("/depot/depotInfoAction!updateDepotInfoInit.action");
		assertEquals("depotInfoInsert", result);
		assertEquals("二号仓", action.getDepotInfo().getDepotAddress());
		nextRequest();
		request.setParameter("depotInfo.depotId", id);
		request.setParameter("depotInfo.depotAddress", "南区仓库");
		request.setParameter("depotInfo.depotSort", "6");
		run("/depot/depotInfoAction!updateDepotInfo.action");
		assertEquals("南区仓库", value("select depot_address from depot_info where depot_id = " + id));

		nextRequest();
		request.setParameter("idList", id);
		run("/depot/depotInfoAction!deleteDepotInfos.action");
		assertEquals("存货地点删除成功", request.getAttribute("operateName"));
		assertEquals(0, count("select count(*) from depot_info where depot_id = " + id));
	}

	public void testTheListIsPaged() throws Exception {
		// Sixteen extra admin depots push the list past its first page.
		for (int i = 0; i < 16; i++) {
			execute("insert into depot_info (depot_id, depot_address, depot_sort, superior_username, level) values ("
					+ (7000 + i) + ", '分仓" + i + "', " + (10 + i) + ", 'admin', 'user')");
		}
		int all = count("select count(*) from depot_info where superior_username = 'admin'");
		request.setParameter("currePage", "2");
		run("/depot/depotInfoAction!selectDepotList.action");
		List<DepotInfo> list = (List<DepotInfo>) request.getAttribute("diList");
		// Page two holds what is left after a first page of 15 rows, so this count holds only
		// while the admin has at most 30 depots in all.
		assertEquals(all - 15, list.size());
	}

	public void testDeletingRefusesSystemDepotsAndDepotsHoldingGoods() throws Exception {
		request.setParameter("idList", String.valueOf(DEPOT));
		run("/depot/depotInfoAction!deleteDepotInfos.action");
		// DEPOT is the seeded system depot, so its deletion is refused and the row stays.
		assertTrue(((String) request.getAttribute("operateName")).contains("是系统初始化数据，不能删除"));
		assertEquals(1, count("select count(*) from depot_info where depot_id = " + DEPOT));

		addDepot("三号仓");
		String id = value("select depot_id from depot_info where depot_address = '三号仓'");
		product(101, "P101", "货品101");
		// Stocking the new depot gives it business data, which blocks the later delete.
		stockIn(line(101, Integer.parseInt(id), "三号仓", "3", "10"));
		request.setParameter("idList", id);
		run("/depot/depotInfoAction!deleteDepotInfos.action");
		assertTrue(((String) request.getAttribute("operateName")).contains("已有业务数据产生，不能直接删除"));
		assertEquals(1, count("select count(*) from depot_info where depot_id = " + id));
	}
}
