/*
 * Customer-contact service layer built on one injected DAO, and most methods pass their arguments
 * straight through and return its result. Both insert methods first delete every contact stored
 * for the customer and then insert, so the customer's contact set is replaced rather than added
 * to. The paged map query logs failures and rethrows them. The contact-name lookup filters rows by
 * customer id and by the superior username of the user held in the HTTP session.
 */
package com.dorlalix.product.customer.man;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.customer.dao.CustomerContactInfoDAO;
import com.dorlalix.product.customer.mode.CustomerContactInfo;
import com.dorlalix.product.customer.mode.CustomerContactInfoExample;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class CustomerContactInfoManImpl extends BaseMan implements
		CustomerContactInfoMan {

	/**
	 * Set through setCustomerContactInfoDAO before any other call, since every method reads it and
	 * a null field would throw NullPointerException.
	 */
	private CustomerContactInfoDAO customerContactInfoDAO;

	public int countByExample(CustomerContactInfoExample example) {
		return customerContactInfoDAO.countByExample(example);
	}

	public int deleteByExample(CustomerContactInfoExample example) {
		return customerContactInfoDAO.deleteByExample(example);
	}

	public int deleteByPrimaryKey(Integer contactId) {
		return customerContactInfoDAO.deleteByPrimaryKey(contactId);
	}

	public int insert(CustomerContactInfo record) {
		// Deletes every row whose customer id equals the record's and then inserts the record, so
		// afterwards it is that customer's only contact.
		CustomerContactInfoExample example = new CustomerContactInfoExample();
		CustomerContactInfoExample.Criteria criteria = example.createCriteria();
		criteria.andCustomerIdEqualTo(record.getCustomerId());
		
		//新增先删除现有联系人。
		customerContactInfoDAO.deleteByExample(example);
		
		customerContactInfoDAO.insert(record);
		// Returns 1 whatever the DAO calls report.
		return 1;
	}

	public int insert(List<CustomerContactInfo> contactList)  {
		
		// The first element's customer id alone decides which contacts are deleted. An empty list
		// throws IndexOutOfBoundsException here, and a null id throws NullPointerException when it
		// is unboxed to int.
		CustomerContactInfo contactInfo = contactList.get(0);
		int  customerId = contactInfo.getCustomerId();
		

		CustomerContactInfoExample example = new CustomerContactInfoExample();
		CustomerContactInfoExample.Criteria criteria = example.createCriteria();
		criteria.andCustomerIdEqualTo(customerId);
		
		//批量新增先删除现有联系人。
		customerContactInfoDAO.deleteByExample(example);
		
		int i = 0 ;	
		// Elements are inserted in list order. An element with a different customer id is still
		// inserted, but that customer's existing contacts are not removed.
		for(i=0;i<contactList.size();i++){
			customerContactInfoDAO.insert(contactList.get(i));
		}
				
		return 1;
	}

	public List selectByExample(CustomerContactInfoExample example) {
		return customerContactInfoDAO.selectByExample(example);
	}

	public Pages selectByExample(CustomerContactInfoExample example,
			Pages page)
			{
		return customerContactInfoDAO.selectByExample(example, page);
	}

	public CustomerContactInfo selectByPrimaryKey(Integer contactId)
			{
		return customerContactInfoDAO.selectByPrimaryKey(contactId);
	}

	public int updateByExample(CustomerContactInfo record,
			CustomerContactInfoExample example) {
		return customerContactInfoDAO.updateByExample(record, example);
	}

	public int updateByExampleSelective(CustomerContactInfo record,
			CustomerContactInfoExample example) {
		return customerContactInfoDAO.updateByExampleSelective(record, example);
	}

	public int updateByPrimaryKey(CustomerContactInfo record) {
		return customerContactInfoDAO.updateByPrimaryKey(record);
	}

	public int updateByPrimaryKeySelective(CustomerContactInfo record) {
		return customerContactInfoDAO.updateByPrimaryKeySelective(record);
	}

	public CustomerContactInfoDAO getCustomerContactInfoDAO() {
		return customerContactInfoDAO;
	}

	public void setCustomerContactInfoDAO(
			CustomerContactInfoDAO customerContactInfoDAO) {
		this.customerContactInfoDAO = customerContactInfoDAO;
	}

	@Override
	public Pages selectByExample(Pages page, Map map) throws Exception {
		try {
			return customerContactInfoDAO.selectByExample(page,map);
		} catch (Exception e) {
			logger.error("查询客户联系人失败!",e);
			throw e;
		}
	}

	@Override
	public List<String> getMoreContactorByCusId(String customerId, HttpServletRequest request) {
		List<String> contactList = new ArrayList<String>();
		// A null or empty id skips the query and returns an empty list, while a non-numeric id
		// makes parseInt throw NumberFormatException.
		if(MyUtils.isStrNotEmpty(customerId)){
			CustomerContactInfoExample example = new CustomerContactInfoExample();
			CustomerContactInfoExample.Criteria criteria = example.createCriteria();
			criteria.andCustomerIdEqualTo(Integer.parseInt(customerId));
			// Expects a PubUserVO under the session key UsersInfo; if none is stored,
			// getSuperiorUsername throws NullPointerException.
			PubUserVO pubUserVO = (PubUserVO) request.getSession().getAttribute("UsersInfo");		
			criteria.andSuperiorUsernameEqualTo(pubUserVO.getSuperiorUsername());
			List<CustomerContactInfo> conList = customerContactInfoDAO.selectByExample(example);
			if(conList != null && conList.size() > 0){
				for(CustomerContactInfo contactInfo : conList){
					contactList.add(contactInfo.getContactMan());
				}
				return contactList;
			}
		}
		return contactList;
	}
}
