/*
 * Manages customer records for the tenant of the logged-in user, which is the superiorUsername
 * from MyUtils.getUserInfo(). Storage goes through CustomerRecordInfoDAO, and two dependent tables
 * are kept in step: contacts through CustomerContactInfoMan and authorization rows through
 * CustomerCommisionInfoMan. Creating a customer takes a code and keys from Toolkit, inserts the
 * record, grants authorization to its creator and, when different, to the tenant's super user,
 * then stores the contacts parsed from the JSON in linkManstr. Deleting by an id list removes
 * contacts and authorizations before the records and logs the action. The online ordering account
 * methods enforce the company's activation limit and check that bound mobile and email are unique
 * within the tenant, while most other methods pass straight through to the DAO.
 */
package com.dorlalix.product.customer.man;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.config.man.IConfigMan;
import com.dorlalix.component.system.dictionary.man.impl.DictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.user.man.impl.PubUserMan;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.newsecurity.MessageDigest;
import com.dorlalix.product.company.man.CompanyInfoMan;
import com.dorlalix.product.company.model.CompanyInfo;
import com.dorlalix.product.customer.dao.CustomerRecordInfoDAO;
import com.dorlalix.product.customer.mode.CustomerCommisionInfo;
import com.dorlalix.product.customer.mode.CustomerCommisionInfoExample;
import com.dorlalix.product.customer.mode.CustomerContactInfo;
import com.dorlalix.product.customer.mode.CustomerContactInfoExample;
import com.dorlalix.product.customer.mode.CustomerRecordInfo;
import com.dorlalix.product.customer.mode.CustomerRecordInfoExample;
import com.dorlalix.product.log.man.SystemOperatLogMan;
import com.dorlalix.util.Toolkit;
import com.dorlalix.util.ToolkitException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.struts2.ServletActionContext;

/**
 * <p>
 * Description: 客户档案的manager之实现类，实现客户信息的保存，修改，删除等。
 * </p>
 */
public class CustomerRecordInfoManImpl extends BaseMan implements
		CustomerRecordInfoMan {
	/**
	 * Record persistence; almost every method here delegates some or all of its work to it.
	 */
	private CustomerRecordInfoDAO customerRecordInfoDAO;

	/**
	 * Authorization rows linking a customer to a grantor: written by insert and
	 * updateByPrimaryKeySelective, removed by the id-list delete.
	 */
	private CustomerCommisionInfoMan customerCommisionInfoMan;

	/**
	 * Contact rows, which are keyed by customerId and superiorUsername when they are created or
	 * deleted here.
	 */
	private CustomerContactInfoMan customerContactInfoMan;

	private IConfigMan configMan;

	/**
	 * Used by insert to load the tenant's super user by its account name, which equals the current
	 * user's superiorUsername.
	 */
	private PubUserMan pubUserMan;

	/**
	 * Read by customerAccreditOder for the per-tenant customer_accredit_order setting.
	 */
	private DictionaryMan dictionaryMan;

	/**
	 * Supplies the tenant company's maxActivationCustomer limit, which updateCustomerOnlineInfo
	 * checks before opening an online account.
	 */
	private CompanyInfoMan companyInfoMan;

	/**
	 * Receives an operation log entry for list deletion and for opening or closing online
	 * accounts.
	 */
	private SystemOperatLogMan systemOperatLogMan;

	/**
	 * 
	 * 该方法主要获取客户信息内的记录数。
	 * 
	 * @param example
	 *            QueryCondition使用。
	 * @return
	 * @see com.dorlalix.product.customer.man.CustomerRecordInfoMan#countByExample(com.dorlalix.product.customer.mode.CustomerRecordInfoExample)
	 */
	public int countByExample(CustomerRecordInfoExample example) {
		return this.customerRecordInfoDAO.countByExample(example);
	}

	/**
	 * 
	 * 该方法主要删除信息，QueryCondition 的使用。
	 * 
	 * @param example
	 * @return
	 * @see com.dorlalix.product.customer.man.CustomerRecordInfoMan#deleteByExample(com.dorlalix.product.customer.mode.CustomerRecordInfoExample)
	 */
	public int deleteByExample(CustomerRecordInfoExample example) {
		return this.customerRecordInfoDAO.deleteByExample(example);
	}
	
	/**
	 * @Title: deleteByExample
	 * @Description: 删除客户的时候同时删除客户联系人和授权关系；
	 * @param idList 客户ID的集合
	 * @throws Exception
	 */
	public int deleteByExample(List idList) throws Exception {
		// All three deletes below are scoped to the current user's superiorUsername, so ids in
		// idList that belong to another tenant are left untouched.
		PubUserVO user=MyUtils.getUserInfo();
		CustomerContactInfoExample contactExample=new CustomerContactInfoExample();
		CustomerContactInfoExample.Criteria criteria1=contactExample.createCriteria();
		criteria1.andCustomerIdIn(idList);
		criteria1.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		// Contacts and authorization rows go first and the customer rows last; the returned count
		// covers only the customer rows deleted below.
		customerContactInfoMan.deleteByExample(contactExample);
		
		CustomerCommisionInfoExample example=new CustomerCommisionInfoExample();
		CustomerCommisionInfoExample.Criteria criteria2=example.createCriteria();
		criteria2.andCustomerIdIn(idList);
		criteria2.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		customerCommisionInfoMan.deleteByExample(example);
		
		CustomerRecordInfoExample recordExample=new CustomerRecordInfoExample();
		CustomerRecordInfoExample.Criteria recordCrieria=recordExample.createCriteria();
		recordCrieria.andCustomerIdIn(idList);
		recordCrieria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		int count= this.customerRecordInfoDAO.deleteByExample(recordExample);
		// The remark embeds the list's toString, so ids 3 and 7 appear as "[3, 7]".
		String syslogremark="删除客户同时删除了联系人和授权关系，客户主键："+idList;
		systemOperatLogMan.insertLog(user, "删除客户记录", syslogremark);
		return count;
	}

	/**
	 * 
	 * 该方法主要通过客户唯一标识来删除客户信息。
	 * 
	 * @param customerId
	 * @return
	 * @see com.dorlalix.product.customer.man.CustomerRecordInfoMan#deleteByPrimaryKey(java.lang.Integer)
	 */
	public int deleteByPrimaryKey(Integer customerId) {
		return this.customerRecordInfoDAO.deleteByPrimaryKey(customerId);
	}

	/**
	 * 
	 * 该方法主要保存客户信息，以及联系人信息。成功的话返回1 ， 编号为空时，系统会提供一个编号，
	 * 提供不了编号则返回3，如果编号重复，则返回5。
	 * 添加客户时候，自动在授权关系表添加该记录。
	 * 
	 * @see com.dorlalix.product.customer.man.CustomerRecordInfoMan#insert(com.dorlalix.product.customer.mode.CustomerRecordInfo)
	 */
	public int insert(CustomerRecordInfo record) throws Exception {
		int resultText = 1;
		try {
			PubUserVO user = MyUtils.getUserInfo();
			String customerCode = record.getCustomerCode();
			// A null or empty code is replaced by one generated for the tenant. A supplied code is
			// instead looked up within the same tenant: if "C001" already belongs to another
			// customer there, the select returns a row and the method returns 5 before anything is
			// written.
			if (record.getCustomerCode() == null
					|| "".equals(record.getCustomerCode())) {
				customerCode = Toolkit.getInstance().generateCode(
						"customerCode", user.getSuperiorUsername());
			} else {
				CustomerRecordInfoExample customerExample = new CustomerRecordInfoExample();
				CustomerRecordInfoExample.Criteria customerCriteria = customerExample
						.createCriteria();
				customerCriteria
						.andCustomerCodeEqualTo(record.getCustomerCode());
				customerCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
				List<CustomerRecordInfo> lastCustomerInfo = this.customerRecordInfoDAO
						.selectByExample(customerExample);
				if (lastCustomerInfo != null && lastCustomerInfo.size() > 0) {
					return 5;
				}
			}
			// Only a generated code can be empty at this point, because a supplied code was
			// already known to be non-empty.
			if (customerCode == null || "".equals(customerCode)) {
				return 3;
			}
			record.setCustomerCode(customerCode);
			// The id comes from Toolkit's key sequence rather than from the insert. It is reused
			// below for the authorization and contact rows, so it must be set on record before
			// those rows are built.
			int CustomerRecordId = Toolkit.getInstance().getNextKey(
					"CustomerRecordId");
			record.setCustomerId(CustomerRecordId);
			this.customerRecordInfoDAO.insert(record);
			//---以下是保存创建人的可案授权关系
			int commisionId= Toolkit.getInstance().getNextKey(
				"customer_commision_info_Index");
			// The first authorization goes to the creator named on the record (creatorId and
			// creator), who need not be the logged-in user.
			CustomerCommisionInfo commisionInfo=new CustomerCommisionInfo();
			commisionInfo.setCommisionId(commisionId);
			commisionInfo.setCustomerId(CustomerRecordId);
			commisionInfo.setCustomerShort(record.getCustomerShort());
			commisionInfo.setGrantorId(record.getCreatorId());
			commisionInfo.setGrantor(record.getCreator());
			commisionInfo.setSuperiorUsername(user.getSuperiorUsername());
			customerCommisionInfoMan.insert(commisionInfo);
			
			// A second authorization is added only when the creator is not the super user, so this
			// method never gives the super user two rows for one customer. creatorId must be
			// non-null here because intValue() is called on it.
			PubUserVO superUser=pubUserMan.getPubUserVOByAccout(user.getSuperiorUsername());
			if(record.getCreatorId().intValue()!=superUser.getId()){
				//---以下是保存超级用户的可案授权关系
				int supercommisionId= Toolkit.getInstance().getNextKey(
				"customer_commision_info_Index");
				CustomerCommisionInfo supercommisionInfo=new CustomerCommisionInfo();
				supercommisionInfo.setCommisionId(supercommisionId);
				supercommisionInfo.setCustomerId(CustomerRecordId);
				supercommisionInfo.setCustomerShort(record.getCustomerShort());
				supercommisionInfo.setGrantorId(superUser.getId());
				supercommisionInfo.setGrantor(superUser.getSysUsersName());
				supercommisionInfo.setSuperiorUsername(user.getSuperiorUsername());
				customerCommisionInfoMan.insert(supercommisionInfo);
			}
			// linkManstr is parsed as JSON shaped like {"linkInfo":[{...},{...}]}. Each element
			// becomes a CustomerContactInfo with a fresh contact id, the new customer id and the
			// tenant, and all of them are inserted in a single call.
			if (record != null && record.getLinkManstr() != null) {
				JSONObject jo = JSONObject.fromString(record.getLinkManstr());
				JSONArray ja = (JSONArray) jo.get("linkInfo");
				List list = new ArrayList();
				for (Object temp : ja) {
					int CustomerContactId = Toolkit.getInstance().getNextKey(
							"CustomerContactId");
					CustomerContactInfo linkinfo = (CustomerContactInfo) net.sf.json.JSONObject
							.toBean((JSONObject) temp,
									CustomerContactInfo.class);
					linkinfo.setContactId(CustomerContactId);
					linkinfo.setCustomerId(CustomerRecordId);
					linkinfo.setSuperiorUsername(user.getSuperiorUsername());
					list.add(linkinfo);
				}
				customerContactInfoMan.insert(list);
				return resultText;
			} else {
				return resultText;
			}
		} catch (Exception e) {
			// The error is logged and rethrown, and nothing in this method undoes the rows
			// inserted before the failure.
			logger.error("保存客户信息错误", e);
			throw e;
		}
	}

	/**
	 * 
	 * 该方法主要查询客户信息，QueryCondition例子调用，可见。
	 * 
	 * @param example
	 * @return
	 * @see com.dorlalix.product.customer.man.CustomerRecordInfoMan#selectByExample(com.dorlalix.product.customer.mode.CustomerRecordInfoExample)
	 */
	public List selectByExample(CustomerRecordInfoExample example) { // -查询
		// ToolkitException is rethrown although the method declares no throws clause, so it is an
		// unchecked exception.
		try {
			return this.customerRecordInfoDAO.selectByExample(example);
		} catch (ToolkitException e) {
			logger.error("查询客户信息错误", e);
			throw e;
		}
	}

	/**
	 * Paged query that hands the page object and filter map to the DAO; failures are logged and
	 * rethrown.
	 */
	public Pages selectByManger(Pages page, Map map) throws Exception {
		try {
			return customerRecordInfoDAO.selectByManger(page, map);
		} catch (Exception e) {
			logger.error("", e);
			throw e;
		}
	}

	/**
	 * 
	 * QueryCondition。 封装了一层，查询输出参数名称一致。
	 * 
	 * @param customerId
	 * @return
	 * @see com.dorlalix.product.customer.man.CustomerRecordInfoMan#selectByPrimaryKey(java.lang.Integer)
	 */
	public CustomerRecordInfo selectByPrimaryKey(Integer customerId) {
		return this.customerRecordInfoDAO.selectByPrimaryKey(customerId);
	}

	/**
	 * 
	 * 该方法主要以 指定参数修改客户信息，并且封装了一层。QueryCondition的使用，可参见。
	 * 
	 * @param record
	 * @param example
	 * @return
	 * @see com.dorlalix.product.customer.man.CustomerRecordInfoMan#updateByExample(com.dorlalix.product.customer.mode.CustomerRecordInfo,
	 *      com.dorlalix.product.customer.mode.CustomerRecordInfoExample)
	 */
	public int updateByExample(CustomerRecordInfo record,
			CustomerRecordInfoExample example) {
		// Updates the matching records with record's values, then adds contacts parsed from
		// linkManstr under record.getCustomerId(), each with a new contact id. Existing contacts
		// are left in place. The result is 1 whether or not any row matched.
		try {
			PubUserVO user = MyUtils.getUserInfo();
			this.customerRecordInfoDAO.updateByExample(record, example);
			if (record != null && record.getLinkManstr() != null) {
				JSONObject jo = JSONObject.fromString(record.getLinkManstr());
				JSONArray ja = (JSONArray) jo.get("linkInfo");
				List list = new ArrayList();
				for (Object temp : ja) {
					int CustomerContactId = Toolkit.getInstance().getNextKey(
							"CustomerContactId");
					CustomerContactInfo linkinfo = (CustomerContactInfo) net.sf.json.JSONObject
							.toBean((JSONObject) temp,
									CustomerContactInfo.class);
					linkinfo.setContactId(CustomerContactId);
					linkinfo.setCustomerId(record.getCustomerId());
					linkinfo.setSuperiorUsername(user.getSuperiorUsername());
					list.add(linkinfo);
				}
				customerContactInfoMan.insert(list);
				return 1;
			} else {
				return 1;
			}
		} catch (ToolkitException e) {
			logger.error("修改可户信息错误", e);
			throw e;
		}
	}

	/**
	 * 
	 * 该方法主要修改客户信息。QueryCondition的使用。
	 * 
	 * @param record
	 * @param example
	 * @return
	 * @throws Exception
	 * @see com.dorlalix.product.customer.man.CustomerRecordInfoMan#updateByExampleSelective(com.dorlalix.product.customer.mode.CustomerRecordInfo,
	 *      com.dorlalix.product.customer.mode.CustomerRecordInfoExample)
	 */
	public int updateByExampleSelective(CustomerRecordInfo record,
			CustomerRecordInfoExample example) throws Exception {
		// Returns the number of rows updated by the DAO; exceptions propagate unchanged.
		int rows = 0;
		try {
			rows = this.customerRecordInfoDAO.updateByExampleSelective(record,
					example);
			return rows;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 
	 * 该方法主要通过客户唯一标示修改信息。
	 * 
	 * @param record
	 * @return
	 * @see com.dorlalix.product.customer.man.CustomerRecordInfoMan#updateByPrimaryKey(com.dorlalix.product.customer.mode.CustomerRecordInfo)
	 */
	public int updateByPrimaryKey(CustomerRecordInfo record) {
		return this.customerRecordInfoDAO.updateByPrimaryKey(record);
	}

	/**
	 * 检索函数
	 * 
	 * hasp:查询条件 page:分页对象
	 */
	public Pages selectByExample(Map haspMap, Pages page) {
		// The filter map and page object go to the DAO together, and the filled Pages it returns
		// is passed back.
		return this.customerRecordInfoDAO.selectByExample(haspMap, page);
	}

	/**
	 * 检索函数
	 * 
	 * hasp:查询条件
	 */
	public List<CustomerRecordInfo> selectListByExample(Map haspMap) {
		// Same filter map as the paged variant, but returns the full list without paging.
		return this.customerRecordInfoDAO.selectListByExample(haspMap);
	}

	/**
	 * 检索函数(针对可案)
	 * 
	 * hasp:查询条件 page:分页对象
	 */
	public Pages selectByExampleAll(Map haspMap, Pages page) {
		// Paged form of selectListByExampleAll, using the DAO's "All" query.
		return this.customerRecordInfoDAO.selectByExampleAll(haspMap, page);
	}

	/**
	 * 检索函数(针对可案)
	 * 
	 * hasp:查询条件
	 */
	public List<CustomerRecordInfo> selectListByExampleAll(Map haspMap) {
		return this.customerRecordInfoDAO.selectListByExampleAll(haspMap);
	}

	/**
	 * 查询客户信息
	 * 
	 * 客户合同使用
	 */
	public CustomerRecordInfo selectByMangerFilter(Map map) {
		// Returns the one record the DAO selects for the filter map.
		return customerRecordInfoDAO.selectByMangerFilter(map);
	}

	/**
	 * 查询用户对客户的可案，QueryCondition。
	 * 
	 * @param example
	 * @return
	 * @see com.dorlalix.product.customer.man.CustomerRecordInfoMan#selectByOrverCustomer(int)
	 */
	public List selectByOrverCustomer(int example) {
		// The int argument is passed to the DAO unchanged as the query parameter.
		return customerRecordInfoDAO.selectByOrverCustomer(example);
	}

	/**
	 * 查询全部客户档案（导出使用），并生成每个客户的联系人描述。
	 * 
	 * @param map
	 * @return
	 */
	public List<CustomerRecordInfo> selectByManger(Map map) {
		// Customers are loaded through selectByOrverCustomerAll and then given a readable contact
		// summary. On the returned objects linkManstr is therefore display text, not the JSON that
		// insert and the update methods parse.
		List<CustomerRecordInfo> customerlist = null;
		try {
			customerlist = this.selectByOrverCustomerAll(map);
			this.generateCustomerLinkInfos(customerlist);
			return customerlist;
		} catch (ToolkitException e) {
			logger.error("查询全部客户档案    导出  时出错", e);
			throw e;
		}
	}

	/**
	 * 把每个客户的联系人信息拼成一段文字，放入 linkManstr。
	 */
	public void generateCustomerLinkInfos(List<CustomerRecordInfo> customerList) {
		// A null or empty list does nothing. A customer with no contacts gets an empty string
		// rather than null.
		if (customerList != null && customerList.size() > 0) {
			for (CustomerRecordInfo object : customerList) {
				String more = new String("");
				List<CustomerContactInfo> contacts = object.getContacts();
				if (contacts != null && contacts.size() > 0) {
					for (int i = 0; i < contacts.size(); i++) {
						CustomerContactInfo con = (CustomerContactInfo) contacts
								.get(i);
						String contactMan = con.getContactMan();
						// Each missing contact field becomes a single space, so the label it
						// follows is still printed.
						if (contactMan == null) {
							contactMan = " ";
						}
						String contactPosition = con.getContactPosition();
						if (contactPosition == null) {
							contactPosition = " ";
						}
						String contactPhone = con.getContactPhone();
						if (contactPhone == null) {
							contactPhone = " ";
						}
						String contactMobile = con.getContactMobile();
						if (contactMobile == null) {
							contactMobile = " ";
						}
						String contactQq = con.getContactQq();
						if (contactQq == null) {
							contactQq = " ";
						}
						String remark = con.getRemark();
						if (remark == null) {
							remark = " ";
						}
						// Each contact adds "n、" and then six labelled fields, each followed by
						// two spaces except the remark, which is followed by four. Two contacts
						// therefore give "1、姓名：…" followed by "2、姓名：…".
						more += (i + 1) + "、";
						more += "姓名：" + contactMan + "  ";
						more += "职务：" + contactPosition + "  ";
						more += "直线：" + contactPhone + "  ";
						more += "手机：" + contactMobile + "  ";
						more += "QQ：" + contactQq + "  ";
						more += "备注：" + remark + "    ";
					}
				}
				object.setLinkManstr(more);
			}
		}
	}

	/*
	 * 
	 * 客户的导入。
	 * 
	 * @param cusotmerlist
	 * 
	 * @return
	 * 
	 * @throws Exception
	 * 
	 * @see com.dorlalix.product.customer.man.CustomerRecordInfoMan#insertInCustomerBatch(java.util.List)
	 */
	public String insertInCustomerBatch(List<CustomerRecordInfo> cusotmerlist)
			throws Exception {
		try {
			// The DAO's result string is returned as is; failures are logged and rethrown.
			return customerRecordInfoDAO.insertInCustomerBatch(cusotmerlist);
		} catch (Exception e) {
			logger.error(" 批量插入客户资料", e);
			throw e;
		}
	}

	/**
	 * 该方法主要查询是否需要 客户授权订单。
	 * 
	 * @return
	 */
	public boolean customerAccreditOder() {
		boolean resulBol = false;
		PubUserVO user = MyUtils.getUserInfo();
		Map<String, String> customerhasMap = new HashMap<String, String>();
		// Looks up the tenant's dictionary items for customer_accredit_order.
		customerhasMap.put("dictionaryId", "customer_accredit_order");
		customerhasMap.put("superiorUsername", user.getSuperiorUsername());
		List<DictionaryItemVO> valist = dictionaryMan
				.getDictionaryItemVOByDictoryId(customerhasMap);
		// Only the first item counts, and only an exact, case-sensitive "yes" makes the result
		// true. No items, or any other value, gives false.
		if (valist != null && valist.size() > 0) {
			DictionaryItemVO itemvo = valist.get(0);
			if ("yes".equals(itemvo.getItemValue())) {
				resulBol = true;
			}
		}
		return resulBol;
	}

	/**
	 * 
	 * 该方法主要 QueryCondition的使用。保存客户资料 可修改当前登陆用户的可案资料， 在eorm修改时候，
	 * 客户的可案方法也改变了
	 * 
	 * @param record
	 * @return
	 * @throws Exception
	 */
	public int updateByPrimaryKeySelective(CustomerRecordInfo record)
			throws Exception {
		try {
			PubUserVO user = MyUtils.getUserInfo();
			// When linkManstr is present, this customer's contacts in the tenant are deleted and
			// rebuilt from the JSON with fresh ids. When it is null, the contacts are left as they
			// are.
			if (record != null && record.getLinkManstr() != null) {
				CustomerContactInfoExample contactExample = new CustomerContactInfoExample();
				CustomerContactInfoExample.Criteria criteria = contactExample
						.createCriteria();
				criteria.andCustomerIdEqualTo(record.getCustomerId());
				criteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
				this.customerContactInfoMan.deleteByExample(contactExample);
				JSONObject jo = JSONObject.fromString(record.getLinkManstr());
				JSONArray ja = (JSONArray) jo.get("linkInfo");
				List list = new ArrayList();
				for (Object temp : ja) {
					int CustomerContactId = Toolkit.getInstance().getNextKey(
							"CustomerContactId");
					CustomerContactInfo linkinfo = (CustomerContactInfo) net.sf.json.JSONObject
							.toBean((JSONObject) temp,
									CustomerContactInfo.class);
					linkinfo.setContactId(CustomerContactId);
					linkinfo.setCustomerId(record.getCustomerId());
					linkinfo.setSuperiorUsername(user.getSuperiorUsername());
					list.add(linkinfo);
				}
				customerContactInfoMan.insert(list);
			}
			/**
			 * * 修改客户的可案内容 先删除后添加的原则，提交到后台。
			 */
			CustomerRecordInfo customer = this.customerRecordInfoDAO
					.selectByPrimaryKey(record.getCustomerId());
			// -------------删除原创建人的可案信息

			CustomerCommisionInfoExample example = new CustomerCommisionInfoExample();
			// The stored record is read before the update, so customer.getCreatorId() is the old
			// creator, whose authorization row is deleted. A row for record's creator is then
			// added only if that grantor has none. Example: if the creator changes from 5 to 9,
			// the row for 5 is removed and a row for 9 is added when absent. If the creator stays
			// 5, its row is deleted and then re-created with a new commision id.
			CustomerCommisionInfoExample.Criteria criteria = example
					.createCriteria();
			criteria.andCustomerIdEqualTo(customer.getCustomerId());
			criteria.andGrantorIdEqualTo(customer.getCreatorId());
			// -----删除可案
			this.customerCommisionInfoMan.deleteByExample(example);

			CustomerCommisionInfoExample selectexample = new CustomerCommisionInfoExample();
			CustomerCommisionInfoExample.Criteria selectcriteria = selectexample
					.createCriteria();
			selectcriteria.andCustomerIdEqualTo(customer.getCustomerId());
			selectcriteria.andGrantorIdEqualTo(record.getCreatorId());
			List<CustomerCommisionInfo> list = this.customerCommisionInfoMan
					.selectByExample(selectexample);
			// A null or empty result means the new creator holds no authorization for this
			// customer yet.
			if (list == null || list.size() <= 0) {
				int commisionId = Toolkit.getInstance().getNextKey(
						"customer_commision_info_Index");
				CustomerCommisionInfo commisionInfo = new CustomerCommisionInfo();
				commisionInfo.setCommisionId(commisionId);
				commisionInfo.setCustomerId(record.getCustomerId());
				commisionInfo.setCustomerShort(record.getCustomerShort());
				commisionInfo.setGrantorId(record.getCreatorId());
				commisionInfo.setGrantor(record.getCreator());
				commisionInfo.setSuperiorUsername(user.getSuperiorUsername());
				customerCommisionInfoMan.insert(commisionInfo);
			}
			// The record itself is updated last, after its contacts and authorization rows have
			// been rewritten.
			return customerRecordInfoDAO.updateByPrimaryKeySelective(record);
		} catch (Exception e) {
			logger.error("修改客户资料错误", e);
			throw e;
		}
	}

	/*
	 * 
	 * 开启或关闭客户订货平台帐号。
	 * 
	 * @param customerId
	 * 
	 * @param onlineStatus
	 * 
	 * @param onlineUername
	 * 
	 * @param onlinePassword
	 * 
	 * @param onlineEmailBindAccount
	 * 
	 * @param onlineMobileBindAccount
	 * 
	 * @return
	 * 
	 * @throws Exception
	 * 
	 * @see com.dorlalix.product.customer.man.CustomerRecordInfoMan#updateCustomerOnlineInfo(java.lang.Integer,
	 *      java.lang.String, java.lang.String, java.lang.String,
	 *      java.lang.String, java.lang.String)
	 */
	public String updateCustomerOnlineInfo(Integer customerId,
			String onlineStatus, String onlineUername, String onlinePassword,
			String onlineEmailBindAccount, String onlineMobileBindAccount)
			throws Exception {
		// Returns "success", "max_open_number", or whatever non-"OK" code
		// validateCustomerMobileEmail gives; any exception is logged and rethrown.
		String str = "success";
		try {
			CustomerRecordInfo targetCustomer = new CustomerRecordInfo();
			targetCustomer.setCustomerId(customerId);
			PubUserVO user = MyUtils.getUserInfo();
			// Any non-null onlineStatus, whatever its text, opens the account; null closes it.
			if (onlineStatus != null) {
				// 对客户是开启状态，那么需要看开启的账户总数是否已经达到上限
				// 获取用户目前已经开启的客户账户总数
				CompanyInfo company = this.companyInfoMan
						.selectCompanyInfoBySuperiuserName(user
								.getSuperiorUsername());
				// Counts the tenant's online customers using these filters. Opening is allowed
				// only while the count is strictly below maxActivationCustomer: with a limit of
				// 10, a count of 9 passes and a count of 10 yields "max_open_number".
				Map countcontionMap = new HashMap(); // 计算开通在线客户账户总量的条件
				countcontionMap.put("superiorUsername", user
						.getSuperiorUsername());
				countcontionMap.put("customerOnline", true);
				countcontionMap.put("customerId", customerId);
				Integer resultCustomer = this.customerRecordInfoDAO
						.countByExample(countcontionMap);
				if (resultCustomer.intValue() < company
						.getMaxActivationCustomer().intValue()) {
					// 已开通账号的客户数量 没有达到系统分配的上限数量
					String valid = this.validateCustomerMobileEmail(customerId,
							onlineMobileBindAccount, onlineEmailBindAccount,
							ServletActionContext.getRequest());
					if (!"OK".equals(valid)) {
						return valid;
					}
					targetCustomer.setUsername(onlineUername);
					targetCustomer.setMobileBindAccount(onlineMobileBindAccount);

					targetCustomer.setEmailBindAccount(onlineEmailBindAccount);
					// An empty password leaves the stored one unchanged; otherwise the value
					// stored is the MessageDigest.toMD5 digest.
					if (MyUtils.isStrNotEmpty(onlinePassword)) {
						targetCustomer.setPassword(MessageDigest
								.toMD5(onlinePassword));
					}
					targetCustomer.setCustomerOnline(true);
					Map contionMap = new HashMap();
					contionMap.put("customerId", customerId);
					// The open time is written by a separate DAO call before the selective update
					// that stores the account fields and the online flag.
					this.customerRecordInfoDAO.updateOpenOnlineTime(contionMap);
					customerRecordInfoDAO
							.updateByPrimaryKeySelective(targetCustomer);
					String syslogremark = user.getUsername() + "激活客户订货平台帐号"
							+ ",客户ID是:" + customerId + "设置客户帐号："
							+ onlineUername;
					systemOperatLogMan.insertLog(user, "激活客户订货平台帐号",
							syslogremark);
				} else {
					str = "max_open_number"; // 已达到的最大数量
				}
			} else {
				// targetCustomer carries only the id and the online flag, so closing sets
				// customerOnline to false and sets no other field.
				targetCustomer.setCustomerOnline(false);
				customerRecordInfoDAO
						.updateByPrimaryKeySelective(targetCustomer);
				String syslogremark = user.getUsername()
						+ "客户自助关闭客户订货平台帐号" + ",客户ID是:" + customerId + "设置客户帐号："
						+ onlineUername;
				systemOperatLogMan.insertLog(user, "客户自助关闭客户订货平台帐号",
						syslogremark);
			}
		} catch (Exception e) {
			str = "fail";
			logger.error("更新客户在线平台信息时出错", e);
			throw e;
		}
		return str;
	}

	public String checkCustomerNameAndMobile(int customerId,
			String customerName, String customerMobile, HttpServletRequest request) {
		// Returns "MOBILE-EXIST" when another customer of the same tenant has linkManPhone equal
		// to the trimmed customerMobile, and "OK" otherwise. customerMobile must be non-null
		// because it is trimmed.
		String superiorUsername = MyUtils.getUserInfo(request).getSuperiorUsername();
		CustomerRecordInfoExample criMobileExample = new CustomerRecordInfoExample();
		CustomerRecordInfoExample.Criteria criMobileCriteria = criMobileExample
				.createCriteria();
		// Excluding customerId lets a customer keep its own number without being reported as a
		// duplicate.
		criMobileCriteria.andCustomerIdNotEqualTo(customerId);
		criMobileCriteria.andLinkManPhoneEqualTo(customerMobile.trim());
		criMobileCriteria.andSuperiorUsernameEqualTo(superiorUsername);
		int mobileCount = this.customerRecordInfoDAO
				.countByExample(criMobileExample);
		if (mobileCount > 0) {
			return "MOBILE-EXIST";
		}
		return "OK";
	}

	public String validateCustomerMobileEmail(Integer customerId,
			String mobileBindAccount, String emailBindAccount, HttpServletRequest request) {
		// Return codes are checked in this order: "NO" when both values are empty or on any
		// exception, then "EMAIL-WRONG", "EMAIL-EXIST", "MOBILE-WRONG", "MOBILE-EXIST", and
		// finally "OK". If both the email and the mobile are bad, only the email problem is
		// reported.
		String str = "NO";
		try {
			if (MyUtils.isStrEmpty(mobileBindAccount) && MyUtils.isStrEmpty(emailBindAccount)) {
				return "NO";
			}
			
			String superiorUsername = MyUtils.getUserInfo(request).getSuperiorUsername();
			if (MyUtils.isStrNotEmpty(emailBindAccount)) {
				emailBindAccount = emailBindAccount.trim();
				// After trimming, the email must contain '@' and no space; for example "a b@x"
				// fails and "a@x" passes.
				if (emailBindAccount.indexOf('@') < 0
						|| emailBindAccount.indexOf(' ') >= 0) {
					return "EMAIL-WRONG";
				}
				// 需要验证绑定邮箱是否已经存在了
				CustomerRecordInfoExample criEmailExample = new CustomerRecordInfoExample();
				CustomerRecordInfoExample.Criteria criEmailCriteria = criEmailExample
						.createCriteria();
				// Uniqueness is checked against other customers of the same tenant only; this
				// customer's current value does not count as a clash.
				criEmailCriteria.andCustomerIdNotEqualTo(customerId);
				criEmailCriteria
						.andEmailBindAccountEqualTo(emailBindAccount);
				criEmailCriteria.andSuperiorUsernameEqualTo(superiorUsername);
				int emailCount = this.customerRecordInfoDAO
						.countByExample(criEmailExample);
				if (emailCount > 0) {
					return "EMAIL-EXIST";
				}
			}

			if (MyUtils.isStrNotEmpty(mobileBindAccount)) {
				mobileBindAccount = mobileBindAccount.trim();
				// After trimming, the mobile must be exactly 11 characters and pass
				// MyUtils.isInteger; a 10-digit number returns "MOBILE-WRONG".
				if (mobileBindAccount.length() != 11
						|| !MyUtils.isInteger(mobileBindAccount)) {
					return "MOBILE-WRONG";
				}
				// 需要检测绑定手机号码是否已经存在了
				CustomerRecordInfoExample criMobileExample = new CustomerRecordInfoExample();
				CustomerRecordInfoExample.Criteria criMobileCriteria = criMobileExample
						.createCriteria();
				criMobileCriteria.andCustomerIdNotEqualTo(customerId);
				criMobileCriteria
						.andMobileBindAccountEqualTo(mobileBindAccount);
				criMobileCriteria.andSuperiorUsernameEqualTo(superiorUsername);
				int mobileCount = this.customerRecordInfoDAO
						.countByExample(criMobileExample);
				if (mobileCount > 0) {
					return "MOBILE-EXIST";
				}
			}
			return "OK";
		} catch (Exception e) {
			// Exceptions are logged and reported as "NO". Because that is not "OK",
			// updateCustomerOnlineInfo returns it and the account is not opened.
			str = "NO";
			logger.error("验证客户注册手机和邮箱时出错", e);
			return str;
		}
	}

	/**
	 * Accessors for the injected collaborators; each must be set before any method that uses it is
	 * called.
	 */
	public CustomerRecordInfoDAO getCustomerRecordInfoDAO() {
		return customerRecordInfoDAO;
	}

	public void setCustomerRecordInfoDAO(
			CustomerRecordInfoDAO customerRecordInfoDAO) {
		this.customerRecordInfoDAO = customerRecordInfoDAO;
	}

	public CustomerCommisionInfoMan getCustomerCommisionInfoMan() {
		return customerCommisionInfoMan;
	}

	public void setCustomerCommisionInfoMan(
			CustomerCommisionInfoMan customerCommisionInfoMan) {
		this.customerCommisionInfoMan = customerCommisionInfoMan;
	}

	@Override
	public List selectByOrverCustomerAll(Map example) {
		return this.customerRecordInfoDAO.selectByOrverCustomerAll(example);
	}

	public IConfigMan getConfigMan() {
		return configMan;
	}

	public void setConfigMan(IConfigMan configMan) {
		this.configMan = configMan;
	}

	public PubUserMan getPubUserMan() {
		return pubUserMan;
	}

	public void setPubUserMan(PubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}

	public void setCustomerContactInfoMan(
			CustomerContactInfoMan customerContactInfoMan) {
		this.customerContactInfoMan = customerContactInfoMan;
	}

	public DictionaryMan getDictionaryMan() {
		return dictionaryMan;
	}

	public void setDictionaryMan(DictionaryMan dictionaryMan) {
		this.dictionaryMan = dictionaryMan;
	}

	public void setCompanyInfoMan(CompanyInfoMan companyInfoMan) {
		this.companyInfoMan = companyInfoMan;
	}

	public void setSystemOperatLogMan(SystemOperatLogMan systemOperatLogMan) {
		this.systemOperatLogMan = systemOperatLogMan;
	}
}
