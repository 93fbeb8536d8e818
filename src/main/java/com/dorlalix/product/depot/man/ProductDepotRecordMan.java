package com.dorlalix.product.depot.man;

import com.dorlalix.product.depot.model.ProductAddstockRecord;
import com.dorlalix.product.depot.model.ProductDepotRecord;
import com.dorlalix.product.depot.model.ProductDepotRecordExample;
import com.dorlalix.product.depot.model.ProductOutstockRecord;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Service for stock-on-hand records per product and depot, including stock-check status, stock
 * limits and stock-check overage or shortage.
 */
public interface ProductDepotRecordMan {
    void insert(ProductDepotRecord record);

    int updateByPrimaryKey(ProductDepotRecord record);

    int updateByPrimaryKeySelective(ProductDepotRecord record);

    /**
     * 用于更新产品库存信息盘点状态字段 depot_check_status
     * @param record
     * @param depotCheckStatus  1 清点完成          0  清点未完成      -1 无需清点
     * @param intType 主要是对于产品库存检索的区分
     * @return
     * @throws Exception
     */
    int updateByPrimaryKeySelectiveByDepotCheck(ProductDepotRecord record, int depotCheckStatus, int intType) throws Exception;

    List selectByExample(ProductDepotRecordExample example);

    ProductDepotRecord selectByPrimaryKey(Integer productDepotRecordId);

    int deleteByExample(ProductDepotRecordExample example);

    int deleteByPrimaryKey(Integer productDepotRecordId);

    int countByExample(ProductDepotRecordExample example);

    int updateByExampleSelective(ProductDepotRecord record, ProductDepotRecordExample example);

    /**
     * String-array bulk update, an alternative to the record-and-example form above.
     */
    int updateByExampleSelective(String ids[], String[] fields, String[] values);

    int updateByExample(ProductDepotRecord record, ProductDepotRecordExample example);

    /**
     * 根据主键、主键对应的值设置删除
     * @param searchParm
     * @return
     * @throws Exception
     */
    int deleteProductDepotByProductId(Map searchParm) throws Exception;
    /**
     * 根据主键、主键对应的值进行查询库存信息
     * @param searchParm
     * @return
     * @throws Exception
     */
    List<ProductDepotRecord> selectProductDepotByProductId(Map searchParm) throws Exception;


    /**
     * 修改库存的深度
     * @param depotId
     * @param productId
     * @param stockLimitType 针对最大库存、最低库存、默认库存
     * @param stockLimitValue
     * @param productCode
     * @param depotAddress
     * @return 
     * @throws Exception 
     */
    int updateProductDepotFold(int depotId, int productId, int stockLimitType, BigDecimal stockLimitValue, String productCode, String depotAddress) throws Exception;

    /**
     * 产品盘点，点盘多
     * @param request
     * @return
     * @throws Exception 
     */
    ProductAddstockRecord createCheckovermuch(HttpServletRequest request) throws Exception;

    /**
     * 产品盘点，点盘亏
     * @param request
     * @return
     * @throws Exception 
     */
    ProductOutstockRecord createCheckMissing(HttpServletRequest request) throws Exception;

}
