/*
 * Runs the internal message action as two users of one company, switching users by logging in
 * before each call. send creates a message from admin to both users with a receipt asked for. The
 * tests then follow receiving, reading, the system receipt, replying, details and the two stages
 * of deletion, checking the receiver rows that hold each user's copy and its status.
 */
package com.dorlalix.product.message.action;

import com.dorlalix.product.message.model.PubMessageVO;
import com.dorlalix.test.ErpTestCase;
import com.opensymphony.xwork2.ActionContext;

import java.util.List;

public class PubMessageActionTest extends ErpTestCase {

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// a second user of the company, password admin
		execute("insert ignore into pub_user (id, username, password, department_id, sys_users_name, status, superior_userid,"
				+ " superior_username, isfirst_login, create_time) values (4100, 'lisi', 'B37D0C7FD916C81C12D50FE04DAD0C82', 1, '李四', 1, 1, 'admin', 'no', now())");
		// Messages and their receiver rows are cleared so every count starts at zero.
		execute("delete from message_receiver");
		execute("delete from pub_message");
	}

	/** Logs the user in and runs the action in the next request; gives back the result name. */
	private String runAs(String account, String uri, String... nameValues) throws Exception {
		// Logging in sets the session user; the action then runs in a following request.
		assertEquals("success", login(account, "admin"));
		return post(uri, nameValues);
	}

	private List<PubMessageVO> messageList() {
		return (List<PubMessageVO>) request.getAttribute("messageList");
	}

	/** admin writes to 李四 and himself with a receipt asked for; gives back the message id. */
	private int send() throws Exception {
		assertEquals("AddPubMessage", runAs("admin", "/message/pubMessageAction!addPubMessageInit.action"));
		// The init has already given the message an id, which the send form must post back.
		int messageId = ((PubMessageVO) ActionContext.getContext().getValueStack().findValue("pubMessageVO")).getMessageId();
		nextRequest();
		request.setParameter("pubMessageVO.messageId", String.valueOf(messageId));
		request.setParameter("pubMessageVO.messageTo", "李四,系统管理员");
		// Names and ids are parallel comma lists: user 4100 and user 1, the sender himself.
		request.setParameter("pubMessageVO.messageToIds", "4100,1");
		request.setParameter("pubMessageVO.messageContent", "明天九点开会");
		request.setParameter("pubMessageVO.isReceiptNeeded", "1");
		assertEquals("AddPubMessage", run("/message/pubMessageAction!addPubMessage.action"));
		assertEquals("信息发送成功！", request.getAttribute("operateName"));
		nextRequest();
		return messageId;
	}

	public void testSendReadWithReceiptReplyAndDetails() throws Exception {
		int messageId = send();
		// One unread receiver row per recipient.
		assertEquals(2, count("select count(*) from message_receiver where message_id = " + messageId + " and is_read = 0"));
		assertEquals("SendMessageList", runAs("admin", "/message/pubMessageAction!getSendMessageList.action"));
		assertEquals("李四,系统管理员", messageList().get(0).getMessageTo());

		// 李四 opens his new messages: read, and the receipt goes to admin from 系统
		nextRequest();
		// Opening the new list marks the message read and, since a receipt was asked for, sends
		// admin a message from 系统 naming the reader and the content.
		assertEquals("NewReceivedMsgList", runAs("lisi", "/message/pubMessageAction!getNewReceivedMsgList.action"));
		assertEquals(1, messageList().size());
		assertEquals("明天九点开会", messageList().get(0).getMessageContent());
		// count reads the single value, here is_read, which is now 1.
		assertEquals(1, count("select is_read from message_receiver where message_id = " + messageId + " and receiver_id = 4100"));
		assertEquals(1, count("select count(*) from pub_message m join message_receiver r on r.message_id = m.message_id"
				+ " where m.message_from = '系统' and r.receiver_id = 1 and m.message_content like '%李四%明天九点开会%'"));
		nextRequest();
		run("/message/pubMessageAction!getNewReceivedMsgList.action");
		// Once read, the message no longer counts as new.
		assertEquals(0, messageList().size());

		assertEquals("AddPubMessage", post("/message/pubMessageAction!replyMsgInit.action", "messageId", String.valueOf(messageId)));
		PubMessageVO reply = (PubMessageVO) ActionContext.getContext().getValueStack().findValue("pubMessageVO");
		// The reply is addressed back to the sender: the name and id of user 1.
		assertEquals("系统管理员", reply.getMessageTo());
		assertEquals("1", reply.getMessageToIds());

		assertEquals("PubMessageDetails", post("/message/pubMessageAction!searchPubMessageDetails.action", "messageId", String.valueOf(messageId)));
		PubMessageVO details = (PubMessageVO) ActionContext.getContext().getValueStack().findValue("pubMessageVO");
		assertEquals("明天九点开会", details.getMessageContent());
		// No attachments were added.
		assertEquals(0, details.getAnnexCount());
		// the receipt is admin's: 李四 neither sent nor received it
		String receipt = value("select message_id from pub_message where message_from = '系统'");
		assertEquals("PubMessageDetails", post("/message/pubMessageAction!searchPubMessageDetails.action", "messageId", receipt));
		// The details come back empty for a message the user neither sent nor received.
		assertNull(ActionContext.getContext().getValueStack().findValue("pubMessageVO"));

		// admin's inbox: his own copy and the receipt
		nextRequest();
		assertEquals("ReceivedMessageList", runAs("admin", "/message/pubMessageAction!getReceivedMessageList.action"));
		// Admin's inbox holds his own copy plus the receipt.
		assertEquals(2, messageList().size());
	}

	public void testDeleteToTheBinAndForGood() throws Exception {
		int messageId = send();
		String copy = value("select message_receiver_id from message_receiver where message_id = " + messageId + " and receiver_id = 4100");
		// the single delete acts on the user's own copy alone
		String adminCopy = value("select message_receiver_id from message_receiver where message_id = " + messageId + " and receiver_id = 1");
		// Admin names the other user's receiver row; the single delete acts only on the caller's
		// rows, so that row is unchanged.
		assertEquals("ReceivedMessageList", runAs("admin", "/message/pubMessageAction!deleteSingleMessageReceiver.action", "messageReceiverId", copy));
		assertEquals("ReceivedMessageList", post("/message/pubMessageAction!deleteSingleMessageReceiver.action", "messageReceiverId", adminCopy));
		// Ordered by receiver id descending: user 4100's copy is still 0 and admin's own copy is 2
		// after his single delete.
		assertEquals("0|2", value("select group_concat(message_status order by receiver_id desc separator '|') from message_receiver where message_id = " + messageId));
		nextRequest();
		// The batch delete moves the copy to the bin: it leaves the received list and appears in
		// the deleted list.
		assertEquals("ReceivedMessageList", runAs("lisi", "/message/pubMessageAction!deleteMessageReceiver.action", "idList", copy));
		assertEquals("删除成功！", request.getAttribute("operateName"));
		assertEquals(0, messageList().size());
		nextRequest();
		assertEquals("DeletedMessageList", run("/message/pubMessageAction!getDeletedMessageList.action"));
		assertEquals(1, messageList().size());
		nextRequest();
		// Without idList the final delete removes nothing and returns the bin view.
		assertEquals("DeletedMessageList", run("/message/pubMessageAction!compleDeleteMessageReceiver.action"));
		nextRequest();
		request.setParameter("idList", copy);
		// With the id, the receiver row itself is removed.
		assertEquals("DeletedMessageList", run("/message/pubMessageAction!compleDeleteMessageReceiver.action"));
		assertEquals(0, count("select count(*) from message_receiver where message_receiver_id = " + copy));

		// only the sender deletes his sent message for good
		nextRequest();
		// This user is not the sender, so the message row stays.
		runAs("lisi", "/message/pubMessageAction!compleDeleteMessage.action", "idList", String.valueOf(messageId));
		assertEquals(1, count("select count(*) from pub_message where message_id = " + messageId));
		nextRequest();
		// The sender's final delete removes the message and every receiver row of it, and returns
		// an empty sent list.
		assertEquals("SendMessageList", runAs("admin", "/message/pubMessageAction!compleDeleteMessage.action", "idList", String.valueOf(messageId)));
		assertEquals(0, messageList().size());
		assertEquals(0, count("select count(*) from message_receiver where message_id = " + messageId));
	}
}
