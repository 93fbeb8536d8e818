/*
 * Implements the print-template service on top of three injected DAOs. They hold templates, their
 * part templates and each part's body templates, a three-level tree linked by printTemplateId and
 * printPartTemplateId. Basic CRUD forwards straight to the template DAO. The other methods read
 * the current user's superior username from MyUtils.getUserInfo() and use it to stamp rows on
 * save, to filter deletes and level changes, and to choose the suited template.
 * saveNewPrintTemplate chains deleteUserTemplate, saveAsPrintTemplate and, when the old level was
 * user-default, updateUserTemplateLevel.
 */
package com.dorlalix.product.template.man;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.template.dao.PrintPartBodyTemplateDAO;
import com.dorlalix.product.template.dao.PrintPartTemplateDAO;
import com.dorlalix.product.template.dao.PrintTemplateDAO;
import com.dorlalix.product.template.model.PrintPartBodyTemplate;
import com.dorlalix.product.template.model.PrintPartBodyTemplateExample;
import com.dorlalix.product.template.model.PrintPartTemplate;
import com.dorlalix.product.template.model.PrintPartTemplateExample;
import com.dorlalix.product.template.model.PrintTemplate;
import com.dorlalix.product.template.model.PrintTemplateExample;
import com.dorlalix.util.Toolkit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class PrintTemplateManImpl extends BaseMan implements PrintTemplateMan {

	private PrintTemplateDAO printTemplateDAO;
	/**
	 * Part and body DAOs receive inserts in saveAsPrintTemplate and are queried and deleted from
	 * in deleteUserTemplate.
	 */
	private PrintPartTemplateDAO printPartTemplateDAO;
	private PrintPartBodyTemplateDAO printPartBodyTemplateDAO;
	
	public void insert(PrintTemplate record) {
		this.printTemplateDAO.insert(record);
	}

	public int updateByPrimaryKey(PrintTemplate record) {
		return this.printTemplateDAO.updateByPrimaryKey(record);
	}

	public int updateByPrimaryKeySelective(PrintTemplate record) {
		return this.printTemplateDAO.updateByPrimaryKeySelective(record);
	}

	public List selectByExample(PrintTemplateExample example) {
		return this.printTemplateDAO.selectByExample(example);
	}

	public PrintTemplate selectByPrimaryKey(Integer printTemplateId) {
		return this.printTemplateDAO.selectByPrimaryKey(printTemplateId);
	}

	public int deleteByExample(PrintTemplateExample example) {
		return this.printTemplateDAO.deleteByExample(example);
	}

	public int deleteByPrimaryKey(Integer printTemplateId) {
		return this.printTemplateDAO.deleteByPrimaryKey(printTemplateId);
	}

	public int countByExample(PrintTemplateExample example) {
		return this.printTemplateDAO.countByExample(example);
	}

	public int updateByExampleSelective(PrintTemplate record,
			PrintTemplateExample example) {
		return this.printTemplateDAO.updateByExampleSelective(record, example);
	}

	public int updateByExample(PrintTemplate record,
			PrintTemplateExample example) {
		return this.printTemplateDAO.updateByExample(record, example);
	}
	
	

	public PrintTemplateDAO getPrintTemplateDAO() {
		return printTemplateDAO;
	}

	public void setPrintTemplateDAO(PrintTemplateDAO printTemplateDAO) {
		this.printTemplateDAO = printTemplateDAO;
	}

	public PrintPartTemplateDAO getPrintPartTemplateDAO() {
		return printPartTemplateDAO;
	}

	public void setPrintPartTemplateDAO(PrintPartTemplateDAO printPartTemplateDAO) {
		this.printPartTemplateDAO = printPartTemplateDAO;
	}

	public PrintPartBodyTemplateDAO getPrintPartBodyTemplateDAO() {
		return printPartBodyTemplateDAO;
	}

	public void setPrintPartBodyTemplateDAO(
			PrintPartBodyTemplateDAO printPartBodyTemplateDAO) {
		this.printPartBodyTemplateDAO = printPartBodyTemplateDAO;
	}

	/**
	 * Builds a two-level list: each template with a null parent id gets a childList of its
	 * children that belong to the current superior username or to none. One extra select runs per
	 * top-level template, so 5 parents cost 6 queries.
	 */
	public List<PrintTemplate> selectPrintTemplates() throws Exception{
		List<PrintTemplate> printTemplateList = null;
		try{
			String superiorUsername = MyUtils.getUserInfo().getSuperiorUsername();
			// quotes doubled so the name cannot break out of the SQL literal
			String escapedUsername = superiorUsername == null ? null : superiorUsername.replace("'", "''");
			PrintTemplateExample ptExample = new PrintTemplateExample();
			PrintTemplateExample.Criteria ptCriteria = ptExample.createCriteria();
			ptCriteria.andParentIdIsNull();
			printTemplateList = selectByExample(ptExample);
			for(PrintTemplate pt : printTemplateList){
				PrintTemplateExample example = new PrintTemplateExample();
				PrintTemplateExample.Criteria criteria = example.createCriteria();
				// addCriterion takes a raw SQL fragment, so the escaped name and parent id are
				// written into the where clause. For user u1 and parent 7 it reads
				// (superior_username='u1' or superior_username is null) and parent_id=7.
				criteria.addCriterion(
						"(superior_username='" +escapedUsername+ "' or " +
						"superior_username is null) and " +
						"parent_id=" +pt.getPrintTemplateId());
				List<PrintTemplate> childList = selectByExample(example);
				pt.setChildList(childList);
			}
			return printTemplateList;
		}catch(Exception e){
			// Logs and rethrows, so callers still receive the original exception.
			logger.error("加载某个用户的所有的模板时出错",e);
			throw e;
		}
	}
	
	/**
	 * Parses the JSON and inserts one template row. It then inserts a part row for each element of
	 * its PrintPartTemplate array and a body row for each element of that part's
	 * PrintPartBodyTemplate array, and returns the new template id. Each row draws its id from
	 * Toolkit.getNextKey under its own key name.
	 */
	public Integer saveAsPrintTemplate(String printTemplateStr) throws Exception{
		Integer printTemplateId = null;
		try{
			String superiorUsername = MyUtils.getUserInfo().getSuperiorUsername();
			//1:将输出流解析JSO对象
			JSONObject JO_PrintTemplate = JSONObject.fromString(printTemplateStr);
			//2:解析PrintTemplate并设置将主键
			PrintTemplate printTemplate = new PrintTemplate();
			// The generated id also becomes sortIndex below, so the template's sort position
			// equals its key.
			printTemplateId = Toolkit.getInstance().getNextKey("print_template_index");
			printTemplate.setPrintTemplateId(printTemplateId);
			// getInt and getString throw when a key is absent; the exception is logged and
			// rethrown, and rows inserted before it are not removed by this method.
			printTemplate.setParentId(JO_PrintTemplate.getInt("parentId"));
			printTemplate.setSystemByname(JO_PrintTemplate.getString("systemByname").trim());
			printTemplate.setPrintTemplateName(JO_PrintTemplate.getString("printTemplateName").trim());
			printTemplate.setDataObtainMethod(JO_PrintTemplate.getString("dataObtainMethod").trim());
			printTemplate.setSortIndex(printTemplateId);
			// New templates start as normal and in use; saveNewPrintTemplate promotes them to
			// user-default afterwards when the replaced one was.
			printTemplate.setLevel("normal");
			printTemplate.setIsTemplateInUse(true);
			printTemplate.setSuperiorUsername(superiorUsername);
			printTemplateDAO.insert(printTemplate);
			//3:解析PrintPartTemplate
			JSONArray JA_PrintPartTemplate = JO_PrintTemplate.getJSONArray("PrintPartTemplate");
			for(Object obj : JA_PrintPartTemplate){
				JSONObject ppt = (JSONObject)obj;
				PrintPartTemplate printPartTemplate = new PrintPartTemplate();
				int printPartTemplateId = Toolkit.getInstance().getNextKey("print_part_template_index");
				printPartTemplate.setPrintPartTemplateId(printPartTemplateId);
				// The template row is inserted before its parts, and each part points at its id.
				printPartTemplate.setPrintTemplateId(printTemplateId);
				printPartTemplate.setReferencePartId(ppt.getInt("referencePartId"));
				printPartTemplate.setReferencePartType(ppt.getString("referencePartType").trim());
				printPartTemplate.setDisplayColumns(ppt.getInt("displayColumns"));
				printPartTemplate.setSortIndex(ppt.getInt("sortIndex"));
				printPartTemplate.setDisplayDirection(ppt.getString("displayDirection"));
				printPartTemplate.setSuperiorUsername(superiorUsername);
				printPartTemplateDAO.insert(printPartTemplate);
				//4:解析PrintPartBodyTemplate
				JSONArray JA_PrintPartBodyTemplate = ppt.getJSONArray("PrintPartBodyTemplate");
				for(Object o : JA_PrintPartBodyTemplate){
					JSONObject ppbt = (JSONObject)o;
					PrintPartBodyTemplate printPartBodyTemplate = new PrintPartBodyTemplate();
					int printPartBodyTemplateId = Toolkit.getInstance().getNextKey("print_part_body_template_index");
					printPartBodyTemplate.setPrintPartBodyTemplateId(printPartBodyTemplateId);
					// Uses the part id generated in this iteration, so each body attaches to the
					// part it was nested under in the JSON.
					printPartBodyTemplate.setPrintPartTemplateId(printPartTemplateId);
					printPartBodyTemplate.setPrintBodyTemplateDetailsId(ppbt.getInt("printBodyTemplateDetailsId"));
					printPartBodyTemplate.setSystemDefaultLabel(ppbt.getString("systemDefaultLabel").trim());
					printPartBodyTemplate.setUserDefineLabel(ppbt.getString("userDefineLabel").trim());
					printPartBodyTemplate.setUserDefineValid(ppbt.getBoolean("userDefineValid"));
					printPartBodyTemplate.setSortIndex(ppbt.getInt("sortIndex"));
					// Row span and before/after cell counts are fixed at 1, 0 and 0; only the
					// column span comes from the JSON.
					printPartBodyTemplate.setSpanRows(1);
					printPartBodyTemplate.setSpanColumns(ppbt.getInt("spanColumns"));
					printPartBodyTemplate.setBeforeCells(0);
					printPartBodyTemplate.setAfterCells(0);
					printPartBodyTemplate.setSuperiorUsername(superiorUsername);
					printPartBodyTemplateDAO.insert(printPartBodyTemplate);
				}
			}
			return printTemplateId;
		}catch(Exception e){
			logger.error("保存打印模板时出错",e);
			throw e;
		}
	}
	
	public Integer saveNewPrintTemplate(String printTemplateStr, Integer ptid) throws Exception{
		// The save runs even when the delete refuses and returns -1. In that case the old template
		// stays next to the new one. A replaced company default stays the default.
		PrintTemplate oldTemplate = printTemplateDAO.selectByPrimaryKey(ptid);
		// The level must be read before the delete removes the row. An unknown ptid skips the
		// delete and the promotion and just saves a new template.
		String level = oldTemplate == null ? null : oldTemplate.getLevel();
		if (oldTemplate != null) {
			this.deleteUserTemplate(ptid);
		}
		Integer printTemplateId = this.saveAsPrintTemplate(printTemplateStr);
		if ("user-default".equals(level)) {
			this.updateUserTemplateLevel(printTemplateId);
		}
		return printTemplateId;
	}

	/**
	 * Makes ptid the current user's default among its siblings. Siblings are templates with the
	 * same parent owned by the current superior username. The chosen one becomes "user-default"
	 * and the rest "normal". Blank-level, system-default, ownerless templates and those owned by
	 * another superior username get "fail" and nothing changes.
	 */
	public String updateUserTemplateLevel(Integer ptid) throws Exception{
		String str = "success";
		try{
			// With no row for ptid, dbpt is null; the resulting exception reaches the catch below,
			// which logs and rethrows it instead of returning fail.
			PrintTemplate dbpt = this.printTemplateDAO.selectByPrimaryKey(ptid);
			String level = dbpt.getLevel();
			String superiorUsername = dbpt.getSuperiorUsername();
			if(level == null || level.trim().equals("") || level.trim().equals("system-default")
					|| superiorUsername == null || superiorUsername.trim().equals("")
					|| !superiorUsername.equals(MyUtils.getUserInfo().getSuperiorUsername()))
				return "fail";
			// Reads the same row again to get its parent id for the sibling query.
			PrintTemplate printTemplate = printTemplateDAO.selectByPrimaryKey(ptid);
			PrintTemplateExample ptExample = new PrintTemplateExample();
			PrintTemplateExample.Criteria ptCriteria = ptExample.createCriteria();
			// Example: templates 10, 11 and 12 under parent 3, all owned by the user, with ptid
			// 11; row 11 becomes user-default and rows 10 and 12 become normal.
			ptCriteria.andParentIdEqualTo(printTemplate.getParentId());
			ptCriteria.andSuperiorUsernameEqualTo(MyUtils.getUserInfo().getSuperiorUsername());
			List<PrintTemplate> ptList = printTemplateDAO.selectByExample(ptExample);
			for(PrintTemplate pt : ptList){
				if(pt.getPrintTemplateId().equals(ptid)){
					pt.setLevel("user-default");
				}else{
					pt.setLevel("normal");
				}
				// Each sibling is written back separately with the selective update, so a failure
				// part way leaves earlier siblings already changed.
				printTemplateDAO.updateByPrimaryKeySelective(pt);
			}
		}catch(Exception e){
			// str is set here, but the throw below means this value never reaches a caller.
			str = "fail";
			logger.error("将用户自定义的模板设为默认时出错",e);
			throw e;
		}
		return str;
	}
	
	
	/**
	 * Deletes a user-owned template with its parts and their bodies. It returns the id of the
	 * sibling found by selectPrevBrotherTemplate (-1 when it has none), or -1 when the template is
	 * system-default, level-less or ownerless.
	 */
	public Integer deleteUserTemplate(Integer ptid) throws Exception{
		Integer theId = -1;
		try{
			PrintTemplate printTemplate = printTemplateDAO.selectByPrimaryKey(ptid);
			String level = printTemplate.getLevel();
			String superiorUsername = printTemplate.getSuperiorUsername();
			if(level == null || level.trim().equals("") || level.trim().equals("system-default")
					|| superiorUsername == null || superiorUsername.trim().equals(""))
				return -1;
			PubUserVO user = MyUtils.getUserInfo();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("printTemplateId",ptid);
			map.put("superiorUsername", user.getSuperiorUsername());
			// The sibling lookup runs before any delete, while the template row is still present.
			PrintTemplate prevTemplate = printTemplateDAO.selectPrevBrotherTemplate(map);
			theId = prevTemplate == null ? -1 : prevTemplate.getPrintTemplateId();
			PrintPartTemplateExample pptExample = new PrintPartTemplateExample();
			PrintPartTemplateExample.Criteria pptCriteria = pptExample.createCriteria();
			pptCriteria.andPrintTemplateIdEqualTo(ptid);
			// Every delete filters by the current superior username. For a template owned by
			// someone else, no rows are removed, yet the sibling id is still returned.
			pptCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
			List<PrintPartTemplate> pptList = printPartTemplateDAO.selectByExample(pptExample);
			// Bodies go first for each part, then the parts, then the template, so no body or part
			// is left under a removed parent.
			for(PrintPartTemplate ppt : pptList){
				PrintPartBodyTemplateExample ppbtExample = new PrintPartBodyTemplateExample();
				PrintPartBodyTemplateExample.Criteria ppbtCriteria = ppbtExample.createCriteria();
				ppbtCriteria.andPrintPartTemplateIdEqualTo(ppt.getPrintPartTemplateId());
				ppbtCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
				printPartBodyTemplateDAO.deleteByExample(ppbtExample);
			}
			printPartTemplateDAO.deleteByExample(pptExample);
			PrintTemplateExample ptExample = new PrintTemplateExample();
			PrintTemplateExample.Criteria ptCriteria = ptExample.createCriteria();
			ptCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
			ptCriteria.andPrintTemplateIdEqualTo(ptid);
			printTemplateDAO.deleteByExample(ptExample);
			return theId;
		}catch(Exception e){
			logger.error("删除用户自定义模板时出错",e);
			throw e;
		}
	}

	/**
	 * Fills the suited template with its parts and each part's bodies, costing three queries plus
	 * one per part. A suited template must exist, since its id is read right after the lookup.
	 */
	public PrintTemplate selectSuitedPrintTemplate(String dataObtainMethod) {
		PrintTemplate printTemplate = null;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		map.put("dataObtainMethod", dataObtainMethod);
		printTemplate = printTemplateDAO.selectSuitedPrintTemplate(map);
		List<PrintPartTemplate> printPartTemplateList = printTemplateDAO
				.selectSuitedPrintPartTemplate(printTemplate.getPrintTemplateId());
		printTemplate.setPrintPartTemplateList(printPartTemplateList);
		for (PrintPartTemplate ppt : printPartTemplateList) {
			List<PrintPartBodyTemplate> printPartBodyTemplateList = printTemplateDAO
					.selectSuitedPrintPartBodyTemplate(ppt.getPrintPartTemplateId());
			ppt.setPrintPartBodyTemplateList(printPartBodyTemplateList);
		}
		return printTemplate;
	}



}
