/*
 * Declares the service for product stock-in records: CRUD, count and criteria methods, overloads
 * taking a reference string or a user id, paged and detail queries, and batch cancel and delete by
 * id. Every method past the plain CRUD declares throws Exception except
 * selectProductAddStockDetails.
 */
package com.dorlalix.product.depot.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.depot.model.ProductAddstockRecord;
import com.dorlalix.product.depot.model.ProductAddstockRecordExample;

import java.util.List;
import java.util.Map;

public interface ProductAddstockRecordMan {
    void insert(ProductAddstockRecord record) throws Exception;
    /**
     * Overload of insert that also takes a reference string and reports a boolean outcome instead
     * of returning nothing.
     */
    boolean insert(ProductAddstockRecord record, String reference) throws Exception;
    /**
     * Same parameters and result as the reference overload above, as a separate entry point for
     * stock-join records, the kind deleteStockJoin removes.
     */
    boolean insertStockJoinRecord(ProductAddstockRecord record, String reference) throws Exception;
    int updateByPrimaryKey(ProductAddstockRecord record);

    int updateByPrimaryKeySelective(ProductAddstockRecord record);

    /**
     * Overload of the selective update that also takes a user id and, unlike the one-argument
     * form, declares a checked exception.
     */
    int updateByPrimaryKeySelective(ProductAddstockRecord record, String userId) throws Exception;

    List selectByExample(ProductAddstockRecordExample example);

    /**
     * Paged variant of selectByExample. It takes and returns raw Pages, so the compiler does not
     * check the element type.
     */
    Pages selectByExample(Pages pages,ProductAddstockRecordExample paExample) throws Exception;

    ProductAddstockRecord selectByPrimaryKey(Integer productAddstockRecordId);

    int deleteByExample(ProductAddstockRecordExample example);

    /**
     * 删除配货式入库
     * @param adsList 配货式入库编号
     * @return
     * @throws Exception
     */
    int deleteStockJoin(List<Integer> adsList) throws Exception;

    int deleteByPrimaryKey(Integer productAddstockRecordId);

    int countByExample(ProductAddstockRecordExample example);

    int updateByExampleSelective(ProductAddstockRecord record, ProductAddstockRecordExample example) throws Exception;

    int updateByExample(ProductAddstockRecord record, ProductAddstockRecordExample example) throws Exception;
    
    /**
     * 删除入库基础信息
     * 
     * @param adsList
     * @return
     * @throws Exception
     */
    String cancelProductDepotAddRecord(List<Integer> adsList,String methodType) throws Exception;

    List selectByExampleByDetails(ProductAddstockRecordExample paExample) throws Exception;

    
    /**
     * 获取产品入库信息（包括父、子类产品）
     * 
     * @param pages
     * @param params  产品入库主表的查询条件
     * @return
     * @throws Exception
     */
    Pages selectProductAddStockAll(Pages pages,Map params) throws Exception;
    
    /**
     * 直接查询明细，用于查询类
     * @param pages
     * 
     * <pre>
     *   pars.put("productAddstockType", 10);				//入库类型
     *   pars.put("productName", "BCM5724网");			//产品类型
     *   pars.put("productSpec", "FQ-5724F-II网");		//产品型号
     *   pars.put("adTimeFast", "2011-04-01");			//精确查询的时间
     *   pars.put("adTimeStart", "2011-03-01");			//时间起始
     * 	 pars.put("adTimeEnd", "2011-06-30");			//时间结束
     *   pars.put("depotId", 10003);					//仓库编号
     *   pars.put("createUserName", userName);			//创建人员
     * </pre>
     * 
     * @param searchParm 查询参数检索
     * @return
     */
    Pages selectProductAddStockDetails(Pages pages,Map searchParm);
    
    
}
