/*
 * Maps sales-order persistence calls onto named iBATIS statements in the vendition_record
 * namespace, all run through Spring's SqlMapClientTemplate. The paged methods share one sequence.
 * They run a count statement, store the total with setCountRow, fetch one page with queryForList,
 * and store the rows with setRoot. The Pages object passed in is then returned, so the caller's
 * instance holds both the total and the rows. Single-value queries cast the queryForObject result
 * to Integer or BigDecimal. The update-by-example methods wrap the record and its conditions in
 * one nested parameter object. Several paged methods log any error and rethrow it.
 */
package com.dorlalix.product.vendition.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.vendition.model.VenditionRecord;
import com.dorlalix.product.vendition.model.VenditionRecordExample;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * getSqlMapClientTemplate comes from SqlMapClientDaoSupport, so an SqlMapClient or template must
 * be set on this bean before any method here is called.
 */
public class VenditionRecordDAOImpl extends SqlMapClientDaoSupport implements
        VenditionRecordDAO {
    public VenditionRecordDAOImpl() {
        super();
    }

    /**
     * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#selectVenditionPageList(
     *      com.dorlalix.common.util.Pages,
     *      com.dorlalix.product.vendition.model.VenditionRecordExample)
     */
    public Pages<VenditionRecord> selectVenditionPageList(Pages page,
            VenditionRecordExample example) {
        // This count statement is the _details variant, so that the total matches the filter of
        // the _details list query below; mixing the count of one variant with the list of another
        // would give a page total that disagrees with the rows.
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject(
                "vendition_record.abatorgenerated_" + "countByExample_details",
                example);
        // The total is stored on the caller's Pages object before the list query runs, because the
        // method mutates and returns that same instance rather than building a new one.
        page.setCountRow(count);
        // The Pages values become queryForList's skip and max arguments, in that order:
        // getPageAccount is the number of rows skipped, and getCurreRow caps how many come back.
        // For example, 20 and 10 return the 21st through 30th matching rows.
        List<VenditionRecord> listValue = (List<VenditionRecord>) getSqlMapClientTemplate()
                .queryForList(
                        "vendition_record.abatorgenerated_selectByExample_details",
                        example, page.getPageAccount(), page.getCurreRow());
        page.setRoot(listValue);
        return page;

    }
    /**
     * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#selectVenditionList(
     *      com.dorlalix.common.util.Pages,
     *      com.dorlalix.product.vendition.model.VenditionRecordExample)
     */
    public Pages<VenditionRecord> selectVenditionList(Pages page,
            VenditionRecordExample example) throws Exception
    {
        try {
	        // This reuses countByExample, which unboxes the count with intValue. A null count
	        // therefore raises NullPointerException, which the catch below logs and rethrows.
	        Integer count = (Integer) countByExample(example);
	        page.setCountRow(count);
	        // Unlike selectVenditionPageList, this uses the plain selectByExample statement rather
	        // than the _details one, with the same skip/max paging arguments.
	        List<VenditionRecord> listValue = (List<VenditionRecord>) getSqlMapClientTemplate()
	                .queryForList(
	                        "vendition_record.abatorgenerated_selectByExample",
	                        example, page.getPageAccount(), page.getCurreRow());
	        page.setRoot(listValue);
	        return page;
        }  catch (Exception e) {
        	// The message means an error while querying the sales order list; the original
        	// exception is rethrown unchanged after logging, so callers still receive it.
        	logger.error("查询销售订单列表时出错",e);
        	throw e;
        }     
    }
    /**
     * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#selectCustomeraccreditOrder(
     *      com.dorlalix.common.util.Pages,
     *      java.util.Map)
     */    
    public Pages<VenditionRecord> selectCustomeraccreditOrder(Pages page, Map contionMap) throws Exception {
        try {
            // Both the count and the page query receive the same condition map object, so both
            // statements filter by the same keys.
            Integer count = (Integer) getSqlMapClientTemplate().queryForObject(
                    "vendition_record.selectCustomeraccreditOrder_count",
                    contionMap);
            page.setCountRow(count);
            List<VenditionRecord> listValue = getSqlMapClientTemplate()
                    .queryForList(
                            "vendition_record.selectCustomeraccreditOrder",
                            contionMap, page.getPageAccount(),
                            page.getCurreRow());
            page.setRoot(listValue);
            return page;
        } catch (Exception e) {
            logger.error("查询销售订单列表时出错", e);
            throw e;
        }
    }
    
    /**
     * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#insert(
     *      com.dorlalix.product.vendition.model.VenditionRecord)
     */
    public void insert(VenditionRecord record) {
        // The value returned by the template's insert call is discarded, so callers get no
        // generated key from this method.
        getSqlMapClientTemplate().insert(
                "vendition_record.abatorgenerated_insert", record);
    }

    /**
     * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#updateByPrimaryKey(
     *      com.dorlalix.product.vendition.model.VenditionRecord)
     */
    public int updateByPrimaryKey(VenditionRecord record) {
        // The returned count is the number of rows the statement changed; 0 means no row had that
        // key.
        int rows = getSqlMapClientTemplate().update(
                "vendition_record.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    /**
     * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#updateByPrimaryKeySelective(
     *      com.dorlalix.product.vendition.model.VenditionRecord)
     */
    public int updateByPrimaryKeySelective(VenditionRecord record) {
        // This uses the separate selective update statement; like updateByPrimaryKey, it passes
        // back the affected-row count.
        int rows = getSqlMapClientTemplate().update(
                "vendition_record.abatorgenerated_updateByPrimaryKeySelective",
                record);
        return rows;
    }

    /**
     * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#selectByExample(
     *      com.dorlalix.product.vendition.model.VenditionRecordExample)
     */
    public List selectByExample(VenditionRecordExample example) {
        // This runs without skip/max arguments, so every matching row is returned in a raw List.
        List list = getSqlMapClientTemplate().queryForList(
                "vendition_record.abatorgenerated_selectByExample", example);
        return list;
    }

    /**
     * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#selectByPrimaryKey(
     *      java.lang.Integer)
     */
    public VenditionRecord selectByPrimaryKey(Integer venditionRecordId) {
        // The id is wrapped in an otherwise empty VenditionRecord, because the statement takes a
        // record object and reads only its id property.
        VenditionRecord key = new VenditionRecord();
        key.setVenditionRecordId(venditionRecordId);
        VenditionRecord record = (VenditionRecord) getSqlMapClientTemplate()
                .queryForObject(
                        "vendition_record.abatorgenerated_selectByPrimaryKey",
                        key);
        return record;
    }

    /**
     * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#deleteByExample(
     *      com.dorlalix.product.vendition.model.VenditionRecordExample)
     */
    public int deleteByExample(VenditionRecordExample example) {
        int rows = getSqlMapClientTemplate().delete(
                "vendition_record.abatorgenerated_deleteByExample", example);
        return rows;
    }

    /**
     * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#deleteByPrimaryKey(
     *      java.lang.Integer)
     */
    public int deleteByPrimaryKey(Integer venditionRecordId) {
        // The delete uses the same id-only key object as selectByPrimaryKey.
        VenditionRecord key = new VenditionRecord();
        key.setVenditionRecordId(venditionRecordId);
        int rows = getSqlMapClientTemplate().delete(
                "vendition_record.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    /**
     * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#countByExample(
     *      com.dorlalix.product.vendition.model.VenditionRecordExample)
     */
    public int countByExample(VenditionRecordExample example) {
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject(
                "vendition_record.abatorgenerated_countByExample", example);
        // Unboxing throws NullPointerException if the count statement yields null.
        return count.intValue();
    }

    /**
     * Parameter object for the update-by-example statements: carries the
     * record to write together with the example conditions.
     */
    private static class UpdateByExampleParms extends VenditionRecordExample {
        /**
         * Typed as Object; the two update-by-example methods here pass only VenditionRecord
         * instances.
         */
        private Object record;

        /**
         * The example goes to the superclass constructor so the parameter object carries its
         * conditions, and the record rides along in this subclass.
         */
        public UpdateByExampleParms(Object record, VenditionRecordExample example) {
            super(example);
            this.record = record;
        }

        /**
         * Gives the update statements access to the record's values through the same parameter
         * object that holds the conditions.
         */
        public Object getRecord() {
            return record;
        }
    }

    /**
     * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#updateByExampleSelective(
     *      com.dorlalix.product.vendition.model.VenditionRecord,
     *      com.dorlalix.product.vendition.model.VenditionRecordExample)
     */
    public int updateByExampleSelective(VenditionRecord record,
            VenditionRecordExample example) {
        // The record and conditions have to travel together because the template's update accepts
        // only one parameter object.
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update(
                "vendition_record.abatorgenerated_updateByExampleSelective",
                parms);
        return rows;
    }

    /**
     * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#updateByExample(
     *      com.dorlalix.product.vendition.model.VenditionRecord,
     *      com.dorlalix.product.vendition.model.VenditionRecordExample)
     */
    public int updateByExample(VenditionRecord record,
            VenditionRecordExample example) {
        // This builds the same combined parameter as the selective variant but runs the full
        // updateByExample statement.
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update(
                "vendition_record.abatorgenerated_updateByExample", parms);
        return rows;
    }

    
    /**
     * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#selectProductSendRecord(
     *      com.dorlalix.common.util.Pages, java.util.Map)
     */
    public Pages selectProductSendRecord(Pages page, Map hasp) {

        // Filtering comes only from the raw map; this method has no try/catch, so errors reach the
        // caller unlogged.
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject(
                "vendition_record.selectProductSendRecord_count", hasp);

        page.setCountRow(count);
        List list = getSqlMapClientTemplate().queryForList(
                "vendition_record.selectProductSendRecord", hasp,
                page.getPageAccount(), page.getCurreRow());
        page.setRoot(list);
        return page;
    }
    
    /**
     * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#selectProductVenditionWithDetails(
     * java.util.Map)
     */
    public List<VenditionRecord> selectProductVenditionWithDetails(Map<String, Object> map)
    {
    	// This returns every matching row, with no count step and no paging.
    	return super.getSqlMapClientTemplate().queryForList("vendition_record.selectProductVenditionWithDetails", map);
    }
    
    /**
     * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#selectNeedGatherVenditionList(
     * com.dorlalix.common.util.Pages, java.util.Map)
     */
    public Pages<VenditionRecord> selectNeedGatherVenditionList(
            Pages page, Map<String, Object> map) throws Exception
    {
        try {
        // The count and list statements share the map; any exception is logged and rethrown.
        Integer count = (Integer)getSqlMapClientTemplate().queryForObject(
                "vendition_record.selectNeedGatherVenditionListCount", map);
        page.setCountRow(count);
        List<VenditionRecord> list = getSqlMapClientTemplate().queryForList(
                "vendition_record.selectNeedGatherVenditionList", map,
                page.getPageAccount(),
                page.getCurreRow());
        page.setRoot(list);
        return page;
        
        } catch (Exception e) {
            logger.error("DAO分页显示所有需要收款的销售订单记录列表时出错", e);
            throw e;
        }   
    }
    
    /**
     * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#selectNeedGatherVenditionList(
     * java.util.Map)
     */
    public List<VenditionRecord> selectNeedGatherVenditionList(
            Map<String, Object> map) throws Exception
    {
        // The null start value never reaches a caller: either queryForList assigns the list, or
        // the exception is rethrown.
        List<VenditionRecord> vrList = null;
        try {
            vrList = getSqlMapClientTemplate().queryForList(
                    "vendition_record.selectNeedGatherVenditionList", map);
        } catch (Exception e) {
            logger.error("DAO查询所有需要收款的销售订单记录列表-不分页时出错", e);
            throw e;
        }            
        return vrList;
    }
    
    /**
     * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#generateFinanceVenditionReport(
     * com.dorlalix.common.util.Pages, java.util.Map)
     */
    public Pages<VenditionRecord> generateFinanceVenditionReport(
            Pages<VenditionRecord> page, Map<String, Object> map) 
	throws Exception
    {
        try {
	    	// The count statement is the report statement's name plus a Count suffix, which keeps
	    	// the total aligned with the report rows.
	    	Integer count = (Integer)getSqlMapClientTemplate().queryForObject(
	    			"vendition_record.generateFinanceVenditionReportCount", map);
	    	page.setCountRow(count);
	    	List<VenditionRecord> list = getSqlMapClientTemplate().queryForList("vendition_record.generateFinanceVenditionReport", 
	    			map, 
	    			page.getPageAccount(), 
	    			page.getCurreRow());
	    	page.setRoot(list);
	    	
	    	return page;
        }  catch (Exception e) {
        	logger.error("DAO生成销售结算报表-分页时出错",e);
        	throw e;
        }  
    }
    
    /**
     * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#generateFinanceVenditionReport(
     * java.util.Map)
     */
    public List<VenditionRecord> generateFinanceVenditionReport(
            Map<String, Object> queryConditionMap)
    {
    	// This is the unpaged form of the same report statement: all rows, no count, no logging.
    	return getSqlMapClientTemplate().queryForList("vendition_record.generateFinanceVenditionReport", queryConditionMap);
    }
    /**
     * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#selectSumNeedGatheringMoney(
     * java.util.Map)
     */
    public BigDecimal selectSumNeedGatheringMoney(
            Map<String, Object> queryMap)
    {
    	// The aggregate is returned exactly as the statement yields it, so a null from the
    	// statement comes back as null.
    	return (BigDecimal)getSqlMapClientTemplate().queryForObject(
    			"vendition_record.selectSumNeedGatheringMoney", queryMap);
    }
    
    /**
     * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#selectTodayVenditionOrderIncrement(
     * java.util.Map)
     */
    public Integer selectTodayVenditionOrderIncrement(Map<String, Object> queryMap)
    {
    	// queryForObject is cast straight to Integer with no null handling, so callers may receive
    	// null.
    	return (Integer) getSqlMapClientTemplate().queryForObject(
    			"vendition_record.selectTodayVenditionOrderIncrement", queryMap);
    }
    
    /**
     * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#selectTodayVenditionTotalMoneyIncrement(
     * java.util.Map)
     */
    public BigDecimal selectTodayVenditionTotalMoneyIncrement(Map<String, Object> queryMap)
    {
    	// The result is cast to BigDecimal and passed through without conversion or defaulting.
    	return (BigDecimal) getSqlMapClientTemplate().queryForObject(
    			"vendition_record.selectTodayVenditionTotalMoneyIncrement", queryMap);
    }

    
    /**
     * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#selectTodayOrderCustomerIncrement(
     * java.util.Map)
     */
    public Integer selectTodayOrderCustomerIncrement(Map<String, Object> queryMap)
    {
    	// This is the same pattern as the order-increment query, with only the statement name
    	// changed.
    	return (Integer) getSqlMapClientTemplate().queryForObject(
    			"vendition_record.selectTodayOrderCustomerIncrement", queryMap);
    }

    
    /**
     * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#selectTodayVenditionConsignmentIncrement(
     * java.util.Map)
     */
	public Integer selectTodayVenditionConsignmentIncrement(Map<String, Object> queryConsignmentMap) 
	{	
		// The separate consignment map is passed through unchanged.
		return  (Integer) getSqlMapClientTemplate().queryForObject("vendition_record.selectTodayVenditionConsignmentIncrement", 
				queryConsignmentMap);
	}

	/**
	 * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#validOnlieDefrayOrder(
	 * com.dorlalix.product.vendition.model.VenditionRecord)
	 */
	public boolean validOnlieDefrayOrder(VenditionRecord venditionRecord)
	{
		// This check reads only the record and never the database. The payment code is trimmed
		// before comparison, so a padded value still matches. For example, " online_defray " with
		// status "pending" returns false. A code of "cash" returns true without reading the
		// status, because && short-circuits. A null payment code throws NullPointerException at
		// trim, and a null status throws only for online payments.
		boolean bool = true;
		// 在线支付的订单只有在支付完成后才有效
		if ("online_defray".equals(venditionRecord.getPaymentCode().trim())
				&& ! "done".equals(venditionRecord.getOnlineDefrayStatus().trim()))
		{
			return false;
		}
		// Nothing reassigns bool, so every path that reaches this line returns true.
		return bool;
	}
	
	/**
	 * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#generateVenditionAnalyseReport(
	 * com.dorlalix.common.util.Pages, 
	 * java.util.Map)
	 */
	public Pages<VenditionRecord> generateVenditionAnalyseReport(
			Pages<VenditionRecord> page, Map<String, Object> map) 
	throws Exception 
	{
		try {
	        // The count and page queries share the map so the total matches the paged rows; errors
	        // are logged and rethrown.
	        Integer count = (Integer)getSqlMapClientTemplate()
	        	.queryForObject("vendition_record.generateVenditionAnalyseReportCount", map);
	        page.setCountRow(count);
	        List<VenditionRecord> list = getSqlMapClientTemplate()
	        	.queryForList("vendition_record.generateVenditionAnalyseReport", map,
	                page.getPageAccount(),
	                page.getCurreRow());
	        page.setRoot(list);
	        return page;
		} catch (Exception e){
			logger.error("DAO生成销售统计报表时出错", e);
			throw e;
		}
	}
	
	/**
	 * @see com.dorlalix.product.vendition.dao.VenditionRecordDAO#generateVenditionAnalyseReport(
	 * java.util.Map)
	 */
	public List<VenditionRecord> generateVenditionAnalyseReport(
			Map<String, Object> queryConditionMap) 
	{
		// This is the unpaged form of the analysis report: it returns all rows for the conditions,
		// with no count step.
		return getSqlMapClientTemplate().queryForList(
				"vendition_record.generateVenditionAnalyseReport", queryConditionMap);
	}
}
