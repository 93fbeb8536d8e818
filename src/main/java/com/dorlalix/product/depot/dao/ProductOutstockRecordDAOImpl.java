/*
 * Carries out the outstock-record DAO over iBATIS through the inherited SqlMapClientTemplate.
 * Record-level calls go to namespace product_outstock_record, but the salesman report uses
 * namespace vendition_record, so both maps must be loaded into the same SqlMapClient. Each paged
 * method runs a count statement and stores the total in the Pages object. It then runs the
 * matching list statement with a skip and a maximum taken from the page, stores the rows and
 * returns that same page. Paged report methods log failures through the inherited logger and
 * rethrow the original exception, while the unpaged overloads reuse the list statements without
 * limits.
 */
package com.dorlalix.product.depot.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.depot.model.ProductOutstockRecord;
import com.dorlalix.product.depot.model.ProductOutstockRecordExample;
import com.dorlalix.product.vendition.model.VenditionRecord;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ProductOutstockRecordDAOImpl extends SqlMapClientDaoSupport implements ProductOutstockRecordDAO {
    public void insert(ProductOutstockRecord record) {
        getSqlMapClientTemplate().insert("product_outstock_record.abatorgenerated_insert", record);
    }

    public int updateByPrimaryKey(ProductOutstockRecord record) {
        int rows = getSqlMapClientTemplate().update("product_outstock_record.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    public int updateByPrimaryKeySelective(ProductOutstockRecord record) {
        int rows = getSqlMapClientTemplate().update("product_outstock_record.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    public List selectByExample(ProductOutstockRecordExample example) {
        List list = getSqlMapClientTemplate().queryForList("product_outstock_record.abatorgenerated_selectByExample", example);
        return list;
    }

    /**
     * Counts with the same example before fetching, so the page's total covers every match while
     * its rows cover one slice; the two reads are separate statement runs.
     */
    public Pages selectByExample(Pages page, ProductOutstockRecordExample example) {
        //查询符合条件记录总条数
        Integer count = countByExample(example);
        //页面对象中封装总数数据
        page.setCountRow(count);
        // Arguments three and four are skipResults and maxResults: if getPageAccount() gives 20
        // and getCurreRow() gives 10, rows 21 to 30 of the match come back.
        List list = getSqlMapClientTemplate().queryForList("product_outstock_record.abatorgenerated_selectByExample", example, page.getPageAccount(), page.getCurreRow());
        //存放结果
        page.setRoot(list);
        return page;
    }

    public ProductOutstockRecord selectByPrimaryKey(Integer productOutstockRecordId) {
        ProductOutstockRecord key = new ProductOutstockRecord();
        key.setProductOutstockRecordId(productOutstockRecordId);
        ProductOutstockRecord record = (ProductOutstockRecord) getSqlMapClientTemplate().queryForObject("product_outstock_record.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    public int deleteByExample(ProductOutstockRecordExample example) {
        int rows = getSqlMapClientTemplate().delete("product_outstock_record.abatorgenerated_deleteByExample", example);
        return rows;
    }

    public int deleteByPrimaryKey(Integer productOutstockRecordId) {
        ProductOutstockRecord key = new ProductOutstockRecord();
        key.setProductOutstockRecordId(productOutstockRecordId);
        int rows = getSqlMapClientTemplate().delete("product_outstock_record.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    /**
     * Also called by the paged selectByExample, so its result becomes the page's total; a null
     * result fails at intValue().
     */
    public int countByExample(ProductOutstockRecordExample example) {
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("product_outstock_record.abatorgenerated_countByExample", example);
        return count.intValue();
    }

    public int updateByExampleSelective(ProductOutstockRecord record, ProductOutstockRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("product_outstock_record.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    public int updateByExample(ProductOutstockRecord record, ProductOutstockRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("product_outstock_record.abatorgenerated_updateByExample", parms);
        return rows;
    }

    /**
     * Gives the update-by-example statements a single parameter: inherited example accessors for
     * the match, and getRecord() for the new values.
     */
    private static class UpdateByExampleParms extends ProductOutstockRecordExample {
        private Object record;

        public UpdateByExampleParms(Object record, ProductOutstockRecordExample example) {
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }

    /**
     * The cast to List<ProductOutstockRecord> is unchecked because queryForList returns a raw
     * List; generateVenditionDtailsReport pages through this same statement.
     */
    @SuppressWarnings("unchecked")
    public List<ProductOutstockRecord> selectProductOutstockWithDetails(Map<String, Object> map) {
        return super.getSqlMapClientTemplate().queryForList("product_outstock_record.selectProductOutstockWithDetails", map);
    }

    /**
     * Despite the example-style statement id, the parameter here is a Map of conditions.
     */
    public List selectByExampleWithOrderCode(Map<String, Object> map) {
        List list = getSqlMapClientTemplate().queryForList("product_outstock_record.abatorgenerated_selectByExampleWithOrderCode", map);
        return list;
    }

    public Pages<ProductOutstockRecord> generateVenditionDtailsReport(Pages<ProductOutstockRecord> page, Map<String, Object> map) throws Exception {
        // The total comes from selectProductOutstockWithDetailsCount and the rows from
        // selectProductOutstockWithDetails, so the two statements must apply the map's filters
        // alike or the count will not match the rows.
        try {
            //查询符合条件记录总条数
            Integer count = (Integer) getSqlMapClientTemplate().queryForObject("product_outstock_record.selectProductOutstockWithDetailsCount", map);
            //页面对象中封装总数数据
            page.setCountRow(count);
            List<ProductOutstockRecord> list = getSqlMapClientTemplate().queryForList("product_outstock_record.selectProductOutstockWithDetails", map, page.getPageAccount(), page.getCurreRow());
            //存放结果
            page.setRoot(list);
            return page;
        } catch (Exception e) {
            // Logs together with the cause and rethrows the same exception, so callers still see
            // the failure and may log it again.
            logger.error("DAO生成销售明细报表时出错", e);
            throw e;
        }
    }

    public Pages<ProductOutstockRecord> generateVenditionByCustomerReport(Pages<ProductOutstockRecord> page, Map<String, Object> map) throws Exception {
        // Counts with generateVenditionByCustomerReportCount and lists with
        // generateVenditionByCustomerReport; the unpaged overload below uses that same list
        // statement.
        try {
            //查询符合条件记录总条数
            Integer count = (Integer) getSqlMapClientTemplate().queryForObject("product_outstock_record.generateVenditionByCustomerReportCount", map);
            //页面对象中封装总数数据
            page.setCountRow(count);
            List<ProductOutstockRecord> list = getSqlMapClientTemplate().queryForList("product_outstock_record.generateVenditionByCustomerReport", map, page.getPageAccount(), page.getCurreRow());
            //存放结果
            page.setRoot(list);
            return page;
        } catch (Exception e) {
            logger.error("DAO生成销售明细报表-依客户时出错", e);
            throw e;
        }
    }

    /**
     * Same statement as the paged customer report but with no skip or limit, so every matching row
     * is returned in one list.
     */
    @SuppressWarnings("unchecked")
    public List<ProductOutstockRecord> generateVenditionByCustomerReport(Map<String, Object> map) {
        return super.getSqlMapClientTemplate().queryForList("product_outstock_record.generateVenditionByCustomerReport", map);
    }

    public Pages<ProductOutstockRecord> generateVenditionByProductReport(Pages<ProductOutstockRecord> page, Map<String, Object> map) throws Exception {
        // Same count-then-slice steps as the customer report, using the
        // generateVenditionByProductReport statements.
        try {
            //查询符合条件记录总条数
            Integer count = (Integer) getSqlMapClientTemplate().queryForObject("product_outstock_record.generateVenditionByProductReportCount", map);
            //页面对象中封装总数数据
            page.setCountRow(count);
            List<ProductOutstockRecord> list = getSqlMapClientTemplate().queryForList("product_outstock_record.generateVenditionByProductReport", map, page.getPageAccount(), page.getCurreRow());
            //存放结果
            page.setRoot(list);
            return page;
        } catch (Exception e) {
            logger.error("DAO生成销售明细报表-依存货时出错", e);
            throw e;
        }
    }

    /**
     * Unpaged twin of the product report: the same list statement without skip and limit.
     */
    @SuppressWarnings("unchecked")
    public List<ProductOutstockRecord> generateVenditionByProductReport(Map<String, Object> queryConditionMap) {
        return super.getSqlMapClientTemplate().queryForList("product_outstock_record.generateVenditionByProductReport", queryConditionMap);
    }

    public Pages<VenditionRecord> generateVenditionBySalesmanReport(Pages<VenditionRecord> page, Map<String, Object> map) throws Exception {
        // Both statements sit in namespace vendition_record, and rows come back as
        // VenditionRecord, even though the rest of this class serves outstock records.
        try {
            //查询符合条件记录总条数
            Integer count = (Integer) getSqlMapClientTemplate().queryForObject("vendition_record.generateVenditionBySalesmanReportCount", map);
            //页面对象中封装总数数据
            page.setCountRow(count);
            List<VenditionRecord> list = getSqlMapClientTemplate().queryForList("vendition_record.generateVenditionBySalesmanReport", map, page.getPageAccount(), page.getCurreRow());
            //存放结果
            page.setRoot(list);
            return page;
        } catch (Exception e) {
            logger.error("DAO生成销售明细报表-依业务员时出错", e);
            throw e;
        }
    }

    /**
     * Unpaged form of the salesman report; calling getSqlMapClientTemplate() without super
     * resolves to the same inherited method the siblings use.
     */
    @SuppressWarnings("unchecked")
    public List<VenditionRecord> generateVenditionBySalesmanReport(Map<String, Object> queryConditionMap) {
        return getSqlMapClientTemplate().queryForList("vendition_record.generateVenditionBySalesmanReport", queryConditionMap);
    }

    /**
     * Casts the single result to BigDecimal; null comes back when the statement yields no row, so
     * callers must handle it before doing arithmetic.
     */
    public BigDecimal selectTodayOutstockTotalMoneyIncrement(Map<String, Object> queryMap) {
        return (BigDecimal)getSqlMapClientTemplate().queryForObject("product_outstock_record.selectTodayOutstockTotalMoneyIncrement", queryMap);
    }

    public Pages selectProductOutStockDetails(Pages page, Map cintionMap) throws Exception {
        // The raw Map goes unchanged to both the _count statement and the list statement, so both
        // must read the same keys.
        try {
            //查询符合条件记录总条数
            Integer count = (Integer) getSqlMapClientTemplate().queryForObject("product_outstock_record.selectProductOutStockDetails_count", cintionMap);
            //页面对象中封装总数数据
            page.setCountRow(count);

            // With a page whose getPageAccount() is 0 and getCurreRow() is 15, the first 15
            // matching rows come back.
            List list = getSqlMapClientTemplate().queryForList("product_outstock_record.selectProductOutStockDetails", cintionMap, page.getPageAccount(), page.getCurreRow());
            //存放结果
            page.setRoot(list);

            return page;
        } catch (Exception e) {
            logger.error("展开明细查询出库记录列表时出错", e);
            throw e;
        }
    }
}
