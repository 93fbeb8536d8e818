/*
 * Checks the common-phrase screens as the administrator: phrases are added, listed a page at a
 * time, opened for editing, updated and deleted through the sentence action URLs. setUp logs in,
 * and each step starts a new request before posting, so each run sees only its own parameters.
 * Results are read from the request attributes and from common_sentence.
 */
package com.dorlalix.component.systemcfg.action;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.systemcfg.model.CommonSentenceVO;
import com.dorlalix.test.ErpTestCase;

import java.util.List;

public class CommonSentenceManageActionTest extends ErpTestCase {

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		login("admin", "admin");
	}

	/**
	 * Returns the result name, which every insert here shows to be the list view.
	 */
	private String add(String comment, String type) throws Exception {
		nextRequest();
		request.setParameter("sentenceVO.sentenceComment", comment);
		request.setParameter("sentenceVO.sentenceType", type);
		return run("/component/commonSentenceManageAction!insertSentence.action");
	}

	/** Phrases are added, listed a page at a time, edited and deleted as the forms post them. */
	public void testAddListEditDelete() throws Exception {
		nextRequest();
		assertEquals("SentenceEdit", run("/component/commonSentenceManageAction!insertSentenceInit.action"));
		assertEquals("SentenceList", add("您好，请问有什么可以帮您？", "1"));
		assertEquals("SentenceList", add("货已发出，请注意查收。", "2"));
		List<CommonSentenceVO> rows = (List<CommonSentenceVO>) request.getAttribute("SentenceList");
		assertEquals(2, rows.size());
		assertEquals(2, ((Pages) request.getAttribute("page")).getCountRow());
		// The list keeps insertion order here, so row 1 is the second phrase added; its id drives
		// the edit below.
		int second = rows.get(1).getSentenceId();
		assertEquals("货已发出，请注意查收。", rows.get(1).getSentenceComment());

		nextRequest();
		request.setParameter("sentenceId", String.valueOf(second));
		assertEquals("SentenceUpdate", run("/component/commonSentenceManageAction!updateSentenceInit.action"));
		// The type posted as the text 2 comes back as the number 2.
		assertEquals(2, ((CommonSentenceVO) request.getAttribute("sentenceVO")).getSentenceType());

		nextRequest();
		request.setParameter("sentenceVO.sentenceId", String.valueOf(second));
		request.setParameter("sentenceVO.sentenceComment", "货已发出，请三天内查收。");
		request.setParameter("sentenceVO.sentenceType", "3");
		assertEquals("SentenceList", run("/component/commonSentenceManageAction!updateSentence.action"));
		assertEquals("货已发出，请三天内查收。|3", value("select concat(sentence_comment, '|', sentence_type) from common_sentence where sentence_id = " + second));

		nextRequest();
		// Deleting the first phrase leaves only the edited one, both in the refreshed list and in
		// the table.
		request.addParameter("idList", String.valueOf(rows.get(0).getSentenceId()));
		assertEquals("SentenceList", run("/component/commonSentenceManageAction!deleteSentence.action"));
		assertEquals(1, ((List) request.getAttribute("SentenceList")).size());
		assertEquals(1, count("select count(*) from common_sentence"));
	}

	/** The second page holds the rows after the first fifteen. */
	public void testSecondPage() throws Exception {
		// Seventeen phrases fill a first page of fifteen and put two more on page 2.
		for (int i = 1; i <= 17; i++) {
			add("常用语" + i, "1");
		}
		nextRequest();
		request.setParameter("currePage", "2");
		assertEquals("SentenceList", run("/component/commonSentenceManageAction!list.action"));
		List<CommonSentenceVO> rows = (List<CommonSentenceVO>) request.getAttribute("SentenceList");
		Pages page = (Pages) request.getAttribute("page");
		// With 17 rows the second page holds 17 − 15 = 2, and the page count is 2.
		assertEquals(count("select count(*) from common_sentence") - 15, rows.size());
		assertEquals(2, page.getCurrePage());
		assertEquals(2, page.getCountPage());
	}
}
