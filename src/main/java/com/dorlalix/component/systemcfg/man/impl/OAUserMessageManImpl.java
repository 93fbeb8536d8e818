/*
 * Service for user messages and their per-receiver read records. Most methods pass straight
 * through to OAUserMessageDAO. inserReferSuggest builds a suggestion row from the current user and
 * can attach one uploaded file through FileUploadMan. selectMessageDetails, countRepliedMessages
 * and deleteOAUserMessage combine the message table with OAReceiverRecordDAO. They filter by the
 * current user's id and superior username. The three collaborators arrive through setters and must
 * be set before any call, or the call throws NullPointerException. The current user comes from
 * MyUtils.getUserInfo, except in countRepliedMessages, which reads it from the session.
 */
package com.dorlalix.component.systemcfg.man.impl;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.systemcfg.dao.OAReceiverRecordDAO;
import com.dorlalix.component.systemcfg.dao.OAUserMessageDAO;
import com.dorlalix.component.systemcfg.man.OAUserMessageMan;
import com.dorlalix.component.systemcfg.model.OAReceiverRecord;
import com.dorlalix.component.systemcfg.model.OAReceiverRecordExample;
import com.dorlalix.component.systemcfg.model.OAUserMessage;
import com.dorlalix.component.systemcfg.model.OAUserMessageExample;
import com.dorlalix.component.upload.man.impl.FileUploadMan;
import com.dorlalix.component.upload.model.FileUploadVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.util.Toolkit;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class OAUserMessageManImpl extends BaseMan implements OAUserMessageMan {
	 private OAUserMessageDAO oaUserMessageDAO;
	 private OAReceiverRecordDAO  oaReceiverRecordDAO;
	 private FileUploadMan fileUploadMan;

	
	public void insert(OAUserMessage record) {
		oaUserMessageDAO.insert(record);
	}

	
	
	
	/**
	 * Full-record update; the DAO's affected-row count is returned unchanged.
	 */
	public int updateByPrimaryKey(OAUserMessage record) {
		 
		return oaUserMessageDAO.updateByPrimaryKey(record);
	}

	
	/**
	 * Selective variant of the update above; the DAO's row count is returned as is.
	 */
	public int updateByPrimaryKeySelective(OAUserMessage record) {
		 
		return oaUserMessageDAO.updateByPrimaryKeySelective(record);
	}

	
	public List selectByExample(OAUserMessageExample example) {
 
		return oaUserMessageDAO.selectByExample(example);
	}

	
	public OAUserMessage selectByPrimaryKey(Integer oaUserMessageId) {
		return oaUserMessageDAO.selectByPrimaryKey(oaUserMessageId);
	}

	
	public int deleteByExample(OAUserMessageExample example) {
		 
		return oaUserMessageDAO.deleteByExample(example);
	}

	 
	public int deleteByPrimaryKey(Integer oaUserMessageId) { 
		return oaUserMessageDAO.deleteByPrimaryKey(oaUserMessageId);
	}

	
	public int countByExample(OAUserMessageExample example) { 
		return oaUserMessageDAO.countByExample(example);
	}

	
	public int updateByExampleSelective(OAUserMessage record,
			OAUserMessageExample example) { 
		return oaUserMessageDAO.updateByExampleSelective(record, example);
	}

	
	public int updateByExample(OAUserMessage record, OAUserMessageExample example) { 
		return oaUserMessageDAO.updateByExample(record, example);
	}

	public OAUserMessageDAO getOaUserMessageDAO() {
		return oaUserMessageDAO;
	}

	public void setOaUserMessageDAO(OAUserMessageDAO oaUserMessageDAO) {
		this.oaUserMessageDAO = oaUserMessageDAO;
	} 
	
	
	 /**
	  * 新增投诉建议
	  */
	 public String inserReferSuggest(OAUserMessage oaUserMessage) throws Exception {
		 // Returned when every step completes; any exception is logged and rethrown, so callers
		 // see the exception rather than a value.
		 String result = "success";
		 try {
			 PubUserVO user =  MyUtils.getUserInfo();
			// The key is drawn from the "oa_user_message_index" sequence before the insert, so it
			// is known when the attachment is linked below.
			int oaUserMessageId = Toolkit.getInstance().getNextKey("oa_user_message_index");
			oaUserMessage.setOaUserMessageId(oaUserMessageId);
			// Account and superior fields copied here are the ones the count and delete methods
			// later filter on.
			oaUserMessage.setAccountId(user.getId());
			oaUserMessage.setAccountName(user.getUsername());
			oaUserMessage.setAccountDisplayName(user.getSysUsersName());
			oaUserMessage.setSuperiorId(user.getSuperiorUserid());
			oaUserMessage.setSuperiorName(user.getSuperiorUsername());
			// Type code "suggest" is what countRepliedMessages and deleteOAUserMessage match to
			// pick this kind of message.
			oaUserMessage.setSystemTypeCode("suggest");
			oaUserMessage.setSystemTypeName("投诉建议");
			oaUserMessage.setSystemTime(new Date());
			// Starts as "new"; selectMessageDetails later moves "replied" to "reply-checked".
			oaUserMessage.setMessageStatus("new");
			oaUserMessageDAO.insert(oaUserMessage);
			 // The attachment is optional. It gets its own key from the "FileUpload" sequence and
			 // is tied back by annexNumber, the message id as text; for example, id 57 gives "57".
			 if(oaUserMessage.getFileVo()!=null){
				 FileUploadVO upload = oaUserMessage.getFileVo();
				 int nextKey =Toolkit.getInstance().getNextKey("FileUpload");
				upload.setUploadId(nextKey);
				upload.setAnnexType("lodge_invsert");
				upload.setAnnexNumber(oaUserMessageId+"");
				fileUploadMan.insert(upload);
			}
			
		} catch (Exception e) {
		 	result = "fail";
			logger.error("保存投诉建议时出错",e);
		 	throw e;
		}
		 return result;
	 }


	@Override
	public Pages<OAUserMessage> selectOAUserMessages(
			Pages<OAUserMessage> page, Map<String, Object> map)
			throws Exception {
		// Paging and filtering are done entirely by the DAO using the caller's map.
		return oaUserMessageDAO.selectOAUserMessages(page,map);
	}


	public void setFileUploadMan(FileUploadMan fileUploadMan) {
		this.fileUploadMan = fileUploadMan;
	}
	
	@Override
	public OAUserMessage selectMessageDetails(int tId) throws Exception {
		OAUserMessage message = null; 
		try {
			// An unknown id gives null with no other effect.
			message = selectByPrimaryKey(tId);
			if(message == null){
				return null;
			}
			// Viewing a replied suggestion moves it to "reply-checked", so it drops out of
			// newRepliedCount in countRepliedMessages.
			if("replied".equals(message.getMessageStatus())){
				//投诉建议消息已回复已查看
				message.setMessageStatus("reply-checked");
				updateByPrimaryKeySelective(message);
			}
			PubUserVO user =  MyUtils.getUserInfo();
			OAReceiverRecord receiver = null;
			// The receiver row is matched on message id, current user id and superior username; if
			// several match, the first is used.
			OAReceiverRecordExample orExample = new OAReceiverRecordExample();
			OAReceiverRecordExample.Criteria orCriteria = orExample.createCriteria();
			orCriteria.andOaUserMessageIdEqualTo(message.getOaUserMessageId());
			orCriteria.andReceiverIdEqualTo(user.getId());
			orCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
			List<OAReceiverRecord> orList = oaReceiverRecordDAO.selectByExample(orExample);
			if(orList!=null && orList.size()>0){
				receiver = orList.get(0);
			}
			// The row is written only while unread, so repeat views cause no further update.
			if(receiver!=null && !receiver.getIsRead()){
				receiver.setIsRead(true);
				oaReceiverRecordDAO.updateByPrimaryKey(receiver);
			}
		
		} catch (Exception e) {
			logger.error("查看投诉建议详情时出错",e);
		 	throw e;
		}
		return message;
	}
	
	
	/**查询该用户在意见回复中未读消息个数，已回复个数*/
	@Override
	public Map<String, Integer> countRepliedMessages(HttpServletRequest request) throws Exception {
		// Holds two keys: newRepliedCount and sysMessageCount.
		Map<String, Integer> resultMap = new HashMap();
		try {
			// If the "UsersInfo" attribute is absent, user is null and the next use throws; that
			// exception is logged and rethrown.
			PubUserVO user = (PubUserVO)request.getSession().getAttribute("UsersInfo");
			//已回复个数
			OAUserMessageExample omExample = new OAUserMessageExample();
			OAUserMessageExample.Criteria omCriteria = omExample.createCriteria();
			// Counts replied suggestions by superior name, type and status, with no account id in
			// the filter.
			omCriteria.andSuperiorNameEqualTo(user.getSuperiorUsername());
			omCriteria.andSystemTypeCodeEqualTo("suggest");
			omCriteria.andMessageStatusEqualTo("replied");
			int newRepliedCount = this.countByExample(omExample);
			resultMap.put("newRepliedCount", newRepliedCount);
			
			//查询新消息
			OAReceiverRecordExample orExample = new OAReceiverRecordExample();
			OAReceiverRecordExample.Criteria orCriteria = orExample.createCriteria();
			orCriteria.andReceiverIdEqualTo(user.getId());
			orCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
			// Unread receiver rows for this user under the same superior.
			orCriteria.andIsReadEqualTo(false);
			int sysMessageCount = oaReceiverRecordDAO.countByExample(orExample);
			resultMap.put("sysMessageCount", sysMessageCount);
		} catch (Exception e) {
			logger.error("查看消息状态为“已回复”的条数时出错",e);
		 	throw e;
		}
		return resultMap;
	}
	
	/**删除消息记录*/
	@Override
	public String deleteOAUserMessage(int oaUserMessageId) throws Exception {
		String result = "success";
		try {
			PubUserVO user =  MyUtils.getUserInfo();
			OAUserMessage message = selectByPrimaryKey(oaUserMessageId);
			// A missing message counts as success and nothing is deleted.
			if(message == null){
				return result;
			}
			// Suggestions delete the message row itself, and only when the current user submitted
			// it; otherwise nothing matches and "success" is still returned.
			if("suggest".equals(message.getSystemTypeCode())){
				//投诉建议，只删除本人提交的消息记录
				OAUserMessageExample omExample = new OAUserMessageExample();
				OAUserMessageExample.Criteria omCriteria = omExample.createCriteria();
				omCriteria.andOaUserMessageIdEqualTo(oaUserMessageId);
				omCriteria.andAccountIdEqualTo(user.getId());
				omCriteria.andSuperiorNameEqualTo(user.getSuperiorUsername());
				oaUserMessageDAO.deleteByExample(omExample);
			}else if("oamanage".equals(message.getSystemTypeCode())){
				//新OA系统的消息，只删除接收者是本人的消息记录
				OAReceiverRecordExample orExample = new OAReceiverRecordExample();
				OAReceiverRecordExample.Criteria orCriteria = orExample.createCriteria();
				orCriteria.andOaUserMessageIdEqualTo(oaUserMessageId);
				orCriteria.andReceiverIdEqualTo(user.getId());
				orCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
				oaReceiverRecordDAO.deleteByExample(orExample);
			}
		} catch (Exception e) {
			result = "fail";
			logger.error("删除消息记录时出错",e);
		 	throw e;
		}
		return result;
	}

	



	public OAReceiverRecordDAO getOaReceiverRecordDAO() {
		return oaReceiverRecordDAO;
	}
	public void setOaReceiverRecordDAO(OAReceiverRecordDAO oaReceiverRecordDAO) {
		this.oaReceiverRecordDAO = oaReceiverRecordDAO;
	}




	public FileUploadMan getFileUploadMan() {
		return fileUploadMan;
	} 

}
