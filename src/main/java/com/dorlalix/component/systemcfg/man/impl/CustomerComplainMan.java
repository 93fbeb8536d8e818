/*
 * Service layer for customer complaints that delegates each operation to an injected complaint
 * DAO. Every method turns a SQLException into a logged CustomerComplainException that carries the
 * cause. Inserts fill in the generated id and the current time before the DAO call. The front-end
 * query and the list query both pass the condition map and page object through unchanged and
 * differ only in which DAO method runs.
 */
package com.dorlalix.component.systemcfg.man.impl;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.systemcfg.dao.ICustomerComplainDAO;
import com.dorlalix.component.systemcfg.exception.CustomerComplainException;
import com.dorlalix.component.systemcfg.man.ICustomerComplainMan;
import com.dorlalix.component.systemcfg.model.CustomerComplainVO;
import com.dorlalix.util.Toolkit;

import java.sql.Date;
import java.sql.SQLException;
import java.util.Map;

public class CustomerComplainMan extends BaseMan implements ICustomerComplainMan{

    /**
     * Must be injected via setCustomerComplainDAO before use; it is the class's only collaborator.
     */
    private ICustomerComplainDAO customerComplainDAO;

    public ICustomerComplainDAO getCustomerComplainDAO() {
        return customerComplainDAO;
    }


    public void setCustomerComplainDAO(ICustomerComplainDAO customerComplainDAO) {
        this.customerComplainDAO = customerComplainDAO;
    }

    public CustomerComplainMan() {
        super();
    }

    /**
     * The method name's spelling follows ICustomerComplainMan, while the DAO call it makes is
     * deleteCustomerComplainVO.
     */
    public int delectCustomerComplainVO(int complainId) throws CustomerComplainException {
        try {
            return customerComplainDAO.deleteCustomerComplainVO(complainId);
        } catch (SQLException ex) {
           logger.error("删除后客户投诉出错:" + ex.getMessage(), ex);
           throw new CustomerComplainException("删除后客户投诉出错:", ex);
        }
    }

    public CustomerComplainVO getCustomerComplainByComplainId(int complainId) throws CustomerComplainException {
        try {
            return customerComplainDAO.getCustomerComplainVOByComplainId(complainId);
        } catch (SQLException ex) {
          logger.error("根据ID获取客户投诉:" + ex.getMessage(), ex);
          throw new CustomerComplainException("根据ID获取客户投诉:", ex);
        }
    }

    public int insertCustomerComplainVO(CustomerComplainVO customerComplainVO) throws CustomerComplainException {
        try {
            // ID从数据库序列中获得
              int id=Toolkit.getInstance().getNextKey("Complain");
              customerComplainVO.setComplainId(id);
              // Overwrites any complaint time the caller set, using the clock at insert time as a
              // java.sql.Date.
              customerComplainVO.setComplainTime(new Date(System.currentTimeMillis()));      
            return customerComplainDAO.insertCustomerComplainVO(customerComplainVO);
        } catch (SQLException ex) {
          logger.error("插入客户投诉：" + ex.getMessage(), ex);
          throw new CustomerComplainException("插入客户投诉：" , ex);
        }
    }


    /**
     * Maps to the DAO's queryCustomerComplainVO and returns whatever Pages object the DAO builds
     * from the conditions and paging arguments.
     */
    public Pages<CustomerComplainVO> queryCustomerComplainList(Map conditionMap, Pages <CustomerComplainVO>page) throws CustomerComplainException {
        try {
            return customerComplainDAO.queryCustomerComplainVO(conditionMap, page);

        } catch (SQLException ex) {
            logger.error("根据条件查询客户投诉列表：" + ex.getMessage(), ex);
            throw new CustomerComplainException("根据条件查询客户投诉列表：", ex);
        }
    }

    /**
     * Returns the DAO's result as is; unlike insert, no fields are changed before the update.
     */
    public int updateCustomerComplainVO(CustomerComplainVO customerComplainVO) throws CustomerComplainException {
        try {
            return customerComplainDAO.updateCustomerComplainVO(customerComplainVO);
        } catch (SQLException ex) {
           logger.error("更改客户投诉信息：" + ex.getMessage(), ex);
           throw new CustomerComplainException("更改客户投诉信息：", ex);
        }
    }
    
    /**
     * Front-end lookup with the same error handling as the other methods, routed to the DAO's
     * queryCustomerComplainVOByExt with the map passed as is.
     */
    public Pages<CustomerComplainVO> queryCustomerComplainVOByExt(Map  customerComplainVOMap , Pages<CustomerComplainVO> page) throws 
                                                             CustomerComplainException {
    	try {
			return customerComplainDAO.queryCustomerComplainVOByExt(customerComplainVOMap , page) ;
		} catch (SQLException ex) {
                                    logger.error("前台客户获得投诉信息失败：" + ex.getMessage(), ex);
                                    throw new
                                         CustomerComplainException("前台客户获得投诉信息失败：", ex);
		}
    }
}
