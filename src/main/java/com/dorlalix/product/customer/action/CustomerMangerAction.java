/*
 * Manager-side action for assigning customers to salesmen. selectCustomerAll lists customers 15 to
 * a page, filtered by query text and salesman name. Users for whom checkDefaultSuperUser returns
 * null are limited to their superiorUsername. A set grantorId switches the list to a query by
 * creator. Single reassignment and batch assignment call the commission manager and then return
 * selectCustomerAll, so the list is redisplayed with the outcome message. There is also a transfer
 * of customers from salesman A to B and a single-customer lookup by query text.
 */
package com.dorlalix.product.customer.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.user.man.impl.PubUserMan;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.customer.man.CustomerCommisionInfoMan;
import com.dorlalix.product.customer.man.CustomerRecordInfoMan;
import com.dorlalix.product.customer.mode.CustomerCommisionInfo;
import com.dorlalix.product.customer.mode.CustomerRecordInfo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerMangerAction extends BaseAction {

    private CustomerRecordInfoMan   customerRecordInfoMan;

    private CustomerCommisionInfoMan customerCommisionInfoMan;

    private int                     customerId;

    private String                  customerShort;

    private CustomerRecordInfo      customerRecordVO;

    /**
     * Bound from the request; a customerId above zero is required before
     * dispatchCustomerUserManger updates anything.
     */
    private CustomerCommisionInfo   commisionInfo;

    /**
     * Passed to the commission manager together with grantorId when a single customer is
     * reassigned.
     */
    private String                  grantor;

    /**
     * When non-empty, it also makes selectCustomerAll query by creator ID, so it must be numeric.
     */
    private String                  grantorId;

    private String                  queryValue;

    private PubUserMan      pubUserMan;
    
    /**
     * Trimmed and used as a list filter only when it is not blank.
     */
    private String                  salemanName;
    /**
     * Comma-separated salesman IDs for batchCustomerAccredit.
     */
    private String                  batchSalesman;
    /**
     * Comma-separated names lined up by position with batchSalesman.
     */
    private String                  batchSalesmanName;

    /***
     * 完全取出客户列表
     * 
     * @return
     * @throws Exception
     */
    public String selectCustomerAll() throws Exception {

        PubUserVO user = MyUtils.getUserInfo();
        Pages page = new Pages();
        page.setCurreRow(15);
        // A null result means the list is restricted to the user's superiorUsername.
        PubUserVO resultUser = pubUserMan.checkDefaultSuperUser(user);
        page.setCurrePage(currePage);
        Map map = new HashMap();
        if (queryValue != null && !"".equals(queryValue)) {
            map.put("queryValue", queryValue.trim());
        }
        if(salemanName!=null && !"".equals(salemanName.trim())){
            map.put("salemanName", salemanName.trim());
        }
        if (resultUser == null) {
            map.put("superiorUsername", user.getSuperiorUsername());
        }
        Pages resultPage = null;
        // 指定授权人时按创建人查询
        if (MyUtils.isStrNotEmpty(grantorId)) {
            // A non-numeric grantorId throws NumberFormatException here.
            map.put("creatorId", Integer.parseInt(grantorId));
            resultPage = customerRecordInfoMan.selectByExample(map, page);
        } else {
            resultPage = customerRecordInfoMan.selectByManger(page, map);
        }

        request.setAttribute("page", resultPage);
        request.setAttribute("CustomerRecordList", resultPage.getRoot());
        // The raw, untrimmed query text is echoed back so the search box keeps what was typed.
        request.setAttribute("queryValue", queryValue);

        return "RecordListToCharge";
    }

    /**
     * 保存客户授权修改
     * 
     * @return
     * @throws Exception
     */
    public String dispatchCustomerUserManger() throws Exception {
        if (commisionInfo != null && commisionInfo.getCustomerId() > 0) {
            int resultText = 0;
            // The manager gets the commission record plus grantor ID and name; a positive count
            // sets the success message.
            resultText = customerCommisionInfoMan.updateByPrimaryKeyBychangge(commisionInfo, grantorId, grantor);
            if (resultText > 0) {
                request.setAttribute("operateName", "修改成功");
                request.setAttribute("operateNametype", "success");
            }
        }
        // The grantor fields are cleared so the list that follows is not switched to the query by
        // creator for the grantor just used.
        grantor = null;
        grantorId = null;
        return selectCustomerAll();
    }

    /**
     * 对A,B进行切换分配权限操作
     * 
     * @return
     */
    public String CustomerRecordCahnggeInit() {
        // Only opens the transfer view; the work is done in CustomerRecordCahngge.
        return "TransferRecord";
    }

    /**
     * 对A,B进行切换分配权限操作
     * 
     * @return
     * @throws Exception
     */
    public String CustomerRecordCahngge() throws Exception {
        String salesmanAId = request.getParameter("salesmanAId");
        String salesmanBId = request.getParameter("salesmanBId");
        String salesmanB = request.getParameter("salesmanB");
        int resultText = 0;
        // Both salesman IDs must be non-blank, and a non-numeric value throws when it is parsed.
        if (salesmanAId != null && !"".equals(salesmanAId) && salesmanBId != null && !"".equals(salesmanBId)) {
            resultText = customerCommisionInfoMan.updateByPrimaryKeyByOrverCustomer(Integer.parseInt(salesmanAId), Integer
                                                                                        .parseInt(salesmanBId), salesmanB);
            // Result 1 means the transfer succeeded and 3 means salesman A had no customers to
            // hand over; any other code sets no message.
            if(resultText == 1){
                request.setAttribute("operateName", "移交成功！");
                request.setAttribute("operateNametype", "success");
            }else if(resultText == 3){
                request.setAttribute("operateName", "移交失败！用户A没有授权客户");
                request.setAttribute("operateNametype", "fail");
            }
        }
        return "TransferRecord";
    }

    /**
     * 销售经理客户模糊查询
     * 
     * @return
     * @throws SQLException
     */
    public String selectCustomerFilter() throws SQLException {
        PubUserVO user = MyUtils.getUserInfo();
        Map map = new HashMap();
        PubUserVO resultUser = pubUserMan.checkDefaultSuperUser(user);
        // Without query text, nothing is looked up and the view gets no record and no message.
        if (queryValue != null && !"".equals(queryValue)) {
            map.put("queryValue", queryValue.trim());
            if (resultUser == null) {
                map.put("superiorUsername", user.getSuperiorUsername());
            }
            CustomerRecordInfo customerrecordInfo = customerRecordInfoMan.selectByMangerFilter(map);
            // A single record counts as found only when it has a customerId above zero.
            if (customerrecordInfo != null && customerrecordInfo.getCustomerId() > 0) {
                request.setAttribute("customerrecordInfo", customerrecordInfo);
            } else {
                request.setAttribute("operateName", "抱歉，没有找到相关客户信息!");
                request.setAttribute("operateNametype", "fail");
            }
        }
        return "CustomerRecorFilterdList";
    }

    
    /**
     * 批量授权客户
     * @return
     * @throws Exception
     */
    public String batchCustomerAccredit() throws Exception {
        String[] idList = request.getParameterValues("idList");
        if (MyUtils.isStrNotEmpty(batchSalesman) && idList != null && idList.length > 0) {
            List<Integer> customerIdList = new ArrayList<Integer>();
            List<Integer> salesmanIdList = new ArrayList<Integer>();
            List<String> salesmanNameList = new ArrayList<String>();
            String[] s = batchSalesman.split(",");
            // The -1 limit keeps trailing empty names, so every name stays at the same index as
            // its ID. Example: IDs "5,,7" with names "a,,b" give s=[5,"",7] and ss=[a,"",b]. Index
            // 1 is skipped, so the lists become [5,7] and [a,b].
            String[] ss = batchSalesmanName == null ? new String[0] : batchSalesmanName.split(",", -1);
            for (String string : idList) {
                // Blank customer IDs are skipped; a non-numeric one throws NumberFormatException.
                if(MyUtils.isStrNotEmpty(string)) {
                    customerIdList.add(Integer.parseInt(string));
                }
            }
            for (int i = 0; i < s.length; i++) {
                if(MyUtils.isStrNotEmpty(s[i])) {
                    salesmanIdList.add(Integer.parseInt(s[i]));
                    // A salesman with no name at the same position gets an empty string, so the ID
                    // and name lists keep the same length.
                    salesmanNameList.add(i < ss.length ? ss[i] : "");
                }
            }
            String text = customerCommisionInfoMan.updateBatchCustomerTocharge(customerIdList, salesmanIdList, salesmanNameList);
            // The success message is set only when the manager returns exactly "success".
            if (text.equals("success")) {
                request.setAttribute("operateName", "授权成功！");
                request.setAttribute("operateNametype", "success");
            }
        }
        return selectCustomerAll();
    }
    
    public CustomerCommisionInfoMan getCustomerCommisionInfoMan() {
        return customerCommisionInfoMan;
    }

    public void setCustomerCommisionInfoMan(CustomerCommisionInfoMan customerCommisionInfoMan) {
        this.customerCommisionInfoMan = customerCommisionInfoMan;
    }

    public CustomerRecordInfoMan getCustomerRecordInfoMan() {
        return customerRecordInfoMan;
    }

    public void setCustomerRecordInfoMan(CustomerRecordInfoMan customerRecordInfoMan) {
        this.customerRecordInfoMan = customerRecordInfoMan;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getCustomerShort() {
        return customerShort;
    }

    public void setCustomerShort(String customerShort) {
        this.customerShort = customerShort;
    }

    public CustomerRecordInfo getCustomerRecordVO() {
        return customerRecordVO;
    }

    public void setCustomerRecordVO(CustomerRecordInfo customerRecordVO) {
        this.customerRecordVO = customerRecordVO;
    }

    public String getGrantor() {
        return grantor;
    }

    public void setGrantor(String grantor) {
        this.grantor = grantor;
    }

    public String getGrantorId() {
        return grantorId;
    }

    /**
     * A non-empty value changes how selectCustomerAll queries until dispatchCustomerUserManger
     * resets it.
     */
    public void setGrantorId(String grantorId) {
        this.grantorId = grantorId;
    }

    public CustomerCommisionInfo getCommisionInfo() {
        return commisionInfo;
    }

    public void setCommisionInfo(CustomerCommisionInfo commisionInfo) {
        this.commisionInfo = commisionInfo;
    }

    public String getQueryValue() {
        return queryValue;
    }

    public void setQueryValue(String queryValue) {
        this.queryValue = queryValue;
    }

    public void setPubUserMan(PubUserMan pubUserMan) {
        this.pubUserMan = pubUserMan;
    }

    public String getBatchSalesman() {
        return batchSalesman;
    }

    public void setBatchSalesman(String batchSalesman) {
        this.batchSalesman = batchSalesman;
    }

    public String getBatchSalesmanName() {
        return batchSalesmanName;
    }

    public void setBatchSalesmanName(String batchSalesmanName) {
        this.batchSalesmanName = batchSalesmanName;
    }

    public String getSalemanName() {
        return salemanName;
    }

    public void setSalemanName(String salemanName) {
        this.salemanName = salemanName;
    }

    public PubUserMan getPubUserMan() {
        return pubUserMan;
    }
    
}
