/*
 * Exercises the suggestion side of informationManageAction: users post complaints or suggestions,
 * optionally with an attachment, and read one list of their own suggestions and the system
 * messages sent to them. setUp clears oa_user_message and oa_receiver_record and logs in as admin,
 * whose account_id the checks expect to be 1. submit builds the insert request by hand so an
 * attachment can be set on the action before it runs, and messages re-reads the list. Reading and
 * deleting act differently on suggestions and on system messages, which the last test checks in
 * both tables.
 */
package com.dorlalix.component.systemcfg.action;

import com.dorlalix.component.systemcfg.model.OAUserMessage;
import com.dorlalix.test.ErpTestCase;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionProxy;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** Complaints and suggestions to the vendor, and the system messages to a user (informationManageAction). */
public class ReferSuggestTest extends ErpTestCase {

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		execute("delete from oa_user_message");
		execute("delete from oa_receiver_record");
		login("admin", "admin");
	}

	/** Posts the form, with the file the multipart request would hand to myFile. */
	private String submit(String title, File file) throws Exception {
		nextRequest();
		request.setParameter("oaUserMessage.messageTitle", title);
		request.setParameter("oaUserMessage.messageContent", title + "的内容");
		// The proxy exposes the action before execution, so the file and its name are set on it as
		// an upload would set them. Its execute then returns the result name.
		ActionProxy proxy = getActionProxy("/component/informationManageAction!insertReferSuggest.action");
		// With no file, myFile stays unset and the suggestion is saved as text only.
		if (file != null) {
			((InformationManageAction) proxy.getAction()).setMyFile(file);
			((InformationManageAction) proxy.getAction()).setMyFileFileName(file.getName());
		}
		return proxy.execute();
	}

	private File file(String name, String text) throws Exception {
		// Each file gets its own new temp directory, so its name, which the action checks by type
		// and stores, is exactly the one given.
		File f = new File(Files.createTempDirectory("suggest").toFile(), name);
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return f;
	}

	private List<OAUserMessage> messages() throws Exception {
		nextRequest();
		// The list view must come back as OAUserMessageList, and the rows are read from its
		// messageList attribute.
		assertEquals("OAUserMessageList", run("/component/informationManageAction!selectOAUserMessages.action"));
		return (List<OAUserMessage>) request.getAttribute("messageList");
	}

	/** A suggestion with its attachment is saved for the user, listed, shown, its attachment downloaded, and deleted. */
	public void testSubmitListViewDownloadDelete() throws Exception {
		nextRequest();
		assertEquals("ReferSuggestEdit", run("/component/informationManageAction!referSuggestInit.action"));
		// The first suggestion carries a .txt attachment, which is accepted; the second is sent
		// with none.
		assertEquals("OAUserMessageList", submit("出库单打印问题", file("问题说明.txt", "金额列被截断")));
		assertEquals("提交成功！", request.getAttribute("operateName"));
		assertEquals("OAUserMessageList", submit("建议增加导出功能", null));
		List<OAUserMessage> rows = messages();
		assertEquals(2, rows.size());
		// The row for the first title shows account id 1, the user's display name, type suggest
		// and status new.
		String id = value("select oa_user_message_id from oa_user_message where message_title = '出库单打印问题'");
		assertEquals("1|admin|系统管理员|suggest|new", value("select concat(account_id, '|', superior_name, '|', account_display_name, '|',"
				+ " system_type_code, '|', message_status) from oa_user_message where oa_user_message_id = " + id));

		nextRequest();
		request.setParameter("id", id);
		assertEquals("OAUserMessageDetails", run("/component/informationManageAction!selectMessageDetails.action"));
		assertEquals("出库单打印问题的内容", ((InformationManageAction) ActionContext.getContext().getActionInvocation().getAction())
				.getOaUserMessage().getMessageContent());
		List<?> files = (List<?>) request.getAttribute("fileList");
		assertEquals(1, files.size());

		nextRequest();
		// The attachment is recorded in file_upload_info with annex_type lodge_invsert and
		// annex_number set to the message id. Its upload_id is the download key, and a null result
		// means the file content alone is the response.
		request.setParameter("fileuploadId", value("select upload_id from file_upload_info where annex_type = 'lodge_invsert' and annex_number = '" + id + "'"));
		assertNull(run("/component/informationManageAction!uploadReferSuggest.action"));
		assertEquals("金额列被截断", response.getContentAsString());

		nextRequest();
		request.addParameter("idList", id);
		assertEquals("OAUserMessageList", run("/component/informationManageAction!deleteOAUserMessages.action"));
		assertEquals("删除成功！", request.getAttribute("operateName"));
		// One of the two suggestions is left, and the list is refreshed in the same response.
		assertEquals(1, ((List) request.getAttribute("messageList")).size());

		// the deleted message, opened or deleted again from a page still showing it
		nextRequest();
		request.setParameter("id", id);
		// Neither request for the already deleted id fails: the details view still opens, and the
		// list stays at one.
		assertEquals("OAUserMessageDetails", run("/component/informationManageAction!selectMessageDetails.action"));
		nextRequest();
		request.addParameter("idList", id);
		assertEquals("OAUserMessageList", run("/component/informationManageAction!deleteOAUserMessages.action"));
		assertEquals(1, ((List) request.getAttribute("messageList")).size());
	}

	/** A forbidden attachment sends the user back to the form with its message, and nothing is saved. */
	public void testRefusedAttachment() throws Exception {
		// The .bat attachment is refused by its type, so the edit form returns with the
		// restricted-format message. No message row is written even though the text fields were
		// valid.
		assertEquals("ReferSuggestEdit", submit("带附件", file("run.bat", "echo")));
		assertEquals("上传失败，附件包含有受限制的格式文件！", request.getAttribute("operateName"));
		assertEquals(0, count("select count(*) from oa_user_message"));
	}

	/** The list holds the user's own suggestions and the system messages sent to him; reading a reply marks it
	 *  checked, reading a system message marks his copy read, deleting a system message drops only his copy. */
	public void testRepliesAndSystemMessages() throws Exception {
		// Rows 1 and 2 are suggestions from accounts 1 and 1200, and rows 3 and 4 are oamanage
		// messages from 'oa'. The receiver records give 3 to account 1 and 4 to account 1200, so
		// only 1 and 3 reach admin's list.
		execute("insert into oa_user_message (oa_user_message_id, account_id, superior_name, system_type_code, message_status, system_time, message_title)"
				+ " values (1, 1, 'admin', 'suggest', 'replied', now(), '已回复的建议'), (2, 1200, 'admin', 'suggest', 'new', now(), '别人的建议'),"
				+ " (3, 99, 'oa', 'oamanage', 'new', now(), '系统维护通知'), (4, 99, 'oa', 'oamanage', 'new', now(), '发给别人的')");
		execute("insert into oa_receiver_record (oa_user_message_id, receiver_id, superior_username, is_read) values (3, 1, 'admin', 0), (4, 1200, 'admin', 0)");
		List<OAUserMessage> rows = messages();
		assertEquals(2, rows.size());

		// Opening 1, a replied suggestion, moves it to reply-checked, and opening 3 sets is_read
		// on admin's receiver record.
		for (String id : new String[] { "1", "3" }) {
			nextRequest();
			request.setParameter("id", id);
			assertEquals("OAUserMessageDetails", run("/component/informationManageAction!selectMessageDetails.action"));
		}
		assertEquals("reply-checked", value("select message_status from oa_user_message where oa_user_message_id = 1"));
		// count here yields the single value the query selects, which is is_read itself, so 1
		// means read.
		assertEquals(1, count("select is_read from oa_receiver_record where oa_user_message_id = 3"));

		nextRequest();
		request.addParameter("idList", "3");
		// Deleting system message 3 removes only admin's receiver record; the message row itself
		// remains.
		assertEquals("OAUserMessageList", run("/component/informationManageAction!deleteOAUserMessages.action"));
		assertEquals(1, ((List) request.getAttribute("messageList")).size());
		assertEquals(1, count("select count(*) from oa_user_message where oa_user_message_id = 3"));
		assertEquals(0, count("select count(*) from oa_receiver_record where oa_user_message_id = 3"));
	}
}
