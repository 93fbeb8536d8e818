/*
 * Struts action that administers a tree of ConfigVO entries through IConfigMan. Add, modify and
 * delete each end by calling showConfig, which redraws the level named by the parentId request
 * parameter. The same action also loads and saves the system option list, refreshing the session's
 * number-precision list after a save. It also clears business data, but only after a session check
 * code matches.
 */
package com.dorlalix.component.config.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.action.FomartPrecisionHelper;
import com.dorlalix.common.constant.SystemConstant;
import com.dorlalix.component.config.man.IConfigMan;
import com.dorlalix.component.config.model.ConfigVO;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.company.man.CompanyInfoMan;
import com.dorlalix.product.company.model.CompanyInfo;
import com.dorlalix.product.company.model.CompanyInfoExample;
import com.dorlalix.util.Toolkit;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.struts2.ServletActionContext;

public class ConfigAction extends BaseAction
{
  private static final long serialVersionUID = 1L;
  /**
   * Root parent id; queryCasCadeChildConfig passes the same value -1 literally to
   * getNestedTreeList.
   */
  public static final int CONFING_ROOT = -1;
  private ConfigVO configVO;
  /**
   * Filled by loadSysetOptions; saveSysetOptions hands it to the manager in whatever state it
   * holds when that action runs.
   */
  List<DictionaryItemVO> sysetOptionsList;
  private IConfigMan configMan;
  private CompanyInfoMan companyInfoMan;

  private FomartPrecisionHelper fomartPrecisionHelper;

  public CompanyInfoMan getCompanyInfoMan()
  {
    return this.companyInfoMan;
  }

  public void setCompanyInfoMan(CompanyInfoMan companyInfoMan) {
    this.companyInfoMan = companyInfoMan;
  }

  public FomartPrecisionHelper getFomartPrecisionHelper() {
    return this.fomartPrecisionHelper;
  }

  public void setFomartPrecisionHelper(FomartPrecisionHelper fomartPrecisionHelper)
  {
    this.fomartPrecisionHelper = fomartPrecisionHelper;
  }

  public List<DictionaryItemVO> getSysetOptionsList()
  {
    return this.sysetOptionsList;
  }

  public void setSysetOptionsList(List<DictionaryItemVO> sysetOptionsList)
  {
    this.sysetOptionsList = sysetOptionsList;
  }

  public static long getSerialversionuid()
  {
    return 1L;
  }

  public static int getConfingRoot() {
    return -1;
  }

  public ConfigVO getConfigVO()
  {
    return this.configVO;
  }

  public void setConfigVO(ConfigVO vo)
  {
    this.configVO = vo;
  }

  public IConfigMan getConfigMan()
  {
    return this.configMan;
  }

  public void setConfigMan(IConfigMan configMan)
  {
    this.configMan = configMan;
  }

  public String configInit()
    throws Exception
  {
    return "ConfigHome";
  }

  public String queryCasCadeChildConfig() throws Exception
  {
    // Loads the whole tree below the root as one flat list for the tree view.
    List rightList = getNestedTreeList(-1);

    this.request.setAttribute("RightList", rightList);
    return "RightList";
  }

  /**
   * Appends all direct children of rootId first, then each child's subtree in turn. For example,
   * if the root has A and B, A has A1 and B has B1, the result is A, B, A1, B1.
   */
  private List getNestedTreeList(int rootId) throws Exception {
    List alList = new ArrayList();
    List alMenuList = this.configMan.queryCasCadeChildConfig(rootId);
    alList.addAll(alMenuList);
    if (alMenuList != null) {
      for (int i = 0; i < alMenuList.size(); i++) {
        ConfigVO configVO = (ConfigVO)alMenuList.get(i);
        alList.addAll(getNestedTreeList(configVO.getConfigId().intValue()));
      }
      return alList;
    }

    return alList;
  }

  public String showConfig()
    throws Exception
  {
    // parentId must be present and numeric, otherwise parseInt throws; this also applies when add,
    // modify or delete end by calling this method.
    Integer parentId = Integer.valueOf(Integer.parseInt(this.request.getParameter("parentId")));

    List leftList = this.configMan.queryCasCadeChildConfig(parentId);

    String configName = "";
    ConfigVO conVO = this.configMan.queryConfigById(parentId);
    // An entry with children shows its child list. A childless entry of type 1 opens the edit
    // form, and any other childless entry shows its empty list under its name.
    if ((leftList != null) && (leftList.size() >= 1)) {
      configName = conVO.getConfigName();

      this.request.setAttribute("ConfigName", configName);
      this.request.setAttribute("ConfigId", conVO.getConfigId());
      this.request.setAttribute("LeftList", leftList);
      return "LeftList";
    }if (conVO.getConfigType().intValue() == 1) {
      this.configVO = conVO;
      this.request.setAttribute("TYPE", Integer.valueOf(1));
      return "EditConfig";
    }
    configName = conVO.getConfigName();

    this.request.setAttribute("ConfigName", configName);
    this.request.setAttribute("ConfigId", conVO.getConfigId());
    this.request.setAttribute("LeftList", leftList);
    return "LeftList";
  }

  public String initAddConfig()
  {
    this.configVO = new ConfigVO();
    String parentId = this.request.getParameter("configId");
    String configType = this.request.getParameter("configType");
    // Parent and type come from the request. In addConfig, type 0 entries get their value cleared,
    // while type 1 entries keep one.
    this.configVO.setConfigParentId(Integer.parseInt(parentId));
    this.configVO.setConfigType(Integer.valueOf(Integer.parseInt(configType)));

    this.request.setAttribute("TYPE", Integer.valueOf(1));
    this.request.setAttribute("configVO", this.configVO);
    return "EditConfig";
  }

  public String addConfig() throws Exception {
    ConfigVO vo = this.configMan.queryConfigById(this.configVO.getConfigParentId());
    String configRemark = this.request.getParameter("configRemark");
    // The id comes from Toolkit's Config key sequence, and the sort id is set to the same number.
    this.configVO.setConfigId(Toolkit.getInstance().getNextKey("Config"));
    this.configVO.setConfigSortId(this.configVO.getConfigId());
    this.configVO.setConfigParentId(vo.getConfigId());
    // The key is the parent's key plus the new code; for example, parent SYSTEM.syset with code
    // notice gives SYSTEM.syset.notice.
    this.configVO.setConfigKey(new StringBuilder(String.valueOf(vo.getConfigKey())).append(".").append(this.configVO.getConfigCode()).toString());
    this.configVO.setConfigRemark(configRemark);
    if (this.configVO.getConfigType().intValue() == 0) {
      this.configVO.setConfigValue(null);
    }
    if (this.configMan.insertConfig(this.configVO).intValue() > 0)
      this.request.setAttribute("operateName", "新增成功");
    else {
      this.request.setAttribute("operateName", "新增失败，请与联系管理员");
    }
    this.request.setAttribute("treeAdd", "yes");
    // showConfig reads parentId from the request, so the add form must post it along with the
    // configVO fields.
    return showConfig();
  }

  public String initModifyConfig() throws Exception {
    String configId = this.request.getParameter("configId");
    this.configVO = this.configMan.queryConfigById(Integer.parseInt(configId));
    this.request.setAttribute("TYPE", Integer.valueOf(1));
    return "EditConfig";
  }

  public String modifyConfig() throws Exception {
    String configId = this.request.getParameter("configId");
    // Starts from the stored entry and overwrites only name, value and remark, so key, code,
    // parent and type stay as stored.
    ConfigVO vo = this.configMan.queryConfigById(Integer.parseInt(configId));
    String configRemark = this.request.getParameter("configRemark");
    vo.setConfigName(this.configVO.getConfigName());
    vo.setConfigValue(this.configVO.getConfigValue());
    vo.setConfigRemark(configRemark);

    this.configMan.updateConfigById(vo);

    // Changes to the system log and style keys are also copied into servlet context attributes,
    // which are shared across the whole application.
    if ("SYSTEM.syset.open_system_log".equals(vo.getConfigKey())) {
      ServletActionContext.getServletContext().setAttribute("system_log_on-off", vo.getConfigValue());
    }

    if ("SYSTEM.syset.system_style_set".equals(vo.getConfigKey())) {
      ServletActionContext.getServletContext().setAttribute("changge_sys_Style", vo.getConfigValue());
      // default picks the default stylesheet and image folder; bule and every other value pick the
      // bule stylesheet and images.
      if ("default".equals(vo.getConfigValue().trim())) {
        ServletActionContext.getServletContext().setAttribute("style_mark", "default_css.css");
        ServletActionContext.getServletContext().setAttribute("images_mark", "commonimages/default_image");
      } else if ("bule".equals(vo.getConfigValue().trim())) {
        ServletActionContext.getServletContext().setAttribute("style_mark", "bule_css.css");
        ServletActionContext.getServletContext().setAttribute("images_mark", "commonimages/bule_images");
      } else {
        ServletActionContext.getServletContext().setAttribute("style_mark", "bule_css.css");
        ServletActionContext.getServletContext().setAttribute("images_mark", "commonimages/bule_images");
      }
    }

    return showConfig();
  }

  public String deleteConfig() throws Exception {
    // Each checked itembox value is a config id string, and all of them are passed to the manager
    // in one call.
    String[] configIds = this.request.getParameterValues("itembox");
    this.configMan.deleteConfigById(configIds);

    this.request.setAttribute("treeDelete", "yes");
    return showConfig();
  }

  public String loadSysetOptions()
    throws SQLException
  {
    // Reuses the list and empties it first, so repeated loads do not pile up entries.
    if (this.sysetOptionsList == null)
      this.sysetOptionsList = new ArrayList();
    else {
      this.sysetOptionsList.clear();
    }

    this.configMan.loadSysetOptions(this.sysetOptionsList);
    return "sysetOptions";
  }

  public String saveSysetOptions() throws Exception
  {
    String str = this.configMan.saveSysetOptions(this.sysetOptionsList);
    this.request.setAttribute("operateName", "配置选项保存" + ("success".equals(str) ? "成功" : "失败"));
    this.request.setAttribute("operateNametype", "success".equals(str) ? "success" : "fail");
    // After a save, replaces the session's session_number_precision with the list freshly loaded
    // by fomartPrecisionHelper.
    List<Integer> list = this.fomartPrecisionHelper.loadPrecisionDate();
    this.request.getSession().removeAttribute("session_number_precision");
    this.request.getSession().setAttribute("session_number_precision", list);

    // Reloads the options from the store so the page shows what was saved.
    return loadSysetOptions();
  }

  public String clearOperationDataInit()
  {
    CompanyInfoExample example = new CompanyInfoExample();
    CompanyInfoExample.Criteria crieria = example.createCriteria();
    // Finds the company records for the current user's superior username and shows the link email
    // of the first one; at least one match is expected.
    crieria.andSuperiorUsernameEqualTo(MyUtils.getUserInfo().getSuperiorUsername());
    List<CompanyInfo> list = this.companyInfoMan.selectByExample(example);
    this.request.setAttribute("companyEmail", list.get(0).getLinkemail());
    return "operationDataClear";
  }

  public String confirmClearOperationData() throws Exception {
    String checkcode = this.request.getParameter("checkcode");
    String validteTip = "清空业务数据失败！";
    Object sessionCode = this.request.getSession().getAttribute(SystemConstant.ADDCODE_SESSION_NAME);
    // The manager call runs only when the posted checkcode, trimmed, equals the check code held in
    // the session. Its result securtity-invalid or success selects the message, and any other
    // result keeps the default failure text.
    if ((sessionCode != null) && (checkcode != null) && sessionCode.equals(checkcode.trim())) {
      String str = this.configMan.confirmClearOperationData(this.request.getParameter("securitycode"));
      if ("securtity-invalid".equals(str))
        validteTip = "验证码匹配失败或已过期，请核实后重新操作！";
      else if ("success".equals(str)) {
        validteTip = "所有业务数据已成功清除";
      }
    }
    else {
      validteTip = "验证码输入错误，不能进行业务数据清空！";
    }
    this.request.setAttribute("validteTip", validteTip);
    // Redisplays the clearing page, including the company email, with the outcome message set
    // above.
    return clearOperationDataInit();
  }
}
