/*
 * Handles stock-in records: the list with optional supplier-name and serial-number filters, the
 * add form, the product picker used by that form, saving, and batch deletion. Listing and deletion
 * narrow to the user's group only when checkDefaultSuperUser returns a user. The product picker
 * and the user dropdown instead filter on the user's own username as the superior username. The
 * add form keeps a generated serial number in the session under buidproductAddstockCode, so
 * reloading the form reuses it, and a successful save removes it so the next form gets a fresh
 * one. Save and delete end by calling getProductDepotJoinAll, so they render the refreshed list.
 */
package com.dorlalix.product.depot.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.dictionary.man.impl.DictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.user.man.impl.PubUserMan;
import com.dorlalix.component.system.user.mode.PubUserExample;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.depot.man.ProductAddstockRecordMan;
import com.dorlalix.product.depot.man.ProductDepotRecordMan;
import com.dorlalix.product.depot.model.ProductAddstockRecord;
import com.dorlalix.product.depot.model.ProductAddstockRecordExample;
import com.dorlalix.product.production.man.ProductRecordMan;
import com.dorlalix.product.production.model.ProductRecord;
import com.dorlalix.product.production.model.ProductRecordExample;

import java.io.Serializable;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductDepotRecordAction extends BaseAction implements Serializable {
	private static final long serialVersionUID = 1L;
	private ProductDepotRecordMan productDepotRecordMan;
	private ProductRecordMan productRecordMan;
	private PubUserMan pubUserMan;
	private DictionaryMan dictionaryMan;
	private ProductAddstockRecordMan productAddstockRecordMan;
	/**
	 * Holds the serial number generated for the add form, and also serves as a filter on list
	 * requests when set.
	 */
	private String productAddstockCode;// 流水号
	/**
	 * The record submitted from the add form; when it is null, insertProductDepotJoinRecord saves
	 * nothing and just shows the list.
	 */
	private ProductAddstockRecord productstockRecord;
	/**
	 * Optional supplier-name filter for the list.
	 */
	private String providedealerName;

	/**
	 * 查询入库记录列表
	 * 
	 * @return
	 * @throws Exception
	 */
	public String getProductDepotJoinAll() throws Exception {
		PubUserVO user = MyUtils.getUserInfo();
		Pages page = new Pages<ProductAddstockRecord>();
		page.setCurrePage(currePage);
		ProductAddstockRecordExample productExample = new ProductAddstockRecordExample();
		ProductAddstockRecordExample.Criteria productCriteria = productExample.createCriteria();
		// Blank filters add no condition. Non-blank ones are trimmed, wrapped in % for a substring
		// LIKE match, and echoed back so the search form keeps them.
		if (providedealerName != null && !"".equals(providedealerName)) {
			productCriteria.andProvidedealerNameLike("%" + providedealerName.trim() + "%");
			request.setAttribute("providedealerName", providedealerName.trim());
		}
		if (productAddstockCode != null && !"".equals(productAddstockCode)) {
			productCriteria.andProductAddstockCodeLike("%" + productAddstockCode.trim() + "%");
			request.setAttribute("productAddstockCode", productAddstockCode.trim());
		}
		// Only a non-null result from checkDefaultSuperUser restricts the list to the user's
		// group; otherwise records of all groups are returned.
		PubUserVO resultUser = pubUserMan.checkDefaultSuperUser(user);
		if (resultUser != null) {
			productCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		}
		Pages requltPage = productAddstockRecordMan.selectByExample(page, productExample);
		request.setAttribute("page", requltPage);
		request.setAttribute("productAddstockRecordList", requltPage.getRoot());
		return "ProductDepotList";
	}

	/**
	 * 
	 * @throws SQLException
	 */
	public String insertProductDepotJoinRecordInit() throws SQLException {
		initparment();
		// The session value survives across requests, so repeated opens of the form show the same
		// serial until a save succeeds.
		String buidproductAddstockCode = (String) request.getSession().getAttribute("buidproductAddstockCode");
		if (buidproductAddstockCode == null || "".equals(buidproductAddstockCode)) {
			// The serial is "S" followed by MyUtils.getBarcode of the current time.
			productAddstockCode = "S" + MyUtils.getBarcode(new Date(System.currentTimeMillis()));
			// 生成日期生成流水号
			request.getSession().setAttribute("buidproductAddstockCode", productAddstockCode);
		} else {
			productAddstockCode = buidproductAddstockCode.trim();
		}
		request.setAttribute("productAddstockCode", productAddstockCode);
		request.setAttribute("currentTime", MyUtils.getCurrentDate());
		return "AddProductDepot";
	}

	public String getProductList() throws Exception {
		String productName = request.getParameter("productName");
		Pages page = new Pages();
		// Product picker pages show 10 rows each.
		page.setCurreRow(10);
		page.setCurrePage(currePage);
		ProductRecordExample example = new ProductRecordExample();
		ProductRecordExample.Criteria criteria = example.createCriteria();
		PubUserVO user = MyUtils.getUserInfo();
		// Products match where their superior username equals the current user's own username, not
		// the user's superior.
		criteria.andSuperiorUsernameEqualTo(user.getUsername());
		if (MyUtils.isStrNotEmpty(productName)) {
			criteria.andProductNameLike("%" + productName.trim() + "%");
		}
		Pages<ProductRecord> resultPage = productRecordMan.selectByExample(page, example);
		request.setAttribute("page", resultPage);
		request.setAttribute("productList", resultPage.getRoot());
		request.setAttribute("productName", productName);
		return "depotProductList";
	}

	public void initparment() throws SQLException {
		PubUserVO user = MyUtils.getUserInfo();
		PubUserExample pubUserExample = new PubUserExample();
		PubUserExample.Criteria pubUserCriteria = pubUserExample.createCriteria();
		// As with products, the dropdown lists users whose superior username is the current user's
		// own username.
		pubUserCriteria.andSuperiorUsernameEqualTo(user.getUsername());
		List<PubUserVO> userList = pubUserMan.selectByExample(pubUserExample);
		request.setAttribute("userList", userList);
		
		Map companyhasMap = new HashMap();
		// Dictionary items under the id "depot_record" fill depotList for the form's selection.
		companyhasMap.put("dictionaryId", "depot_record");
		List<DictionaryItemVO> company_natures = dictionaryMan.getDictionaryItemVOByDictoryId(companyhasMap);
		request.setAttribute("depotList", company_natures);
	}

	public String insertProductDepotJoinRecord() throws Exception {
		if (productstockRecord != null) {
			PubUserVO user = MyUtils.getUserInfo();
			// Creator id, name, time and group are set on the server from the session user,
			// replacing whatever the form sent for those fields.
			productstockRecord.setCreateAddstockUserid(user.getId());
			productstockRecord.setCreateAddstockUsename(user.getSysUsersName());
			productstockRecord.setCreateAddstockTime(new Timestamp(System.currentTimeMillis()));
			productstockRecord.setSuperiorUsername(user.getSuperiorUsername());
			// productStr is passed unchanged to the manager together with the record, and the
			// manager's boolean decides success.
			String productStr = request.getParameter("productStr");
			boolean flag = productAddstockRecordMan.insert(productstockRecord, productStr);
			if (flag) {
				// Dropping the session serial only on success lets a failed save be retried with
				// the same serial.
				request.getSession().removeAttribute("buidproductAddstockCode");
			}
			request.setAttribute("operateName", flag ? "保存成功" : "保存失败");
		}
		return getProductDepotJoinAll();

	}

	public String deleteProductjoinDepot() throws Exception {
		String idList[] = request.getParameterValues("idList");
		if (idList != null && idList.length > 0) {
			List li = new ArrayList();
			for(int i=0;i<idList.length;i++){
				// Blank entries are skipped, and a non-numeric id throws NumberFormatException
				// before any delete runs.
				if(idList[i]!=null && !"".equals(idList[i])){
					li.add(Integer.parseInt(idList[i]));
				}
			}
			ProductAddstockRecordExample productExample=new ProductAddstockRecordExample();
			ProductAddstockRecordExample.Criteria productCriteria=productExample.createCriteria();
			productCriteria.andProductAddstockRecordIdIn(li);
			PubUserVO user = MyUtils.getUserInfo();
			PubUserVO resultUser = pubUserMan.checkDefaultSuperUser(user);
			// Uses the same group rule as the list: deletion is limited to the user's group only
			// when checkDefaultSuperUser returns a user.
			if (resultUser != null) {
				productCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
			}
			int resultText=productAddstockRecordMan.deleteByExample(productExample);
			// No message is set when nothing was deleted or idList was absent; the list page is
			// shown either way.
			if(resultText > 0 ){
				request.setAttribute("operateName", "删除成功");
			}
		}
		return getProductDepotJoinAll();
	}

	// 转仓记录方法
	public String getProductDepotOutAll() {
		return "";
	}

	public String getProductDepotAlertness() {
		return "";
	}

	// 盘仓方法
	public String checkProductDepot() {
		return "";
	}

	public void setProductDepotRecordMan(ProductDepotRecordMan productDepotRecordMan) {
		this.productDepotRecordMan = productDepotRecordMan;
	}

	public void setDictionaryMan(DictionaryMan dictionaryMan) {
		this.dictionaryMan = dictionaryMan;
	}

	public void setProductRecordMan(ProductRecordMan productRecordMan) {
		this.productRecordMan = productRecordMan;
	}

	public void setPubUserMan(PubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}

	public void setProductAddstockRecordMan(ProductAddstockRecordMan productAddstockRecordMan) {
		this.productAddstockRecordMan = productAddstockRecordMan;
	}

	public String getProductAddstockCode() {
		return productAddstockCode;
	}

	public void setProductAddstockCode(String productAddstockCode) {
		this.productAddstockCode = productAddstockCode;
	}

	public ProductAddstockRecord getProductstockRecord() {
		return productstockRecord;
	}

	public void setProductstockRecord(ProductAddstockRecord productstockRecord) {
		this.productstockRecord = productstockRecord;
	}

	public String getProvidedealerName() {
		return providedealerName;
	}

	public void setProvidedealerName(String providedealerName) {
		this.providedealerName = providedealerName;
	}

}
