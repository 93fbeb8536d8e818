package com.dorlalix.product.depot.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.depot.model.ProductAddstockRecord;
import com.dorlalix.product.depot.model.ProductAddstockRecordExample;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Data access for add-stock records. Each report is offered twice: a paged form that fills and
 * returns the given Pages and may throw, and a list form that returns all matching rows.
 */
public interface ProductAddstockRecordDAO {
    void insert(ProductAddstockRecord record);

    int updateByPrimaryKey(ProductAddstockRecord record);

    int updateByPrimaryKeySelective(ProductAddstockRecord record);

    List selectByExample(ProductAddstockRecordExample example);
    
    /**
     * This is a separate statement from selectByExample that returns records with their details.
     * Its elements are untyped here.
     */
    List selectByExampleByDetails(ProductAddstockRecordExample example);
    
    /**
     * Paged overload of selectByExample. It takes and returns a raw Pages, so the row type is
     * fixed only by the mapping.
     */
    Pages selectByExample(Pages productAddstockRecordPage,ProductAddstockRecordExample example);

    /**
     * Lookup and delete use productAddstockRecordId as the key.
     */
    ProductAddstockRecord selectByPrimaryKey(Integer productAddstockRecordId);

    int deleteByExample(ProductAddstockRecordExample example);

    int deleteByPrimaryKey(Integer productAddstockRecordId);

    int countByExample(ProductAddstockRecordExample example);

    int updateByExampleSelective(ProductAddstockRecord record, ProductAddstockRecordExample example);

    /**
     * The update and delete methods return affected row counts.
     */
    int updateByExample(ProductAddstockRecord record, ProductAddstockRecordExample example);
    
    /**
     * 生成入库明细报表-分页模式
     * @param page 分页要素 
     * @param queryConditionMap 查询条件
     * @return
     * @throws Exception
     */
    Pages<ProductAddstockRecord> generateStockDtailsReport(Pages<ProductAddstockRecord> page, Map<String,Object> queryConditionMap)throws Exception;
    
    /**
     * 生成入库明细报表   所用方法
     * @param queryConditionMap
     * @return
     */
    List<ProductAddstockRecord> generateStockDtailsReport(Map<String,Object> queryConditionMap);
    
    /**
     * 生成供应商进货报表 所用方法
     * @param page 分页要素
     * @param queryConditionMap 查询条件
     * @return
     * @throws Exception
     */
    Pages<ProductAddstockRecord> generateStockByProviderReport(Pages<ProductAddstockRecord> page, Map<String,Object> queryConditionMap)throws Exception;
    
    /**
     * 生成供应商进货报表
     * @param queryConditionMap
     * @return
     */
    List<ProductAddstockRecord> generateStockByProviderReport(Map<String,Object> queryConditionMap);
    
    /**
     * 所用产品入库(分页模式)
     * @param page 分页要素
     * @param queryConditionMap　查询条件
     * @return
     * @throws Exception
     */
    Pages<ProductAddstockRecord> generateStockByProductReport(Pages<ProductAddstockRecord> page, Map<String,Object> queryConditionMap)throws Exception;
    

    
    /**
     * 所用产品入库
     * @param queryConditionMap 查询条件
     * @return
     */
    List<ProductAddstockRecord> generateStockByProductReport(Map<String,Object> queryConditionMap);
    
    
    /**
     * 分页获取入库统计
     * @param page 分页要素
     * @param queryConditionMap
     * @return
     */
    Pages selectProductAddStockAll(Pages page,Map queryConditionMap);
    
    /**
     * 获取当天入库总金额增量
     * @param queryConditionMap
     * @return
     */
    BigDecimal selectTodayAddstockTotalMoneyIncrement(Map<String,Object> queryConditionMap);
    
    /**
     * 入库汇总查询 用于入库明细
     * @param pages
     * @param queryConditionMap
     * @return
     */
    Pages selectProductAddStockDetails(Pages pages,Map queryConditionMap);
}
