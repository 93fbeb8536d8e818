/*
 * Imports product records and serves product queries, with the iBatis "product_record" statements
 * run through the Spring template that SqlMapClientDaoSupport provides. Most methods map
 * one-to-one onto a named statement: single-row CRUD, selects by criteria, and paged lookups that
 * first run a count statement, store it on the Pages object, then fetch one page of rows into it.
 * insertInProductBatch is the import path. For each row it settles a product code, a depot and a
 * catalog, then queues three linked inserts (product, product-depot stock record, and the link row
 * joining them) in one JDBC batch. Its outcome is reported through the shared static resultText
 * string rather than by exception.
 */
package com.dorlalix.product.production.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.dictionary.dao.impl.DictionaryTreeDao;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.catalog.dao.ProductCatalogRecordDAO;
import com.dorlalix.product.catalog.man.ProductCatalogMan;
import com.dorlalix.product.catalog.model.ProductCatalogRecord;
import com.dorlalix.product.catalog.model.ProductCatalogRecordExample;
import com.dorlalix.product.depot.dao.ProductOrdepotInfRecordDAO;
import com.dorlalix.product.depot.man.DepotInfoMan;
import com.dorlalix.product.depot.man.ProductDepotRecordMan;
import com.dorlalix.product.depot.model.DepotInfo;
import com.dorlalix.product.depot.model.DepotInfoExample;
import com.dorlalix.product.depot.model.ProductDepotRecord;
import com.dorlalix.product.depot.model.ProductOrdepotInfRecord;
import com.dorlalix.product.production.model.ProductRecord;
import com.dorlalix.product.production.model.ProductRecordExample;
import com.dorlalix.util.Toolkit;
import com.ibatis.sqlmap.client.SqlMapExecutor;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Spring fills the collaborators through setters. Of them, the shown code reads only depotInfoMan,
 * dictionaryTreedao, productCatalogMan and productCatalogRecordDAO, and all of those reads happen
 * inside the batch import.
 */
public class ProductRecordDAOImpl extends SqlMapClientDaoSupport implements ProductRecordDAO {
	private DepotInfoMan depotInfoMan ;
	private ProductDepotRecordMan productDepotRecordMan;
	private ProductOrdepotInfRecordDAO productOrdepotInfRecordDAO;
	private DictionaryTreeDao dictionaryTreedao;
	private ProductCatalogMan productCatalogMan;
	private ProductCatalogRecordDAO productCatalogRecordDAO;
	public void setDictionaryTreedao(DictionaryTreeDao dictionaryTreedao) {
		this.dictionaryTreedao = dictionaryTreedao;
	}

	public void setProductDepotRecordMan(ProductDepotRecordMan productDepotRecordMan) {
		this.productDepotRecordMan = productDepotRecordMan;
	}

	public void setProductOrdepotInfRecordDAO(ProductOrdepotInfRecordDAO productOrdepotInfRecordDAO) {
		this.productOrdepotInfRecordDAO = productOrdepotInfRecordDAO;
	}

	public DepotInfoMan getDepotInfoMan() {
		return depotInfoMan;
	}

	public void setDepotInfoMan(DepotInfoMan depotInfoMan) {
		this.depotInfoMan = depotInfoMan;
	}

    public void insert(ProductRecord record) {
        getSqlMapClientTemplate().insert("product_record.abatorgenerated_insert", record);
    }

    public int updateByPrimaryKey(ProductRecord record) {
        int rows = getSqlMapClientTemplate().update("product_record.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    public int updateByPrimaryKeySelective(ProductRecord record) {
        int rows = getSqlMapClientTemplate().update("product_record.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    public List selectByExample(ProductRecordExample example) {
        List list = getSqlMapClientTemplate().queryForList("product_record.abatorgenerated_selectByExample", example);
        return list;
    }
    public List selectProductOrDepot(Map conditionMap) {
        List list = getSqlMapClientTemplate().queryForList("product_record.selectProductOrDepot", conditionMap);
        return list;
    }
    /**
     * Counts first so Pages knows the total row count, then passes getPageAccount() and
     * getCurreRow() as iBatis's skip-results and max-results arguments, in that order. The same
     * ProductRecordExample drives both queries, so the total and the page always share one filter.
     */
    public Pages selectByExample(Pages page,ProductRecordExample example) {
    	Integer count = this.countByExample(example);
    	page.setCountRow(count);
   		List list = getSqlMapClientTemplate().queryForList("product_record.abatorgenerated_selectByExample", example, page.getPageAccount(), page.getCurreRow());
   		page.setRoot(list);
        return page;
    }
    
    public ProductRecord selectByPrimaryKey(Integer productId) {
        ProductRecord key = new ProductRecord();
        key.setProductId(productId);
        ProductRecord record = (ProductRecord) getSqlMapClientTemplate().queryForObject("product_record.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    public int deleteByExample(ProductRecordExample example) {
        int rows = getSqlMapClientTemplate().delete("product_record.abatorgenerated_deleteByExample", example);
        return rows;
    }

    public int deleteByPrimaryKey(Integer productId) {
        ProductRecord key = new ProductRecord();
        key.setProductId(productId);
        int rows = getSqlMapClientTemplate().delete("product_record.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    /**
     * The count statement's Integer result is unboxed directly, so this relies on the statement
     * always returning a row.
     */
    public int countByExample(ProductRecordExample example) {
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("product_record.abatorgenerated_countByExample", example);
        return count.intValue();
    }

    public int updateByExampleSelective(ProductRecord record, ProductRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("product_record.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    public int updateByExample(ProductRecord record, ProductRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("product_record.abatorgenerated_updateByExample", parms);
        return rows;
    }

    /**
     * Wraps the criteria in a copy of the example made by its copy constructor and carries the
     * record beside it. The updateByExample statements can then read the criteria and the new
     * column values from a single parameter object.
     */
    private static class UpdateByExampleParms extends ProductRecordExample {
        private Object record;

        public UpdateByExampleParms(Object record, ProductRecordExample example) {
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }
    /**
     * Same count-then-page pattern as selectByExample(Pages, ...), but filtered by a free-form
     * condition map against the depot-joined statements.
     */
    public Pages<ProductRecord> abatorgenerated_selectByExample_depot(Pages page, Map contionMap) {
		Integer count =(Integer) getSqlMapClientTemplate().queryForObject("product_record.abatorgenerated_selectByExample_depot_count", contionMap);
		page.setCountRow(count);
		List list = getSqlMapClientTemplate().queryForList("product_record.abatorgenerated_selectByExample_depot",contionMap,page.getPageAccount(), page.getCurreRow());
        page.setRoot(list);
        return page;
	}
    /**
     * Static, so all instances share one outcome slot. insertInProductBatch writes it under its
     * class-wide lock and returns it; any other reader sees whatever the last import left there.
     */
    private static String resultText="success";
    private static String productType = "";
    private static String productTypeCode = "";
    /**
     * Escapes the five HTML-significant characters so row values can sit inside the HTML-formatted
     * error messages; for example, a<b becomes a&lt;b. A null input yields an empty string.
     */
    private static String escapeHtml(String text) {
        if (text == null) return "";
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
    /**
     * Returns "success" or an HTML error message and never propagates an error to the caller.
     * Validation failures return early from the callback after setting resultText. Thrown errors
     * are logged, turned into a message, rethrown, and then swallowed by the outer catch, which
     * returns resultText.
     */
    public String insertInProductBatch(final List<ProductRecord> productlist) throws Exception{
		// Locking on the class object makes every import in the JVM run one at a time. That keeps
		// one import's resultText from being overwritten by another before it is returned.
		synchronized (ProductRecordDAOImpl.class) {
		try{
		try{
			// The root catalog and the user's whole catalog list are loaded once before any row is
			// processed, so each row's catalog match happens in memory rather than through a
			// query.
			ProductCatalogRecord rootCatalog = this.productCatalogMan.selectRootCatalogRecord();
			ProductCatalogRecordExample pcrExample = new ProductCatalogRecordExample();
			ProductCatalogRecordExample.Criteria pcrCriteria = pcrExample.createCriteria();
			pcrCriteria.andSuperiorUsernameEqualTo(MyUtils.getUserInfo().getSuperiorUsername());
			final List<ProductCatalogRecord> catalogRecords = this.productCatalogRecordDAO.selectByExample(pcrExample);
			this.getSqlMapClientTemplate().execute(new SqlMapClientCallback(){
                 public Object doInSqlMapClient(final SqlMapExecutor executor) throws SQLException {
                 	    String productCode = "";
                 	    ProductRecordExample.Criteria customerCriterai = null;
                 	    ProductRecordExample customerExample = null;
                 	    List<ProductRecord> clist = null;
                 	    DepotInfoExample.Criteria depotCriteria = null;
                 	    DepotInfoExample depotExample = null;
                 	    List<DepotInfo> depotList = null;
                 	    DepotInfo resultDepot = null;
                 	    // the depot of the previous row of this import: a row with the same trimmed
                 	    // address reuses its id without a lookup
                 	    int depotId = 0;
                 	    String depotAddress = "";
                 	    String catalogName = "";
                 	    ProductCatalogRecord currentCatalog = null;
						 // Each insert below is queued and only sent to the database when
						 // executeBatch runs. The duplicate-code and depot lookups, by contrast,
						 // run immediately through their own DAOs.
						 executor.startBatch();
						 int batch =0;
						 PubUserVO user = MyUtils.getUserInfo();
						 ProductCatalogRecord targetCatalog = null;
						 // Rows are processed in list order. Any failed check stops the whole
						 // import at that row.
						 for(ProductRecord product :productlist){
							 productCode = product.getProductCode();
							 if(productCode.trim() == null || "".equals(productCode.trim())){
								 productCode = Toolkit.getInstance().generateCode("product_code",user.getSuperiorUsername());
							 }else{
								 customerExample = new ProductRecordExample();
								  customerCriterai = customerExample.createCriteria();
								 customerCriterai.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
								 customerCriterai.andProductCodeEqualTo(productCode.trim());
								 // Checks only records already in the database for the same
								 // superior username. Codes repeated within this import are not
								 // checked here, so a clash between them would surface as a
								 // DataIntegrityViolationException when the batch executes.
								 clist = selectByExample(customerExample);
								 if(clist !=null && clist.size()> 0){
									 resultText = "货品编号：<font color=red>["+escapeHtml(productCode)+"]</font> 存在重复记录！";
									 return "";
								 }
							 }
							//判断是否存在存货地点
							 if(!depotAddress.trim().equals(product.getDepotAddress().trim())){
								 depotExample = new DepotInfoExample();
								 depotCriteria = depotExample.createCriteria();
								 depotCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
								 depotCriteria.andDepotAddressEqualTo(product.getDepotAddress().trim());
								 depotList = depotInfoMan.selectByExample(depotExample);
								 resultDepot = null;
								 if(depotList !=null && depotList.size()>0){
									 resultDepot = depotList.get(0);
									 depotId = resultDepot.getDepotId();
									 depotAddress = resultDepot.getDepotAddress();
								 }else{
									 depotId = 0;
									 depotAddress = "";
								 }
							}
							if(depotAddress==null || "".equals(depotAddress)){
								resultText = "存货地点：[<font color=red>"+escapeHtml(product.getDepotAddress().trim())+"</font>]在系统中不存在，<br>请先建立存货地点在导入货品信息！";
								return "";
							}
							//判断货品分类是否存在
							boolean catalogflag = false;
							// Looks for the first catalog whose trimmed name equals the row's
							// trimmed productAllType. A row with no match goes under the root
							// catalog.
							if(catalogRecords !=null && catalogRecords.size()>0){
								for(ProductCatalogRecord catalog : catalogRecords){
									catalogName = catalog.getCatalogName();
									if(catalogName == null) catalogName = "";
									else catalogName = catalogName.trim();
									if(product.getProductAllType().trim().equals(catalogName)){
										catalogflag = true;
										targetCatalog = catalog;
										break;
									}
								}
							}
							currentCatalog = targetCatalog;
							if(!catalogflag){
								currentCatalog = rootCatalog;
							}
							// If neither a match nor a root catalog exists, the row keeps whatever
							// catalog fields it arrived with.
							if(currentCatalog != null){
								product.setCatalogId(currentCatalog.getProductCatalogRecordId());
								product.setCatalogCode(currentCatalog.getCatalogCode());
								product.setCatalogName(currentCatalog.getCatalogName());
							}
							// The free-text type has already been used for matching, so it is
							// cleared before the row is stored.
							product.setProductAllType("");
							product.setProductAllTypeCode("");
							//生成productId
							int productId =Toolkit.getInstance().getNextKey("ProductionId");
							product.setProductId(productId);
						    product.setSuperiorUsername(user.getSuperiorUsername());
						    product.setProductAllType(productType);
						    
						    product.setProductAllTypeCode(productTypeCode);
						    product.setDepotId(depotId);
						    product.setDepotAddress(depotAddress.trim());
						    // Catches a code generator that returned nothing. When a code was
						    // supplied, it is non-blank by this point.
						    if(productCode== null || "".equals(productCode)) {
						    	resultText ="货品编号生成失败！";
								return "";
						    }
						    product.setProductCode(productCode);
							//货品属性....
							Map<String,String> productPropertymap = new HashMap<String, String>();
							productPropertymap.put("dictionaryId", "product_property");
							productPropertymap.put("itemName",product.getProductProperty().trim());
							productPropertymap.put("superiorUsername",user.getSuperiorUsername());
							List<DictionaryItemVO> list=null;
							try {
								list = dictionaryTreedao.selectItemListByName(productPropertymap);
								if(list !=null && list.size() >0){
									product.setProductPropertyCode(list.get(0).getItemValue());
							    }
							} catch (Exception e) {
							}
							//插入货品信息
							executor.insert("product_record.abatorgenerated_insert", product);
						    //插入货品与存地点记录
							ProductDepotRecord productDepotRecord = new ProductDepotRecord();
							int productDepotRecordId =Toolkit.getInstance().getNextKey("ProductDepotRecordIndex");
							productDepotRecord.setProductDepotRecordId(productDepotRecordId);
							productDepotRecord.setStockNumber(product.getStockNumber());
							// A newly imported product starts with no stock waiting to be sent and
							// nothing sent, so only the stock and alert numbers come from the row.
							productDepotRecord.setStockWaitSendproductNumber(new BigDecimal(0));
							productDepotRecord.setSendproductNumber(new BigDecimal(0));
							productDepotRecord.setStockAlertnessNumber(product.getStockAlertnessNumber());
							productDepotRecord.setStockLastChanggeTime(new Timestamp(System.currentTimeMillis()));
							productDepotRecord.setSuperiorUsername(user.getSuperiorUsername());
							// The full decimal values are compared: stock 4.4 against alert 4.5 is
							// "missing". An alert of 0 or less is always "uptosnuff".
							if(product.getStockAlertnessNumber().compareTo(BigDecimal.ZERO) > 0 && product.getStockNumber().compareTo(product.getStockAlertnessNumber()) < 0 ){
								productDepotRecord.setStockStatus("missing");//库存欠缺
							}else{
								productDepotRecord.setStockStatus("uptosnuff");//库存充足
							}
							executor.insert("product_depot_record.abatorgenerated_insert", productDepotRecord);
							//插入中间表记录
							int productordepotinfrecordId=Toolkit.getInstance().getNextKey("ProductOrdepotInfRecordIndex");
							ProductOrdepotInfRecord productOrdepotInfo = new ProductOrdepotInfRecord(); 
							productOrdepotInfo.setDepotId(depotId);
							productOrdepotInfo.setProductDepotRecordId(productDepotRecordId);
							productOrdepotInfo.setProductId(productId);
							productOrdepotInfo.setSuperiorUsername(user.getSuperiorUsername());
							productOrdepotInfo.setProductordepotinfrecordId(productordepotinfrecordId);
							executor.insert("productOrdepotInfRecord.abatorgenerated_insert",productOrdepotInfo);
							//批量提交
							 if (++batch == 500) {
								 executor.executeBatch();
								 batch = 0;
							 }
					     }
						 // Sends any remainder. Success is recorded only after every row has
						 // passed its checks and been queued.
						 executor.executeBatch();
						 resultText = "success";
                    return null;
                }
		     });
		}catch(DataIntegrityViolationException dive){
			logger.error(" 批量插入货品资料错误编号重复",dive);
			this.resultText ="存在重复货品编号，请检测数据完整性！ ";
			throw dive;
		}catch(Exception e){
			logger.error(" 批量插入货品资料错误",e);
			this.resultText ="批量更新货品资料发生错误,请检测数据完整性！";
			throw e;
		}
		}catch(Throwable t){
			// the error message is already stored in resultText
		}
		return resultText;
		}
	}
    /**
     * Unpaged criteria-map select used for exporting product rows.
     */
    public List<ProductRecord> selectByExportProductInfo(Map example) {
        List list = getSqlMapClientTemplate().queryForList("product_record.abatorgenerated_selectByExampleByExp", example);
        return list;
    }
	/**
	 * Paged stock summary per depot: the count statement sets the total, then the matching page is
	 * fetched into the Pages object.
	 */
	@Override
	public Pages selectProductDepotCollect(Pages page, Map contionMap) {
		Integer count =(Integer) getSqlMapClientTemplate().queryForObject("product_record.abatorgenerated_selectByExample_DepotStockNumberCollect_count", contionMap);
		page.setCountRow(count);
		List list = getSqlMapClientTemplate().queryForList("product_record.abatorgenerated_selectByExample_DepotStockNumberCollect",contionMap,page.getPageAccount(), page.getCurreRow());
        page.setRoot(list);
        return page;
	}
	/**
	 * Runs the same summary statement as selectProductDepotCollect but unpaged, returning every
	 * matching row for export.
	 */
	@Override
	public List expProductDepotCollect(Map contionMap) {
		 return  getSqlMapClientTemplate().queryForList("product_record.abatorgenerated_selectByExample_DepotStockNumberCollect",contionMap);
	}
	
	/**
	 * Unpaged form of the depot-joined select used by abatorgenerated_selectByExample_depot, for
	 * exporting the detail rows.
	 */
	@Override
	public List expProductDepotCollectDetails(Map contionMap) throws Exception {
		return  getSqlMapClientTemplate().queryForList("product_record.abatorgenerated_selectByExample_depot",contionMap);
	}
	/**
	 * Returns the raw Integer from selectProductExistOperation; what the number means is decided
	 * by that mapped statement.
	 */
	public Integer selectProductExistOperation(Map map){
		return (Integer) getSqlMapClientTemplate().queryForObject("product_record.selectProductExistOperation", map);
	}
	public ProductCatalogRecordDAO getProductCatalogRecordDAO() {
		return productCatalogRecordDAO;
	}

	public void setProductCatalogRecordDAO(
			ProductCatalogRecordDAO productCatalogRecordDAO) {
		this.productCatalogRecordDAO = productCatalogRecordDAO;
	}
	public ProductCatalogMan getProductCatalogMan() {
		return productCatalogMan;
	}
	public void setProductCatalogMan(ProductCatalogMan productCatalogMan) {
		this.productCatalogMan = productCatalogMan;
	}

}
