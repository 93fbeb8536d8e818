/*
 * Declares the persistence operations for customer follow records: reads, updates, deletes and
 * counts by primary key or by a CustomerFollowVOExample criteria object, plus paged queries that
 * return a Pages of CustomerFollowVO.
 */
package com.dorlalix.product.follow.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.follow.model.CustomerFollowVO;
import com.dorlalix.product.follow.model.CustomerFollowVOExample;

import java.util.List;
import java.util.Map;

/**
 * CustomerFollowDAO
 * 
 */
public interface CustomerFollowDAO {
    /**
     * Returns nothing, so the manager layer supplies the followId on the record before calling
     * this.
     */
    void insert(CustomerFollowVO obj);

    Pages<CustomerFollowVO> selectCustomerFollowList(Pages p, CustomerFollowVOExample example);

    int updateByPrimaryKey(CustomerFollowVO record);

    int updateByPrimaryKeySelective(CustomerFollowVO record);

    List selectByExample(CustomerFollowVOExample example);

    CustomerFollowVO selectByPrimaryKey(Integer followId);

    int deleteByExample(CustomerFollowVOExample example);

    int deleteByPrimaryKey(Integer followId);

    int countByExample(CustomerFollowVOExample example);

    int updateByExampleSelective(CustomerFollowVO record, CustomerFollowVOExample example);

    int updateByExample(CustomerFollowVO record, CustomerFollowVOExample example);

    /**
     * Takes the page first and the conditions second, the reverse of selectTodayFollowRecord
     * below.
     */
    public Pages<CustomerFollowVO> queryAllCustomerFollowInfoWithPermission(Pages p, Map queryCondition);

    /**
     * 查询今日未跟进客户
     * 
     * @param customerNoFollowCondition
     * @param p
     * @return
     */
    public Pages<CustomerFollowVO> selectTodayFollowRecord(Map customerNoFollowCondition, Pages p);
}
