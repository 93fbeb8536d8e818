/*
 * Manages stock-in documents, each a header row with detail lines, and keeps per-depot stock rows,
 * stock-order progress and a stock change log in step with them. The two creating methods parse a
 * JSON "products" array into lines, raise each product's stock in the line's depot (creating the
 * stock row and its depot link when none exists) and log before and after numbers. Editing swaps
 * the lines, while cancelling, re-completing and deleting reverse or reapply the numbers after
 * checking for already shipped stock and for payment state. Lines tied to stock order lines adjust
 * those lines' achieved numbers, and checkStockOrderStatus then recomputes the order's status. The
 * current user's superior username scopes code lookups and depot queries, and the plain CRUD and
 * paged queries pass straight to the DAOs.
 */
package com.dorlalix.product.depot.man;

import com.dorlalix.common.action.FomartPrecisionHelper;
import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.depot.DepotHelper;
import com.dorlalix.product.depot.dao.ProductAddstockRecordDAO;
import com.dorlalix.product.depot.model.ProductAddstockDetailsRecord;
import com.dorlalix.product.depot.model.ProductAddstockDetailsRecordExample;
import com.dorlalix.product.depot.model.ProductAddstockRecord;
import com.dorlalix.product.depot.model.ProductAddstockRecordExample;
import com.dorlalix.product.depot.model.ProductDepotRecord;
import com.dorlalix.product.depot.model.ProductDepotRecordExample;
import com.dorlalix.product.depot.model.ProductOrdepotInfRecord;
import com.dorlalix.product.depot.model.ProductStockChanggeRecord;
import com.dorlalix.product.depot.model.ProductStockChanggeVo;
import com.dorlalix.product.log.man.SystemOperatLogMan;
import com.dorlalix.product.production.man.ProductRecordMan;
import com.dorlalix.product.production.model.ProductRecord;
import com.dorlalix.product.stock.dao.StockOrderDetailsRecordDAO;
import com.dorlalix.product.stock.man.StockOrderRecordMan;
import com.dorlalix.product.stock.model.StockOrderDetailsRecord;
import com.dorlalix.product.stock.model.StockOrderRecord;
import com.dorlalix.util.Toolkit;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.beanutils.BeanUtils;

/**
 * Every method logs through the inherited logger before rethrowing, so callers still see each
 * failure.
 */
public class ProductAddstockRecordManImpl extends BaseMan implements ProductAddstockRecordMan {
	
	/**
	 * All collaborators arrive through setters and none is created here, so each must be set
	 * before a method that uses it runs.
	 */
	private ProductAddstockRecordDAO productAddstockRecordDAO;
	private ProductRecordMan productRecordMan;
	private ProductAddstockDetailsRecordMan productAddstockDetailsRecordMan;
	private ProductDepotRecordMan productDepotRecordMan;
	private StockOrderRecordMan stockOrderRecordMan;
	private StockOrderDetailsRecordDAO stockOrderDetailsRecordDAO;
	private ProductOrdepotInfRecordMan productOrdepotInfRecordMan;
	private FomartPrecisionHelper fomartPrecisionHelper;
	private SystemOperatLogMan systemOperatLogMan;
	/**
	 * Read only by checkDepotProductSend, for its switch that allows negative stock.
	 */
	private DepotHelper depotHelper;
	private ProductStockChanggeRecordMan productStockChanggeRecordMan;
	
	public DepotHelper getDepotHelper() {
		return depotHelper;
	}
	public ProductStockChanggeRecordMan getProductStockChanggeRecordMan() {
		return productStockChanggeRecordMan;
	}
	public void setProductStockChanggeRecordMan(
			ProductStockChanggeRecordMan productStockChanggeRecordMan) {
		this.productStockChanggeRecordMan = productStockChanggeRecordMan;
	}
	public void setDepotHelper(DepotHelper depotHelper) {
		this.depotHelper = depotHelper;
	}
	public void setFomartPrecisionHelper(FomartPrecisionHelper fomartPrecisionHelper) {
		this.fomartPrecisionHelper = fomartPrecisionHelper;
	}
	public void setProductOrdepotInfRecordMan(
			ProductOrdepotInfRecordMan productOrdepotInfRecordMan) {
		this.productOrdepotInfRecordMan = productOrdepotInfRecordMan;
	}
	public ProductDepotRecordMan getProductDepotRecordMan() {
		return productDepotRecordMan;
	}
	public void setProductDepotRecordMan(ProductDepotRecordMan productDepotRecordMan) {
		this.productDepotRecordMan = productDepotRecordMan;
	}
	public ProductAddstockDetailsRecordMan getProductAddstockDetailsRecordMan() {
		return productAddstockDetailsRecordMan;
	}
	public void setProductAddstockDetailsRecordMan(
			ProductAddstockDetailsRecordMan productAddstockDetailsRecordMan) {
		this.productAddstockDetailsRecordMan = productAddstockDetailsRecordMan;
	}
	public ProductRecordMan getProductRecordMan() {
		return productRecordMan;
	}
	public void setProductRecordMan(ProductRecordMan productRecordMan) {
		this.productRecordMan = productRecordMan;
	}
		
	public ProductAddstockRecordDAO getProductAddstockRecordDAO() {
		return productAddstockRecordDAO;
	}
	public void setProductAddstockRecordDAO(
			ProductAddstockRecordDAO productAddstockRecordDAO) {
		this.productAddstockRecordDAO = productAddstockRecordDAO;
	}	
	/**
	 * The count, delete, select and update methods from here to
	 * updateByPrimaryKeySelective(record) hand the example or key to the header DAO; nothing in
	 * them adjusts stock, detail lines or stock orders.
	 */
	public int countByExample(ProductAddstockRecordExample example) {
		return productAddstockRecordDAO.countByExample(example);
	}

	public int deleteByExample(ProductAddstockRecordExample example) {
		return productAddstockRecordDAO.deleteByExample(example);
	}

	public int deleteByPrimaryKey(Integer productAddstockRecordId) {
		return productAddstockRecordDAO.deleteByPrimaryKey(productAddstockRecordId);
	}

	/**
	 * Inserts the header as given: unlike insert(record, productstr), it assigns no key, code,
	 * status or payment status.
	 */
	public void insert(ProductAddstockRecord record) throws Exception {
		try {
			productAddstockRecordDAO.insert(record);
		} catch (Exception e) {
			logger.error("新建采购订单错误", e);
			throw e;
		}
	}

	public List selectByExample(ProductAddstockRecordExample example) {
		return productAddstockRecordDAO.selectByExample(example);
	}

	/**
	 * Paged variant: the DAO fills and returns the Pages object, and any error is logged and
	 * rethrown.
	 */
	public Pages selectByExample(Pages page, ProductAddstockRecordExample example) throws Exception {
		try {
			return productAddstockRecordDAO.selectByExample(page, example);
		} catch (Exception e) {
			logger.error("查询采购订单错误", e);
			throw e;
		}

	}

	public ProductAddstockRecord selectByPrimaryKey(Integer productAddstockRecordId) {
		return productAddstockRecordDAO.selectByPrimaryKey(productAddstockRecordId);
	}

	public int updateByExample(ProductAddstockRecord record, ProductAddstockRecordExample example) throws Exception {
		try {
			return productAddstockRecordDAO.updateByExample(record, example);
		} catch (Exception e) {
			logger.error("更新采购订单错误", e);
			throw e;
		}

	}
	public int updateByExampleSelective(ProductAddstockRecord record,ProductAddstockRecordExample example) throws Exception {
		try {
			return productAddstockRecordDAO.updateByExampleSelective(record, example);
		} catch (Exception e) {
			logger.error("更新采购订单错误", e);
			throw e;
		}

	}
	public int updateByPrimaryKey(ProductAddstockRecord record) {
		return productAddstockRecordDAO.updateByPrimaryKey(record);
	}
	
	public int updateByPrimaryKeySelective(ProductAddstockRecord record) {
		return productAddstockRecordDAO.updateByPrimaryKeySelective(record);
	}
	
	/**
	 * Deletes each listed document together with its detail lines, first undoing the stock and
	 * stock-order effects of documents not already cancelled. Returns 3 when stock already left a
	 * depot and 5 when the document is past "wait" or "notpay". In either case the documents
	 * earlier in the list have already been deleted. Returns 1 once every id is processed.
	 */
	public int deleteStockJoin(List<Integer> example) throws Exception {	
		// Stays 1; the other results are returned from inside the loop.
		int result = 1;
		try {
			for (int i = 0; i < example.size(); i++) {
				List depotDetailsidList = new ArrayList();
				int productAdddepotRecordid = example.get(i);
				ProductAddstockRecord producrDepotJoinRecors = productAddstockRecordDAO.selectByPrimaryKey(productAdddepotRecordid);// 入库单信息
				// A cancelled document has already had its numbers taken out of stock by
				// cancelProductDepotAddRecord, so only its rows are removed.
				if (!producrDepotJoinRecors.getProductDepotjoinStatus().equals("cancel")) {
					// Any non-empty message from the shipment check stops the whole call with 3.
					String depotOutInfo = checkDepotProductSend(producrDepotJoinRecors.getProductAddStockDetails());
					if(depotOutInfo!=null && !"".equals(depotOutInfo))
					{
						return 3;
					}
					//判断入库单是否已付款
					if (!producrDepotJoinRecors.getPaymentStatus().equals("wait") && !producrDepotJoinRecors.getPaymentStatus().equals("notpay")) {						
						return 5;
					}
					List<ProductStockChanggeVo> changgeStockRecordList=new ArrayList<ProductStockChanggeVo>();
					for (int k = 0; k < producrDepotJoinRecors.getProductAddStockDetails().size(); k++) {
						ProductAddstockDetailsRecord addDetails=(ProductAddstockDetailsRecord) producrDepotJoinRecors.getProductAddStockDetails().get(k);
						// A line without a product id touches no stock, but its stock order line
						// is still adjusted below.
						if(addDetails.getProductId()!=null)
						{
							int productId = addDetails.getProductId();							
							List li = new ArrayList();
							Map depotExample = new HashMap();
							li.add(productId);
							depotExample.put("productId", li);
							depotExample.put("depotId", addDetails.getDepotId());
							depotExample.put("superiorUsername", producrDepotJoinRecors.getSuperiorUsername());
							List<ProductDepotRecord> productDepotList = productDepotRecordMan.selectProductDepotByProductId(depotExample);
							// With no stock row found, the line changes no stock and gets no
							// change-log entry.
							if(productDepotList!=null && productDepotList.size()>0)
							{
								ProductStockChanggeVo stockChanggeVo=new ProductStockChanggeVo();
								ProductDepotRecord changgeBeforproductStockPile=new ProductDepotRecord();
								ProductDepotRecord changgeAfterproductStockPile=new ProductDepotRecord();
								stockChanggeVo.setDepotAddress(addDetails.getDepotAddress());
								ProductDepotRecord productDepotRecord = productDepotList.get(0);
								// The before snapshot is the loaded row itself, and the after
								// record is a property copy, so changing the copy keeps the old
								// number for the log.
								changgeBeforproductStockPile=productDepotRecord;
								stockChanggeVo.setChanggeBeforRecord(changgeBeforproductStockPile);
								BeanUtils.copyProperties(changgeAfterproductStockPile,productDepotRecord);
								String depotStatus ="uptosnuff";								
								changgeAfterproductStockPile.setStockNumber(productDepotRecord.getStockNumber().subtract(addDetails.getProductNumber()));								
								changgeAfterproductStockPile.setStockLastChanggeTime(new Timestamp(System.currentTimeMillis()));
								if (changgeAfterproductStockPile.getStockNumber().floatValue() < productDepotRecord.getStockAlertnessNumber().floatValue()) {
									depotStatus ="missing";
								}
								changgeAfterproductStockPile.setStockStatus(depotStatus);
								productDepotRecordMan.updateByPrimaryKeySelective(changgeAfterproductStockPile);
								stockChanggeVo.setChanggeAfterRecord(changgeAfterproductStockPile);								
								ProductRecord product=productRecordMan.selectByPrimaryKey(addDetails.getProductId());
								stockChanggeVo.setProduct(product);	
								// The log's operation type is the document's type code prefixed
								// with "delete_".
								stockChanggeVo.setOperationType("delete_"+producrDepotJoinRecors.getOperationTypeCode());
								stockChanggeVo.setRemark("删除入库单,单据编号:"+producrDepotJoinRecors.getProductAddstockCode());
								changgeStockRecordList.add(stockChanggeVo);
							}							
						}	
						
						// Lowers the linked stock order line's achieved number by the line's
						// number.
						if (addDetails.getStockOrderDetailsRecordId() != null) {
							updateStockOrderDetailsAchieveNumber(addDetails.getStockOrderDetailsRecordId(),
									addDetails.getProductNumber(), "delete");
						}
						
					}
					// Runs after every line's achieved number has changed, so the recomputed order
					// status reflects this whole document.
					checkStockOrderStatus(producrDepotJoinRecors.getProductAddStockDetails());
					if(changgeStockRecordList!=null && changgeStockRecordList.size()>0)
					{
						insertProductStockChanggeRecord(changgeStockRecordList);	
					}
				}
				// Detail ids are gathered for every document, cancelled or not, so that all of its
				// lines are deleted.
				for (int k = 0; k < producrDepotJoinRecors.getProductAddStockDetails().size(); k++) {
					ProductAddstockDetailsRecord deleteDetails=(ProductAddstockDetailsRecord) producrDepotJoinRecors.getProductAddStockDetails().get(k);
					depotDetailsidList.add(deleteDetails.getProductAddstockDetailsRecordId());
				}
				ProductAddstockDetailsRecordExample deletedetailsExample = new ProductAddstockDetailsRecordExample();
				ProductAddstockDetailsRecordExample.Criteria deletedetailsCriter = deletedetailsExample
						.createCriteria();
				deletedetailsCriter.andProductAddstockDetailsRecordIdIn(depotDetailsidList);
				// The lines are removed before their header.
				productAddstockDetailsRecordMan.deleteByExample(deletedetailsExample);
				productAddstockRecordDAO.deleteByPrimaryKey(productAdddepotRecordid);
			}
		} catch (Exception e) {
			logger.error("删除采购进货单错误!", e);
			throw e;
		}
		return result;
	}
	
	/**
	 * Writes one stock change row per entry, all stamped with the current user and time. The
	 * logged change is the size of the difference, whichever way the stock moved.
	 */
	public void insertProductStockChanggeRecord(List<ProductStockChanggeVo> changgeStockRecordList) throws Exception
	{
		try {			
			// Read once, outside the loop, so every row gets the same user.
			PubUserVO user = MyUtils.getUserInfo();
			
			for (ProductStockChanggeVo vo : changgeStockRecordList) {
				ProductStockChanggeRecord changgeRecord=new ProductStockChanggeRecord();
				BigDecimal productChanggeNumber=BigDecimal.ZERO;
				// Example: before 10 and after 3 gives 7; before 3 and after 8 gives 5.
				if(vo.getChanggeBeforRecord().getStockNumber().compareTo(vo.getChanggeAfterRecord().getStockNumber())>= 0)
				{		
					productChanggeNumber=vo.getChanggeBeforRecord().getStockNumber().subtract(vo.getChanggeAfterRecord().getStockNumber());
				}
				else{
					productChanggeNumber=vo.getChanggeAfterRecord().getStockNumber().subtract(vo.getChanggeBeforRecord().getStockNumber());
				}	
				
				changgeRecord.setProductId(vo.getProduct().getProductId());
				changgeRecord.setProductCode(vo.getProduct().getProductCode());
				changgeRecord.setProductName(vo.getProduct().getProductName());
				// intValue drops any fraction, so a stock of 2.5 is logged as 2.
				changgeRecord.setForestallStockNumber(vo.getChanggeBeforRecord().getStockNumber().intValue());
				changgeRecord.setChanggeStockNumber(productChanggeNumber.intValue());
				changgeRecord.setChanggeStockType(vo.getOperationType());
				changgeRecord.setChanggeSithStockNumber(vo.getChanggeAfterRecord().getStockNumber().intValue());
				changgeRecord.setChanggeStockUserid(user.getId());
				changgeRecord.setChanggeStockUsername(user.getSysUsersName());
				changgeRecord.setChanggeStockTime(MyUtils.getTimeYMDHMS());
				// The waiting-to-send number comes from the after record.
				changgeRecord.setWaitSendProductNumber(vo.getChanggeAfterRecord().getStockWaitSendproductNumber().longValue());
				changgeRecord.setDepotAdderss(vo.getDepotAddress());
				changgeRecord.setRemark(vo.getRemark());
				productStockChanggeRecordMan.insert(changgeRecord);
			}			
		}catch (Exception e) {
			logger.error("添加商品库存变更记录错误",e);
			throw e;
		}
	}
	
	
	/**
	 * Creates a stock-in document from the header and a JSON string whose "products" array holds
	 * the lines. Adds each line's number to its product's stock in the line's depot and logs every
	 * change. Returns true on success; on failure the exception is logged and propagates.
	 */
	public boolean insert(ProductAddstockRecord record, String productstr) throws Exception {
		boolean bool = true;
		PubUserVO user = MyUtils.getUserInfo();
		try {
			String productAddstockCode = record.getProductAddstockCode();
			// A supplied code is kept only if no document under the same superior username already
			// uses it; otherwise, or when none is given, a fresh code is generated.
			if (productAddstockCode != null && !"".equals(productAddstockCode)) {
				ProductAddstockRecordExample productjoinExample = new ProductAddstockRecordExample();
				ProductAddstockRecordExample.Criteria productjoinCrtieria = productjoinExample.createCriteria();
				productjoinCrtieria.andProductAddstockCodeEqualTo(record.getProductAddstockCode());
				productjoinCrtieria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
				List<ProductAddstockRecord> list = productAddstockRecordDAO.selectByExample(productjoinExample);
				if (list != null && list.size() > 0) {
					productAddstockCode = Toolkit.getInstance().generateCode("product_addstock_code",
							user.getSuperiorUsername());
				}
			} else {
				productAddstockCode = Toolkit.getInstance().generateCode("product_addstock_code",
						user.getSuperiorUsername());
			}

			record.setProductAddstockCode(productAddstockCode);// 入库单编号
			// The header key comes from Toolkit's "ProductDepotJoinIndex" sequence, and every line
			// below points to it.
			Integer ProductDepotJoinIndex = Toolkit.getInstance().getNextKey("ProductDepotJoinIndex");
			record.setProductAddstockRecordId(ProductDepotJoinIndex);// 关键字
			// Only "stock_add_depot" documents with a positive total start as "wait"; every other
			// case is "notpay".
			if (record.getOperationTypeCode().equals("stock_add_depot")) {
				if (record.getTotalMoney().floatValue() <= 0) {
					record.setPaymentStatus("notpay");
				} else {
					record.setPaymentStatus("wait");
				}
			} else {
				record.setPaymentStatus("notpay");
			}

			record.setProductDepotjoinStatus("complete");

			// With a dealer id above zero and no stock order id, a new stock order id is reserved
			// and payment status again follows the total. Example: type "x", dealer 3, total 100
			// gives "wait" even though the type rule gave "notpay".
			if (record.getProvidedealerId() != null && record.getProvidedealerId() > 0 && (record.getStockOrderRecordId()==null || record.getStockOrderRecordId()<=0))// 是否生成采购订单记录
			{
				Integer stockOrderRecordId = Toolkit.getInstance().getNextKey("stockOrderRecordIndex");
				record.setStockOrderRecordId(stockOrderRecordId);
				if (record.getTotalMoney().floatValue() <= 0) {
					record.setPaymentStatus("notpay");
				} else {
					record.setPaymentStatus("wait");
				}
			}
			// The header row is inserted before any line is parsed. insertStockJoinRecord inserts
			// its header after its lines instead.
			productAddstockRecordDAO.insert(record);

			// Expects an object such as {"products":[{...},{...}]}, where each element maps by
			// property name onto a detail line.
			JSONObject jo = JSONObject.fromString(productstr);
			JSONArray ja = (JSONArray) jo.get("products");

			List<ProductStockChanggeVo> changgeStockRecordList=new ArrayList<ProductStockChanggeVo>();
			// 商品数量信息
			for (Object temp : ja) {

				ProductAddstockDetailsRecord product = (ProductAddstockDetailsRecord) JSONObject.toBean(
						(JSONObject) temp, ProductAddstockDetailsRecord.class);
				// Each line gets its own key from the "ProductDepotJoinDetailsIndex" sequence.
				Integer ProductDepotJoinDetailsIndex = Toolkit.getInstance().getNextKey(
						"ProductDepotJoinDetailsIndex");
				product.setProductAddstockDetailsRecordId(ProductDepotJoinDetailsIndex);
				product.setProductAddstockRecordId(ProductDepotJoinIndex);
				product.setSuperiorUsername(user.getSuperiorUsername());
				// A line arriving without a product code gets a generated one.
				if (product.getProductCode() == null) {
					String productCode = Toolkit.getInstance().generateCode("product_code",
							user.getSuperiorUsername());
					product.setProductCode(productCode);
				}
				// A line without a product id is saved but moves no stock and gets no log entry.
				if (product.getProductId() != null) {
					int productId = product.getProductId();
					List li = new ArrayList();
					Map depotExample = new HashMap();
					li.add(productId);
					depotExample.put("productId", li);
					depotExample.put("depotId", product.getDepotId());
					depotExample.put("superiorUsername", user.getSuperiorUsername());

					List<ProductDepotRecord> productDepotList = productDepotRecordMan
							.selectProductDepotByProductId(depotExample);
					ProductStockChanggeVo stockChanggeVo=new ProductStockChanggeVo();
					ProductDepotRecord changgeBeforproductStockPile=new ProductDepotRecord();
					ProductDepotRecord changgeAfterproductStockPile=new ProductDepotRecord();
					
					// Uses the first matching stock row. Example: stock 10 plus a line of 5 gives
					// 15, with status "missing" only if 15 is below the row's alert number.
					if (productDepotList != null && productDepotList.size() > 0) {
						ProductDepotRecord productDepotRecord = productDepotList.get(0);
						changgeBeforproductStockPile=productDepotRecord;
						BeanUtils.copyProperties(changgeAfterproductStockPile,productDepotRecord);
						String depotStatus ="uptosnuff";						
						changgeAfterproductStockPile.setStockNumber(productDepotRecord.getStockNumber().add(product.getProductNumber()));
						changgeAfterproductStockPile.setStockLastChanggeTime(new Timestamp(System.currentTimeMillis()));
						if (changgeAfterproductStockPile.getStockNumber().floatValue() < productDepotRecord.getStockAlertnessNumber().floatValue()) {
							depotStatus ="missing";
						}
						changgeAfterproductStockPile.setStockStatus(depotStatus);
						productDepotRecordMan.updateByPrimaryKeySelective(changgeAfterproductStockPile);
					} else {
						ProductDepotRecord productDepotRecord = new ProductDepotRecord();
						int productDepotRecordId = Toolkit.getInstance().getNextKey("ProductDepotRecordIndex");
						productDepotRecord.setProductDepotRecordId(productDepotRecordId);
						BigDecimal stockAlertnessNumber = new BigDecimal(0);
						productDepotRecord.setStockNumber(product.getProductNumber());// 当前库存总量
						productDepotRecord.setStockWaitSendproductNumber(new BigDecimal(0));// 备货量
						productDepotRecord.setSendproductNumber(new BigDecimal(0));// 已发货量
						productDepotRecord.setStockAlertnessNumber(stockAlertnessNumber);// 库存预警量																						
						productDepotRecord.setStockLastChanggeTime(new Timestamp(System.currentTimeMillis()));
						productDepotRecord.setSuperiorUsername(record.getSuperiorUsername());
						productDepotRecord.setStockStatus("uptosnuff");//（missing：缺货、uptosnuff:充足）默认充足
						productDepotRecordMan.insert(productDepotRecord);

						// Here the new row is the after record, and its zeroed copy is the before
						// record, so the log shows 0 going to the line's number.
						changgeAfterproductStockPile=productDepotRecord;
						BeanUtils.copyProperties(changgeBeforproductStockPile,productDepotRecord);
						changgeBeforproductStockPile.setStockNumber(BigDecimal.ZERO);
						// 添加仓库与商品关系记录
						ProductOrdepotInfRecord productOrdepotInfo = new ProductOrdepotInfRecord();
						productOrdepotInfo.setDepotId(product.getDepotId());
						productOrdepotInfo.setProductDepotRecordId(productDepotRecordId);
						productOrdepotInfo.setProductId(productId);
						productOrdepotInfo.setSuperiorUsername(record.getSuperiorUsername());
						productOrdepotInfRecordMan.insert(productOrdepotInfo);
					}
					ProductRecord productRecordInfo=productRecordMan.selectByPrimaryKey(product.getProductId());
					stockChanggeVo.setProduct(productRecordInfo);
					stockChanggeVo.setChanggeAfterRecord(changgeAfterproductStockPile);
					stockChanggeVo.setChanggeBeforRecord(changgeBeforproductStockPile);
					stockChanggeVo.setOperationType(record.getOperationTypeCode());
					stockChanggeVo.setRemark("新建入库单,单据编号:"+record.getProductAddstockCode());
					stockChanggeVo.setDepotAddress(product.getDepotAddress());
					// The line stores the before and after stock numbers on itself before it is
					// inserted.
					product.setChanggeBeforStocknumber(stockChanggeVo.getChanggeBeforRecord().getStockNumber());
					product.setChanggeAfterStocknumber(stockChanggeVo.getChanggeAfterRecord().getStockNumber());
					changgeStockRecordList.add(stockChanggeVo);
				}
				productAddstockDetailsRecordMan.insert(product);
			}
			
			// The list holds only lines that carried a product id.
			if(changgeStockRecordList!=null && changgeStockRecordList.size()>0)
			{
				insertProductStockChanggeRecord(changgeStockRecordList);	
			}
			
		} catch (Exception e) {
			logger.error("保存入库单错误", e);
			bool = false;
			throw e;
		}
		return bool;
	}

	/**
	 * Creates a stock-in document against stock order lines. Stock is handled as in insert(record,
	 * productstr), but each line linked to a stock order line also raises that line's achieved
	 * number, and the order status is recomputed. The header is inserted only after all lines.
	 */
	public boolean insertStockJoinRecord(ProductAddstockRecord record, String productstr) throws Exception {
		boolean bool = true;
		PubUserVO user = MyUtils.getUserInfo();
		try {
			String productAddstockCode = record.getProductAddstockCode();
			if (productAddstockCode != null && !"".equals(productAddstockCode)) {
				ProductAddstockRecordExample productjoinExample = new ProductAddstockRecordExample();
				ProductAddstockRecordExample.Criteria productjoinCrtieria = productjoinExample.createCriteria();
				productjoinCrtieria.andProductAddstockCodeEqualTo(record.getProductAddstockCode());
				productjoinCrtieria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
				List<ProductAddstockRecord> list = productAddstockRecordDAO.selectByExample(productjoinExample);
				if (list != null && list.size() > 0) {
					productAddstockCode = Toolkit.getInstance().generateCode("product_addstock_code",
							user.getSuperiorUsername());
				}
			} else {
				productAddstockCode = Toolkit.getInstance().generateCode("product_addstock_code",
						user.getSuperiorUsername());
			}

			record.setProductAddstockCode(productAddstockCode);// 入库单编号
			Integer ProductDepotJoinIndex = Toolkit.getInstance().getNextKey("ProductDepotJoinIndex");
			record.setProductAddstockRecordId(ProductDepotJoinIndex);// 关键字
			record.setProductDepotjoinStatus("complete");
			// Payment status depends only on the total here: above 0 gives "wait", otherwise
			// "notpay", whatever the operation type.
			if (record.getTotalMoney().floatValue() <= 0) {
				record.setPaymentStatus("notpay");
			} else {
				record.setPaymentStatus("wait");
			}
			JSONObject jo = JSONObject.fromString(productstr);
			JSONArray ja = (JSONArray) jo.get("products");
			List<ProductAddstockDetailsRecord> productAdddetailsList = new ArrayList<ProductAddstockDetailsRecord>();
			// Overwritten by every line, so the header gets the stock order id of the last line in
			// the array.
			int stockOrderRecordId = 0;
			List<ProductStockChanggeVo> changgeStockRecordList=new ArrayList<ProductStockChanggeVo>();
			// 商品数量信息
			for (Object temp : ja) {
				ProductAddstockDetailsRecord product = (ProductAddstockDetailsRecord) JSONObject.toBean(
						(JSONObject) temp, ProductAddstockDetailsRecord.class);
				Integer ProductDepotJoinDetailsIndex = Toolkit.getInstance().getNextKey(
						"ProductDepotJoinDetailsIndex");
				product.setProductAddstockDetailsRecordId(ProductDepotJoinDetailsIndex);
				product.setProductAddstockRecordId(ProductDepotJoinIndex);
				// Collected for checkStockOrderStatus after the loop.
				productAdddetailsList.add(product);
				product.setSuperiorUsername(user.getSuperiorUsername());
				if (product.getProductCode() == null) {
					String productCode = Toolkit.getInstance().generateCode("product_code",
							user.getSuperiorUsername());
					product.setProductCode(productCode);
				}
				stockOrderRecordId = product.getStockOrderRecordId();
				if (product.getProductId() != null) {
					int productId = product.getProductId();
					List li = new ArrayList();
					Map depotExample = new HashMap();
					li.add(productId);
					depotExample.put("productId", li);
					depotExample.put("depotId", product.getDepotId());
					depotExample.put("superiorUsername", user.getSuperiorUsername());

					List<ProductDepotRecord> productDepotList = productDepotRecordMan
							.selectProductDepotByProductId(depotExample);
					ProductStockChanggeVo stockChanggeVo=new ProductStockChanggeVo();
					ProductDepotRecord changgeBeforproductStockPile=new ProductDepotRecord();
					ProductDepotRecord changgeAfterproductStockPile=new ProductDepotRecord();

					if (productDepotList != null && productDepotList.size() > 0) {
						ProductDepotRecord productDepotRecord = productDepotList.get(0);
						changgeBeforproductStockPile=productDepotRecord;
						BeanUtils.copyProperties(changgeAfterproductStockPile,productDepotRecord);
						String depotStatus ="uptosnuff";						
						changgeAfterproductStockPile.setStockNumber(productDepotRecord.getStockNumber().add(product.getProductNumber()));
						changgeAfterproductStockPile.setStockLastChanggeTime(new Timestamp(System.currentTimeMillis()));
						if (changgeAfterproductStockPile.getStockNumber().floatValue() < productDepotRecord.getStockAlertnessNumber().floatValue()) {
							depotStatus ="missing";
						}
						changgeAfterproductStockPile.setStockStatus(depotStatus);
						productDepotRecordMan.updateByPrimaryKeySelective(changgeAfterproductStockPile);
					} else {
						ProductDepotRecord productDepotRecord = new ProductDepotRecord();
						int productDepotRecordId = Toolkit.getInstance().getNextKey("ProductDepotRecordIndex");
						productDepotRecord.setProductDepotRecordId(productDepotRecordId);
						BigDecimal stockAlertnessNumber = new BigDecimal(0);
						productDepotRecord.setStockNumber(product.getProductNumber());// 当前库存总量
						productDepotRecord.setStockWaitSendproductNumber(new BigDecimal(0));// 备货量
						productDepotRecord.setSendproductNumber(new BigDecimal(0));// 已发货量
						productDepotRecord.setStockAlertnessNumber(stockAlertnessNumber);// 库存预警量
						productDepotRecord.setStockLastChanggeTime(new Timestamp(System.currentTimeMillis()));
						productDepotRecord.setSuperiorUsername(record.getSuperiorUsername());
						productDepotRecord.setStockStatus("uptosnuff");//（missing：缺货、uptosnuff:充足）默认充足
						productDepotRecordMan.insert(productDepotRecord);

						changgeAfterproductStockPile=productDepotRecord;
						BeanUtils.copyProperties(changgeBeforproductStockPile,productDepotRecord);
						changgeBeforproductStockPile.setStockNumber(BigDecimal.ZERO);
						// 添加仓库与商品关系记录
						ProductOrdepotInfRecord productOrdepotInfo = new ProductOrdepotInfRecord();
						productOrdepotInfo.setDepotId(product.getDepotId());
						productOrdepotInfo.setProductDepotRecordId(productDepotRecordId);
						productOrdepotInfo.setProductId(productId);
						productOrdepotInfo.setSuperiorUsername(record.getSuperiorUsername());
						productOrdepotInfRecordMan.insert(productOrdepotInfo);
					}
					ProductRecord productRecordInfo=productRecordMan.selectByPrimaryKey(product.getProductId());
					stockChanggeVo.setProduct(productRecordInfo);
					stockChanggeVo.setChanggeAfterRecord(changgeAfterproductStockPile);
					stockChanggeVo.setChanggeBeforRecord(changgeBeforproductStockPile);
					stockChanggeVo.setOperationType(record.getOperationTypeCode());
					stockChanggeVo.setRemark("新建入库单,单据编号:"+record.getProductAddstockCode());
					stockChanggeVo.setDepotAddress(product.getDepotAddress());
					product.setChanggeBeforStocknumber(stockChanggeVo.getChanggeBeforRecord().getStockNumber());
					product.setChanggeAfterStocknumber(stockChanggeVo.getChanggeAfterRecord().getStockNumber());
					changgeStockRecordList.add(stockChanggeVo);
				}
				productAddstockDetailsRecordMan.insert(product);
				// Example: an achieved number of 4 plus a line of 6 gives 10.
				if (product.getStockOrderDetailsRecordId() != null) {
					updateStockOrderDetailsAchieveNumber(product.getStockOrderDetailsRecordId(),
							product.getProductNumber(), "add");
				}
			}
			// Runs after all achieved numbers are raised and before the header exists.
			checkStockOrderStatus(productAdddetailsList);
			record.setStockOrderRecordId(stockOrderRecordId);
			// Inserted last, because the header's stock order id is known only after the loop.
			productAddstockRecordDAO.insert(record);
			
			if(changgeStockRecordList!=null && changgeStockRecordList.size()>0)
			{
				insertProductStockChanggeRecord(changgeStockRecordList);	
			}

		} catch (Exception e) {
			logger.error("保存入库单错误", e);
			bool = false;
			throw e;
		}
		return bool;
	}

	/**
	 * Replaces all detail lines of the record with those in productstr, giving them new ids. The
	 * stock of each old line goes down by its number and the stock of each new line goes up by its
	 * number, in the line's depot. Lines without a product id hold no stock; a depot that holds none
	 * of a line's product yet gets a stock row for it.
	 */
	public int updateByPrimaryKeySelective(ProductAddstockRecord record, String productstr) throws Exception {
		PubUserVO user = MyUtils.getUserInfo();
		int resultText = 1 ;
		try {
			// the lines saved before give their numbers back
			List<ProductAddstockDetailsRecord> stockLines = new ArrayList<ProductAddstockDetailsRecord>();
			// The old lines must be read before the delete below removes them. Negating each
			// number lets one loop later both take old numbers out of stock and put new ones in.
			for (ProductAddstockDetailsRecord oldLine : productAddstockRecordDAO.selectByPrimaryKey(record.getProductAddstockRecordId()).getProductAddStockDetails()) {
				oldLine.setProductNumber(oldLine.getProductNumber().negate());
				stockLines.add(oldLine);
			}
			// The header update runs before the lines are replaced.
			productAddstockRecordDAO.updateByPrimaryKeySelective(record);

			ProductAddstockDetailsRecordExample detailsRecordExample = new ProductAddstockDetailsRecordExample();
			ProductAddstockDetailsRecordExample.Criteria detailsCriteria = detailsRecordExample.createCriteria();
			detailsCriteria.andProductAddstockRecordIdEqualTo(record.getProductAddstockRecordId());
			// Every existing line of the document is removed; the new ones come only from
			// productstr.
			productAddstockDetailsRecordMan.deleteByExample(detailsRecordExample);		

			JSONObject jo = JSONObject.fromString(productstr);
			JSONArray ja = (JSONArray) jo.get("products");
			// 商品数量信息
			for (Object temp : ja) {

				ProductAddstockDetailsRecord product = (ProductAddstockDetailsRecord) JSONObject.toBean(
						(JSONObject) temp, ProductAddstockDetailsRecord.class);
				Integer ProductDepotJoinDetailsIndex = Toolkit.getInstance().getNextKey(
						"ProductDepotJoinDetailsIndex");
				product.setProductAddstockDetailsRecordId(ProductDepotJoinDetailsIndex);
				product.setProductAddstockRecordId(record.getProductAddstockRecordId());
				product.setSuperiorUsername(user.getSuperiorUsername());

				if (product.getProductCode() == null) {
					String productCode = Toolkit.getInstance().generateCode("product_code",
							user.getSuperiorUsername());
					product.setProductCode(productCode);
				}
				productAddstockDetailsRecordMan.insert(product);
				stockLines.add(product);
			}
			for (ProductAddstockDetailsRecord product : stockLines) {
				if (product.getProductId() == null) {
					continue;
				}
				int productId = product.getProductId();
				ProductDepotRecordExample depotExample = new ProductDepotRecordExample();
				ProductDepotRecordExample.Criteria depotCriteria = depotExample.createCriteria();
				// the first row found for the product in the line's depot
				depotCriteria.andProductIdEqualTo(productId);
				depotCriteria.andDepotIdEqualTo(product.getDepotId());
				depotCriteria.andSuperiorUsernameEqualTo(record.getSuperiorUsername());
				List<ProductDepotRecord> productDepotList = productDepotRecordMan.selectByExample(depotExample);
				// The new row starts at zero stock and takes this line's number in the update
				// below.
				if (productDepotList.isEmpty()) {
					// an empty stock row and its link, as a new stock-in makes them
					ProductDepotRecord newRow = new ProductDepotRecord();
					newRow.setProductDepotRecordId(Toolkit.getInstance().getNextKey("ProductDepotRecordIndex"));
					newRow.setStockNumber(BigDecimal.ZERO);
					newRow.setStockWaitSendproductNumber(BigDecimal.ZERO);
					newRow.setSendproductNumber(BigDecimal.ZERO);
					newRow.setStockAlertnessNumber(BigDecimal.ZERO);
					newRow.setSuperiorUsername(record.getSuperiorUsername());
					productDepotRecordMan.insert(newRow);
					ProductOrdepotInfRecord link = new ProductOrdepotInfRecord();
					link.setDepotId(product.getDepotId());
					link.setProductDepotRecordId(newRow.getProductDepotRecordId());
					link.setProductId(productId);
					link.setSuperiorUsername(record.getSuperiorUsername());
					productOrdepotInfRecordMan.insert(link);
					productDepotList.add(newRow);
				}

				// Only the first stock row found for the product in that depot is changed.
				ProductDepotRecord productDepotRecord = productDepotList.get(0);
				String depotStatus ="uptosnuff";
				productDepotRecord.setStockNumber(productDepotRecord.getStockNumber().add(product.getProductNumber()));
				productDepotRecord.setStockLastChanggeTime(new Timestamp(System.currentTimeMillis()));
				// The status is recomputed after every line, so the last line processed for a row
				// decides it.
				if (productDepotRecord.getStockNumber().floatValue() < productDepotRecord.getStockAlertnessNumber().floatValue()) {
					depotStatus ="missing";
				}
				productDepotRecord.setStockStatus(depotStatus);
				productDepotRecordMan.updateByPrimaryKeySelective(productDepotRecord);
			}
		} catch (Exception e) {
			logger.error("修改入库单错误", e);
			throw e;
		}
		// Always 1 when it returns; failures propagate as exceptions.
		return resultText;
	}
	
	/**
	 * 检测 已入库产品是否已出货
	 */
	public String checkDepotProductSend(List<ProductAddstockDetailsRecord> list) throws Exception
	{
		// An empty result means no conflict. Callers treat any other text as a block.
		String resultText="";
		PubUserVO user = MyUtils.getUserInfo();
		boolean isgratane=depotHelper.isGrantnegative();// 允许负库存时不做检测
		if(isgratane)
		{
			return "";
		}
		try {
			for(int i=0;i<list.size();i++)
			{
				ProductAddstockDetailsRecord productAddStockDetails=list.get(i);
				if(productAddStockDetails.getProductId()!=null){					
					List li = new ArrayList();
					Map depotExample = new HashMap();
					li.add(productAddStockDetails.getProductId());
					depotExample.put("productId", li);
					depotExample.put("depotId", productAddStockDetails.getDepotId());
					// Depot rows are looked up under the current user's superior username, not
					// under the document's.
					depotExample.put("superiorUsername", user.getSuperiorUsername());
					List<ProductDepotRecord> productDepotList = productDepotRecordMan
							.selectProductDepotByProductId(depotExample);
					if(productDepotList!=null && productDepotList.size()>0)
					{
						ProductDepotRecord productdepot=productDepotList.get(0);
						// Example: stock 4 and a line of 6 give 4 − 6 = −2 < 0, so the depot is
						// reported. Stock at or below zero is reported whatever the line's number.
						if(productdepot.getStockNumber().floatValue() <=0 || productdepot.getStockNumber().subtract(productAddStockDetails.getProductNumber()).floatValue()<0)
						{
							// Each depot address appears at most once in the message.
							if(resultText.indexOf(productAddStockDetails.getDepotAddress())==-1)
							{
								resultText+="存货地点:"+productAddStockDetails.getDepotAddress()+"已有货品出库  <br>";
							}
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error("检测 已入库产品是否已出货",e);
			throw e;
		}
		return resultText;
		
	}
	
	
	/**
	 * Sets each record's status to buidType. "cancel" takes the line numbers out of stock, and
	 * "complete" adds them back; a record already in that state is skipped. Any other value leaves
	 * stock numbers unchanged but still refreshes the time and status. Returns "cancel", "shipment" or "payment" at the first record
	 * that blocks, after earlier records in the list have been processed. Returns "success" once
	 * every record is processed.
	 */
	public String cancelProductDepotAddRecord(List<Integer> productDepotIdList, String buidType) throws Exception {
		// Becomes "error" only just before the exception is rethrown, so callers never receive
		// that value.
		String resultText = "success";
		try {
			for (int k = 0; k < productDepotIdList.size(); k++) {
				int productAdddepotRecordid = productDepotIdList.get(k);
				ProductAddstockRecord producrDepotJoinRecors = productAddstockRecordDAO.selectByPrimaryKey(productAdddepotRecordid);// 入库单信息
				// The shipment check runs for every record, even those that are skipped or stop
				// the loop just below.
				String depotOutInfo = checkDepotProductSend(producrDepotJoinRecors.getProductAddStockDetails());
				// Meeting a cancelled document ends the call, even when buidType is "cancel".
				if (producrDepotJoinRecors.getProductDepotjoinStatus().equals("cancel")) {
					return "cancel";//已取消
				}
				// a document already in the asked state keeps its stock as it is
				if (producrDepotJoinRecors.getProductDepotjoinStatus().equals(buidType)) {
					continue;
				}
				if(depotOutInfo!=null && !"".equals(depotOutInfo))
				{
					return "shipment";//已出货
				}
				//判断入库单是否已付款
				if (!producrDepotJoinRecors.getPaymentStatus().equals("wait") && 
						!producrDepotJoinRecors.getPaymentStatus().equals("notpay")) {																	
						return "payment";	//已付款					
				}
				
				
				for (int i = 0; i < producrDepotJoinRecors.getProductAddStockDetails().size(); i++) {
					ProductAddstockDetailsRecord productAddStockDetails = (ProductAddstockDetailsRecord) producrDepotJoinRecors.getProductAddStockDetails().get(i);
					if (productAddStockDetails.getProductId() != null) {
						List li = new ArrayList();
						Map depotExample = new HashMap();
						li.add(productAddStockDetails.getProductId());
						depotExample.put("productId", li);
						depotExample.put("depotId", productAddStockDetails.getDepotId());
						depotExample.put("superiorUsername", producrDepotJoinRecors.getSuperiorUsername());
						
						List<ProductDepotRecord> productDepotList = productDepotRecordMan
								.selectProductDepotByProductId(depotExample);
						if (productDepotList != null && productDepotList.size() > 0) {
							ProductDepotRecord productDepotRecord = productDepotList.get(0);
							String depotStatus = "uptosnuff";
							// Example: stock 20 and a line of 8 give 12 on "cancel" and 28 on
							// "complete".
							if (buidType.equals("cancel")) {
								productDepotRecord.setStockNumber(
										productDepotRecord.getStockNumber().subtract(productAddStockDetails.getProductNumber()));
							} else if (buidType.equals("complete")) {
								productDepotRecord.setStockNumber(
										productDepotRecord.getStockNumber().add(productAddStockDetails.getProductNumber()));
							}
							
							productDepotRecord.setStockLastChanggeTime(new Timestamp(System.currentTimeMillis()));
							if (productDepotRecord.getStockNumber().floatValue() < productDepotRecord.getStockAlertnessNumber().floatValue()) {
								depotStatus ="missing";
							}
							productDepotRecord.setStockStatus(depotStatus);
							productDepotRecordMan.updateByPrimaryKeySelective(productDepotRecord);
						}
					}
					// This line's number is subtracted from the achieved number of its stock order
					// line, or added back to it for "complete".
					if (productAddStockDetails.getStockOrderDetailsRecordId() != null) {
						updateStockOrderDetailsAchieveNumber(productAddStockDetails.getStockOrderDetailsRecordId(),
								productAddStockDetails.getProductNumber(), buidType.equals("complete") ? "add" : "delete");
					}
				}

				// The status is written after the stock and achieved-number changes for all lines.
				producrDepotJoinRecors.setProductDepotjoinStatus(buidType);
				productAddstockRecordDAO.updateByPrimaryKeySelective(producrDepotJoinRecors);

				// Recomputes the status of the stock order that the first line with an order code
				// belongs to.
				checkStockOrderStatus(producrDepotJoinRecors.getProductAddStockDetails());
			}
		} catch (Exception e) {
			logger.error("取消入库单错误", e);
			resultText = "error";
			throw e;
		}
		return resultText;
	}

	/**
	 * Adjusts a stock order line's achieved number by productNumber: "delete" subtracts and any
	 * other type adds. Example: achieved 8 with "delete" and 3 gives 5. A missing stock order line
	 * is ignored.
	 */
	public void updateStockOrderDetailsAchieveNumber(int StockOrderDetailsId, BigDecimal productNumber, String type)
			throws Exception {
		StockOrderDetailsRecord stockOrderDetails = stockOrderDetailsRecordDAO
				.selectByPrimaryKey(StockOrderDetailsId);
		BigDecimal achieveNumber = new BigDecimal(0);
		if (stockOrderDetails != null) {
			if ("delete".equals(type)) {
				achieveNumber = stockOrderDetails.getAchieveStockNumber().subtract(productNumber);				
			} else {
				achieveNumber = stockOrderDetails.getAchieveStockNumber().add(productNumber);				
			}
			
			stockOrderDetails.setAchieveStockNumber(achieveNumber);
			stockOrderDetailsRecordDAO.updateByPrimaryKeySelective(stockOrderDetails);
		}
	}

	/**
	 * Sets the status of one stock order, found through the first given line with a non-empty
	 * order code, from all of that order's lines. With no such line, nothing is updated.
	 */
	public void checkStockOrderStatus(List<ProductAddstockDetailsRecord> productlist) throws Exception {
		try {
			String resultText = null;
			int stockOrderdetailsRecordId = 0;
			for (int i = 0; i < productlist.size(); i++) {
				ProductAddstockDetailsRecord details = productlist.get(i);
				// The loop stops at this first line, so the other lines are assumed to belong to
				// the same order.
				if (details != null && details.getOrderCode() != null && !"".equals(details.getOrderCode())) {
					ProductAddstockDetailsRecord outproductdetail = productlist.get(i);
					StockOrderDetailsRecord stockOrderdetailsRecord = stockOrderDetailsRecordDAO
							.selectByPrimaryKey(outproductdetail.getStockOrderDetailsRecordId());
					stockOrderdetailsRecordId = stockOrderdetailsRecord.getStockOrderRecordId();
					break;
				}
			}
			// Without an order, resultText stays null, and updateStockOrderStatus skips the update
			// because the id is 0.
			if (stockOrderdetailsRecordId > 0) {
				StockOrderRecord alldetails = stockOrderRecordMan
						.selectStockOrderWithDetails(stockOrderdetailsRecordId);
				int ordercount = alldetails.getStockOrderDetailsList().size();
				int orderAchieve = 0;
				int orderPart = 0;
				int waitsend = 0;
				for (int i = 0; i < ordercount; i++) {
					StockOrderDetailsRecord allstockrecorddetials = (StockOrderDetailsRecord) alldetails.getStockOrderDetailsList().get(i);
					BigDecimal sendNum = allstockrecorddetials.getAchieveStockNumber();
					BigDecimal indentNum = allstockrecorddetials.getIndentNumber();

					// Example with three order lines: achieved 5 of 5, 2 of 4 and 0 of 3 count as
					// one achieved, one partial and one waiting. A line at zero or below counts as
					// waiting.
					if ((sendNum.floatValue() >= indentNum.floatValue())) {
						orderAchieve++;
					} else if (sendNum.floatValue() > 0 && sendNum.floatValue() < indentNum.floatValue()) {
						orderPart++;
					} else {
						waitsend++;
					}
				}
				// All lines achieved gives "success". Any achieved or partial line gives
				// "partsended". None gives "new"; the last condition always holds when it is
				// reached.
				if (orderAchieve >= ordercount) {
					resultText = "success"; // 已完成
				} else if (orderAchieve > 0 || orderPart > 0) {
					resultText = "partsended"; // 部分收货
				} else if (orderAchieve == 0 && orderPart == 0) {
					resultText = "new"; // 未开始
				}

			}
			// Called even when no order was found; the guard inside handles an id of 0.
			updateStockOrderStatus(resultText, stockOrderdetailsRecordId);

		} catch (Exception e) {
			logger.error("检测销售订单状态", e);
			throw e;
		}
	}

	/**
	 * venditionDetailsId is a stock order record id: checkStockOrderStatus passes the order's own
	 * id. Ids of 0 or less do nothing.
	 */
	public void updateStockOrderStatus(String orderStatus, int venditionDetailsId) throws SQLException {
		try {
			if (venditionDetailsId > 0) {
				PubUserVO user = MyUtils.getUserInfo();
				StockOrderRecord stockRecord = stockOrderRecordMan.selectByPrimaryKey(venditionDetailsId);
				// A fresh record holding just the id, status and superior username is sent for the
				// selective update, rather than the loaded order.
				StockOrderRecord newstockRecord = new StockOrderRecord();
				newstockRecord.setStockOrderRecordId(stockRecord.getStockOrderRecordId());
				newstockRecord.setStockOrderStatus(orderStatus);
				newstockRecord.setSuperiorUsername(user.getSuperiorUsername());
				stockOrderRecordMan.updateByPrimaryKeySelective(newstockRecord);
			}
		} catch (RuntimeException e) {
			logger.error("更新采购订单状态错误", e);
			throw e;
		}
	}
	
	/**
	 * Loads documents with their lines, then reformats each document's lines with the "depot"
	 * formatting and the two configured precision lengths, taken at index 0 and index 1.
	 */
	public List selectByExampleByDetails(ProductAddstockRecordExample example) throws Exception {
		try {
			List<ProductAddstockRecord> list = productAddstockRecordDAO.selectByExampleByDetails(example);
			for (ProductAddstockRecord record : list) {
				List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
				List details = MyUtils.formatList(record.getProductAddStockDetails(), "depot", number.get(0),number.get(1));
				record.setProductAddStockDetails(details);
			}
			return list;
		} catch (Exception e) {
			logger.error("查询入库单错误", e);
			throw e;
		}
	}
	/**
	 * Passes the paging object and condition map straight to the DAO; errors are logged and
	 * rethrown.
	 */
	public Pages selectProductAddStockAll(Pages page, Map contionMap) throws Exception
	{
		try {
			return productAddstockRecordDAO.selectProductAddStockAll(page, contionMap);
		} catch (Exception e) {
			logger.error("查询入库单错误", e);
			throw e;
		}
	}
	
    /**
     * Loads a page of documents with line data, then rounds each row's product number to the
     * second configured precision length. Unlike the other queries, it has no catch block that
     * logs.
     */
    public Pages selectProductAddStockDetails(Pages page, Map cintionMap){
    	Pages resultPages = productAddstockRecordDAO.selectProductAddStockDetails(page,cintionMap);
    	List<ProductAddstockRecord> list = resultPages.getRoot();
    	List<Integer> proList = fomartPrecisionHelper.getFormartPrecisionLength();
		Integer numberProci = proList.get(1);
		for (ProductAddstockRecord productAddstockRecord : list) {
			productAddstockRecord.setProductNumber
			(MyUtils.fomartprecision(numberProci, productAddstockRecord.getProductNumber()));
		}
    	return resultPages;
    }

	public StockOrderRecordMan getStockOrderRecordMan() {
		return stockOrderRecordMan;
	}
	
	public void setStockOrderRecordMan(StockOrderRecordMan stockOrderRecordMan) {
		this.stockOrderRecordMan = stockOrderRecordMan;
	}
	
	public StockOrderDetailsRecordDAO getStockOrderDetailsRecordDAO() {
		return stockOrderDetailsRecordDAO;
	}
	
	public void setStockOrderDetailsRecordDAO(StockOrderDetailsRecordDAO stockOrderDetailsRecordDAO) {
		this.stockOrderDetailsRecordDAO = stockOrderDetailsRecordDAO;
	}
	
	public SystemOperatLogMan getSystemOperatLogMan() {
		return systemOperatLogMan;
	}
	
	public void setSystemOperatLogMan(SystemOperatLogMan systemOperatLogMan) {
		this.systemOperatLogMan = systemOperatLogMan;
	}
	
	public ProductOrdepotInfRecordMan getProductOrdepotInfRecordMan() {
		return productOrdepotInfRecordMan;
	}
	
	public FomartPrecisionHelper getFomartPrecisionHelper() {
		return fomartPrecisionHelper;
	}
	
}
