/*
 * Plain holder for a province code and name, both strings, stored and returned exactly as set with
 * no checks.
 */
package com.dorlalix.product.online.model;

/**
 * 省份
 */
public class ProvinceRecord {
    /**
     * 省份编码
     */
    private String provinceCode;

    /**
     * 省份名称
     */
    private String provinceName;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
