/*
 * Declares the data access for outstock records. Beside the usual record and example operations it
 * offers a paged select that fills a Pages object, map-driven detail and order-code queries, and
 * sales reports by customer, product or salesman in paged and unpaged forms. It also reads a money
 * total. Map keys are read by the SQL behind each implementation, so callers must use the keys
 * those statements expect.
 */
package com.dorlalix.product.depot.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.depot.model.ProductOutstockRecord;
import com.dorlalix.product.depot.model.ProductOutstockRecordExample;
import com.dorlalix.product.vendition.model.VenditionRecord;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface ProductOutstockRecordDAO {
    void insert(ProductOutstockRecord record);

    int updateByPrimaryKey(ProductOutstockRecord record);

    int updateByPrimaryKeySelective(ProductOutstockRecord record);

    List selectByExample(ProductOutstockRecordExample example);

    /**
     * Unlike the overload above, it returns the same page object, filled with the total of
     * matching rows and one slice of them.
     */
    Pages selectByExample(Pages page, ProductOutstockRecordExample example);

    ProductOutstockRecord selectByPrimaryKey(Integer productOutstockRecordId);

    int deleteByExample(ProductOutstockRecordExample example);

    int deleteByPrimaryKey(Integer productOutstockRecordId);

    int countByExample(ProductOutstockRecordExample example);

    int updateByExampleSelective(ProductOutstockRecord record, ProductOutstockRecordExample example);

    int updateByExample(ProductOutstockRecord record, ProductOutstockRecordExample example);

    /**
     * The map holds the query conditions; the result is an unpaged list of records.
     */
    List<ProductOutstockRecord> selectProductOutstockWithDetails(Map<String, Object> map);

    /**
     * Takes a Map rather than an example, even though the statement id it uses mirrors
     * selectByExample.
     */
    List selectByExampleWithOrderCode(Map<String, Object> map);

    /** 生成销售明细报表*/
    Pages<ProductOutstockRecord> generateVenditionDtailsReport(Pages<ProductOutstockRecord> page, Map<String, Object> map) throws Exception;

    /** 生成销售明细报表-依客户*/
    Pages<ProductOutstockRecord> generateVenditionByCustomerReport(Pages<ProductOutstockRecord> page, Map<String, Object> map) throws Exception;

    /** 生成销售明细报表-依客户-不分页*/
    List<ProductOutstockRecord> generateVenditionByCustomerReport(Map<String, Object> map);

    /** 生成销售明细报表-依销售商品*/
    Pages<ProductOutstockRecord> generateVenditionByProductReport(Pages<ProductOutstockRecord> page, Map<String, Object> map) throws Exception;

    /** 生成销售明细报表-依销售商品-不分页*/
    List<ProductOutstockRecord> generateVenditionByProductReport(Map<String, Object> queryConditionMap);

    /** 生成销售明细报表-依业务人员*/
    Pages<VenditionRecord> generateVenditionBySalesmanReport(Pages<VenditionRecord> page, Map<String, Object> map) throws Exception;

    /** 生成销售明细报表-依业务人员-不分页*/
    List<VenditionRecord> generateVenditionBySalesmanReport(Map<String, Object> queryConditionMap);

    /** 查询当日出库单总金额增量*/
    java.math.BigDecimal selectTodayOutstockTotalMoneyIncrement(Map<String, Object> queryMap);

    /**
     * 展开明细查询出库记录列表-分页查询
     *
     * @return Pages
     */
    Pages selectProductOutStockDetails(Pages page, Map cintionMap) throws Exception;
}
