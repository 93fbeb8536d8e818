/*
 * Drives informationManageAction through requests against the test database, after clearing the
 * information and file_upload_info tables and logging in as admin. Each request goes through run,
 * and the test then checks the returned result name, the request attributes and the table rows.
 * The add helper does the two-step create the screens use: the insert-init request hands out an
 * id, and the insert request saves the item under it. Later requests in the same test address
 * items by that id. The tests cover saving and refusals, the company's managed list with search,
 * edit, view and delete, and the news views for users.
 */
package com.dorlalix.component.systemcfg.action;

import com.dorlalix.component.systemcfg.model.InformationVO;
import com.dorlalix.test.ErpTestCase;
import com.opensymphony.xwork2.ActionContext;

import java.util.List;

public class InformationManageActionTest extends ErpTestCase {

	/**
	 * Both tables are emptied before login, so every test starts with no items and no attachments,
	 * and the exact counts asserted below depend on that.
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		execute("delete from information");
		execute("delete from file_upload_info");
		login("admin", "admin");
	}

	/**
	 * Reads the action instance from the current ActionContext, so call it straight after the run
	 * whose action is wanted.
	 */
	private InformationManageAction action() {
		return (InformationManageAction) ActionContext.getContext().getActionInvocation().getAction();
	}

	/** Opens the add form (which takes the id) and saves the item; gives back its id. */
	private int add(String title, String content, int type) throws Exception {
		nextRequest();
		assertEquals("InformationEdit", run("/component/informationManageAction!insertInformationInit.action"));
		// The id comes from the init action before anything is saved, so it is read here and
		// posted back with the form below.
		int id = action().getInformationVO().getId();
		nextRequest();
		request.setParameter("informationVO.id", String.valueOf(id));
		request.setParameter("informationVO.title", title);
		request.setParameter("informationVO.content", content);
		request.setParameter("informationVO.type", String.valueOf(type));
		// A successful save lands on InformationList, and the id returned is the one the form
		// took.
		assertEquals("InformationList", run("/component/informationManageAction!insertInformation.action"));
		return id;
	}

	/**
	 * The view name follows the URI: a "!list" action must answer InformationList, and any other,
	 * such as showMoreList, InformationShowMoreList. Both fill the informationList attribute.
	 */
	private List<InformationVO> list(String uri) throws Exception {
		assertEquals(uri.contains("!list") ? "InformationList" : "InformationShowMoreList", run(uri));
		return (List<InformationVO>) request.getAttribute("informationList");
	}

	/** An empty title or content is refused with its message; an item is saved once under the id its form took. */
	public void testAddRefusesEmptyFieldsAndATakenId() throws Exception {
		// Posting straight to insert with a whitespace-only title shows that blank counts as
		// empty: the edit view comes back with the refusal message and no row is written.
		nextRequest();
		request.setParameter("informationVO.id", "1");
		request.setParameter("informationVO.title", " ");
		request.setParameter("informationVO.content", "内容");
		assertEquals("InformationEdit", run("/component/informationManageAction!insertInformation.action"));
		assertEquals("请填写完整信息！", request.getAttribute("returnInfo"));
		assertEquals(0, count("select count(*) from information"));

		// The concat check shows type stored as given, the saving user as superior_username, and a
		// timer set today, because date(timer) = curdate() yields 1.
		int id = add("一季度销售会议通知", "周五下午三点开会", 4);
		assertEquals("保存成功！", request.getAttribute("operateName"));
		assertEquals("一季度销售会议通知|4|admin|1", value("select concat(title, '|', type, '|', superior_username, '|', date(timer) = curdate())"
				+ " from information where id = " + id));
		// Posting the same id again still answers the list view, but operateNametype is fail and
		// the table keeps one row, so an id saves only once.
		nextRequest();
		request.setParameter("informationVO.id", String.valueOf(id));
		request.setParameter("informationVO.title", "另一条");
		request.setParameter("informationVO.content", "内容");
		assertEquals("InformationList", run("/component/informationManageAction!insertInformation.action"));
		assertEquals("fail", request.getAttribute("operateNametype"));
		assertEquals(1, count("select count(*) from information"));
	}

	/** The company's list is searched by title and by day; an item is edited (time and company kept), viewed with
	 *  its attachment count, and deleted with its attachment rows. */
	public void testListSearchEditViewDelete() throws Exception {
		// Two items are added as admin and one row for user 'other' is inserted directly with id
		// 9, so the unfiltered list size of 2 shows the other user's row is left out.
		int news = add("新品到货", "新款办公椅已到货", 4);
		int bulletin = add("系统升级公告", "周六晚升级", 5);
		execute("insert into information (id, title, content, type, timer, superior_username) values (9, '别家公司的', 'x', 4, now(), 'other')");
		// Two attachment rows of type InformationFile whose annex_number is the bulletin's id make
		// its annexCount 2. They are the only rows in file_upload_info, so the final count of 0
		// shows both went with the item.
		execute("insert into file_upload_info (upload_id, annex_type, annex_number, annex_real_name) values (1, 'InformationFile', '" + bulletin + "', 'a.doc'),"
				+ " (2, 'InformationFile', '" + bulletin + "', 'b.doc')");
		// The stored timer is captured as text now, to prove that the update below leaves it
		// unchanged.
		String timer = value("select concat(timer) from information where id = " + news);

		nextRequest();
		assertEquals(2, list("/component/informationManageAction!list.action").size());
		nextRequest();
		// The condition matches only the bulletin's title, so the single row returned carries the
		// annexCount of 2.
		request.setParameter("condition", "升级");
		List<InformationVO> rows = list("/component/informationManageAction!list.action");
		assertEquals(1, rows.size());
		assertEquals(Integer.valueOf(2), rows.get(0).getAnnexCount());
		// The dates come from the database clock, matching the now() used for the timers: today to
		// today takes both items, and yesterday to yesterday none.
		String today = value("select curdate()");
		String yesterday = value("select curdate() - interval 1 day");
		nextRequest();
		request.setParameter("beginTime", today);
		request.setParameter("endTime", today);
		assertEquals(2, list("/component/informationManageAction!list.action").size());
		nextRequest();
		request.setParameter("beginTime", yesterday);
		request.setParameter("endTime", yesterday);
		assertEquals(0, list("/component/informationManageAction!list.action").size());

		nextRequest();
		request.setParameter("id", String.valueOf(news));
		// The update form exposes the item's type as tId, which is 4 for the news item.
		assertEquals("InformationUpdate", run("/component/informationManageAction!updateInformationInit.action"));
		assertEquals(4, request.getAttribute("tId"));
		nextRequest();
		request.setParameter("informationVO.id", String.valueOf(news));
		request.setParameter("informationVO.title", "新品到货(办公椅)");
		request.setParameter("informationVO.content", "办公椅八折");
		request.setParameter("informationVO.type", "4");
		// After the update, title and content change while superior_username stays admin and the
		// timer equals the value captured above.
		assertEquals("InformationList", run("/component/informationManageAction!updateInformation.action"));
		assertEquals("更新成功！", request.getAttribute("operateName"));
		assertEquals("新品到货(办公椅)|办公椅八折|admin|" + timer, value("select concat(title, '|', content, '|', superior_username, '|', timer)"
				+ " from information where id = " + news));

		nextRequest();
		request.setParameter("id", String.valueOf(bulletin));
		assertEquals("selectInformation", run("/component/informationManageAction!selectInformationInit.action"));
		assertEquals(Integer.valueOf(2), ((InformationVO) request.getAttribute("informationVO")).getAnnexCount());

		nextRequest();
		// idList is a multi-valued parameter, so addParameter is used even for a single id.
		request.addParameter("idList", String.valueOf(bulletin));
		assertEquals("InformationList", run("/component/informationManageAction!deleteInformation.action"));
		assertEquals("删除成功！", request.getAttribute("operateName"));
		assertEquals(0, count("select count(*) from information where id = " + bulletin));
		assertEquals(0, count("select count(*) from file_upload_info"));
	}

	/** The users see the news (type 4) of every company: the newest five, the latest one, all of them by title, one item. */
	public void testNewsForUsers() throws Exception {
		int first = add("一号新闻", "甲", 4);
		add("公告不算新闻", "乙", 5);
		// Moving the first news item's timer back one day fixes the order: the item added last
		// becomes the newest.
		execute("update information set timer = now() - interval 1 day where id = " + first);
		int last = add("二号新闻", "丙", 4);

		nextRequest();
		assertEquals("InformationShowList", run("/component/informationManageAction!showList.action"));
		List<InformationVO> box = (List<InformationVO>) request.getAttribute("informationList");
		// Only type 4 items are listed, so the type 5 bulletin is left out, and the newest comes
		// first.
		assertEquals(2, box.size());
		assertEquals(last, box.get(0).getId());

		nextRequest();
		assertEquals("Context", run("/component/informationManageAction!showListLast.action"));
		assertEquals("二号新闻", ((InformationVO) request.getAttribute("infoLode")).getTitle());

		nextRequest();
		request.setParameter("condition", "一号");
		List<InformationVO> more = list("/component/informationManageAction!showMoreList.action");
		assertEquals(1, more.size());
		assertEquals(first, more.get(0).getId());

		nextRequest();
		request.setParameter("id", String.valueOf(first));
		assertEquals("InformationShow", run("/component/informationManageAction!showInformation.action"));
		assertEquals("甲", ((InformationVO) request.getAttribute("informationVO")).getContent());
	}
}
