/*
 * Declares data access for the depot information table. It covers single-table operations keyed by
 * depotId or filtered by a DepotInfoExample, a paged listing, map-driven detail queries, and the
 * inventory detail report in paged and unpaged forms.
 */
package com.dorlalix.product.depot.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.depot.model.DepotInfo;
import com.dorlalix.product.depot.model.DepotInfoExample;
import com.dorlalix.product.report.model.DepotModel;

import java.util.List;
import java.util.Map;

public interface DepotInfoDAO {
    void insert(DepotInfo record);

    int updateByPrimaryKey(DepotInfo record);

    int updateByPrimaryKeySelective(DepotInfo record);

    List selectByExample(DepotInfoExample example);

    DepotInfo selectByPrimaryKey(Integer depotId);

    /**
     * Returns the number of rows deleted.
     */
    int deleteByExample(DepotInfoExample example);

    int deleteByPrimaryKey(Integer depotId);

    /**
     * The number of rows matching the example; the paged listing uses it for its total.
     */
    int countByExample(DepotInfoExample example);

    /**
     * The record supplies the new values and the example picks the rows to change; both update
     * methods return the number of rows updated.
     */
    int updateByExampleSelective(DepotInfo record, DepotInfoExample example);

    int updateByExample(DepotInfo record, DepotInfoExample example);
    
    /**
     * 分页查询仓库信息
     * @param page  分页要素
     * @param diExample	筛选要素
     * @return
     */
    Pages<DepotInfo> selectDepotPageList(Pages<DepotInfo> page,DepotInfoExample diExample);    
    
    /**
     * 根据条件列表查询仓库信息 
     * @param queryConditionMap 查询条件
     * @return
     */
    List<DepotInfo>selectProductDepotWithDetails(Map<String, Object> queryConditionMap);
    
    /**
     * 分页查询 存货明细报表
     * @param page 分页要素
     * @param map
     * @return
     * @throws Exception
     */
    Pages<DepotModel> generateDepotDtailsReport(Pages<DepotModel> page, Map<String, Object> map) throws Exception;
    
    /**
     * 存货明细报表
     * @param queryConditionMap
     * @return
     */
    List<DepotModel> generateDepotDtailsReport(Map<String, Object> queryConditionMap);
    
    /**
     * 查询存在该产品的仓库
     * @param diExample
     * @return
     */
    DepotInfo selectDepotProductExistExample(DepotInfoExample diExample);    
}
