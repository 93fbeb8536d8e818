/*
 * Keeps one stock row per product and depot for the current user's superior account. Simple reads
 * and writes go straight to the DAO. The methods that change stock also recompute the row's
 * status: "missing" when the stock number is below the alert number, otherwise "uptosnuff". They
 * then pass before and after snapshots, wrapped in ProductStockChanggeVo objects, to
 * insertProductStockChanggeRecord, which writes one change record per object. Two further methods
 * read the check rows stored in the session and build stock-in and stock-out documents without
 * saving them. Every collaborator is injected through a setter and must be set before any method
 * that uses it runs.
 */
package com.dorlalix.product.depot.man;

import com.dorlalix.common.action.FomartPrecisionHelper;
import com.dorlalix.common.man.BaseMan;
import com.dorlalix.component.system.dictionary.man.IDictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.depot.dao.ProductDepotRecordDAO;
import com.dorlalix.product.depot.model.DepotInfo;
import com.dorlalix.product.depot.model.ProductAddstockDetailsRecord;
import com.dorlalix.product.depot.model.ProductAddstockRecord;
import com.dorlalix.product.depot.model.ProductDepotRecord;
import com.dorlalix.product.depot.model.ProductDepotRecordExample;
import com.dorlalix.product.depot.model.ProductOrdepotInfRecord;
import com.dorlalix.product.depot.model.ProductOutstockDetailsRecord;
import com.dorlalix.product.depot.model.ProductOutstockRecord;
import com.dorlalix.product.depot.model.ProductStockChanggeRecord;
import com.dorlalix.product.depot.model.ProductStockChanggeVo;
import com.dorlalix.product.log.man.SystemOperatLogMan;
import com.dorlalix.product.production.man.ProductRecordMan;
import com.dorlalix.product.production.model.ProductRecord;
import com.dorlalix.util.Toolkit;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.BeanUtils;

public class ProductDepotRecordManImpl extends BaseMan implements
		ProductDepotRecordMan {

	/**
	 * All depot row reads and writes go through this DAO, including the selective updates used by
	 * the check and transfer paths.
	 */
	private ProductDepotRecordDAO productDepotRecordDAO;
	/**
	 * Used only by the transfer, to insert the row linking a newly created depot record to its
	 * product and target depot.
	 */
	private ProductOrdepotInfRecordMan productOrdepotInfRecordMan;
	private SystemOperatLogMan systemOperatLogMan;
	/**
	 * Gives the precision lengths. Index 0 is used for money and index 1 for quantities in the
	 * document builders below, so the list needs at least two entries.
	 */
	private FomartPrecisionHelper fomartPrecisionHelper;
	/**
	 * Read by the transfer for the "depot_accredit_negative" item, which decides whether stock may
	 * fall below zero.
	 */
	private IDictionaryMan dictionaryMan;
	private ProductRecordMan productRecordMan;
	
	/**
	 * Used by the depot check only to get the depot address stored in the change record.
	 */
	private DepotInfoMan depotInfoMan;
	/**
	 * Receives every change record built by insertProductStockChanggeRecord.
	 */
	private ProductStockChanggeRecordMan productStockChanggeRecordMan ;
	public ProductStockChanggeRecordMan getProductStockChanggeRecordMan() {
		return productStockChanggeRecordMan;
	}

	public void setProductStockChanggeRecordMan(
			ProductStockChanggeRecordMan productStockChanggeRecordMan) {
		this.productStockChanggeRecordMan = productStockChanggeRecordMan;
	}
	
	public DepotInfoMan getDepotInfoMan() {
		return depotInfoMan;
	}

	public void setDepotInfoMan(DepotInfoMan depotInfoMan) {
		this.depotInfoMan = depotInfoMan;
	}

	public ProductRecordMan getProductRecordMan() {
		return productRecordMan;
	}

	public void setProductRecordMan(ProductRecordMan productRecordMan) {
		this.productRecordMan = productRecordMan;
	}

	public void setFomartPrecisionHelper(FomartPrecisionHelper fomartPrecisionHelper) {
		this.fomartPrecisionHelper = fomartPrecisionHelper;
	}

	public void setSystemOperatLogMan(SystemOperatLogMan systemOperatLogMan) {
		this.systemOperatLogMan = systemOperatLogMan;
	}

	public ProductOrdepotInfRecordMan getProductOrdepotInfRecordMan() {
		return productOrdepotInfRecordMan;
	}

	public void setProductOrdepotInfRecordMan(
			ProductOrdepotInfRecordMan productOrdepotInfRecordMan) {
		this.productOrdepotInfRecordMan = productOrdepotInfRecordMan;
	}

	public ProductDepotRecordDAO getProductDepotRecordDAO() {
		return productDepotRecordDAO;
	}

	public void setProductDepotRecordDAO(
			ProductDepotRecordDAO productDepotRecordDAO) {
		this.productDepotRecordDAO = productDepotRecordDAO;
	}

	/**
	 * [方法功能中文描述]：根据条件统计商品库存记录
	 * 
	 * @param example
	 * @return 
	 */
	public int countByExample(ProductDepotRecordExample example) {
		return productDepotRecordDAO.countByExample(example);
	}

	/**
	 * [方法功能中文描述]：根据条件删除商品库存记录
	 * 
	 * @param example
	 * @return
	 */
	public int deleteByExample(ProductDepotRecordExample example) {
		return productDepotRecordDAO.deleteByExample(example);
	}

	/**
	 * [方法功能中文描述]：根据主键删除商品库存记录
	 * 
	 * @param productDepotRecordId
	 * @return
	 */
	public int deleteByPrimaryKey(Integer productDepotRecordId) {
		return productDepotRecordDAO.deleteByPrimaryKey(productDepotRecordId);
	}

	/**
	 * [方法功能中文描述]：新增商品库存记录
	 * 
	 * @param record
	 */
	public void insert(ProductDepotRecord record) {
		productDepotRecordDAO.insert(record);
	}

	/**
	 * [方法功能中文描述]：查询商品存储记录
	 * 
	 * @param example
	 * @return
	 */
	public List selectByExample(ProductDepotRecordExample example) {
		return productDepotRecordDAO.selectByExample(example);
	}

	/**
	 * [方法功能中文描述]：根据主键查询商品存储记录
	 * 
	 * @param productDepotRecordId
	 * @return
	 */
	public ProductDepotRecord selectByPrimaryKey(Integer productDepotRecordId) {
		return productDepotRecordDAO
				.selectByPrimaryKey(productDepotRecordId);
	}

	/**
	 * [方法功能中文描述]：根据条件，更新商品存储记录
	 * 
	 * @param record
	 * @param example
	 * @return
	 */
	public int updateByExample(ProductDepotRecord record,
			ProductDepotRecordExample example) {
		return productDepotRecordDAO.updateByExample(record, example);
	}

	/**
	 * [方法功能中文描述]：更新部分库存字段，该方法一般用于更新库存预警数量
	 * 
	 * @param productId
	 * @param depot
	 * @param stockAlertnessNumber
	 * @return
	 */
	public int updateByExampleSelective(String[] productId, String[] depot,
			String[] stockAlertnessNumber) {
		// The user is fetched once, and its superiorUsername scopes every lookup in the loop.
		PubUserVO user = MyUtils.getUserInfo();
		// The loop runs over stockAlertnessNumber, and productId and depot are read at the same
		// index. Both arrays must therefore be at least as long as the alert array, or an
		// ArrayIndexOutOfBoundsException is thrown.
		for (int i = 0; i < stockAlertnessNumber.length; i++) {

			// A blank alert value or a blank product id skips that entry. depot[i] is parsed with
			// no blank check, so a non-numeric depot value throws NumberFormatException and stops
			// the loop.
			if (stockAlertnessNumber[i] != null
					&& !"".equals(stockAlertnessNumber[i])) {
				if (productId[i] != null
						&& !"".equals(productId[i])) {
					int productIds = Integer.parseInt(productId[i]);
					BigDecimal stockAlertness = new BigDecimal(stockAlertnessNumber[i]);

					int depots = Integer.parseInt(depot[i]);
					ProductDepotRecordExample depotExample = new ProductDepotRecordExample();
					ProductDepotRecordExample.Criteria depotCriteria = depotExample.createCriteria();
					depotCriteria.andProductIdEqualTo(productIds);
					depotCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
					// The DAO query expects productId as a list, plus depotId and
					// superiorUsername. The same map shape is built in the transfer.
					Map contionMap = new HashMap();
					List li = new ArrayList();
					li.add(productIds);
					contionMap.put("productId", li);
					contionMap.put("depotId", depots);
					contionMap.put("superiorUsername", user.getSuperiorUsername());
					List<ProductDepotRecord> productDepotList = productDepotRecordDAO.selectProductDepotByProductId(contionMap);

					// Only the first matching row is updated. A product with no stock row in that
					// depot is skipped without any error.
					if (productDepotList != null && productDepotList.size() > 0) {
						ProductDepotRecord productDepotRecord =  productDepotList.get(0);
						String depotStatus = "uptosnuff";
						productDepotRecord.setStockLastChanggeTime(new Timestamp(System.currentTimeMillis()));
						// The status is recomputed against the new threshold, comparing float
						// values. Stock 8 with a new alert of 10 gives "missing". Stock 10 with
						// alert 10 is not below it, so it stays "uptosnuff".
						if(
								productDepotRecord.getStockNumber().floatValue() < stockAlertness.floatValue()
						){
							depotStatus = "missing";
						}
						productDepotRecord.setStockStatus(depotStatus);
						productDepotRecord.setStockAlertnessNumber(stockAlertness);
						productDepotRecordDAO.updateByPrimaryKeySelective(productDepotRecord);
					}
				}
			}
		}
		// Returns 1 no matter how many entries were skipped or updated.
		return 1;
	}

	/**
	 * [方法功能中文描述]：盘点时更新库存记录，并新增库存变更记录
	 * 
	 * @param record
	 * @param productId
	 * @param depotId
	 * @return
	 */
	public int updateByPrimaryKeySelectiveByDepotCheck(ProductDepotRecord record,int productId,int depotId) throws Exception {


		int resultText = 1;

		List<ProductStockChanggeVo> productStockChanggeVoList = new ArrayList<ProductStockChanggeVo>();
		ProductStockChanggeVo stockChanggeVo = new ProductStockChanggeVo();

		// The stored row is read before the update below, so depotRecord keeps the values from
		// before the check. Moving this read after the update would make the before and after
		// snapshots identical.
		ProductRecord  productRecord = productRecordMan.selectByPrimaryKey(productId);
		ProductDepotRecord	depotRecord = this.selectByPrimaryKey(record.getProductDepotRecordId());
		DepotInfo depotInfo = depotInfoMan.selectByPrimaryKey(depotId);
		
		String depotStatus = "uptosnuff";
		record.setStockLastChanggeTime(new Timestamp(System.currentTimeMillis()));
		// The incoming record must carry both stockNumber and stockAlertnessNumber, or the float
		// comparison throws a NullPointerException.
		if(
				record.getStockNumber().floatValue() < record.getStockAlertnessNumber().floatValue()
		){
			depotStatus = "missing";
		}
		record.setStockStatus(depotStatus);
		//盘存操作的时候重置待出库数量为0
		record.setStockWaitSendproductNumber(BigDecimal.ZERO);
		// This is a selective update, so fields left null in record keep their stored values.
		productDepotRecordDAO.updateByPrimaryKeySelective(record);
		
		stockChanggeVo.setChanggeAfterRecord(record);
		stockChanggeVo.setChanggeBeforRecord(depotRecord);
		// The direction comes from comparing the two stock numbers. Before 12 and after 9 gives
		// "update_depot_out". Equal stock counts as "update_depot_add".
		if( depotRecord.getStockNumber().floatValue() > record.getStockNumber().floatValue()){
			stockChanggeVo.setOperationType("update_depot_out");
		}  else {
			stockChanggeVo.setOperationType("update_depot_add");
		}
		stockChanggeVo.setProduct(productRecord);
		stockChanggeVo.setDepotAddress(depotInfo.getDepotAddress());

		stockChanggeVo.setRemark("系统帐存库存调整");

		productStockChanggeVoList.add(stockChanggeVo);
		
		// Writes exactly one change record. Its amount is the size of the difference, such as 3 in
		// the example above.
		this.insertProductStockChanggeRecord(productStockChanggeVoList);


		// Always 1 on return; any failure reaches the caller as an exception.
		return resultText;
	}

	/**
	 * [方法功能中文描述]：根据商品id，删除相应的库存信息
	 * 
	 * @param hasMap
	 * @return
	 */
	public int deleteProductDepotByProductId(Map hasMap) throws Exception {
		// The error is logged and the same exception rethrown, so 1 is returned only when the DAO
		// call completes.
		try {
			productDepotRecordDAO.deleteProductDepotByProductId(hasMap);
			return 1;
		} catch (Exception e) {
			logger.error("删除库存记录失败",e);
			throw e;
		}
	}

	/**
	 * [方法功能中文描述]：根据商品id，查询相应的库存信息
	 * 
	 * @param hashMap
	 * @return
	 */
	public List<ProductDepotRecord> selectProductDepotByProductId(Map hashMap) throws Exception {
		try {
			List list = productDepotRecordDAO.selectProductDepotByProductId(hashMap);
			// The rows are formatted for the "product_depot_record" table using the two precision
			// lengths, so callers, including the transfer, receive already rounded values.
			List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
			List resultlist = MyUtils.formatList(list, "product_depot_record", number.get(0), number.get(1));
			return resultlist;
		} catch (Exception e) {
			logger.error("查询库存记录失败",e);
			throw e;
		}
	}

	


	/**
	 * [方法功能中文描述]：商品库存调拨，更新调出库和调入库的库存记录
	 * 
	 * @param productId   商品id
	 * @param depotId       调出的库
	 * @param newdepotId  调入的库
	 * @param stockNumber  调拨的商品数量
	 * @param moveDepotAddress  调出存货地点
	 * @param joinDepotAddress  调入存货地点
	 * @return 1 调拨成功，0 调出库无库存记录，-1 库存不足
	 */
	public int updateProductDepotFold(int productId,int depotId,int newdepotId,BigDecimal stockNumber,String moveDepotAddress,String joinDepotAddress) throws Exception {
		// Stays 0 when the source depot has no stock row for the product. In that case nothing is
		// written.
		int result=0;
		try {
		    //获取当前用户
			PubUserVO user =  MyUtils.getUserInfo();
			List li = new ArrayList();
			Map depotExample = new HashMap();
			li.add(productId);
			depotExample.put("productId", li);
			depotExample.put("depotId", depotId);
			depotExample.put("superiorUsername", user.getSuperiorUsername());
			// Calls this class's own query, so the source stock numbers are precision-formatted
			// before the arithmetic below.
			List<ProductDepotRecord> productDepotList = this.selectProductDepotByProductId(depotExample);
			if(null!=productDepotList&&productDepotList.size()>0){
				ProductDepotRecord productdepot = productDepotList.get(0);
				DictionaryItemVO div = null;
				Map<String,String> customerhasMap = new HashMap<String, String>();
				customerhasMap.put("dictionaryId","depot_accredit_negative");
				customerhasMap.put("superiorUsername", user.getSuperiorUsername());
				// Only the first dictionary item returned is consulted. If there are no items, div
				// stays null and negative stock is not allowed.
				List<DictionaryItemVO> valist = dictionaryMan.getDictionaryItemVOByDictoryId(customerhasMap);
				if( valist != null && valist.size() >0 ) div =  valist.get(0);
				// Unless the item value is exactly "yes", the transfer is refused with -1 when the
				// source stock is zero or less, or when the move would make it negative. For
				// example, stock 5 and a move of 7 gives -2, so -1 is returned before any write.
				// With "yes", this check is skipped entirely.
				if(
						((null==div || !"yes".equals(div.getItemValue())) && (productdepot.getStockNumber().floatValue() <= 0 || productdepot.getStockNumber().subtract(stockNumber).floatValue() < 0))
				){
					return -1;
				}
			
				List<ProductStockChanggeVo> changgeStockRecordList = new ArrayList<ProductStockChanggeVo>();
				ProductStockChanggeVo stockChanggeVo= new ProductStockChanggeVo();
				ProductDepotRecord changgeBeforproductStockPile = new ProductDepotRecord();
				ProductDepotRecord changgeAfterproductStockPile = new ProductDepotRecord();
				stockChanggeVo.setDepotAddress(joinDepotAddress);
				ProductStockChanggeVo stockChanggeOutVo= new ProductStockChanggeVo();

				ProductDepotRecord changgeBeforproductStockPileOut = new ProductDepotRecord();
				ProductDepotRecord changgeAfterproductStockPileOut = new ProductDepotRecord();
				stockChanggeOutVo.setDepotAddress(moveDepotAddress);
				// The before snapshot is the fetched object itself. The after snapshot is a
				// separate bean given that object's properties (destination first in
				// BeanUtils.copyProperties), so later changes to it leave the before values
				// intact.
				changgeBeforproductStockPileOut = productdepot;
				BeanUtils.copyProperties(changgeAfterproductStockPileOut, productdepot);
				List lifold = new ArrayList();
				Map depotExamplefold = new HashMap();
				lifold.add(productId);
				depotExamplefold.put("productId", lifold);
				depotExamplefold.put("depotId", newdepotId);
				depotExamplefold.put("superiorUsername", user.getSuperiorUsername());
			    List<ProductDepotRecord> newproductDepotList = this.selectProductDepotByProductId(depotExamplefold);
			    // When the target depot already has a row, the amount is added to it. A target
			    // stock of 3 and a move of 4 gives 7, and the status is judged against the target
			    // row's own alert number.
			    if(null!=newproductDepotList&&newproductDepotList.size()>0){
			    	ProductDepotRecord productDepotRecord = newproductDepotList.get(0);
			    	changgeBeforproductStockPile = productDepotRecord;
					BeanUtils.copyProperties(changgeAfterproductStockPile, productDepotRecord);
			    	String depotStatus = "uptosnuff";
			    	changgeAfterproductStockPile.setStockNumber(productDepotRecord.getStockNumber().add(stockNumber));
			    	changgeAfterproductStockPile.setStockLastChanggeTime(new Timestamp(System.currentTimeMillis()));
			    	if(
							changgeAfterproductStockPile.getStockNumber().floatValue() < productDepotRecord.getStockAlertnessNumber().floatValue()
					){
						depotStatus = "missing";
					}
					changgeAfterproductStockPile.setStockStatus(depotStatus);
					this.updateByPrimaryKeySelective(changgeAfterproductStockPile);
			    }else{
			    	// With no target row, a new one is created under a key from the
			    	// "ProductDepotRecordIndex" sequence. The moved amount becomes its stock, the
			    	// other counters are zero, and the status is fixed at "uptosnuff".
			    	ProductDepotRecord productDepotRecord =new ProductDepotRecord();
			    	int productDepotRecordId = Toolkit.getInstance().getNextKey("ProductDepotRecordIndex");
			    	productDepotRecord.setProductDepotRecordId(productDepotRecordId);
			    	productDepotRecord.setStockNumber(stockNumber);
			    	productDepotRecord.setStockWaitSendproductNumber(new BigDecimal(0));
			    	productDepotRecord.setSendproductNumber(new BigDecimal(0));
			    	productDepotRecord.setStockAlertnessNumber(new BigDecimal(0));
			    	productDepotRecord.setStockLastChanggeTime(new Timestamp(System.currentTimeMillis()));
			    	productDepotRecord.setSuperiorUsername(user.getSuperiorUsername());
			    	productDepotRecord.setStockStatus("uptosnuff");
			    	this.insert(productDepotRecord);
			    	changgeAfterproductStockPile = productDepotRecord;
					// The before snapshot is a copy of the new row with its stock set to zero. The
					// change record then shows 0 before and the full moved amount after.
					BeanUtils.copyProperties(changgeBeforproductStockPile, productDepotRecord);
					changgeBeforproductStockPile.setStockNumber(BigDecimal.ZERO);

					// The new depot row is given no product or depot id here. This link row ties
					// it to the product and the target depot.
					ProductOrdepotInfRecord productOrdepotInfo = new ProductOrdepotInfRecord();
					productOrdepotInfo.setDepotId(newdepotId);
					productOrdepotInfo.setProductDepotRecordId(productDepotRecordId);
					productOrdepotInfo.setProductId(productId);
					productOrdepotInfo.setSuperiorUsername(user.getSuperiorUsername());
					productOrdepotInfRecordMan.insert(productOrdepotInfo);
			    }
			    stockChanggeVo.setChanggeAfterRecord(changgeAfterproductStockPile);
			    stockChanggeVo.setChanggeBeforRecord(changgeBeforproductStockPile);
			    stockChanggeVo.setOperationType("move_depot_add");
			    stockChanggeVo.setRemark("调入存货地点,调拨入库");

			    String depotStatus = "uptosnuff";
		    	// The source after value is the source stock minus the amount. For example, 10
		    	// minus 4 leaves 6, and the status is judged against the source row's alert
		    	// number.
		    	changgeAfterproductStockPileOut.setStockNumber(productdepot.getStockNumber().subtract(stockNumber));
		    	changgeAfterproductStockPileOut.setStockLastChanggeTime(new Timestamp(System.currentTimeMillis()));
		    	if(
						changgeAfterproductStockPileOut.getStockNumber().floatValue() < productdepot.getStockAlertnessNumber().floatValue()
				){
					depotStatus = "missing";
				}
		    	changgeAfterproductStockPileOut.setStockStatus(depotStatus);
		    	// The target is written before the source. Both rows are changed before any change
		    	// record is inserted.
		    	this.updateByPrimaryKeySelective(changgeAfterproductStockPileOut);

		    	
			    stockChanggeOutVo.setChanggeAfterRecord(changgeAfterproductStockPileOut);
			    stockChanggeOutVo.setChanggeBeforRecord(changgeBeforproductStockPileOut);
			    stockChanggeOutVo.setOperationType("move_depot_out");
			    stockChanggeOutVo.setRemark("被调存货地点,调拨出库");


			    // The product is looked up once and shared by both change records.
			    ProductRecord  productRecord = productRecordMan.selectByPrimaryKey(productId);
			    stockChanggeVo.setProduct(productRecord);
			    stockChanggeOutVo.setProduct(productRecord);
			    
			    // The record for stock coming in is listed first, then the record for stock going
			    // out, so they are inserted in that order.
			    changgeStockRecordList.add(stockChanggeVo);
			    changgeStockRecordList.add(stockChanggeOutVo);

				this.insertProductStockChanggeRecord(changgeStockRecordList);

			    result=1;
			}
			
		} catch (Exception e) {
			logger.error("库存调拨错误", e);
			throw e;
		}
		return result;
	}
	

	/**
	 * [方法功能中文描述]：新增商品进出库时，根据操作类型新增商品货品变更记录（对传入的vo列表做遍历）
	 * 
	 * @param changgeStockRecordList
	 *                 存储有商品变更记录的对象的列表
	 */
	public void insertProductStockChanggeRecord(
			List<ProductStockChanggeVo> changgeStockRecordList) throws Exception {
		try {
			//获取当前用户
			PubUserVO user =  MyUtils.getUserInfo();
			// Each VO must have its before record, after record and product set. A missing one
			// throws a NullPointerException, which is logged and rethrown from the catch below.
			for(ProductStockChanggeVo vo : changgeStockRecordList){
				
				ProductStockChanggeRecord changgeRecord = new ProductStockChanggeRecord();
				BigDecimal productChanggeNumber = BigDecimal.ZERO;//货品变化数量
				// Only the size of the change is stored. Before 10 and after 6 gives 4, and so
				// does before 6 and after 10. The direction is carried by the operation type.
				if(vo.getChanggeBeforRecord().getStockNumber().compareTo(vo.getChanggeAfterRecord().getStockNumber()) >= 0 ){
					productChanggeNumber = vo.getChanggeBeforRecord().getStockNumber().subtract(vo.getChanggeAfterRecord().getStockNumber());
				}else{
					productChanggeNumber = vo.getChanggeAfterRecord().getStockNumber().subtract(vo.getChanggeBeforRecord().getStockNumber());
				}

				changgeRecord.setProductId(vo.getProduct().getProductId());
				changgeRecord.setProductCode(vo.getProduct().getProductCode());
				changgeRecord.setProductName(vo.getProduct().getProductName());
				// The three stock numbers are stored through intValue, which drops any fraction. A
				// stock of 2.5 is recorded as 2.
				changgeRecord.setForestallStockNumber(vo.getChanggeBeforRecord().getStockNumber().intValue());
				changgeRecord.setChanggeStockNumber(productChanggeNumber.intValue());
				changgeRecord.setChanggeStockType(vo.getOperationType());
				changgeRecord.setChanggeSithStockNumber(vo.getChanggeAfterRecord().getStockNumber().intValue());
				changgeRecord.setChanggeStockUserid(user.getId());
				changgeRecord.setChanggeStockUsername(user.getSysUsersName());
				changgeRecord.setChanggeStockTime(MyUtils.getTimeYMDHMS());
				// The waiting-to-send number comes from the after snapshot. After a depot check it
				// is the reset zero, and for a new transfer row it is zero as well.
				changgeRecord.setWaitSendProductNumber(vo.getChanggeAfterRecord().getStockWaitSendproductNumber().longValue());
				changgeRecord.setDepotAdderss(vo.getDepotAddress());
				changgeRecord.setRemark(vo.getRemark());
				productStockChanggeRecordMan.insert(changgeRecord);	
			}
		} catch (Exception e) {
			logger.error("添加商品库存变更记录错误", e);
			throw e;
		}
	}
	
	
	/**
	 * [方法功能中文描述]：开始使用Session中的产品数据创建 盘点入库单
	 * 
	 * @param request
	 * @return
	 * @throws Exception
	 */
	public ProductAddstockRecord createCheckovermuch(HttpServletRequest request) throws Exception{
		try{
			//获取入库单的记录
			ProductAddstockRecord addStockRecord = null;
			// The check rows come from the "include_batch_data" session attribute. If it is absent
			// or empty, null is returned and no document is built.
			List<ProductRecord> productRecordList =(List<ProductRecord>) request.getSession().getAttribute("include_batch_data");					
		    if(productRecordList != null && productRecordList.size() > 0){
				PubUserVO user =  MyUtils.getUserInfo();
				addStockRecord = new ProductAddstockRecord();
		    	List<Integer> format =	fomartPrecisionHelper.getFormartPrecisionLength();
				List<ProductAddstockDetailsRecord> addStockDetailsRecordList = new ArrayList<ProductAddstockDetailsRecord>();
				BigDecimal totalMoney = BigDecimal.ZERO;
				addStockRecord.setProductAddstockTime(MyUtils.getAndFormartCurrDate());//入库日期 
				addStockRecord.setProductAddstockUserid(user.getId());//操作ID 
				addStockRecord.setProductAddstockUsername(user.getSysUsersName());//操作人 
				addStockRecord.setRemark("[库存盘点，盘盈数据入库]");//备注    
				for(ProductRecord record : productRecordList){
					// Only rows marked "overmuch" become lines. A row with a null checkStatus
					// throws a NullPointerException here.
					if(record.getCheckStatus().equals("overmuch")){
					   // The product is reloaded by code to get its stock price. A null price
					   // counts as zero.
					   ProductRecord queryproduct = productRecordMan.selectByPrimaryProductCode(record.getProductCode());									
					   ProductAddstockDetailsRecord details = new ProductAddstockDetailsRecord();
					   //商品数量 
					   BigDecimal checkNumber = record.getCheckNumber();
					   //商品价格 
					   BigDecimal stockMoney = queryproduct.getStockMoney();
					   if(stockMoney == null) stockMoney = BigDecimal.ZERO;
					   //总价 
					   BigDecimal  productMoney = checkNumber.multiply(stockMoney); 
					   					   
					   // The line total is computed from the unrounded values and only then
					   // rounded. For example, 3 × 2.555 gives 7.665, which is rounded to the
					   // money precision, while the quantity is rounded to the quantity precision.
					   checkNumber = MyUtils.fomartprecision(format.get(1), checkNumber);
					   stockMoney = MyUtils.fomartprecision(format.get(0), stockMoney);
					   productMoney = MyUtils.fomartprecision(format.get(0), productMoney);

					   details.setProductId(queryproduct.getProductId());
					   details.setProductCode(queryproduct.getProductCode());
					   details.setProductName(queryproduct.getProductName());//名称
					   details.setProductSpec(queryproduct.getProductSpec());//规格
					   details.setProductUnit(queryproduct.getProductUnit());//单位
					   details.setProductNumber(checkNumber);//商品数量
					   details.setProductPrice(stockMoney);//商品单价
					   details.setTotalMoney(productMoney);//总金额
					   details.setDepotId(record.getDepotId());
					   details.setDepotAddress(record.getDepotAddress());
					   //追加总价
					   totalMoney = totalMoney.add(details.getTotalMoney());
					   addStockDetailsRecordList.add(details);
					}
			    }
			    addStockRecord.setTotalMoney(totalMoney);
			    addStockRecord.setProductAddStockDetails(addStockDetailsRecordList);
			 }
		     // The document is only assembled here. Saving it is left to the caller.
		     return addStockRecord;
		}catch(Exception e){
			logger.error("根据导入的盘点单数据，获取盘盈数据  初始化入库单错误",e);
			throw e;
		}
	}
	
	
	
	
	/**
	 * [方法功能中文描述]：开始使用Session中的产品数据创建 盘亏出库单
	 * 
	 * @param request
	 * @return
	 * @throws Exception   
	 */
	public ProductOutstockRecord createCheckMissing(HttpServletRequest request) throws Exception {
		try{
			//获取出库单的记录
			ProductOutstockRecord outStockRecord = null;
			List<ProductRecord> productRecordList = (List<ProductRecord>) request.getSession().getAttribute("include_batch_data");		
			if(productRecordList != null && productRecordList.size() > 0){
				PubUserVO user =  MyUtils.getUserInfo();
				outStockRecord = new ProductOutstockRecord();
		    	List<Integer> format =	fomartPrecisionHelper.getFormartPrecisionLength();
				List<ProductOutstockDetailsRecord> addStockDetailsRecordList = new ArrayList<ProductOutstockDetailsRecord>();
				BigDecimal totalMoney = BigDecimal.ZERO;
				outStockRecord.setProductOutstockDate(MyUtils.getAndFormartCurrDate());//出库日期 
				outStockRecord.setOutstockUserid(user.getId());//操作ID 
				outStockRecord.setOutstockUsername(user.getSysUsersName());//操作人 
				outStockRecord.setRemark("[库存盘点，盘亏数据出库]");//备注    
				for(ProductRecord record : productRecordList){
					// Only rows marked "missing" become lines, again with no null check on
					// checkStatus.
					if(record.getCheckStatus().equals("missing")){
					   ProductRecord queryproduct = productRecordMan.selectByPrimaryProductCode(record.getProductCode());									
					   ProductOutstockDetailsRecord details = new ProductOutstockDetailsRecord();
					   //商品数量 
					   BigDecimal checkNumber = record.getCheckNumber();
					   // The absolute value is taken through float, so a shortfall held as -3
					   // becomes 3. Any tiny binary error from the float step is trimmed by the
					   // quantity rounding below.
					   checkNumber =  new BigDecimal(Math.abs(checkNumber.floatValue()));
					   //商品价格 
					   BigDecimal sellMoney = queryproduct.getSellMoney();
					   if(sellMoney == null) sellMoney = BigDecimal.ZERO;
					   //总价 
					   BigDecimal  productMoney = checkNumber.multiply(sellMoney); 
					   
					   checkNumber = MyUtils.fomartprecision(format.get(1), checkNumber);
					   sellMoney = MyUtils.fomartprecision(format.get(0), sellMoney);
					   productMoney = MyUtils.fomartprecision(format.get(0), productMoney);

					   details.setProductId(queryproduct.getProductId());
					   details.setProductCode(queryproduct.getProductCode());
					   details.setProductName(queryproduct.getProductName());//名称
					   details.setProductSpec(queryproduct.getProductSpec());//规格
					   details.setProductUnit(queryproduct.getProductUnit());//单位
					   details.setProductNumber(checkNumber);//商品数量
					   details.setProductPrice(sellMoney);//商品单价
					   details.setTotalMoney(productMoney);//总金额
					   details.setDepotId(record.getDepotId());
					   details.setDepotAddress(record.getDepotAddress());
					   // The discount percentage is fixed at one for every shortfall line.
					   details.setAgionPercentage(BigDecimal.ONE);//折扣百分比
					   //追加总价
					   totalMoney = totalMoney.add(details.getTotalMoney());
					   addStockDetailsRecordList.add(details);
					}
			    }
				outStockRecord.setTotalMoney(totalMoney);
				outStockRecord.setOutstockDetails(addStockDetailsRecordList);
			 }
		     return outStockRecord;
		}catch(Exception e){
			logger.error("根据导入的盘点单数据，获取盘亏数据  初始化出库单错误",e);
			throw e;
		}
	}
	

	/**
	 * [方法功能中文描述]：更新部分库存字段
	 * 
	 * @param record
	 * @param example
	 * @return
	 */
	public int updateByExampleSelective(ProductDepotRecord record,
			ProductDepotRecordExample example) {
		// Fields left null in record are not written to the rows matched by example.
		return productDepotRecordDAO.updateByExampleSelective(record, example);
	}

	/**
	 * [方法功能中文描述]：根据主键更新库存记录
	 * 
	 * @param record
	 * @return
	 */
	public int updateByPrimaryKey(ProductDepotRecord record) {
		// Sends the whole record to the DAO. The stock-changing methods in this class use the
		// selective variant below instead.
		return productDepotRecordDAO.updateByPrimaryKey(record);
	}

	/**
	 * [方法功能中文描述]：根据主键更新部分库存字段
	 * 
	 * @param record
	 * @return
	 */
	public int updateByPrimaryKeySelective(ProductDepotRecord record) {
		// Used by the transfer for both depot rows, so fields left null in those beans keep their
		// stored values.
		return productDepotRecordDAO.updateByPrimaryKeySelective(record);
	}

	public IDictionaryMan getDictionaryMan() {
		return dictionaryMan;
	}

	public void setDictionaryMan(IDictionaryMan dictionaryMan) {
		this.dictionaryMan = dictionaryMan;
	}

	public SystemOperatLogMan getSystemOperatLogMan() {
		return systemOperatLogMan;
	}

	public FomartPrecisionHelper getFomartPrecisionHelper() {
		return fomartPrecisionHelper;
	}

}
