/*
 * Serves the web pages for outbound stock notes: listing and filtering them, opening the entry
 * forms, saving new notes (plain outbound, purchase return and stock-check shortfall), cancelling,
 * completing or deleting notes, and building the detail and print views. Request values arrive
 * through the field setters, and each action method reads them, calls ProductOutstockRecordMan and
 * the other managers, and puts its results on the request for the page named by its return string.
 * Every query is limited to the current user's superior username, and each id supplied for cancel,
 * complete or delete is first checked by isCompanyRecord. Most write actions end by calling
 * getproductOutstockRecord, so the list is rebuilt with whatever filter fields the same request
 * carried.
 */
package com.dorlalix.product.depot.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.user.man.impl.PubUserMan;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.company.man.CompanyInfoMan;
import com.dorlalix.product.company.model.CompanyInfo;
import com.dorlalix.product.company.model.CompanyInfoExample;
import com.dorlalix.product.customer.man.CustomerRecordInfoMan;
import com.dorlalix.product.customer.mode.CustomerRecordInfo;
import com.dorlalix.product.depot.DepotHelper;
import com.dorlalix.product.depot.man.DepotInfoMan;
import com.dorlalix.product.depot.man.ProductOutstockRecordMan;
import com.dorlalix.product.depot.model.DepotInfo;
import com.dorlalix.product.depot.model.DepotInfoExample;
import com.dorlalix.product.depot.model.ProductAddstockRecord;
import com.dorlalix.product.depot.model.ProductOutstockDetailsRecord;
import com.dorlalix.product.depot.model.ProductOutstockRecord;
import com.dorlalix.product.depot.model.ProductOutstockRecordExample;
import com.dorlalix.product.template.man.PrintTemplateMan;
import com.dorlalix.product.template.model.PrintTemplate;

import java.io.Serializable;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产品出库数据管理Action
 * 
 */
public class ProductDepotRecordOutAction extends BaseAction implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/** 用户操作管理 如：登陆、权限 **/
	private PubUserMan pubUserMan;
	
	/** 产品出货记录管理类 **/
	private ProductOutstockRecordMan productOutstockRecordMan;
	
	/** 公用辅助辅助类 私用于调用地址三级联动 **/
	private DepotHelper depotHelper;
	
	/** 搜索条件出货编号 **/
	private String productOutstockCode;
		
	/** 添加出库单记录数据 **/
	private ProductOutstockRecord outSockRecord;
	
	/** 查询条件 客户名称 **/
	private String customerFullName;
	
	/** 查询条件	起始时间 **/
	private String beginTime;
	
	/** 查询条件	截止时间 **/
	private String endTime;
	
	/** 销售订单出库物品单的保存类型 **/	
	private String saveType;
	
	/** 销售订单出库物品单，修改出库单时调用 **/	
	private String editType;
	
	/** 打印页面时候用到 **/	
	private int productOutstockRecordId;
	
	/** 返回给前台的记录集 **/
	private String myParam;
	
	/** 返回给前台的记录集 **/
	private String myParamDetails;
	
	/** 获取公司信息内容 **/
	private CompanyInfoMan companyInfoMan;


	/** 获取打印模板信息实例 **/
	private PrintTemplateMan printTemplateMan;
	
	/** 客户信息管理 **/
	private CustomerRecordInfoMan customerRecordInfoMan;
	
	/** 物品仓库管理 **/
	private DepotInfoMan depotInfoMan;
	
	/** 物品名称 **/
	private String productName;
	
	/** 查询目标仓库 **/
	private Integer queryDepotId;

	/**
	 * 
	* <p>描述：Method description 重载处理跳转页面  </p>
	* <p>@return product 查询条件 </p>
	* <p>@return productList 查询返回信息 </p>
	* <p>@return String 页面跳转标识</p>
	 */
    @SuppressWarnings("rawtypes")
    public String getproductOutstockRecord() throws Exception{
    	//获取当前用户信息
    	PubUserVO user=MyUtils.getUserInfo();
    	// 返回查询条件
    	Map cintionMap=new HashMap();
    	// currePage is not declared in this class, so it is an inherited field; it sets which page
    	// of results the managers return.
    	Pages page =new Pages();
		page.setCurrePage(currePage);
		// Two forms of the same filter are built side by side: productExample serves the plain
		// header query and cintionMap serves the detail query, so every header condition below
		// goes into both.
		ProductOutstockRecordExample productExample=new ProductOutstockRecordExample();
		ProductOutstockRecordExample.Criteria productCriteria=productExample.createCriteria();
		//添加排序
		productExample.setOrderByClause("product_outstock_record_id desc");
		// The value is trimmed and wrapped in percent signs for a LIKE match, so " Acme " searches
		// "%Acme%", while the trimmed text goes back to the page to refill the form. A value of
		// only spaces passes this check and becomes "%%", which matches every name.
		if(null!=customerFullName&&!"".equals(customerFullName)){
			//加入模糊查询条件
			productCriteria.andCustomerFullNameLike("%"+customerFullName.trim()+"%");
			request.setAttribute("customerFullName", customerFullName.trim());
			cintionMap.put("customerFullName", "%"+customerFullName.trim()+"%");
		}
		if(null!=productOutstockCode&&!"".equals(productOutstockCode)){
			//加入模糊查询条件
			productCriteria.andProductOutstockCodeLike("%"+productOutstockCode.trim()+"%");
			// The code filter works the same way as the customer filter: a trimmed,
			// wildcard-wrapped LIKE in both query forms and the trimmed value echoed back.
			request.setAttribute("productOutstockCode", productOutstockCode.trim());
			cintionMap.put("productOutstockCode", "%"+productOutstockCode.trim()+"%");
		}
		//加入时间段查询
		if(null!=beginTime&&!"".equals(beginTime)){
			//加入
			productCriteria.andProductOutstockDateGreaterThanOrEqualTo(MyUtils.changeTime(beginTime+" 00:00:00 "));
			//记录查询值
			request.setAttribute("beginTime", beginTime);
			// A date-only begin value is widened to the start of its day. The criteria string
			// keeps a trailing space that the map copy does not.
			cintionMap.put("beginTime", beginTime+" 00:00:00");
		}
		if(null!=endTime&&!"".equals(endTime)){
			// The end value is widened to the last second of its day, so notes dated any time on
			// the end day are still included.
			productCriteria.andProductOutstockDateLessThanOrEqualTo(MyUtils.changeTime(endTime+" 23:59:59 "));
			request.setAttribute("endTime", endTime);
			cintionMap.put("endTime", endTime+" 23:59:59");
		}
		// The company scope is added on every call, whatever filters are present, so a user only
		// ever sees notes under the same superior username.
		productCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		cintionMap.put("superiorUsername", user.getSuperiorUsername());
		
		// Product name and depot filters go only into cintionMap, because productExample has no
		// condition for them. When either is set, the detail query is used instead.
		boolean name_bool=false;
		if(null!=productName&&!"".equals(productName)){
			name_bool=true;
			cintionMap.put("productName", "%"+productName.trim()+"%");
		}
		boolean depot_bool=false;
		// Only a positive depot id filters. The "all" depot option is given id -1 further down, so
		// picking it fails this test and no depot condition is added.
		if(null!=queryDepotId&&queryDepotId>0){
			depot_bool=true;
			cintionMap.put("queryDepotId", queryDepotId);
		}
		Pages requltPage=null;
		//当存在物品信息查询条件的 条件是执行以下语句
		if(name_bool||depot_bool){
			request.setAttribute("expandByDetails", true);
			requltPage=productOutstockRecordMan.selectProductOutStockDetails(page, cintionMap);
		}else{
			requltPage=productOutstockRecordMan.selectByExample(page,productExample);
		}
		// Both the page object and its root list are exposed, so the page can show paging controls
		// and rows from a single query result.
		request.setAttribute("page", requltPage);
		request.setAttribute("productOutstockRecordList", requltPage.getRoot());
		// 返回仓库信息
		DepotInfoExample depotexample=new DepotInfoExample();
		DepotInfoExample.Criteria depotCriteria=depotexample.createCriteria();
		depotCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		depotexample.setOrderByClause("depot_sort asc");
		//取出所有仓库信息
		List<DepotInfo> depotList=depotInfoMan.selectByExample(depotexample);
		// 修改仓库中所有仓库的返回值
		for (DepotInfo depot : depotList) {
			// Depots whose level is "all" get id -1 so that the list filter above ignores them.
			// The change is made on the loaded objects, and this method saves none of them back.
			if("all".equals(depot.getLevel())){
				// 查询条件
				depot.setDepotId(-1);
			}
		}
		request.setAttribute("depotList", depotList);
		return "ProductDepotOutList";
    }
    
    /**
	 * 
	* <p>描述：Method description
	 * 实现出库清单数据的普通新建处理  </p>
	* <p>@return String 页面跳转标识</p>
	 */
    public String addproductOutstockRecord() throws SQLException{
    	// 返回所有省市信息
    	depotHelper.initparment();
    	// Opens a blank outbound form with today's date and the address choices from depotHelper.
    	// securityType "depot" is set here and by none of the other form openers.
    	request.setAttribute("currentTime", MyUtils.getCurrentDate());
    	request.setAttribute("securityType", "depot");
    	return "VenditionProductDepotOut";
    }
    
    /**
     * @Description:其它出库单
     */
    public String addproductOutstockOhterRecord() throws SQLException{
    	// 返回所有省市信息
    	depotHelper.initparment();
    	// Same preparation as the plain outbound form, without securityType, for the
    	// other-outbound page.
    	request.setAttribute("currentTime", MyUtils.getCurrentDate());

    	return "VenditionProductDepotOhterOut";
    }   
    
    /**
	 * 
	* <p>描述：Method description
	 * 实现采购退货数据的普通新建处理  </p>
	* <p>@return String 页面跳转标识</p>
	 */
    public String addproductOutstockRecedeRecord() throws SQLException{
    	// 返回所有省市信息
    	depotHelper.initparment();
    	// Opens the purchase return form. insertproductOutstockQuitRecord comes back here when a
    	// save fails with a detailed message.
    	request.setAttribute("currentTime", MyUtils.getCurrentDate());
    	return "StockOrderProductDepotOut";
    }
    
       
    /**
	 * 
	* <p>描述：Method description
	 * 执行新增出库的操作内容 ，调用实际业务处理方法写入数据  </p>
	* <p>@return product 需要写入数据库的详细数据 </p>
	* <p>@return String 页面跳转标识</p>
	 */
    public String insertproductOutstockRecord() throws Exception{
    	// The manager reports its outcome in errorInfo: "success", "error", or any other text,
    	// which is a message to show while the form reopens with the returned record.
    	try{
    		String resultText="success";
    		// With no bound record nothing is saved and myParam is left as it was, but control
    		// still falls through to the redirect below.
    		if(null!=outSockRecord) {
	    		// 获取当前登陆的用户信息
	    		PubUserVO user=MyUtils.getUserInfo();
	    		// 处出库记录里面需要记录使用者的信息
	    		outSockRecord.setCreateOutstockUserid(user.getId()); 
	    		// The creator id, name and time come from the session user and the server clock.
	    		// Whatever the form sent for these fields is overwritten.
	    		outSockRecord.setCreateOutstockUsename(user.getSysUsersName());
	    		outSockRecord.setCreateOutstockTime(new Timestamp(System.currentTimeMillis())); 
	    		// 记录上级登录用户。使得同一公司间的信息可以共享公用
	    		outSockRecord.setSuperiorUsername(user.getSuperiorUsername());
	    		// 将物品列表信息获取过来
	    		String productStr=request.getParameter("productStr");
	    		
	    		// productStr is passed to the manager unchanged as the raw request parameter
	    		// holding the item lines.
	    		ProductOutstockRecord outstockRecord=this.productOutstockRecordMan.insert(outSockRecord,productStr);
	    		if("success".equals(outstockRecord.getErrorInfo())){
	    			// 返回相应的处理结果
	    			request.setAttribute("operateName", "保存成功");
	    			request.setAttribute("operateNametype", "success");
	    		}else{
	    			if("error".equals(outstockRecord.getErrorInfo())){
	    				// 返回相应的处理结果
		    			request.setAttribute("operateName", "保存失败");
		    			request.setAttribute("operateNametype", "fail");
		    			resultText="fail";
	    			}else{
	    				// For a detailed failure, the returned record replaces outSockRecord so
	    				// the edit form shows what was submitted, and the method returns the edit
	    				// page without reaching myParam or the list.
	    				request.setAttribute("editType", editType);
	    				//重新返回保存的信息，重新保存
	    				outSockRecord=outstockRecord;
	    				//定义错误信息
	    				String topstr="<span style=color:red>新建出库单失败！</span><br> ";
	    				//添加错误返回错误码
	    				request.setAttribute("operateName", topstr+outstockRecord.getErrorInfo());
	    				//添加错误返回错误码
	    				request.setAttribute("operateNametype", "fail");
	    				// 调用过度页面方法
	    				return editProductOutDepotInit();
	    			}
	    		}
	    		// myParam becomes "fail" only for the plain "error" outcome and "success"
	    		// otherwise.
	    		myParam=resultText;
    		}
    		// 如果保存类型为销售单直接返回销售订单列表
    		if("vendition".equals(saveType)){
    			// A saveType of "vendition" sends the user to the sales order list. Any other
    			// value reloads the outbound list with this request's filters.
    			return "venditionList";
    		}else{
    			// 实现出货清单列表查询
    			return getproductOutstockRecord();
    		}
    	} catch (Exception e) {
			// The error is logged and rethrown, so the surrounding framework decides which page to
			// show.
			logger.error("出库单保存失败！！", e);
			throw e; 
		}
    }
    
    /**
	 * 
	* <p>描述：Method description
	 * 实现出库退货清单数据的插入处理  </p>
	* <p>@return product 需要写入数据库的详细数据 </p>
	* <p>@return String 页面跳转标识</p>
	 */
    public String insertproductOutstockQuitRecord() throws Exception{
    	// Follows the same three-outcome pattern as insertproductOutstockRecord, but saves through
    	// insertStockQunit and sends a detailed failure back to the purchase return form.
    	try{
    		String resultText="success";
    		if(null!=outSockRecord) {
	    		// 获取当前登陆的用户信息
	    		PubUserVO user=MyUtils.getUserInfo();
	    		// 处出库记录里面需要记录使用者的信息
	    		outSockRecord.setCreateOutstockUserid(user.getId()); 
	    		outSockRecord.setCreateOutstockUsename(user.getSysUsersName());
	    		outSockRecord.setCreateOutstockTime(new Timestamp(System.currentTimeMillis())); 
	    		// 记录上级登录用户。使得同一公司间的信息可以共享公用
	    		outSockRecord.setSuperiorUsername(user.getSuperiorUsername());
	    		// 将物品列表信息获取过来
	    		String productStr=request.getParameter("productStr");
	    		
	    		// Creator and company stamping has already been done above, exactly as for a plain
	    		// outbound note.
	    		ProductOutstockRecord outstockRecord=this.productOutstockRecordMan.insertStockQunit(outSockRecord,productStr);
	    		if("success".equals(outstockRecord.getErrorInfo())){
	    			// 返回相应的处理结果
	    			request.setAttribute("operateName", "保存成功");
	    			request.setAttribute("operateNametype", "success");
	    		}else{
	    			// Unlike the plain insert, editType is not put back on the request for a
	    			// detailed failure here.
	    			if("error".equals(outstockRecord.getErrorInfo())){
	    				// 返回相应的处理结果
		    			request.setAttribute("operateName", "保存失败");
		    			request.setAttribute("operateNametype", "fail");
		    			resultText="fail";
	    			}else{
	    				//重新返回保存的信息，重新保存
	    				outSockRecord=outstockRecord;
	    				//定义错误信息
	    				String topstr="<span style=color:red>新建采购退货单失败！</span><br> ";
	    				//添加错误返回错误码
	    				request.setAttribute("operateName", topstr+outstockRecord.getErrorInfo());
	    				//添加错误返回错误码
	    				request.setAttribute("operateNametype", "fail");
	    				// 调用过度页面方法
	    				return addproductOutstockRecedeRecord();
	    			}
	    		}
	    		// A saveType of "stock_out_depot" goes to the purchase return list. Every other
	    		// value reloads the outbound list.
	    		myParam=resultText;
    		}
    		
    		// 判断出库单据来源，如果来自 物品仓库
    		if("stock_out_depot".equals(saveType)){
    			// 返回采购退货单
    			return "StockDepotOutList";
    		}else{
    			// 需要处理的方法
    			return getproductOutstockRecord();
    		}
    	} catch (Exception e) {
			// Logged and rethrown, as in the plain insert.
			logger.error("采购退货单保存失败!!", e);
			throw e; 
		}
    }
    
    /**
	 * 
	* <p>描述：Method description
	 * 进入到出库信息编辑的处理过程  </p>
	* <p>@return outSockRecord 出库清单信息 </p>
	* <p>@return String 页面跳转标识</p>
	 */
    public String editProductOutDepotInit() throws SQLException{
    	// This is both its own action and the failure path of insertproductOutstockRecord. With no
    	// record bound, it skips the setup and still returns the edit page.
    	if(null!=outSockRecord){
    		request.setAttribute("productOutstockRecordInfo", outSockRecord);
    		// 返回所有省市信息
        	depotHelper.initparment();
        	//获取当前日期
        	request.setAttribute("currentTime", MyUtils.getCurrentDate());
    		// The width 450 and height 130 are passed to the page for its message window.
    		request.setAttribute("mwidth", 450);
    		request.setAttribute("mheight", 130);
    	}
    	// 调用过度页面方法
    	return "EditProductDepotOut";
    }
    
    /**
	 * 
	* <p>描述：Method description 
	 * 取消选中的出库单记录 </p>
	* <p>@return String 页面跳转标识</p>
	 */
    public String cancelProductDepotOutRecord() throws Exception{
    	// Ids come as repeated idList parameters. Each non-empty one is parsed with
    	// Integer.parseInt, so a non-numeric id throws NumberFormatException.
    	String [] idList=request.getParameterValues("idList");
    	if(null!=idList&&idList.length>0){
    		PubUserVO user=MyUtils.getUserInfo();
    		List li= new ArrayList(); 
    		for (int i = 0; i < idList.length; i++) {
    			if ((null!=idList[i])&&(!"".equals(idList[i]))) {
    				int recordId=Integer.parseInt(idList[i]);
    				// Ids belonging to another company are dropped without notice. If none pass,
    				// an empty list is still passed to the manager.
    				if(isCompanyRecord(recordId,user)){
    					li.add(recordId);
    				}
    			}
    		}
    		// The mode string "cancel" selects cancelling. "success" or "cancel" count as success,
    		// "error" is a failure, and "gathering" means payment has already been received. Any
    		// other string is shown as returned, with type success.
    		String rsultText=productOutstockRecordMan.cancelProductDepotOutRecord(li,"cancel");
    		String operateNametype="success";
    		if(rsultText.equals("success")||rsultText.equals("cancel")){
    			rsultText="出库单更新成功!";
    		}else{
    			if(rsultText.equals("error")){
    				rsultText="出库单更新失败!";
        			operateNametype="fail";
    			}else if(rsultText.equals("gathering")){
    				rsultText="出库单取消失败，该单据已收款!";
        			operateNametype="fail";
        		}
    		} 
    		// 返回相应处理结果
    		request.setAttribute("operateName", rsultText);
    		request.setAttribute("operateNametype", operateNametype);
    		// The message window height is 150 for the update result.
    		request.setAttribute("mheight", 150);
    	}
    	// 实现出货清单列表查询
    	return getproductOutstockRecord();
    }
    
    
    /**
	 * 
	* <p>描述：Method description 
	 * 删除出库单记录 </p>
	* <p>@return String 页面跳转标识</p>
	 */
    public String deleteProductOutRecord() throws Exception{
    	// 获取传入的ID号
    	String idList=request.getParameter("idList");
   		// 0 remains the result when no id is given or the note belongs to another company, and no
   		// delete is attempted then.
   		int resultText=0;
   		String operateNametype="success";
    	if(null!=idList&&!"".equals(idList)){
    		// Only one id is read here, even though the parameter name matches the list-based
    		// actions.
    		int recordId=Integer.parseInt(idList);
    		if(isCompanyRecord(recordId,MyUtils.getUserInfo())){
    			// 调用删除事件
    			resultText=productOutstockRecordMan.deleteByPrimaryKeyByDetails(recordId);
    		}
    	}
    	// 判断操作执行结果
    	if(resultText==1){
    		// 删除成功
    		request.setAttribute("operateName", "删除成功");
    	}else{
    		// Result 1 is a deletion and 3 means payments exist. Any other value sets no message
    		// and keeps the type "success".
    		if(resultText==3){
    			// 已有收款，删除失败
        		request.setAttribute("operateName", "删除失败，订单已有收款，不允许删除！");
        		operateNametype="fail";
    		}
    	}
    	// The type is always set, while operateName is set only for results 1 and 3.
    	request.setAttribute("operateNametype", operateNametype);
    	request.setAttribute("mheight", 150);
    	// 实现出货清单列表查询
    	return getproductOutstockRecord();
    }
    
    /**
	 * 
	* <p>描述：Method description 
	 * 将选中的出库单记录标记为完成 </p>
	* <p>@return String 页面跳转标识</p>
	 */
    public String completeProductDepotOutRecord() throws Exception{
    	// Uses the same id collection and company filtering as cancelProductDepotOutRecord, but
    	// passes the "complete" mode.
    	String [] idList=request.getParameterValues("idList");
    	if(null!=idList&&idList.length>0){
    		PubUserVO user=MyUtils.getUserInfo();
    		List li= new ArrayList(); 
    		for (int i = 0; i < idList.length; i++) {
    			if ((null!=idList[i])&&(!"".equals(idList[i]))) {
    				int recordId=Integer.parseInt(idList[i]);
    				if(isCompanyRecord(recordId,user)){
    					li.add(recordId);
    				}
    			}
    		}
    		// Only "success" and "error" are translated. Any other returned string is shown as it
    		// is, with type success.
    		String rsultText=productOutstockRecordMan.cancelProductDepotOutRecord(li,"complete");
    		String operateNametype="success";
    		if(rsultText.equals("success")){
    			rsultText="出库单更新成功!";
    		}else{
    			if(rsultText.equals("error")){
    				rsultText="出库单更新失败!";
        			operateNametype="fail";
    			}
    		} 
    		// 返回相应处理结果
    		request.setAttribute("operateName", rsultText);
    		request.setAttribute("operateNametype", operateNametype);
    		request.setAttribute("mheight", 150);
    	}
    	// 实现出货清单列表查询
    	return getproductOutstockRecord();
    }
    /**
	 * 
	* <p>描述：Method description 
	 * 查询出库单记录的详细信息 </p>
	* <p>@return String 页面跳转标识</p>
	 */
    public String getProductOutRecord() throws Exception{
    	// The id defaults to 0, so without a positive id nothing is loaded and the detail page
    	// opens empty.
    	if(productOutstockRecordId>0){
    		// 当前用户信息
    		PubUserVO user=MyUtils.getUserInfo();
    		ProductOutstockRecordExample productExample=new ProductOutstockRecordExample();
    		ProductOutstockRecordExample.Criteria productCriteria=productExample.createCriteria();
    		productCriteria.andProductOutstockRecordIdEqualTo(productOutstockRecordId);
    		// The company condition makes an id from another company return an empty list, which
    		// leaves the page empty as well.
    		productCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
			List<ProductAddstockRecord> list=productOutstockRecordMan.selectByExample(productExample);
    		if(null!=list&&list.size()>0){
    			// Only the first match is shown. The id condition is expected to match at most one
    			// row.
    			request.setAttribute("productOutstockRecordInfo", list.get(0));
    			
    		}
    	}
    	return "OutDetails";
    }
    
    /***
     * 功能说明：根据出库单ID，获取相对应的打印内容
     * @return
     * @throws Exception
     */
    public String PrintProductOutRecord() throws Exception {
    	// Gathers the note, this company's details, the customer's details and a print template
    	// into one map for the print preview.
    	if(productOutstockRecordId>0){
    		// 当前用户信息
    		PubUserVO user=MyUtils.getUserInfo();
    		//获取出库单信息
    		ProductOutstockRecordExample productExample=new ProductOutstockRecordExample();
    		ProductOutstockRecordExample.Criteria productCriteria=productExample.createCriteria();
    		productCriteria.andProductOutstockRecordIdEqualTo(productOutstockRecordId);
    		productCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
			List<ProductOutstockRecord> list=productOutstockRecordMan.selectByExample(productExample);
			ProductOutstockRecord productOutstockRecord = null;
    		if(null!=list&&list.size()>0){
    			productOutstockRecord = list.get(0);
    		}
    		// When no note is found, the preview page is returned without modelPrintMap.
    		if(null==productOutstockRecord){
    			return "printPreview";
    		}
    		//设置本公司信息
    		CompanyInfoExample companyExample = new CompanyInfoExample();
    		CompanyInfoExample.Criteria companyCriteria = companyExample.createCriteria();
    		companyCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
    		List<CompanyInfo> companyList = companyInfoMan.selectByExample(companyExample);
			// The first company info row for this superior username is used. When there is none,
			// the host fields stay unset and companyName in the map is null.
			CompanyInfo company = (null!=companyList&&!companyList.isEmpty())?companyList.get(0):null;
			if(null!=company){
				//本公司名称
				productOutstockRecord.setPrintHostCompanyName(company.getCompanyName());
				//本公司联系人名
				productOutstockRecord.setPrintHostLinkman(company.getLinkman());
				//本公司联系电话
				productOutstockRecord.setPrintHostCompanyCall(company.getCompanyCall());
				//本公司传真
				productOutstockRecord.setPrintHostCompanyFax(company.getCompanyFax());
				//本公司email
				productOutstockRecord.setPrintHostLinkemail(company.getLinkemail());
				//本公司地址
				productOutstockRecord.setPrintHostCompanyAddress(company.getCompanyAddress());
			}
			//设置订货公司信息
			Integer customerId = productOutstockRecord.getCustomerId();
			// Customer contact fields are filled only when the note has a customer id and that
			// customer exists.
			if(customerId != null){
				CustomerRecordInfo customerRecord = customerRecordInfoMan.selectByPrimaryKey(customerId);
				if(null!=customerRecord){
					//订货公司简称
					productOutstockRecord.setPrintCustomerShort(customerRecord.getCustomerShort());
					//订货公司电话
					productOutstockRecord.setPrintCompanyPhone(customerRecord.getCompanyPhone());
					//订货公司联系电话
					productOutstockRecord.setPrintLinkManPhone(customerRecord.getLinkManPhone());
					//订货公司传真
					productOutstockRecord.setPrintCompanyFax(customerRecord.getCompanyFax());
					//订货公司地址
					productOutstockRecord.setPrintCompanyAddress(customerRecord.getCompanyAddress());
				}
			}
			// The codes are rewritten on the note's own detail objects. Since the same list is put
			// in the map, both the note and the "outstockDetails" entry show the "- -" code.
			List<ProductOutstockDetailsRecord> outstockDetails = productOutstockRecord.getOutstockDetails();
			for(ProductOutstockDetailsRecord podr : outstockDetails){
				//如果商品是其他类型的物品时，将商品编号设为--
				if(podr.getProductCode() != null && podr.getProductCode().startsWith("Q_A_Z_M_L_P")){
					podr.setProductCode("- -");
				}
			}
			// The template is chosen by the key "PrintProductOutRecord", through the print
			// template manager's own selection.
			PrintTemplate suitedPrintTemplate = printTemplateMan.selectSuitedPrintTemplate("PrintProductOutRecord");
    		//打印页面绑定资源内容
			Map<String,Object> modelPrintMap = new HashMap();
			//本地公司名称
			modelPrintMap.put("companyName",null!=company?company.getCompanyName():null);
			//打印模板
			modelPrintMap.put("suitedPrintTemplate",suitedPrintTemplate);
			//出库订单信息
			modelPrintMap.put("productOutstockRecord",productOutstockRecord);
			//出库订定详细信息
			modelPrintMap.put("outstockDetails",outstockDetails);
			// The page reads everything through this single map attribute.
			request.setAttribute("modelPrintMap", modelPrintMap);
			/**　打印预览返回 **/	
	    	return "printPreview";
    	}else{
    		// A missing or zero id goes straight to the empty preview.
    		return "printPreview";
    	}
    	
    	
    }
    
    
    /***
	 * 
	* <p>描述：执行新增出库的操作内容 ，调用实际业务处理方法写入数据  </p>
	* <p>@return product 需要写入数据库的详细数据 </p>
	* <p>@return String 页面跳转标识</p>
	 */
    public String insertproductOutstockRecordCheckMissing() throws Exception{
    	// Saves an outbound note from the stock-check shortfall page. "error" and any detailed
    	// failure return to that page, while "success" moves on to the next build page.
    	try{
    		if(null==outSockRecord) {
    			// 返回批量错误报溢处理页面
    			return "BatchProductDepotMissing";
    		}
	    		// 获取当前登陆的用户信息
	    		PubUserVO user=MyUtils.getUserInfo();
	    		// 处出库记录里面需要记录使用者的信息
	    		outSockRecord.setCreateOutstockUserid(user.getId()); 
	    		outSockRecord.setCreateOutstockUsename(user.getSysUsersName());
	    		outSockRecord.setCreateOutstockTime(new Timestamp(System.currentTimeMillis())); 
	    		// 记录上级登录用户。使得同一公司间的信息可以共享公用
	    		outSockRecord.setSuperiorUsername(user.getSuperiorUsername());
	    		// 将物品列表信息获取过来
	    		String productStr=request.getParameter("productStr");
	    		
	    		ProductOutstockRecord outstockRecord=this.productOutstockRecordMan.insert(outSockRecord,productStr);
	    		// "error" is checked before "success", and anything else falls through to the
	    		// detailed failure handling at the end.
	    		if("error".equals(outstockRecord.getErrorInfo())){
	    			// 返回相应的处理结果
	    			request.setAttribute("operateName", "保存失败！系统正忙请稍后再试");
	    			request.setAttribute("operateNametype", "fail");
	    			// 返回批量错误报溢处理页面
	    			return "BatchProductDepotMissing";
	    		}
	    		
	    		if("success".equals(outstockRecord.getErrorInfo())){
	    			// 返回相应的处理结果
	    			request.setAttribute("operateName", "新建出库单成功！");
	    			request.setAttribute("operateNametype", "success");
	    			// 返回批量错误报溢继续处理页面
	    			return "BatchProductCheckBuild";
	    		}	 

	    		//重新返回保存的信息，重新保存
				outSockRecord=outstockRecord;
				//定义错误信息
				String topstr="<span style=color:red>新建出库单失败！</span><br> ";
				//添加错误返回错误码
				request.setAttribute("operateName", topstr+outstockRecord.getErrorInfo());
				//添加错误返回错误码
				request.setAttribute("operateNametype", "fail");
				// The form data is rebuilt because the page redisplays the returned record for
				// correction. Its window size is 450 by 130, the same as the edit page.
				depotHelper.initparment();
		    	request.setAttribute("currentTime", MyUtils.getCurrentDate());
				//设置窗体大小
				request.setAttribute("mwidth", 450);
				request.setAttribute("mheight", 130);
				// 返回批量错误报溢处理页面
    			return "BatchProductDepotMissing";
    		
    	} catch (Exception e) {
			logger.error("出库单保存失败！！", e);
			throw e; 
		}
    }
	/**
	 * 判断出库单是否属于当前用户所在公司
	 */
	private boolean isCompanyRecord(int recordId, PubUserVO user) throws Exception {
		// Runs one query per id and returns true only when a row matches both the id and the
		// user's superior username. This is the ownership check used by the cancel, complete and
		// delete actions.
		ProductOutstockRecordExample example=new ProductOutstockRecordExample();
		ProductOutstockRecordExample.Criteria criteria=example.createCriteria();
		criteria.andProductOutstockRecordIdEqualTo(recordId);
		criteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		List list=productOutstockRecordMan.selectByExample(example);
		return null!=list&&!list.isEmpty();
	}

	/**
	 * @return the pubUserMan
	 */
	public PubUserMan getPubUserMan() {
		return pubUserMan;
	}

	/**
	 * @param pubUserMan the pubUserMan to set
	 */
	public void setPubUserMan(PubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}

	/**
	 * @param productOutstockRecordMan the productOutstockRecordMan to set
	 */
	public void setProductOutstockRecordMan(
			ProductOutstockRecordMan productOutstockRecordMan) {
		// Every list, save, cancel, delete and print action goes through this manager, so it must
		// be set before any of them runs.
		this.productOutstockRecordMan = productOutstockRecordMan;
	}

	/**
	 * @param depotHelper the depotHelper to set
	 */
	public void setDepotHelper(DepotHelper depotHelper) {
		this.depotHelper = depotHelper;
	}
	
	/**
	 * @param productOutstockCode the productOutstockCode to set
	 */
	public void setProductOutstockCode(String productOutstockCode) {
		this.productOutstockCode = productOutstockCode;
	}

	/**
	 * @return the customerFullName
	 */
	public String getCustomerFullName() {
		return customerFullName;
	}

	/**
	 * @param customerFullName the customerFullName to set
	 */
	public void setCustomerFullName(String customerFullName) {
		this.customerFullName = customerFullName;
	}

	/**
	 * @return the beginTime
	 */
	public String getBeginTime() {
		return beginTime;
	}

	/**
	 * @param beginTime the beginTime to set
	 */
	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	/**
	 * @return the endTime
	 */
	public String getEndTime() {
		return endTime;
	}

	/**
	 * @param endTime the endTime to set
	 */
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	/**
	 * @return the saveType
	 */
	public String getSaveType() {
		return saveType;
	}

	/**
	 * @param saveType the saveType to set
	 */
	public void setSaveType(String saveType) {
		this.saveType = saveType;
	}

	/**
	 * @return the productOutstockRecordId
	 */
	public int getProductOutstockRecordId() {
		return productOutstockRecordId;
	}

	/**
	 * @param productOutstockRecordId the productOutstockRecordId to set
	 */
	public void setProductOutstockRecordId(int productOutstockRecordId) {
		// Used by getProductOutRecord and PrintProductOutRecord, which treat 0 or a negative value
		// as no note.
		this.productOutstockRecordId = productOutstockRecordId;
	}

	/**
	 * @return the myParam
	 */
	public String getMyParam() {
		return myParam;
	}

	/**
	 * @param myParam the myParam to set
	 */
	public void setMyParam(String myParam) {
		// Holds "success" or "fail" after a save, for the page to read.
		this.myParam = myParam;
	}

	/**
	 * @return the myParamDetails
	 */
	public String getMyParamDetails() {
		return myParamDetails;
	}

	/**
	 * @param myParamDetails the myParamDetails to set
	 */
	public void setMyParamDetails(String myParamDetails) {
		this.myParamDetails = myParamDetails;
	}

	/**
	 * @return the editType
	 */
	public String getEditType() {
		return editType;
	}

	/**
	 * @param editType the editType to set
	 */
	public void setEditType(String editType) {
		// Only echoed back onto the request when a plain outbound save fails with a detailed
		// message.
		this.editType = editType;
	} 
	
	/**
	 * 
	* <p>描述：Method description
	 * 公司信息管理的设置  </p>
	 */
	public void setCompanyInfoMan(CompanyInfoMan companyInfoMan) {
		this.companyInfoMan = companyInfoMan;
	}

	/**
	 * @return the printTemplateMan
	 */
	public PrintTemplateMan getPrintTemplateMan() {
		return printTemplateMan;
	}

	/**
	 * @param printTemplateMan the printTemplateMan to set
	 */
	public void setPrintTemplateMan(PrintTemplateMan printTemplateMan) {
		this.printTemplateMan = printTemplateMan;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * @return the productOutstockRecordMan
	 */
	public ProductOutstockRecordMan getProductOutstockRecordMan() {
		return productOutstockRecordMan;
	}

	/**
	 * @return the depotHelper
	 */
	public DepotHelper getDepotHelper() {
		return depotHelper;
	}

	/**
	 * @return the productOutstockCode
	 */
	public String getProductOutstockCode() {
		return productOutstockCode;
	}

	/**
	 * @return the companyInfoMan
	 */
	public CompanyInfoMan getCompanyInfoMan() {
		return companyInfoMan;
	}

	/**
	 * @return the outSockRecord
	 */
	public ProductOutstockRecord getOutSockRecord() {
		return outSockRecord;
	}

	/**
	 * @param outSockRecord the outSockRecord to set
	 */
	public void setOutSockRecord(ProductOutstockRecord outSockRecord) {
		// The insert methods stamp and save this bound record, and on a detailed failure they
		// replace it with the record the manager returned.
		this.outSockRecord = outSockRecord;
	}

	/**
	 * @return the customerRecordInfoMan
	 */
	public CustomerRecordInfoMan getCustomerRecordInfoMan() {
		return customerRecordInfoMan;
	}

	/**
	 * @param customerRecordInfoMan the customerRecordInfoMan to set
	 */
	public void setCustomerRecordInfoMan(CustomerRecordInfoMan customerRecordInfoMan) {
		this.customerRecordInfoMan = customerRecordInfoMan;
	}
	
	/**
	 * @return the depotInfoMan
	 */
	public DepotInfoMan getDepotInfoMan() {
		return depotInfoMan;
	}
	/**
	 * @param depotInfoMan the depotInfoMan to set
	 */
	public void setDepotInfoMan(DepotInfoMan depotInfoMan) {
		this.depotInfoMan = depotInfoMan;
	}

	/**
	 * @return the productName
	 */
	public String getProductName() {
		return productName;
	}

	/**
	 * @param productName the productName to set
	 */
	public void setProductName(String productName) {
		this.productName = productName;
	}

	/**
	 * @return the queryDepotId
	 */
	public Integer getQueryDepotId() {
		return queryDepotId;
	}
	/**
	 * @param queryDepotId the queryDepotId to set
	 */
	public void setQueryDepotId(Integer queryDepotId) {
		// A null or non-positive value means no depot filter. The "all" option in the dropdown
		// submits -1.
		this.queryDepotId = queryDepotId;
	} 
	
}
