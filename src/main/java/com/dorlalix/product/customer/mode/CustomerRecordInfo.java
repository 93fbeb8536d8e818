/*
 * Carries one customer_record_info row, the customer's online-ordering login included, as private
 * fields behind getter and setter pairs. No accessor validates, trims or copies: each setter keeps
 * the reference it gets and each getter hands that same reference back, so every field starts null
 * and a shared Date or List can be changed from outside. Display names sit beside their code
 * fields (rank, nature, settlement type, customer type, province, city, area), and nothing here
 * keeps such a pair in step. CustomerRecordInfoExample filters on several of the same columns.
 */
package com.dorlalix.product.customer.mode;

import com.dorlalix.common.model.BaseVO;

import java.util.Date;
import java.util.List;

/**
 * Row object for customer_record_info: one customer archive record, with its online-ordering
 * account. linkManstr, errorInfo, contacts and grantor are not columns: they carry the contact
 * JSON or text summary, an import error, the contacts loaded by the list queries, and the
 * grantor names of the manager list.
 */
public class CustomerRecordInfo extends BaseVO {

    /** 客户ID */
    private Integer customerId;

    /** 客户编号 */
    private String customerCode;

    /** 客户公司名称 */
    private String customerFullName;

    /** 客户联系人 */
    private String customerShort;

    /** 联系人座机 */
    private String companyPhone;

    /** 联系人手机 */
    private String linkManPhone;

    /** 传真 */
    private String companyFax;

    /** 公司网址 */
    private String companyWebsite;

    /** 联系人邮箱 */
    private String companyEmail;

    /** QQ */
    private String linkQq;

    /** 所属区域编码 */
    private String areaCode;

    /** 所属区域名称 */
    private String areaName;

    /** 省份编码 */
    private String customerProvinceCode;

    /** 省份 */
    private String customerProvinceName;

    /** 城市编码 */
    private String customerCityCode;

    /** 城市 */
    private String customerCityName;

    /** 公司地址 */
    private String companyAddress;

    /** 特殊要求 */
    private String specialDemand;

    /** 客户等级 */
    private String customerRank;

    /** 客户等级字典项的值 */
    private String customerRankCode;

    /** 客户性质 */
    private String customerNature;

    /** 客户性质字典项的值 */
    private String customerNatureCode;

    /** 结算方式 */
    private String settlementType;

    /** 结算方式字典项的值 */
    private String settlementTypeCode;

    /** 客户类别 */
    private String customerType;

    /** 客户类别字典项的值 */
    private String customerTypeCode;

    /** 创建者/业务员 */
    private String creator;

    /** 创建者/业务员ID */
    private Integer creatorId;

    /** 创建时间 */
    private Date createDate;

    /** 客户来源 */
    private String customerSource;

    /** 备注 */
    private String remark;

    /** 所属用户名 */
    private String superiorUsername;

    /** 订货平台帐号 */
    private String username;

    /** 订货平台密码（MD5） */
    private String password;

    /** 订货平台绑定邮箱 */
    private String emailBindAccount;

    /** 订货平台绑定手机 */
    private String mobileBindAccount;

    /** 是否已激活订货平台帐号 */
    private Boolean customerOnline;

    /** 联系人 JSON（保存时）或联系人描述（导出时），不存库 */
    private String linkManstr;

    /** 导入时的错误信息，不存库 */
    private String errorInfo;

    /** 客户的联系人，由列表查询填入，不存库 */
    private List<CustomerContactInfo> contacts;

    /** 授权顾问名称，不存库 */
    private String grantor;

    public Integer getCustomerId() {
        return customerId;
    }

    /**
     * customerId is the value that CustomerContactInfo.customerId and the customer_id filters in
     * the example classes refer to.
     */
    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    /**
     * customerCode is what CustomerRecordInfoExample.andCustomerCodeEqualTo matches, and that
     * filter throws when given a null value.
     */
    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerFullName() {
        return customerFullName;
    }

    public void setCustomerFullName(String customerFullName) {
        this.customerFullName = customerFullName;
    }

    public String getCustomerShort() {
        return customerShort;
    }

    public void setCustomerShort(String customerShort) {
        this.customerShort = customerShort;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getLinkManPhone() {
        return linkManPhone;
    }

    /**
     * linkManPhone is one of the columns CustomerRecordInfoExample can match exactly, through
     * andLinkManPhoneEqualTo.
     */
    public void setLinkManPhone(String linkManPhone) {
        this.linkManPhone = linkManPhone;
    }

    public String getCompanyFax() {
        return companyFax;
    }

    public void setCompanyFax(String companyFax) {
        this.companyFax = companyFax;
    }

    public String getCompanyWebsite() {
        return companyWebsite;
    }

    public void setCompanyWebsite(String companyWebsite) {
        this.companyWebsite = companyWebsite;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    public String getLinkQq() {
        return linkQq;
    }

    public void setLinkQq(String linkQq) {
        this.linkQq = linkQq;
    }

    public String getAreaCode() {
        return areaCode;
    }

    /**
     * areaCode refers to AreaVO.areaCode, while areaName is kept beside it as separate text;
     * setting one does not update the other.
     */
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCustomerProvinceCode() {
        return customerProvinceCode;
    }

    /**
     * Province and city each come as a code and a name in separate fields; a caller that changes a
     * code has to set the matching name as well, since nothing derives it.
     */
    public void setCustomerProvinceCode(String customerProvinceCode) {
        this.customerProvinceCode = customerProvinceCode;
    }

    public String getCustomerProvinceName() {
        return customerProvinceName;
    }

    public void setCustomerProvinceName(String customerProvinceName) {
        this.customerProvinceName = customerProvinceName;
    }

    public String getCustomerCityCode() {
        return customerCityCode;
    }

    public void setCustomerCityCode(String customerCityCode) {
        this.customerCityCode = customerCityCode;
    }

    public String getCustomerCityName() {
        return customerCityName;
    }

    public void setCustomerCityName(String customerCityName) {
        this.customerCityName = customerCityName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getSpecialDemand() {
        return specialDemand;
    }

    public void setSpecialDemand(String specialDemand) {
        this.specialDemand = specialDemand;
    }

    public String getCustomerRank() {
        return customerRank;
    }

    /**
     * customerRank is the shown text and customerRankCode the dictionary value; the same split
     * holds for nature, settlement type and customer type below.
     */
    public void setCustomerRank(String customerRank) {
        this.customerRank = customerRank;
    }

    public String getCustomerRankCode() {
        return customerRankCode;
    }

    public void setCustomerRankCode(String customerRankCode) {
        this.customerRankCode = customerRankCode;
    }

    public String getCustomerNature() {
        return customerNature;
    }

    public void setCustomerNature(String customerNature) {
        this.customerNature = customerNature;
    }

    public String getCustomerNatureCode() {
        return customerNatureCode;
    }

    public void setCustomerNatureCode(String customerNatureCode) {
        this.customerNatureCode = customerNatureCode;
    }

    public String getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(String settlementType) {
        this.settlementType = settlementType;
    }

    public String getSettlementTypeCode() {
        return settlementTypeCode;
    }

    public void setSettlementTypeCode(String settlementTypeCode) {
        this.settlementTypeCode = settlementTypeCode;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getCustomerTypeCode() {
        return customerTypeCode;
    }

    public void setCustomerTypeCode(String customerTypeCode) {
        this.customerTypeCode = customerTypeCode;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public Integer getCreatorId() {
        return creatorId;
    }

    /**
     * creatorId is an Integer that may be null, so unboxing it to int in a caller throws
     * NullPointerException while it is unset.
     */
    public void setCreatorId(Integer creatorId) {
        this.creatorId = creatorId;
    }

    /**
     * Returns the stored Date itself, not a copy, so calling setTime on the result also changes
     * this record's createDate.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getCustomerSource() {
        return customerSource;
    }

    public void setCustomerSource(String customerSource) {
        this.customerSource = customerSource;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSuperiorUsername() {
        return superiorUsername;
    }

    /**
     * superiorUsername is the owner name that all three example classes filter on with
     * superior_username =.
     */
    public void setSuperiorUsername(String superiorUsername) {
        this.superiorUsername = superiorUsername;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Stores the given string as is; nothing in this class computes the MD5 digest the field note
     * names, so the caller supplies the value that ends up stored.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmailBindAccount() {
        return emailBindAccount;
    }

    /**
     * emailBindAccount and mobileBindAccount each have an exact-match filter in
     * CustomerRecordInfoExample.
     */
    public void setEmailBindAccount(String emailBindAccount) {
        this.emailBindAccount = emailBindAccount;
    }

    public String getMobileBindAccount() {
        return mobileBindAccount;
    }

    public void setMobileBindAccount(String mobileBindAccount) {
        this.mobileBindAccount = mobileBindAccount;
    }

    /**
     * Boolean rather than boolean, so the result may be null; a test such as if
     * (record.getCustomerOnline()) throws NullPointerException on a record where it was never set.
     */
    public Boolean getCustomerOnline() {
        return customerOnline;
    }

    public void setCustomerOnline(Boolean customerOnline) {
        this.customerOnline = customerOnline;
    }

    public String getLinkManstr() {
        return linkManstr;
    }

    /**
     * linkManstr holds whichever form the field note gives for the current step, contact JSON or a
     * text summary; the accessors do not tell the two apart.
     */
    public void setLinkManstr(String linkManstr) {
        this.linkManstr = linkManstr;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /**
     * errorInfo carries a per-record import message that has no column, so it lives only as long
     * as this object.
     */
    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    /**
     * Returns the list reference held, or null when no list was set; adding to the returned list
     * changes this record's contacts.
     */
    public List<CustomerContactInfo> getContacts() {
        return contacts;
    }

    public void setContacts(List<CustomerContactInfo> contacts) {
        this.contacts = contacts;
    }

    public String getGrantor() {
        return grantor;
    }

    /**
     * grantor is a display String, unlike the Integer grantorId that CustomerCommisionInfoExample
     * matches.
     */
    public void setGrantor(String grantor) {
        this.grantor = grantor;
    }
}
