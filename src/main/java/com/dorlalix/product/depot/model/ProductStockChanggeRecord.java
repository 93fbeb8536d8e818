/*
 * Holds one product stock change as a plain data record: the product's identity, its stock count
 * before and after the change, the change type and amount, who made the change and when. It also
 * carries stock figures kept alongside the change (pending-shipment and alert counts) and
 * descriptive text (remark, depot address, supervisor name). The class extends BaseVO and has only
 * field accessors, so nothing here computes or checks any value.
 */
package com.dorlalix.product.depot.model;

import com.dorlalix.common.model.BaseVO;

import java.util.Date;

public class ProductStockChanggeRecord extends BaseVO
{
    //库存变动记录ID
    private Integer productStockChanggeRecordId;
    //记录产品ID
    private Integer productId;
    //产品CODE
    private String productCode;
    //产品名称
    private String productName;
    //变动前该产品库存量
    private Integer forestallStockNumber;
    //变动后该产品库存量
    private Integer changgeStockNumber;
    //该产品库存量变动类型
    private String changgeStockType;
    //变动的数量
    private Integer changgeSithStockNumber;
    //记录操作用户
    private Integer changgeStockUserid;
    //记录操作用户名称
    private String changgeStockUsername;
    //变动时间
    private Date changgeStockTime;

    //待发货的订单产品数
    private Long waitSendProductNumber;
    //报警库存数
    private Long  stockAlertnessNumber;

    //备注
    private String remark;
    //仓库地址
    private String depotAdderss;
    //主管用户名
    private String superiorUsername;

	/**
	 * Every field uses a wrapper type, so a field that was never set reads as null rather than 0,
	 * and callers that unbox it must check for null first.
	 */
	public Integer getProductStockChanggeRecordId()
    {
        return productStockChanggeRecordId;
    }

    public void setProductStockChanggeRecordId(Integer productStockChanggeRecordId)
    {
        this.productStockChanggeRecordId = productStockChanggeRecordId;
    }

    public Integer getProductId()
	{
		return productId;
	}

	public void setProductId(Integer productId)
	{
		this.productId = productId;
	}

	public String getProductCode()
	{
		return productCode;
	}

	public void setProductCode(String productCode)
	{
		this.productCode = productCode;
	}

	public String getProductName()
	{
		return productName;
	}

	public void setProductName(String productName)
	{
		this.productName = productName;
	}

	/**
	 * The before count, the after count and the changed amount are stored separately and none is
	 * derived from the others, so whoever fills the record must keep them consistent, for example
	 * 10 before, 7 after and 3 changed.
	 */
	public Integer getForestallStockNumber()
    {
        return forestallStockNumber;
    }

    public void setForestallStockNumber(Integer forestallStockNumber)
    {
        this.forestallStockNumber = forestallStockNumber;
    }

    public Integer getChanggeStockNumber()
    {
        return changgeStockNumber;
    }

    public void setChanggeStockNumber(Integer changgeStockNumber)
    {
        this.changgeStockNumber = changgeStockNumber;
    }

    /**
     * The change type is a free string with no set of allowed values enforced here.
     */
    public String getChanggeStockType()
    {
        return changgeStockType;
    }

    public void setChanggeStockType(String changgeStockType)
    {
        this.changgeStockType = changgeStockType;
    }

    public Integer getChanggeSithStockNumber()
    {
        return changgeSithStockNumber;
    }

    public void setChanggeSithStockNumber(Integer changgeSithStockNumber)
    {
        this.changgeSithStockNumber = changgeSithStockNumber;
    }

    /**
     * The operator's user id and user name are independent fields, and setting one does not fill
     * the other.
     */
    public Integer getChanggeStockUserid()
    {
        return changgeStockUserid;
    }

    public void setChanggeStockUserid(Integer changgeStockUserid)
    {
        this.changgeStockUserid = changgeStockUserid;
    }

    public String getChanggeStockUsername()
    {
        return changgeStockUsername;
    }

    public void setChanggeStockUsername(String changgeStockUsername)
    {
        this.changgeStockUsername = changgeStockUsername;
    }

    public Date getChanggeStockTime()
    {
        return changgeStockTime;
    }

    public void setChanggeStockTime(Date changgeStockTime)
    {
        this.changgeStockTime = changgeStockTime;
    }

    /**
     * The pending-shipment and alert counts are Long while the stock counts are Integer, so
     * comparing them means unboxing both and widening the Integer side.
     */
    public Long getWaitSendProductNumber()
    {
        return waitSendProductNumber;
    }

    public void setWaitSendProductNumber(Long waitSendProductNumber)
    {
        this.waitSendProductNumber = waitSendProductNumber;
    }

    public Long getStockAlertnessNumber()
    {
        return stockAlertnessNumber;
    }

    public void setStockAlertnessNumber(Long stockAlertnessNumber)
    {
        this.stockAlertnessNumber = stockAlertnessNumber;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public String getDepotAdderss()
    {
        return depotAdderss;
    }

    public void setDepotAdderss(String depotAdderss)
    {
        this.depotAdderss = depotAdderss;
    }

    public String getSuperiorUsername()
    {
        return superiorUsername;
    }

    public void setSuperiorUsername(String superiorUsername)
    {
        this.superiorUsername = superiorUsername;
    }
}
