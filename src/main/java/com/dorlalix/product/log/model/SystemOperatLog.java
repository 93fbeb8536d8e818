/*
 * Holds one operation-log row as a plain bean extending BaseVO, with a getter and setter per field
 * and no logic. insertLog fills the type, user id, account, date, remark and superior username.
 * The remaining fields are not set there and stay null on records it creates.
 */
package com.dorlalix.product.log.model;

import com.dorlalix.common.model.BaseVO;

public class SystemOperatLog  extends BaseVO{
    /**
     * This key is used by the by-primary-key select, update and delete calls, and insertLog leaves
     * it null.
     */
    private Integer syslogid;

    /**
     * Receives the second argument of insertLog.
     */
    private String syslogtype;

    private Integer sysloguserid;

    private String sysloguseraccount;

    private java.util.Date syslogdate;

    private String syslogremark;
    
    /**
     * Both order ids are nullable boxed integers, so a record may carry either order id, both or
     * neither.
     */
    private Integer customerorderid;

    private Integer produceorderid;
    
    /**
     * Distinct from sysloguseraccount, which insertLog fills from the user's username; insertLog
     * does not set this field.
     */
    private String usreName;
    private String superiorUsername;

    public String getSuperiorUsername() {
        return superiorUsername;
    }

    public void setSuperiorUsername(String superiorUsername) {
        this.superiorUsername = superiorUsername;
    }

    public Integer getCustomerorderid() {
		return customerorderid;
	}

	public void setCustomerorderid(Integer customerorderid) {
		this.customerorderid = customerorderid;
	}

	public Integer getProduceorderid() {
		return produceorderid;
	}

	public void setProduceorderid(Integer produceorderid) {
		this.produceorderid = produceorderid;
	}

	public java.util.Date getSyslogdate() {
        return syslogdate;
    }

    public void setSyslogdate( java.util.Date syslogdate ) {
        this.syslogdate = syslogdate;
    }

    public Integer getSyslogid() {
        return syslogid;
    }

    public void setSyslogid( Integer syslogid ) {
        this.syslogid = syslogid;
    }

    public String getSyslogremark() {
        return syslogremark;
    }

    public void setSyslogremark( String syslogremark ) {
        this.syslogremark = syslogremark;
    }

    public String getSyslogtype() {
        return syslogtype;
    }

    public void setSyslogtype( String syslogtype ) {
        this.syslogtype = syslogtype;
    }

    public String getSysloguseraccount() {
        return sysloguseraccount;
    }

    public void setSysloguseraccount( String sysloguseraccount ) {
        this.sysloguseraccount = sysloguseraccount;
    }

    public Integer getSysloguserid() {
        return sysloguserid;
    }

    public void setSysloguserid( Integer sysloguserid ) {
        this.sysloguserid = sysloguserid;
    }

	public String getUsreName() {
		return usreName;
	}

	public void setUsreName(String usreName) {
		this.usreName = usreName;
	}
}
