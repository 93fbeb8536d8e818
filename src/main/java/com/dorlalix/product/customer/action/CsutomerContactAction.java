/*
 * Action for listing, adding and deleting the contacts of one customer. Both list methods need a
 * bound customerId above zero. They fetch that customer's contacts through the manager, optionally
 * filtered by queryValue. They also fetch the "linkJob" dictionary items, which are limited to the
 * current user's superiorUsername unless checkDefaultSuperUser returns a user. Insert and delete
 * finish by calling selectcustomerContactInfoAll, so both return the refreshed contact list with
 * their operation message. New contacts are read as parallel request arrays, one entry per row,
 * not from the bound customercontactInfo.
 */
package com.dorlalix.product.customer.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.dictionary.man.impl.DictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.user.man.impl.PubUserMan;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.customer.man.CustomerContactInfoMan;
import com.dorlalix.product.customer.mode.CustomerContactInfo;
import com.dorlalix.product.customer.mode.CustomerContactInfoExample;
import com.dorlalix.util.Toolkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CsutomerContactAction extends BaseAction {

    private CustomerContactInfoMan customerContactInfoMan ;

    private DictionaryMan          dictionaryMan;

    /**
     * Stays 0 when no customerId is bound, and then both list methods skip all queries.
     */
    private int                    customerId;

    private String                 queryValue;

    /**
     * Only used as a gate in insertCustomerContact; the saved rows are read from the raw request
     * arrays instead.
     */
    private CustomerContactInfo    customercontactInfo ;
    
    /**
     * Tested only for emptiness to decide whether per-row position IDs are copied.
     */
    private String                 contactPositionId;
    
    /**
     * Its checkDefaultSuperUser result decides whether dictionary lookups are narrowed to the
     * user's superiorUsername.
     */
    private PubUserMan     pubUserMan;
    public void setPubUserMan(PubUserMan pubUserMan) {
        this.pubUserMan = pubUserMan;
    }

    /**
     * 客户联系人完全列表
     * @return
     * @throws Exception
     */
    public String selectcustomerContactInfoAll() throws Exception {
        // 页面对象
        if (customerId > 0) {
            Pages page = new Pages();
            // The page object is given 2000 as its row count and the current page from the
            // inherited currePage.
            page.setCurreRow(2000);
            page.setCurrePage(currePage);
            Map map = new HashMap();
            map.put("customerId", customerId);
            Pages<CustomerContactInfo> resultPage = customerContactInfoMan.selectByExample(page, map);
            PubUserVO user = MyUtils.getUserInfo();
            // A null result narrows the dictionary query to the current user's superiorUsername;
            // otherwise the map carries only the dictionary ID.
            PubUserVO resultuser = pubUserMan.checkDefaultSuperUser(user);
            Map companyhasMap = new HashMap();
            companyhasMap.put("dictionaryId", "linkJob");
            if (resultuser == null) {
                companyhasMap.put("superiorUsername", user.getSuperiorUsername());
            }
            List<DictionaryItemVO> company_natures = dictionaryMan.getDictionaryItemVOByDictoryId(companyhasMap);
            
            // The job dictionary is published even when the customer has no contacts.
            request.setAttribute("linkJob", company_natures);
            // The page, list and customerId attributes are set only when at least one contact was
            // found.
            if (resultPage != null && resultPage.getRoot().size() > 0) {
                request.setAttribute("page", resultPage);
                request.setAttribute("CustomerContactList", resultPage.getRoot());
                request.setAttribute("customerId", customerId);
            }
        }
        return "CustomerContactList";
    }
    
    /**
     * 客户联系人
     * @return
     * @throws Exception
     */
    public String selectcustomerContactInfoAllByselect() throws Exception {
        // 页面对象
        if (customerId > 0) {
            Pages page = new Pages();
            page.setCurreRow(2000);
            page.setCurrePage(currePage);
            Map map = new HashMap();
            map.put("customerId", customerId);
            // A value made only of spaces passes this check and is sent as an empty string after
            // trimming.
            if (queryValue != null && !"".equals(queryValue)) {
                map.put("queryValue", queryValue.trim());
            }
            Pages<CustomerContactInfo> resultPage = customerContactInfoMan.selectByExample(page, map);
            PubUserVO user = MyUtils.getUserInfo();
            PubUserVO resultuser = pubUserMan.checkDefaultSuperUser(user);
            Map companyhasMap = new HashMap();
            companyhasMap.put("dictionaryId", "linkJob");
            if (resultuser == null) {
                companyhasMap.put("superiorUsername", user.getSuperiorUsername());
            }
            List<DictionaryItemVO> company_natures = dictionaryMan.getDictionaryItemVOByDictoryId(companyhasMap);
            
            request.setAttribute("linkJob", company_natures);
            if (resultPage != null && resultPage.getRoot().size() > 0) {
                request.setAttribute("page", resultPage);
                request.setAttribute("CustomerContactList", resultPage.getRoot());
                request.setAttribute("customerId", customerId);
            }
        }
        return "selectContact";
    }
    
    /**
     * 保存客户联系人
     * @return
     * @throws Exception
     */
    public String insertCustomerContact() throws Exception {
        // The gate lets a null contactPosition through, because only an exact empty string fails
        // the check.
        if (customercontactInfo != null && !"".equals(customercontactInfo.getContactPosition())) {
            int resultText = 0;
            String superiorUsername = MyUtils.getUserInfo().getSuperiorUsername();
            
            // one value a row for each column, blank ones kept in their row
            String[]  contactman     = request.getParameterValues("customercontactInfo.contactMan");
            // The contactMan array sets the row count, and every other column is padded or cut to
            // that length by rowValues.
            int rows = contactman == null ? 0 : contactman.length;
            String[]  postion        = rowValues("customercontactInfo.contactPosition", rows);
            String[]  postionid      = rowValues("contactPositionId", rows);
            
            String[]  phone          = rowValues("customercontactInfo.contactPhone", rows);
            String[]  mobile         = rowValues("customercontactInfo.contactMobile", rows);
            String[]  contactqq      = rowValues("customercontactInfo.contactQq", rows);
            String[]  contactremark  = rowValues("customercontactInfo.remark", rows);
            if (contactman != null && contactman.length > 0) {
                List<CustomerContactInfo>  contactlist = new  ArrayList<CustomerContactInfo>();
                // contactremark always has length rows, so this loop covers exactly one record per
                // posted contactMan.
                for (int i = 0; i < contactremark.length; i++) {
                    // Each record gets its own key from the "CustomerContactId" sequence before
                    // the batch insert.
                    int CustomerRecordId = Toolkit.getInstance().getNextKey("CustomerContactId");
                    CustomerContactInfo record = new CustomerContactInfo();
                    record.setContactId(CustomerRecordId);
                    record.setCustomerId(customerId);
                    record.setContactPosition(postion[i]);
                    // When contactPositionId is empty, the records keep no position ID, even if
                    // per-row values were posted.
                    if(contactPositionId!=null&& !"".equals(contactPositionId)){
                        record.setContactPositionId(postionid[i]);
                    }
                    // Unlike the other columns, contact names are stored untrimmed.
                    record.setContactMan(contactman[i]);
                    record.setContactPhone(phone[i]);
                    record.setContactMobile(mobile[i]);
                    record.setContactQq(contactqq[i]);
                    record.setRemark(contactremark[i]);
                    record.setSuperiorUsername(superiorUsername);
                    contactlist.add(record);
                }
                // All rows are inserted in one call, and the success message depends on a positive
                // result.
                resultText = customerContactInfoMan.insert(contactlist);
            }
            if (resultText > 0) {
                request.setAttribute("operateName", "保存成功");
                request.setAttribute("operateNametype", "success");
            }
        }
        return selectcustomerContactInfoAll();
    }

    /** The posted values of one column of the contact rows, trimmed, null where a row has none. */
    private String[] rowValues(String name, int rows) {
        String[] values = request.getParameterValues(name);
        // The result always has rows entries, so the caller can index every row from 0 to rows-1.
        String[] result = new String[rows];
        // The loop stops at the shorter of rows and the posted count. Example: with rows 3 and two
        // phone values posted, the result is [p0, p1, null], and any values past rows are dropped.
        for (int i = 0; values != null && i < rows && i < values.length; i++) {
            result[i] = values[i].trim();
        }
        return result;
    }

    /**
     * 删除客户联系人
     * @return
     * @throws Exception
     */
    public String deleteCustomerContact() throws Exception {
        // The selected contact IDs are passed to the delete criteria as strings, without parsing.
        String[] ilist = request.getParameterValues("idList");
        int resultText = 0;
        if (ilist != null && ilist.length > 0) {
            List li = new ArrayList();
            for (int i = 0; i < ilist.length; i++) {
                li.add(ilist[i]);
            }
            CustomerContactInfoExample example = new CustomerContactInfoExample();
            CustomerContactInfoExample.Criteria criteria = example.createCriteria();
            criteria.andContactIdIn(li);
            resultText = customerContactInfoMan.deleteByExample(example);
            if (resultText > 0) {
                request.setAttribute("operateName", "删除成功");
                request.setAttribute("operateNametype", "success");
            }
        }
        // The list is shown again only if customerId was also posted with the delete request.
        return selectcustomerContactInfoAll();
    }
    
    public void setCustomerContactInfoMan(CustomerContactInfoMan customerContactInfoMan) {
        this.customerContactInfoMan = customerContactInfoMan;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getQueryValue() {
        return queryValue;
    }

    public void setQueryValue(String queryValue) {
        this.queryValue = queryValue;
    }

    public void setDictionaryMan(DictionaryMan dictionaryMan) {
        this.dictionaryMan = dictionaryMan;
    }

    public CustomerContactInfo getCustomercontactInfo() {
        return customercontactInfo;
    }

    public void setCustomercontactInfo(CustomerContactInfo customercontactInfo) {
        this.customercontactInfo = customercontactInfo;
    }

    public String getContactPositionId() {
        return contactPositionId;
    }

    /**
     * Treated as a flag in insertCustomerContact; the per-row IDs themselves come from the request
     * parameter with the same name.
     */
    public void setContactPositionId(String contactPositionId) {
        this.contactPositionId = contactPositionId;
    }

}
