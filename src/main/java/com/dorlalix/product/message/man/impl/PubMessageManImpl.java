/*
 * Service layer for messages, backed by a message table and a receiver table holding one row per
 * message and recipient. Most public methods pass through to a DAO, logging failures and
 * rethrowing them as PubMessageException. Deletes clear receiver rows before message rows.
 * Inserting a message fans it out into receiver rows from comma-separated name and id strings.
 * Listing a receiver's messages also marks rows read and, where a receipt is required, sends a
 * receipt message back to the sender. The three DAOs are injected through setters and must be set
 * before any call that uses them.
 */
package com.dorlalix.product.message.man.impl;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.CommonUtil;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.upload.dao.FileUploadDAO;
import com.dorlalix.component.upload.model.FileUploadVOExample;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.message.dao.MessageReceiverDAO;
import com.dorlalix.product.message.dao.PubMessageDAO;
import com.dorlalix.product.message.exception.PubMessageException;
import com.dorlalix.product.message.man.IPubMessageMan;
import com.dorlalix.product.message.model.MessageReceiverVO;
import com.dorlalix.product.message.model.MessageReceiverVOExample;
import com.dorlalix.product.message.model.PubMessageVO;
import com.dorlalix.product.message.model.PubMessageVOExample;
import com.dorlalix.util.Toolkit;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each public method that catches an exception logs it with the cause's message and rethrows it
 * wrapped, so callers see a single exception type; deleteOutOfDatePubMessages and the private
 * helpers do not wrap.
 */
public class PubMessageManImpl extends BaseMan implements IPubMessageMan {

	/**
	 * Reads, writes and deletes message rows, including the receipt messages created while
	 * listing.
	 */
	private PubMessageDAO pubMessageDAO;
	/**
	 * Receiver rows carry read, receipt and status flags per recipient; deletes remove these
	 * before the matching message rows.
	 */
	private MessageReceiverDAO messageReceiverDAO;
	/**
	 * Used only to count attachments when a message is fetched by primary key.
	 */
	private FileUploadDAO fileUploadDAO;
	
	
	
	public FileUploadDAO getFileUploadDAO() {
		return fileUploadDAO;
	}

	public void setFileUploadDAO(FileUploadDAO fileUploadDAO) {
		this.fileUploadDAO = fileUploadDAO;
	}

	public PubMessageDAO getPubMessageDAO() {
		return pubMessageDAO;
	}

	public void setPubMessageDAO(PubMessageDAO pubMessageDAO) {
		this.pubMessageDAO = pubMessageDAO;
	}

	public int countByExample(PubMessageVOExample example) {
		try {
			return pubMessageDAO.countByExample(example);
		}catch(Exception e) {
			logger.error("获取消息总数时出错:" + e.getMessage(), e);
			throw new PubMessageException("获取消息总数时出错：", e);
		}
	}

	public Pages<PubMessageVO> selectPubMessageList(Pages pages, PubMessageVOExample example) {
		try {
			return pubMessageDAO.selectPubMessageList(pages, example);
		}catch(Exception e) {
			logger.error("分页获取消息列表时出错:" + e.getMessage(), e);
			throw new PubMessageException("分页获取消息列表时出错：", e);
		}
	}
	
	/**
	 * Failures here propagate unwrapped and unlogged. Messages are selected first so their ids can
	 * drive the receiver-row deletes; the same example then deletes the message rows.
	 */
	@SuppressWarnings("unchecked")
	public void deleteOutOfDatePubMessages()throws Exception{
		//获取7天前的标准时间戳
		Date outTimer = MyUtils.getRecentDay(7);
		PubMessageVOExample example = new PubMessageVOExample();
		PubMessageVOExample.Criteria criteria = example.createCriteria();
		//查询所有发送时间小于7天前
		criteria.andSendTimeLessThanOrEqualTo(outTimer);
		//进行消息查询
		List<PubMessageVO> pubMsgList = this.pubMessageDAO.selectByExampleWithoutBLOBs(example);
		// A null list skips the receiver cleanup, but the message delete below still runs.
		if(pubMsgList!=null)
		for(PubMessageVO message:pubMsgList){
			//通过id删除中间表和内容表中的数据
			MessageReceiverVOExample mrExample=new MessageReceiverVOExample();
			com.dorlalix.product.message.model.MessageReceiverVOExample.Criteria mrCriteria = mrExample.createCriteria();
			mrCriteria.andMessageIdEqualTo(message.getMessageId());
			// One delete per expired message, so N expired messages cost N receiver deletes plus
			// one message delete.
			this.messageReceiverDAO.deleteByExample(mrExample);
		}
		this.pubMessageDAO.deleteByExample(example);
	}
	
	public int deleteByExample(PubMessageVOExample example) {
		try {
			return pubMessageDAO.deleteByExample(example);
		}catch(Exception e) {
			logger.error("删除消息时出错:" + e.getMessage(), e);
			throw new PubMessageException("删除消息时出错：", e);
		}
	}
	
	public int deleteMsgReceiverByExample(MessageReceiverVOExample example) {
		try {
			return messageReceiverDAO.deleteByExample(example);
		}catch(Exception e) {
			logger.error("删除消息中间表信息时出错:" + e.getMessage(), e);
			throw new PubMessageException("删除消息中间表信息时出错：", e);
		}
	}
	
	public int updateMsgReceiverByExampleSelective(MessageReceiverVO record,
			MessageReceiverVOExample example) {
		
		try {
			return messageReceiverDAO.updateByExampleSelective(record, example);
		}catch(Exception e) {
			logger.error("更改消息接收者信息时出错:" + e.getMessage(), e);
			throw new PubMessageException("更改消息接收者信息时出错：", e);
		}
	}
	
	public int countMsgReceiverByExample(MessageReceiverVOExample example) {
		try {
			return messageReceiverDAO.countByExample(example);
		}catch(Exception e) {
			logger.error("获取消息接收者总数时出错:" + e.getMessage(), e);
			throw new PubMessageException("获取消息接收者总数时出错：", e);
		}
	}
	
	/**
	 * 通过主键删除消息
	 */
	public int deleteByPrimaryKey(Integer messageId) {
		
		try {
			// Receiver rows for the id go first; the returned count comes only from the
			// message-table delete, not from the receiver rows.
			MessageReceiverVOExample mrExample=new MessageReceiverVOExample();
			com.dorlalix.product.message.model.MessageReceiverVOExample.Criteria criteria = mrExample.createCriteria();
			criteria.andMessageIdEqualTo(messageId);
			this.messageReceiverDAO.deleteByExample(mrExample);
			return pubMessageDAO.deleteByPrimaryKey(messageId);
		}catch(Exception e) {
			logger.error("主键删除消息时出错:" + e.getMessage(), e);
			throw new PubMessageException("主键删除消息时出错：", e);
		}
	}
	
	/**
	 * 通过主键集合们删除消息
	 * @param messageIds
	 */
	public int deleteByMessageIds(List messageIds){
		
		try {
			// Same two-step order as the single-key delete, using IN lists; the result is the
			// number of message rows removed.
			MessageReceiverVOExample mrExample = new MessageReceiverVOExample();
			MessageReceiverVOExample.Criteria mrCriteria = mrExample.createCriteria();
			mrCriteria.andMessageIdIn(messageIds);
			this.messageReceiverDAO.deleteByExample(mrExample);
			PubMessageVOExample example = new PubMessageVOExample();
			com.dorlalix.product.message.model.PubMessageVOExample.Criteria criteria = example.createCriteria();
			criteria.andMessageIdIn(messageIds);
			return pubMessageDAO.deleteByExample(example);
		}catch(Exception e) {
			logger.error("删除消息时出错:" + e.getMessage(), e);
			throw new PubMessageException("删除消息时出错：", e);
		}
	}

	/**
	 * 修改消息为已删除状态
	 * @param mrVO
	 * @throws Exception 
	 */
	public int updateMessageReceiver(MessageReceiverVO mrVO) throws Exception {
		
		try{
			// The selective update writes only the fields set on mrVO, so callers pass the
			// receiver row key plus the flags to change.
			return messageReceiverDAO.updateByPrimaryKeySelective(mrVO);
		}catch(Exception e){
			logger.error("修改消息为已删除状态时出错:" + e.getMessage(), e);
			throw new PubMessageException("修改消息为已删除状态时出错：", e);
		}
	}

	public int countNewMsgByReceicerId(int receiverId) {

		try {
			// The DAO query reads these two keys; unread means isRead equals 0.
			Map condition = new HashMap();
			condition.put("receiverId", receiverId);
			condition.put("isRead", 0);
			return pubMessageDAO.countNewMsgByReceicerId(condition);
		}catch(Exception e) {
			logger.error("获取当前用户未读消息记录时出错:" + e.getMessage(), e);
			throw new PubMessageException("获取当前用户未读消息记录时出错：", e);
		}
	}
	
	@SuppressWarnings("unchecked")
	public Pages<PubMessageVO> selectByReceicerId(Pages pages, Map condition){
		
		try {
			// Flags are updated after the page is loaded. The returned objects therefore keep
			// their earlier isRead values, while isReceipted is changed in memory for messages
			// that get a receipt.
			Pages<PubMessageVO> pubMessagePage=pubMessageDAO.selectByReceicerId(pages, condition);
			// Used only inside the receipt text.
			String curUser=(String) condition.get("curUser");
			List<PubMessageVO> messageList=pubMessagePage.getRoot();
			if(messageList!=null){
				
				for (PubMessageVO message : messageList) {
					int isReceipteNeeded=message.getIsReceiptNeeded();
					int isReceipted=message.getIsReceipted();
					// Receipt case. Example: isReceiptNeeded=1 and isReceipted=0 produce a new
					// system message to the original sender, and this receiver row is then marked
					// both receipted and read.
					if(isReceipteNeeded==1 && isReceipted==0){
						//回执消息发成功
						PubMessageVO messageVO = new PubMessageVO();
						// The id is taken from the key sequence first because the receiver row
						// inserted below needs it.
						int messageId = Toolkit.getInstance().getNextKey("PubMessageId");
						messageVO.setMessageId(messageId);
						String messageContent="";
						// The content is built as HTML markup (the original text sits inside a
						// bold tag), so the viewer's name is escaped before it is embedded.
						messageContent+=MyUtils.FormartTime(message.getSendTime())+"时 发给"+escapeHtml(curUser)+" 的消息已打开。原消息内容：<b>"+message.getMessageContent()+"</b>";
						messageVO.setMessageContent(messageContent);
						messageVO.setMessageFrom("系统");
						// Sender id 0 with the fixed sender name marks the receipt as
						// system-generated.
						messageVO.setMessageFromId(0);
						messageVO.setMessageTo(message.getMessageFrom());
						messageVO.setSendTime(CommonUtil.getCurDate());
						pubMessageDAO.insert(messageVO);
						MessageReceiverVO mrVO=new MessageReceiverVO();
						mrVO.setMessageId(messageId);
						mrVO.setIsRead(0);
						mrVO.setMessageStatus(0);
						mrVO.setIsReceiptNeeded(0);
						// The receipt itself needs no receipt and counts as receipted, so when the
						// sender lists it, only the plain read branch applies and no further
						// receipt is produced.
						mrVO.setIsReceipted(1);
						mrVO.setReceiver(message.getMessageFrom());
						mrVO.setReceiverId(message.getMessageFromId());
						messageReceiverDAO.insert(mrVO);
						message.setIsReceipted(1);
						MessageReceiverVO preMrVO=new MessageReceiverVO();
						preMrVO.setMessageReceiverId(message.getMessageReceiverId());
						preMrVO.setIsReceipted(1);
						preMrVO.setIsRead(1);
						messageReceiverDAO.updateByPrimaryKeySelective(preMrVO);
					}
					int isRead=message.getIsRead();
					// Plain case: unread and no receipt needed, so only the read flag is set. A
					// message requiring a receipt never reaches this branch, because the check
					// uses the flag value read before any update.
					if(isRead==0 && isReceipteNeeded==0){
						//非回执消息，打开消息
						MessageReceiverVO preMrVO=new MessageReceiverVO();
						preMrVO.setMessageReceiverId(message.getMessageReceiverId());
						preMrVO.setIsRead(1);
						messageReceiverDAO.updateByPrimaryKeySelective(preMrVO);
					}
				}
			}
			return pubMessagePage;
		}catch(Exception e) {
			logger.error("查询消息时出错:" + e.getMessage(), e);
			throw new PubMessageException("查询消息时出错：", e);
		}
	}

	@SuppressWarnings("unchecked")
	public int insert(PubMessageVO record) {
		
		try {
			// Status and read flag are forced to 0 whatever the caller passed.
			record.setMessageStatus(0);
			record.setIsRead(0);
			// 将消息存放到消息表
			pubMessageDAO.insert(record);
			// 将接收者存放到消息中间表
			addMessToReceivers(record);
			
			// Returns 0 on success rather than a row count.
			return 0;
		}catch(Exception e) {
			logger.error("添加消息时出错:" + e.getMessage(), e);
			throw new PubMessageException("添加消息时出错：", e);
		}
	}
	
	/**
	 * Replaces the five HTML-significant characters with entities, e.g. a<b becomes a&lt;b. Null
	 * passes through, and the string concatenation that uses the result then prints "null".
	 */
	private static String escapeHtml(String text) {
		if (text == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	private void addMessToReceivers(PubMessageVO record) {
		
		String messTo = record.getMessageTo();
		String messToIds = record.getMessageToIds();
		
		// Names and ids are split on commas and paired by index. Example: messageTo "a,b" with
		// messageToIds "3,7" produces receiver rows (3,a) and (7,b).
		String[] receivers = messTo.split(",");
		String[] receiverIds = messToIds.split(",");
		
		/*
		 * 接收者名称和接收者ID都不为空时才添加接收者
		 */
		if(MyUtils.isStringArrayNotEmpty(receivers) && MyUtils.isStringArrayNotEmpty(receiverIds)){
			
			// The loop length follows the id array.
			for (int i = 0; i < receiverIds.length; i++) {
				
				String reId = receiverIds[i];
				String rer = receivers[i];
				
				MessageReceiverVO mrVO = new MessageReceiverVO();
				mrVO.setMessageId(record.getMessageId());
				mrVO.setReceiver(rer);
				// 表示消息是未被删除的
				mrVO.setMessageStatus(0);
				// 默认是未读
				mrVO.setIsRead(0);
				// A null receipt flag counts as 0.
				int receipteNeeded=record.getIsReceiptNeeded()==null?0:record.getIsReceiptNeeded();
				// 标示是否需要回执
				mrVO.setIsReceiptNeeded(receipteNeeded);
				// 如果不需要回执，那么就表示已经回执过
				mrVO.setIsReceipted(receipteNeeded==0?1:0);
				// A non-numeric id throws NumberFormatException, which insert wraps. Receiver rows
				// and the message row inserted before that point are not removed here.
				mrVO.setReceiverId(Integer.parseInt(reId));
				// 标示是否已删除
				mrVO.setMessageStatus(0);
				messageReceiverDAO.insert(mrVO);
			}
		}
	}
	
	public List selectByExampleWithBLOBs(PubMessageVOExample example) {
		try {
			return pubMessageDAO.selectByExampleWithBLOBs(example);
		}catch(Exception e) {
			logger.error("查询含内容的消息时出错:" + e.getMessage(), e);
			throw new PubMessageException("查询含内容的消息时出错：", e);
		}
	}

	public List selectByExampleWithoutBLOBs(PubMessageVOExample example) {
		try {
			return pubMessageDAO.selectByExampleWithoutBLOBs(example);
		}catch(Exception e) {
			logger.error("查询不含内容的消息时出错:" + e.getMessage(), e);
			throw new PubMessageException("查询不含内容的消息时出错：", e);
		}
	}

	public PubMessageVO selectByPrimaryKey(Integer messageId) {
		try {
			// The attachment count is filled in only when the row exists; a missing row returns
			// null.
			PubMessageVO message=pubMessageDAO.selectByPrimaryKey(messageId);
			if(message!=null){
				getAnnexCount(message);
			}
			return message;
		}catch(Exception e) {
			logger.error("主键查询消息时出错:" + e.getMessage(), e);
			throw new PubMessageException("主键查询消息时出错：", e);
		}
	}

	private void getAnnexCount(PubMessageVO message) {
		// 取消息附件，消息ID==附件编号，附件类型为PubMessage
		FileUploadVOExample example = new FileUploadVOExample();
		FileUploadVOExample.Criteria criteria = example.createCriteria();
		// Attachments are matched by the message id as a string together with the fixed annex
		// type.
		criteria.andAnnexNumberEqualTo(message.getMessageId() + "");
		criteria.andAnnexTypeEqualTo("PubMessage");
		int annexCount = fileUploadDAO.countByExample(example);
		message.setAnnexCount(annexCount);
	}
	
	/**
	 * Selective updates write only the non-null fields of record; the WithBLOBs variants below
	 * include the large content columns, and the WithoutBLOBs variants leave them untouched.
	 */
	public int updateByExampleSelective(PubMessageVO record,
			PubMessageVOExample example) {
		try {
			return pubMessageDAO.updateByExampleSelective(record, example);
		}catch(Exception e) {
			logger.error("修改消息时出错:" + e.getMessage(), e);
			throw new PubMessageException("修改消息时出错：", e);
		}
	}

	public int updateByExampleWithBLOBs(PubMessageVO record,
			PubMessageVOExample example) {
		try {
			return pubMessageDAO.updateByExampleWithBLOBs(record, example);
		}catch(Exception e) {
			logger.error("修改消息时出错:" + e.getMessage(), e);
			throw new PubMessageException("修改消息时出错：", e);
		}
	}

	public int updateByExampleWithoutBLOBs(PubMessageVO record,
			PubMessageVOExample example) {
		try {
			return pubMessageDAO.updateByExampleWithoutBLOBs(record, example);
		}catch(Exception e) {
			logger.error("修改消息时出错:" + e.getMessage(), e);
			throw new PubMessageException("修改消息时出错：", e);
		}
	}

	/**
	 * Updates by the primary key carried in record rather than by an example.
	 */
	public int updateByPrimaryKeySelective(PubMessageVO record) {
		try {
			return pubMessageDAO.updateByPrimaryKeySelective(record);
		}catch(Exception e) {
			logger.error("修改消息时出错:" + e.getMessage(), e);
			throw new PubMessageException("修改消息时出错：", e);
		}
	}

	public int updateByPrimaryKeyWithBLOBs(PubMessageVO record) {
		try {
			return pubMessageDAO.updateByPrimaryKeyWithBLOBs(record);
		}catch(Exception e) {
			logger.error("修改消息时出错:" + e.getMessage(), e);
			throw new PubMessageException("修改消息时出错：", e);
		}
	}

	public int updateByPrimaryKeyWithoutBLOBs(PubMessageVO record) {
		try {
			return pubMessageDAO.updateByPrimaryKeyWithoutBLOBs(record);
		}catch(Exception e) {
			logger.error("修改消息时出错:" + e.getMessage(), e);
			throw new PubMessageException("修改消息时出错：", e);
		}
	}

	/**
	 * Accessors for the receiver DAO, which must be injected before any delete, insert or listing
	 * call.
	 */
	public MessageReceiverDAO getMessageReceiverDAO() {
		return messageReceiverDAO;
	}

	public void setMessageReceiverDAO(MessageReceiverDAO messageReceiverDAO) {
		this.messageReceiverDAO = messageReceiverDAO;
	}

	
}
