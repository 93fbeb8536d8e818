/*
 * Manages purchase orders and their detail lines, mostly by delegating to the order and detail
 * DAOs and returning short status strings such as "success", "orderCodeExists" or "operatelimit"
 * for the caller to act on. Saving and updating parse a JSON string whose "products" array becomes
 * detail records keyed by Toolkit sequences. Only orders in status "new" with no money paid out
 * may be edited or deleted. Several init methods build unsaved orders prefilled from sale details,
 * products or stock-model JSON. Read results pass through MyUtils.formatList with two precision
 * lengths, and collaborators are injected through setters and used without null checks.
 */
package com.dorlalix.product.stock.man;

import com.dorlalix.common.action.FomartPrecisionHelper;
import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.user.man.IPubUserMan;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.depot.dao.DepotInfoDAO;
import com.dorlalix.product.depot.dao.ProductOutstockRecordDAO;
import com.dorlalix.product.depot.model.DepotInfo;
import com.dorlalix.product.log.man.SystemOperatLogMan;
import com.dorlalix.product.production.dao.ProductRecordDAO;
import com.dorlalix.product.production.model.ProductRecord;
import com.dorlalix.product.stock.dao.StockOrderDetailsRecordDAO;
import com.dorlalix.product.stock.dao.StockOrderRecordDAO;
import com.dorlalix.product.stock.model.StockModel;
import com.dorlalix.product.stock.model.StockOrderDetailsRecord;
import com.dorlalix.product.stock.model.StockOrderDetailsRecordExample;
import com.dorlalix.product.stock.model.StockOrderPaymentDetailsRecord;
import com.dorlalix.product.stock.model.StockOrderPaymentRecord;
import com.dorlalix.product.stock.model.StockOrderRecord;
import com.dorlalix.product.stock.model.StockOrderRecordExample;
import com.dorlalix.product.vendition.dao.VenditionDetailsRecordDAO;
import com.dorlalix.product.vendition.man.VenditionRecordMan;
import com.dorlalix.product.vendition.model.VenditionDetailsRecord;
import com.dorlalix.product.vendition.model.VenditionDetailsRecordExample;
import com.dorlalix.product.vendition.model.VenditionRecord;
import com.dorlalix.util.Toolkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 采购订单记录处理类接口实现类
 */
public class StockOrderRecordManImpl extends BaseMan implements StockOrderRecordMan
{
	
	/********************************以下是属性方法区域************************************/
	/******************************************************************************************/
	private IPubUserMan pubUserMan;
	private ProductRecordDAO productRecordDAO;
	private StockOrderRecordDAO stockOrderRecordDAO;
	private StockOrderDetailsRecordDAO stockOrderDetailsRecordDAO;
	/**
	 * Only used to fetch a product's sale records in showProductVenditionDetails.
	 */
	private VenditionRecordMan venditionRecordMan;	
	private VenditionDetailsRecordDAO venditionDetailsRecordDAO;
	private ProductOutstockRecordDAO productOutstockRecordDao;
	/**
	 * Only read in showProductVenditionDetails to list the product's stock per depot.
	 */
	private DepotInfoDAO depotInfoDAO;
	/**
	 * Payment manager consulted for prepayment code uniqueness and for whether an order already
	 * has money paid out, which blocks update and delete; it also stores the prepayment made
	 * together with a new order.
	 */
	private StockOrderPaymentRecordMan stockOrderPaymentRecordMan;
	/**
	 * Supplies the precision lengths list; every formatting call reads its first two entries, so
	 * it must return at least two values.
	 */
	private FomartPrecisionHelper fomartPrecisionHelper;
	private SystemOperatLogMan systemOperatLogMan;//系统操作日志接口
	
	public void setVenditionRecordMan(VenditionRecordMan venditionRecordMan) {
		this.venditionRecordMan = venditionRecordMan;
	}
	public void setFomartPrecisionHelper(FomartPrecisionHelper fomartPrecisionHelper) {
		this.fomartPrecisionHelper = fomartPrecisionHelper;
	}
	public ProductRecordDAO getProductRecordDAO() {
		return productRecordDAO;
	}
	public void setProductRecordDAO(ProductRecordDAO productRecordDAO) {
		this.productRecordDAO = productRecordDAO;
	}
	public IPubUserMan getPubUserMan() {
		return pubUserMan;
	}
	public void setPubUserMan(IPubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}
	public ProductOutstockRecordDAO getProductOutstockRecordDao() {
		return productOutstockRecordDao;
	}
	public void setProductOutstockRecordDao(ProductOutstockRecordDAO productOutstockRecordDao) {
		this.productOutstockRecordDao = productOutstockRecordDao;
	}
	/**
	 * 插入一条采购订单记录
	 */
	public void insert(StockOrderRecord record)
	{
		// Stores the record exactly as given; unlike saveStockOrder it assigns no key, status,
		// code or detail lines.
		stockOrderRecordDAO.insert(record);
	}
	/**
	 * 根据主键更新采购订单记录，null也会更新
	 */
	public int updateByPrimaryKey(StockOrderRecord record)
	{
		return stockOrderRecordDAO.updateByPrimaryKey(record);
	}
	/**
	 * 根据主键更新采购订单记录，null不更新
	 */
	public int updateByPrimaryKeySelective(StockOrderRecord record)
	{
		return stockOrderRecordDAO.updateByPrimaryKeySelective(record);
	}
	/**
	 * 根据条件查询符合条件列表
	 */
	public List selectByExample(StockOrderRecordExample example)
	{
		return stockOrderRecordDAO.selectByExample(example);
	}
	/**
	 * 根据主键查询采购订单记录
	 * @param stockOrderRecordId
	 * @return
	 */
	public StockOrderRecord selectByPrimaryKey(Integer stockOrderRecordId)
	{
		return stockOrderRecordDAO.selectByPrimaryKey(stockOrderRecordId);
	}
	/**
	 * 根据条件删除符合条件的采购订单记录表
	 * @param example
	 * @return
	 */
	public int deleteByExample(StockOrderRecordExample example)
	{
		// Removes order headers only; their detail lines are left in place, unlike
		// deleteStockOrders, which clears details first.
		return stockOrderRecordDAO.deleteByExample(example);
	}
	/**
	 * 根据主键删除采购订单记录表数据
	 * @param stockOrderRecordId
	 * @return
	 */
	public int deleteByPrimaryKey(Integer stockOrderRecordId)
	{
		return stockOrderRecordDAO.deleteByPrimaryKey(stockOrderRecordId);
	}
	/**
	 * 根据条件统计数量
	 * @param example
	 * @return
	 */
	public int countByExample(StockOrderRecordExample example)
	{
		return stockOrderRecordDAO.countByExample(example);
	}
	/**
	 * 根据条件更新采购订单记录表,null不更新
	 * @param record
	 * @param example
	 * @return
	 */
	public int updateByExampleSelective(StockOrderRecord record,StockOrderRecordExample example)
	{
		return stockOrderRecordDAO.updateByExampleSelective(record, example);
	}
	/**
	 * 根据条件更新采购订单记录表,null更新
	 * @param record
	 * @param example
	 * @return
	 */
	public int updateByExample(StockOrderRecord record,StockOrderRecordExample example)
	{
		return stockOrderRecordDAO.updateByExample(record, example);
	}
	public StockOrderRecordDAO getStockOrderRecordDAO()
	{
		return stockOrderRecordDAO;
	}
	public void setStockOrderRecordDAO(
			StockOrderRecordDAO stockOrderRecordDAO)
	{
		this.stockOrderRecordDAO = stockOrderRecordDAO;
	}
	public StockOrderDetailsRecordDAO getStockOrderDetailsRecordDAO()
	{
		return stockOrderDetailsRecordDAO;
	}
	public void setStockOrderDetailsRecordDAO(
			StockOrderDetailsRecordDAO stockOrderDetailsRecordDAO)
	{
		this.stockOrderDetailsRecordDAO = stockOrderDetailsRecordDAO;
	}
	/********************************以下是方法区域***************************************/
	/******************************************************************************************/
	/**
	 * 根据用户名和采购订单编号校验是否有相同的编号
	 * @param orderCode 采购订单编号
	 * @param superiorUsername 用户名
	 */
	public boolean checkStockOrderCode(String orderCode, String superiorUsername)
	{
		boolean flag = true;
		StockOrderRecordExample sorExample = new StockOrderRecordExample();
		StockOrderRecordExample.Criteria sorCriteria = sorExample.createCriteria();
		// The code is trimmed before matching but the username is matched as given; a null code
		// throws NullPointerException at trim.
		sorCriteria.andStockOrderCodeEqualTo(orderCode.trim());
		sorCriteria.andSuperiorUsernameEqualTo(superiorUsername);
		List<StockOrderRecord> sorList = stockOrderRecordDAO.selectByExample(sorExample);
		// True means the code is taken: the flag flips to false only when no matching order
		// exists, a null result included.
		if(sorList==null||sorList.size()==0)
		{
			flag = false;
		}
		return flag;
	}
	/**
	 * 保存采购订单记录
	 * @param stockOrderRecord 采购订单实体
	 * @param productStr json数组类型的明细字符串
	 * @param hasPayout 是否同时付款
	 * @param payoutStockOrder 付款实体类
	 * @param payoutDetailsStockOrder 付款明细
	 */
	public String saveStockOrder(StockOrderRecord stockOrderRecord, String productStr,String hasPayout,StockOrderPaymentRecord payoutStockOrder,StockOrderPaymentDetailsRecord payoutDetailsStockOrder) throws Exception
	{
		// "fail" is never returned, because on any exception the method logs and rethrows, so
		// callers see either a status string or the exception.
		String str = "success";
		try 
		{
			String orderCode = stockOrderRecord.getStockOrderCode();
			// The user's superior username scopes code generation and the uniqueness checks, while
			// the saved header and details take superiorUsername from the passed record, so
			// callers must fill it.
			PubUserVO user = MyUtils.getUserInfo();
			if(orderCode==null||"".equals(orderCode))
			{
				//直接生成订单号
				orderCode = Toolkit.getInstance().generateCode("stockOrderCode", user.getSuperiorUsername());
				if(orderCode==null||"".equals(orderCode))
				{
					return "generateCodeTimeOut";
				}
			}
			else
			{
				// A supplied code is checked in trimmed form, so " A1 " collides with an existing
				// "A1".
				boolean flag = this.checkStockOrderCode(orderCode, user.getSuperiorUsername());
				if(flag)
				{
					return "orderCodeExists";
				}
			}
			// the prepayment's code is checked before the order is saved, so a taken code saves neither
			String payoutCode = hasPayout == null ? null : payoutStockOrder.getStockOrderPaymentCode();
			// A null or empty prepayment code skips the uniqueness check entirely.
			if(MyUtils.isStrNotEmpty(payoutCode) && stockOrderPaymentRecordMan.checkStockPaymentCode(payoutCode, user.getSuperiorUsername()))
			{
				return "codeExists";
			}
			
			orderCode = orderCode.trim();
			// The header key is drawn before insert so every detail line can carry it as its
			// parent id; new orders always start in status "new", the only status that update and
			// delete accept.
			Integer stockOrderRecordId = Toolkit.getInstance().getNextKey("stockOrderRecordIndex");
			stockOrderRecord.setStockOrderRecordId(stockOrderRecordId);
			stockOrderRecord.setStockOrderStatus("new");
			stockOrderRecord.setStockOrderCode(orderCode);
			stockOrderRecordDAO.insert(stockOrderRecord);
			// productStr must be a JSON object holding a "products" array whose objects map onto
			// StockOrderDetailsRecord properties.
			JSONObject jo = JSONObject.fromString(productStr);
			JSONArray ja = (JSONArray)jo.get("products");
			StockOrderDetailsRecord product = null;
			for (Object temp : ja) 
			{
				product = (StockOrderDetailsRecord) JSONObject.toBean((JSONObject)temp,StockOrderDetailsRecord.class);
				// Each line gets its own key from stockOrderDetailsRecordIndex, reused to build a
				// placeholder product code when none was sent: key 57 yields the fixed prefix
				// followed by "57". Only a null code is replaced here; an empty string is kept.
				Integer stockOrderDetailsRecordId = Toolkit.getInstance().getNextKey("stockOrderDetailsRecordIndex");
				product.setStockOrderDetailsRecordId(stockOrderDetailsRecordId);
				product.setStockOrderRecordId(stockOrderRecordId);
				if(product.getProductCode()==null)
				{
					product.setProductCode("Q_A_Z_M_L_P"+stockOrderDetailsRecordId);
				}
				else
				{
					product.getVenditionDetailsRecordId();
				}
				product.setSuperiorUsername(stockOrderRecord.getSuperiorUsername());
				stockOrderDetailsRecordDAO.insert(product);
			}
			//若同时付款，添加付款单据
			if(hasPayout!=null){
				payoutStockOrder.setStockOrderPaymentDate(stockOrderRecord.getStockDate());
				payoutDetailsStockOrder.setStockOrderId(stockOrderRecordId);
				payoutDetailsStockOrder.setStockOrderCode(orderCode);
				payoutStockOrder.setRemark("此款项是在添加订单时同时添加的");
				stockOrderPaymentRecordMan.insertPayoutStockOrder(payoutStockOrder, payoutDetailsStockOrder);
			}
			
		}
		catch (Exception e) 
		{
			str = "fail";
			logger.error("保存采购记录时产生错误", e);
			throw e;
		}
		return str;
	}
	
	/**
	 * 分页显示所有采购记录,会对数据进行格式化
	 * @param page 分页传递参数
	 * @param stockOrderRecordExample 条件实例
	 */
	public Pages<StockOrderRecord> selectStockOrderList(Pages page,
			StockOrderRecordExample stockOrderRecordExample) throws Exception
	{
		Pages stockOrderDetails = null;
		try 
		{
			stockOrderDetails = 
					stockOrderRecordDAO.selectStockOrderList(page, stockOrderRecordExample);
			// Entries 0 and 1 of the precision list are the two lengths formatList applies for the
			// stock_record layout; the formatted list then replaces the page root.
			List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
			List resultList = 
					MyUtils.formatList(stockOrderDetails.getRoot(), "stock_record",number.get(0),number.get(1));
			stockOrderDetails.setRoot(resultList);
			return stockOrderDetails;
		}
		catch (Exception e) 
		{
			logger.error("分页显示所有采购记录时出错", e);
			throw e;
		}
	}
	/**
	 * 删除采购订单及明细记录，用真删除,只能删除已创建状态的，已审核过的不允许删除
	 * 主键id List集合
	 */
	public String deleteStockOrders(List<Integer> idList) throws Exception
	{
		String str = "success";
		try 
		{   
			// every checked order must be new and unpaid before any is deleted
			for (Integer id : idList) {
			// Validation finishes for all ids before any deletion, so nothing is removed when one
			// id fails: ids [3, 8] with order 8 not "new" return "operatelimit" and order 3 stays.
			// A missing id returns null rather than a status string.
			StockOrderRecord stockOrderRecord = stockOrderRecordDAO.selectByPrimaryKey(id);
			if(stockOrderRecord==null){
				return null;
			}else{
				if(!stockOrderRecord.getStockOrderStatus().equals("new"))
				{
					return "operatelimit";
				}
			}
			// Even a "new" order is locked once hasPayoutMoney reports paid-out money for it.
			boolean hpm = stockOrderPaymentRecordMan.hasPayoutMoney(id);
			if(hpm){
				return "operatelimit-hpm";
			}
			}
			PubUserVO user = MyUtils.getUserInfo();
			for (Integer id : idList) {
			//删除明细
			StockOrderDetailsRecordExample sdrExample = new StockOrderDetailsRecordExample();
			StockOrderDetailsRecordExample.Criteria sdrCriteria = sdrExample.createCriteria();
			sdrCriteria.andStockOrderRecordIdEqualTo(id);
			// Details are deleted before their header, and both deletes also match the current
			// superior username, so an id owned by another superior account passes the checks
			// above yet removes no rows.
			sdrCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
			stockOrderDetailsRecordDAO.deleteByExample(sdrExample);
			StockOrderRecordExample sorExample = new StockOrderRecordExample();
			StockOrderRecordExample.Criteria sorCriteria = sorExample.createCriteria();
			sorCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
			sorCriteria.andStockOrderRecordIdEqualTo(id);
			stockOrderRecordDAO.deleteByExample(sorExample);
			}
			// One log entry lists every id, e.g. "[3, 8]"; an empty list skips both loops and
			// still logs and returns "success".
			String syslogremark = "删除采购订单及明细，采购订单主键："+idList;
			systemOperatLogMan.insertLog(user, "删除采购订单", syslogremark);
		}
		catch (Exception e) 
		{
			str = "fail";
			logger.error("删除采购记录时产生错误", e);
			throw e;
		}
		return str;
	}
	/**
	 * 查询一条采购记录并封装上它的明细记录
	 * @param soid 采购订单记录主键
	 */
	public StockOrderRecord selectStockOrderWithDetails(Integer soid)
			throws Exception
	{
		StockOrderRecord sor = null;
		try 
		{
			// Returns null when no order has this key; otherwise detail lines are loaded by parent
			// id alone, formatted with the "stock" layout and attached to the record.
			sor = this.selectByPrimaryKey(soid);
			if(sor!=null)
			{
				//查询明细记录
				StockOrderDetailsRecordExample sodrExample = new StockOrderDetailsRecordExample();
				StockOrderDetailsRecordExample.Criteria sodrCriteria = sodrExample.createCriteria();
				sodrCriteria.andStockOrderRecordIdEqualTo(soid);
				List<StockOrderDetailsRecord> sodrList = 
					stockOrderDetailsRecordDAO.selectByExample(sodrExample);
				List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
				List resultList = 
					MyUtils.formatList(sodrList, "stock",number.get(0),number.get(1));
				sor.setStockOrderDetailsList(resultList);
			}
		}
		catch (Exception e) 
		{
			logger.error("查询一条采购记录并封装上它的明细记录", e);
			throw e;
		}
		return sor;
	}
	/**
	 * 更新采购订单记录及明细记录，只可更新为创建状态的采购单记录
	 * @param stockOrderRecord	采购订单记录实体
	 * @param productStr		采购更新明细字符串
	 */
	public String updateStockOrder(StockOrderRecord stockOrderRecord,
			String productStr) throws Exception
	{
		String str = "success";
		try 
		{
			// Only an existing order in status "new" with no money paid out can be edited; other
			// cases return "operatelimit" or "operatelimit-hpm" before anything is written.
			StockOrderRecord oldsor = stockOrderRecordDAO.selectByPrimaryKey(stockOrderRecord.getStockOrderRecordId());
			if(oldsor==null||!oldsor.getStockOrderStatus().equals("new"))
			{
				return "operatelimit";
			}
			boolean hpm = stockOrderPaymentRecordMan.hasPayoutMoney(stockOrderRecord.getStockOrderRecordId());
			if(hpm){
				return "operatelimit-hpm";
			}
			// The header is updated selectively, so null fields in the incoming record keep their
			// stored values.
			stockOrderRecordDAO.updateByPrimaryKeySelective(stockOrderRecord);
			List<StockOrderDetailsRecord> newSodrList = new ArrayList<StockOrderDetailsRecord>();
			JSONObject jo = JSONObject.fromString(productStr);
			JSONArray ja = (JSONArray)jo.get("products");
			StockOrderDetailsRecord product = null;
			// Each incoming line is stamped with the header's superiorUsername before the diff;
			// the ids sent in the JSON decide whether a stored line is kept, removed or added.
			for (Object temp : ja) 
			{
				product = (StockOrderDetailsRecord) JSONObject.toBean((JSONObject)temp,StockOrderDetailsRecord.class);
				product.setSuperiorUsername(stockOrderRecord.getSuperiorUsername());
				newSodrList.add(product);
			}
			StockOrderDetailsRecordExample sodrExample = new StockOrderDetailsRecordExample();
			StockOrderDetailsRecordExample.Criteria sodrCriteria = sodrExample.createCriteria();
			sodrCriteria.andStockOrderRecordIdEqualTo(stockOrderRecord.getStockOrderRecordId());
			List<StockOrderDetailsRecord> oldSodrList = 
					stockOrderDetailsRecordDAO.selectByExample(sodrExample);
			//新老list取交集
			List<StockOrderDetailsRecord> middleList = new ArrayList<StockOrderDetailsRecord>();
			for(StockOrderDetailsRecord osl:oldSodrList)
			{
				for(StockOrderDetailsRecord nsl:newSodrList)
				{
					if(osl.getStockOrderDetailsRecordId()!=null&&
							osl.getStockOrderDetailsRecordId().equals(nsl.getStockOrderDetailsRecordId()))
					{
						middleList.add(nsl);
						break;
					}
				}
			}
			//找出老的list里面去掉交集后的被删除的系统key，将这些数据直接删除
			List<Integer> idsDelList = new ArrayList<Integer>();
			for(StockOrderDetailsRecord osl:oldSodrList)
			{
				boolean flag = true;
				for(StockOrderDetailsRecord msl:middleList)
				{
					if(osl.getStockOrderDetailsRecordId()!=null&&
							osl.getStockOrderDetailsRecordId().equals(msl.getStockOrderDetailsRecordId()))
					{
						flag = false;
						break;
					}
				}
				if(flag)//说明是要去掉的key
				{
					idsDelList.add(osl.getStockOrderDetailsRecordId());
				}
			}
			//删除需要删除的key标识对应的数据
			if(idsDelList.size()>0)
			{
				StockOrderDetailsRecordExample example = new StockOrderDetailsRecordExample();
				StockOrderDetailsRecordExample.Criteria criteria = example.createCriteria();
				criteria.andStockOrderDetailsRecordIdIn(idsDelList);
				stockOrderDetailsRecordDAO.deleteByExample(example);
			}
			
			//新list里面去掉交集后的数据，将这部分数据追加SystemKey后存储
			for(StockOrderDetailsRecord nsl:newSodrList)
			{
				boolean flag = true;
				for(StockOrderDetailsRecord msl:middleList)
				{
					if(nsl.getStockOrderDetailsRecordId()!=null&&
							nsl.getStockOrderDetailsRecordId().equals(msl.getStockOrderDetailsRecordId()))
					{
						flag = false;
						break;
					}
				}
				if(flag)//说明是新更新来的数据,需要录入到系统中
				{
					// An incoming line whose id is null or matches no stored line is inserted with
					// a fresh key, so any id it carried is replaced; a null or empty product code
					// gets the same placeholder form as in saveStockOrder.
					Integer stockOrderDetailsRecordId = Toolkit.getInstance().getNextKey("stockOrderDetailsRecordIndex");
					if(nsl.getProductCode()==null||"".equals(nsl.getProductCode())){
						nsl.setProductCode("Q_A_Z_M_L_P"+stockOrderDetailsRecordId);
					}
					nsl.setStockOrderDetailsRecordId(stockOrderDetailsRecordId);
					nsl.setStockOrderRecordId(stockOrderRecord.getStockOrderRecordId());
					stockOrderDetailsRecordDAO.insert(nsl);
				}
			}
			//将交集中的数据更新到数据库
			for(StockOrderDetailsRecord msl:middleList)
			{
				// Matched lines update selectively, so fields absent from the JSON stay as stored.
				stockOrderDetailsRecordDAO.updateByPrimaryKeySelective(msl);
			}
		}
		catch (Exception e) 
		{
			logger.error("修改采购记录时产生错误", e);
			str = "fail";
			throw e;
		}
		return str;
	}
	public VenditionDetailsRecordDAO getVenditionDetailsRecordDAO() {
		return venditionDetailsRecordDAO;
	}
	public void setVenditionDetailsRecordDAO(
			VenditionDetailsRecordDAO venditionDetailsRecordDAO) {
		this.venditionDetailsRecordDAO = venditionDetailsRecordDAO;
	}
	/**
	 * Builds an unsaved order whose lines copy a sale's details, keeping the sale price in
	 * venditionPrice and the ordered quantity in indentNumber.
	 */
	public StockOrderRecord stockByOrderInit(Integer venditionRecordId)
			throws Exception 
	{
		StockOrderRecord sor = new StockOrderRecord();
		List<StockOrderDetailsRecord> sodrList = new ArrayList<StockOrderDetailsRecord>();
		VenditionDetailsRecordExample vdrExample = new VenditionDetailsRecordExample();
		VenditionDetailsRecordExample.Criteria vdrCriteria = vdrExample.createCriteria();
		vdrCriteria.andVenditionRecordIdEqualTo(venditionRecordId);
		List<VenditionDetailsRecord> vdrList = venditionDetailsRecordDAO.selectByExample(vdrExample);
		// A null detail list leaves the order with no detail list set; an empty one gives an empty
		// list.
		if(vdrList!=null)
		{
			for(VenditionDetailsRecord vdr:vdrList)
			{
				StockOrderDetailsRecord sodr = new StockOrderDetailsRecord();
				sodr.setProductCode(vdr.getProductCode());
				sodr.setProductName(vdr.getProductName());
				sodr.setProductSpec(vdr.getProductSpec());
				sodr.setProductUnit(vdr.getProductUnit());
				sodr.setVenditionPrice(vdr.getUnitPrice());
				sodr.setIsdepotproduct(true);
				sodr.setProductId(vdr.getProductId());
				sodr.setVenditionDetailsRecordId(vdr.getVenditionDetailsRecordId());
				sodr.setIndentNumber(vdr.getIndentNumber());
				sodr.setDepotId(vdr.getDepotId());
				sodr.setDepotAddress(vdr.getDepotAddress());
				Integer productId = sodr.getProductId();
				// Unit price is the product's stockMoney when the line has a product id and that
				// product exists; with an id but no product it stays unset, and without an id it
				// falls back to the sale unit price.
				if(productId!=null)
				{
					ProductRecord product = productRecordDAO.selectByPrimaryKey(productId);
					if(product!=null)
					{
						sodr.setUnitPrice(product.getStockMoney());
					}
				}
				else
				{
					sodr.setUnitPrice(vdr.getUnitPrice());
				}
				List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
				// formatList is called with a single record and its result cast back, so each line
				// is formatted on its own with the "stock" layout.
				StockOrderDetailsRecord resultStockDetails =  (StockOrderDetailsRecord)MyUtils.formatList(sodr,"stock",number.get(0),number.get(1));
				sodrList.add(resultStockDetails);
			}
			sor.setStockOrderDetailsList(sodrList);
		}
		return sor;
	}
	public int countAddStockByOrderCode(String orderCode)
	{
		// Counts only within the current user's superior account; what is counted is defined by
		// the DAO query.
		PubUserVO user = MyUtils.getUserInfo();
		return 
			stockOrderRecordDAO.countAddStockByOrderCode(user.getSuperiorUsername(), orderCode);
	}
	public Pages<StockModel> selectStockModels(Pages page,
			Map<String, Object> map) throws Exception
	{
		// This method and selectStockTotalModels both format the page root with the "stock_model"
		// layout and differ only in the DAO query they call.
		Pages stockModel = stockOrderRecordDAO.selectStockModels(page, map);
		List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
		List<StockModel> resultStockModel = MyUtils.formatList(stockModel.getRoot(), "stock_model",number.get(0),number.get(1));
		stockModel.setRoot(resultStockModel);
		return stockModel;
	}
	public Pages<StockModel> selectStockTotalModels(Pages page,
			Map<String, Object> map) throws Exception
	{
		Pages stockModel = stockOrderRecordDAO.selectStockTotalModels(page, map);
		List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
		List<StockModel> resultStockModel = MyUtils.formatList(stockModel.getRoot(), "stock_model",number.get(0),number.get(1));
		stockModel.setRoot(resultStockModel);
		return stockModel;
	}
	public Map<String, Object> showProductVenditionDetails(Integer productId)
			throws Exception 
	{
		Map<String, Object> detailsMap = new HashMap<String, Object>();
		try 
		{
			Map<String,Object> map = new HashMap<String, Object>();
			map.put("productId", productId);
			PubUserVO user = MyUtils.getUserInfo();
			// The superiorUsername filter is added only when checkDefaultSuperUser returns null;
			// otherwise the map carries only productId, and the depot, sale and purchase queries
			// are not narrowed by account.
			PubUserVO resltuser = pubUserMan.checkDefaultSuperUser(user);
			if(resltuser==null){
				map.put("superiorUsername",  user.getSuperiorUsername());
			}
			// The product itself is fetched by key without the account filter and formatted as a
			// single object with the "product" layout.
			ProductRecord productRecord = productRecordDAO.selectByPrimaryKey(productId);
			List<Integer>number=fomartPrecisionHelper.getFormartPrecisionLength();
			//格式化
			ProductRecord resultProduct=(ProductRecord) MyUtils.formatList(productRecord, "product",number.get(0), number.get(1));
			//查询商品对应的库存多少
			List<DepotInfo> depotInfoList = depotInfoDAO.selectProductDepotWithDetails(map);
			List<DepotInfo> resultDepotInfo=MyUtils.formatList(depotInfoList, "depot_record",number.get(0), number.get(1));
			//查询商品销售记录明细
			List<VenditionRecord>venditionList = venditionRecordMan.selectProductVenditionWithDetails(map);
			List<VenditionRecord> resultvenditionList =MyUtils.formatList(venditionList, "vendition_record",number.get(0), number.get(1));
			//查询商品采购记录
			List<StockOrderRecord>stockOrderList = this.stockOrderRecordDAO.selectProductStockWithDetails(map);
			List<StockOrderRecord>resultstockOrderList=MyUtils.formatList(stockOrderList, "stock_record",number.get(0), number.get(1));
			// Callers read the four results under the keys product, diList, vrList and soList.
			detailsMap.put("product", resultProduct);
			detailsMap.put("diList",resultDepotInfo);
			detailsMap.put("vrList", resultvenditionList);
			detailsMap.put("soList", resultstockOrderList);
			return detailsMap;
		}
		catch (Exception e) 
		{
			logger.error("在查询销售记录以及出库记录详情时出错", e);
			throw e;
		}
	}
	public StockOrderRecord stockByModelsTotalInit(String stockModelStr)
			throws Exception 
	{
		StockOrderRecord sor = new StockOrderRecord();
		List<StockOrderDetailsRecord> sodrList = new ArrayList<StockOrderDetailsRecord>();
		try 
		{
			// stockModelStr must be a JSON object with a "models" array; each model's productId
			// selects the product, whose stock price, depot and description fill the line, while
			// the quantity comes from the model's stockNumber.
			JSONObject jo = JSONObject.fromString(stockModelStr);
			JSONArray ja = (JSONArray)jo.get("models");
			StockModel model = null;
			for (Object temp : ja) 
			{
				model = (StockModel) JSONObject.toBean((JSONObject)temp,StockModel.class);
				//查询商品是否存在
				ProductRecord pr = 
					productRecordDAO.selectByPrimaryKey(model.getProductId());
				// Models naming a missing product are skipped silently, and these lines are not
				// precision-formatted, unlike those built in stockByModelsInit.
				if(pr!=null)
				{
					StockOrderDetailsRecord sodr = new StockOrderDetailsRecord();
					sodr.setProductCode(pr.getProductCode());
					sodr.setProductName(pr.getProductName());
					sodr.setProductSpec(pr.getProductSpec());
					sodr.setProductUnit(pr.getProductUnit());
					sodr.setUnitPrice(pr.getStockMoney());
					sodr.setIsdepotproduct(true);
					sodr.setProductId(pr.getProductId());
					sodr.setIndentNumber(model.getStockNumber());
					sodr.setDepotId(pr.getDepotId());
					sodr.setDepotAddress(pr.getDepotAddress());
					sodrList.add(sodr);	
				}
			}
			sor.setStockOrderDetailsList(sodrList);
		}
		catch (Exception e) 
		{
			logger.error("通过采购看板进行采购初始化时出错", e);
			throw e;
		}
		return sor;
	}
	public StockOrderRecord stockByModelsInit(String stockModelStr)
			throws Exception 
	{
		StockOrderRecord sor = new StockOrderRecord();
		List<StockOrderDetailsRecord> sodrList = new ArrayList<StockOrderDetailsRecord>();
		try 
		{
			JSONObject jo = JSONObject.fromString(stockModelStr);
			JSONArray ja = (JSONArray)jo.get("models");
			StockModel model = null;
			for (Object temp : ja) 
			{
				model = (StockModel) JSONObject.toBean((JSONObject)temp,StockModel.class);
				//查询销售明细是否存在
				VenditionDetailsRecord vdr = 
					venditionDetailsRecordDAO.selectByPrimaryKeyLoadStockMoney(model.getVenditionDetailsRecordId());
				if(vdr!=null)
				{
					StockOrderDetailsRecord sodr = new StockOrderDetailsRecord();
					sodr.setProductCode(vdr.getProductCode());
					sodr.setProductName(vdr.getProductName());
					sodr.setProductSpec(vdr.getProductSpec());
					sodr.setProductUnit(vdr.getProductUnit());
					sodr.setUnitPrice(vdr.getStockMoney());
					sodr.setIsdepotproduct(true);
					sodr.setProductId(vdr.getProductId());
					sodr.setIndentNumber(model.getStockNumber());
					sodr.setVenditionDetailsRecordId(model.getVenditionDetailsRecordId());
					// The depot comes from the model rather than from the sale detail, so the
					// depot chosen by the caller wins.
					sodr.setDepotId(model.getDepotId());
					sodr.setDepotAddress(model.getDepotAddress());
					//数据格式化
					List<Integer>number = fomartPrecisionHelper.getFormartPrecisionLength();
					StockOrderDetailsRecord resultStockOrderDetails =(StockOrderDetailsRecord) MyUtils.formatList(sodr, "stock",number.get(0),number.get(1));
					sodrList.add(resultStockOrderDetails);	
				}
			}
			sor.setStockOrderDetailsList(sodrList);
		}
		catch (Exception e) 
		{
			logger.error("通过采购看板进行采购初始化时出错", e);
			throw e;
		}
		return sor;
	}
	public DepotInfoDAO getDepotInfoDAO() {
		return depotInfoDAO;
	}
	public void setDepotInfoDAO(DepotInfoDAO depotInfoDAO) {
		this.depotInfoDAO = depotInfoDAO;
	}
	
	/**
	 * Both overloads run the DAO's need-payout query: this one returns a page, the next one the
	 * full list; both log and rethrow failures.
	 */
	public Pages selectNeedPayoutStockList(Pages page, Map<String, Object> map)
			throws Exception {
		Pages p = null;
		try 
		{
			p=stockOrderRecordDAO.selectNeedPayoutStockList(page, map);
		}
		catch (Exception e) 
		{
			logger.error("MAN分页显示所有需要付款的采购订单记录列表-分页时出错", e);
			throw e;
		}
		return p;
	}
	public List<StockOrderRecord> selectNeedPayoutStockList(Map<String, Object> map)
			throws Exception {
		List<StockOrderRecord> list = null;
		try 
		{
			list=stockOrderRecordDAO.selectNeedPayoutStockList(map);
		}
		catch (Exception e) 
		{
			logger.error("MAN查询所有需要付款的采购订单记录列表-不分页时出错", e);
			throw e;
		}
		return list;
	}
	public StockOrderPaymentRecordMan getStockOrderPaymentRecordMan() {
		return stockOrderPaymentRecordMan;
	}
	public void setStockOrderPaymentRecordMan(
			StockOrderPaymentRecordMan stockOrderPaymentRecordMan) {
		this.stockOrderPaymentRecordMan = stockOrderPaymentRecordMan;
	}
	public Pages<StockOrderRecord> selectStockOrderWithDetailsList(Pages page,
			Map<String, Object> map) throws Exception {
		// Returns the DAO page as it is, without the precision formatting the other list methods
		// apply.
		return stockOrderRecordDAO.selectStockOrderWithDetailsList(page, map);
	}
	public SystemOperatLogMan getSystemOperatLogMan() {
		return systemOperatLogMan;
	}
	public void setSystemOperatLogMan(SystemOperatLogMan systemOperatLogMan) {
		this.systemOperatLogMan = systemOperatLogMan;
	}
	public VenditionRecordMan getVenditionRecordMan() {
		return venditionRecordMan;
	}
	public FomartPrecisionHelper getFomartPrecisionHelper() {
		return fomartPrecisionHelper;
	}
	
	
}
