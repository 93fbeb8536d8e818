/*
 * Manages the current user's products, scoped in most methods by the superiorUsername from
 * MyUtils.getUserInfo(). It keeps in step each product's row, its per-depot stock records and
 * depot links, its customer-type price rows, and its uploaded photo with an outline thumbnail. The
 * array-based create and the edit both route through insertProductOrDepot, which writes the
 * product row with the first depot that has a stock quantity, then one stock record and link per
 * such depot. Edit first deletes the old stock and link rows, then copies the old waiting and sent
 * quantities onto the re-created ones. Price rows are replaced wholesale, and the photo is updated
 * or inserted before its thumbnail is refreshed or created. Reads pass their rows through
 * MyUtils.formatList with the two precision lengths from fomartPrecisionHelper.
 */
package com.dorlalix.product.production.man;

import com.dorlalix.common.action.FomartPrecisionHelper;
import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.CommonUtil;
import com.dorlalix.common.util.Pages;
import com.dorlalix.common.util.UploadUtil;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.upload.man.impl.FileUploadMan;
import com.dorlalix.component.upload.model.FileUploadVO;
import com.dorlalix.component.upload.model.FileUploadVOExample;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.depot.man.ProductAddstockDetailsRecordMan;
import com.dorlalix.product.depot.man.ProductDepotRecordMan;
import com.dorlalix.product.depot.man.ProductOrdepotInfRecordMan;
import com.dorlalix.product.depot.man.ProductOutstockDetailsRecordMan;
import com.dorlalix.product.depot.model.ProductDepotRecord;
import com.dorlalix.product.depot.model.ProductOrdepotInfRecord;
import com.dorlalix.product.depot.model.ProductOrdepotInfRecordExample;
import com.dorlalix.product.log.man.SystemOperatLogMan;
import com.dorlalix.product.production.dao.ProductPriceRecordDAO;
import com.dorlalix.product.production.dao.ProductRecordDAO;
import com.dorlalix.product.production.model.ProductPriceRecord;
import com.dorlalix.product.production.model.ProductPriceRecordExample;
import com.dorlalix.product.production.model.ProductRecord;
import com.dorlalix.product.production.model.ProductRecordExample;
import com.dorlalix.util.Toolkit;
import com.dorlalix.util.ToolkitException;

import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.struts2.ServletActionContext;

public class ProductRecordManImpl extends BaseMan implements ProductRecordMan {
	
	/**
	 * Collaborators are set only through the setters in this class; a method that reaches one left
	 * unset fails with a NullPointerException.
	 */
	private FileUploadMan fileUploadMan;
	
	private ProductRecordDAO productRecordDAO ;
	
	private SystemOperatLogMan systemOperatLogMan;
	
	private ProductPriceRecordDAO productPriceRecordDAO;
	
	
	/**
	 * Supplies the list of two precision lengths passed to MyUtils.formatList on every formatted
	 * read; the second one is also used alone for stock quantities in
	 * selectProductByProductCodeLoadDepot.
	 */
	private FomartPrecisionHelper fomartPrecisionHelper;
	
	public void setFomartPrecisionHelper(FomartPrecisionHelper fomartPrecisionHelper) {
		this.fomartPrecisionHelper = fomartPrecisionHelper;
	}
	private ProductDepotRecordMan productDepotRecordMan;
	
	private ProductOrdepotInfRecordMan productOrdepotInfRecordMan;
	
    private ProductOutstockDetailsRecordMan productOutstockDetailsRecordMan;
	
	private ProductAddstockDetailsRecordMan productAddstockDetailsRecordMan;
    
	
	
	public FileUploadMan getFileUploadMan() {
		return fileUploadMan;
	}
	public ProductAddstockDetailsRecordMan getProductAddstockDetailsRecordMan() {
		return productAddstockDetailsRecordMan;
	}
	public ProductOutstockDetailsRecordMan getProductOutstockDetailsRecordMan() {
		return productOutstockDetailsRecordMan;
	}
	

	public SystemOperatLogMan getSystemOperatLogMan() {
		return systemOperatLogMan;
	}
	public void setProductAddstockDetailsRecordMan(
			ProductAddstockDetailsRecordMan productAddstockDetailsRecordMan) {
		this.productAddstockDetailsRecordMan = productAddstockDetailsRecordMan;
	}
	public void setProductOutstockDetailsRecordMan(
			ProductOutstockDetailsRecordMan productOutstockDetailsRecordMan) {
		this.productOutstockDetailsRecordMan = productOutstockDetailsRecordMan;
	}
	public ProductOrdepotInfRecordMan getProductOrdepotInfRecordMan() {
		return productOrdepotInfRecordMan;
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
	/**
	 * Creates a product with a single depot taken from record.getDepotId(). It resolves the
	 * product code, allocates the product id, and inserts the product row. It then adds a
	 * zero-stock depot record and a link joining product, depot and that record, and finally
	 * stores the photo when one is given. It returns 1 on success; any failure propagates as an
	 * exception.
	 */
	@Override
	public int insert(ProductRecord record, FileUploadVO uplaod) throws Exception {
    	
    	String productCode = record.getProductCode();
		PubUserVO user = MyUtils.getUserInfo();
    	//当产品编号不为空且与其他产品编号重复时
    	if (record.getProductCode()== null || ("").equals(record.getProductCode())){
    		productCode = Toolkit.getInstance().generateCode("product_code",user.getSuperiorUsername());
    	}else{
    		ProductRecordExample productExample = new ProductRecordExample();
    		ProductRecordExample.Criteria productCriteria = productExample.createCriteria();
    		productCriteria.andProductCodeEqualTo(productCode);
    		productCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
    		List<ProductRecord> list = productRecordDAO.selectByExample(productExample);
    		// A submitted code already used under this superior account is replaced rather than
    		// rejected. For example, "P001" taken by another product becomes a freshly generated
    		// code, so the caller sees the final code only on record afterwards.
    		if (list != null && list.size() > 0) {
    			productCode = Toolkit.getInstance().generateCode("product_code",user.getSuperiorUsername());
    		} 
    	}
    	record.setProductCode(productCode);
		// The id is allocated here rather than by the insert, because the depot link and the photo
		// rows below need it.
		int productId = Toolkit.getInstance().getNextKey("ProductionId");
		record.setProductId(productId);
		productRecordDAO.insert(record);
		
		ProductDepotRecord productDepotRecord = new ProductDepotRecord();
		int productDepotRecordId = Toolkit.getInstance().getNextKey("ProductDepotRecordIndex");
		productDepotRecord.setProductDepotRecordId(productDepotRecordId);
		BigDecimal stockNumber = new BigDecimal(0);
		BigDecimal stockAlertnessNumber = new BigDecimal(0);
		productDepotRecord.setStockNumber(stockNumber);
		productDepotRecord.setStockWaitSendproductNumber(stockNumber);
		productDepotRecord.setSendproductNumber(stockNumber);
		productDepotRecord.setStockAlertnessNumber(stockAlertnessNumber);
		productDepotRecord.setStockLastChanggeTime(new Timestamp(System.currentTimeMillis()));
		productDepotRecord.setSuperiorUsername(record.getSuperiorUsername());
		// Both values were just set to 0, and 0 < 0 is false, so this path always stores
		// "uptosnuff".
		if (stockNumber.intValue() < stockAlertnessNumber.intValue()) {
			productDepotRecord.setStockStatus("missing");
		} else {
			productDepotRecord.setStockStatus("uptosnuff");
		}
		// The stock record goes in first, so that the link below can carry its freshly allocated
		// productDepotRecordId.
		productDepotRecordMan.insert(productDepotRecord);
		ProductOrdepotInfRecord productOrdepotInfo = new ProductOrdepotInfRecord();
		productOrdepotInfo.setDepotId(record.getDepotId());
		productOrdepotInfo.setProductDepotRecordId(productDepotRecordId);
		productOrdepotInfo.setProductId(productId);
		productOrdepotInfo.setSuperiorUsername(record.getSuperiorUsername());
		productOrdepotInfRecordMan.insert(productOrdepotInfo);
    	
    	/**
		 * 如果修改有文件上传,先查询文件表中是否物已经有上一次上传的记录 如果有先修改后新增
		 */
		if (uplaod!=null) {
			insertUploadFile(productId,uplaod);
		}
    	
    	return 1;
    	
    }
    
    /**
     * Creates a product across several depots. Unlike the other overload, the product row is not
     * inserted here but inside insertProductOrDepot with editType "add". It is therefore written
     * only when at least one depot entry has a non-blank stock number. Prices and the photo are
     * handled afterwards either way.
     */
    public int insert(ProductRecord record,FileUploadVO upload,String[] depotIdList,String[] depotAddressList,
    		String[] stockNumberList,String[] stockAlertnessNumberList,List<ProductPriceRecord> productPriceRecordList) throws Exception {
    	
    	String productCode = record.getProductCode();
		PubUserVO user = MyUtils.getUserInfo();
    	//当产品编号不为空且与其他产品编号重复时
    	if (record.getProductCode()== null || ("").equals(record.getProductCode())){
    		productCode = Toolkit.getInstance().generateCode("product_code",user.getSuperiorUsername());
    	}else{
    		ProductRecordExample productExample = new ProductRecordExample();
    		ProductRecordExample.Criteria productCriteria = productExample.createCriteria();
    		productCriteria.andProductCodeEqualTo(productCode);
    		productCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
    		List<ProductRecord> list = productRecordDAO.selectByExample(productExample);
    		if (list != null && list.size() > 0) {
    			productCode = Toolkit.getInstance().generateCode("product_code",user.getSuperiorUsername());
    		} 
    	}
    	record.setProductCode(productCode);
    	
		int productId = Toolkit.getInstance().getNextKey("ProductionId");
		record.setProductId(productId);
		
		this.insertProductOrDepot(user,record, depotIdList, stockNumberList, stockAlertnessNumberList, depotAddressList,"add");
		
		//处理商品价格问题
		this.updateProductPriceRecords(productId, productPriceRecordList);
    	/**
		 * 如果修改有文件上传,先查询文件表中是否物已经有上一次上传的记录 如果有先修改后新增
		 */
		if (upload!=null) {
			this.insertUploadFile(productId,upload);
		}
    	return 1;
    	
    }
    
    
    /**
     * Walks the parallel arrays by the index of depotId. stockNumber, stockAlertnessNumber and
     * depotAddressList must each be at least as long as depotId. For each kept entry it adds one
     * stock record and one link. The product row is written once, from the first kept entry:
     * inserted when editType is "add", otherwise updated selectively.
     */
    public void insertProductOrDepot(PubUserVO user,ProductRecord record,String[] depotId,String[] stockNumber,
    		String[] stockAlertnessNumber,String[] depotAddressList,String editType) throws Exception {
    	try {
    		int index = 0;
    		for(int i=0;i<depotId.length;i++){
    			// An entry with a blank stock number gets no stock record and no link. With
    			// depotId {"3","7"} and stockNumber {"","5"}, only depot 7 is kept, and the
    			// product row takes depot 7 and its address.
    			if (stockNumber[i] == null || ("").equals(stockNumber[i])) {
    				continue;
    			}
    			// A non-numeric depot id or quantity throws NumberFormatException; the catch below
    			// logs it and rethrows it unchanged.
    			int depotIn = Integer.parseInt(depotId[i].trim());
    			BigDecimal stockNumberIn = new BigDecimal(0);
    			BigDecimal stockAlertnessNumberIn = new BigDecimal(0);
    			String depotaddRess = "";
    			if (stockNumber[i] != null && !"".equals(stockNumber[i])) {
    				stockNumberIn = new BigDecimal(stockNumber[i].trim());
    			} 
    			if (stockAlertnessNumber[i] != null && !"".equals(stockAlertnessNumber[i])) {
    				// A blank alert level stays 0. Stock "5" with alert "" compares 5 against 0
    				// and gives "uptosnuff", while stock "-1" gives "missing".
    				stockAlertnessNumberIn = new BigDecimal(stockAlertnessNumber[i].trim());
    			}
    			depotaddRess = depotAddressList[i];
    			// index counts only kept entries, so skipped leading depots cannot stop the
    			// product row from being written with the first kept one.
    			if (index == 0) {
    				record.setDepotId(depotIn);
    				record.setDepotAddress(depotaddRess);
    				if("add".equals(editType)){
    					productRecordDAO.insert(record);	
    				} else {
    					productRecordDAO.updateByPrimaryKeySelective(record);
    				}
    			}
    			index++;
				ProductDepotRecord productDepotRecord = new ProductDepotRecord();
				int productDepotRecordId = Toolkit.getInstance().getNextKey("ProductDepotRecordIndex");
				productDepotRecord.setProductDepotRecordId(productDepotRecordId);
				productDepotRecord.setStockNumber(stockNumberIn);
				// Re-created depot records start with zero waiting-to-send and zero sent
				// quantities; the update path then puts back those of the depot's former row.
				productDepotRecord.setStockWaitSendproductNumber(new BigDecimal(0));
				productDepotRecord.setSendproductNumber(new BigDecimal(0));
				productDepotRecord.setStockAlertnessNumber(stockAlertnessNumberIn);
				productDepotRecord.setStockLastChanggeTime(new Timestamp(System.currentTimeMillis()));
				productDepotRecord.setSuperiorUsername(user.getSuperiorUsername());
				// The full decimal values are compared. For example, stock 2.9 against alert 3
				// gives "missing", and stock 3.5 against alert 3.9 gives "missing" as well.
				if (stockNumberIn.compareTo(stockAlertnessNumberIn) < 0) {
					productDepotRecord.setStockStatus("missing");
				} else {
					productDepotRecord.setStockStatus("uptosnuff");
				}
				productDepotRecordMan.insert(productDepotRecord);
				
				ProductOrdepotInfRecord productOrdepotInfo = new ProductOrdepotInfRecord();
				productOrdepotInfo.setDepotId(depotIn);
				productOrdepotInfo.setProductDepotRecordId(productDepotRecordId);
				productOrdepotInfo.setProductId(record.getProductId());
				productOrdepotInfo.setSuperiorUsername(user.getSuperiorUsername());
				productOrdepotInfRecordMan.insert(productOrdepotInfo);
    		}

    	} catch (Exception e) {
    		// Rethrowing keeps the original exception for the calling create or edit method, which
    		// logs it again and passes it on.
    		logger.error("建议产品与仓库关系错误", e);
    		throw e;
    	}
    	
    }

	/**
	 * Stores the product photo as a row whose annexNumber is the product id as text and whose
	 * annexType is "productPhoto". An existing row is overwritten in place and its thumbnail
	 * regenerated. Otherwise a new row and a new thumbnail row are created.
	 */
	public void insertUploadFile(int productId, FileUploadVO upload)throws Exception {
		try {
			FileUploadVOExample fileuploadExample = new FileUploadVOExample();
			FileUploadVOExample.Criteria fileCriteria = fileuploadExample.createCriteria();
			fileCriteria.andAnnexNumberEqualTo(productId+"");
			fileCriteria.andAnnexTypeEqualTo("productPhoto");
			List<FileUploadVO> fileList = fileUploadMan.selectByExample(fileuploadExample);
			
			if (fileList!=null&&fileList.size()>0) {
				// Only the first matching row is reused; the new upload takes its uploadId so that
				// the selective update overwrites that row.
				FileUploadVO hostryFile = fileList.get(0);
				upload.setUploadId(hostryFile.getUploadId());
				// A selective update leaves stored columns alone where the upload's fields are
				// null, for example annexType and annexNumber, which this branch does not set.
				fileUploadMan.updateByPrimaryKeySelective(upload);
				
				//修改产品缩略图
				this.changgeLuesuotu(upload, productId);
			}else{
				int nextKey = Toolkit.getInstance().getNextKey("FileUpload");
				upload.setUploadId(nextKey);
				upload.setAnnexType("productPhoto");
				upload.setAnnexNumber(productId+"");
				
				// The insert must come before createLuesuotu, because that method reuses this same
				// object. Afterwards upload holds the thumbnail's id, type and URL rather than the
				// photo's.
				fileUploadMan.insert(upload);
			
				this.createLuesuotu(upload);
			}
		} catch (Exception e) {
			logger.error("编辑货品信息失败", e);
			throw e;
		}
	}
	
	/**
	 * 生成略缩图
	 * @param upload
	 * @throws IOException 
	 */
	public void createLuesuotu(FileUploadVO upload) throws IOException{
		MyUtils.getUserInfo();
		// Turns the just-stored photo object into a second row of type "productPhoto_outline",
		// pointing at a new image file. It needs a live Struts request, because file paths are
		// resolved against the web application root from ServletActionContext.
		int nextKey = Toolkit.getInstance().getNextKey("FileUpload");
		upload.setUploadId(nextKey);
		upload.setAnnexType("productPhoto_outline");
		
		// The file name is the millisecond clock followed by whatever UploadUtil.getExtention
		// returns for the original real file name.
		String filename =  System.currentTimeMillis()
				+ UploadUtil.getExtention(upload.getAnnexRealName());
		//原文件地址
		String oldFilePath = ServletActionContext.getRequest().getRealPath("") + upload.getAnnexUrl();
		//目标文件地址
		String newFilePath = ServletActionContext.getRequest().getRealPath("") + "/upload/product/"+filename;

		// The source is the photo's stored URL under the web root. Its annexUrl is replaced only
		// after the copy, because the copy still needs the original path.
		CommonUtil.copyoutlineImage(oldFilePath,newFilePath);
		
		upload.setAnnexUrl("/upload/product/"+filename);
		
		fileUploadMan.insert(upload);
	
	}
	/**
	 * Regenerates the outline image for a product whose photo was overwritten. The old outline
	 * file is deleted, a new one is copied from uploadVo's image, and only the outline row's
	 * annexUrl is updated. If no "productPhoto_outline" row exists for the product, nothing is
	 * created or changed.
	 */
	public void changgeLuesuotu(FileUploadVO uploadVo,int productId) throws IOException{
		FileUploadVOExample fileuploadExample = new FileUploadVOExample();
		FileUploadVOExample.Criteria fileCriteria = fileuploadExample.createCriteria();
		fileCriteria.andAnnexNumberEqualTo(productId+"");
		//原小图在产品中的位置
		fileCriteria.andAnnexTypeEqualTo("productPhoto_outline");
		List<FileUploadVO> fileList = fileUploadMan.selectByExample(fileuploadExample);
		
		if (fileList!=null&&fileList.size()>0) {
			MyUtils.getUserInfo();
			FileUploadVO upload = fileList.get(0);
			//删除原小图
			UploadUtil.deletePcbFile(ServletActionContext.getRequest().getRealPath("") + upload.getAnnexUrl());

			//重新生成小图
			String filename =  System.currentTimeMillis() + UploadUtil.getExtention(uploadVo.getAnnexRealName());
			String temPath = ServletActionContext.getRequest().getRealPath("") + "/upload/product/";
			//原文件地址
			String oldFilePath = ServletActionContext.getRequest().getRealPath("") + uploadVo.getAnnexUrl();
			//目标文件地址
			String newFilePath = temPath+filename;

			CommonUtil.copyoutlineImage(oldFilePath,newFilePath);
			
			upload.setAnnexUrl("/upload/product/"+filename);
		
			// The row keeps its uploadId and annexType; only the URL now points at the new file.
			fileUploadMan.updateByPrimaryKeySelective(upload);
		}
	
	}
	
    /**
     * Writes every column of the row, including nulls, unlike the selective variants.
     */
    public int updateByPrimaryKey(ProductRecord record) {
        return productRecordDAO.updateByPrimaryKey(record);
    }
	@Override
	public int updateByPrimaryKeySelective(ProductRecord record, FileUploadVO uplaod) throws Exception {
		return 1;
	}
    /**
     * Edits a product. It checks that the product belongs to the current superior account and
     * returns 0 with nothing changed if not. It then rebuilds the depot rows, restores shipped
     * quantities, replaces prices and handles the photo, returning 1. Exceptions are logged and
     * rethrown.
     */
    public int updateByPrimaryKeySelective(ProductRecord record,FileUploadVO fileupload,String[] depotId, String[] depotAddress,
    		String[] stockNumber, String[] stockAlertnessNumber,List<ProductPriceRecord> productPriceRecordList ) throws Exception {
    	try {
    		PubUserVO user = MyUtils.getUserInfo();
    		List<Integer> ownIdList = new ArrayList<Integer>();
    		ownIdList.add(record.getProductId());
    		ProductRecordExample ownExample = new ProductRecordExample();
    		ProductRecordExample.Criteria ownCriteria = ownExample.createCriteria();
    		ownCriteria.andProductIdIn(ownIdList);
    		ownCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
    		// The ownership check runs before any deletion, so a foreign or unknown productId
    		// never reaches the delete calls.
    		if (productRecordDAO.countByExample(ownExample) == 0) {
    			return 0;
    		}
    		// Forcing the account name onto the record keeps the selective update inside
    		// insertProductOrDepot from moving the product to another account.
    		record.setSuperiorUsername(user.getSuperiorUsername());
    		List li = new ArrayList();
			li.add(record.getProductId());
			Map hasMap = new HashMap();
			// productId is put in the map as a one-element list, the same shape that
			// deleteByExample(List) passes to deleteProductDepotByProductId.
			hasMap.put("productId", li);
			hasMap.put("superiorUsername", user.getSuperiorUsername());
			// All stock records and depot links of the product are removed before
			// insertProductOrDepot re-creates them. Old rows do not linger, and quantities from
			// before the edit are replaced by the submitted ones; the quantities waiting and sent
			// from a depot are not on the form and stay with its new row.
			List<ProductDepotRecord> oldDepotList = productDepotRecordMan.selectProductDepotByProductId(hasMap);
			productDepotRecordMan.deleteProductDepotByProductId(hasMap);
			ProductOrdepotInfRecordExample depotInfRecordExample = new ProductOrdepotInfRecordExample();
			ProductOrdepotInfRecordExample.Criteria depotInfRecordCriteria = depotInfRecordExample.createCriteria();
			depotInfRecordCriteria.andProductIdEqualTo(record.getProductId());
			depotInfRecordCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
			productOrdepotInfRecordMan.deleteByExample(depotInfRecordExample);
			
			this.insertProductOrDepot(user,record, depotId, stockNumber, stockAlertnessNumber, depotAddress,"update");
			// For each old row, the map passed to the lookup also carries that row's depotId. Each
			// row found gets the old waiting and sent quantities. For example, an old depot 5 row
			// with waiting 4 and sent 10 gives the new depot 5 row 4 and 10. A depot left out of
			// the form has no new row, so its quantities are not carried over.
			for (ProductDepotRecord oldDepot : oldDepotList) {
				hasMap.put("depotId", oldDepot.getDepotId());
				for (ProductDepotRecord newDepot : productDepotRecordMan.selectProductDepotByProductId(hasMap)) {
					ProductDepotRecord sent = new ProductDepotRecord();
					sent.setProductDepotRecordId(newDepot.getProductDepotRecordId());
					sent.setStockWaitSendproductNumber(oldDepot.getStockWaitSendproductNumber());
					sent.setSendproductNumber(oldDepot.getSendproductNumber());
					productDepotRecordMan.updateByPrimaryKeySelective(sent);
				}
			}
			
			//处理商品价格问题
			this.updateProductPriceRecords(record.getProductId(), productPriceRecordList);
			
			// Without a new file the stored photo and thumbnail rows are kept as they are.
			if (fileupload!=null) {
				this.insertUploadFile(record.getProductId(),fileupload);
			}
			return 1;
		} catch (Exception e) {
			logger.error("修改产品信息失败", e);
			throw e;
		}
    	
    }
    
    /**
     * 处理商品价格问题
     * @param productId
     * @param productPriceRecordList
     */
    private void updateProductPriceRecords(Integer productId, List<ProductPriceRecord> productPriceRecordList) {
		// Replaces every price row of the product under the current account. All existing rows are
		// deleted first. Each given row is then inserted with a fresh key, the product id and the
		// account name set on the caller's own objects. A null or empty list simply leaves the
		// product without prices.
		String superiorUsername = MyUtils.getUserInfo().getSuperiorUsername();

		ProductPriceRecordExample pprExample = new ProductPriceRecordExample();
		ProductPriceRecordExample.Criteria pprCriteria = pprExample.createCriteria();
		pprCriteria.andProductIdEqualTo(productId);
		pprCriteria.andSuperiorUsernameEqualTo(superiorUsername);
		productPriceRecordDAO.deleteByExample(pprExample);
		if (productPriceRecordList!=null) {
			for (ProductPriceRecord productPriceRecord : productPriceRecordList) {
				productPriceRecord.setProductPriceRecordId(
						Toolkit.getInstance().getNextKey("product_price_record_index"));
				productPriceRecord.setProductId(productId);
				productPriceRecord.setSuperiorUsername(superiorUsername);
				productPriceRecordDAO.insert(productPriceRecord);
			}
		}
	}
 
	/**
	 * No account condition is added here; the caller's example alone decides which rows are
	 * returned before formatting.
	 */
	public List selectByExample(ProductRecordExample example) throws Exception {
		List list = productRecordDAO.selectByExample(example);
		List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
		return MyUtils.formatList(list, "product",number.get(0),number.get(1));
	}
	
	public List selectProductOrDepot(Map example) throws Exception {
		try {
			List list = productRecordDAO.selectProductOrDepot(example);
			List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
			return MyUtils.formatList(list, "product",number.get(0),number.get(1));
		} catch (Exception e) {
			logger.error("加载仓库信息失败", e);
			throw e;
		}
	}
    
    /**
     * The page keeps its paging data from the DAO, and only its root list is swapped for the
     * formatted one.
     */
    public Pages selectByExample(Pages page, ProductRecordExample example) throws Exception {
    	Pages resultPage = productRecordDAO.selectByExample(page, example);
		List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
		List resultList = MyUtils.formatList(resultPage.getRoot(), "product",number.get(0),number.get(1));
		resultPage.setRoot(resultList);
		return resultPage;
    }
    
    /**
     * formatList is given a single record here, and its result is cast back to ProductRecord.
     */
    public ProductRecord selectByPrimaryKey(Integer productId) throws Exception {
    	try {
    		ProductRecord productRecord = productRecordDAO.selectByPrimaryKey(productId);
			List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
			return (ProductRecord)MyUtils.formatList(productRecord, "product",number.get(0),number.get(1));
		} catch (Exception e) {
			logger.error("根据主键查询货品错误", e);
			throw e;
		}
    }
    
    /**
     * Deletes only product rows matching the caller's example; stock records, depot links and
     * prices are not touched here.
     */
    public int deleteByExample(ProductRecordExample example) throws Exception {
    	try {
			productRecordDAO.deleteByExample(example);
			return 1;
		} catch (Exception e) {
			logger.error("删除货品失败 ！！！！！！！", e);
			throw e;
		}
    
    }
    
	/**
	 * Deletes the listed product ids for the current account, together with their stock records
	 * and depot links, then writes an operation log entry. It returns 3 without deleting anything
	 * when selectProductExistOperation reports a positive count for these ids. Otherwise it
	 * returns 1.
	 */
	public int deleteByExample(List example) throws Exception {
		try {
			PubUserVO user = MyUtils.getUserInfo();
			Map map = new HashMap();
			map.put("superiorUsername",user.getSuperiorUsername());
			map.put("productIdList",example);
			Integer resultStatsu = selectProductExistOperation(map);
			// The check covers the whole list at once. If any one id yields a positive count, none
			// of the products are deleted.
			if (resultStatsu != null && resultStatsu.intValue() > 0) {
				return 3;
			}
			//删除产品信息
			ProductRecordExample deleteExample = new ProductRecordExample();
			ProductRecordExample.Criteria deleteCriteria = deleteExample.createCriteria();
			deleteCriteria.andProductIdIn(example);
			deleteCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
			
			productRecordDAO.deleteByExample(deleteExample);
			
			//删除产品仓库明细、产品仓库关系记录
			Map deleteDepotMap = new HashMap();
			deleteDepotMap.put("productId", example);
			deleteDepotMap.put("superiorUsername", user.getSuperiorUsername());			
			productDepotRecordMan.deleteProductDepotByProductId(deleteDepotMap);
			ProductOrdepotInfRecordExample deleteOperationExample = new ProductOrdepotInfRecordExample();
			ProductOrdepotInfRecordExample.Criteria deleteOperationCriteria = deleteOperationExample.createCriteria();
			deleteOperationCriteria.andProductIdIn(example);
			deleteOperationCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
			productOrdepotInfRecordMan.deleteByExample(deleteOperationExample);
			
			// The remark embeds the id list through its toString, for example "[12, 15]".
			String syslogremark = "删除货品记录及库存、仓库关系记录，货品主键："
						+example;
				systemOperatLogMan.insertLog(user,"删除货品记录",syslogremark);
			return 1;
		} catch (Exception e) {
			logger.error("删除货品失败 ！！！！！！！", e);
			throw e;
		}
	}
	 
    /**
     * Returns whatever string the DAO's batch insert produces; failures are logged and rethrown.
     */
    public String insertInProductBatch(List<ProductRecord> cusotmerlist) throws Exception{
    	try {
    		return  productRecordDAO.insertInProductBatch(cusotmerlist);
    	} catch (Exception e) {
    		  logger.error(" 批量插入货品资料",e);
    		  throw e;
    	}
    }
    
    /**
     * Only ToolkitException is caught and logged here; other exceptions propagate without a log
     * entry.
     */
    public List<ProductRecord> selectByExportProductInfo(Map example) throws Exception{
    	
    	List<ProductRecord> productlist=null;
    	try {
			productlist = productRecordDAO.selectByExportProductInfo(example);
			List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
			productlist = MyUtils.formatList(productlist, "product",number.get(0),number.get(1));
			return productlist;
		} catch (ToolkitException e) {
			logger.error("导出货品信息时出错",e);
			throw e;
		}    	
    }
    
	/**
	 * Removes only the product row by key, with no account condition and no depot or price
	 * cleanup.
	 */
	public int deleteByPrimaryKey(Integer productId) {
        return productRecordDAO.deleteByPrimaryKey(productId);
    }

	public int countByExample(ProductRecordExample example) {
	    return productRecordDAO.countByExample(example);
	}	
	public int updateByExampleSelective(ProductRecord record, ProductRecordExample example){
	    return productRecordDAO.updateByExampleSelective(record,example);
	}
	public int updateByExample(ProductRecord record, ProductRecordExample example){
	    return productRecordDAO.updateByExample(record,example);
	}
	
	public ProductRecordDAO getProductRecordDAO() {
		return productRecordDAO;
	}

	public void setProductRecordDAO(ProductRecordDAO productRecordDAO) {
		this.productRecordDAO = productRecordDAO;
	}
	
	/**
	 * 根据客户类别查询产品对应价格，没有则返回null
	 * 
	 * @param productRecord
	 * @param customerId
	 * @return
	 * @throws Exception
	 */
	private BigDecimal obtainProductPriceByCustomerType(ProductRecord productRecord,Integer customerId) throws Exception {
		// Returns the DAO's price for the product and customer, or null when it finds none, in
		// which case the caller keeps the product's own sellMoney.
		return productPriceRecordDAO.selectProductPriceByCustomerType(productRecord.getProductId(),customerId);
	}

	/**
	 * 用于查询有库存产品信息
	 */
	public Pages<ProductRecord> selectByExample_depot(Pages page,
			Map contionMap) throws Exception {
		// Loads one page of products with stock. When the request comes from a sales order for a
		// specific customer, each product's sellMoney is overridden by that customer's price
		// before the page is formatted.
		try {
			Pages<ProductRecord> resultPage = productRecordDAO.abatorgenerated_selectByExample_depot(page, contionMap);
			List<ProductRecord> productRecords = resultPage.getRoot();
			//销售订单加载产品时，对应产品价格使用客户对应的最新产品价格
			String orderCustomerSign = (String)contionMap.get("orderCustomerSign");
			String orderCustomerOnly = (String)contionMap.get("orderCustomerOnlyId");
			// All three must hold. orderCustomerSign must trim to "order_operation", and
			// orderCustomerOnlyId must be non-empty and parse to a positive id. For example, " 12
			// " becomes 12. A non-numeric id throws NumberFormatException, which is logged and
			// rethrown below.
			if(orderCustomerSign!=null&&orderCustomerSign.trim().equals("order_operation")&&MyUtils.isStrNotEmpty(orderCustomerOnly)){
				Integer customerId = Integer.parseInt(orderCustomerOnly.trim());
				if(customerId>0){
					for (ProductRecord productRecord : productRecords) {
						//根据客户类别取最新产品价格赋给产品
						BigDecimal suitPrice  = obtainProductPriceByCustomerType(productRecord,customerId);
						// Products without a customer price keep their stored sellMoney.
						if(suitPrice!=null){
							productRecord.setSellMoney(suitPrice);
						}
					}
				}
			}
			// Formatting runs after the price substitution, so customer prices get the same
			// precision as stored ones.
			List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
			List<ProductRecord> list = MyUtils.formatList(resultPage.getRoot(), "product",number.get(0),number.get(1));
			resultPage.setRoot(list);
			return resultPage;
		} catch (Exception e) {
			logger.error("查询产品信息失败", e);
			throw e;
		}
	}
	
	
	public void setFileUploadMan(FileUploadMan fileUploadMan) {
		this.fileUploadMan = fileUploadMan;
	}

    
	public void setSystemOperatLogMan(SystemOperatLogMan systemOperatLogMan) {
		this.systemOperatLogMan = systemOperatLogMan;
	}
	
	/**
	 * Same formatting step as the other paged reads, applied to the summary rows from
	 * selectProductDepotCollect.
	 */
	public Pages selectProductDepotCollect(Pages page, Map contionMap) throws Exception {
		try {
			Pages resultPage = productRecordDAO.selectProductDepotCollect(page, contionMap);
			List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
			List list = MyUtils.formatList(resultPage.getRoot(), "product",number.get(0),number.get(1));
			resultPage.setRoot(list);
			return resultPage;
		} catch (Exception e) {
			logger.error("货品明细汇总错误", e);
			throw e;
		}
	}

	/**
	 * Unlike the paged summary, these export rows are returned without precision formatting.
	 */
	public List expProductDepotCollect(Map contionMap) throws Exception {
		try {
			 return productRecordDAO.expProductDepotCollect(contionMap);
		} catch (Exception e) {
			logger.error("货品明细汇总", e);
			throw e;
		}
	}
	
	
	/**
	 * Also unformatted; selectProductByProductCodeLoadDepot relies on this and formats the two
	 * stock fields itself.
	 */
	public List expProductDepotCollectDetails(Map contionMap) throws Exception {
		try {
			 return productRecordDAO.expProductDepotCollectDetails(contionMap);
		} catch (Exception e) {
			logger.error("货品明细汇总", e);
			throw e;
		}
	}
	
	/**
	 * The map carries superiorUsername and productIdList; a null or zero result lets
	 * deleteByExample(List) go ahead.
	 */
	public Integer selectProductExistOperation(Map map) throws Exception {
		try {
			return productRecordDAO.selectProductExistOperation(map);
		} catch (Exception e) {
			logger.error("查询货品是否已有业务产生", e);
			throw e;
		}
	}
	
	public String updateProductOnline(List<Integer> idList,Boolean productOnline) throws Exception {
		String str = "success";
		try {
			// A null or empty list returns "success" without touching the database, which also
			// avoids an empty IN condition.
			if (idList == null || idList.size() == 0) {
				return str;
			}
			
		    // Only productOnline is set, so the selective update changes that single column on
		    // every listed product of the current account.
		    ProductRecord productRecord = new ProductRecord();
		    productRecord.setProductOnline(productOnline);
		    ProductRecordExample prExample =new ProductRecordExample();
		    ProductRecordExample.Criteria prCriteria = prExample.createCriteria();
		    prCriteria.andSuperiorUsernameEqualTo(MyUtils.getUserInfo().getSuperiorUsername());
		    prCriteria.andProductIdIn(idList);
		    
		    productRecordDAO.updateByExampleSelective(productRecord, prExample);
		    
	    } catch (Exception e) {
			str = "fail";
			logger.error("货品上下架时出错",e);
			throw e;
		}
		return str;
	}
	/**
	
	 * 根据产品编号加载产品信息、库存信息
	 * @param productCode
	
	 */
	public ProductRecord selectProductByProductCodeLoadDepot(String productCode) throws Exception{
		// Looks up the product by its code through the detail export query, matching it to the
		// current account. It returns the first row found, or null when there is none.
		try {
			Map contionMap = new HashMap();
			contionMap.put("queryproductCode", productCode);
			contionMap.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
			List<ProductRecord> list = this.expProductDepotCollectDetails(contionMap);
			ProductRecord product = null;
			if (list != null && list.size() > 0) {
				product = list.get(0);
				//格式化小数位数
				List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
				// Only the stock number and the alert level are reformatted, both with the second
				// precision length.
				if (product.getStockNumber() != null && !"".equals(product.getStockNumber())) {
					product.setStockNumber(MyUtils.fomartprecision(number.get(1),product.getStockNumber()));
				}
				if (product.getStockAlertnessNumber() != null && !"".equals(product.getStockAlertnessNumber())) {
					product.setStockAlertnessNumber(MyUtils.fomartprecision(number.get(1),product.getStockAlertnessNumber()));
				}
			}
			return product;
		} catch (Exception e) {
			logger.error("根据产品编号查询 产品信息、库存信息", e);
			throw e;
		}
		
	}
	/**
	
	 * 加载客户类别货品销售价列表
	 * @param productId
	
	 */
	public List<ProductPriceRecord> selectTargetProductPriceList(Integer productId) throws Exception {
		List<ProductPriceRecord> list = null;
		try {
			Map<String,Object> map = new HashMap<String, Object>();
			map.put("productId", productId);
			// The DAO receives the fixed dictionary key "customer_types" along with the product id
			// and account name.
			map.put("dictionaryId", "customer_types");
			map.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
			list = productPriceRecordDAO.selectTargetProductPriceList(map);
			
		} catch (Exception e) {
			logger.error("加载客户类别货品销售价列表时出错", e);
			throw e;
		}
		return list;
	}
	
	/**
	 * 根据产品编号查询唯一产品
	 * @param productCode
	 * @return
	 * @throws Exception
	 */
	public ProductRecord selectByPrimaryProductCode(String productCode)throws Exception {
		// Returns the first product with this code under the current account, or null; the two
		// insert methods keep codes unique per account by regenerating on a clash.
		PubUserVO user = MyUtils.getUserInfo();
		ProductRecordExample productExample = new ProductRecordExample();
		ProductRecordExample.Criteria productCriteria = productExample.createCriteria();
		productCriteria.andProductCodeEqualTo(productCode);
		productCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		List<ProductRecord> list = productRecordDAO.selectByExample(productExample);
		if (list != null && list.size() > 0) {
			return list.get(0);
		}
		return null;
	}
	
	public ProductPriceRecordDAO getProductPriceRecordDAO() {
		return productPriceRecordDAO;
	}
	public void setProductPriceRecordDAO(ProductPriceRecordDAO productPriceRecordDAO) {
		this.productPriceRecordDAO = productPriceRecordDAO;
	}
	public FomartPrecisionHelper getFomartPrecisionHelper() {
		return fomartPrecisionHelper;
	}

}
