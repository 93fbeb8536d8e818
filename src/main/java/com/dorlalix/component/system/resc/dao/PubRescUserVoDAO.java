/*
 * Declares data access for user-to-resource link rows: insert, and select, count, update or delete
 * by an example criteria object. Results come back as a raw List or as int counts.
 */
package com.dorlalix.component.system.resc.dao;

import com.dorlalix.component.system.resc.model.PubRescUserVo;
import com.dorlalix.component.system.resc.model.PubRescUserVoExample;

import java.util.List;

public interface PubRescUserVoDAO {
    void insert(PubRescUserVo record);

    List selectByExample(PubRescUserVoExample example);

    int deleteByExample(PubRescUserVoExample example);

    int countByExample(PubRescUserVoExample example);

    int updateByExampleSelective(PubRescUserVo record, PubRescUserVoExample example);

    int updateByExample(PubRescUserVo record, PubRescUserVoExample example);
}
