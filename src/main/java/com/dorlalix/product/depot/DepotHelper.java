/*
 * Serves product-depot pages in a Struts 2 web app. Each action method gets the current request
 * through ServletActionContext and the logged-in user through MyUtils, queries an injected
 * manager, stores the results as request attributes, and returns a result name that chooses the
 * page. Nearly every query is limited to the user's superior username, so users see only rows of
 * their own superior account. Stock-order lookups drop that limit when checkDefaultSuperUser
 * returns a user. Several methods repeat the same depot query ordered by depot_sort and the same
 * depot option string, and small helpers return dictionary items, active users or a yes/no flag.
 */
package com.dorlalix.product.depot;

import com.dorlalix.common.action.FomartPrecisionHelper;
import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.dictionary.man.impl.DictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.user.man.impl.PubUserMan;
import com.dorlalix.component.system.user.mode.PubUserExample;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.catalog.man.ProductCatalogMan;
import com.dorlalix.product.depot.man.DepotInfoMan;
import com.dorlalix.product.depot.man.ProductDepotRecordMan;
import com.dorlalix.product.depot.model.DepotInfo;
import com.dorlalix.product.depot.model.DepotInfoExample;
import com.dorlalix.product.production.man.ProductRecordMan;
import com.dorlalix.product.production.model.ProductRecord;
import com.dorlalix.product.stock.man.StockOrderRecordMan;
import com.dorlalix.product.stock.model.StockOrderRecordExample;
import com.dorlalix.product.vendition.man.VenditionRecordMan;
import com.dorlalix.product.vendition.model.VenditionRecord;
import com.dorlalix.product.vendition.model.VenditionRecordExample;

import java.io.Serializable;
import java.net.URLDecoder;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

/**
 * Managers come in through the setters below and are used without null checks, so each must be set
 * before a method that calls it runs. Search state such as currePage, savetype and depotAddress is
 * read from fields set through setters. Other filters are read straight from request parameters.
 */
public class DepotHelper extends BaseMan implements Serializable{
	private static final long serialVersionUID = 1L;
	private ProductRecordMan productRecordMan;
	private DictionaryMan dictionaryMan;
	private VenditionRecordMan venditionRecordMan;
	private PubUserMan pubUserMan;
	private ProductDepotRecordMan productDepotRecordMan;
	private StockOrderRecordMan stockOrderRecordMan;
	//当前页
	private int currePage;
	//客户
	private String customerFullName;
	private int customerId;
	/**
	 * Picks the result name in getProductList and getOrderList and the status set in
	 * getStockOrderList. Every comparison calls equals on the literal, so null simply takes the
	 * default branch.
	 */
	private String savetype;
	/**
	 * Matched exactly, after trimming, in getStockOrderList.
	 */
	private String stockOrderCode;
	/**
	 * URL-decoded and matched as a contains-pattern in getStockOrderList.
	 */
	private String providedealerName;
	private DepotInfoMan depotInfoMan;
	/**
	 * Depot filter for getProductList. That method replaces an empty value with the all-depots
	 * label, so the field changes as a side effect of the call.
	 */
	private String depotAddress;
	//格式化数值工具类
	private FomartPrecisionHelper fomartPrecisionHelper;
	private ProductCatalogMan productCatalogMan;
	//产品名称
	private String productName;
	//产品目录编码
	private String catalogCode;
	/**
	 * 产品入库action
	 * 查询产品
	 * @return String
	 * @throws Exception
	 */
	public String getProductList() throws Exception{
		// Builds a condition map instead of an Example object, so these keys must match the ones
		// selectByExample_depot reads. The local productName comes from the request parameter and
		// hides the productName field, which this method never reads.
		HttpServletRequest request = ServletActionContext.getRequest();
		PubUserVO user = MyUtils.getUserInfo();
		String productName = request.getParameter("productName");
		Pages page = new Pages();
		page.setCurrePage(currePage);
		Map contionMap = new HashMap();
		contionMap.put("superiorUsername", user.getSuperiorUsername());
		//预防字符串为空
		if(MyUtils.isStrNotEmpty(productName)){
			contionMap.put("productName", productName.trim());
		}
		if(MyUtils.isStrNotEmpty(catalogCode)){
			contionMap.put("queryCatalogCode", catalogCode.trim());
		}
		// The all-depots label means no depot filter, so it stays out of the map. An empty value
		// is replaced with that label, so the trim for choseDepot below always has a value to work
		// on.
		if(MyUtils.isStrNotEmpty(depotAddress)){
			if(!"全部存货地点".equals(depotAddress)){
				contionMap.put("depotAddress", depotAddress.trim());
			}
		}else{
			depotAddress = "全部存货地点";
		}
		request.setAttribute("choseDepot", depotAddress.trim());
		
		String queryKeyword = request.getParameter("queryKeyword");
		if(MyUtils.isStrNotEmpty(queryKeyword)){
			// Wrapped in percent signs for a SQL LIKE contains-match, so "bolt" becomes "%bolt%".
			// The request attribute keeps the untrimmed text.
			contionMap.put("queryKeyword", "%"+queryKeyword.trim()+"%");
			request.setAttribute("queryKeyword", queryKeyword);
		}
		
		//查询
		Pages<ProductRecord> resultPage = this.productRecordMan.selectByExample_depot(page, contionMap);
		// The catalog tree is loaded on every call, whatever savetype is, so every result page
		// receives it.
		request.setAttribute("productCatalogTree", this.productCatalogMan.showProductCatalogTree());
		request.setAttribute("page", resultPage);
		request.setAttribute("productList", resultPage.getRoot());
		request.setAttribute("productName", productName);
		
		// Any savetype not named below, null included, falls through to the inbound list. Only the
		// fold view also loads the depot list, with the same query and order as getDepotList.
		String resultRul = "ProductListJoin";
		if("out".equals(savetype)){
			resultRul = "ProductListOut";
		}else if("developjoin".equals(savetype)){
			resultRul = "developProductListJoin";
		}else if("otherjoin".equals(savetype)){
			resultRul = "otherProductListJoin";
		}else if("fold".equals(savetype)){
			DepotInfoExample depotexample = new DepotInfoExample();
			DepotInfoExample.Criteria depotCriteria = depotexample.createCriteria();
			depotCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
			depotexample.setOrderByClause(" depot_sort asc  ");
			List<DepotInfo> depotList = this.depotInfoMan.selectByExample(depotexample);
			request.setAttribute("depotList", depotList);
		
			resultRul = "ProductListFold";
		}
		return resultRul;
	}
	/**
	 * 产品出库action
	 * @return String
	 * @throws Exception
	 */
	public String getOrderList() throws Exception{
		// Lists sales orders ten per page for the user's superior account, with an optional
		// order-code fragment and an exact customer name.
		HttpServletRequest request = ServletActionContext.getRequest();
		Pages page = new Pages();
		page.setCurreRow(10);
		page.setCurrePage(currePage);
		
		VenditionRecordExample example = new VenditionRecordExample();
		VenditionRecordExample.Criteria criteria = example.createCriteria();
		PubUserVO user = MyUtils.getUserInfo();
		//拼上上级用户名，避免显示除当前用户以外的其他用户
		criteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		
		String orderCode = request.getParameter("orderCode");
		// A missing orderCode becomes empty, so the LIKE pattern below is "%%" and matches every
		// order code. The empty string is also what goes back as the orderCode attribute.
		if(orderCode == null){
			orderCode = "";
		}
		if(customerFullName != null && !"".equals(customerFullName)){
			// The name arrives URL-encoded and is decoded as UTF-8, so "Acme%20Ltd" becomes "Acme
			// Ltd" and a '+' becomes a space. A malformed escape makes URLDecoder throw
			// IllegalArgumentException, which leaves the method. The match is exact after
			// trimming, unlike the order code.
			String encodecustomerFullName = URLDecoder.decode(customerFullName,"UTF-8");
			criteria.andCustomerFullNameEqualTo(encodecustomerFullName.trim());
			request.setAttribute("customerFullName", encodecustomerFullName.trim());
		}
		// Orders with status sended, cancel or waitaudit are left out of the list.
		List orderStatus = new ArrayList();
		orderStatus.add("sended");
		orderStatus.add("cancel");
		orderStatus.add("waitaudit");
		criteria.andOrderStatusNotIn(orderStatus);
		criteria.andOrderCodeLike("%"+orderCode.trim()+"%");
		
		Pages<VenditionRecord> resultPage = this.venditionRecordMan.selectVenditionList(page, example);
		request.setAttribute("page", resultPage);
		request.setAttribute("orderList", resultPage.getRoot());
		request.setAttribute("orderCode", orderCode);
		request.setAttribute("customerId", this.customerId);
		
		//转向到销售单
		String resultUrl = "VenditionOrderJoinList";
		// "out" and "vendition" share one result. Every other savetype, null included, gets the
		// join list.
		if("out".equals(savetype) || "vendition".equals(savetype)){
			resultUrl = "VenditionOrderOutList";
		}
		return resultUrl; 
	}
	/**
	 * 查询存货地点
	 * @return String
	 */
	public String getDepotList(){
		// Loads the depots of the user's superior account in ascending depot_sort for the
		// DepotList page.
		HttpServletRequest request = ServletActionContext.getRequest();
		PubUserVO user = MyUtils.getUserInfo();

		DepotInfoExample depotexample = new DepotInfoExample();
		DepotInfoExample.Criteria depotCriteria = depotexample.createCriteria();
		depotCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		depotexample.setOrderByClause(" depot_sort asc  ");
		List<DepotInfo> depotList = this.depotInfoMan.selectByExample(depotexample);
		request.setAttribute("depotList", depotList);
		
		return "DepotList";
	}
	/**
	 * 初始化浮动框
	 * @throws SQLException
	 */
	public void initparment() throws SQLException{
		// Fills the request with active users (status 1) of the same superior account and the
		// inbound, outbound and express-company dictionary items. It also adds the ordered depot
		// list and DepotListJson built from it, and returns nothing.
		HttpServletRequest request = ServletActionContext.getRequest();
		PubUserVO user = MyUtils.getUserInfo();

		PubUserExample pubUserExample = new PubUserExample();
		PubUserExample.Criteria pubUserCriteria = pubUserExample.createCriteria();
		pubUserCriteria.andStatusEqualTo(1);
		pubUserCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		List<PubUserVO> userList = this.pubUserMan.selectByExample(pubUserExample);
		request.setAttribute("userList",userList);
		
		Map joinhasMap = new HashMap();
		joinhasMap.put("dictionaryId", "Produt_Join_Depot");
		joinhasMap.put("superiorUsername", user.getSuperiorUsername());
		
		Map outhasMap = new HashMap();
		outhasMap.put("dictionaryId", "Produt_Out_Depot");
		outhasMap.put("superiorUsername", user.getSuperiorUsername());
		//物流公司
		Map expressCompanyhasMap = new HashMap();
		expressCompanyhasMap.put("dictionaryId", "expressCompany");
		expressCompanyhasMap.put("superiorUsername", user.getSuperiorUsername());
		//仓库
		DepotInfoExample depotexample = new DepotInfoExample();
		DepotInfoExample.Criteria depotCriteria = depotexample.createCriteria();
		depotCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		depotexample.setOrderByClause(" depot_sort asc  ");
		
		List<DepotInfo> depotList = this.depotInfoMan.selectByExample(depotexample);
		request.setAttribute("depotList", depotList);
		
		List<DictionaryItemVO> join_natures = this.dictionaryMan.getDictionaryItemVOByDictoryId(joinhasMap);
		request.setAttribute("joinDepotList", join_natures);
		List<DictionaryItemVO> out_natures = this.dictionaryMan.getDictionaryItemVOByDictoryId(outhasMap);
		request.setAttribute("outDepotList", out_natures);
		List<DictionaryItemVO> expresscompany_natures = this.dictionaryMan.getDictionaryItemVOByDictoryId(expressCompanyhasMap);
		request.setAttribute("expresscompanyList", expresscompany_natures);
		// Builds the depot options as comma-joined object bodies. Depots A (id 1) and B (id 2)
		// give {text:'A',value:1},{text:'B',value:2}. Depots whose level is "all" are left out,
		// and every level must be non-null because it is dereferenced.
		StringBuffer buf = new StringBuffer();
		// Until the first kept depot is written, the buffer holds only "{". So the length test
		// puts "},{" before each kept depot except the first. With no kept depots the attribute is
		// just "{}".
		buf.append("{");
		for(int i = 0;i < depotList.size();i++){
			DepotInfo vo = depotList.get(i);
			if(!vo.getLevel().equals("all")){
				if(buf.length() > 1){
					buf.append("},{");
				}
				// The address lands inside single quotes, so it goes through escapeJsString first.
				buf.append("text:'"+escapeJsString(vo.getDepotAddress())+"',");
				buf.append("value:"+vo.getDepotId()+"");
			}
		}
		buf.append("}");
		request.setAttribute("DepotListJson", buf.toString());
	}
	/**
	 * 获取产品属性列表
	 * @throws SQLException
	 */
	public void getParment() throws SQLException{
		// Loads the product property, category and unit dictionaries for the user's superior
		// account. It then adds the ordered depot list and a DepotListJson built exactly as in
		// initparment.
		HttpServletRequest request = ServletActionContext.getRequest();
		PubUserVO user = MyUtils.getUserInfo();
		this.pubUserMan.checkDefaultSuperUser(user);
		Map hashMap = new HashMap();
		hashMap.put("dictionaryId","product_category");
		
		Map unithashMap = new HashMap();
		unithashMap.put("dictionaryId", "product_unit");
		
		Map depothasMap = new HashMap();
		depothasMap.put("dictionaryId", "depot_record");
		
		//产品属性
		Map productProperty = new HashMap();
		productProperty.put("dictionaryId", "product_property");
		//把上级用户名也加上作为条件
		hashMap.put("superiorUsername", user.getSuperiorUsername());
		//把上级用户名也加上作为条件
		unithashMap.put("superiorUsername", user.getSuperiorUsername());
		//把上级用户名也加上作为条件
		depothasMap.put("superiorUsername", user.getSuperiorUsername());
		//把上级用户名也加上作为条件
		productProperty.put("superiorUsername", user.getSuperiorUsername());
		
		List<DictionaryItemVO> productPropertylist = this.dictionaryMan.getDictionaryItemVOByDictoryId(productProperty);
		request.setAttribute("productPropertylist", productPropertylist);
		
		List<DictionaryItemVO> productTypelist = this.dictionaryMan.getDictionaryItemVOByDictoryId(hashMap);
		request.setAttribute("productTypelist", productTypelist);
		
		List<DictionaryItemVO> productUnitlist = this.dictionaryMan.getDictionaryItemVOByDictoryId(unithashMap);
		request.setAttribute("productUnitlist", productUnitlist);
		//仓库
		DepotInfoExample depotexample = new DepotInfoExample();
		DepotInfoExample.Criteria depotCriteria = depotexample.createCriteria();
		depotCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		depotexample.setOrderByClause(" depot_sort asc  ");
		
		
		List<DepotInfo> depotList = this.depotInfoMan.selectByExample(depotexample);
		request.setAttribute("depotList", depotList);
		
		// Same option format and separator rule as in initparment, so a change to the format must
		// be made in both methods to keep the pages consistent.
		StringBuffer buf = new StringBuffer();
		buf.append("{");
		for(int i = 0;i < depotList.size();i++){
			DepotInfo vo = depotList.get(i);
			if(!vo.getLevel().equals("all")){
				if(buf.length() > 1){
					buf.append("},{");
				}
				buf.append("text:'"+escapeJsString(vo.getDepotAddress())+"',");
				buf.append("value:"+vo.getDepotId()+"");
			}
		}
		buf.append("}");
		request.setAttribute("DepotListJson", buf.toString());

	}
	/**
	 * 根据条件查询入库单
	 * @return String
	 * @throws Exception
	 */
	public String getStockOrderList() throws Exception{
		// Lists stock orders ten per page, filtered by status, an optional exact order code and an
		// optional partial supplier name.
		PubUserVO user = MyUtils.getUserInfo();
		HttpServletRequest request = ServletActionContext.getRequest();
		StockOrderRecordExample stockExample = new StockOrderRecordExample();
		StockOrderRecordExample.Criteria stockCriteria = stockExample.createCriteria();
		
		Pages page = new Pages();
		page.setCurreRow(10);
		page.setCurrePage(currePage);
		List li = new ArrayList();
		// "stockrecede" selects orders with status success or partsended. Any other savetype, null
		// included, selects new or partsended.
		if("stockrecede".equals(savetype)){
			li.add("success");
		}else{
			li.add("new");
		}
		li.add("partsended");
		stockCriteria.andStockOrderStatusIn(li);
		
		if(this.stockOrderCode != null && !"".equals(this.stockOrderCode)){
			stockCriteria.andStockOrderCodeEqualTo(stockOrderCode.trim());
			// The query uses the trimmed code, while the attribute holds the value as given.
			request.setAttribute("stockOrderCode", stockOrderCode);
		}

		if(this.providedealerName != null && !"".equals(this.providedealerName)){
			// Decoded the same way as customerFullName in getOrderList, then matched as a
			// contains-pattern, so "Acme" becomes "%Acme%". The attribute gets the decoded text
			// before trimming.
			String encodeprovidedealerName = URLDecoder.decode(this.providedealerName,"UTF-8");
			stockCriteria.andProvidedealerNameLike("%"+encodeprovidedealerName.trim()+"%");
			request.setAttribute("providedealerName", encodeprovidedealerName);
		}
		//当前登录用户是否为超级用户
		PubUserVO resultuser = this.pubUserMan.checkDefaultSuperUser(user);
		//如果登录用户不是超级用户，就使用公司编码查询
		if(resultuser == null){
			stockCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		}
		//查询
		Pages resultPage = this.stockOrderRecordMan.selectStockOrderList(page, stockExample);
		
		request.setAttribute("page", resultPage);
		request.setAttribute("stockOrderList", resultPage.getRoot());
		return "StockOrderListByJoin";
	}
	/**
	 * 获取仓库操作人的权限
	 * @return boolean
	 */
	public boolean isGrantnegative(){
		// Reads the depot_accredit_negative dictionary of the user's superior account, and only
		// its first item counts. The result is true only when that item's value is exactly "yes".
		// A null list, an empty list or any other value gives false.
		PubUserVO user = MyUtils.getUserInfo();
		Map<String,String> depothasMap = new HashMap<String,String>();
		depothasMap.put("dictionaryId", "depot_accredit_negative");
		depothasMap.put("superiorUsername", user.getSuperiorUsername());
		List<DictionaryItemVO> depothasMapList = this.dictionaryMan.getDictionaryItemVOByDictoryId(depothasMap);
		if(depothasMapList != null && depothasMapList.size() > 0){
			DictionaryItemVO item = depothasMapList.get(0);
			if("yes".equals(item.getItemValue())){
				return true;
			}
		}
		return false;
	}
	/**
	 * 根据字典类别名称查询字典项信息
	 * @return List
	 */
	public List getDictionaryItemVOByCode(String code,PubUserVO user){
		// Any exception, including the one from a null user, is logged and turns into a null
		// return. Callers must therefore handle null as well as an empty list.
		try {
			Map<String,String> map = new HashMap<String,String>();
			map.put("dictionaryId", code);
			map.put("superiorUsername", user.getSuperiorUsername());
			List<DictionaryItemVO> list = this.dictionaryMan.getDictionaryItemVOByDictoryId(map);
			return list;
		} catch (Exception e) {
			logger.error("根据字典类别名称查询字典项信息错误",e);
		}
		return null;
	}
	/**
	 * 根据上级编码查询所有的用户信息
	 * @param superiorUsername上级用户编码
	 * @return List<PubUserVO>
	 */
	public List<PubUserVO> getuserListBySuperiorUsername(String superiorUsername){
		// Returns active users (status 1) under the given superior username after trimming it. A
		// null argument fails on trim, and that failure, like any query error, is caught, logged
		// and returned as null.
		try {
			Map contionMap = new HashMap();
			contionMap.put("superiorUsername", superiorUsername.trim());
			contionMap.put("status",1);
			List userlist = this.pubUserMan.selectUserAll(contionMap);
			return userlist;
		} catch (Exception e) {
			logger.error("根据字典类别名称查询字典项信息错误",e);
		}
		return null;
	}
	/**
	 * 产品盘点action
	 * @throws SQLException
	 */
	public List<DepotInfo> getParmentProductCheck() throws SQLException{
		// Loads the depots of the user's superior account in ascending depot_sort. It stores them
		// as depotList and also returns them, so a caller can use the list directly.
		HttpServletRequest request = ServletActionContext.getRequest();
		PubUserVO user = MyUtils.getUserInfo();
		Map depothasMap = new HashMap();
		depothasMap.put("dictionaryId", "depot_record");
		depothasMap.put("superiorUsername", user.getSuperiorUsername());
		//仓库
		DepotInfoExample depotexample = new DepotInfoExample();
		DepotInfoExample.Criteria depotCriteria = depotexample.createCriteria();
		depotCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		depotexample.setOrderByClause(" depot_sort asc  ");
		
		List<DepotInfo> depotList = this.depotInfoMan.selectByExample(depotexample);
		request.setAttribute("depotList", depotList);
		return depotList;
	}
	/**
	 * 转义JavaScript字符串字面量中的特殊字符
	 * @return String
	 */
	private static String escapeJsString(String value){
		String s = String.valueOf(value);
		StringBuilder sb = new StringBuilder(s.length());
		for(int i = 0;i < s.length();i++){
			char c = s.charAt(i);
			if(c < 0x20 || c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>'
					|| c == '&' || c == '/' || c == '\u2028' || c == '\u2029'){
				sb.append(String.format("\\u%04x", (int) c));
			}else{
				sb.append(c);
			}
		}
		return sb.toString();
	}
	public DictionaryMan getDictionaryMan() {
		return dictionaryMan;
	}

	public void setDictionaryMan(DictionaryMan dictionaryMan) {
		this.dictionaryMan = dictionaryMan;
	}

	public ProductRecordMan getProductRecordMan() {
		return productRecordMan;
	}

	public void setProductRecordMan(ProductRecordMan productRecordMan) {
		this.productRecordMan = productRecordMan;
	}
	public VenditionRecordMan getVenditionRecordMan() {
		return venditionRecordMan;
	}

	public void setVenditionRecordMan(VenditionRecordMan venditionRecordMan) {
		this.venditionRecordMan = venditionRecordMan;
	}

	public PubUserMan getPubUserMan() {
		return pubUserMan;
	}

	public void setPubUserMan(PubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}
	public void setProductDepotRecordMan(ProductDepotRecordMan productDepotRecordMan) {
		this.productDepotRecordMan = productDepotRecordMan;
	}

	/**
	 * Page number passed to Pages in each paged query. getOrderList and getStockOrderList also fix
	 * the page size at ten rows, while getProductList leaves the Pages default.
	 */
	public void setCurrePage(int currePage) {
		this.currePage = currePage;
	}
	public ProductDepotRecordMan getProductDepotRecordMan() {
		return productDepotRecordMan;
	}
	public int getCustomerId() {
		return customerId;
	}

	public void setCustomerId(int customerId) {
		this.customerId = customerId;
	}
	public String getCustomerFullName() {
		return customerFullName;
	}

	public void setCustomerFullName(String customerFullName) {
		this.customerFullName = customerFullName;
	}
	public int getCurrePage() {
		return currePage;
	}
	public String getSavetype() {
		return savetype;
	}
	public void setSavetype(String savetype) {
		this.savetype = savetype;
	}
	public void setStockOrderRecordMan(StockOrderRecordMan stockOrderRecordMan) {
		this.stockOrderRecordMan = stockOrderRecordMan;
	}
	public String getStockOrderCode() {
		return stockOrderCode;
	}
	public String getProvidedealerName() {
		return providedealerName;
	}
	public void setStockOrderCode(String stockOrderCode) {
		this.stockOrderCode = stockOrderCode;
	}
	public void setProvidedealerName(String providedealerName) {
		this.providedealerName = providedealerName;
	}
	public DepotInfoMan getDepotInfoMan() {
		return depotInfoMan;
	}
	public void setDepotInfoMan(DepotInfoMan depotInfoMan) {
		this.depotInfoMan = depotInfoMan;
	}
	public String getDepotAddress() {
		return depotAddress;
	}
	/**
	 * getProductList may overwrite this value with the all-depots label when it is empty.
	 */
	public void setDepotAddress(String depotAddress) {
		this.depotAddress = depotAddress;
	}
	public void setFomartPrecisionHelper(FomartPrecisionHelper fomartPrecisionHelper) {
		this.fomartPrecisionHelper = fomartPrecisionHelper;
	}
	public ProductCatalogMan getProductCatalogMan() {
		return productCatalogMan;
	}
	public void setProductCatalogMan(ProductCatalogMan productCatalogMan) {
		this.productCatalogMan = productCatalogMan;
	}
	public String getCatalogCode() {
		return catalogCode;
	}
	/**
	 * Trimmed and sent as queryCatalogCode by getProductList when not empty.
	 */
	public void setCatalogCode(String catalogCode) {
		this.catalogCode = catalogCode;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
}
