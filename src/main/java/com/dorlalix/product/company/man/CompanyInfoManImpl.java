/*
 * Builds the company home page figures and edits the company settings for one account group, keyed
 * by the superior username of the current user. Each load method reads that username from the
 * "UsersInfo" session attribute, puts it with date bounds into a query map, calls several record
 * DAOs for sums and counts, and returns the results as text with nulls turned into zero text. The
 * plain CRUD methods pass straight to CompanyInfoDAO. The update methods find the caller's company
 * row by superior username through MyUtils.getUserInfo, change one setting and save it with a
 * selective update. Every DAO and manager arrives through a setter and must be set before a method
 * that uses it runs.
 */
package com.dorlalix.product.company.man;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.component.config.man.IConfigMan;
import com.dorlalix.component.config.model.ConfigVO;
import com.dorlalix.component.system.depart.exeception.DepartmentException;
import com.dorlalix.component.system.depart.man.impl.DepartmentInfoMan;
import com.dorlalix.component.system.depart.mode.DepartmentInfoVO;
import com.dorlalix.component.system.dictionary.man.impl.DictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.upload.man.impl.FileUploadMan;
import com.dorlalix.component.upload.model.FileUploadVO;
import com.dorlalix.component.upload.model.FileUploadVOExample;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.company.dao.CompanyInfoDAO;
import com.dorlalix.product.company.model.CompanyInfo;
import com.dorlalix.product.company.model.CompanyInfoExample;
import com.dorlalix.product.customer.dao.CustomerRecordInfoDAO;
import com.dorlalix.product.depot.dao.ProductAddstockRecordDAO;
import com.dorlalix.product.depot.dao.ProductDepotRecordDAO;
import com.dorlalix.product.depot.dao.ProductOutstockRecordDAO;
import com.dorlalix.product.depot.model.ProductDepotRecordExample;
import com.dorlalix.product.finance.dao.FinanceAccountRecordDAO;
import com.dorlalix.product.finance.dao.FinanceGatheringRecordDAO;
import com.dorlalix.product.finance.dao.FinancePayoutRecordDAO;
import com.dorlalix.product.log.man.SystemOperatLogMan;
import com.dorlalix.product.manage.man.ManageMan;
import com.dorlalix.product.stock.dao.StockOrderRecordDAO;
import com.dorlalix.product.vendition.dao.VenditionRecordDAO;
import com.dorlalix.util.Toolkit;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * 企业信息ManImpl
 * 
 */
public class CompanyInfoManImpl extends BaseMan implements CompanyInfoMan {
    /**
     * Company rows. Every settings method reads and writes through this DAO, matching rows by
     * superior username.
     */
    private CompanyInfoDAO companyInfoDAO;
    private FileUploadMan fileUploadMan; //附件上传Man对象
    private DepartmentInfoMan departmentInfoMan; // 部门信息Man对象
    private FinanceAccountRecordDAO financeAccountRecordDAO;//资金状况DAO
    private VenditionRecordDAO venditionRecordDAO;
    private StockOrderRecordDAO stockOrderRecordDAO;
    private FinanceGatheringRecordDAO financeGatheringRecordDAO;
    private FinancePayoutRecordDAO financePayoutRecordDAO;
    private CustomerRecordInfoDAO customerRecordInfoDAO;
    private ProductOutstockRecordDAO productOutstockRecordDAO;
    private ProductAddstockRecordDAO productAddstockRecordDAO;
    /**
     * Supplies the per-account reminder-days item read by obtainConsignmentDate.
     */
    private DictionaryMan dictionaryMan;
    private ProductDepotRecordDAO productDepotRecordDAO;
    /**
     * Used only to read the free activation quota from the system config when a company row has
     * none.
     */
    private ManageMan manageMan;
    /**
     * Writes a log entry the first time an account opens its online ordering platform.
     */
    private SystemOperatLogMan systemOperatLogMan;
    /**
     * Per-account configuration. updateComapnyByShop stores the link mark in the domain-name
     * entry.
     */
    private  IConfigMan configMan;
    
    /**
     * 加载公司首页的资金状况
     * @param request
     * @return
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public Map<String,String> loadFinanceOperations(HttpServletRequest request) throws Exception{
        // Every value is stored as text. A null aggregate, as returned when no rows match, becomes
        // "0.00", so the page never receives null.
        Map<String,String> resultMap = new HashMap<String, String>();
        try {
            // Needs a logged-in session. Without a "UsersInfo" attribute this throws
            // NullPointerException, which is logged and rethrown below. The superior username
            // limits every query to one account group.
            String superiorUsername =((PubUserVO) request.getSession().getAttribute("UsersInfo")).getSuperiorUsername();
            //当前账户汇总
            BigDecimal accountTotalMoney = financeAccountRecordDAO.selectSumAccountTotalMoney(superiorUsername);
            resultMap.put("accountTotalMoney", (accountTotalMoney == null? "0.00":String.valueOf(accountTotalMoney)) );
            // The account total takes the bare username. The other queries share this map, which
            // gains the month bounds only after the receivable and payable sums have run.
            Map<String,Object> queryMap = new HashMap<String, Object>();
            queryMap.put("superiorUsername", superiorUsername);
            //销售应收款
            BigDecimal needGatheringMoney = venditionRecordDAO.selectSumNeedGatheringMoney(queryMap);
            resultMap.put("needGatheringMoney", (needGatheringMoney == null? "0.00":String.valueOf(needGatheringMoney)) );
            //采购应付款
            BigDecimal needPayoutMoney = stockOrderRecordDAO.selectSumNeedPayoutMoney(queryMap);
            resultMap.put("needPayoutMoney", (needPayoutMoney == null? "0.00":String.valueOf(needPayoutMoney)) );
            // 本月第一天00：00：00
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c_first = Calendar.getInstance();
            // Only the yyyy-MM-dd part is formatted, so the start is the first of the current
            // month at 00:00:00, whatever the current time.
            c_first.set(Calendar.DAY_OF_MONTH, 1);
            queryMap.put("sumDateStart", sdf.format(c_first.getTime()) + " 00:00:00");
            // 本月最后一天
            Calendar c_last = Calendar.getInstance();    
            c_last.set(Calendar.DATE, 1);
            // roll changes the day without carrying into the month field. Rolling day 1 back by
            // one therefore wraps to the last day of the same month: 31 in a 31-day month, 28 or
            // 29 in February. Calling add here would land in the previous month instead.
            c_last.roll(Calendar.DATE, -1);  
            queryMap.put("sumDateEnd", sdf.format(c_last.getTime()) + " 23:59:59");
            //本月收款
            BigDecimal monthGatheredMoney = financeGatheringRecordDAO.selectSumMonthGatheredMoney(queryMap);
            resultMap.put("monthGatheredMoney", (monthGatheredMoney == null? "0.00":String.valueOf(monthGatheredMoney)) );
            //本月付款
            BigDecimal monthPayoutedMoney = financePayoutRecordDAO.selectSumMonthPayoutedMoney(queryMap);
            resultMap.put("monthPayoutedMoney", (monthPayoutedMoney == null? "0.00":String.valueOf(monthPayoutedMoney)) );
        } catch (Exception e) {
            logger.error("公司首页-加载资金状况时出错",e);
            // Rethrows after logging, so the caller sees the failure rather than a partly filled
            // map.
            throw e;
        }
        return resultMap;
    }

    /**
     * 加载企业首页的今日营业状况
     * @param request
     * @return
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public Map<String, String> loadTodayBusiness(HttpServletRequest request) throws Exception {
        Map<String,String> resultMap = new HashMap<String, String>();
        try {
            // All seven figures below share this one map, which holds the username and today's
            // bounds.
            String superiorUsername =((PubUserVO) request.getSession().getAttribute("UsersInfo")).getSuperiorUsername();
            Map<String,Object> queryMap = new HashMap<String, Object>();
            queryMap.put("superiorUsername", superiorUsername);
            // 今日起止时间
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // The bounds use the server's current date and default time zone. They are passed as
            // strings, so each query covers the calendar day from 00:00:00 to 23:59:59.
            String dateStr = sdf.format(new Date());
            queryMap.put("incrementDateStart", dateStr+" 00:00:00");
            queryMap.put("incrementDateEnd", dateStr+" 23:59:59");
            //今日新增客户数
            Integer todayCustomerIncrement = customerRecordInfoDAO.selectTodayCustomerIncrement(queryMap);
            resultMap.put("todayCustomerIncrement", (todayCustomerIncrement==null?"0":String.valueOf(todayCustomerIncrement)));
            //今日新增销售订单数
            Integer todayVenditionOrderIncrement = venditionRecordDAO.selectTodayVenditionOrderIncrement(queryMap);
            resultMap.put("todayVenditionOrderIncrement", (todayVenditionOrderIncrement==null?"0.00":String.valueOf(todayVenditionOrderIncrement)));
            //今日新增销售商品金额
            BigDecimal todayVenditionTotalMoneyIncrement = venditionRecordDAO.selectTodayVenditionTotalMoneyIncrement(queryMap);
            resultMap.put("todayVenditionTotalMoneyIncrement", (todayVenditionTotalMoneyIncrement==null?"0.00":String.valueOf(todayVenditionTotalMoneyIncrement)));
            //今日新增出库金额
            BigDecimal todayOutstockTotalMoneyIncrement = productOutstockRecordDAO.selectTodayOutstockTotalMoneyIncrement(queryMap);
            resultMap.put("todayOutstockTotalMoneyIncrement", (todayOutstockTotalMoneyIncrement==null?"0.00":String.valueOf(todayOutstockTotalMoneyIncrement)));
            //今日新增采购订单数
            Integer todayStockOrderIncrement = stockOrderRecordDAO.selectTodayStockOrderIncrement(queryMap);
            resultMap.put("todayStockOrderIncrement", (todayStockOrderIncrement==null?"0":String.valueOf(todayStockOrderIncrement)));
            //今日新增采购商品金额
            BigDecimal todayStockTotalMoneyIncrement = stockOrderRecordDAO.selectTodayStockTotalMoneyIncrement(queryMap);
            resultMap.put("todayStockTotalMoneyIncrement", (todayStockTotalMoneyIncrement==null?"0.00":String.valueOf(todayStockTotalMoneyIncrement)));
            //今日新增入库金额
            BigDecimal todayAddstockTotalMoneyIncrement = productAddstockRecordDAO.selectTodayAddstockTotalMoneyIncrement(queryMap);
            resultMap.put("todayAddstockTotalMoneyIncrement", (todayAddstockTotalMoneyIncrement==null?"0.00":String.valueOf(todayAddstockTotalMoneyIncrement)));
        } catch (Exception e) {
            logger.error("公司首页-加载今日营业状况时出错",e);
            throw e;
        }
        return resultMap;
    }

    /**
     * 加载“管客户”中的提醒数据
     * @param request
     */
    @SuppressWarnings("unchecked")
    public Map<String, String> loadCustomerManageNote(HttpServletRequest request) {
        // Unlike the other loaders, this one does not rethrow. A failure is only logged, and the
        // map is returned with whatever keys were filled before it, possibly none.
        Map<String,String> resultMap = new HashMap<String, String>();
        try {
            String superiorUsername =((PubUserVO) request.getSession().getAttribute("UsersInfo")).getSuperiorUsername();
            Map<String,Object> queryMap = new HashMap<String, Object>();
            queryMap.put("superiorUsername", superiorUsername);
            // 今日起止时间
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Uses the same today-bounds keys as loadTodayBusiness, so the customer count here
            // matches the home-page figure.
            String dateStr = sdf.format(new Date());
            queryMap.put("incrementDateStart", dateStr+" 00:00:00");
            queryMap.put("incrementDateEnd", dateStr+" 23:59:59");
            //今日新增客户数
            Integer todayCustomerIncrement = customerRecordInfoDAO.selectTodayCustomerIncrement(queryMap);
            resultMap.put("todayCustomerIncrement", (todayCustomerIncrement==null?"0":String.valueOf(todayCustomerIncrement)));
            //在今日下过订单的客户数
            Integer todayOrderCustomerIncrement = venditionRecordDAO.selectTodayOrderCustomerIncrement(queryMap);
            resultMap.put("todayOrderCustomerIncrement", (todayOrderCustomerIncrement==null?"0":String.valueOf(todayOrderCustomerIncrement)));
        } catch (Exception e) {
            logger.error("加载“管客户”的提醒数据时出错",e);
        }
        return resultMap;
    }
    //获取需要提醒的寄售期截止日期（今天加上字典中配置的提醒天数，默认3天）
    private Date obtainConsignmentDate(String superiorUsername){
        // Default reminder window, used when the dictionary has no item for this account.
        int noteDays = 3;
        Map<String, String> dicMap = new HashMap<String, String>();
        dicMap.put("dictionaryId", "index_consignment_note_days");
        dicMap.put("superiorUsername", superiorUsername);
        // Looks up the reminder-days dictionary for this account. Only the first returned item
        // counts, and an empty or null list keeps the default.
        List<DictionaryItemVO> valist = dictionaryMan.getDictionaryItemVOByDictoryId(dicMap);
        if(valist!=null && valist.size()>0)
        {
            // The item value is trimmed and parsed. A non-numeric value throws
            // NumberFormatException up to the calling loader, which logs and rethrows it.
            noteDays = Integer.parseInt(valist.get(0).getItemValue().trim());
        }
        Calendar c = Calendar.getInstance();
        // Calendar is lenient by default, so a day past the end of the month carries over. For
        // example, the 30th plus 3 in a 31-day month gives the 2nd of the next month. A negative
        // configured value moves the date back.
        c.set(Calendar.DATE, c.get(Calendar.DATE)+noteDays);
        return c.getTime();
    }
    
    /**
     * 加载“管销售”中的提醒数据
     * @param request
     * @throws Exception 
     */
    @SuppressWarnings("unchecked")
    public Map<String, String> loadVenditionManageNote(HttpServletRequest request) throws Exception {
        Map<String,String> resultMap = new HashMap<String, String>();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String superiorUsername =((PubUserVO) request.getSession().getAttribute("UsersInfo")).getSuperiorUsername();
            // A separate map keeps today's bounds out of the consignment query, which receives
            // only the username and the cutoff.
            Map<String,Object> queryTodayMap = new HashMap<String, Object>();
            queryTodayMap.put("superiorUsername", superiorUsername);
            // 今日起止时间
            String dateStr = sdf.format(new Date());
            queryTodayMap.put("incrementDateStart", dateStr+" 00:00:00");
            queryTodayMap.put("incrementDateEnd", dateStr+" 23:59:59");
            //今日新增销售订单数
            Integer todayVenditionOrderIncrement = venditionRecordDAO.selectTodayVenditionOrderIncrement(queryTodayMap);
            resultMap.put("todayVenditionOrderIncrement", (todayVenditionOrderIncrement==null?"0.00":String.valueOf(todayVenditionOrderIncrement)));
            //寄售期提醒
            Map<String,Object> queryConsignmentMap = new HashMap<String, Object>();
            queryConsignmentMap.put("superiorUsername", superiorUsername);
            // The cutoff is the end of the day that lies noteDays ahead. With the default of 3
            // that is three days from today at 23:59:59, passed as consignmentTime.
            queryConsignmentMap.put("consignmentTime", sdf.format(obtainConsignmentDate(superiorUsername)) +" 23:59:59");
            Integer todayVenditionConsignmentIncrement = venditionRecordDAO.selectTodayVenditionConsignmentIncrement(queryConsignmentMap);
            resultMap.put("todayVenditionConsignmentIncrement", (todayVenditionConsignmentIncrement==null?"0":String.valueOf(todayVenditionConsignmentIncrement)));
        } catch (Exception e) {
            logger.error("加载“管销售”的提醒数据时出错",e);
            throw e;
        }
        return resultMap;
    }

    /**
     * 加载“管采购”中的提醒数据
     * @param request
     * @throws Exception 
     */
    @SuppressWarnings("unchecked")
    public Map<String, String> loadStockManageNote(HttpServletRequest request) throws Exception {
        Map<String,String> resultMap = new HashMap<String, String>();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String superiorUsername =((PubUserVO) request.getSession().getAttribute("UsersInfo")).getSuperiorUsername();
            Map<String,Object> queryTodayMap = new HashMap<String, Object>();
            queryTodayMap.put("superiorUsername", superiorUsername);
            // 今日起止时间
            String dateStr = sdf.format(new Date());
            // Same today bounds as the sales panel, applied to purchase orders.
            queryTodayMap.put("incrementDateStart", dateStr+" 00:00:00");
            queryTodayMap.put("incrementDateEnd", dateStr+" 23:59:59");
            //今日新增采购订单数
            Integer todayStockOrderIncrement = stockOrderRecordDAO.selectTodayStockOrderIncrement(queryTodayMap);
            resultMap.put("todayStockOrderIncrement", (todayStockOrderIncrement==null?"0":String.valueOf(todayStockOrderIncrement)));
            //寄售期提醒
            Map<String,Object> queryConsignmentMap = new HashMap<String, Object>();
            queryConsignmentMap.put("superiorUsername", superiorUsername);
            // Same cutoff rule as the sales reminder, so both panels follow one dictionary setting
            // per account.
            queryConsignmentMap.put("consignmentTime", sdf.format(obtainConsignmentDate(superiorUsername)) +" 23:59:59");
            Integer todayStockConsignmentIncrement = stockOrderRecordDAO.selectTodayStockConsignmentIncrement(queryConsignmentMap);
            resultMap.put("todayStockConsignmentIncrement", (todayStockConsignmentIncrement==null?"0":String.valueOf(todayStockConsignmentIncrement)));
        } catch (Exception e) {
            logger.error("加载“管采购”的提醒数据时出错",e);
            throw e;
        }
        return resultMap;
    }
    
    /**
     * 加载“管库存”中的提醒数据
     * @param request
     * @throws Exception 
     */
    @SuppressWarnings("unchecked")
    public Map<String, String> loadDepotManageNote(HttpServletRequest request) throws Exception {
        Map<String,String> resultMap = new HashMap<String, String>();
        try {
            String superiorUsername =((PubUserVO) request.getSession().getAttribute("UsersInfo")).getSuperiorUsername();
            // Unlike the other loaders, this one uses a criteria example instead of a map and has
            // no date range. It counts every depot row of the account whose stock status is
            // "missing".
            ProductDepotRecordExample pdrExample = new ProductDepotRecordExample();
            ProductDepotRecordExample.Criteria pdrCriteria = pdrExample.createCriteria();
            pdrCriteria.andSuperiorUsernameEqualTo(superiorUsername);
            pdrCriteria.andStockStatusEqualTo("missing");//欠货状态的
            Integer todayDepotMissingCount = productDepotRecordDAO.countByExample(pdrExample);
            resultMap.put("todayDepotMissingCount", (todayDepotMissingCount==null?"0":String.valueOf(todayDepotMissingCount)));
        } catch (Exception e) {
            logger.error("加载“管库存”的提醒数据时出错",e);
            throw e;
        }
        return resultMap;
    }
    
    /**
     * 加载“管资金”中的提醒数据
     * @param request
     * @throws Exception 
     */
    @SuppressWarnings("unchecked")
    public Map<String, String> loadFinanceManageNote(HttpServletRequest request) throws Exception {
        Map<String,String> resultMap = new HashMap<String, String>();
        try {
            String superiorUsername =((PubUserVO) request.getSession().getAttribute("UsersInfo")).getSuperiorUsername();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String dateStr = sdf.format(new Date());
            
            // The receivable and payable sums receive the same map as the advance query. The today
            // bounds are added before any of them run.
            Map<String,Object> queryMap = new HashMap<String, Object>();
            queryMap.put("superiorUsername", superiorUsername);
            queryMap.put("incrementDateStart", dateStr+" 00:00:00");
            queryMap.put("incrementDateEnd", dateStr+" 23:59:59");
            //销售应收款
            BigDecimal needGatheringMoney = venditionRecordDAO.selectSumNeedGatheringMoney(queryMap);
            resultMap.put("needGatheringMoney", (needGatheringMoney == null? "0.00":String.valueOf(needGatheringMoney)) );
            //采购应付款
            BigDecimal needPayoutMoney = stockOrderRecordDAO.selectSumNeedPayoutMoney(queryMap);
            resultMap.put("needPayoutMoney", (needPayoutMoney == null? "0.00":String.valueOf(needPayoutMoney)) );
            //今日预付金额
            BigDecimal todayTotalAdvanceMoney = stockOrderRecordDAO.selectTodayTotalAdvanceMoney(queryMap);
            resultMap.put("todayTotalAdvanceMoney", (todayTotalAdvanceMoney == null? "0":String.valueOf(todayTotalAdvanceMoney)) );
        } catch (Exception e) {
            logger.error("加载“管资金”的提醒数据时出错",e);
            throw e;
        }
        return resultMap;
    }
    
    /**
     * @param departmentInfoMan 部门信息Man对象
     */
    public void setDepartmentInfoMan(DepartmentInfoMan departmentInfoMan) {
        this.departmentInfoMan = departmentInfoMan;
    }

    /**
     * @param fileUploadMan 附件上传Man对象
     */
    public void setFileUploadMan(FileUploadMan fileUploadMan) {
        this.fileUploadMan = fileUploadMan;
    }

    /**
     * @param companyInfoDAO 公司信息DAO
     */
    public void setCompanyInfoDAO(CompanyInfoDAO companyInfoDAO) {
        this.companyInfoDAO = companyInfoDAO;
    }

    /**
     * The CRUD methods below apply no account filter of their own. The example or key alone
     * decides which rows are read or changed.
     */
    public int countByExample(CompanyInfoExample example)
    {
        return companyInfoDAO.countByExample(example);
    }

    public int deleteByExample(CompanyInfoExample example)
    {
        return companyInfoDAO.deleteByExample(example);
    }

    public int deleteByPrimaryKey(Integer companyInfoId)
    {
        return companyInfoDAO.deleteByPrimaryKey(companyInfoId);
    }

    public int insert(CompanyInfo record)
    {
        return companyInfoDAO.insert(record);
    }

    public List selectByExample(CompanyInfoExample example)
    {
        return companyInfoDAO.selectByExample(example);
    }

    public CompanyInfo selectByPrimaryKey(Integer companyInfoId)
    {
        return companyInfoDAO.selectByPrimaryKey(companyInfoId);
    }

    public int updateByExample(CompanyInfo record, CompanyInfoExample example)
    {
        return companyInfoDAO.updateByExample(record, example);
    }

    public int updateByExampleSelective(CompanyInfo record, CompanyInfoExample example)
    {
        return companyInfoDAO.updateByExampleSelective(record, example);
    }

    public int updateByPrimaryKey(CompanyInfo record)
    {
        return companyInfoDAO.updateByPrimaryKey(record);
    }

    public int updateByPrimaryKeySelective(CompanyInfo record)
    {
        return companyInfoDAO.updateByPrimaryKeySelective(record);
    }

    /**
     * Saves the company form, an optional business-licence attachment and the company's root
     * department. The steps run in order: attachment, then department, then company row. It
     * returns 1 whenever nothing throws.
     */
    public int updateByPrimaryKeySelectiveByFile(CompanyInfo record, FileUploadVO fileupload,PubUserVO user) throws DepartmentException
    {
        if (fileupload != null)
        {
            FileUploadVOExample fileuploadExample = new FileUploadVOExample();
            FileUploadVOExample.Criteria fileCriteria = fileuploadExample.createCriteria();
            // Licence attachments are linked by the company id as text plus the fixed type
            // "businessLicence". Only the first match is used.
            fileCriteria.andAnnexNumberEqualTo(record.getCompanyInfoId() + "");
            fileCriteria.andAnnexTypeEqualTo("businessLicence");
            List<FileUploadVO> fileList = fileUploadMan.selectByExample(fileuploadExample);
            if (fileList != null && fileList.size() > 0)
            {
                FileUploadVO hostryFile = fileList.get(0);
                // Reusing the existing upload id makes the new upload overwrite the old row
                // instead of adding a second licence.
                fileupload.setUploadId(hostryFile.getUploadId());
                fileUploadMan.updateByPrimaryKeySelective(fileupload);
            }
            else
            {
                // No earlier licence exists, so a new key is drawn from the "FileUpload" sequence
                // and the link fields are set before the insert.
                int nextKey = Toolkit.getInstance().getNextKey("FileUpload");
                fileupload.setUploadId(nextKey);
                fileupload.setAnnexType("businessLicence");
                fileupload.setAnnexNumber(record.getCompanyInfoId() + "");
                fileUploadMan.insert(fileupload);
            }
        }
        Map hashMap = new HashMap();
        // The code treats the first department returned for id -1 and this superior username as
        // the company's root. An empty list throws IndexOutOfBoundsException after any attachment
        // write but before the company row is saved.
        hashMap.put("departmentId", -1);
        hashMap.put("superiorUsername", user.getSuperiorUsername());
        //query department information
        List<DepartmentInfoVO> departList = departmentInfoMan.queryCasCadeChildDepartment(hashMap);
        DepartmentInfoVO departmentInfoVO = departList.get(0);
        // A null company name falls back to the label "公司". Manager, job, phone and remark are
        // blanked on every save.
        departmentInfoVO.setDepartmentName(record.getCompanyName() == null ? "公司" : record.getCompanyName());
        departmentInfoVO.setDepartmentManagerMan("");
        departmentInfoVO.setDepartmentJob("");
        departmentInfoVO.setDepartmentLinkPhoe("");
        departmentInfoVO.setDepartmentRemark("");
        departmentInfoMan.updateDepartmentInfo(departmentInfoVO);        
        // The company row is written last, after the department has been renamed.
        companyInfoDAO.updateByPrimaryKeySelective(record);
        return 1;
    }

    public CompanyInfo selectCompanyInfoBySuperiuserName(String username)
    {
        CompanyInfoExample companyExample=new CompanyInfoExample();
        CompanyInfoExample.Criteria companyCrieria=companyExample.createCriteria();
        // The username is trimmed before matching, so a null argument throws NullPointerException.
        // The method returns the first match, or null when the account has no company row.
        companyCrieria.andSuperiorUsernameEqualTo(username.trim());
        List<CompanyInfo> list=companyInfoDAO.selectByExample(companyExample);
        if(list!=null&&list.size()>0)
        {
            return list.get(0);
        }
        return null;
    }

    /**
     * Returns "forbid", "fail" or "success". Only the success path writes the company row, the
     * config value and the log entry.
     */
    public String updateComapnyByShop(String onlineShopStatus,String linkMark) throws Exception {
        try {
            PubUserVO user=MyUtils.getUserInfo();
               CompanyInfoExample companyExample=new CompanyInfoExample();
               CompanyInfoExample.Criteria companyCriteria=companyExample.createCriteria();
               companyCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
               List<CompanyInfo> companyList=companyInfoDAO.selectByExample(companyExample);
               // Expects the account to have a company row. An empty list throws
               // IndexOutOfBoundsException, which is logged and rethrown.
               CompanyInfo resultComapny=companyList.get(0);
               // A company marked "forbid" cannot change its shop status. The method returns
               // before any write.
               if(resultComapny.getOpenonlineshop()!=null&&"forbid".equals(resultComapny.getOpenonlineshop()))
               {
                   return "forbid";
               }
               if(resultComapny.getMaxActivationCustomer()==null)
               {
                   // Fills a missing activation quota from the system config. The value must parse
                   // as an integer, or NumberFormatException is rethrown. The quota is saved only
                   // if the call reaches the final update.
                   Integer maxActivationCustomer=Integer.parseInt(manageMan.queryConfigValueByKey("SYSTEM.online_shop_manager.open_online_free_number"));
                   resultComapny.setMaxActivationCustomer(maxActivationCustomer);
               } 
               boolean openfalg=false;
               // onlineShopStatus must not be null. Only "open" runs the checks below. Any other
               // value is just stored as the new status, with the open flag false.
               if(onlineShopStatus.equals("open"))
               {
                   openfalg=true;
                 CompanyInfoExample checkLinkExample=new CompanyInfoExample();
                 CompanyInfoExample.Criteria checkLinkCriteria=checkLinkExample.createCriteria();
                 // The link mark must be unique across accounts. If a row of another superior
                 // username has the same trimmed mark, the method returns "fail" and saves
                 // nothing.
                 checkLinkCriteria.andLinkmarkEqualTo(linkMark.trim());
                 checkLinkCriteria.andSuperiorUsernameNotEqualTo(user.getSuperiorUsername());
                 List<CompanyInfo> checkLinkList=companyInfoDAO.selectByExample(checkLinkExample);
                 if(checkLinkList!=null&&checkLinkList.size()>0)
                 {
                     return "fail";
                 }
                 // The opening time and the log entry are written only on the first opening.
                 // Reopening later keeps the original time.
                 if(resultComapny.getOpenonlinetime()==null)
                 {
                     resultComapny.setOpenonlinetime(new Date());
                     String syslogremark=user.getUsername()+"客户自助开通在线订货平台"+",主帐号是:"+user.getSuperiorUsername()+"设置链接地址名称："+linkMark;
                     systemOperatLogMan.insertLog(user, "客户自助开通在线订货平台", syslogremark);
                 }
                 ConfigVO config=configMan.queryConfigByKey("SYSTEM.ORDER.ONLINE.DOMAIN.NAME");
                 // Stores the trimmed link mark as this account's value of the online ordering
                 // domain-name config.
                 configMan.updateConfigValueById(user.getSuperiorUsername(), config.getConfigId(), linkMark.trim());
               }
               resultComapny.setOpenonlineshop(onlineShopStatus);      //设置开通状态
               // Updates the session user info with the open flag, the changed company and the
               // link mark before the row is saved.
               MyUtils.activationSessionPubuserInfo(openfalg,resultComapny,linkMark);
               companyInfoDAO.updateByPrimaryKeySelective(resultComapny);     //更新企业信息表信息   
               return "success";
        } catch (Exception e) {
            logger.error("修改订货平台使用状态",e);
            throw e;
        }
    }

    public int updateValidatelogin(String validatelogin) throws Exception {
        try {
            PubUserVO user=MyUtils.getUserInfo();
            CompanyInfoExample companyExample=new CompanyInfoExample();
            CompanyInfoExample.Criteria companyCriteria=companyExample.createCriteria();
            companyCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
            List<CompanyInfo> companyList=companyInfoDAO.selectByExample(companyExample);
            CompanyInfo resultComapny=companyList.get(0);
            // The flag stays true, meaning write, when the stored value is null, empty or
            // different from the new one. An identical value skips the database update. The method
            // returns 1 either way.
            boolean flag=true;
            if(resultComapny.getValidatelogin()!=null&&!"".equals(resultComapny.getValidatelogin()))
            {
                if(resultComapny.getValidatelogin().equals(validatelogin))
                {
                    flag=false;
                }
            }
            if(flag)
            {
              resultComapny.setValidatelogin(validatelogin);
              companyInfoDAO.updateByPrimaryKeySelective(resultComapny);
            }
            return 1;
        } catch (Exception e) {
            logger.error("修改客户是否需要登录才能访问订货平台错误",e);
            throw e;
        }
    }

    public List selectByExampleByOnline(CompanyInfoExample example)
            throws Exception
    {
        try {
            return companyInfoDAO.selectByExampleByOnline(example);
        } catch (Exception e) {
            logger.error("查询公司信息错误",e);
            throw e;
        }
    }

    /**
     * The getters and setters below expose the collaborators. No method checks them for null, so
     * each must be set before a method that uses it runs.
     */
    public CompanyInfoDAO getCompanyInfoDAO() {
        return companyInfoDAO;
    }

    public FileUploadMan getFileUploadMan() {
        return fileUploadMan;
    }

    public DepartmentInfoMan getDepartmentInfoMan() {
        return departmentInfoMan;
    }

    public FinanceAccountRecordDAO getFinanceAccountRecordDAO() {
        return financeAccountRecordDAO;
    }

    public void setFinanceAccountRecordDAO(
            FinanceAccountRecordDAO financeAccountRecordDAO) {
        this.financeAccountRecordDAO = financeAccountRecordDAO;
    }

    public VenditionRecordDAO getVenditionRecordDAO() {
        return venditionRecordDAO;
    }

    public void setVenditionRecordDAO(VenditionRecordDAO venditionRecordDAO) {
        this.venditionRecordDAO = venditionRecordDAO;
    }

    public StockOrderRecordDAO getStockOrderRecordDAO() {
        return stockOrderRecordDAO;
    }

    public void setStockOrderRecordDAO(StockOrderRecordDAO stockOrderRecordDAO) {
        this.stockOrderRecordDAO = stockOrderRecordDAO;
    }

    public FinanceGatheringRecordDAO getFinanceGatheringRecordDAO() {
        return financeGatheringRecordDAO;
    }

    public void setFinanceGatheringRecordDAO(
            FinanceGatheringRecordDAO financeGatheringRecordDAO) {
        this.financeGatheringRecordDAO = financeGatheringRecordDAO;
    }

    public FinancePayoutRecordDAO getFinancePayoutRecordDAO() {
        return financePayoutRecordDAO;
    }

    public void setFinancePayoutRecordDAO(
            FinancePayoutRecordDAO financePayoutRecordDAO) {
        this.financePayoutRecordDAO = financePayoutRecordDAO;
    }

    public CustomerRecordInfoDAO getCustomerRecordInfoDAO() {
        return customerRecordInfoDAO;
    }

    public void setCustomerRecordInfoDAO(CustomerRecordInfoDAO customerRecordInfoDAO) {
        this.customerRecordInfoDAO = customerRecordInfoDAO;
    }

    public ProductOutstockRecordDAO getProductOutstockRecordDAO() {
        return productOutstockRecordDAO;
    }

    public void setProductOutstockRecordDAO(
            ProductOutstockRecordDAO productOutstockRecordDAO) {
        this.productOutstockRecordDAO = productOutstockRecordDAO;
    }

    public ProductAddstockRecordDAO getProductAddstockRecordDAO() {
        return productAddstockRecordDAO;
    }

    public void setProductAddstockRecordDAO(
            ProductAddstockRecordDAO productAddstockRecordDAO) {
        this.productAddstockRecordDAO = productAddstockRecordDAO;
    }

    public DictionaryMan getDictionaryMan() {
        return dictionaryMan;
    }

    public void setDictionaryMan(DictionaryMan dictionaryMan) {
        this.dictionaryMan = dictionaryMan;
    }

    public ProductDepotRecordDAO getProductDepotRecordDAO() {
        return productDepotRecordDAO;
    }

    public void setProductDepotRecordDAO(
            ProductDepotRecordDAO productDepotRecordDAO) {
        this.productDepotRecordDAO = productDepotRecordDAO;
    }

    public void setManageMan(ManageMan manageMan) {
        this.manageMan = manageMan;
    }

    public void setSystemOperatLogMan(SystemOperatLogMan systemOperatLogMan) {
        this.systemOperatLogMan = systemOperatLogMan;
    }

    public ManageMan getManageMan() {
        return manageMan;
    }

    public SystemOperatLogMan getSystemOperatLogMan() {
        return systemOperatLogMan;
    }

    public IConfigMan getConfigMan() {
        return configMan;
    }

    public void setConfigMan(IConfigMan configMan) {
        this.configMan = configMan;
    }

    public String updateOnlineDefrayStatus(String enableOnlineDefray)
            throws Exception
    {
        String str="success";
        try {
            CompanyInfoExample cifExample=new CompanyInfoExample();
            CompanyInfoExample.Criteria cifCriteria=cifExample.createCriteria();
            cifCriteria.andSuperiorUsernameEqualTo(MyUtils.getUserInfo().getSuperiorUsername());
            List<CompanyInfo> cifList=companyInfoDAO.selectByExample(cifExample);
            // Updates only when exactly one company row matches. With zero or several rows,
            // nothing changes and "success" is still returned.
            if(cifList!=null&&cifList.size()==1)
            {
              CompanyInfo company=cifList.get(0);
                // Only the exact text "yes" enables online payment. Null or any other value
                // disables it.
                if("yes".equals(enableOnlineDefray))
                {
                    company.setEnableOnlineDefray(true);
                }else
                {
                    company.setEnableOnlineDefray(false);
                }
              companyInfoDAO.updateByPrimaryKeySelective(company);
            }
            return str;
        } catch (Exception e) {
            str="fail";
            logger.error("修改公司信息是否开通在线支付功能时出错",e);
            throw e;
        }
    }

    public String updateOnlineRegister(String enableOnlineRegister)
            throws Exception
    {
        String str="success";
        try {
            CompanyInfoExample cifExample=new CompanyInfoExample();
            CompanyInfoExample.Criteria cifCriteria=cifExample.createCriteria();
            cifCriteria.andSuperiorUsernameEqualTo(MyUtils.getUserInfo().getSuperiorUsername());
            List<CompanyInfo> cifList=companyInfoDAO.selectByExample(cifExample);
            // Same exactly-one-row rule as the payment switch: with no match or several matches,
            // nothing is written.
            if(cifList!=null&&cifList.size()==1)
            {
              CompanyInfo company=cifList.get(0);
                // Only "yes" turns online registration on. Any other value, including null, turns
                // it off.
                if("yes".equals(enableOnlineRegister))
                {
                    company.setEnableOnlineRegister(true);
                }else
                {
                    company.setEnableOnlineRegister(false);
                }
              companyInfoDAO.updateByPrimaryKeySelective(company);
            }
            return str;
        } catch (Exception e) {
            str="fail";
            logger.error("修改公司信息是否开通在线注册功能时出错",e);
            throw e;
        }
    }
}
