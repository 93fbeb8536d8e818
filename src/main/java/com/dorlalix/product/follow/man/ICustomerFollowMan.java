/*
 * Declares the service operations for customer follow records that callers use instead of the DAO.
 * It lists the same operations as CustomerFollowDAO with the same argument order, including the
 * two Map-driven paged queries. The one difference is insert, which returns an int here.
 */
package com.dorlalix.product.follow.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.follow.model.CustomerFollowVO;
import com.dorlalix.product.follow.model.CustomerFollowVOExample;

import java.util.List;
import java.util.Map;

/**
 * CustomerFollowMan
 *
 */
public interface ICustomerFollowMan {
    /**
     * The shown implementation generates and sets the followId itself and returns 0 rather than a
     * row count.
     */
    int insert(CustomerFollowVO record);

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
     * The Map holds loosely typed query conditions that pass through unchanged to the DAO query of
     * the same name.
     */
    public Pages<CustomerFollowVO> queryAllCustomerFollowInfoWithPermission(Pages p, Map queryCondition);

    /**
     * 查询今日未跟进客户
     * @param customerNoFollowCondition
     * @param p
     * @return
     */
    public Pages<CustomerFollowVO> selectTodayFollowRecord(Map customerNoFollowCondition, Pages p);
}
