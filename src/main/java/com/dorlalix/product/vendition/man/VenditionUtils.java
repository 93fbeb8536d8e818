/*
 * Gives Velocity templates one order-status check. permitContinueOnVendition loads the order
 * through the injected VenditionRecordMan. It returns "forbid-waitaudit" when the status is
 * "waitaudit". Otherwise it puts the order's arrival date on the current request as
 * "the_target_date" and returns "permit". Both dependencies are set through setters, and
 * venditionRecordMan must be set before the check runs.
 */
package com.dorlalix.product.vendition.man;

import com.dorlalix.component.config.man.IConfigMan;
import com.dorlalix.product.vendition.model.VenditionRecord;

import java.sql.SQLException;

import org.apache.struts2.ServletActionContext;

/**
 * @功能描述：销售模块相关功能的封装类，该类用于Velocity中
 * 功能逻辑方面的判断相关的功能。
 */
public class VenditionUtils {
    /** 全局配置变量管理类 */
    private IConfigMan configMan;
    
    /** 销售订单记录相关的Man类对象 */
    private VenditionRecordMan venditionRecordMan;
    
    /**
     * @功能描述：根据销售订单的状态决定是否允许用户继续进行该销售订单
     * 的编辑操作
     * @param venditionRecordId 指定的销售订单ID
     * @return 订单状态码
     * @throws SQLException 
     */
    public String permitContinueOnVendition(Integer venditionRecordId) 
    throws SQLException
    {
        // If no order is found, vr is null and the status read throws NullPointerException; a null
        // status instead falls through to "permit".
        VenditionRecord vr = venditionRecordMan.selectByPrimaryKey(venditionRecordId);
        
        if ("waitaudit".equals(vr.getOrderStatus()))
        {
            return "forbid-waitaudit";
        }
        
        //保存该订单的到货日期
        ServletActionContext.getRequest().setAttribute("the_target_date", vr.getAchieveDate());
        
        return "permit";
    }

    public VenditionRecordMan getVenditionRecordMan()
    {
        return venditionRecordMan;
    }

    public void setVenditionRecordMan(VenditionRecordMan venditionRecordMan)
    {
        this.venditionRecordMan = venditionRecordMan;
    }

    public IConfigMan getConfigMan()
    {
        return configMan;
    }

    public void setConfigMan(IConfigMan configMan)
    {
        this.configMan = configMan;
    }
}
