/*
 * Declares the depot service: CRUD, count, and update and delete by criteria. It also has a paged
 * listing, an add that rejects an address already used under the same superior user, and a batch
 * delete that refuses protected or in-use depots.
 */
package com.dorlalix.product.depot.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.depot.model.DepotInfo;
import com.dorlalix.product.depot.model.DepotInfoExample;

import java.util.List;

public interface DepotInfoMan {
	
    int insert(DepotInfo record) throws Exception;

    int updateByPrimaryKey(DepotInfo record);

    int updateByPrimaryKeySelective(DepotInfo record);

    List selectByExample(DepotInfoExample example);

    DepotInfo selectByPrimaryKey(Integer depotId);

    int deleteByExample(DepotInfoExample example);

    int deleteByPrimaryKey(Integer depotId);

    int countByExample(DepotInfoExample example);

    int updateByExampleSelective(DepotInfo record, DepotInfoExample example);

    int updateByExample(DepotInfo record, DepotInfoExample example);

    /**
     * 查询存货地点列表
     * @param diPages
     * @param diExample
     * @return
     */
    Pages<DepotInfo> selectDepotPageList(Pages<DepotInfo> diPages, DepotInfoExample diExample);

    /**
     * 判断存货地点是否重复
     * @param depotAddress
     * @param superiorUsername
     * @return
     */
    boolean isDepotExist(String depotAddress, String superiorUsername) throws Exception;

    /**
     * 新增存货地点
     * @param depotInfo
     * @return
     */
    String insertDepotInfo(DepotInfo depotInfo) throws Exception;
    
    /**
     * 批量删除仓库信息
     * @param idList
     * @return
     */
    String deleteDepotInfos(List<Integer> idList) throws Exception;
    
    /**
     * deleteDepotInfos treats a non-null result as a depot that already has business data and
     * refuses to delete it.
     */
    DepotInfo selectDepotProductExistExample(DepotInfoExample example) throws Exception;
}
