/*
 * Struts2 action that serves the information bulletin pages and the users' message and suggestion
 * module. Request parameters and form fields are bound through the setters. Each handler reads
 * them, calls IInformationMan, OAUserMessageMan or FileUploadMan, puts results and status messages
 * under fixed request attribute names, and returns a view name. Handlers that change information
 * records end by calling list(), so the filtered list is redisplayed; message handlers end in
 * selectOAUserMessages(). Submitting a suggestion with an attachment runs getInvesrt() first,
 * which copies the file into a per-user folder and attaches a FileUploadVO to oaUserMessage before
 * the message is saved.
 */
package com.dorlalix.component.systemcfg.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.model.LabelValueBean;
import com.dorlalix.common.util.Pages;
import com.dorlalix.common.util.UploadUtil;
import com.dorlalix.component.system.user.man.IPubUserMan;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.systemcfg.man.IInformationMan;
import com.dorlalix.component.systemcfg.man.OAUserMessageMan;
import com.dorlalix.component.systemcfg.model.InformationVO;
import com.dorlalix.component.systemcfg.model.OAUserMessage;
import com.dorlalix.component.upload.man.impl.FileUploadMan;
import com.dorlalix.component.upload.model.FileUploadVO;
import com.dorlalix.component.upload.model.FileUploadVOExample;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.util.Toolkit;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

/**
 * Title: InformationManageAction<br>
 * Description: 信息管理Action<br>
 */
public class InformationManageAction extends BaseAction
{
	/**
	 * Form-bound information record; replaced by insertInformationInit and the lookup handlers,
	 * and read by insertInformation and updateInformation.
	 */
	private InformationVO informationVO;
	private IInformationMan informationMan;
	private OAUserMessageMan oaUserMessageMan;

	/**
	 * Type of the loaded record, copied from informationVO by the view handlers; both the
	 * gettId/settId and getTId/setTId accessor pairs read and write this field.
	 */
	private int tId;
	/**
	 * Title filter typed by the user; list() trims it, while showMoreList() uses it as is.
	 */
	private String condition;
	private String editType;
	/**
	 * Day strings for the list() date range; null or empty means that side has no bound.
	 */
	private String beginTime;
	private String endTime;
	private OAUserMessage oaUserMessage;

	private IPubUserMan pubUserMan;
	private String queryTitle;

	// 文件上传
	private File myFile;
	/**
	 * These two fields follow the Struts2 upload naming for the myFile field, carrying the
	 * client's content type and original file name.
	 */
	private String myFileContentType;
	private String myFileFileName;
	/**
	 * Stored name of the copied attachment, set by getInvesrt to the current millisecond time plus
	 * the original extension.
	 */
	private String imageFileName;

	private FileUploadVO fileuploadVo;
	private FileUploadMan fileUploadMan;
	
	
	/**
	 * Upload record id used by uploadReferSuggest; zero or a negative value downloads nothing.
	 */
	private int fileuploadId;

	public int getFileuploadId()
	{
		return fileuploadId;
	}

	public void setFileuploadId(int fileuploadId)
	{
		this.fileuploadId = fileuploadId;
	}

	public void setFileUploadMan(FileUploadMan fileUploadMan)
	{
		this.fileUploadMan = fileUploadMan;
	}

	public String getBeginTime()
	{
		return beginTime;
	}

	public void setBeginTime(String beginTime)
	{
		this.beginTime = beginTime;
	}

	public String getEndTime()
	{
		return endTime;
	}

	public void setEndTime(String endTime)
	{
		this.endTime = endTime;
	}

	/**
	 * @return the editType
	 */
	public String getEditType()
	{
		return editType;
	}

	/**
	 * @param editType the editType to set
	 */
	public void setEditType(String editType)
	{
		this.editType = editType;
	}

	public String getCondition()
	{
		return condition;
	}

	public void setCondition(String condition)
	{
		this.condition = condition;
	}

	public IInformationMan getInformationMan()
	{
		return informationMan;
	}

	public void setInformationMan(IInformationMan informationMan)
	{
		this.informationMan = informationMan;
	}

	public InformationVO getInformationVO()
	{
		return informationVO;
	}

	public void setInformationVO(InformationVO informationVO)
	{
		this.informationVO = informationVO;
	}

	/**
	 * Starts a blank record keyed from Toolkit's "Information" sequence, so the edit form already
	 * carries its id. insertInformation also calls it when validation fails, which hands the form
	 * a fresh object instead of the submitted one.
	 */
	public String insertInformationInit() throws Exception
	{
		// 新建信息对象并分配主键
		informationVO = new InformationVO();
		int id = Toolkit.getInstance().getNextKey("Information");
		informationVO.setId(id);
		return "InformationEdit";
	}

	/** 插入新的行业信息 */
	public String insertInformation() throws Exception
	{
		// 得当前登录用户
		PubUserVO user = MyUtils.getUserInfo();

		// Title and content must be non-blank after trimming; otherwise a prompt is stored under
		// returnInfo and the edit form is shown again.
		if (informationVO == null || "".equals(informationVO.getTitle().trim())
				|| "".equals(informationVO.getContent().trim()))
		{
			request.setAttribute("returnInfo", "请填写完整信息！");
			return insertInformationInit();
		}

		// The record is stamped with the current user's superior name, which list() filters on, so
		// users see the records that share their superior.
		informationVO.setSuperiorUsername(user.getSuperiorUsername());

		// Result 1 reports success and result 3 a duplicate title; any other value sets no
		// message, and the list is shown in every case.
		int i = informationMan.insertInformationVO(informationVO,request);
		if (i == 1)
		{
			request.setAttribute("operateName", "保存成功！");
			request.setAttribute("operateNametype", "success");
		}
		else if (i == 3)
		{
			// The title is escaped because it is embedded in a message built with HTML markup
			// around it.
			request.setAttribute("operateName", "保存失败，公告标题：<font color=red>[" + escapeHtml(informationVO.getTitle())
					+ "]</font> 已存在！");
			request.setAttribute("operateNametype", "fail");
		}
		return list();
	}

	/**
	 * Replaces the five HTML-special characters with entities, one character at a time; null
	 * returns null. Example: a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
	 */
	private static String escapeHtml(String text)
	{
		if (text == null)
		{
			return null;
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			switch (c)
			{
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

	/** 删除信息记录 */
	public String deleteInformation() throws Exception
	{
		// Ids come from the repeated idList parameter. A non-numeric id makes parseInt throw
		// NumberFormatException, and no id after it is deleted.
		String[] selectedList = request.getParameterValues("idList");
		int rsult = 0;
		if (selectedList != null && selectedList.length > 0)
		{
			for (int i = 0; i < selectedList.length; i++)
			{
				rsult = informationMan.deleteInformationVO(Integer.parseInt(selectedList[i]));
			}
			// Only the return value of the last delete call decides whether the success message is
			// set.
			if (rsult != 0)
			{
				request.setAttribute("operateName", "删除成功！");
				request.setAttribute("operateNametype", "success");
			}
		}
		return list();
	}

	/** 做更新的初始化操作 */
	public String updateInformationInit() throws Exception
	{
		// A missing or non-numeric id parameter throws NumberFormatException. The two handlers
		// below repeat this lookup and differ only in the view they return.
		Integer id = Integer.parseInt(request.getParameter("id"));
		informationVO = informationMan.getInformationById(id);
		tId = informationVO.getType();
		request.setAttribute("tId", tId);
		request.setAttribute("informationVO", informationVO);
		return "InformationUpdate";

	}

	/** 浏览信息记录 */
	public String selectInformationInit() throws Exception
	{
		Integer id = Integer.parseInt(request.getParameter("id"));
		informationVO = informationMan.getInformationById(id);
		tId = informationVO.getType();
		request.setAttribute("tId", tId);
		request.setAttribute("informationVO", informationVO);
		return "selectInformation";
	}

	/** 展示信息公告栏内容 */
	public String showInformation() throws Exception
	{
		Integer id = Integer.parseInt(request.getParameter("id"));
		informationVO = informationMan.getInformationById(id);
		tId = informationVO.getType();
		request.setAttribute("tId", tId);
		request.setAttribute("informationVO", informationVO);
		return "InformationShow";
	}

	/** 展示新闻列表 */
	public String showList() throws Exception
	{
		// This local request, taken from ServletActionContext, shadows the request field used by
		// the other handlers.
		final HttpServletRequest request = ServletActionContext.getRequest();
		Pages<InformationVO> page = new Pages<InformationVO>();
		Pages<InformationVO> alRoleList = new Pages<InformationVO>();
		Map<String, Comparable> conditionMap = new HashMap<String, Comparable>();
		// The query is fixed to type 4 and the first page of five rows, whatever page was
		// requested; getCurrePage() is only copied onto the result afterwards.
		conditionMap.put("type", 4);
		page.setCurrePage(1);
		page.setCurreRow(5);
		alRoleList = informationMan.queryInformationList(conditionMap, page);

		alRoleList.setCurrePage(this.getCurrePage());
		request.setAttribute("informationList", alRoleList.getRoot());
		request.setAttribute("page", alRoleList);
		return "InformationShowList";
	}

	/** 展示最新的一条新闻 */
	public String showListLast() throws Exception
	{
		final HttpServletRequest request = ServletActionContext.getRequest();
		// The latest record is exposed to the Context view under the attribute infoLode.
		InformationVO infoLode = informationMan.getLastInformation();
		request.setAttribute("infoLode", infoLode);
		return "Context";
	}

	/** 展示新闻列表 */
	public String showMoreList() throws Exception
	{
		Pages<InformationVO> page = new Pages<InformationVO>();
		Pages<InformationVO> alRoleList = new Pages<InformationVO>();
		Map conditionMap = new HashMap();

		// The title filter is optional and type is always 4. The requested page is applied only
		// when it is positive; otherwise no page number is set on the query.
		if (condition != null && !"".equals(condition))
		{
			conditionMap.put("title", condition);
		}
		conditionMap.put("type", 4);
		if (this.getCurrePage() > 0)
		{
			page.setCurrePage(this.getCurrePage());
		}
		alRoleList = informationMan.queryInformationList(conditionMap, page);

		alRoleList.setCurrePage(this.getCurrePage());
		request.setAttribute("informationList", alRoleList.getRoot());
		request.setAttribute("page", alRoleList);
		return "InformationShowMoreList";
	}

	/** 更新信息记录 */
	public String updateInformation() throws Exception
	{
		// The success message is set only for a positive result; the list is shown either way.
		int result = informationMan.updateInformationVO(informationVO,request);
		if (result > 0)
		{
			request.setAttribute("operateName", "更新成功！");
			request.setAttribute("operateNametype", "success");
		}
		return list();
	}

	/**列表展示*/
	public String list() throws Exception
	{
		// Builds the management-list filter from the trimmed title, the user's superior name and
		// full-day bounds. A day string X becomes "X 00:00:00 " as the start and "X 23:59:59 " as
		// the end, so both end days are fully included. Pages hold fifteen rows.
		PubUserVO user = MyUtils.getUserInfo();
		Pages<InformationVO> page = new Pages<InformationVO>();
		Pages<InformationVO> alRoleList = new Pages<InformationVO>();
		Map conditionMap = new HashMap();

		if (condition != null && !"".equals(condition))
		{
			conditionMap.put("title", condition.trim());
		}
		conditionMap.put("superiorUsername", user.getSuperiorUsername());
		if (null != beginTime && !"".equals(beginTime))
		{
			conditionMap.put("beginTime", beginTime + " 00:00:00 ");
			// The trimmed day strings are echoed back so the form keeps its values.
			request.setAttribute("beginTime", beginTime.trim());
		}

		if (null != endTime && !"".equals(endTime))
		{
			conditionMap.put("endTime", endTime + " 23:59:59 ");
			request.setAttribute("endTime", endTime.trim());
		}
		page.setCurreRow(15);
		if (this.getCurrePage() > 0)
		{
			page.setCurrePage(this.getCurrePage());
		}
		alRoleList = informationMan.queryInformationList(conditionMap, page);

		// The requested page number, even zero, is written back onto the returned page.
		alRoleList.setCurrePage(this.getCurrePage());
		request.setAttribute("informationList", alRoleList.getRoot());
		request.setAttribute("page", alRoleList);
		return "InformationList";
	}
	
	/** 展示模块：本人的投诉建议及发给本人的系统消息 */
	public String selectOAUserMessages() throws Exception{
		// Messages are filtered by the user's account id and superior name. Unlike list(), the
		// page number is passed on without a positive check.
		PubUserVO user = MyUtils.getUserInfo();
		Map<String, Object> conditionMap = new HashMap<String, Object>();
		conditionMap.put("accountId", user.getId());
		conditionMap.put("superiorName", user.getSuperiorUsername());
		Pages<OAUserMessage> page = new Pages<OAUserMessage>();
		page.setCurrePage(this.getCurrePage());
		page = oaUserMessageMan.selectOAUserMessages(page, conditionMap);
		request.setAttribute("messageList", page.getRoot());
		request.setAttribute("page", page);
		return "OAUserMessageList";
	}
	
	/** 消息详情及其附件 */
	public String selectMessageDetails() throws Exception{
		// Attachments are matched by annex type "lodge_invsert" and by the message id as text, so
		// annexNumber must hold the id in decimal form.
		int id = Integer.parseInt(request.getParameter("id"));
		oaUserMessage = oaUserMessageMan.selectMessageDetails(id);
		FileUploadVOExample fileExample = new FileUploadVOExample();
		FileUploadVOExample.Criteria fileCriteria = fileExample.createCriteria();
		fileCriteria.andAnnexTypeEqualTo("lodge_invsert");
		fileCriteria.andAnnexNumberEqualTo(Integer.toString(id));
		request.setAttribute("fileList", fileUploadMan.selectByExample(fileExample));
		return "OAUserMessageDetails";
	}
	
	public String deleteOAUserMessages() throws Exception{
		// Every listed id is deleted and success is reported whatever the calls return; a
		// non-numeric id throws before the later ids are handled.
		String[] selectedList = request.getParameterValues("idList");
		if (selectedList != null && selectedList.length > 0)
		{
			for (int i = 0; i < selectedList.length; i++)
			{
				oaUserMessageMan.deleteOAUserMessage(Integer.parseInt(selectedList[i]));
			}
			request.setAttribute("operateName", "删除成功！");
			request.setAttribute("operateNametype", "success");
		}
		return selectOAUserMessages();
	}
	
	public String referSuggestInit() {
		return "ReferSuggestEdit";
	}
	
	/** 提交投诉建议，附件先经getInvesrt上传 */
	public String insertReferSuggest() throws Exception{
		// The upload runs only when a file was bound. Each failure code from getInvesrt maps to
		// its own message and returns to the edit form without saving the message.
		if (myFile != null)
		{
			String result = getInvesrt();
			if (!"success".equals(result))
			{
				if ("fileerror".equals(result))
				{
					request.setAttribute("operateName", "上传失败，附件包含有受限制的格式文件！");
				}
				else if ("moutsize".equals(result))
				{
					request.setAttribute("operateName", "上传失败，资源文件超出限制大小 20M ,请精简上传！");
				}
				else
				{
					request.setAttribute("operateName", "上传失败！");
				}
				request.setAttribute("operateNametype", "fail");
				return referSuggestInit();
			}
		}
		// On success the message is saved together with any FileUploadVO that getInvesrt attached
		// to it.
		oaUserMessageMan.inserReferSuggest(oaUserMessage);
		request.setAttribute("operateName", "提交成功！");
		request.setAttribute("operateNametype", "success");
		return selectOAUserMessages();
	}
	
	// 文件上传
	public String getInvesrt() {
		// Returns success; fileerror for .exe or .bat extensions; moutsize when over the size
		// limit; or uploaderror for an illegal name, a failed copy or any exception, which is
		// caught and logged. oaUserMessage must be set before the call because the upload record
		// is attached to it.
		String resultText = "success";
		try {
			PubUserVO user = MyUtils.getUserInfo();
			// The first entry of the OnlinMessageInsert config list gives the base directory;
			// files go into a subfolder named after the username.
			List alState = Toolkit.getInstance().getConfigInfo("OnlinMessageInsert");
			LabelValueBean objBean = (LabelValueBean) alState.get(0);
			File imageFile = null;
			String fileTypes = UploadUtil.getExtention(myFileFileName);// 获取其后缀名
			String filenames = UploadUtil.getFileNameLast(myFileFileName);

			if (!MyUtils.fileNameLegitimate(filenames)) {// 判断文件名称是否合法
				return "uploaderror";
			}

			String temPath = objBean.getValue() + user.getUsername() + "/";
			UploadUtil.checkExist(temPath);
			FileInputStream fis = new FileInputStream(myFile);
			int fcount;
			try {
				// Size is taken in units of 1000 bytes from available(), and the stream is closed
				// in finally even if that call throws. Example: 5,000,000 bytes gives 5000, which
				// is under the 20480 limit, so the copy goes ahead; 25,000,000 gives 25000 and
				// yields moutsize.
				fcount = fis.available() / 1000;
			} finally {
				fis.close();
			}

			if (UploadUtil.checkFileformart(".exe,.bat", fileTypes)) {
				resultText = "fileerror";
			} else if (fcount < 20480) {
				// The stored name is a millisecond timestamp plus the original extension, so a
				// .pdf upload is stored as <millis>.pdf.
				imageFileName = System.currentTimeMillis() + UploadUtil.getExtention(myFileFileName);
				imageFile = new File(temPath + imageFileName);
				Boolean bool = UploadUtil.copy(myFile, imageFile);
				if (!bool) {
					resultText = "uploaderror";
				}

				// The record keeps the original name, which uploadReferSuggest serves as the
				// download name, plus the full stored path, the extension, the size figure above
				// and the superior name that the download check compares.
				FileUploadVO fileUpload = new FileUploadVO();
				fileUpload.setAnnexRealName(myFileFileName);
				fileUpload.setAnnexUrl(temPath + imageFileName);
				fileUpload.setAnnexSuffix(fileTypes);
				fileUpload.setAnnexSize(new StringBuilder().append(fcount)
						.toString());
				fileUpload.setSuperiorUsername(user.getSuperiorUsername());
				oaUserMessage.setFileVo(fileUpload);

			} else {
				resultText = "moutsize";
			}
		} catch (Exception e) {
			logger.error("**********编辑货品信息，上传文件错误!************");
			resultText = "uploaderror";
		}
		return resultText;
	}
	
	// 下载上传的文件
		public void uploadReferSuggest() throws ServletException, IOException {

			// Writes nothing unless the id is positive, a matching record exists and the current
			// user's superior name equals the one stored with the file. In that case UploadUtil
			// streams the stored path under the original file name.
			if (fileuploadId > 0)
			{
				// 根据id查询文件上传表
				FileUploadVOExample fileExample = new FileUploadVOExample();
				FileUploadVOExample.Criteria fileCriteria = fileExample.createCriteria();
				fileCriteria.andUploadIdEqualTo(fileuploadId);

				List<FileUploadVO> list = fileUploadMan.selectByExample(fileExample);
				if (list != null && list.size() > 0)
				{
					// 得到对象
					FileUploadVO upload = list.get(0);
					PubUserVO user = MyUtils.getUserInfo();

					if (user.getSuperiorUsername().equals(upload.getSuperiorUsername()))
					{
						HttpServletResponse response = ServletActionContext.getResponse();
						UploadUtil
								.downLoads(request, response, upload.getAnnexUrl(), upload.getAnnexRealName());
					}
				}
			}
		}
	public OAUserMessageMan getOaUserMessageMan() {
		return oaUserMessageMan;
	}

	public void setOaUserMessageMan(OAUserMessageMan oaUserMessageMan) {
		this.oaUserMessageMan = oaUserMessageMan;
	}

	public int gettId() {
		return tId;
	}

	public void settId(int tId) {
		this.tId = tId;
	}

	public OAUserMessage getOaUserMessage() {
		return oaUserMessage;
	}

	public void setOaUserMessage(OAUserMessage oaUserMessage) {
		this.oaUserMessage = oaUserMessage;
	}

	public IPubUserMan getPubUserMan() {
		return pubUserMan;
	}

	public void setPubUserMan(IPubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}

	public String getQueryTitle() {
		return queryTitle;
	}

	public void setQueryTitle(String queryTitle) {
		this.queryTitle = queryTitle;
	}

	public int getTId() {
		return tId;
	}

	public void setTId(int id) {
		tId = id;
	}

	public String getImageFileName() {
		return imageFileName;
	}

	public void setImageFileName(String imageFileName) {
		this.imageFileName = imageFileName;
	}

	public String getMyFileContentType() {
		return myFileContentType;
	}

	public void setMyFileContentType(String myFileContentType) {
		this.myFileContentType = myFileContentType;
	}

	public String getMyFileFileName() {
		return myFileFileName;
	}

	public void setMyFileFileName(String myFileFileName) {
		this.myFileFileName = myFileFileName;
	}

	public File getMyFile() {
		return myFile;
	}

	public void setMyFile(File myFile) {
		this.myFile = myFile;
	}
	public FileUploadVO getFileuploadVo() {
		return fileuploadVo;
	}
	public void setFileuploadVo(FileUploadVO fileuploadVo) {
		this.fileuploadVo = fileuploadVo;
	}
	
}
