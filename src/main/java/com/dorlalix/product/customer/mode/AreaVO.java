/*
 * Carries one area_info row as private fields behind getter and setter pairs. No accessor checks,
 * converts or copies a value, so each setter keeps exactly what it is given, null included.
 * parentAreaName and url travel with the object for the page only.
 */
package com.dorlalix.product.customer.mode;

import com.dorlalix.common.model.BaseVO;

/**
 * Row object for area_info: one sales area in the area tree.
 */
public class AreaVO extends BaseVO {

    /** 区域ID */
    private Integer areaId;

    /** 上级区域ID，根区域为 -1 */
    private Integer parentId;

    /** 区域编码，上级编码加两位序号 */
    private String areaCode;

    /** 区域名称 */
    private String areaName;

    /** 排序号 */
    private Integer sortId;

    /** 上级区域名称，只用于页面，不存库 */
    private String parentAreaName;

    /** 树节点链接，只用于页面，不存库 */
    private String url;

    public Integer getAreaId() {
        return areaId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    /**
     * parentId refers to the areaId of another row, which is how AreaVOExample.andParentIdEqualTo
     * picks out the rows under one area.
     */
    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    /**
     * areaCode is a String, so any leading zeros in a code are kept as written.
     */
    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Integer getSortId() {
        return sortId;
    }

    public void setSortId(Integer sortId) {
        this.sortId = sortId;
    }

    public String getParentAreaName() {
        return parentAreaName;
    }

    public void setParentAreaName(String parentAreaName) {
        this.parentAreaName = parentAreaName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
