/*
 * Web actions for an internal message box: composing and sending, listing received, new, sent and
 * deleted messages, deleting them and viewing one. Each list action builds a Pages from the
 * inherited currePage and a condition keyed on the current user. It calls IPubMessageMan and puts
 * the page and its root list into the request as "page" and "messageList" before returning a view
 * name. Delete actions end by calling the matching list action so the refreshed list is shown.
 * pubMessageVO is the form object shared with the views: the init actions create it with a fresh
 * key, addPubMessage completes and stores it, and the details action loads it or clears it.
 */
package com.dorlalix.product.message.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.dictionary.man.IDictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.user.man.impl.PubUserMan;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.message.MessageConstant;
import com.dorlalix.product.message.man.IPubMessageMan;
import com.dorlalix.product.message.model.MessageReceiverVO;
import com.dorlalix.product.message.model.MessageReceiverVOExample;
import com.dorlalix.product.message.model.PubMessageVO;
import com.dorlalix.product.message.model.PubMessageVOExample;
import com.dorlalix.util.Toolkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PubMessageAction extends BaseAction {
	private IPubMessageMan pubMessageMan;
	private IDictionaryMan dictionaryMan;
	/**
	 * This object is bound from the send form, and the views read it; the init and details actions
	 * replace it.
	 */
	private PubMessageVO pubMessageVO;
	public void setPubUserMan(PubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}

	/**
	 * In the shown code it is used only to test for the default super user when loading message
	 * types.
	 */
	private PubUserMan pubUserMan;

	public IDictionaryMan getDictionaryMan() {
		return dictionaryMan;
	}

	public void setDictionaryMan(IDictionaryMan dictionaryMan) {
		this.dictionaryMan = dictionaryMan;
	}

	public IPubMessageMan getPubMessageMan() {
		return pubMessageMan;
	}

	public void setPubMessageMan(IPubMessageMan pubMessageMan) {
		this.pubMessageMan = pubMessageMan;
	}

	public PubMessageVO getPubMessageVO() {
		return pubMessageVO;
	}

	public void setPubMessageVO(PubMessageVO pubMessageVO) {
		this.pubMessageVO = pubMessageVO;
	}

	/**
	 * 发送信息首次进入页面时调用的方法
	 */
	public String addPubMessageInit() throws Exception {
		// The key is taken when the form opens, so the message already carries its id on submit;
		// each call consumes another key.
		int messageId=Toolkit.getInstance().getNextKey("PubMessageId");
		pubMessageVO=new PubMessageVO();
		pubMessageVO.setMessageId(messageId);
		return "AddPubMessage";
	}

	/**
	 * 执行发送信息的方法
	 */
	public String addPubMessage() throws Exception {
		// Sender name and id come from the logged-in user, overwriting any bound values.
		pubMessageVO.setMessageFrom(super.getCurUserName());
		pubMessageVO.setMessageFromId(super.getCurUserId());
		pubMessageVO.setSendTime(new Date());
		pubMessageMan.insert(pubMessageVO);
		request.setAttribute("operateName", "信息发送成功！");
		// Going back through addPubMessageInit replaces pubMessageVO with an empty one under a new
		// key, so the form reopens blank with the success notice.
		return this.addPubMessageInit();
	}

	/**
	 * 信息列表页面，加载信息类型
	 */
	public String getPubMessageList() throws Exception {
		PubUserVO user = MyUtils.getUserInfo();
		// When the user is not the default super user, the result is null and the map also carries
		// superiorUsername as an extra condition for the dictionary lookup.
		PubUserVO resultuser = pubUserMan.checkDefaultSuperUser(user);
		Map messagehasMap = new HashMap();
		messagehasMap.put("dictionaryId", "message_type");
		if (resultuser == null) {
			messagehasMap.put("superiorUsername", user.getSuperiorUsername());
		}
		List<DictionaryItemVO> message_type = dictionaryMan
				.getDictionaryItemVOByDictoryId(messagehasMap);
		this.request.setAttribute("message_type", message_type);
		return "PubMessageList";
	}

	/**
	 * 收到的信息列表
	 */
	public String getReceivedMessageList() throws Exception {
		Pages<PubMessageVO> page = new Pages<PubMessageVO>();
		page.setCurrePage(currePage);
		Map condition = new HashMap();
		condition.put("receiverId", super.getCurUserId());
        //只查询未读和已读的信息
		List<Integer> statusList = new ArrayList();
		statusList.add(MessageConstant.MESSAGE_STATUS_INIT);
		statusList.add(MessageConstant.MESSAGE_STATUS_READED);
		condition.put("statusList", statusList);
		condition.put("curUser", super.getCurUserName());
		Pages<PubMessageVO> messageList = pubMessageMan.selectByReceicerId(
				page, condition);
		this.request.setAttribute("page", messageList);
		this.request.setAttribute("messageList", messageList.getRoot());
		return "ReceivedMessageList";
	}

	/**
	 * 收到的新信息列表，这些消息都是未读的
	 */
	public String getNewReceivedMsgList() throws Exception {
		Pages<PubMessageVO> page = new Pages<PubMessageVO>();
		page.setCurrePage(currePage);
		Map condition = new HashMap();
		condition.put("receiverId", super.getCurUserId());
		// This uses the single key isRead with status 0 instead of statusList, so only unread
		// receipts are returned.
		condition.put("isRead",MessageConstant.MESSAGE_STATUS_INIT);
		condition.put("curUser", super.getCurUserName());
		Pages<PubMessageVO> messageList = pubMessageMan.selectByReceicerId(
				page, condition);
		this.request.setAttribute("page", messageList);
		this.request.setAttribute("messageList", messageList.getRoot());
		return "NewReceivedMsgList";
	}

	/**
	 * 发送出去的消息列表
	 */
	public String getSendMessageList() throws Exception {
		Pages<PubMessageVO> page = new Pages<PubMessageVO>();
		page.setCurrePage(currePage);
		// The sent list queries messages by sender id, newest first, so deleting receiver rows
		// does not remove a message from it.
		PubMessageVOExample example = new PubMessageVOExample();
		PubMessageVOExample.Criteria Criteria = example.createCriteria();
		Criteria.andMessageFromIdEqualTo(super.getCurUserId());
		example.setOrderByClause("send_time desc");
		Pages<PubMessageVO> messageList = pubMessageMan
				.selectPubMessageList(page, example);
		this.request.setAttribute("page", messageList);
		this.request.setAttribute("messageList", messageList.getRoot());
		return "SendMessageList";
	}
	
	/**
	 * 已经删除的信息列表
	 */
	public String getDeletedMessageList() throws Exception {
		Pages<PubMessageVO> page = new Pages<PubMessageVO>();
		page.setCurrePage(currePage);
		Map condition = new HashMap();
		condition.put("receiverId", super.getCurUserId());
		List<Integer> statusList = new ArrayList();
		statusList.add(MessageConstant.MESSAGE_STATUS_DELETE);
		condition.put("statusList", statusList);
		condition.put("curUser", super.getCurUserName());
		Pages<PubMessageVO> messageList = pubMessageMan.selectByReceicerId(
				page, condition);
		this.request.setAttribute("page", messageList);
		this.request.setAttribute("messageList", messageList.getRoot());
		return "DeletedMessageList";
	}
	
	/**
	 * 彻底删除已发出去的信息。
	 */
	public String compleDeleteMessage() throws Exception{
		// Each numeric id is loaded and kept only when its sender id equals the current user id,
		// compared as strings; non-numeric or missing ids are skipped.
		String[] idList = this.request.getParameterValues("idList");
		if(MyUtils.isStringArrayNotEmpty(idList)){
			List<Integer>messageIds = new ArrayList<Integer>();
			for(String id: idList){
				if(MyUtils.isNumber(id)){
					PubMessageVO sentMsg = pubMessageMan.selectByPrimaryKey(Integer.parseInt(id));
					if(sentMsg != null && String.valueOf(sentMsg.getMessageFromId()).equals(String.valueOf(super.getCurUserId()))){
						messageIds.add(Integer.parseInt(id));
					}
				}
			}
			// The delete runs only when at least one id qualified; for example, ids "7", "x" and
			// "9" where only 9 was sent by the user delete just 9.
			if(!messageIds.isEmpty()){
				this.pubMessageMan.deleteByMessageIds(messageIds);
			}
		}
		return this.getSendMessageList();
	}
	/**
	 * 回复信息时进入发送页面的方法，收信人为原信息的发送人。
	 */
	public String replyMsgInit() throws Exception {
		String messageId = this.request.getParameter("messageId");
		pubMessageVO  = new PubMessageVO();
		// A new key is taken even when messageId is missing or invalid, and the form then opens
		// with no recipient.
		int pubMessageId=Toolkit.getInstance().getNextKey("PubMessageId");
		pubMessageVO.setMessageId(pubMessageId);
		if(MyUtils.isNumber(messageId)){
			PubMessageVO receiveMsg = pubMessageMan.selectByPrimaryKey(Integer.parseInt(messageId));
			if(receiveMsg != null){
				pubMessageVO.setMessageTo(receiveMsg.getMessageFrom());
				// The original sender becomes the recipient, with the id turned into text; for
				// example, a sender id of 42 becomes "42".
				pubMessageVO.setMessageToIds(receiveMsg.getMessageFromId()+"");
			}
		}
		return "AddPubMessage";
	}
	/**
	 * 删除接收到的消息。
	 */
	public String deleteMessageReceiver() throws Exception{
		String[] messageReceiverList = this.request.getParameterValues("idList");
		// newMsg picks the list to show again: any numeric value here returns the new-message
		// list.
		String newMsg = this.request.getParameter("newMsg");
		if(MyUtils.isStringArrayNotEmpty(messageReceiverList)){
		List<Integer> mrIds = new ArrayList<Integer>();
		for(String id: messageReceiverList){
			if(MyUtils.isNumber(id)){
				mrIds.add(Integer.parseInt(id));
			}
		}
		MessageReceiverVOExample example = new MessageReceiverVOExample();
		MessageReceiverVOExample.Criteria criteria= example.createCriteria();
		criteria.andMessageReceiverIdIn(mrIds);
		// The receiver-id condition limits the update to the current user's own rows, so ids of
		// other users' receipts change nothing.
		criteria.andReceiverIdEqualTo(super.getCurUserId());
		// Only the status is set on the record, so the update moves the matched receipts to the
		// deleted list.
		MessageReceiverVO record = new MessageReceiverVO();
		record.setMessageStatus(MessageConstant.MESSAGE_STATUS_DELETE);
		int result = this.pubMessageMan.updateMsgReceiverByExampleSelective(record, example);
		// The notice is shown only when at least one row changed.
		if(result>0){
			this.request.setAttribute("operateName", "删除成功！");
		}
		}
		if(MyUtils.isNumber(newMsg)){
			return this.getNewReceivedMsgList();
		}
		return this.getReceivedMessageList();
	}
	/**
	 * 删除某条已接收的消息。
	 */
	public String deleteSingleMessageReceiver() throws Exception{
		String messageReceiverId = this.request.getParameter("messageReceiverId");
		String newMsg = this.request.getParameter("newMsg");
		if(MyUtils.isNumber(messageReceiverId)){
			MessageReceiverVO mrVO = new MessageReceiverVO();
			mrVO.setMessageReceiverId(Integer.parseInt(messageReceiverId));
			mrVO.setMessageStatus(MessageConstant.MESSAGE_STATUS_DELETE);
			MessageReceiverVOExample example = new MessageReceiverVOExample();
			// This counts with the same owner condition first, because updateMessageReceiver gets
			// only the id and status and has no owner check of its own.
			example.createCriteria().andMessageReceiverIdIn(Arrays.asList(mrVO.getMessageReceiverId())).andReceiverIdEqualTo(super.getCurUserId());
			if(this.pubMessageMan.countMsgReceiverByExample(example) > 0){
				this.pubMessageMan.updateMessageReceiver(mrVO);
			}
			// The notice is set for any numeric id, whether or not a row was updated.
			this.request.setAttribute("operateName", "删除成功！");
		}
		// Only the exact value "1" returns the new-message list; for example, "2" leads to the
		// received list.
		if(MyUtils.isNumber(newMsg)&&"1".equals(newMsg)){
			return this.getNewReceivedMsgList(); 
		}
		return this.getReceivedMessageList();
	}
	/**
	 * 彻底删除接收到的消息。
	 */
	public String compleDeleteMessageReceiver() throws Exception{
		String[] messageReceiverList = this.request.getParameterValues("idList");
		if(MyUtils.isStringArrayNotEmpty(messageReceiverList)){
		List<Integer> mrIds = new ArrayList<Integer>();
		for(String id: messageReceiverList){
			if(MyUtils.isNumber(id)){
				mrIds.add(Integer.parseInt(id));
			}
		}
		// The rows are removed for good when their ids belong to the current user; their status is
		// not checked here.
		MessageReceiverVOExample example = new MessageReceiverVOExample();
		MessageReceiverVOExample.Criteria criteria= example.createCriteria();
		criteria.andMessageReceiverIdIn(mrIds);
		criteria.andReceiverIdEqualTo(super.getCurUserId());
		this.pubMessageMan.deleteMsgReceiverByExample(example);
		this.request.setAttribute("operateName", "删除成功！");
		}
		// The deleted list is shown again whether or not anything was removed.
		return this.getDeletedMessageList();
	}
	
	/**
	 * 查看信息详情的方法。
	 */
	public String searchPubMessageDetails() throws Exception {
		String messageId = this.request.getParameter("messageId");
		if(MyUtils.isNumber(messageId)){
			// A message is visible to its sender and to users holding a receiver row for it; for
			// example, user 5 opening message 12 sent by user 3 with no row for user 5 counts 0,
			// and the view gets null.
			pubMessageVO=this.pubMessageMan.selectByPrimaryKey(Integer.parseInt(messageId));
			// 只有发送人和接收人可以查看
			MessageReceiverVOExample example = new MessageReceiverVOExample();
			example.createCriteria().andMessageIdEqualTo(Integer.parseInt(messageId)).andReceiverIdEqualTo(super.getCurUserId());
			if(pubMessageVO != null && !String.valueOf(super.getCurUserId()).equals(String.valueOf(pubMessageVO.getMessageFromId()))
					&& this.pubMessageMan.countMsgReceiverByExample(example) == 0){
				pubMessageVO = null;
			}
		}
		// A non-numeric id leaves pubMessageVO as it was and still returns the details view.
		return "PubMessageDetails";
	}
}
