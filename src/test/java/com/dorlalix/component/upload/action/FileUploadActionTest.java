/*
 * Tests fileUploadAction: storing uploaded files under the web root with rows in file_upload_info,
 * listing them for a record, downloading, previewing and deleting. It also covers the attachment
 * box's rights, a company picture preview and the e-mail composer uploads. Stored files are read
 * back through paths relative to src/main/webapp, so the tests expect the project directory as the
 * working directory. upload builds a FileUploadVO the way a multipart form fills it and sets it on
 * the action from getActionProxy before execution. The record a file belongs to comes from the
 * annexType and annexNumber parameters, and actions that stream a file return a null result with
 * the content in the response.
 */
package com.dorlalix.component.upload.action;

import com.dorlalix.component.upload.model.FileUploadVO;
import com.dorlalix.test.ErpTestCase;
import com.opensymphony.xwork2.ActionProxy;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileUploadActionTest extends ErpTestCase {

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// Emptying file_upload_info makes the row counts below exact.
		execute("delete from file_upload_info");
		login("admin", "admin");
	}

	private File file(String name, String text) throws Exception {
		// Each file gets its own new temp directory, so its name is exactly the one given, and the
		// action judges the file by that name.
		File f = new File(Files.createTempDirectory("upload").toFile(), name);
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return f;
	}

	/** Runs an upload action with the files the multipart form would hand to fileUploadVO. */
	private String upload(String uri, String[] remarks, File... files) throws Exception {
		// The names list runs parallel to the files: the i-th name belongs to the i-th file.
		// Remarks, when given, follow the same order, as the first remark ending on 纪要.txt shows.
		ActionProxy proxy = getActionProxy(uri);
		FileUploadVO vo = new FileUploadVO();
		List<String> names = new ArrayList<String>();
		for (File f : files) {
			names.add(f.getName());
		}
		vo.setUploadFile(Arrays.asList(files));
		vo.setUploadFileFileName(names);
		// Without remarks the list stays unset, as in the e-mail uploads.
		if (remarks != null) {
			vo.setRemark(Arrays.asList(remarks));
		}
		// storeShortPath "test" puts the files under /upload/document/test/.
		vo.setStoreShortPath("test");
		((FileUploadAction) proxy.getAction()).setFileUploadVO(vo);
		return proxy.execute();
	}

	/** Several files with their remarks go to /upload/document/<storeShortPath>/ and to the record's list; one is
	 *  downloaded and previewed (the file alone, no page after it), then deleted. A .exe is refused. */
	public void testUploadListDownloadPreviewDelete() throws Exception {
		nextRequest();
		request.setParameter("annexType", "InformationFile");
		request.setParameter("annexNumber", "77");
		request.setParameter("RIGHT_DOWNLOAD", "down");
		// uploadInit both stores and lists: with two files it reports success, passes
		// RIGHT_DOWNLOAD through, and returns both rows for InformationFile 77.
		assertEquals("Invert", upload("/component/fileUploadAction!uploadInit.action", new String[] { "会议纪要", "报价" },
				file("纪要.txt", "第一季度销售目标"), file("报价.txt", "单价100元")));
		assertEquals("附件上传成功！", request.getAttribute("operateName"));
		assertEquals("down", request.getAttribute("RIGHT_DOWNLOAD"));
		List<FileUploadVO> rows = (List<FileUploadVO>) request.getAttribute("inverstList");
		assertEquals(2, rows.size());
		// Row order is not relied on, so the row is picked by its real name.
		FileUploadVO first = rows.get(0).getAnnexRealName().equals("纪要.txt") ? rows.get(0) : rows.get(1);
		assertEquals("会议纪要", first.getAnnexRemark());
		assertEquals("txt", first.getAnnexSuffix());
		assertTrue(first.getAnnexUrl().startsWith("/upload/document/test/"));
		// annexUrl is relative to the webapp root, so prefixing src/main/webapp reaches the stored
		// copy on disk.
		File stored = new File("src/main/webapp" + first.getAnnexUrl());
		assertEquals("第一季度销售目标", new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8));

		nextRequest();
		request.setParameter("FileUrl", first.getAnnexUrl());
		request.setParameter("hostoryFileName", "纪要.txt");
		// UploadFile streams the file as a download named by hostoryFileName. The null result and
		// the absent forwarded URL show the response carries only the file.
		assertNull(run("/component/fileUploadAction!UploadFile.action"));
		assertEquals("第一季度销售目标", response.getContentAsString());
		assertNull(response.getForwardedUrl());

		nextRequest();
		request.setParameter("FileUrl", first.getAnnexUrl());
		assertNull(run("/component/fileUploadAction!PreviewFile.action"));
		assertEquals("第一季度销售目标", response.getContentAsString());
		nextRequest();
		// A URL that climbs out with ".." is not served; the PreviewFile view returns with the
		// not-found message.
		request.setParameter("FileUrl", "/../pom.xml");
		assertEquals("PreviewFile", run("/component/fileUploadAction!PreviewFile.action"));
		assertEquals("预览失败,系统没有找到该文件!", request.getAttribute("operateName"));

		nextRequest();
		// Deleting takes the upload id and URL, plus the record keys so the refreshed list holds
		// the one row left. The stored file is removed from disk too.
		request.setParameter("uploadId", String.valueOf(first.getUploadId()));
		request.setParameter("annexUrl", first.getAnnexUrl());
		request.setParameter("annexType", "InformationFile");
		request.setParameter("annexNumber", "77");
		assertEquals("Invert", run("/component/fileUploadAction!deleteInverst.action"));
		assertEquals("删除成功!", request.getAttribute("operateName"));
		assertEquals(1, ((List) request.getAttribute("inverstList")).size());
		assertFalse(stored.exists());

		nextRequest();
		request.setParameter("annexType", "InformationFile");
		request.setParameter("annexNumber", "77");
		// The .exe is refused with fail, and the count stays at the single row left above.
		assertEquals("Invert", upload("/component/fileUploadAction!uploadInit.action", new String[] { "" }, file("setup.exe", "MZ")));
		assertEquals("fail", request.getAttribute("operateNametype"));
		assertEquals(1, count("select count(*) from file_upload_info"));
	}

	/** The attachment box passes the record and the rights it was opened with to its list. */
	public void testAttachmentBoxRights() throws Exception {
		nextRequest();
		request.setParameter("annexType", "InformationFile");
		request.setParameter("annexNumber", "77");
		request.setParameter("rights", "down,preview");
		assertEquals("annexToUploadOrDown", run("/component/fileUploadAction!annexToUploadOrDown.action"));
		assertEquals("down", request.getAttribute("RIGHT_DOWNLOAD"));
		assertEquals("preview", request.getAttribute("RIGHT_PREVIEW"));
		assertNull(request.getAttribute("RIGHT_DELETE"));
		assertNull(request.getAttribute("RIGHT_NEW"));
	}

	/** A company's picture is shown to its own users only; with no picture the placeholder image is shown. */
	public void testPreviewFileByid() throws Exception {
		// Both logo rows point to the same file, under annex numbers 1 and 2. As admin, number 1
		// is served and number 2 is refused with fail. Number 3 has no row, so it streams the
		// inexistence.jpg placeholder byte for byte.
		File logo = new File("src/main/webapp/upload/document/test/logo.jpg");
		logo.getParentFile().mkdirs();
		Files.write(logo.toPath(), "LOGO".getBytes(StandardCharsets.UTF_8));
		execute("insert into file_upload_info (upload_id, annex_type, annex_number, annex_real_name, annex_url)"
				+ " values (5, 'logo', '1', 'logo.jpg', '/upload/document/test/logo.jpg'), (6, 'logo', '2', 'b.jpg', '/upload/document/test/logo.jpg')");
		nextRequest();
		request.setParameter("annexType", "logo");
		request.setParameter("annexNumber", "1");
		assertNull(run("/component/fileUploadAction!PreviewFileByid.action"));
		assertEquals("LOGO", response.getContentAsString());

		nextRequest();
		request.setParameter("annexType", "logo");
		request.setParameter("annexNumber", "2");
		assertEquals("PreviewFile", run("/component/fileUploadAction!PreviewFileByid.action"));
		assertEquals("fail", request.getAttribute("operateNametype"));

		nextRequest();
		request.setParameter("annexType", "logo");
		request.setParameter("annexNumber", "3");
		assertNull(run("/component/fileUploadAction!PreviewFileByid.action"));
		assertTrue(Arrays.equals(Files.readAllBytes(new File("src/main/webapp/commonimages/office/inexistence.jpg").toPath()),
				response.getContentAsByteArray()));
	}

	/** The e-mail composer's images (every file) and attachment (the first file) are stored for the e-mail and
	 *  answered with the script that hands them to the composer. */
	public void testEmailUploads() throws Exception {
		nextRequest();
		// sendEmialId names the e-mail. Each stored image adds one setprentContextImage(' call to
		// the script, so splitting on it gives the image count plus 1 parts.
		request.setParameter("sendEmialId", "31");
		assertNull(upload("/component/fileUploadAction!uploadEimalImage.action", null, file("a.png", "A"), file("b.png", "B")));
		String script = response.getContentAsString();
		assertEquals(2, script.split("setprentContextImage\\('").length - 1);
		assertTrue(script.contains("/upload/email/image/admin//"));
		assertEquals(2, count("select count(*) from file_upload_info where annex_type = 'emailInverst' and annex_number = '31'"));

		nextRequest();
		request.setParameter("sendEmialId", "31");
		// Of the two files only the first is stored and announced, so the count for e-mail 31
		// reaches 3 with the two images. Its annex_url is opened as a plain file-system path.
		assertNull(upload("/component/fileUploadAction!uploadEimalInvsert.action", null, file("报价单.xls", "X"), file("c.txt", "C")));
		String id = value("select max(upload_id) from file_upload_info where annex_real_name = '报价单.xls'");
		assertTrue(response.getContentAsString().contains("setprentContext('" + id + "','报价单.xls')"));
		assertEquals(3, count("select count(*) from file_upload_info where annex_number = '31'"));
		String url = value("select annex_url from file_upload_info where upload_id = " + id);
		assertEquals("X", new String(Files.readAllBytes(new File(url).toPath()), StandardCharsets.UTF_8));
	}
}
