/*
 * Reads and writes add-stock records by running named iBATIS statements in the
 * product_addstock_record namespace through the template inherited from Spring's
 * SqlMapClientDaoSupport, which needs a SqlMapClient set before any call. The basic operations
 * pass a record, a criteria example or a key-only record straight to one statement and return its
 * result. The paged methods share one pattern: run a count statement, store the total on the Pages
 * object, then run the list statement with a skip count and a row limit read from that same Pages
 * object, and store the rows on it. The report methods also log and rethrow on failure.
 */
package com.dorlalix.product.depot.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.depot.model.ProductAddstockRecord;
import com.dorlalix.product.depot.model.ProductAddstockRecordExample;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ProductAddstockRecordDAOImpl extends SqlMapClientDaoSupport implements ProductAddstockRecordDAO{

	public void insert(ProductAddstockRecord record) {
        // The value the template's insert returns is discarded, so the caller gets nothing back
        // from this method.
        getSqlMapClientTemplate().insert("product_addstock_record.abatorgenerated_insert", record);
    }

    public int updateByPrimaryKey(ProductAddstockRecord record) {
        int rows = getSqlMapClientTemplate().update("product_addstock_record.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    public int updateByPrimaryKeySelective(ProductAddstockRecord record) {
        int rows = getSqlMapClientTemplate().update("product_addstock_record.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    public List selectByExample(ProductAddstockRecordExample example) {
        // Returns every row the example matches, with no row limit, typed by whatever the
        // statement's result map produces.
        List list = getSqlMapClientTemplate().queryForList("product_addstock_record.abatorgenerated_selectByExample", example);
        return list;
    }

    public Pages selectByExample(Pages page, ProductAddstockRecordExample example) {
    	// The count uses the same example as the list query below, so the total stored on the page
    	// is taken under the same criteria as the rows.
    	Integer count = countByExample(example);
    	page.setCountRow(count);
         // iBATIS takes the first int as rows to skip and the second as the most rows to return,
         // so getPageAccount() of 20 and getCurreRow() of 10 yield matching rows 21 to 30; the
         // Pages instance passed in is filled and returned.
         List list = getSqlMapClientTemplate().queryForList("product_addstock_record.abatorgenerated_selectByExample", example, page.getPageAccount(), page.getCurreRow());
         page.setRoot(list);
         return page;
	}
    
    public ProductAddstockRecord selectByPrimaryKey(Integer productAddstockRecordId) {
        // The by-key statement takes the record type as its parameter, so a record with only its
        // id set serves as the key; queryForObject gives null when no row matches and throws when
        // more than one does.
        ProductAddstockRecord key = new ProductAddstockRecord();
        key.setProductAddstockRecordId(productAddstockRecordId);
        ProductAddstockRecord record = (ProductAddstockRecord) getSqlMapClientTemplate().queryForObject("product_addstock_record.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    public int deleteByExample(ProductAddstockRecordExample example) {
        int rows = getSqlMapClientTemplate().delete("product_addstock_record.abatorgenerated_deleteByExample", example);
        return rows;
    }

    public int deleteByPrimaryKey(Integer productAddstockRecordId) {
        ProductAddstockRecord key = new ProductAddstockRecord();
        key.setProductAddstockRecordId(productAddstockRecordId);
        int rows = getSqlMapClientTemplate().delete("product_addstock_record.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    public int countByExample(ProductAddstockRecordExample example) {
        // The Integer is unboxed into int on return, so a null from the count statement would
        // throw NullPointerException.
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("product_addstock_record.abatorgenerated_countByExample", example);
        return count;
    }

    public int updateByExampleSelective(ProductAddstockRecord record, ProductAddstockRecordExample example) {
        // The statement accepts a single parameter object, so the new values and the criteria
        // travel together in one holder.
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("product_addstock_record.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    public int updateByExample(ProductAddstockRecord record, ProductAddstockRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("product_addstock_record.abatorgenerated_updateByExample", parms);
        return rows;
    }

    /**
     * Parameter holder that copies the example's criteria through the example's own copying
     * constructor and adds the record, which getRecord exposes as a bean property that the
     * statement can read.
     */
    private static class UpdateByExampleParms extends ProductAddstockRecordExample {
        private Object record;

        public UpdateByExampleParms(Object record, ProductAddstockRecordExample example) {
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }

	public List selectByExampleByDetails(ProductAddstockRecordExample example) {
		// Runs a separate detail statement with the same example type, with no paging and no row
		// limit.
		List list = getSqlMapClientTemplate().queryForList("product_addstock_record.abatorgenerated_selectByExampleByDetails", example);
        return list;
	}

	@Override
	public Pages<ProductAddstockRecord> generateStockDtailsReport(Pages<ProductAddstockRecord> page, Map<String, Object> map) throws Exception {
		try {
			 // The count and list statements get the same map, so the total and the page are
			 // filtered alike; the skip and limit work as in the paged selectByExample.
			 Integer count = (Integer) getSqlMapClientTemplate().queryForObject("product_addstock_record.generateStockDtailsReportCount",map);
			 page.setCountRow(count);
			 List<ProductAddstockRecord> list = getSqlMapClientTemplate().queryForList("product_addstock_record.generateStockDtailsReport",map,page.getPageAccount(), page.getCurreRow());
			 page.setRoot(list);
			 return page;
		} catch (Exception e) {
			// Logs through the logger inherited from the Spring support class and rethrows the
			// same exception, so callers still see the failure.
			logger.error("DAO生成采购/费用支出明细表-分页时出错",e);
			throw e;
		}
	}

	@Override
	public List<ProductAddstockRecord> generateStockDtailsReport(Map<String, Object> map) {
		// Same list statement as the paged version but with no count and no skip or limit, so
		// every matching row comes back.
		return getSqlMapClientTemplate().queryForList("product_addstock_record.generateStockDtailsReport",map);
	}

	@Override
	public Pages<ProductAddstockRecord> generateStockByProviderReport(Pages<ProductAddstockRecord> page, Map<String, Object> map) throws Exception {
		try {
			 // Same count, store and fetch pattern as the details report, using the provider
			 // report statements.
			 Integer count = (Integer) getSqlMapClientTemplate().queryForObject("product_addstock_record.generateStockByProviderReportCount",map);
			 page.setCountRow(count);
			 List<ProductAddstockRecord> list = getSqlMapClientTemplate().queryForList("product_addstock_record.generateStockByProviderReport",map,page.getPageAccount(), page.getCurreRow());
			 page.setRoot(list);
			 return page;
		} catch (Exception e) {
			logger.error("DAO生成采购分析表-依供应商-分页时出错",e);
			throw e;
		}
	}

	@Override
	public List<ProductAddstockRecord> generateStockByProviderReport(Map<String, Object> map) {
		// Unpaged form of the provider report: all matching rows, no count.
		return getSqlMapClientTemplate().queryForList("product_addstock_record.generateStockByProviderReport",map);
	}

	@Override
	public Pages<ProductAddstockRecord> generateStockByProductReport(Pages<ProductAddstockRecord> page, Map<String, Object> map) throws Exception {
		try {
			 // Same pattern again with the product report statements; the catch below logs and
			 // rethrows in the same way.
			 Integer count = (Integer) getSqlMapClientTemplate().queryForObject("product_addstock_record.generateStockByProductReportCount",map);
			 page.setCountRow(count);
			 List<ProductAddstockRecord> list = getSqlMapClientTemplate().queryForList("product_addstock_record.generateStockByProductReport",map,page.getPageAccount(), page.getCurreRow());
			 page.setRoot(list);
			 return page;
		} catch (Exception e) {
			logger.error("DAO生成采购分析表-依存货-分页时出错",e);
			throw e;
		}
	}

	@Override
	public List<ProductAddstockRecord> generateStockByProductReport(Map<String, Object> map) {
		// Unpaged form of the product report: all matching rows, no count.
		return getSqlMapClientTemplate().queryForList("product_addstock_record.generateStockByProductReport",map);
	}

	@Override
	public Pages selectProductAddStockAll(Pages page, Map contionMap) {
		// Count-then-list as above, but with no try/catch, so a failure reaches the caller as the
		// template's exception without being logged here.
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("product_addstock_record.selectProductAddStockDepotAll_count",contionMap);
		page.setCountRow(count);
		List list = getSqlMapClientTemplate().queryForList("product_addstock_record.selectProductAddStockDepotAll",contionMap,page.getPageAccount(), page.getCurreRow());
		page.setRoot(list);
		return page;
	}

	@Override
	public BigDecimal selectTodayAddstockTotalMoneyIncrement(Map<String, Object> queryMap){
		// queryForObject gives null when the statement yields no row, and the cast throws
		// ClassCastException if the statement produces any type other than BigDecimal.
		return (BigDecimal)getSqlMapClientTemplate().queryForObject("product_addstock_record.selectTodayAddstockTotalMoneyIncrement",queryMap);
	}

	@Override
	public Pages selectProductAddStockDetails(Pages page, Map cintionMap) {
		// Same count, store and fetch pattern, using the add-stock details statements with one
		// shared condition map.
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("product_addstock_record.selectProductAddStockDetails_count",cintionMap);
		page.setCountRow(count);
		List list = getSqlMapClientTemplate().queryForList("product_addstock_record.selectProductAddStockDetails",cintionMap,page.getPageAccount(), page.getCurreRow());
		page.setRoot(list);
		return page;
	}
}
