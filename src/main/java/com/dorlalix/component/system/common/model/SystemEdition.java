package com.dorlalix.component.system.common.model;

import com.dorlalix.common.model.BaseVO;

/**
 * 系统版本号
 */

public class SystemEdition extends BaseVO {
    /**
     * Field systemSign.
     */
    private String systemSign;

    /**
     * Field systemVersion.
     */
    private String systemVersion;

    /**
     * get the SystemSign
     * 
     * @return String
     */
    public String getSystemSign() {
        return systemSign;
    }

    /**
     * set the systemSign
     * 
     * @param systemSign
     */
    public void setSystemSign(String systemSign) {
        this.systemSign = systemSign;
    }

    /**
     * get the SystemVersion
     * 
     * @return String
     */
    public String getSystemVersion() {
        return systemVersion;
    }

    /**
     * set the SystemVersion
     * 
     * @param systemVersion
     */
    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

}
