/*
 * Declares data access for resource rows: insert, update, select, count and delete by primary key
 * or by an example criteria object.
 */
package com.dorlalix.component.system.resc.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.resc.model.RescVO;
import com.dorlalix.component.system.resc.model.RescVOExample;

import java.util.List;

public interface RescDAO {
    void insert(RescVO record);

    int updateByPrimaryKey(RescVO record);

    int updateByPrimaryKeySelective(RescVO record);

    List selectByExample(RescVOExample example);

    /**
     * Paged overload: fills the given page with the total count and one page of rows, then returns
     * it.
     */
    Pages selectByExample(Pages page,RescVOExample example);
    
    RescVO selectByPrimaryKey(Integer id);

    int deleteByExample(RescVOExample example);

    int deleteByPrimaryKey(Integer id);

    int countByExample(RescVOExample example);

    int updateByExampleSelective(RescVO record, RescVOExample example);

    int updateByExample(RescVO record, RescVOExample example);
}
