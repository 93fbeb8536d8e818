/*
 * Implements supplier management on top of two DAOs, one for suppliers and one for their contacts.
 * Create and update write the supplier row first. They then clear that supplier's contact rows
 * under the current user's superiorUsername and rebuild them one by one from the JSON in
 * linkManstr, each with a fresh key from Toolkit. Delete works in reverse, removing contacts
 * before suppliers, then writes an audit entry through SystemOperatLogMan. Export fills linkManstr
 * from the loaded contacts as one text summary, and the remaining methods pass straight through to
 * the supplier DAO.
 */
package com.dorlalix.product.stock.man;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.log.man.SystemOperatLogMan;
import com.dorlalix.product.stock.dao.ProvideDealerContactInfoDAO;
import com.dorlalix.product.stock.dao.ProvideDealerDAO;
import com.dorlalix.product.stock.model.ProvideDealer;
import com.dorlalix.product.stock.model.ProvideDealerContactInfo;
import com.dorlalix.product.stock.model.ProvideDealerContactInfoExample;
import com.dorlalix.product.stock.model.ProvideDealerExample;
import com.dorlalix.util.Toolkit;
import com.dorlalix.util.ToolkitException;

import java.util.Collections;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class ProvideDealerManImpl extends BaseMan  implements ProvideDealerMan{
    /**
     * These are set through setters rather than a constructor, so they must be injected before any
     * method runs. The log manager is used only by deleteByExampleWithContacts.
     */
    private ProvideDealerDAO provideDealerDAO ;
    private ProvideDealerContactInfoDAO provideDealerContactInfoDAO;
    private SystemOperatLogMan systemOperatLogMan;

	public void setProvideDealerDAO(ProvideDealerDAO provideDealerDAO) {
        this.provideDealerDAO = provideDealerDAO;
    }
    
    public int countByExample(ProvideDealerExample example){
        return provideDealerDAO.countByExample(example);
    };
    public int deleteByExample(ProvideDealerExample example){
        return provideDealerDAO.deleteByExample(example);
    }
	/**
	 * Returns the new supplier id, which is taken from Toolkit.getNextKey rather than from the
	 * record and is also written onto every contact created. A null or empty code, or one that
	 * already exists for the record's superiorUsername, is replaced by a generated code, so the
	 * stored code may differ from the one passed in.
	 */
	@Override
	public int insert(ProvideDealer record) throws Exception{
		try {
			
			PubUserVO user = MyUtils.getUserInfo();
			int ProvidedealerIndex=Toolkit.getInstance().getNextKey("ProvidedealerIndex");
			String code = record.getProvidedealerCode();
			if (code != null && !"".equals(code)) {
				// 编码去重
				ProvideDealerExample example = new ProvideDealerExample();
				ProvideDealerExample.Criteria exampleCrtieria = example.createCriteria();
				exampleCrtieria.andProvidedealerCodeEqualTo(record.getProvidedealerCode());
				exampleCrtieria.andSuperiorUsernameEqualTo(record.getSuperiorUsername());
				List<ProvideDealer> resultProvideDealer = provideDealerDAO.selectByExample(example);
				if (resultProvideDealer != null && resultProvideDealer.size() > 0) {
					// The duplicate check matches on the record's superiorUsername, while the
					// generated code is built for the logged-in user's superiorUsername.
					code = Toolkit.getInstance().generateCode("providedealerCode", user.getSuperiorUsername());
				}
			} else {
				code = Toolkit.getInstance().generateCode("providedealerCode", user.getSuperiorUsername());
			}
			record.setProvidedealerCode(code);
			record.setProvidedealerId(ProvidedealerIndex);
			provideDealerDAO.insert(record);
			// Removes any contacts already stored under the new id for this user, so afterwards
			// the supplier holds exactly the contacts listed in linkManstr.
			ProvideDealerContactInfoExample pdciExample = new ProvideDealerContactInfoExample();
			ProvideDealerContactInfoExample.Criteria pdciCriteria = pdciExample.createCriteria();
			pdciCriteria.andProvideDealerIdEqualTo(ProvidedealerIndex);
			pdciCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
			provideDealerContactInfoDAO.deleteByExample(pdciExample);
			// linkManstr must be a JSON object whose linkInfo member is an array of objects, and
			// each object becomes one contact. For example, two entries take two keys from
			// provide_dealer_contact_info_index, and both rows point at this supplier id. With a
			// null linkManstr no contacts are stored.
			if(record!=null&&record.getLinkManstr()!=null){//保存供应商联系人信息
				JSONObject jo = JSONObject.fromString(record.getLinkManstr());
				JSONArray ja = (JSONArray) jo.get("linkInfo");
				for (Object temp : ja) {
					int contactId=Toolkit.getInstance().getNextKey("provide_dealer_contact_info_index");
					// Fields are mapped from the JSON object onto the bean. The contact id,
					// supplier link and superiorUsername are then overwritten, so any values the
					// JSON gives for them are ignored.
					ProvideDealerContactInfo linkinfo = (ProvideDealerContactInfo) JSONObject.toBean((JSONObject)temp, ProvideDealerContactInfo.class);
					linkinfo.setContactId(contactId);
					linkinfo.setProvideDealerId(ProvidedealerIndex);
					linkinfo.setSuperiorUsername(user.getSuperiorUsername());
					provideDealerContactInfoDAO.insert(linkinfo);
				}
				return ProvidedealerIndex;
			}
			return ProvidedealerIndex;
		} catch (Exception e) {
			// Logged here and rethrown unchanged, so callers still receive the original exception.
			logger.error("新建供应商错误",e);
			throw e;
		}
	}
	/**
	 * Returns the DAO's raw List of ProvideDealer rows; the overload below sends the same example
	 * together with a Pages argument.
	 */
	public List selectByExample(ProvideDealerExample example){
        return provideDealerDAO.selectByExample(example);
    }
    public Pages selectByExample(Pages page, ProvideDealerExample example){
        return provideDealerDAO.selectByExample(page, example);
    }
 
    public int updateByExample(ProvideDealer record, ProvideDealerExample example){
        return provideDealerDAO.updateByExample(record, example);
    }
    public int updateByExampleSelective(ProvideDealer record, ProvideDealerExample example){
        return provideDealerDAO.updateByExampleSelective(record, example);
    }
    public int deleteByPrimaryKey(Integer integer){
        return provideDealerDAO.deleteByPrimaryKey(integer);
    }
    public ProvideDealer selectByPrimaryKey(Integer integer){
        return provideDealerDAO.selectByPrimaryKey(integer);
    }
    public int updateByPrimaryKey(ProvideDealer record){
        return provideDealerDAO.updateByPrimaryKey(record);
    }
    public int updateByPrimaryKeySelective(ProvideDealer record){
        return provideDealerDAO.updateByPrimaryKeySelective(record);
    }
    
 
   

	/**
	 * Updates only the non-null fields of the supplier, and only when both its id and the current
	 * user's superiorUsername match. The contacts are then replaced wholesale: existing ones are
	 * deleted and those in linkManstr inserted, so a null linkManstr leaves the supplier with no
	 * contacts.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public int updateByPrimaryKeyWithContacts(ProvideDealer provideDealer) throws Exception {
		int count = 1;
		try {
			String superiorUsername = MyUtils.getUserInfo().getSuperiorUsername();
			int ProvidedealerIndex=provideDealer.getProvidedealerId();
			ProvideDealerExample updateExample = new ProvideDealerExample();
			ProvideDealerExample.Criteria updateCriteria = updateExample.createCriteria();
			updateCriteria.andProvidedealerIdIn(Collections.singletonList(ProvidedealerIndex));
			updateCriteria.andSuperiorUsernameEqualTo(superiorUsername);
			// Zero updated rows means the id was not found under this superiorUsername; returning
			// here leaves every contact row untouched.
			if (provideDealerDAO.updateByExampleSelective(provideDealer, updateExample) == 0) {
				return count;
			}
			
			ProvideDealerContactInfoExample pdciExample = new ProvideDealerContactInfoExample();
			ProvideDealerContactInfoExample.Criteria pdciCriteria = pdciExample.createCriteria();
			pdciCriteria.andProvideDealerIdEqualTo(ProvidedealerIndex);
			pdciCriteria.andSuperiorUsernameEqualTo(superiorUsername);
			provideDealerContactInfoDAO.deleteByExample(pdciExample);
			if (provideDealer != null && provideDealer.getLinkManstr() != null) {
				JSONObject jo = JSONObject.fromString(provideDealer.getLinkManstr());
				JSONArray ja = (JSONArray) jo.get("linkInfo");
				for (Object temp : ja) {
					int contactId = Toolkit.getInstance().getNextKey("provide_dealer_contact_info_index");
					ProvideDealerContactInfo linkinfo = (ProvideDealerContactInfo) JSONObject
							.toBean((JSONObject) temp, ProvideDealerContactInfo.class);
					linkinfo.setContactId(contactId);
					linkinfo.setProvideDealerId(ProvidedealerIndex);
					linkinfo.setSuperiorUsername(superiorUsername);
					provideDealerContactInfoDAO.insert(linkinfo);
				}
			}
		} catch (Exception e) {
			count = 0;
			logger.error("修改供应商资料时出错",e);
			throw e;
		}
		// Returns 1 whenever it returns, even when no supplier matched. Failures surface as
		// exceptions.
		return count;
	}
	
	/**
	 * The returned string is produced by the DAO and passed back unchanged.
	 */
	public String insertProvidedealBatch(List<ProvideDealer> record) throws Exception{
		try {
			
		return	provideDealerDAO.insertProvidedealBatch(record);
			
		} catch (Exception e) {
			logger.error("供应商资料导入错误",e);
			throw e;
		}
	}
	
	/**
	 * Removes contacts first, with one delete per id, then all listed suppliers in a single IN
	 * delete. Both steps are limited to the current user's superiorUsername, so ids stored under
	 * another superiorUsername are left alone. ids must not be null. On success an audit entry
	 * lists the ids; for example, ids 3 and 7 give a remark ending in [3, 7].
	 */
	@Override
	public int deleteByExampleWithContacts(List<Integer> ids) throws Exception {
		int count = 1;
		try {
			//删除联系人记录
			String superiorUsername = MyUtils.getUserInfo().getSuperiorUsername();
			for (Integer id : ids) {
				ProvideDealerContactInfoExample pdciExample = new ProvideDealerContactInfoExample();
				ProvideDealerContactInfoExample.Criteria pdciCriteria = pdciExample.createCriteria();
				pdciCriteria.andSuperiorUsernameEqualTo(superiorUsername);
				pdciCriteria.andProvideDealerIdEqualTo(id);
				provideDealerContactInfoDAO.deleteByExample(pdciExample);
			}
			
			//删除供应商资料
			ProvideDealerExample deleteExample = new ProvideDealerExample();
			ProvideDealerExample.Criteria deleteCriteria = deleteExample.createCriteria();
			deleteCriteria.andProvidedealerIdIn(ids);
			deleteCriteria.andSuperiorUsernameEqualTo(superiorUsername);
			// Goes through this class's own deleteByExample, which forwards to the supplier DAO.
			deleteByExample(deleteExample);
			PubUserVO user= MyUtils.getUserInfo();
			String syslogremark = "删除供应商资料及明细，供应商主键："+ids;
			// The audit entry is written only after both deletes succeed; if either fails, the
			// exception skips it and is rethrown.
			systemOperatLogMan.insertLog(user, "删除供应商资料",syslogremark);
		} catch (Exception e) {
			count = 0;
			logger.error("删除供应商以及其对应的联系人时出错",e);
			throw e;
		}
		
		return count;
	}
	/**
	 * Loads suppliers with their contacts through the export query and overwrites each supplier's
	 * linkManstr with a numbered text summary of its contacts. A supplier without contacts gets an
	 * empty string, and a null result from the DAO is returned as null.
	 */
	@Override
	public List<ProvideDealer> selectByExportProviderrecord(ProvideDealerExample example) {
		List<ProvideDealer> providertlist =null;
		try {
			providertlist=provideDealerDAO.selectByExportProviderrecord(example);
			if(providertlist!=null&&providertlist.size()>0){
				for (ProvideDealer object : providertlist) {
					String more="";
					List<ProvideDealerContactInfo> contacts = object.getContacts();
					if(contacts!=null&&contacts.size()>0){
						for (int i=0;i< contacts.size();i++) {
							ProvideDealerContactInfo con = contacts.get(i);
							String contactMan=con.getContactMan();
							// Missing fields print as a single space, so every label still
							// appears. With two contacts the text is 1、 followed by the six
							// labelled fields of the first, then 2、 and those of the second, each
							// entry ending with the four spaces after its remark.
							if(contactMan==null)contactMan=" ";
							String contactPosition=con.getContactPosition();
							if(contactPosition==null)contactPosition=" ";
							String contactPhone=con.getContactPhone();
							if(contactPhone==null)contactPhone=" ";
							String contactMobile=con.getContactMobile();
							if(contactMobile==null)contactMobile=" ";
							String contactQq=con.getContactQq();
							if(contactQq==null)contactQq=" ";
							String remark=con.getRemark();
							if(remark==null)remark=" ";
							more+=(i+1)+"、";
							more+="姓名："+contactMan+"  ";
							more +="职务："+contactPosition+"  ";
							more +="直线："+contactPhone+"  ";
							more +="手机："+contactMobile+"  ";
							more +="QQ："+contactQq+"  ";
							more +="备注："+remark+"    ";
						}
					}
					object.setLinkManstr(more);
				}
			}
		} catch (ToolkitException e) {
			// ToolkitException is rethrown although the method declares no exceptions, so it must
			// be unchecked; other exceptions pass through without being logged.
			logger.error("导出供应商资料时出错 ",e);
			throw e;
		}
		return providertlist;
	}
	
	/**
	 * Returns contact rows for whatever criteria the caller built; no superiorUsername filter is
	 * added here.
	 */
	@Override
	public List<ProvideDealerContactInfo> loadAllContactInfos(ProvideDealerContactInfoExample pdciExample) {
		return provideDealerContactInfoDAO.selectByExample(pdciExample);
	}
	/**
	 * These getters and setters expose the injected collaborators; the setter for provideDealerDAO
	 * sits at the top of the class.
	 */
	public ProvideDealerContactInfoDAO getProvideDealerContactInfoDAO() {
		return provideDealerContactInfoDAO;
	}
	public void setProvideDealerContactInfoDAO(ProvideDealerContactInfoDAO provideDealerContactInfoDAO) {
		this.provideDealerContactInfoDAO = provideDealerContactInfoDAO;
	}
	public ProvideDealerDAO getProvideDealerDAO() {
		return provideDealerDAO;
	}
	public SystemOperatLogMan getSystemOperatLogMan() {
		return systemOperatLogMan;
	}
	public void setSystemOperatLogMan(SystemOperatLogMan systemOperatLogMan) {
		this.systemOperatLogMan = systemOperatLogMan;
	}
	
}
