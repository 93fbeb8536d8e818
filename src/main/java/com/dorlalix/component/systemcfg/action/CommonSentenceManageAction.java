/*
 * Handles the list, create, edit and delete requests for common sentence records, delegating
 * storage to an ICommonSentenceMan assigned through its setter. Each write action ends by calling
 * list, so on success the response is the refreshed paged list.
 */
package com.dorlalix.component.systemcfg.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.systemcfg.man.ICommonSentenceMan;
import com.dorlalix.component.systemcfg.model.CommonSentenceVO;

import java.util.HashMap;
import java.util.Map;

public class CommonSentenceManageAction extends BaseAction {

	private static final long serialVersionUID = 6820659617470261780L;

	private ICommonSentenceMan commonSentenceMan;
	private CommonSentenceVO sentenceVO;

	/**
	 * 跳转到常用中文语句新增页面。
	 */
	public String insertSentenceInit() throws Exception {
		// Clearing the field leaves getSentenceVO returning null, so the new-entry view gets no
		// prior sentence.
		sentenceVO = null;
		return "SentenceEdit";
	}

	/**
	 * 新增常用中文语句。
	 */
	public String insertSentence() throws Exception {
		commonSentenceMan.insertCommonSentence(sentenceVO);
		return this.list();
	}

	/**
	 * 从常用中文语句列表初始化更新页面。
	 */
	public String updateSentenceInit() throws Exception {
		// parseInt throws NumberFormatException when sentenceId is missing or not a number, so the
		// update page is not reached in that case.
		int sentenceId = Integer.parseInt(request.getParameter("sentenceId"));
		sentenceVO = commonSentenceMan.getCommonSentenceBySentenceId(sentenceId);
		request.setAttribute("sentenceVO", sentenceVO);
		return "SentenceUpdate";
	}

	/**
	 * 更新常用中文语句。
	 */
	public String updateSentence() throws Exception {
		commonSentenceMan.updateCommonSentence(sentenceVO);
		return this.list();
	}

	/**
	 * 删除用中文语句。
	 */
	public String deleteSentence() throws Exception {
		String[] selectedList = request.getParameterValues("idList");
		// getParameterValues returns null when no idList was sent; the check then skips deletion
		// and only the list is rebuilt.
		if (selectedList != null && selectedList.length > 0) {
			for (int i = 0; i < selectedList.length; i++) {
				// IDs are deleted one call at a time; a non-numeric entry throws mid-loop, after
				// the earlier entries in the array were already deleted.
				commonSentenceMan.deleteCommonSentence(Integer.parseInt(selectedList[i]));
			}
		}
		return this.list();
	}

	/**
	 * 常用中文语句列表页面。
	 */
	@SuppressWarnings("unchecked")
	public String list() throws Exception {
		Pages<CommonSentenceVO> page = new Pages<CommonSentenceVO>();
		Pages<CommonSentenceVO> alRoleList = new Pages<CommonSentenceVO>();

		Map conditionMap = new HashMap();
		// Only a positive current page is copied, so 0 or a negative value leaves the Pages object
		// at its default page.
		if (this.getCurrePage() > 0) {
			page.setCurrePage(this.getCurrePage());
		}

		alRoleList = commonSentenceMan.queryCommonSentenceList(conditionMap, page);
		alRoleList.setCurrePage(this.getCurrePage());

		// The view receives the rows under SentenceList and the whole Pages object, with its
		// paging data, under page.
		request.setAttribute("SentenceList", alRoleList.getRoot());
		request.setAttribute("page", alRoleList);

		return "SentenceList";
	}

	/**
	 * @return the commonSentenceMan
	 */
	public ICommonSentenceMan getCommonSentenceMan() {
		return commonSentenceMan;
	}

	/**
	 * @param commonSentenceMan
	 *            the commonSentenceMan to set
	 */
	public void setCommonSentenceMan(ICommonSentenceMan commonSentenceMan) {
		this.commonSentenceMan = commonSentenceMan;
	}

	/**
	 * @return the sentenceVO
	 */
	public CommonSentenceVO getSentenceVO() {
		return sentenceVO;
	}

	/**
	 * @param sentenceVO
	 *            the sentenceVO to set
	 */
	public void setSentenceVO(CommonSentenceVO sentenceVO) {
		this.sentenceVO = sentenceVO;
	}

}
