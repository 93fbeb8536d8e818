/*
 * Runs a paged query of stock change records. Values set through the setters become optional
 * filters on a criteria object, and the query is always limited to the current user's superior
 * username. The manager fetches 30 rows per page, newest change first. Each returned record's
 * change quantity is then reformatted to the configured precision, and the page and its rows are
 * put on the request for the view named ProductStockChanggeRecordList. The injected manager and
 * helpers must be set before the query method runs.
 */
package com.dorlalix.product.depot.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.action.FomartPrecisionHelper;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.depot.DepotHelper;
import com.dorlalix.product.depot.man.ProductStockChanggeRecordMan;
import com.dorlalix.product.depot.model.ProductDepotChanggeRecordView;
import com.dorlalix.product.depot.model.ProductDepotChanggeRecordViewExample;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存变更记录查询 action
 */
public class StockChanggeRecordAction extends BaseAction {

	/** 
	 * @Field: 库存变更记录MAN层
	 */
	private ProductStockChanggeRecordMan  productStockChanggeRecordMan ;

	/** 
	 * 开始时间
	 */
	private String  beginTime;
	
	/** 
	 * 结束时间
	 */
	private String  endTime;
	
	/** 
	 * 操作类型 
	 */
	private String  operationType;
	
	/** 
	 * 操作人
	 */
	private String  changgeStockUsername;
	
	/** 
	 * 产品编号 
	 */
	private String  productCode;
	
	/** 
	 * 产品名称 
	 */
	private String  productName;
	
	/** 
	 * 仓库接口 
	 */
	private DepotHelper depotHelper;
	
	/** 
	 * 仓库地址 
	 */
	private String depotAddress;
	
	/** 
	 * 辅助转换精确度
	 */
	private FomartPrecisionHelper fomartPrecisionHelper;
	
	/**
	 * 总的操作
	 */
	private static String ALL_UPDATE_DEPOT_CONST = "update_depot";
	
	/**
	 * 查询库存变更记录
	 * @return
	 * @throws Exception
	 */
	public String selectStockChanggeRecordList() throws Exception{
		// The logged-in user's superior username limits every query below, so only records
		// carrying that superior username can match.
		PubUserVO user = MyUtils.getUserInfo();
		depotHelper.getDepotList();
		// currePage is inherited from the base action; the page size is fixed at 30 rows.
		Pages page=new Pages();
		page.setCurrePage(currePage);
		page.setCurreRow(30);
		ProductDepotChanggeRecordViewExample changgeRecordView = new ProductDepotChanggeRecordViewExample();
		ProductDepotChanggeRecordViewExample.Criteria changgeRecordCriteria = changgeRecordView.createCriteria();
		changgeRecordCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		// Blank or whitespace-only text filters are skipped. Product code and name match as
		// substrings, so a code of " A1 " becomes the pattern %A1%.
		if(productCode!=null&&!"".equals(productCode.trim())){
			changgeRecordCriteria.andProductCodeLike("%"+productCode.trim()+"%");
		}
		if(productName!=null&&!"".equals(productName.trim())){
			changgeRecordCriteria.andProductNameLike("%"+productName.trim()+"%");
		}
		// The operator name must match exactly after trimming.
		if(changgeStockUsername!=null&&!"".equals(changgeStockUsername.trim())){
			changgeRecordCriteria.andChanggeStockUsernameEqualTo(changgeStockUsername.trim());
		}
		
		// The dates carry no time of day, so the lower bound is the start of the begin day and the
		// upper bound is the last second of the end day, which makes both days inclusive.
		if(beginTime!=null&&!"".equals(beginTime)){
			changgeRecordCriteria.andChanggeStockTimeGreaterThanOrEqualTo(MyUtils.changeTime(beginTime+" 00:00:00 "));
		}
		if(endTime!=null&&!"".equals(endTime)){
			changgeRecordCriteria.andChanggeStockTimeLessThanOrEqualTo(MyUtils.changeTime(endTime+" 23:59:59 "));
		}
		// A null type or the value all leaves the type unfiltered. update_depot stands for both
		// update_depot_add and update_depot_out, and any other value is matched exactly after
		// trimming.
		if(operationType!=null&&!"all".equals(operationType)){
			if(ALL_UPDATE_DEPOT_CONST.equals(operationType)){
				List<String> list =new ArrayList<String>();
				list.add("update_depot_add");
				list.add("update_depot_out");
				changgeRecordCriteria.andChanggeStockTypeIn(list);
			}else{
				changgeRecordCriteria.andChanggeStockTypeEqualTo(operationType.trim());
			}
		}
		if(depotAddress!=null&&!"".equals(depotAddress.trim())){
			changgeRecordCriteria.andDepotAddressEqualTo(depotAddress.trim());
		}
		// Newest changes come first; records with the same time are ordered by product code,
		// descending.
		changgeRecordView.setOrderByClause(" changge_stock_time desc ,product_code desc  ");
		Pages resultpage =  productStockChanggeRecordMan.selectProductDepotChanggeRecordView(page, changgeRecordView);
		// Precision lengths come from the helper. Only the element at index 1 is applied to change
		// quantities below, so the list needs at least two entries.
		List<Integer> format = fomartPrecisionHelper.getFormartPrecisionLength();
		
		// The root list may be null or empty when nothing matches; formatting is then skipped and
		// the view gets the empty result.
		if(resultpage.getRoot()!=null&&resultpage.getRoot().size()>0){
			List<ProductDepotChanggeRecordView> list =resultpage.getRoot();
			for(ProductDepotChanggeRecordView view:list){
				// Quantities are rewritten in place on the returned records, so the request
				// exposes the formatted values.
				view.setChanggeStockNumber(MyUtils.fomartprecision(format.get(1), view.getChanggeStockNumber())); 
			}
		}
		// The view receives both the page, for its paging data, and the page's row list.
		request.setAttribute("page", resultpage);
		request.setAttribute("productStockChanggeRecordList", resultpage.getRoot());
		return "ProductStockChanggeRecordList";
	}
	
	
	/**
	 * The injected manager that runs the paged view query.
	 */
	public ProductStockChanggeRecordMan getProductStockChanggeRecordMan() {
		return productStockChanggeRecordMan;
	}
	public void setProductStockChanggeRecordMan(
			ProductStockChanggeRecordMan productStockChanggeRecordMan) {
		this.productStockChanggeRecordMan = productStockChanggeRecordMan;
	}

	public String getBeginTime() {
		return beginTime;
	}
	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}


	public String getOperationType() {
		return operationType;
	}


	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}


	public String getChanggeStockUsername() {
		return changgeStockUsername;
	}


	public void setChanggeStockUsername(String changgeStockUsername) {
		this.changgeStockUsername = changgeStockUsername;
	}

	public String getProductCode() {
		return productCode;
	}


	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}


	public String getProductName() {
		return productName;
	}


	public void setProductName(String productName) {
		this.productName = productName;
	}


	public DepotHelper getDepotHelper() {
		return depotHelper;
	}


	public void setDepotHelper(DepotHelper depotHelper) {
		this.depotHelper = depotHelper;
	}


	public FomartPrecisionHelper getFomartPrecisionHelper() {
		return fomartPrecisionHelper;
	}


	public void setFomartPrecisionHelper(FomartPrecisionHelper fomartPrecisionHelper) {
		this.fomartPrecisionHelper = fomartPrecisionHelper;
	}


	public String getDepotAddress() {
		return depotAddress;
	}


	public void setDepotAddress(String depotAddress) {
		this.depotAddress = depotAddress;
	}
	
	
	
}
