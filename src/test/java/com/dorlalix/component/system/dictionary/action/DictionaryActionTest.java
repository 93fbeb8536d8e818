/*
 * Covers the dictionary action. Dictionaries and their items are added, listed, edited and
 * deleted, system items are guarded, the product-category filter is saved per company, and express
 * carriage prices are stored per province. Each test starts logged in as admin at a fresh request.
 * runAction is used where a test needs the action object itself, for example to read the
 * dictionary name or the price list, and not just the result name that run returns. Fixed item ids
 * are rows that must already be in the database, since no test inserts them.
 */
package com.dorlalix.component.system.dictionary.action;

import com.dorlalix.component.system.common.model.CommonFilterRecord;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.dictionary.mode.DictionaryVO;
import com.dorlalix.product.online.model.ExpressCarriageRecord;
import com.dorlalix.test.ErpTestCase;
import com.opensymphony.xwork2.ActionProxy;

import java.util.List;


public class DictionaryActionTest extends ErpTestCase {

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// The actions below run as admin, and the rows they write carry admin in
		// superior_username.
		assertEquals("success", login("admin", "admin"));
		nextRequest();
	}

	/**
	 * Set by runAction and read right after it; run does not touch it.
	 */
	private String result;

	/** Runs an action like run(uri), keeping its result name in result, and gives back the action. */
	private DictionaryAction runAction(String uri) throws Exception {
		// Going through the proxy keeps a handle on the action instance, whose getters the tests
		// then read.
		ActionProxy proxy = getActionProxy(uri);
		result = proxy.execute();
		return (DictionaryAction) proxy.getAction();
	}

	public void testDictionariesAreAddedListedEditedAndDeleted() throws Exception {
		request.setParameter("dictionaryId", "invoice_type");
		request.setParameter("dictionaryName", "发票类型");
		assertEquals("DictionaryList", run("/component/dictionaryAction!insertDictionary.action"));
		nextRequest();
		request.setParameter("dictionaryId", "account_title");
		request.setParameter("dictionaryName", "会计科目");
		assertEquals("DictionaryList", run("/component/dictionaryAction!insertDictionary.action"));
		assertEquals(2, count("select count(*) from dictionary where superior_username='admin'"
				+ " and dictionary_id in ('invoice_type','account_title')"));

		nextRequest();
		assertEquals("DictionaryWelcome", run("/component/dictionaryAction!listDictionary.action"));
		List<DictionaryVO> list = (List<DictionaryVO>) request.getAttribute("dictionary");
		boolean listed = false;
		for (DictionaryVO d : list) {
			// The list also holds the dictionaries that were already there, so it is searched for
			// a match rather than indexed.
			listed |= "account_title".equals(d.getDictionaryId()) && "会计科目".equals(d.getDictionaryName());
		}
		assertTrue(listed);

		nextRequest();
		request.setParameter("dictionaryId", "invoice_type");
		DictionaryAction action = runAction("/component/dictionaryAction!updateDictionaryInit.action");
		assertEquals("DictionaryEdit", result);
		// isUpdate is 1 on the edit form, stored as an Integer.
		assertEquals(1, request.getAttribute("isUpdate"));
		assertEquals("发票类型", action.getDictionaryName());
		nextRequest();
		request.setParameter("dictionaryId", "invoice_type");
		request.setParameter("dictionaryName", "票据类型");
		assertEquals("DictionaryWelcome", run("/component/dictionaryAction!updateDictionary.action"));
		// Only the name changes; the id posted with it picks the row.
		assertEquals("票据类型", value("select dictionary_name from dictionary where dictionary_id='invoice_type'"));

		// the list form's checkboxes
		nextRequest();
		// Two values under the one name dictionaryIdList delete both dictionaries in a single
		// request.
		request.setParameter("dictionaryIdList", new String[] { "invoice_type", "account_title" });
		assertEquals("DictionaryWelcome", run("/component/dictionaryAction!deleteDictionary.action"));
		assertEquals(0, count("select count(*) from dictionary where dictionary_id in ('invoice_type','account_title')"));
	}

	public void testTheEditFormOpensWhenAnotherCompanyHasTheDictionary() throws Exception {
		// self-registration copies the system's dictionaries under the same id
		execute("insert into dictionary (dictionary_id, dictionary_name, superior_username) values ('linkJob', '职位', 'acme')");
		// With linkJob now held by a second company as well, the edit form still opens and shows
		// the name 职位.
		request.setParameter("dictionaryId", "linkJob");
		DictionaryAction action = runAction("/component/dictionaryAction!updateDictionaryInit.action");
		assertEquals("DictionaryEdit", result);
		assertEquals("职位", action.getDictionaryName());
	}

	public void testDeletingADictionaryDeletesItsItems() throws Exception {
		request.setParameter("dictionaryId", "bank_type");
		request.setParameter("dictionaryName", "开户银行");
		run("/component/dictionaryAction!insertDictionary.action");
		nextRequest();
		request.setParameter("dictionaryId", "bank_type");
		request.setParameter("dictionaryName", "开户银行");
		request.setParameter("itemName", "工商银行");
		run("/component/dictionaryAction!insertDictionaryItem.action");
		// The item is confirmed to be in place first, so the zero below shows it was deleted along
		// with the dictionary, not that it was never written.
		assertEquals(1, count("select count(*) from dictionary_item where dictionary_id='bank_type'"));

		nextRequest();
		request.setParameter("dictionaryIdList", "bank_type");
		run("/component/dictionaryAction!deleteDictionary.action");
		assertEquals(0, count("select count(*) from dictionary_item where dictionary_id='bank_type'"));
	}

	public void testItemsAreAddedListedEditedAndDeleted() throws Exception {
		for (String name : new String[] { "服装鞋帽", "家用电器" }) {
			nextRequest();
			request.setParameter("dictionaryId", "product_category");
			request.setParameter("dictionaryName", "货品类别");
			request.setParameter("itemName", name);
			// An empty sortId is posted the way the form sends a blank field; the item then takes
			// its own item_id as its sort order, as checked below.
			request.setParameter("sortId", "");
			assertEquals("DictionaryItemList", run("/component/dictionaryAction!insertDictionaryItem.action"));
			assertEquals("字典项保存成功", request.getAttribute("operateName"));
		}
		String id = value("select item_id from dictionary_item where item_name='服装鞋帽'");
		// Items added through the action get level user and a sort_id equal to their item_id.
		assertEquals("user", value("select level from dictionary_item where item_id=" + id));
		assertEquals(id, value("select sort_id from dictionary_item where item_id=" + id));

		nextRequest();
		request.setParameter("dictionaryId", "product_category");
		run("/component/dictionaryAction!selectDictionary.action");
		List<DictionaryItemVO> items = (List<DictionaryItemVO>) request.getAttribute("dictionaryItem");
		int found = 0;
		for (DictionaryItemVO item : items) {
			found += "服装鞋帽".equals(item.getItemName()) || "家用电器".equals(item.getItemName()) ? 1 : 0;
		}
		assertEquals(2, found);

		nextRequest();
		request.setParameter("itemId", id);
		request.setParameter("dictionaryId", "product_category");
		assertEquals("DictionaryItemEdit", run("/component/dictionaryAction!updateDictionaryItemInit.action"));
		nextRequest();
		// item_value is read back and posted unchanged, so only the name and the sort order change
		// in the check below.
		String itemValue = value("select item_value from dictionary_item where item_id=" + id);
		request.setParameter("itemId", id);
		request.setParameter("itemName", "服装");
		request.setParameter("itemValue", itemValue);
		request.setParameter("sortId", "5");
		request.setParameter("dictionaryId", "product_category");
		run("/component/dictionaryAction!updateDictionaryItem.action");
		assertEquals("字典项更新成功", request.getAttribute("operateName"));
		assertEquals("服装|" + itemValue + "|5",
				value("select concat(item_name,'|',item_value,'|',sort_id) from dictionary_item where item_id=" + id));

		nextRequest();
		request.setParameter("idList", id);
		request.setParameter("dictionaryId", "product_category");
		run("/component/dictionaryAction!deleteDictionaryItem.action");
		assertEquals("字典项删除成功", request.getAttribute("operateName"));
		assertEquals(0, count("select count(*) from dictionary_item where item_id=" + id));

		// the deleted item's edit link, from a list still showing it
		nextRequest();
		request.setParameter("itemId", id);
		request.setParameter("dictionaryId", "product_category");
		// Opening the edit form for an id that no longer exists still gives the edit result, not
		// an error.
		assertEquals("DictionaryItemEdit", run("/component/dictionaryAction!updateDictionaryItemInit.action"));
	}

	/** An item is shown by its id, as the item view and the children list read it. */
	public void testAnItemIsShownByItsId() throws Exception {
		// The item view reads the id from listid and the children list reads it from itemId; both
		// should find item 1411.
		request.setParameter("listid", "1411");
		assertEquals("goupdate", run("/component/dictionaryAction!goUpdateDictionary.action"));
		assertEquals("全部", ((DictionaryItemVO) request.getAttribute("dictionInfo")).getItemName());

		nextRequest();
		request.setParameter("itemId", "1411");
		DictionaryAction action = runAction("/component/dictionaryAction!getByDictionaryItemId.action");
		assertEquals("getBydictionaryItemId", result);
		assertEquals("全部", ((DictionaryItemVO) action.getList().get(0)).getItemName());
	}

	public void testAnItemNameTwiceInOneDictionaryIsRefused() throws Exception {
		request.setParameter("dictionaryId", "linkJob");
		request.setParameter("dictionaryName", "职位");
		request.setParameter("itemName", "总经理");
		// linkJob already holds an item with this name; the refusal gives the same list result and
		// shows only in operateNametype and in the count staying at 1.
		assertEquals("DictionaryItemList", run("/component/dictionaryAction!insertDictionaryItem.action"));
		assertEquals("fail", request.getAttribute("operateNametype"));
		assertEquals(1, count("select count(*) from dictionary_item where dictionary_id='linkJob' and item_name='总经理'"));
	}

	public void testSystemItemsCannotBeEditedOrDeleted() throws Exception {
		request.setParameter("itemId", "1411");
		request.setParameter("dictionaryId", "product_category");
		// For a system item the edit form is not opened; the action falls back to the item list
		// with a message that initial data cannot be changed.
		assertEquals("DictionaryItemList", run("/component/dictionaryAction!updateDictionaryItemInit.action"));
		assertEquals("系统初始化数据，不能修改", request.getAttribute("operateName"));

		nextRequest();
		request.setParameter("itemId", "1411");
		request.setParameter("itemName", "所有");
		request.setParameter("sortId", "3");
		request.setParameter("dictionaryId", "product_category");
		run("/component/dictionaryAction!updateDictionaryItem.action");
		assertEquals("fail", request.getAttribute("operateNametype"));
		// The posted name 所有 and sort 3 are not stored; the row still reads 全部|0.
		assertEquals("全部|0", value("select concat(item_name,'|',sort_id) from dictionary_item where item_id=1411"));

		// a system item and a user item: only the user item goes
		nextRequest();
		// The delete is partial, not all-or-nothing: 1402 is removed, 1401 stays, and the message
		// reports the item that was kept.
		request.setParameter("idList", new String[] { "1401", "1402" });
		request.setParameter("dictionaryId", "linkJob");
		run("/component/dictionaryAction!deleteDictionaryItem.action");
		assertEquals("有系统初始化数据，不能全部删除", request.getAttribute("operateName"));
		assertEquals(1, count("select count(*) from dictionary_item where item_id=1401"));
		assertEquals(0, count("select count(*) from dictionary_item where item_id=1402"));
	}

	public void testProductCategoryFilter() throws Exception {
		DictionaryAction action = runAction("/component/dictionaryAction!updateProductCategoryFilterInit.action");
		assertEquals("productCategoryFilter", result);
		for (Object o : action.getList()) {
			// The filter page lists the categories without the item whose value is all.
			assertFalse("all".equals(((DictionaryItemVO) o).getItemValue()));
		}
		assertTrue(action.getList().size() >= 2);

		nextRequest();
		request.setParameter("idList", new String[] { "1412", "1413" });
		assertEquals("productCategoryFilter", run("/component/dictionaryAction!updateProductCategoryFilter.action"));
		assertEquals("保存成功", request.getAttribute("operateName"));
		// cfrList is the company's saved filter after the save, with one row for each posted id.
		assertEquals(2, ((List<CommonFilterRecord>) request.getAttribute("cfrList")).size());

		// saving again replaces the company's filter
		nextRequest();
		request.setParameter("idList", "1413");
		run("/component/dictionaryAction!updateProductCategoryFilter.action");
		// After saving 1412,1413 and then 1413 alone, group_concat gives just 1413, so the earlier
		// rows are removed rather than kept beside the new ones.
		assertEquals("1413", value("select group_concat(fliter_reference_id) from common_filter_record"
				+ " where superior_username='admin' and operation_sign='filter_sign_product_dategory'"));

		// deleting the category deletes its filter row
		nextRequest();
		request.setParameter("idList", "1413");
		request.setParameter("dictionaryId", "product_category");
		run("/component/dictionaryAction!deleteDictionaryItem.action");
		assertEquals(0, count("select count(*) from common_filter_record where fliter_reference_id=1413"));
	}

	public void testExpressCompanyPricesPerProvince() throws Exception {
		request.setParameter("itemId", "1421");
		DictionaryAction action = runAction("/component/dictionaryAction!updateExpressCarriageInit.action");
		List<ExpressCarriageRecord> provinces = action.getExpressCarriageList();
		assertEquals("expressCarriage", result);
		// The init page offers one row per province, 34 here, and each row holds the province code
		// that the post below sends back.
		assertEquals(34, provinces.size());
		assertEquals("顺丰速运", action.getDictionaryItemVO().getItemName());

		// as the form posts it: every province; only checked rows with both weights above 0 are saved
		nextRequest();
		request.setParameter("itemId", "1421");
		// Every province row is posted with its item and code, as the form does, whether or not it
		// is checked.
		for (int i = 0; i < provinces.size(); i++) {
			request.setParameter("expressCarriageList[" + i + "].expressItemId", "1421");
			request.setParameter("expressCarriageList[" + i + "].destineProvinceCode", provinces.get(i).getDestineProvinceCode());
		}
		// Rows 0 and 8 are checked and have weights above 0, so they are saved. Row 1 has a
		// continuing weight of 0 and row 18 has no expressRemark, so both are dropped.
		row(0, "yes", "1", "12", "1", "2");
		row(8, "yes", "1", "10", "0.5", "3.5");
		row(1, "yes", "1", "8", "0", "2");
		row(18, null, "1", "8", "1", "2");
		action = runAction("/component/dictionaryAction!updateExpressCarriage.action");
		assertEquals("货运价目保存成功", request.getAttribute("operateName"));
		// The two saved codes, sorted, are expected to be 110000 and 310000, the codes of rows 0
		// and 8.
		assertEquals("110000,310000", value("select group_concat(destine_province_code order by destine_province_code)"
				+ " from express_carriage_record where express_item_id=1421 and superior_username='admin'"));
		// Row 8's posted 10, 0.5 and 3.5 come back with four decimals.
		assertEquals("10.0000|0.5000|3.5000", value("select concat(start_money,'|',continue_weight,'|',continue_money)"
				+ " from express_carriage_record where express_item_id=1421 and destine_province_code='310000'"));
		// the page shows the saved prices again
		assertEquals(new java.math.BigDecimal("12.0000"), action.getExpressCarriageList().get(0).getStartMoney());
	}

	public void testPricesForAnItemThatIsNoExpressCompanyAreRefused() throws Exception {
		// Item 1412 is not an express company, so a valid-looking price row for it is refused and
		// nothing is stored.
		request.setParameter("itemId", "1412");
		request.setParameter("expressCarriageList[0].expressItemId", "1412");
		request.setParameter("expressCarriageList[0].destineProvinceCode", "110000");
		row(0, "yes", "1", "12", "1", "2");
		run("/component/dictionaryAction!updateExpressCarriage.action");
		assertEquals("货运价目保存失败", request.getAttribute("operateName"));
		assertEquals(0, count("select count(*) from express_carriage_record where express_item_id=1412"));
	}

	/**
	 * Fills the price fields of row i; a null remark leaves expressRemark unposted, which is how
	 * an unchecked row arrives.
	 */
	private void row(int i, String remark, String startWeight, String startMoney, String continueWeight, String continueMoney) {
		String p = "expressCarriageList[" + i + "].";
		if (remark != null) {
			request.setParameter(p + "expressRemark", remark);
		}
		request.setParameter(p + "startWeight", startWeight);
		request.setParameter(p + "startMoney", startMoney);
		request.setParameter(p + "continueWeight", continueWeight);
		request.setParameter(p + "continueMoney", continueMoney);
	}
}
