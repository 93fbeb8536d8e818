/*
 * Checks that the top-bulletins action lists only the company's type 5 entries, newest first, with
 * their content emptied.
 */
package com.dorlalix.product.manage;

import com.dorlalix.product.manage.model.InformationManageVO;
import com.dorlalix.test.ErpTestCase;

import java.util.List;

public class ManageActionTest extends ErpTestCase {

	/** The newest bulletins (type 5) reach the page, titles without their content. */
	public void testTopBulletinsReachThePage() throws Exception {
		execute("insert into information (id, title, content, type, timer, superior_username) values"
				+ " (1, '旧公告', '甲', 5, now() - interval 2 day, 'admin'), (2, '新公告', '乙', 5, now(), 'admin'), (3, '新闻', '丙', 4, now(), 'admin')");
		login("admin", "admin");
		nextRequest();
		assertEquals("TopNumBulletins", run("/manage/manageAction!selectTopNumBulletins.action"));
		List<InformationManageVO> bulletins = (List<InformationManageVO>) request.getAttribute("bulletins");
		// The type 4 news row is left out, the newer bulletin comes first, and its content comes
		// back as an empty string.
		assertEquals(2, bulletins.size());
		assertEquals("新公告", bulletins.get(0).getTitle());
		assertEquals("", bulletins.get(0).getContent());
	}
}
