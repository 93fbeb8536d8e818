/*
 * Records outbound stock documents: a header row plus one detail row per product line. It creates
 * them, completes or cancels them, deletes them and reads them back. Saving picks a code unique
 * for the current superiorUsername, takes ids from Toolkit key sequences and reads the JSON
 * "products" array. It then runs the stock check and inserts the header. For each line it inserts
 * the detail, lowers depot stock, raises the depot's sent quantity and the linked sales line's
 * sent quantity. After the lines it recomputes the sales order status and writes stock change
 * records. Cancel, complete and delete reapply or reverse the same stock arithmetic. Every depot
 * lookup is scoped by the superiorUsername of the user that MyUtils.getUserInfo returns.
 */
package com.dorlalix.product.depot.man;

import com.dorlalix.common.action.FomartPrecisionHelper;
import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.depot.DepotHelper;
import com.dorlalix.product.depot.dao.ProductOutstockDetailsRecordDAO;
import com.dorlalix.product.depot.dao.ProductOutstockRecordDAO;
import com.dorlalix.product.depot.model.ProductDepotRecord;
import com.dorlalix.product.depot.model.ProductOutstockDetailsRecord;
import com.dorlalix.product.depot.model.ProductOutstockDetailsRecordExample;
import com.dorlalix.product.depot.model.ProductOutstockRecord;
import com.dorlalix.product.depot.model.ProductOutstockRecordExample;
import com.dorlalix.product.depot.model.ProductStockChanggeRecord;
import com.dorlalix.product.depot.model.ProductStockChanggeVo;
import com.dorlalix.product.log.man.SystemOperatLogMan;
import com.dorlalix.product.production.man.ProductRecordMan;
import com.dorlalix.product.production.model.ProductRecord;
import com.dorlalix.product.vendition.dao.VenditionDetailsRecordDAO;
import com.dorlalix.product.vendition.man.VenditionRecordMan;
import com.dorlalix.product.vendition.model.VenditionDetailsRecord;
import com.dorlalix.product.vendition.model.VenditionRecord;
import com.dorlalix.util.Toolkit;
import com.dorlalix.util.ToolkitException;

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
 * Every catch block here logs through an inherited logger field and then rethrows, so callers
 * still see each failure.
 */
public class ProductOutstockRecordManImpl extends BaseMan implements ProductOutstockRecordMan {
	/**
	 * Header DAO. Besides CRUD, it does the lookup that decides whether a supplied document code
	 * is already taken for the same superiorUsername.
	 */
	private ProductOutstockRecordDAO productOutstockRecordDao;

	/**
	 * Detail DAO. Each row gets its own id from the ProductDepotOutDetailsIndex sequence and
	 * points at its header through productOutstockRecordId.
	 */
	private ProductOutstockDetailsRecordDAO productOutstockDetailsRecordDAO;

	//商品业务man
	private ProductRecordMan productRecordMan;

	//仓库业务man
	private ProductDepotRecordMan productDepotRecordMan;

	/**
	 * Loads a sales order together with its detail lines for status recalculation, and writes the
	 * recalculated orderStatus back.
	 */
	private VenditionRecordMan venditionRecordMan;

	/**
	 * Reads and updates the sent quantity of single sales order lines, keyed by the
	 * venditionDetailsRecordId that an outbound line carries.
	 */
	private VenditionDetailsRecordDAO venditionDetailsRecordDAO;

	//库存是否能为负
	private DepotHelper depotHelper;

	//数量、金额精度
	private FomartPrecisionHelper fomartPrecisionHelper;

	//操作日志
	private SystemOperatLogMan systemOperatLogMan;
	/**
	 * Persists the ProductStockChanggeRecord rows built in insertProductStockChanggeRecord, one
	 * per stock change.
	 */
	private ProductStockChanggeRecordMan productStockChanggeRecordMan;

	/**
	 * Collaborators are filled through these setters and are never null-checked, so each must be
	 * set before any method that uses it runs.
	 */
	public ProductStockChanggeRecordMan getProductStockChanggeRecordMan() {
		return productStockChanggeRecordMan;
	}

	public void setProductStockChanggeRecordMan(ProductStockChanggeRecordMan productStockChanggeRecordMan) {
		this.productStockChanggeRecordMan = productStockChanggeRecordMan;
	}

	public void setFomartPrecisionHelper(FomartPrecisionHelper fomartPrecisionHelper) {
		this.fomartPrecisionHelper = fomartPrecisionHelper;
	}

	public void setDepotHelper(DepotHelper depotHelper) {
		this.depotHelper = depotHelper;
	}

	public void setVenditionDetailsRecordDAO(VenditionDetailsRecordDAO venditionDetailsRecordDAO) {
		this.venditionDetailsRecordDAO = venditionDetailsRecordDAO;
	}

	public void setVenditionRecordMan(VenditionRecordMan venditionRecordMan) {
		this.venditionRecordMan = venditionRecordMan;
	}

	public void setProductDepotRecordMan(ProductDepotRecordMan productDepotRecordMan) {
		this.productDepotRecordMan = productDepotRecordMan;
	}

	public void setProductRecordMan(ProductRecordMan productRecordMan) {
		this.productRecordMan = productRecordMan;
	}

	public void setProductOutstockDetailsRecordDAO(ProductOutstockDetailsRecordDAO productOutstockDetailsRecordDAO) {
		this.productOutstockDetailsRecordDAO = productOutstockDetailsRecordDAO;
	}

	public ProductOutstockRecordDAO getProductOutstockRecordDao() {
		return productOutstockRecordDao;
	}

	public void setProductOutstockRecordDao(ProductOutstockRecordDAO productOutstockRecordDao) {
		this.productOutstockRecordDao = productOutstockRecordDao;
	}

	/**
	 * The plain delegating methods pass straight to the header DAO and touch neither stock, detail
	 * rows, sales orders nor the current user.
	 */
	public int countByExample(ProductOutstockRecordExample example) {
		return productOutstockRecordDao.countByExample(example);
	}

	public int deleteByExample(ProductOutstockRecordExample example) {
		return productOutstockRecordDao.deleteByExample(example);
	}

	public int deleteByPrimaryKey(Integer productOutstockRecordId) {
		return productOutstockRecordDao.deleteByPrimaryKey(productOutstockRecordId);
	}

	/**
	 * Inserts only the header row: no code check, no id allocation and no stock change. The
	 * two-argument insert below does the full save.
	 */
	public void insert(ProductOutstockRecord record) {
		productOutstockRecordDao.insert(record);
	}

	/**
	 * errorInfo:
	 * success: 保存成功
	 * error :保存失败
	 * 其他: 库存不足提示
	 * */
	public ProductOutstockRecord insert(ProductOutstockRecord record, String jsonString) throws Exception {
		// The user's superiorUsername scopes the code check, every depot lookup and each saved
		// detail row.
		PubUserVO user = MyUtils.getUserInfo();
		// This placeholder is replaced by what checkDepotNumber returns, which is the same object
		// as record, so the caller gets the saved header back with errorInfo set on it.
		ProductOutstockRecord resultOutstockRecord = new ProductOutstockRecord();
		// Collects every parsed line so checkVenditionStatus can look at them all once the loop is
		// done.
		List<ProductOutstockDetailsRecord> outdetailsList = new ArrayList<ProductOutstockDetailsRecord>();
		try {
			// A supplied code is kept only if no header with that code exists for the same
			// superiorUsername. A taken, null or empty code is replaced by one from the
			// "product_outstock_code" generator.
			String productAddstockCode = record.getProductOutstockCode();
			//检测编号是否相同
			if (productAddstockCode != null && !"".equals(productAddstockCode)) {
				ProductOutstockRecordExample productjoinExample = new ProductOutstockRecordExample();
				ProductOutstockRecordExample.Criteria productjoinCrtieria = productjoinExample.createCriteria();
				productjoinCrtieria.andProductOutstockCodeEqualTo(record.getProductOutstockCode());
				productjoinCrtieria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
				List<ProductOutstockRecord> list = productOutstockRecordDao.selectByExample(productjoinExample);
				if ((list != null) && (list.size() > 0)) {
					productAddstockCode = Toolkit.getInstance().generateCode("product_outstock_code", user.getSuperiorUsername());
				}
			} else {
				productAddstockCode = Toolkit.getInstance().generateCode("product_outstock_code", user.getSuperiorUsername());
			}
			record.setProductOutstockCode(productAddstockCode);
			// The header id is taken before any insert because each detail row is linked to it
			// further down.
			Integer ProductDepotOutIndex = Toolkit.getInstance().getNextKey("ProductDepotOutIndex");
			record.setProductOutstockRecordId(ProductDepotOutIndex);
			// Stock is deducted in this same method, so the document starts as complete rather
			// than waiting for a later complete call.
			record.setProductdepotoutstatus("complete");
			// The JSON must be an object holding a "products" array. Each element is mapped by
			// property name onto a ProductOutstockDetailsRecord.
			JSONObject jo = JSONObject.fromString(jsonString);
			JSONArray ja = (JSONArray) jo.get("products");
			// Besides building the shortage text, the check copies the venditionId of any line
			// that has one onto record and attaches its parsed lines. When negative stock is
			// granted it only sets errorInfo to empty.
			resultOutstockRecord = checkDepotNumber(ja, user, record);
			// A shortage message ends the save here, before any header, detail or stock row is
			// written.
			if (resultOutstockRecord.getErrorInfo() != "") {
				return resultOutstockRecord;
			}
			//付款状态
			if (!record.getOperationTypeCode().equals("other_out_depot")) {
				if (record.getTotalMoney().floatValue() <= 0) {
					record.setPaymentStatus("notpay");
				} else {
					record.setPaymentStatus("wait");
				}
			} else {
				record.setPaymentStatus("notpay");
			}
			// A document with a customer but no linked sales order gets a new id from
			// "venditionRecordIndex", and payment status is recomputed by amount. This can turn an
			// other_out_depot document with total 50 from notpay into wait.
			if ((record.getCustomerId() != null) && (record.getCustomerId() > 0) && (record.getVenditionRecordId() <= 0)) {
				Integer venditionRecordId = Toolkit.getInstance().getNextKey("venditionRecordIndex");
				record.setVenditionRecordId(venditionRecordId);
				if (record.getTotalMoney().floatValue() <= 0) {
					record.setPaymentStatus("notpay");
				} else {
					record.setPaymentStatus("wait");
				}
			}
			// The header goes in first, since detail rows reference its id.
			productOutstockRecordDao.insert(record);
			// errorInfo becomes success before the lines are processed. A later failure propagates
			// as an exception and does not reset it.
			resultOutstockRecord.setErrorInfo("success");
			// Stock change entries are gathered per line and written in one batch after the loop.
			List<ProductStockChanggeVo> changgeStockRecordList = new ArrayList<ProductStockChanggeVo>();
			for (Object temp : ja) {
				// Lines are parsed again from the JSON, so the detail objects saved here are not
				// the ones checkDepotNumber attached to record.
				ProductOutstockDetailsRecord product = (ProductOutstockDetailsRecord) JSONObject.toBean((JSONObject) temp, ProductOutstockDetailsRecord.class);
				Integer ProductDepotOutDetailsIndex = Toolkit.getInstance().getNextKey("ProductDepotOutDetailsIndex");
				product.setProductOutstockDetailsRecordId(ProductDepotOutDetailsIndex);
				product.setProductOutstockRecordId(ProductDepotOutIndex);
				product.setSuperiorUsername(user.getSuperiorUsername());
				outdetailsList.add(product);
				// Both snapshots stay 0 when the line has no productId or no depot row is found,
				// and 0 is what is then stored on the detail.
				BigDecimal changgeBeforStockNuber = BigDecimal.ZERO;
				BigDecimal changgeAfterStockNuber = BigDecimal.ZERO;
				//库存更新操作
				if (product.getProductId() != null) {
					int productId = product.getProductId();
					// The depot query takes productId as a one-element list, plus depotId and
					// superiorUsername. Only the first row returned is used.
					List li = new ArrayList();
					Map depotExample = new HashMap();
					li.add(Integer.valueOf(productId));
					depotExample.put("productId", li);
					depotExample.put("depotId", product.getDepotId());
					depotExample.put("superiorUsername", user.getSuperiorUsername());
					List<ProductDepotRecord> productDepotList = productDepotRecordMan.selectProductDepotByProductId(depotExample);
					if ((productDepotList != null) && (productDepotList.size() > 0)) {
						ProductStockChanggeVo stockChanggeVo = new ProductStockChanggeVo();
						ProductDepotRecord changgeBeforproductStockPile = new ProductDepotRecord();
						ProductDepotRecord productDepotRecord = productDepotList.get(0);
						changgeBeforproductStockPile = productDepotRecord;
						changgeBeforStockNuber = productDepotRecord.getStockNumber();
						ProductDepotRecord changgeAfterProductStockPile = new ProductDepotRecord();
						BeanUtils.copyProperties(changgeAfterProductStockPile, productDepotRecord);
						String depotStatus = "uptosnuff";
						changgeAfterProductStockPile.setStockNumber(productDepotRecord.getStockNumber().subtract(product.getProductNumber()));
						changgeAfterProductStockPile.setStockLastChanggeTime(new Timestamp(System.currentTimeMillis()));
						changgeAfterProductStockPile.setSendproductNumber(productDepotRecord.getSendproductNumber().add(product.getProductNumber()));
						if (changgeAfterProductStockPile.getStockNumber().floatValue() < productDepotRecord.getStockAlertnessNumber().floatValue()) {
							depotStatus = "missing";
						}
						changgeAfterProductStockPile.setStockStatus(depotStatus);
						changgeAfterStockNuber = changgeAfterProductStockPile.getStockNumber();
						// The selective update writes the copy's non-null fields back to the same
						// depot row.
						productDepotRecordMan.updateByPrimaryKeySelective(changgeAfterProductStockPile);
						/**商品库存变更记录日志**/
						//商品库存操作记录
						ProductRecord productRecordInfo = productRecordMan.selectByPrimaryKey(product.getProductId());
						stockChanggeVo.setProduct(productRecordInfo);
						stockChanggeVo.setChanggeAfterRecord(changgeAfterProductStockPile);
						stockChanggeVo.setChanggeBeforRecord(changgeBeforproductStockPile);
						stockChanggeVo.setOperationType(record.getOperationTypeCode());
						stockChanggeVo.setRemark("新建出库单,单据编号:" + record.getProductOutstockCode());
						stockChanggeVo.setDepotAddress(product.getDepotAddress());
						changgeStockRecordList.add(stockChanggeVo);
					}
				}
				// Stock before and after this line are stored on the detail row itself.
				product.setChanggeAfterStocknumber(changgeAfterStockNuber);
				product.setChanggeBeforStocknumber(changgeBeforStockNuber);
				//出库单详情记录
				productOutstockDetailsRecordDAO.insert(product);
				//更新销售订单已发货数量
				if (product.getVenditionDetailsRecordId() != null) {
					updateVenditionSendProductNumber(product.getVenditionDetailsRecordId(), product.getProductNumber(), "add");
				}
			}
			// Runs after every sent quantity has been raised, so the order status reflects this
			// whole document.
			checkVenditionStatus(outdetailsList);
			/**批量添加商品库存变更记录**/
			if ((changgeStockRecordList != null)
					&& (changgeStockRecordList.size() > 0)) {
				insertProductStockChanggeRecord(changgeStockRecordList);
			}
		} catch (ToolkitException e) {
			logger.error("保存出库单错误", e);
			resultOutstockRecord.setErrorInfo("error");
			throw e;
		}
		return resultOutstockRecord;
	}

	/**
	 * 保存出库单并扣减库存，付款状态为待付款
	 */
	public ProductOutstockRecord insertStockQunit(ProductOutstockRecord record, String jsonString) throws SQLException, Exception {
		// Same code, id and stock-check steps as insert, but it writes no stock change log, no
		// before/after snapshots and no sales order sent quantities. It also leaves order status
		// as it is and sets payment to wait whatever the amount.
		PubUserVO user = MyUtils.getUserInfo();
		ProductOutstockRecord resultOutstockRecord = new ProductOutstockRecord();
		try {
			String productAddstockCode = record.getProductOutstockCode();
			//检测编号是否相同
			if (productAddstockCode != null && !"".equals(productAddstockCode)) {
				ProductOutstockRecordExample productjoinExample = new ProductOutstockRecordExample();
				ProductOutstockRecordExample.Criteria productjoinCrtieria = productjoinExample.createCriteria();
				productjoinCrtieria.andProductOutstockCodeEqualTo(record.getProductOutstockCode());
				productjoinCrtieria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
				List<ProductOutstockRecord> list = productOutstockRecordDao.selectByExample(productjoinExample);
				if ((list != null) && (list.size() > 0)) {
					productAddstockCode = Toolkit.getInstance().generateCode("product_outstock_code", user.getSuperiorUsername());
				}
			} else {
				productAddstockCode = Toolkit.getInstance().generateCode("product_outstock_code", user.getSuperiorUsername());
			}
			record.setProductOutstockCode(productAddstockCode);
			Integer ProductDepotOutIndex = Toolkit.getInstance().getNextKey("ProductDepotOutIndex");
			record.setProductOutstockRecordId(ProductDepotOutIndex);
			record.setProductdepotoutstatus("complete");
			JSONObject jo = JSONObject.fromString(jsonString);
			JSONArray ja = (JSONArray) jo.get("products");
			resultOutstockRecord = checkDepotNumber(ja, user, record);
			if (resultOutstockRecord.getErrorInfo() != "") {
				return resultOutstockRecord;
			}
			// resultOutstockRecord is the record itself, so this keeps the sales order id that
			// checkDepotNumber copied from a line's venditionId.
			if (resultOutstockRecord.getVenditionRecordId() > 0) {
				record.setVenditionRecordId(resultOutstockRecord.getVenditionRecordId());
			}
			record.setPaymentStatus("wait");
			productOutstockRecordDao.insert(record);
			resultOutstockRecord.setErrorInfo("success");
			for (Object temp : ja) {
				ProductOutstockDetailsRecord product = (ProductOutstockDetailsRecord) JSONObject.toBean((JSONObject) temp, ProductOutstockDetailsRecord.class);
				Integer ProductDepotOutDetailsIndex = Toolkit.getInstance().getNextKey("ProductDepotOutDetailsIndex");
				product.setProductOutstockDetailsRecordId(ProductDepotOutDetailsIndex);
				product.setProductOutstockRecordId(ProductDepotOutIndex);
				product.setSuperiorUsername(user.getSuperiorUsername());
				// Here the detail row is inserted before its stock change, and it carries no
				// before/after stock numbers.
				productOutstockDetailsRecordDAO.insert(product);
				if (product.getProductId() != null) {
					int productId = product.getProductId();
					List li = new ArrayList();
					Map depotExample = new HashMap();
					li.add(Integer.valueOf(productId));
					depotExample.put("productId", li);
					depotExample.put("depotId", product.getDepotId());
					depotExample.put("superiorUsername", user.getSuperiorUsername());
					List<ProductDepotRecord> productDepotList = productDepotRecordMan.selectProductDepotByProductId(depotExample);
					if ((productDepotList != null) && (productDepotList.size() > 0)) {
						ProductDepotRecord productDepotRecord = productDepotList.get(0);
						String depotStatus = "uptosnuff";
						productDepotRecord.setStockNumber(productDepotRecord.getStockNumber().subtract(product.getProductNumber()));
						productDepotRecord.setStockLastChanggeTime(new Timestamp(System.currentTimeMillis()));
						productDepotRecord.setSendproductNumber(productDepotRecord.getSendproductNumber().add(product.getProductNumber()));
						if (productDepotRecord.getStockNumber().floatValue() < productDepotRecord.getStockAlertnessNumber().floatValue()) {
							depotStatus = "missing";
						}
						productDepotRecord.setStockStatus(depotStatus);
						productDepotRecordMan.updateByPrimaryKeySelective(productDepotRecord);
					}
				}
			}
		} catch (ToolkitException e) {
			logger.error("保存采购退货单错误", e);
			resultOutstockRecord.setErrorInfo("error");
			throw e;
		}
		return resultOutstockRecord;
	}

	/**
	 * 更新订单已发货数量
	 * **/
	public void updateVenditionSendProductNumber(int venditionDetailsId, BigDecimal productNumber, String type) {
		// The "delete" type subtracts the quantity and any other type adds it. A missing sales
		// line makes this a no-op. No lower bound is applied, so the sent quantity can drop below
		// zero.
		VenditionDetailsRecord venditails = venditionDetailsRecordDAO.selectByPrimaryKey(venditionDetailsId);
		BigDecimal sendproductNumber = new BigDecimal(0);
		if (venditails != null) {
			if ("delete".equals(type)) {
				sendproductNumber = venditails.getSendProductNumber().subtract(productNumber);
			} else {
				sendproductNumber = venditails.getSendProductNumber().add(productNumber);
			}
			venditails.setSendProductNumber(sendproductNumber);
			venditionDetailsRecordDAO.updateByPrimaryKeySelective(venditails);
		}
	}

	/**
	 * 更新订单状态
	 * **/
	public void checkVenditionStatus(List<ProductOutstockDetailsRecord> productlist) throws Exception {
		// Only one sales order is updated per call. It comes from the first line with a non-empty
		// orderCode: that line's venditionId if above 0, otherwise the order id of the sales line
		// named by its venditionDetailsRecordId, which must then exist.
		try {
			String resultText = null;
			int venditionId = 0;
			for (int i = 0; i < productlist.size(); i++) {
				ProductOutstockDetailsRecord details = productlist.get(i);
				if ((details == null) || (details.getOrderCode() == null) || "".equals(details.getOrderCode())) {
					continue;
				}
				if (details.getVenditionId() > 0) {
					venditionId = details.getVenditionId();
					break;
				} else {
					ProductOutstockDetailsRecord outproductdetail = productlist.get(i);
					VenditionDetailsRecord venditionDetails = venditionDetailsRecordDAO.selectByPrimaryKey(outproductdetail.getVenditionDetailsRecordId());
					venditionId = venditionDetails.getVenditionRecordId();
					break;
				}
			}
			// Each order line is ranked as fully sent (sent at least the ordered quantity), partly
			// sent (0 < sent < ordered) or waiting. All fully sent gives sended; any fully or
			// partly sent gives partsended; otherwise new. Example: 5/5, 2/4 and 0/6 give
			// partsended.
			if (venditionId > 0) {
				VenditionRecord alldetails = venditionRecordMan.selectVenditionByIdWithDetails(venditionId);
				int ordercount = alldetails.getVenditionDetailsList().size();
				int orderAchieve = 0;
				int orderPart = 0; //部分发货
				int waitsend = 0; //没发货
				for (int i1 = 0; i1 < ordercount; i1++) {
					VenditionDetailsRecord allvenditiondetials = (VenditionDetailsRecord)alldetails.getVenditionDetailsList().get(i1);
					BigDecimal sendNum = allvenditiondetials.getSendProductNumber();
					BigDecimal indentNum = allvenditiondetials.getIndentNumber();
					if (sendNum.floatValue() >= indentNum.floatValue())
						orderAchieve++;
					else if ((sendNum.floatValue() > 0.0F) && (sendNum.floatValue() < indentNum.floatValue()))
						orderPart++;
					else
						waitsend++;
				}
				// An order with no detail lines has ordercount 0, so 0 >= 0 marks it sended.
				if(orderAchieve >= ordercount)
					resultText = "sended";
				else if ((orderAchieve > 0) || (orderPart > 0))
					resultText = "partsended";
				else if((orderAchieve == 0)&&(orderPart == 0)){
					resultText = "new";
				}
			}
			// With no qualifying line, venditionId stays 0 and resultText null, and the update
			// below then does nothing.
			updateVenditionStatus(resultText, venditionId);
		} catch (Exception e) {
			logger.error("检测销售订单状态", e);
			throw e;
		}
	}

	/**
	 * The second argument is the sales order id passed from checkVenditionStatus. A fresh record
	 * holding only id, status and superiorUsername keeps the selective update from overwriting
	 * other order columns.
	 */
	public void updateVenditionStatus(String orderStatus, int venditionDetailsId) throws SQLException {
		try {
			if (venditionDetailsId > 0) {
				PubUserVO user = MyUtils.getUserInfo();
				VenditionRecord venditionDetails = venditionRecordMan.selectByPrimaryKey(venditionDetailsId);
				VenditionRecord vendition = new VenditionRecord();
				vendition.setVenditionRecordId(venditionDetails.getVenditionRecordId());
				vendition.setOrderStatus(orderStatus);
				vendition.setSuperiorUsername(user.getSuperiorUsername());
				venditionRecordMan.updateByPrimaryKeySelective(vendition);
			}
		} catch (RuntimeException e) {
			logger.error("更新销售订单状态错误", e);
			throw e;
		}
	}

	/**
	 * 检查库存是否充足
	 * */
	public ProductOutstockRecord checkDepotNumber(JSONArray ja, PubUserVO user, ProductOutstockRecord outstockRecord) throws Exception {
		// When negative stock is not granted, each line with a productId is checked on its own
		// against its depot row. A shortage is stock at most 0 or stock minus quantity below 0.
		String resultText = "";
		try {
			boolean Depotnegative = depotHelper.isGrantnegative();
			// Index 1 of the precision list is the quantity precision, used to format the stock
			// figure in the message.
			List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();//取出数量长度
			if (!Depotnegative) {
				//判断对应的库存是否不足
				List<ProductOutstockDetailsRecord> details = new ArrayList<ProductOutstockDetailsRecord>();
				for (Object temp : ja) {
					ProductOutstockDetailsRecord product = (ProductOutstockDetailsRecord) JSONObject.toBean((JSONObject) temp, ProductOutstockDetailsRecord.class);
					details.add(product);
					// If several lines carry a venditionId, the last one seen stays on the record.
					if (product.getVenditionId() > 0) {
						outstockRecord.setVenditionRecordId(product.getVenditionId());
					}
					if (product.getProductId() != null) {
						int productId = product.getProductId();
						List li = new ArrayList();
						Map depotExample = new HashMap();
						li.add(Integer.valueOf(productId));
						depotExample.put("productId", li);
						depotExample.put("depotId", product.getDepotId());
						depotExample.put("superiorUsername", user.getSuperiorUsername());
						List<ProductDepotRecord> productDepotList = productDepotRecordMan.selectProductDepotByProductId(depotExample);
						if ((productDepotList != null) && (productDepotList.size() > 0)) {
							ProductDepotRecord productdepot = productDepotList.get(0);
							// A depot address already mentioned in the text is not reported again.
							// Example: stock 8 and quantity 10 at one address adds one line
							// showing stock 8 ending in a break tag.
							if (((productdepot.getStockNumber().floatValue() <= 0.0F) || (productdepot.getStockNumber().subtract(product.getProductNumber()).floatValue() < 0.0F)) && (resultText.indexOf(product.getDepotAddress()) == -1)) {
								resultText = resultText + "存货地点：" + product.getDepotAddress() + "库存不足，  库存数量：" + MyUtils.fomartprecision(number.get(1).intValue(), productdepot.getStockNumber()) + "<br>";
							}
						} else if (resultText.indexOf(product.getDepotAddress()) == -1) {
							// No depot row for the product and depot counts as a shortage with
							// stock shown as 0.
							resultText = resultText + "存货地点：" + product.getDepotAddress() + "库存不足，  库存数量：0 <br>";
						}
					}
				}
				outstockRecord.setOutstockDetails(details);
			}
			// An empty string here means no shortage. That is also the only change made when
			// negative stock is granted.
			outstockRecord.setErrorInfo(resultText);
		} catch (Exception e) {
			logger.error("检测库存是否充足", e);
			throw e;
		}
		return outstockRecord;
	}

	/**buidType : cancel 取消 or  complete 完成**/
	public String cancelProductDepotOutRecord(List<Integer> productDepotIdList, String buidType) throws Exception {
		// Handles each id in turn and stops at the first document that is already cancelled
		// ("cancel") or has a payment status other than notpay or wait ("gathering"). Documents
		// earlier in the list keep their changes.
		String resultText = "success";
		PubUserVO user = MyUtils.getUserInfo();
		try {
			for (int k = 0; k < productDepotIdList.size(); k++) {
				int productOutRecordId = productDepotIdList.get(k).intValue();
				ProductOutstockRecord producrDepotOutRecors = productOutstockRecordDao.selectByPrimaryKey(productOutRecordId);
				if (producrDepotOutRecors.getProductdepotoutstatus().equals("cancel")) {
					return "cancel";
				}
				// a document already in the asked state keeps its stock as it is
				if (producrDepotOutRecors.getProductdepotoutstatus().equals(buidType)) {
					continue;
				}
				if ((!producrDepotOutRecors.getPaymentStatus().equals("notpay")) && (!producrDepotOutRecors.getPaymentStatus().equals("wait")))
					return "gathering";
				for (int i = 0; i < producrDepotOutRecors.getOutstockDetails().size(); i++) {
					ProductOutstockDetailsRecord productOutStockDetails = (ProductOutstockDetailsRecord) producrDepotOutRecors.getOutstockDetails().get(i);
					if (productOutStockDetails.getProductId() != null) {
						List li = new ArrayList();
						Map depotExample = new HashMap();
						li.add(productOutStockDetails.getProductId());
						depotExample.put("productId", li);
						depotExample.put("depotId", productOutStockDetails.getDepotId());
						depotExample.put("superiorUsername", user.getSuperiorUsername());
						List<ProductDepotRecord> productDepotList = productDepotRecordMan.selectProductDepotByProductId(depotExample);
						if ((productDepotList != null) && (productDepotList.size() > 0)) {
							ProductDepotRecord productDepotRecord = productDepotList.get(0);
							String depotStatus = "uptosnuff";
							if (buidType.equals("cancel")) {
								productDepotRecord.setStockNumber(productDepotRecord.getStockNumber().add(productOutStockDetails.getProductNumber()));
								productDepotRecord.setSendproductNumber(productDepotRecord.getSendproductNumber().subtract(productOutStockDetails.getProductNumber()));
							} else if (buidType.equals("complete")) {
								productDepotRecord.setStockNumber(productDepotRecord.getStockNumber().subtract(productOutStockDetails.getProductNumber()));
								productDepotRecord.setSendproductNumber(productDepotRecord.getSendproductNumber().add(productOutStockDetails.getProductNumber()));
							}
							// The timestamp and the missing/uptosnuff status are recomputed for
							// any buidType, even one that is neither cancel nor complete.
							productDepotRecord.setStockLastChanggeTime(new Timestamp(System.currentTimeMillis()));
							if (productDepotRecord.getStockNumber().floatValue() < productDepotRecord.getStockAlertnessNumber().floatValue()) {
								depotStatus = "missing";
							}
							productDepotRecord.setStockStatus(depotStatus);
							productDepotRecordMan.updateByPrimaryKeySelective(productDepotRecord);
						}
					}
					if (productOutStockDetails.getVenditionDetailsRecordId() != null) {
						// Only "complete" raises the sales line's sent quantity; every other
						// buidType lowers it.
						updateVenditionSendProductNumber(productOutStockDetails.getVenditionDetailsRecordId(), productOutStockDetails.getProductNumber(), buidType.equals("complete") ? "add" : "delete");
					}
				}
				// The new status is saved before the order status is recomputed from this
				// document's lines. No stock change log is written here.
				producrDepotOutRecors.setProductdepotoutstatus(buidType);
				productOutstockRecordDao.updateByPrimaryKeySelective(producrDepotOutRecors);
				checkVenditionStatus(producrDepotOutRecors.getOutstockDetails());
			}
		} catch (Exception e) {
			logger.error("取消出库单错误", e);
			resultText = "error";
			throw e;
		}
		return resultText;
	}

	/**
	 * 删除出库单,删除出库单及出库单详情
	 * return ：
	 * 		  1：delete success;
	 * 		  3:farpayment 已收款
	 * */
	public int deleteByPrimaryKeyByDetails(int productOutstockRecordId) throws Exception {
		try {
			PubUserVO user = MyUtils.getUserInfo();
			List<ProductOutstockDetailsRecord> outdetailsList = new ArrayList<ProductOutstockDetailsRecord>();
			// A cancelled document already had its stock put back, so it skips restoration and
			// goes straight to row deletion. A document with any payment status other than notpay
			// or wait returns 3 and stays.
			ProductOutstockRecord outstocktRecord = productOutstockRecordDao.selectByPrimaryKey(productOutstockRecordId);
			if (!outstocktRecord.getProductdepotoutstatus().equals("cancel")) {
				if ((outstocktRecord.getPaymentStatus().equals("notpay")) || (outstocktRecord.getPaymentStatus().equals("wait"))) {
					List<ProductStockChanggeVo> changgeStockRecordList = new ArrayList<ProductStockChanggeVo>();
					for (int j = 0; j < outstocktRecord.getOutstockDetails().size(); j++) {
						ProductOutstockDetailsRecord productOutStockDetails = (ProductOutstockDetailsRecord) outstocktRecord.getOutstockDetails().get(j);
						outdetailsList.add(productOutStockDetails);
						if (productOutStockDetails.getProductId() != null) {
							List li = new ArrayList();
							Map depotExample = new HashMap();
							li.add(productOutStockDetails.getProductId());
							depotExample.put("productId", li);
							depotExample.put("depotId", productOutStockDetails.getDepotId());
							depotExample.put("superiorUsername", user.getSuperiorUsername());
							List<ProductDepotRecord> productDepotList = productDepotRecordMan.selectProductDepotByProductId(depotExample);
							if ((productDepotList != null) && (productDepotList.size() > 0)) {
								ProductStockChanggeVo stockChanggeVo = new ProductStockChanggeVo();
								ProductDepotRecord changgeBeforproductStockPile = new ProductDepotRecord();
								ProductDepotRecord changgeAfterproductStockPile = new ProductDepotRecord();
								stockChanggeVo.setDepotAddress(productOutStockDetails.getDepotAddress());
								ProductDepotRecord productDepotRecord = productDepotList.get(0);
								changgeBeforproductStockPile = productDepotRecord;
								stockChanggeVo.setChanggeBeforRecord(changgeBeforproductStockPile);
								BeanUtils.copyProperties(changgeAfterproductStockPile, productDepotRecord);
								String depotStatus = "uptosnuff";
								changgeAfterproductStockPile.setStockNumber(productDepotRecord.getStockNumber().add(productOutStockDetails.getProductNumber()));
								changgeAfterproductStockPile.setSendproductNumber(productDepotRecord.getSendproductNumber().subtract(productOutStockDetails.getProductNumber()));
								changgeAfterproductStockPile.setStockLastChanggeTime(new Timestamp(System.currentTimeMillis()));
								if (changgeAfterproductStockPile.getStockNumber().floatValue() < productDepotRecord.getStockAlertnessNumber().floatValue()) {
									depotStatus = "missing";
								}
								changgeAfterproductStockPile.setStockStatus(depotStatus);
								productDepotRecordMan.updateByPrimaryKeySelective(changgeAfterproductStockPile);
								stockChanggeVo.setChanggeAfterRecord(changgeAfterproductStockPile);
								ProductRecord product = productRecordMan.selectByPrimaryKey(productOutStockDetails.getProductId());
								stockChanggeVo.setProduct(product);
								// The log type is "delete_" followed by the document's operation
								// type, which tells these entries apart from the create entries.
								stockChanggeVo.setOperationType("delete_" + outstocktRecord.getOperationTypeCode());
								stockChanggeVo.setRemark("删除出库单,单据编号:" + outstocktRecord.getProductOutstockCode());
								changgeStockRecordList.add(stockChanggeVo);
							}
						}
						if (productOutStockDetails.getVenditionDetailsRecordId() != null) {
							updateVenditionSendProductNumber(productOutStockDetails.getVenditionDetailsRecordId(), productOutStockDetails.getProductNumber(), "delete");
						}
					}
					checkVenditionStatus(outdetailsList);
					if ((changgeStockRecordList != null) && (changgeStockRecordList.size() > 0)) {
						insertProductStockChanggeRecord(changgeStockRecordList);
					}
				} else {
					return 3;
				}
			}
			// Detail rows are deleted by their ids first, then the header by its key.
			List deleteidList = new ArrayList();
			for (int j = 0; j < outstocktRecord.getOutstockDetails().size(); j++) {
				ProductOutstockDetailsRecord outdetails = (ProductOutstockDetailsRecord) outstocktRecord.getOutstockDetails().get(j);
				deleteidList.add(outdetails.getProductOutstockDetailsRecordId());
			}
			ProductOutstockDetailsRecordExample deleteoutdetailsExample = new ProductOutstockDetailsRecordExample();
			ProductOutstockDetailsRecordExample.Criteria deleteoutdetailsCriteria = deleteoutdetailsExample.createCriteria();
			deleteoutdetailsCriteria.andProductOutstockDetailsRecordIdIn(deleteidList);
			productOutstockDetailsRecordDAO.deleteByExample(deleteoutdetailsExample);
			productOutstockRecordDao.deleteByPrimaryKey(productOutstockRecordId);
		} catch (Exception e) {
			logger.error("删除出库单错误!", e);
			throw e;
		}
		return 1;
	}

	public void insertProductStockChanggeRecord(List<ProductStockChanggeVo> changgeStockRecordList) throws Exception {
		try{
			PubUserVO user = MyUtils.getUserInfo();
			// The change quantity is the absolute difference, with direction carried by the
			// operation type: before 100 and after 70 give 30, and so do before 70 and after 100.
			// Each VO needs its product, before and after records set.
			for (ProductStockChanggeVo vo : changgeStockRecordList) {
				ProductStockChanggeRecord changgeRecord = new ProductStockChanggeRecord();
				BigDecimal productChanggeNumber = BigDecimal.ZERO;
				if (vo.getChanggeBeforRecord().getStockNumber().compareTo(vo.getChanggeAfterRecord().getStockNumber()) >= 0) {
					productChanggeNumber = vo.getChanggeBeforRecord().getStockNumber().subtract(vo.getChanggeAfterRecord().getStockNumber());
				} else {
					productChanggeNumber = vo.getChanggeAfterRecord().getStockNumber().subtract(vo.getChanggeBeforRecord().getStockNumber());
				}
				//商品ID和商品名
				changgeRecord.setProductId(vo.getProduct().getProductId());
				changgeRecord.setProductCode(vo.getProduct().getProductCode());
				changgeRecord.setProductName(vo.getProduct().getProductName());
				//库存变更前数量
				changgeRecord.setForestallStockNumber(vo.getChanggeBeforRecord().getStockNumber().intValue());
				//库存变更数量
				changgeRecord.setChanggeStockNumber(productChanggeNumber.intValue());
				//操作方式
				changgeRecord.setChanggeStockType(vo.getOperationType());
				//库存变更后数量
				changgeRecord.setChanggeSithStockNumber(vo.getChanggeAfterRecord().getStockNumber().intValue());
				//库存变更记录操作人
				changgeRecord.setChanggeStockUserid(user.getId());
				//库存变更记录操作用户名
				changgeRecord.setChanggeStockUsername(user.getSysUsersName());
				//库存变更时间
				changgeRecord.setChanggeStockTime(MyUtils.getTimeYMDHMS());
				//待发货数量
				changgeRecord.setWaitSendProductNumber(vo.getChanggeAfterRecord().getStockWaitSendproductNumber().longValue());
				//存货地点
				changgeRecord.setDepotAdderss(vo.getDepotAddress());
				changgeRecord.setRemark(vo.getRemark());
				productStockChanggeRecordMan.insert(changgeRecord);
			}
		}catch(Exception e){
			logger.error("添加商品库存变更记录错误",e);
			throw e;
		} 
	}

	public Pages selectProductOutStockDetails(Pages page, Map cintionMap) throws Exception {
		// Each row's productNumber is reformatted with the quantity precision, index 1 of the
		// precision list, before the page is returned.
		Pages<ProductOutstockRecord> resultPages = productOutstockRecordDao.selectProductOutStockDetails(page, cintionMap);
		List<ProductOutstockRecord> list = resultPages.getRoot();
		List<Integer> proList = fomartPrecisionHelper.getFormartPrecisionLength();//取出数量长度
		Integer numberProci = proList.get(1);
		for (ProductOutstockRecord productOutstockRecord : list) {
			productOutstockRecord.setProductNumber(MyUtils.fomartprecision(numberProci.intValue(),productOutstockRecord.getProductNumber()));
		}
		return resultPages;
	}

	public List selectByExample(ProductOutstockRecordExample example) throws Exception {
		// Each record's detail list is rebuilt by MyUtils.formatList using the "depot_out" key and
		// both precision values.
		List<ProductOutstockRecord> list = productOutstockRecordDao.selectByExample(example);
		//数量 金额精度格式化
		List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();//取出数量长度
		for (ProductOutstockRecord record : list) {
			List resultOutStockDetails = MyUtils.formatList(record.getOutstockDetails(), "depot_out", number.get(0).intValue(), number.get(1).intValue());
			record.setOutstockDetails(resultOutStockDetails);
		}
		return list;
	}

	/**
	 * This paged variant returns DAO rows as they are, with no precision formatting.
	 */
	public Pages selectByExample(Pages page, ProductOutstockRecordExample example) throws Exception {
		try {
			Pages productOutList = productOutstockRecordDao.selectByExample(page, example);
			return productOutList;
		} catch (Exception e) {
			logger.error("查询采购退货单错误", e);
			throw e;
		}
	}

	/**
	 * Cancel and delete rely on the record returned here carrying its outstockDetails list.
	 */
	public ProductOutstockRecord selectByPrimaryKey(Integer productOutstockRecordId) {
		return productOutstockRecordDao.selectByPrimaryKey(productOutstockRecordId);
	}

	public int updateByExample(ProductOutstockRecord record, ProductOutstockRecordExample example) {
		return productOutstockRecordDao.updateByExample(record, example);
	}

	public int updateByExampleSelective(ProductOutstockRecord record, ProductOutstockRecordExample example) {
		return productOutstockRecordDao.updateByExampleSelective(record, example);
	}

	public int updateByPrimaryKey(ProductOutstockRecord record) {
		return productOutstockRecordDao.updateByPrimaryKey(record);
	}

	public int updateByPrimaryKeySelective(ProductOutstockRecord record) {
		return productOutstockRecordDao.updateByPrimaryKeySelective(record);
	}
	
	public SystemOperatLogMan getSystemOperatLogMan() {
		return systemOperatLogMan;
	}
	public void setSystemOperatLogMan(SystemOperatLogMan systemOperatLogMan) {
		this.systemOperatLogMan = systemOperatLogMan;
	}

	public ProductOutstockDetailsRecordDAO getProductOutstockDetailsRecordDAO() {
		return this.productOutstockDetailsRecordDAO;
	}

	public ProductRecordMan getProductRecordMan() {
		return this.productRecordMan;
	}

	public ProductDepotRecordMan getProductDepotRecordMan() {
		return this.productDepotRecordMan;
	}

	public VenditionRecordMan getVenditionRecordMan() {
		return this.venditionRecordMan;
	}

	public VenditionDetailsRecordDAO getVenditionDetailsRecordDAO() {
		return this.venditionDetailsRecordDAO;
	}

	public DepotHelper getDepotHelper() {
		return this.depotHelper;
	}

	public FomartPrecisionHelper getFomartPrecisionHelper() {
		return this.fomartPrecisionHelper;
	}
}
