package com.dorlalix.component.systemcfg.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.systemcfg.exception.CustomerComplainException;
import com.dorlalix.component.systemcfg.model.CustomerComplainVO;

import java.util.Map;

/**
 * Business access to customer complaints. Database failures surface as CustomerComplainException.
 * An insert assigns a new id and the current date as the complaint time.
 * queryCustomerComplainVOByExt serves the front end and uses a DAO query separate from
 * queryCustomerComplainList, with the same map and page arguments.
 */
public interface ICustomerComplainMan {

    /**
     * 插入客户投诉信息
     * @param customerComplainVO
     * @throws CustomerComplainException
     */
    public int insertCustomerComplainVO(CustomerComplainVO customerComplainVO)throws CustomerComplainException;

    /**
     * 删除客户投诉信息
     * @param complainId
     * @throws CustomerComplainException
     */
    public int delectCustomerComplainVO(int complainId)throws CustomerComplainException;

    /**
     * 更改客户投诉信息
     * @param customerComplainVO
     * @throws CustomerComplainException
     */
    public int updateCustomerComplainVO(CustomerComplainVO customerComplainVO)throws CustomerComplainException;

    /**
     * 根据投诉ID获取客户投诉信息
     * @param complainId
     * @return
     * @throws CustomerComplainException
     */
    public CustomerComplainVO getCustomerComplainByComplainId(int complainId)throws CustomerComplainException;

    /**
     * 根据条件返回客户投诉列表信息
     * @param conditionMap
     * @param page
     * @return
     * @throws CustomerComplainException
     */
    public Pages<CustomerComplainVO> queryCustomerComplainList(Map conditionMap, Pages<CustomerComplainVO> page)throws CustomerComplainException;

    /**
     * 前台获取客户投诉信息
     * @param customerComplainVOMap
     * @return
     * @throws CustomerComplainException
     */
    public Pages<CustomerComplainVO> queryCustomerComplainVOByExt(Map  customerComplainVOMap , 
                                                                  Pages<CustomerComplainVO> page)throws CustomerComplainException;
}
