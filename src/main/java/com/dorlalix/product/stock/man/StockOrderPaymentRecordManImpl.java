/*
 * Records payments to suppliers and keeps three sets of data in step: the payment header with its
 * detail rows, the paid amounts and statuses on purchase orders and inbound-stock (addstock) rows,
 * and the finance payout row together with the paying account's balance. In the "addstock" flow, a
 * load method fills a header's detail list for a form, then an insert method saves it, raises paid
 * amounts and lowers the account balance. In the "stockorder" prepayment flow,
 * insertPayoutStockOrder saves a "not-complete" record that changes nothing else until
 * completePayoutStockOrder marks it "complete-done". The delete methods undo these effects,
 * choosing their branch by operation type and payout status. Most queries are limited to the
 * current user's superiorUsername from MyUtils.getUserInfo(), and some lift that limit when
 * pubUserMan.checkDefaultSuperUser returns non-null.
 */
package com.dorlalix.product.stock.man;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.user.man.IPubUserMan;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.depot.dao.ProductAddstockRecordDAO;
import com.dorlalix.product.depot.model.ProductAddstockRecord;
import com.dorlalix.product.depot.model.ProductAddstockRecordExample;
import com.dorlalix.product.finance.dao.FinanceAccountRecordDAO;
import com.dorlalix.product.finance.dao.FinancePayoutRecordDAO;
import com.dorlalix.product.finance.model.FinanceAccountRecord;
import com.dorlalix.product.finance.model.FinancePayoutRecord;
import com.dorlalix.product.finance.model.FinancePayoutRecordExample;
import com.dorlalix.product.stock.dao.StockOrderPaymentDetailsRecordDAO;
import com.dorlalix.product.stock.dao.StockOrderPaymentRecordDAO;
import com.dorlalix.product.stock.dao.StockOrderRecordDAO;
import com.dorlalix.product.stock.model.StockOrderPaymentDetailsRecord;
import com.dorlalix.product.stock.model.StockOrderPaymentDetailsRecordExample;
import com.dorlalix.product.stock.model.StockOrderPaymentRecord;
import com.dorlalix.product.stock.model.StockOrderPaymentRecordExample;
import com.dorlalix.product.stock.model.StockOrderRecord;
import com.dorlalix.util.Toolkit;
import com.dorlalix.util.ToolkitException;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class StockOrderPaymentRecordManImpl extends BaseMan implements StockOrderPaymentRecordMan{
	
	/**
	 * Used only for checkDefaultSuperUser; a non-null result marks the default super user, who may
	 * see or own records across every superiorUsername.
	 */
	private IPubUserMan pubUserMan;
	
    /**
     * Source of purchase orders; selectNeedPayoutStockList returns rows that may stand for either
     * an order or an addstock row that has no order.
     */
    private StockOrderRecordDAO stockOrderRecordDAO;
    
    /**
     * Finance payout rows point back to a payment header through its id and code; the delete
     * methods match on both values.
     */
    private FinancePayoutRecordDAO financePayoutRecordDAO;
    
    /**
     * Account balances are lowered by the payment money when a payment takes effect and raised by
     * the same amount when it is deleted.
     */
    private FinanceAccountRecordDAO financeAccountRecordDAO;
    
    /**
     * Addstock rows whose alreadyPaymentMoney and paymentStatus ("wait", "part", "entirety") are
     * adjusted by the addstock payment flow.
     */
    private ProductAddstockRecordDAO productAddstockRecordDAO;
    
	private StockOrderPaymentRecordDAO stockOrderPaymentRecordDAO;
	
	private StockOrderPaymentDetailsRecordDAO stockOrderPaymentDetailsRecordDAO;
	
	/**
	 * 获取采购付款单的目标供应商ID
	 * @param stockOrderRecord
	 * @return
	 */
	public Integer getTargetProvidedealerId(StockOrderRecord stockOrderRecord) throws Exception{
		// A row with a positive stockOrderRecordId is a purchase order and uses its own supplier;
		// any other row is an addstock row without an order and falls back to the addstock
		// supplier field.
		Integer tempProvidedealerId = stockOrderRecord.getProvidedealerId();
		if(stockOrderRecord.getStockOrderRecordId() == null || stockOrderRecord.getStockOrderRecordId() <= 0){
			tempProvidedealerId = stockOrderRecord.getAddstockProvidedealerId();
		}
		// A missing or non-positive id is logged and raised as a bare Exception, which ends the
		// calling load method.
		if(tempProvidedealerId == null || tempProvidedealerId <= 0){
			logger.error("采购付款初始化时，获取供应商ID时失败");
			throw new Exception();
		}
		return tempProvidedealerId;
	}
	
	/**
	 * 获取采购付款单的目标供应商名称
	 * @param stockOrderRecord
	 * @return
	 */
	public String getTargetProvidedealerName(StockOrderRecord stockOrderRecord){
		String tempProvidedealerName = stockOrderRecord.getProvidedealerName();
		if(stockOrderRecord.getStockOrderRecordId() == null || stockOrderRecord.getStockOrderRecordId() <= 0){
			// For rows without an order the name is read from the nested addstock record, so that
			// object must be present here.
			tempProvidedealerName = stockOrderRecord.getProductAddstockRecord().getProvidedealerName();
		}
		return tempProvidedealerName;
	}
	
	/**
	 * 获取采购付款单的采购ID
	 * @param stockOrderRecord
	 * @return
	 */
	public Integer getTargetStockOrderRecordId(StockOrderRecord stockOrderRecord) throws Exception{
		Integer tempStockOrderRecordId = stockOrderRecord.getStockOrderRecordId();
		if(stockOrderRecord.getStockOrderRecordId() == null || stockOrderRecord.getStockOrderRecordId() <= 0){
			tempStockOrderRecordId = stockOrderRecord.getAddstockStockOrderRecordId();
		}
		if(tempStockOrderRecordId == null || tempStockOrderRecordId <= 0){
			logger.error("采购付款初始化时，获取采购ID时失败");
			throw new Exception();
		}
		return tempStockOrderRecordId;
	}
	
	/**
	 * 获取采购付款单的采购编号
	 * @param stockOrderRecord
	 * @return
	 */
	public String getTargetStockOrderCode(StockOrderRecord stockOrderRecord){
		String tempStockOrderCode = stockOrderRecord.getStockOrderCode();
		if(stockOrderRecord.getStockOrderRecordId() == null || stockOrderRecord.getStockOrderRecordId() <= 0){
			// Rows without an order have no order code, so "- -" is shown in their place.
			tempStockOrderCode = "- -";
		}
		return tempStockOrderCode;
	}
	
	/**
	 * 获取采购付款单的入库类型名称
	 * @param stockOrderRecord
	 * @return
	 */
	public String getTargetAddstockType(StockOrderRecord stockOrderRecord){
		// The label is chosen by the same test as the other getters: "采购入库" (purchase inbound)
		// when the row has an order, "其它入库" (other inbound) when it does not.
		String tempAddstockType = "采购入库";
		if(stockOrderRecord.getStockOrderRecordId() == null || stockOrderRecord.getStockOrderRecordId() <= 0){
			tempAddstockType = "其它入库";
		}
		return tempAddstockType;
	}
	
	/**
	 * 根据供应商加载出多条采购付款明细记录
	 */
	public void loadPaymentDetailsByProvider(StockOrderPaymentRecord stockOrderPaymentRecord) throws Exception{
		try {
			PubUserVO user = MyUtils.getUserInfo();
			Map<String, Object> map = new HashMap<String, Object>();
			// These keys filter selectNeedPayoutStockList to the user's tenant, completed stock
			// entry, and the supplier chosen on the header.
			map.put("superiorUsername", user.getSuperiorUsername());
			map.put("productDepotjoinStatus", "complete");
			map.put("providedealerId", stockOrderPaymentRecord.getProvidedealerId());
			List<StockOrderRecord> sorList = stockOrderRecordDAO.selectNeedPayoutStockList(map);
			// When the query returns null the header's detail list is left as it was.
			if(sorList == null){
				return;
			}
			List<StockOrderPaymentDetailsRecord> sopdrList = new ArrayList<StockOrderPaymentDetailsRecord>();
			for(StockOrderRecord sor : sorList){
				StockOrderPaymentDetailsRecord sopdr = new StockOrderPaymentDetailsRecord();
				sopdr.setStockOrderId(getTargetStockOrderRecordId(sor));
				sopdr.setStockOrderCode(getTargetStockOrderCode(sor));
				sopdr.setOrderTotalMoney(sor.getTotalMoney());
				sopdr.setDealTotalMoney(sor.getAddstockTotalMoney());
				sopdr.setPayoutTotalMoney(sor.getPayoutTotalMoney());
				// The remaining amount is the dealt total minus what has been paid, e.g. 500 - 200
				// = 300; both values must be non-null or the subtract throws, and that error is
				// logged and rethrown below.
				sopdr.setDealRemnantMoney(sopdr.getDealTotalMoney().subtract(sopdr.getPayoutTotalMoney()));
				sopdrList.add(sopdr);
			}
			stockOrderPaymentRecord.setSopdrList(sopdrList);
		} catch (Exception e) {
			logger.error("根据供应商加载明细付款记录时出错", e);
			throw e;
		}
	}
	
	/**
	 * 通过“待付款项”列表进行付款初始化-通过采购订单
	 */
	public String loadPaymentDetailsByStockOrder(StockOrderPaymentRecord stockOrderPaymentRecord, List<Integer> idList) throws Exception{
		// Possible results are "success", "payout-noneed" (no matching rows) and
		// "providedealer-unsame"; on the last two the header is left unfilled.
		String result = "success";
		try {
			PubUserVO user = MyUtils.getUserInfo();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("superiorUsername", user.getSuperiorUsername());
			// The whole id list goes to the query under "stockOrderRecordId", so one call loads
			// every selected order.
			map.put("stockOrderRecordId", idList);
			map.put("productDepotjoinStatus", "complete");
			List<StockOrderRecord> sorList = stockOrderRecordDAO.selectNeedPayoutStockList(map);
			if(sorList == null || sorList.size() <= 0){
				result = "payout-noneed";
				return result;
			}
			// Each row's supplier is compared with the first row's; for suppliers [7, 7, 9] the
			// loop returns "providedealer-unsame" at the third row. A missing supplier id throws
			// from getTargetProvidedealerId.
			int tempProvidedealerId = getTargetProvidedealerId(sorList.get(0));
			for(int i = 1; i < sorList.size(); i++){
				int theProvidedealerId = getTargetProvidedealerId(sorList.get(i));
				if(theProvidedealerId != tempProvidedealerId){
					result = "providedealer-unsame";
					return result;
				}
			}
			// All rows share one supplier by this point, so the first row's supplier id and name
			// stand for the whole payment.
			stockOrderPaymentRecord.setProvidedealerId(getTargetProvidedealerId(sorList.get(0)));
			stockOrderPaymentRecord.setProvidedealerName(getTargetProvidedealerName(sorList.get(0)));
			List<StockOrderPaymentDetailsRecord> sopdrList = new ArrayList<StockOrderPaymentDetailsRecord>();
			for(StockOrderRecord sor : sorList){
				StockOrderPaymentDetailsRecord sopdr = new StockOrderPaymentDetailsRecord();
				sopdr.setStockOrderId(getTargetStockOrderRecordId(sor));
				sopdr.setStockOrderCode(getTargetStockOrderCode(sor));
				sopdr.setOrderTotalMoney(sor.getTotalMoney());
				sopdr.setDealTotalMoney(sor.getAddstockTotalMoney());
				sopdr.setPayoutTotalMoney(sor.getPayoutTotalMoney());
				sopdr.setDealRemnantMoney(sopdr.getDealTotalMoney().subtract(sopdr.getPayoutTotalMoney()));
				sopdrList.add(sopdr);
			}
			stockOrderPaymentRecord.setSopdrList(sopdrList);
		} catch (Exception e) {
			logger.error("通过“待付款项”列表进行付款初始化-通过采购订单时出错", e);
			throw e;
		}
		return result;
	}
	
	/**
	 * 根据采购付款记录编号获得是否已经存在
	 */
	public boolean checkStockPaymentCode(String code, String superiorUsername){
		// Returns true when at least one payment record in this tenant already has the code, and
		// false when the query finds none or returns null.
		boolean flag = true;
		StockOrderPaymentRecordExample soprExample = new StockOrderPaymentRecordExample();
		StockOrderPaymentRecordExample.Criteria soprCriteria = soprExample.createCriteria();
		soprCriteria.andStockOrderPaymentCodeEqualTo(code);
		soprCriteria.andSuperiorUsernameEqualTo(superiorUsername);
		List<StockOrderPaymentRecord> list = stockOrderPaymentRecordDAO.selectByExample(soprExample);
		if(list == null || list.size() == 0){
			flag = false;
		}
		return flag;
	}
	
	/**
	 * 保存一条付款记录-通过“待付款项”加载过来的那些
	 */
	public String insertOrderPaymentRecordByStock(
			StockOrderPaymentRecord stockOrderPaymentRecord, String productStr) throws Exception{
		String result = "success";
		try {
			PubUserVO user = MyUtils.getUserInfo();
			// The header key is taken from the Toolkit sequence before the code is checked, so a
			// call that ends in "codeExists" or "generateCodeTimeOut" has still used one key.
			int stockOrderPaymentRecordId = Toolkit.getInstance().getNextKey("StockOrderPaymentRecordIndex");
			// 采购编号生成
			String code = stockOrderPaymentRecord.getStockOrderPaymentCode();
			// A blank code is generated per tenant; an empty result from the generator ends the
			// call with "generateCodeTimeOut" before anything is written.
			if(code == null || "".equals(code)){
				code = Toolkit.getInstance().generateCode("finance_payout_code", user.getSuperiorUsername());
				if(code == null || "".equals(code)){
					result = "generateCodeTimeOut";
					return result;
				}
			}else{
				// 检验编号是否在数据库中已经存在
				boolean flag = this.checkStockPaymentCode(code.trim(), user.getSuperiorUsername());
				if(flag){
					result = "codeExists";
					return result;
				}
			}
			code = code.trim();
			stockOrderPaymentRecord.setStockOrderPaymentRecordId(stockOrderPaymentRecordId);
			stockOrderPaymentRecord.setStockOrderPaymentCode(code);
			stockOrderPaymentRecord.setSuperiorUsername(user.getSuperiorUsername());
			// "addstock" and "complete-done" mark this as a payment that takes effect at once; the
			// delete methods branch on these values to decide what to undo.
			stockOrderPaymentRecord.setOperationType("addstock");
			stockOrderPaymentRecord.setOperationPerson(user.getSysUsersName());
			stockOrderPaymentRecord.setOperationPersonId(user.getId());
			stockOrderPaymentRecord.setPayoutStatus("complete-done");
			stockOrderPaymentRecordDAO.insert(stockOrderPaymentRecord);
			
			// productStr must be a JSON object with a "products" array; json-lib's toBean maps
			// each element onto a detail record by property name.
			JSONObject jo = JSONObject.fromString(productStr);
			JSONArray ja = (JSONArray) jo.get("products");
			for (Object temp : ja) {
				StockOrderPaymentDetailsRecord product = 
					(StockOrderPaymentDetailsRecord) JSONObject.toBean((JSONObject) temp, StockOrderPaymentDetailsRecord.class);
				int stockOrderPaymentDetailsRecordId = Toolkit.getInstance().getNextKey("StockOrderPaymentDetailsRecordIndex");
				product.setStockOrderPaymentDetailsRecordId(stockOrderPaymentDetailsRecordId);
				product.setStockOrderPaymentRecordId(stockOrderPaymentRecordId);
				product.setTime(new Date());
				product.setType("应付");
				product.setStockOrderPaymentCode(code);
				product.setSuperiorUsername(user.getSuperiorUsername());
				stockOrderPaymentDetailsRecordDAO.insert(product);
				
				// 更改这条付款记录下所有的采购单的付款金额和状态
				ProductAddstockRecordExample parExample = new ProductAddstockRecordExample();
				ProductAddstockRecordExample.Criteria parCriteria = parExample.createCriteria();
				parCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
				// Every addstock row of the detail's stock order in this tenant is fetched; the
				// detail's factMoney is then spread over them in list order.
				parCriteria.andstockOrderRecordIdEqualTo(product.getStockOrderId());
				List<ProductAddstockRecord> parList = productAddstockRecordDAO.selectByExample(parExample);
				// factMoney is the amount still to place and shrinks as each row absorbs its
				// unpaid part.
				BigDecimal factMoney = product.getFactMoney();
				// Worked example with factMoney 150 and two completed rows (total 100, paid 0) and
				// (total 100, paid 20): the first takes 100 and becomes "entirety" with 50 left;
				// the second takes 50, reaching 70 and "part", and factMoney becomes -30, so any
				// further row ends the loop.
				for(ProductAddstockRecord par : parList){
					// Rows whose stock entry is not "complete" take no money.
					if(!"complete".equals(par.getProductDepotjoinStatus())){
						continue;
					}
					BigDecimal addstockTotalMoney = par.getTotalMoney();
					if(addstockTotalMoney == null){
						addstockTotalMoney = BigDecimal.ZERO;
					}
					BigDecimal addstockPayoutMoney = par.getAlreadyPaymentMoney();
					if(addstockPayoutMoney == null){
						addstockPayoutMoney = BigDecimal.ZERO;
					}
					BigDecimal leftPayoutMoney = addstockTotalMoney.subtract(addstockPayoutMoney);
					// The loop stops once nothing is left to place, including when factMoney has
					// gone negative after the previous row.
					if(!(factMoney.floatValue() > 0)){
						break;
					}
					// A non-negative difference means the payment covers the whole unpaid part, so
					// the row is paid up to its total; otherwise it takes all of the remaining
					// factMoney.
					BigDecimal minus = factMoney.subtract(leftPayoutMoney);
					if(minus.floatValue() >= 0){
						par.setAlreadyPaymentMoney(addstockPayoutMoney.add(leftPayoutMoney));
					}else{
						par.setAlreadyPaymentMoney(addstockPayoutMoney.add(factMoney));
					}
					// 重新计算“实付”的剩余值
					factMoney = factMoney.subtract(leftPayoutMoney);
					BigDecimal nowAlreadyPaymentMoney = par.getAlreadyPaymentMoney();
					String nowPaymentStatus = null;
					// Status follows the new paid amount: zero or less is "wait", above zero and
					// below the total is "part", at or above the total is "entirety".
					if(nowAlreadyPaymentMoney.floatValue() <= 0){
						nowPaymentStatus = "wait";
					}
					else if(nowAlreadyPaymentMoney.floatValue() > 0 && (nowAlreadyPaymentMoney.floatValue() < addstockTotalMoney.floatValue())){
						nowPaymentStatus = "part";
					}
					else if(nowAlreadyPaymentMoney.floatValue() >= addstockTotalMoney.floatValue()){
						nowPaymentStatus = "entirety";
					}
					par.setPaymentStatus(nowPaymentStatus);
					productAddstockRecordDAO.updateByPrimaryKeySelective(par);
				}
			}
			// 操作财务模块方面的逻辑
			FinancePayoutRecord financePayoutRecord = new FinancePayoutRecord();
			// One finance payout row is written per header, using the header's paymentMoney rather
			// than a sum of the detail amounts.
			int financePayoutRecordId = Toolkit.getInstance().getNextKey("FinancePayoutRecordIndex");
			financePayoutRecord.setFinancePayoutRecordId(financePayoutRecordId);
			// The finance code is "PR" followed by the current time in epoch milliseconds.
			financePayoutRecord.setFinancePayoutCode(new StringBuilder("PR").append(new Date().getTime()).toString());
			// Reference id and code tie this finance row to the payment header;
			// deleteOrderPaymentRecordsByOrder and deleteOrderPaymentRecords find it again by
			// both.
			financePayoutRecord.setReferenceId(stockOrderPaymentRecord.getStockOrderPaymentRecordId());
			financePayoutRecord.setReferenceCode(stockOrderPaymentRecord.getStockOrderPaymentCode());
			financePayoutRecord.setPaymentType(stockOrderPaymentRecord.getPaymentType());
			financePayoutRecord.setPaymentTypeCode(stockOrderPaymentRecord.getPaymentTypeCode());
			financePayoutRecord.setPaymentOperationType("采购付款");
			financePayoutRecord.setPaymentOperationTypeCode("stock_order_payment");
			financePayoutRecord.setPayoutMoney(stockOrderPaymentRecord.getPaymentMoney());
			financePayoutRecord.setGatheringId(stockOrderPaymentRecord.getProvidedealerId());
			financePayoutRecord.setGatheringCode("");
			financePayoutRecord.setGatheringSide(stockOrderPaymentRecord.getProvidedealerName());
			financePayoutRecord.setPayoutDate(stockOrderPaymentRecord.getStockOrderPaymentDate());
			financePayoutRecord.setRemark(stockOrderPaymentRecord.getRemark());
			financePayoutRecord.setSuperiorUsername(user.getSuperiorUsername());
			financePayoutRecord.setPaymentAccountId(stockOrderPaymentRecord.getPaymentAccountId());
			financePayoutRecord.setPaymentAccount(stockOrderPaymentRecord.getPaymentAccount());
			financePayoutRecord.setOperationTime(new Date());
			financePayoutRecord.setOperationType("addstock");
			financePayoutRecord.setOperationPerson(user.getSysUsersName());
			financePayoutRecord.setOperationPersonId(user.getId());
			financePayoutRecordDAO.insert(financePayoutRecord);
			
			// 修改对应的账户余额
			FinanceAccountRecord far = financeAccountRecordDAO.selectByPrimaryKey(stockOrderPaymentRecord.getPaymentAccountId());
			BigDecimal nowAccountTotlaMoney = far.getAccountTotlaMoney();
			nowAccountTotlaMoney = nowAccountTotlaMoney.subtract(stockOrderPaymentRecord.getPaymentMoney());
			far.setAccountTotlaMoney(nowAccountTotlaMoney);
			financeAccountRecordDAO.updateByPrimaryKeySelective(far);
		} catch (Exception e) {
			// The exception is rethrown after "fail" is set, so callers receive the exception
			// rather than the "fail" string.
			result = "fail";
			logger.error("保存一条付款记录-通过采购订单加载过来的那些时出错", e);
			throw e;
		}
		return result;
	}
	
	/**
	 * 通过采购付款记录ID集合来删除采购付款记录
	 * @param idList
	 */
	public String deleteOrderPaymentRecordsByOrder(List<Integer> idList) throws Exception{
		// Each id is handled in turn; a failure partway through leaves the earlier ids' DAO calls
		// already issued.
		String result = "success";
		try {
			String superiorUsername = MyUtils.getUserInfo().getSuperiorUsername();
			for(Integer id : idList){
				StockOrderPaymentRecord temp = this.selectOrderPaymentWithDetails(id);
				// Missing records and records of another tenant are skipped without an error;
				// unlike isOwnRecord, there is no exception for the default super user here.
				if(temp == null){
					continue;
				}
				if(superiorUsername == null || !superiorUsername.equals(temp.getSuperiorUsername())){
					continue;
				}
				// 操作采购模块
				if(!"stockorder".equals(temp.getOperationType())){
					for(StockOrderPaymentDetailsRecord sopdr : temp.getSopdrList()){
						ProductAddstockRecordExample parExample = new ProductAddstockRecordExample();
						ProductAddstockRecordExample.Criteria parCriteria = parExample.createCriteria();
						parCriteria.andstockOrderRecordIdEqualTo(sopdr.getStockOrderId());
						parCriteria.andProductDepotjoinStatusEqualTo("complete");
						parCriteria.andSuperiorUsernameEqualTo(superiorUsername);
						List<ProductAddstockRecord> parList = productAddstockRecordDAO.selectByExample(parExample);
						// payoutFactMoney is the amount still to take back from the rows.
						BigDecimal payoutFactMoney = sopdr.getFactMoney();
						for(ProductAddstockRecord par : parList){
							BigDecimal addstockPayoutMoney = par.getAlreadyPaymentMoney();
							if(addstockPayoutMoney == null){
								addstockPayoutMoney = BigDecimal.ZERO;
							}
							// Rows with nothing paid have nothing to give back and are passed
							// over.
							if(!(addstockPayoutMoney.floatValue() > 0)){
								continue;
							}
							if(!(payoutFactMoney.floatValue() > 0)){
								break;
							}
							// Worked example with payoutFactMoney 150 and rows paid 100 and 70:
							// the first drops to 0 with 50 left to take; the second drops to 20
							// and payoutFactMoney becomes -20, which ends the loop at the next
							// row.
							BigDecimal minus = payoutFactMoney.subtract(addstockPayoutMoney);
							if(minus.floatValue() >= 0){
								par.setAlreadyPaymentMoney(BigDecimal.ZERO);
							}else{
								par.setAlreadyPaymentMoney(addstockPayoutMoney.subtract(payoutFactMoney));
							}
							// 重新计算“实付”的剩余值
							payoutFactMoney = payoutFactMoney.subtract(addstockPayoutMoney);
							BigDecimal addstockTotalMoney = par.getTotalMoney();
							BigDecimal nowAlreadyPaymentMoney = par.getAlreadyPaymentMoney();
							// The same three-way status rule as the insert path is applied to the
							// reduced paid amount.
							String nowPaymentStatus = null;
							if(nowAlreadyPaymentMoney.floatValue() <= 0){
								nowPaymentStatus = "wait";
							}
							else if(nowAlreadyPaymentMoney.floatValue() > 0 && (nowAlreadyPaymentMoney.floatValue() < addstockTotalMoney.floatValue())){
								nowPaymentStatus = "part";
							}
							else if(nowAlreadyPaymentMoney.floatValue() >= addstockTotalMoney.floatValue()){
								nowPaymentStatus = "entirety";
							}
							par.setPaymentStatus(nowPaymentStatus);
							productAddstockRecordDAO.updateByPrimaryKeySelective(par);
						}
						// Money still left after all rows means the detail took more than the rows
						// show as paid; this is logged with the record id and thrown, ending the
						// whole call.
						if(payoutFactMoney.floatValue() > 0){
							logger.error(new StringBuilder("删除付款记录时出错了，付款金额按序扣除后还没有扣完，对应的采购付款记录ID为").append(id).toString());
							throw new Exception();
						}
					}
				}else{
					// 专门用于删除-来自采购付款中的“预付”类型的
					if(!"not-complete".equals(temp.getPayoutStatus())){
						StockOrderPaymentDetailsRecord sopdr = null;
						List<StockOrderPaymentDetailsRecord> sopdrList = temp.getSopdrList();
						// A completed prepayment without details, or whose order is gone, ends the
						// whole call with "fail"; ids earlier in the list are already processed
						// and later ones are not reached.
						if(sopdrList == null || sopdrList.size() <= 0){
							result = "fail";
							return result;
						}else{
							sopdr = sopdrList.get(0);
						}
						StockOrderRecord stockOrderRecord = stockOrderRecordDAO.selectByPrimaryKey(sopdr.getStockOrderId());
						if(stockOrderRecord == null){
							result = "fail";
							return result;
						}
						// 修改对应采购单的付款金额
						BigDecimal payoutMoney = stockOrderRecord.getPayoutMoney();
						if(payoutMoney == null){
							payoutMoney = new BigDecimal(0);
						}
						BigDecimal validPayoutMoney = stockOrderRecord.getValidPayoutMoney();
						if(validPayoutMoney == null){
							validPayoutMoney = new BigDecimal(0);
						}
						stockOrderRecord.setPayoutMoney(payoutMoney.subtract(temp.getPaymentMoney()));
						stockOrderRecord.setValidPayoutMoney(validPayoutMoney.subtract(temp.getPaymentMoney()));
						stockOrderRecordDAO.updateByPrimaryKeySelective(stockOrderRecord);
					}
				}
				
				// 操作核心模块
				// 第一步
				// 删除“采购付款明细记录表”的内容
				StockOrderPaymentDetailsRecordExample sopdrExample = new StockOrderPaymentDetailsRecordExample();
				StockOrderPaymentDetailsRecordExample.Criteria sopdrCriteria = sopdrExample.createCriteria();
				sopdrCriteria.andStockOrderPaymentRecordIdEqualTo(id);
				sopdrCriteria.andSuperiorUsernameEqualTo(superiorUsername);
				stockOrderPaymentDetailsRecordDAO.deleteByExample(sopdrExample);
				// 第二步
				// 删除“采购付款记录表”的内容
				StockOrderPaymentRecordExample soprExample = new StockOrderPaymentRecordExample();
				StockOrderPaymentRecordExample.Criteria soprCriteria = soprExample.createCriteria();
				soprCriteria.andStockOrderPaymentRecordIdEqualTo(id);
				soprCriteria.andSuperiorUsernameEqualTo(superiorUsername);
				stockOrderPaymentRecordDAO.deleteByExample(soprExample);
				
				// 操作财务模块
				// 采购付款-通过采购订单加载过来的那些
				if(!"not-complete".equals(temp.getPayoutStatus())){
					// 第一步
					// 删除“付款记录表”的内容
					FinancePayoutRecordExample fprExample = new FinancePayoutRecordExample();
					FinancePayoutRecordExample.Criteria fprCriteria = fprExample.createCriteria();
					fprCriteria.andSuperiorUsernameEqualTo(superiorUsername);
					fprCriteria.andReferenceIdEqualTo(temp.getStockOrderPaymentRecordId());
					fprCriteria.andReferenceCodeEqualTo(temp.getStockOrderPaymentCode());
					financePayoutRecordDAO.deleteByExample(fprExample);
					// 第二步
					// 修改对应的账户余额
					FinanceAccountRecord far = financeAccountRecordDAO.selectByPrimaryKey(temp.getPaymentAccountId());
					BigDecimal nowAccountTotlaMoney = far.getAccountTotlaMoney();
					nowAccountTotlaMoney = nowAccountTotlaMoney.add(temp.getPaymentMoney());
					far.setAccountTotlaMoney(nowAccountTotlaMoney);
					financeAccountRecordDAO.updateByPrimaryKeySelective(far);
				}
			}
		} catch (Exception e) {
			result = "fail";
			logger.error("删除通过采购订单加载并保存的付款记录时出错", e);
			throw e;
		}
		return result;
	}
	
	/**
	 * 分页查找采购付款记录
	 */
	public Pages<StockOrderPaymentRecord> selectOrderPaymentList(Pages page,
			StockOrderPaymentRecordExample soprExample) {
		// Paging and filtering are done entirely by the DAO with the given example.
		return stockOrderPaymentRecordDAO.selectOrderPaymentList(page, soprExample);
	}
	
	/**
	 * 根据主键值查询一条付款记录并封装上它的付款明细
	 */
	public StockOrderPaymentRecord selectOrderPaymentWithDetails(int id) throws Exception {
		// Returns null when no header has this key; otherwise the header is returned with every
		// detail row carrying its id.
		StockOrderPaymentRecord sopr = null;
		try {
			sopr = stockOrderPaymentRecordDAO.selectByPrimaryKey(id);
			if(sopr != null){
				StockOrderPaymentDetailsRecordExample sopdrExample = new StockOrderPaymentDetailsRecordExample();
				StockOrderPaymentDetailsRecordExample.Criteria sopdrCriteria = sopdrExample.createCriteria();
				// Details are matched by payment record id only, with no tenant filter; callers
				// check ownership on the header.
				sopdrCriteria.andStockOrderPaymentRecordIdEqualTo(id);
				List<StockOrderPaymentDetailsRecord> sopdrList = stockOrderPaymentDetailsRecordDAO.selectByExample(sopdrExample);
				sopr.setSopdrList(sopdrList);
			}
		} catch (Exception e) {
			logger.error("根据主键值查询一条付款记录并封装上它的付款明细时出错", e);
			throw e;
		}
		return sopr;
	}
	
	/**
	 * 采购订单付款初始化时
	 */
	public String insertPayoutStockOrderInit(Integer stockOrderRecordId,
			StockOrderPaymentRecord payoutStockOrder,
			StockOrderPaymentDetailsRecord payoutDetailsStockOrder)
			throws Exception {
		String result = "success";
		try {
			// Copies supplier and order data into the two form objects; an unknown order id leaves
			// them untouched and still returns "success".
			StockOrderRecord stockOrderRecord = stockOrderRecordDAO.selectByPrimaryKey(stockOrderRecordId);
			if(stockOrderRecord != null){
				payoutStockOrder.setProvidedealerId(stockOrderRecord.getProvidedealerId());
				payoutStockOrder.setProvidedealerName(stockOrderRecord.getProvidedealerName());
				payoutDetailsStockOrder.setStockOrderId(stockOrderRecord.getStockOrderRecordId());
				payoutDetailsStockOrder.setStockOrderCode(stockOrderRecord.getStockOrderCode());
				payoutDetailsStockOrder.setDealTotalMoney(stockOrderRecord.getTotalMoney());
			}
		} catch (Exception e) {
			result = "fail";
			logger.error("采购订单付款初始化时出错", e);
			throw e;
		}
		return result;
	}
	
	/**
	 * 保存采购订单付款记录
	 * @param payoutStockOrder
	 * @param payoutDetailsStockOrder
	 * @return
	 */
	public String insertPayoutStockOrder(StockOrderPaymentRecord payoutStockOrder, StockOrderPaymentDetailsRecord payoutDetailsStockOrder) throws Exception{
		String result = "success";
		try {
			// The target order comes from the detail's stockOrderId; an unknown order ends the
			// call with "fail" before any code is generated or key taken.
			StockOrderRecord stockOrderRecord = 
				stockOrderRecordDAO.selectByPrimaryKey(payoutDetailsStockOrder.getStockOrderId());
			if(stockOrderRecord == null){
				result = "fail";
				return result;
			}
			PubUserVO user = MyUtils.getUserInfo();
			// 采购编号生成
			String code = payoutStockOrder.getStockOrderPaymentCode();
			if(code == null || "".equals(code)){
				code = Toolkit.getInstance().generateCode("finance_payout_code", user.getSuperiorUsername());
				if(code == null || "".equals(code)){
					result = "generateCodeTimeOut";
					return result;
				}
			}else{
				// 检验编号是否在数据库中已经存在
				boolean flag = this.checkStockPaymentCode(code.trim(), user.getSuperiorUsername());
				if(flag){
					result = "codeExists";
					return result;
				}
			}
			code = code.trim();
			
			// Here the key is drawn only after the code has been accepted.
			int stockOrderPaymentRecordId = Toolkit.getInstance().getNextKey("StockOrderPaymentRecordIndex");
			payoutStockOrder.setStockOrderPaymentRecordId(stockOrderPaymentRecordId);
			payoutStockOrder.setStockOrderPaymentCode(code);
			payoutStockOrder.setProvidedealerId(stockOrderRecord.getProvidedealerId());
			payoutStockOrder.setProvidedealerName(stockOrderRecord.getProvidedealerName());
			payoutStockOrder.setStockUserid(stockOrderRecord.getStockUserid());
			payoutStockOrder.setStockUsername(stockOrderRecord.getStockUsername());
			// The header's payment money is the detail's factMoney, and the other amount starts at
			// zero.
			payoutStockOrder.setPaymentMoney(payoutDetailsStockOrder.getFactMoney());
			payoutStockOrder.setAgionMoney(new BigDecimal(0));
			payoutStockOrder.setSuperiorUsername(user.getSuperiorUsername());
			// "stockorder" with "not-complete" marks a saved prepayment that does not touch the
			// account, the order totals or the finance rows until completePayoutStockOrder runs.
			payoutStockOrder.setOperationType("stockorder");
			payoutStockOrder.setOperationPerson(user.getSysUsersName());
			payoutStockOrder.setOperationPersonId(user.getId());
			payoutStockOrder.setPayoutStatus("not-complete");
			stockOrderPaymentRecordDAO.insert(payoutStockOrder);
			
			int stockOrderPaymentDetailsRecordId = Toolkit.getInstance().getNextKey("StockOrderPaymentDetailsRecordIndex");
			payoutDetailsStockOrder.setStockOrderPaymentDetailsRecordId(stockOrderPaymentDetailsRecordId);
			payoutDetailsStockOrder.setStockOrderPaymentRecordId(stockOrderPaymentRecordId);
			// Balance money starts equal to the amount paid in this prepayment.
			payoutDetailsStockOrder.setBalanceMoney(payoutDetailsStockOrder.getFactMoney());
			payoutDetailsStockOrder.setTime(new Date());
			payoutDetailsStockOrder.setDealTotalMoney(stockOrderRecord.getTotalMoney());
			// The remaining amount is the order total minus this prepayment, e.g. 1000 - 300 =
			// 700; factMoney must be non-null or the subtract throws.
			BigDecimal dealRemnantMoney = payoutDetailsStockOrder.getDealTotalMoney().subtract(payoutDetailsStockOrder.getFactMoney());
			payoutDetailsStockOrder.setDealRemnantMoney(dealRemnantMoney);
			// "预付" (prepaid) marks details from this flow, where the addstock flow uses "应付"
			// (payable).
			payoutDetailsStockOrder.setType("预付");
			payoutDetailsStockOrder.setStockOrderPaymentCode(code);
			payoutDetailsStockOrder.setOrderTotalMoney(stockOrderRecord.getTotalMoney());
			payoutDetailsStockOrder.setSuperiorUsername(user.getSuperiorUsername());
			stockOrderPaymentDetailsRecordDAO.insert(payoutDetailsStockOrder);
		} catch (Exception e) {
			result = "fail";
			logger.error("保存采购订单付款记录时出错", e);
			throw e;
		}
		return result;
	}
	
	/**
	 * 完成预付款
	 * @param stockOrderPaymentRecord
	 * @return
	 * @throws Exception
	 */
	public String completePayoutStockOrder(StockOrderPaymentRecord stockOrderPaymentRecord) throws Exception{
		String result = "success";
		try {
			// The stored header, not the submitted one, decides whether the prepayment can still
			// be completed.
			StockOrderPaymentRecord oldRecord = 
				stockOrderPaymentRecordDAO.selectByPrimaryKey(stockOrderPaymentRecord.getStockOrderPaymentRecordId());
			// An already completed record returns null instead of a status string, so a repeated
			// call cannot lower the account or raise the order totals twice.
			if(!"not-complete".equals(oldRecord.getPayoutStatus())){
				return null;
			}
			StockOrderPaymentDetailsRecord stockOrderPaymentDetailsRecord = 
				stockOrderPaymentRecord.getSopdrList().get(0);
			if(stockOrderPaymentDetailsRecord == null){
				result = "fail";
				return result;
			}
			PubUserVO user = MyUtils.getUserInfo();
			// The stored detail is reloaded so the checks below compare against saved data rather
			// than the submitted values.
			StockOrderPaymentDetailsRecord savedDetails = stockOrderPaymentDetailsRecordDAO.selectByPrimaryKey(
					stockOrderPaymentDetailsRecord.getStockOrderPaymentDetailsRecordId());
			// 明细须是该付款记录的、采购单须是该明细的；付款记录须是本公司的（超级用户的列表含各公司的记录）；付款账户须是本公司的
			if(!oldRecord.getStockOrderPaymentRecordId().equals(savedDetails.getStockOrderPaymentRecordId())
					|| !savedDetails.getStockOrderId().equals(stockOrderPaymentDetailsRecord.getStockOrderId())
					|| (pubUserMan.checkDefaultSuperUser(user) == null && !user.getSuperiorUsername().equals(oldRecord.getSuperiorUsername()))
					|| !user.getSuperiorUsername().equals(financeAccountRecordDAO.selectByPrimaryKey(stockOrderPaymentRecord.getPaymentAccountId()).getSuperiorUsername())){
				// The default super user is excused only from the record-ownership test; the
				// paying account must still belong to the user's own superiorUsername.
				result = "fail";
				return result;
			}
			/*
			 * 操作采购付款模块方面的逻辑
			 */
			stockOrderPaymentRecord.setPaymentMoney(stockOrderPaymentDetailsRecord.getFactMoney());
			// 操作人
			stockOrderPaymentRecord.setOperationPersonId(user.getId());
			// The person who completes the prepayment replaces whoever created it.
			stockOrderPaymentRecord.setOperationPerson(user.getSysUsersName());
			// 付款状态需要改变过来
			stockOrderPaymentRecord.setPayoutStatus("complete-done");
			// 修改付款记录
			stockOrderPaymentRecordDAO.updateByPrimaryKeySelective(stockOrderPaymentRecord);
			// The detail's time is reset to the moment of completion.
			stockOrderPaymentDetailsRecord.setTime(new Date());
			// 修改付款记录明细
			stockOrderPaymentDetailsRecordDAO.updateByPrimaryKeySelective(stockOrderPaymentDetailsRecord);
			
			/*
			 * 操作财务管理方面的逻辑
			 */
			// 第一步
			// 修改对应的账户余额
			FinanceAccountRecord far = financeAccountRecordDAO.selectByPrimaryKey(stockOrderPaymentRecord.getPaymentAccountId());
			// The paying account is lowered by the detail's factMoney, copied into paymentMoney
			// above.
			BigDecimal nowAccountTotlaMoney = far.getAccountTotlaMoney();
			nowAccountTotlaMoney = nowAccountTotlaMoney.subtract(stockOrderPaymentRecord.getPaymentMoney());
			far.setAccountTotlaMoney(nowAccountTotlaMoney);
			financeAccountRecordDAO.updateByPrimaryKeySelective(far);
			// 第二步
			// 修正采购单中的支付金额
			StockOrderRecord stockOrderRecord = 
				stockOrderRecordDAO.selectByPrimaryKey(stockOrderPaymentDetailsRecord.getStockOrderId());
			// The order's paid and valid paid amounts rise by the payment, treating null as zero,
			// e.g. 200 + 300 = 500; the delete methods subtract the same amount.
			BigDecimal payoutMoney = stockOrderRecord.getPayoutMoney();
			if(payoutMoney == null){
				payoutMoney = new BigDecimal(0);
			}
			BigDecimal validPayoutMoney = stockOrderRecord.getValidPayoutMoney();
			if(validPayoutMoney == null){
				validPayoutMoney = new BigDecimal(0);
			}
			stockOrderRecord.setPayoutMoney(payoutMoney.add(stockOrderPaymentRecord.getPaymentMoney()));
			stockOrderRecord.setValidPayoutMoney(validPayoutMoney.add(stockOrderPaymentRecord.getPaymentMoney()));
			stockOrderRecordDAO.updateByPrimaryKeySelective(stockOrderRecord);
			// 第三步
			// 保存付款记录
			FinancePayoutRecord financePayoutRecord = new FinancePayoutRecord();
			// The finance row uses operation type "stockorder" and the label "采购预付" (purchase
			// prepayment).
			int financePayoutRecordId = Toolkit.getInstance().getNextKey("FinancePayoutRecordIndex");
			financePayoutRecord.setFinancePayoutRecordId(financePayoutRecordId);
			financePayoutRecord.setFinancePayoutCode(new StringBuilder("PR").append(new Date().getTime()).toString());
			// Reference id, code and supplier are taken from the stored record, so the deletion's
			// match on reference id and code finds this row.
			financePayoutRecord.setReferenceId(oldRecord.getStockOrderPaymentRecordId());
			financePayoutRecord.setReferenceCode(oldRecord.getStockOrderPaymentCode());
			financePayoutRecord.setPaymentType(stockOrderPaymentRecord.getPaymentType());
			financePayoutRecord.setPaymentTypeCode(stockOrderPaymentRecord.getPaymentTypeCode());
			financePayoutRecord.setPaymentOperationType("采购预付");
			financePayoutRecord.setPaymentOperationTypeCode("stock_order_payment");
			financePayoutRecord.setPayoutMoney(stockOrderPaymentRecord.getPaymentMoney());
			financePayoutRecord.setGatheringId(oldRecord.getProvidedealerId());
			financePayoutRecord.setGatheringCode("");
			financePayoutRecord.setGatheringSide(oldRecord.getProvidedealerName());
			financePayoutRecord.setPayoutDate(stockOrderPaymentRecord.getStockOrderPaymentDate());
			financePayoutRecord.setRemark(stockOrderPaymentRecord.getRemark());
			financePayoutRecord.setSuperiorUsername(user.getSuperiorUsername());
			financePayoutRecord.setPaymentAccountId(stockOrderPaymentRecord.getPaymentAccountId());
			financePayoutRecord.setPaymentAccount(stockOrderPaymentRecord.getPaymentAccount());
			financePayoutRecord.setOperationTime(new Date());
			financePayoutRecord.setOperationType("stockorder");
			financePayoutRecord.setOperationPerson(user.getSysUsersName());
			financePayoutRecord.setOperationPersonId(user.getId());
			financePayoutRecordDAO.insert(financePayoutRecord);
		} catch (Exception e) {
			result = "fail";
			logger.error("完成预收款时出错", e);
			throw e;
		}
		return result;
	}
	
	/**
	 * 根据采购订单付款记录主键删除
	 * @param stockOrderPaymentRecordId
	 */
	public String deletePayoutStockOrderById(Integer stockOrderPaymentRecordId) throws Exception{
		String result = "success";
		try {
			// 根据主键查询采购付款订单
			StockOrderPaymentRecord stockOrderPaymentRecord = 
				stockOrderPaymentRecordDAO.selectByPrimaryKey(stockOrderPaymentRecordId);
			// The ownership check runs only when the header exists; for the default super user
			// isOwnRecord always passes.
			if(stockOrderPaymentRecord != null && !isOwnRecord(stockOrderPaymentRecord, MyUtils.getUserInfo())){
				result = "fail";
				return result;
			}
			StockOrderPaymentDetailsRecord sopdr = null;
			// This example is built once and used both to find the details and, later, to delete
			// them.
			StockOrderPaymentDetailsRecordExample sopdrExample = new StockOrderPaymentDetailsRecordExample();
			StockOrderPaymentDetailsRecordExample.Criteria sopdrCriteria = sopdrExample.createCriteria();
			sopdrCriteria.andStockOrderPaymentRecordIdEqualTo(stockOrderPaymentRecordId);
			List<StockOrderPaymentDetailsRecord> sopdrList = stockOrderPaymentDetailsRecordDAO.selectByExample(sopdrExample);
			// All lookups happen before any delete, so a "fail" returned here or below leaves the
			// stored data unchanged.
			if(sopdrList == null || sopdrList.size() <= 0){
				result = "fail";
				return result;
			}else{
				sopdr = sopdrList.get(0);
			}
			StockOrderRecord stockOrderRecord = stockOrderRecordDAO.selectByPrimaryKey(sopdr.getStockOrderId());
			if(stockOrderRecord == null){
				result = "fail";
				return result;
			}
			
			/*
			 * 操作采购付款记录方面的逻辑
			 */
			// 第一步
			// 删除“采购付款记录”表的内容
			stockOrderPaymentRecordDAO.deleteByPrimaryKey(stockOrderPaymentRecordId);
			// 第二步
			// 删除“采购付款明细记录”表的内容
			stockOrderPaymentDetailsRecordDAO.deleteByExample(sopdrExample);
			// A "not-complete" prepayment stops after its own rows are removed, because completion
			// was the only step that changed finance data and order totals.
			if("not-complete".equals(stockOrderPaymentRecord.getPayoutStatus())){
				return result;
			}
			
			/*
			 * 在财务方面做以下的变动
			 */
			// 第一步
			// 删除“财务付款记录”表的内容
			FinancePayoutRecordExample fprExample = new FinancePayoutRecordExample();
			FinancePayoutRecordExample.Criteria fprCriteria = fprExample.createCriteria();
			// The finance row is found by reference id and code alone, with no tenant filter.
			fprCriteria.andReferenceIdEqualTo(stockOrderPaymentRecord.getStockOrderPaymentRecordId());
			fprCriteria.andReferenceCodeEqualTo(stockOrderPaymentRecord.getStockOrderPaymentCode());
			financePayoutRecordDAO.deleteByExample(fprExample);
			// 第二步
			// 修改对应的账户余额
			FinanceAccountRecord far = financeAccountRecordDAO.selectByPrimaryKey(stockOrderPaymentRecord.getPaymentAccountId());
			// The payment money goes back into the paying account.
			BigDecimal nowAccountTotlaMoney = far.getAccountTotlaMoney();
			nowAccountTotlaMoney = nowAccountTotlaMoney.add(stockOrderPaymentRecord.getPaymentMoney());
			far.setAccountTotlaMoney(nowAccountTotlaMoney);
			financeAccountRecordDAO.updateByPrimaryKeySelective(far);
			
			/*
			 * 操作采购管理方面的逻辑
			 */
			BigDecimal payoutMoney = stockOrderRecord.getPayoutMoney();
			if(payoutMoney == null){
				payoutMoney = new BigDecimal(0);
			}
			BigDecimal validPayoutMoney = stockOrderRecord.getValidPayoutMoney();
			if(validPayoutMoney == null){
				validPayoutMoney = new BigDecimal(0);
			}
			stockOrderRecord.setPayoutMoney(payoutMoney.subtract(stockOrderPaymentRecord.getPaymentMoney()));
			stockOrderRecord.setValidPayoutMoney(validPayoutMoney.subtract(stockOrderPaymentRecord.getPaymentMoney()));
			// 修改采购单相关付款金额
			stockOrderRecordDAO.updateByPrimaryKeySelective(stockOrderRecord);
		} catch (Exception e) {
			result = "fail";
			logger.error("根据采购订单付款记录主键删除时出错", e);
			throw e;
		}
		return result;
	}
	
	/**
	 * 根据采购订单主键查询相关的入库付款明细
	 * @param sorid
	 */
	public Map<String, Object> selectDRMdetails(int sorid) throws Exception {
		// The result map holds "stockOrderRecord", "parList" and "soprList"; the first two are
		// added before the null check below.
		Map<String, Object> detailsMap = new HashMap<String, Object>();
		try {
			PubUserVO user = MyUtils.getUserInfo();
			StockOrderRecord stockOrderRecord = stockOrderRecordDAO.selectByPrimaryKey(sorid);
			detailsMap.put("stockOrderRecord", stockOrderRecord);
			ProductAddstockRecordExample parExample = new ProductAddstockRecordExample();
			ProductAddstockRecordExample.Criteria parCriteria = parExample.createCriteria();
			parCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
			// The same id is used as the order key and as the order reference on addstock rows,
			// and only completed entries are included.
			parCriteria.andstockOrderRecordIdEqualTo(sorid);
			parCriteria.andProductDepotjoinStatusEqualTo("complete");
			List<ProductAddstockRecord> parList = productAddstockRecordDAO.selectByExample(parExample);
			detailsMap.put("parList", parList);
			// Null is returned only when there is no order and the addstock query did not give
			// exactly one row; e.g. no order but one completed addstock row still goes on to load
			// payments.
			if(stockOrderRecord == null && (parList == null || parList.size() != 1)){
				return null;
			}
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("superiorUsername", user.getSuperiorUsername());
			// Only completed payments whose details reference this order id are loaded.
			map.put("stockOrderId", sorid);
			map.put("payoutStatus", "complete-done");
			List<StockOrderPaymentRecord> soprList = stockOrderPaymentRecordDAO.selectPayoutWithDetails(map);
			detailsMap.put("soprList", soprList);
		} catch (Exception e) {
			logger.error("根据采购订单主键查询相关的入库付款明细时出错", e);
			throw e;
		}
		return detailsMap;
	}
	
	/**
	 * 检验某条采购订单是否有付款记录
	 * @param stockOrderRecordId
	 * @return
	 */
	public boolean hasPayoutMoney(Integer stockOrderRecordId) {
		// Returns true when any detail row references the order, whatever its tenant, type or
		// payout status; a zero or null count gives false.
		boolean flag = true;
		StockOrderPaymentDetailsRecordExample sopdrExample = new StockOrderPaymentDetailsRecordExample();
		StockOrderPaymentDetailsRecordExample.Criteria sopdrCriteria = sopdrExample.createCriteria();
		sopdrCriteria.andStockOrderIdEqualTo(stockOrderRecordId);
		Integer count = stockOrderPaymentDetailsRecordDAO.countByExample(sopdrExample);
		if(count == null || count <= 0){
			flag = false;
		}
		return flag;
	}
	
	/**
	 * 查询采购付款记录的详细信息
	 * 包括堆叠在内部的付款明细
	 */
	public List<StockOrderPaymentRecord> selectPayoutWithDetails(Map<String, Object> map){
		// The map's keys are passed unchanged to the DAO query that nests details under each
		// header.
		return stockOrderPaymentRecordDAO.selectPayoutWithDetails(map);
	}
	
	public FinancePayoutRecordDAO getFinancePayoutRecordDAO() {
		return financePayoutRecordDAO;
	}

	public void setFinancePayoutRecordDAO(
			FinancePayoutRecordDAO financePayoutRecordDAO) {
		this.financePayoutRecordDAO = financePayoutRecordDAO;
	}

	public StockOrderRecordDAO getStockOrderRecordDAO() {
		return stockOrderRecordDAO;
	}

	public void setStockOrderRecordDAO(StockOrderRecordDAO stockOrderRecordDAO) {
		this.stockOrderRecordDAO = stockOrderRecordDAO;
	}
	
	/**
	 * 插入一条StockOrderPaymentRecord记录
	 */
	public void insert(StockOrderPaymentRecord record) {
		this.stockOrderPaymentRecordDAO.insert(record);
	}

	/**
	 * 根据主键值更新一条StockOrderPaymentRecord记录
	 */
	public int updateByPrimaryKey(StockOrderPaymentRecord record) {
		return this.stockOrderPaymentRecordDAO.updateByPrimaryKey(record);
	}

	/**
	 * 根据主键值有选择的更新一条StockOrderPaymentRecord记录
	 */
	public int updateByPrimaryKeySelective(StockOrderPaymentRecord record) {
		return this.stockOrderPaymentRecordDAO.updateByPrimaryKeySelective(record);
	}

	/**
	 * 根据条件查询StockOrderPaymentRecord记录
	 */
	public List selectByExample(StockOrderPaymentRecordExample example) {
		return this.stockOrderPaymentRecordDAO.selectByExample(example);
	}

	/**
	 * 根据主键值查询StockOrderPaymentRecord记录
	 */
	public StockOrderPaymentRecord selectByPrimaryKey(Integer stockOrderPaymentRecordId)  {
		return this.stockOrderPaymentRecordDAO.selectByPrimaryKey(stockOrderPaymentRecordId);
	}

	/**
	 * 根据条件删除StockOrderPaymentRecord记录
	 */
	public int deleteByExample(StockOrderPaymentRecordExample example) {
		return this.stockOrderPaymentRecordDAO.deleteByExample(example);
	}

	/**
	 * 根据主键值删除StockOrderPaymentRecord记录
	 */
	public int deleteByPrimaryKey(Integer stockOrderPaymentRecordId)  {
		return this.stockOrderPaymentRecordDAO.deleteByPrimaryKey(stockOrderPaymentRecordId);
	}

	/**
	 * 根据条件查询总记录数
	 */
	public int countByExample(StockOrderPaymentRecordExample example) {
		return this.stockOrderPaymentRecordDAO.countByExample(example);
	}

	/**
	 * 根据条件有选择的更新StockOrderPaymentRecord记录
	 */
	public int updateByExampleSelective(StockOrderPaymentRecord record, StockOrderPaymentRecordExample example) {
		return this.stockOrderPaymentRecordDAO.updateByExampleSelective(record, example);
	}

	/**
	 * 根据条件更新StockOrderPaymentRecord记录
	 */
	public int updateByExample(StockOrderPaymentRecord record, StockOrderPaymentRecordExample example) {
		return this.stockOrderPaymentRecordDAO.updateByExample(record, example);
	}

	public StockOrderPaymentRecordDAO getStockOrderPaymentRecordDAO() {
		return stockOrderPaymentRecordDAO;
	}

	public void setStockOrderPaymentRecordDAO(
			StockOrderPaymentRecordDAO stockOrderPaymentRecordDAO) {
		this.stockOrderPaymentRecordDAO = stockOrderPaymentRecordDAO;
	}

	public IPubUserMan getPubUserMan() {
		return pubUserMan;
	}

	public void setPubUserMan(IPubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}

	public ProductAddstockRecordDAO getProductAddstockRecordDAO() {
		return productAddstockRecordDAO;
	}

	public void setProductAddstockRecordDAO(
			ProductAddstockRecordDAO productAddstockRecordDAO) {
		this.productAddstockRecordDAO = productAddstockRecordDAO;
	}

	public StockOrderPaymentDetailsRecordDAO getStockOrderPaymentDetailsRecordDAO() {
		return stockOrderPaymentDetailsRecordDAO;
	}

	public void setStockOrderPaymentDetailsRecordDAO(
			StockOrderPaymentDetailsRecordDAO stockOrderPaymentDetailsRecordDAO) {
		this.stockOrderPaymentDetailsRecordDAO = stockOrderPaymentDetailsRecordDAO;
	}

	public FinanceAccountRecordDAO getFinanceAccountRecordDAO() {
		return financeAccountRecordDAO;
	}

	public void setFinanceAccountRecordDAO(
			FinanceAccountRecordDAO financeAccountRecordDAO) {
		this.financeAccountRecordDAO = financeAccountRecordDAO;
	}

	public String insertVenditionGatheringRecord(
			StockOrderPaymentRecord stockOrderPaymentRecord, String productStr) {
		String result = "success";
		try {
			PubUserVO user = MyUtils.getUserInfo();
			// Saves a header and its details like insertOrderPaymentRecordByStock, but here each
			// detail's stockOrderId is an addstock primary key and its factMoney is added directly
			// to that one row.
			int stockOrderPaymentRecordId = Toolkit.getInstance().getNextKey("StockOrderPaymentRecordIndex");
			// 采购编号生成
			String code = stockOrderPaymentRecord.getStockOrderPaymentCode();
			if(code == null || "".equals(code)){
				code = Toolkit.getInstance().generateCode("finance_payout_code", user.getSuperiorUsername());
				if(code == null || "".equals(code)){
					result = "generateCodeTimeOut";
					return result;
				}
			}else{
				// 检验编号是否在数据库中已经存在
				boolean flag = this.checkStockPaymentCode(code.trim(), user.getSuperiorUsername());
				if(flag){
					result = "codeExists";
					return result;
				}
			}
			code = code.trim();
			stockOrderPaymentRecord.setStockOrderPaymentRecordId(stockOrderPaymentRecordId);
			stockOrderPaymentRecord.setStockOrderPaymentCode(code);
			stockOrderPaymentRecord.setSuperiorUsername(user.getSuperiorUsername());
			// No payout status is set here, so the delete paths' "not-complete" tests treat these
			// records as completed.
			stockOrderPaymentRecord.setOperationType("addstock");
			stockOrderPaymentRecord.setOperationPerson(user.getSysUsersName());
			stockOrderPaymentRecord.setOperationPersonId(user.getId());
			stockOrderPaymentRecordDAO.insert(stockOrderPaymentRecord);
			
			JSONObject jo = JSONObject.fromString(productStr);
			JSONArray ja = (JSONArray) jo.get("products");
			for (Object temp : ja) {
				StockOrderPaymentDetailsRecord product = 
					(StockOrderPaymentDetailsRecord) JSONObject.toBean((JSONObject) temp, StockOrderPaymentDetailsRecord.class);
				int stockOrderPaymentDetailsRecordId = Toolkit.getInstance().getNextKey("StockOrderPaymentDetailsRecordIndex");
				product.setStockOrderPaymentDetailsRecordId(stockOrderPaymentDetailsRecordId);
				product.setStockOrderPaymentRecordId(stockOrderPaymentRecordId);
				product.setTime(new Date());
				product.setType("应付");
				product.setStockOrderPaymentCode(code);
				// Unlike the other insert path, details here are saved without a superiorUsername.
				stockOrderPaymentDetailsRecordDAO.insert(product);
				// 更改这条入库记录下的付款状态
				ProductAddstockRecord productAddstockRecord = productAddstockRecordDAO.selectByPrimaryKey(product.getStockOrderId());
				// A null paid amount counts as zero before the factMoney is added, e.g. 40 + 60 =
				// 100.
				BigDecimal nowAlreadyPaymentMoney = (productAddstockRecord.getAlreadyPaymentMoney() == null ? BigDecimal.ZERO : productAddstockRecord.getAlreadyPaymentMoney()).add(product.getFactMoney());
				productAddstockRecord.setAlreadyPaymentMoney(nowAlreadyPaymentMoney);
				// A result below the total gives "part", and reaching or passing it gives
				// "entirety"; with total 100 the 100 above is "entirety", with total 150 it would
				// be "part".
				if(nowAlreadyPaymentMoney.subtract(productAddstockRecord.getTotalMoney()).doubleValue() < 0){
					productAddstockRecord.setPaymentStatus("part"); // 部分支付状态
				}else{
					productAddstockRecord.setPaymentStatus("entirety"); // 全部付款状态
				}
				productAddstockRecordDAO.updateByPrimaryKeySelective(productAddstockRecord);
			}
			// 操作财务模块方面的逻辑
			FinancePayoutRecord financePayoutRecord = new FinancePayoutRecord();
			int financePayoutRecordId = Toolkit.getInstance().getNextKey("FinancePayoutRecordIndex");
			financePayoutRecord.setFinancePayoutRecordId(financePayoutRecordId);
			financePayoutRecord.setFinancePayoutCode(new StringBuilder("PR").append(new Date().getTime()).toString());
			financePayoutRecord.setReferenceId(stockOrderPaymentRecord.getStockOrderPaymentRecordId());
			financePayoutRecord.setReferenceCode(stockOrderPaymentRecord.getStockOrderPaymentCode());
			financePayoutRecord.setPaymentType(stockOrderPaymentRecord.getPaymentType());
			financePayoutRecord.setPaymentTypeCode(stockOrderPaymentRecord.getPaymentTypeCode());
			financePayoutRecord.setPaymentOperationType("采购付款");
			financePayoutRecord.setPaymentOperationTypeCode("stock_order_payment");
			financePayoutRecord.setPayoutMoney(stockOrderPaymentRecord.getPaymentMoney());
			financePayoutRecord.setGatheringId(stockOrderPaymentRecord.getProvidedealerId());
			financePayoutRecord.setGatheringCode("");
			financePayoutRecord.setGatheringSide(stockOrderPaymentRecord.getProvidedealerName());
			financePayoutRecord.setPayoutDate(stockOrderPaymentRecord.getStockOrderPaymentDate());
			// The finance remark is always empty here rather than copied from the header.
			financePayoutRecord.setRemark("");
			financePayoutRecord.setSuperiorUsername(user.getSuperiorUsername());
			financePayoutRecord.setPaymentAccountId(stockOrderPaymentRecord.getPaymentAccountId());
			financePayoutRecord.setPaymentAccount(stockOrderPaymentRecord.getPaymentAccount());
			financePayoutRecord.setOperationTime(new Date());
			financePayoutRecord.setOperationType("addstock");
			financePayoutRecord.setOperationPerson(user.getSysUsersName());
			financePayoutRecord.setOperationPersonId(user.getId());
			financePayoutRecordDAO.insert(financePayoutRecord);
			
			// 修改对应的账户余额
			FinanceAccountRecord far = financeAccountRecordDAO.selectByPrimaryKey(stockOrderPaymentRecord.getPaymentAccountId());
			BigDecimal nowAccountTotlaMoney = far.getAccountTotlaMoney();
			nowAccountTotlaMoney = nowAccountTotlaMoney.subtract(stockOrderPaymentRecord.getPaymentMoney());
			far.setAccountTotlaMoney(nowAccountTotlaMoney);
			financeAccountRecordDAO.updateByPrimaryKeySelective(far);
		} catch (ToolkitException e) {
			result = "fail";
			logger.error("保存采购付款记录时出错", e);
			throw e;
		}
		return result;
	}
	
	/**
	 * 通过入库记录来加载付款明细
	 */
	public String loadPaymentDetailsByAddstocks(
			StockOrderPaymentRecord stockOrderPaymentRecord, List<Integer> idList) throws Exception{
		String result = "success";
		try {
			ProductAddstockRecordExample parExample = new ProductAddstockRecordExample();
			ProductAddstockRecordExample.Criteria parCriteria = parExample.createCriteria();
			PubUserVO user = MyUtils.getUserInfo();
			// The default super user may load addstock rows of any tenant; other users are limited
			// to their own.
			PubUserVO resultuser = pubUserMan.checkDefaultSuperUser(user);
			if(resultuser == null){
				parCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
			}
			parCriteria.andProductAddstockRecordIdIn(idList);
			List<ProductAddstockRecord> parList = productAddstockRecordDAO.selectByExample(parExample);
			// 查询这些入库记录的供应商是否都是一样的
			if(parList != null && parList.size() > 0){
				int tempProvidedealerId = parList.get(0).getProvidedealerId();
				for(int i = 1; i < parList.size(); i++){
					if(parList.get(i).getProvidedealerId().intValue() != tempProvidedealerId){
						result = "providedealer-unsame";
						return result;
					}
				}
			}
			// An empty result makes get(0) throw; the error is logged, "fail" is set and the
			// exception is rethrown.
			stockOrderPaymentRecord.setProvidedealerId(parList.get(0).getProvidedealerId());
			stockOrderPaymentRecord.setProvidedealerName(parList.get(0).getProvidedealerName());
			List<StockOrderPaymentDetailsRecord> sopdrList = new ArrayList<StockOrderPaymentDetailsRecord>();
			for(ProductAddstockRecord par : parList){
				BigDecimal temp_totalMoney = par.getTotalMoney();
				if(temp_totalMoney == null) temp_totalMoney = new BigDecimal(0);
				BigDecimal temp_alreadyPaymentMoney = par.getAlreadyPaymentMoney();
				if(temp_alreadyPaymentMoney == null) temp_alreadyPaymentMoney = new BigDecimal(0);
				// Unpaid amount is total minus paid with nulls as zero; e.g. 100 - 100 = 0 drops
				// the row, 100 - 30 = 70 keeps it.
				BigDecimal leftMoney = temp_totalMoney.subtract(temp_alreadyPaymentMoney);
				if(leftMoney.doubleValue() <= 0) continue;
				StockOrderPaymentDetailsRecord sopdr = new StockOrderPaymentDetailsRecord();
				// In this flow the detail's stockOrderId field carries the addstock record's id,
				// which insertVenditionGatheringRecord later reads back as that primary key.
				sopdr.setStockOrderId(par.getProductAddstockRecordId());
				sopdr.setStockOrderCode(par.getProductAddstockCode());
				sopdr.setDealTotalMoney(temp_totalMoney);
				sopdr.setDealRemnantMoney(leftMoney);
				sopdrList.add(sopdr);
			}
			stockOrderPaymentRecord.setSopdrList(sopdrList);
		} catch (Exception e) {
			result = "fail";
			logger.error("通过入库记录来加载付款明细时出错", e);
			throw e;
		}
		return result;
	}
	
	/**
	 * 删除付款记录的特定方法
	 */
	public String deleteOrderPaymentRecords(List<Integer> idList) throws Exception{
		String result = "success";
		try {
			// Each id is processed in turn; records that are missing or not owned by the user are
			// skipped without error.
			PubUserVO user = MyUtils.getUserInfo();
			for(Integer id : idList){
				StockOrderPaymentRecord temp = this.selectOrderPaymentWithDetails(id);
				if(temp == null){
					continue;
				}
				if(!isOwnRecord(temp, user)){
					continue;
				}
				// Prepayments are handed to deletePayoutStockOrderById, which checks ownership
				// again and applies its own reversal.
				if("stockorder".equals(temp.getOperationType())){
					this.deletePayoutStockOrderById(id);
					continue;
				}
				// Each detail's factMoney is taken back from the addstock row whose primary key is
				// the detail's stockOrderId.
				for(StockOrderPaymentDetailsRecord sopdr : temp.getSopdrList()){
					// 修改进入“采购付款”时对应的采购单的状态信息
					ProductAddstockRecord par = productAddstockRecordDAO.selectByPrimaryKey(sopdr.getStockOrderId());
					BigDecimal nowAlreadyPaymentMoney = par.getAlreadyPaymentMoney().subtract(sopdr.getFactMoney());
					par.setAlreadyPaymentMoney(nowAlreadyPaymentMoney);
					// The status becomes only "wait" or "part" after a reduction, e.g. 100 - 60 =
					// 40 gives "part" and 60 - 60 = 0 gives "wait".
					if(nowAlreadyPaymentMoney.doubleValue() <= 0){
						par.setPaymentStatus("wait");
					}else{
						par.setPaymentStatus("part");
					}
					productAddstockRecordDAO.updateByPrimaryKeySelective(par);
				}
				// 删除付款记录明细
				StockOrderPaymentDetailsRecordExample sopdrExample = new StockOrderPaymentDetailsRecordExample();
				StockOrderPaymentDetailsRecordExample.Criteria sopdrCriteria = sopdrExample.createCriteria();
				sopdrCriteria.andStockOrderPaymentRecordIdEqualTo(id);
				// Details are deleted by payment record id alone, with no tenant filter.
				stockOrderPaymentDetailsRecordDAO.deleteByExample(sopdrExample);
				
				// 操作财务模块
				// 第一步
				// 删除“付款记录表”的内容
				FinancePayoutRecordExample fprExample = new FinancePayoutRecordExample();
				FinancePayoutRecordExample.Criteria fprCriteria = fprExample.createCriteria();
				fprCriteria.andReferenceIdEqualTo(temp.getStockOrderPaymentRecordId());
				fprCriteria.andReferenceCodeEqualTo(temp.getStockOrderPaymentCode());
				financePayoutRecordDAO.deleteByExample(fprExample);
				// 第二步
				// 修改对应的账户余额
				FinanceAccountRecord far = financeAccountRecordDAO.selectByPrimaryKey(temp.getPaymentAccountId());
				BigDecimal nowAccountTotlaMoney = far.getAccountTotlaMoney();
				nowAccountTotlaMoney = nowAccountTotlaMoney.add(temp.getPaymentMoney());
				far.setAccountTotlaMoney(nowAccountTotlaMoney);
				financeAccountRecordDAO.updateByPrimaryKeySelective(far);
				
				// The header is removed last, after its details and finance effects are gone.
				stockOrderPaymentRecordDAO.deleteByPrimaryKey(id);
			}
		} catch (Exception e) {
			result = "fail";
			logger.error("删除付款记录时产生错误", e);
			throw e;
		}
		return result;
	}

	/**
	 * 判断付款记录是否属于当前用户所在的主账户（默认超级用户不受限制）
	 */
	private boolean isOwnRecord(StockOrderPaymentRecord record, PubUserVO user) throws Exception {
		// The default super user owns every record; other users own a record only when their
		// non-null superiorUsername equals the record's.
		if(pubUserMan.checkDefaultSuperUser(user) != null){
			return true;
		}
		String superiorUsername = user.getSuperiorUsername();
		return superiorUsername != null && superiorUsername.equals(record.getSuperiorUsername());
	}

	@Override
	public void loadPaymentDetails(
			StockOrderPaymentRecord stockOrderPaymentRecord) throws SQLException {
		// Loads every completed addstock row of the header's supplier that still has an unpaid
		// amount, limited to the user's tenant unless the user is the default super user.
		PubUserVO user = MyUtils.getUserInfo();
		PubUserVO resultuser = pubUserMan.checkDefaultSuperUser(user);
		ProductAddstockRecordExample parExample = new ProductAddstockRecordExample();
		ProductAddstockRecordExample.Criteria parCriteria = parExample.createCriteria();
		if(resultuser == null){
			parCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		}
		parCriteria.andProvidedealerIdEqualTo(stockOrderPaymentRecord.getProvidedealerId());
		parCriteria.andProductDepotjoinStatusEqualTo("complete");
		// Only one supplier is queried, so no supplier check is needed, and the header's supplier
		// name is left as it was.
		List<ProductAddstockRecord> parList = productAddstockRecordDAO.selectByExample(parExample);
		List<StockOrderPaymentDetailsRecord> sopdrList = new ArrayList<StockOrderPaymentDetailsRecord>();
		for(ProductAddstockRecord par : parList){
			BigDecimal temp_totalMoney = par.getTotalMoney();
			if(temp_totalMoney == null) temp_totalMoney = new BigDecimal(0);
			BigDecimal temp_alreadyPaymentMoney = par.getAlreadyPaymentMoney();
			if(temp_alreadyPaymentMoney == null) temp_alreadyPaymentMoney = new BigDecimal(0);
			// Rows whose total minus paid amount is zero or less are dropped; nulls count as zero,
			// as in loadPaymentDetailsByAddstocks.
			BigDecimal leftMoney = temp_totalMoney.subtract(temp_alreadyPaymentMoney);
			if(leftMoney.doubleValue() <= 0) continue;
			StockOrderPaymentDetailsRecord sopdr = new StockOrderPaymentDetailsRecord();
			// As in the other addstock loader, the detail's stockOrderId holds the addstock record
			// id.
			sopdr.setStockOrderId(par.getProductAddstockRecordId());
			sopdr.setStockOrderCode(par.getProductAddstockCode());
			sopdr.setDealTotalMoney(temp_totalMoney);
			sopdr.setDealRemnantMoney(leftMoney);
			sopdrList.add(sopdr);
		}
		stockOrderPaymentRecord.setSopdrList(sopdrList);
	}
}
