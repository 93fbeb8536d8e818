/*
 * Bean for one common filter record row, with an Integer id, an operation sign, a referenced
 * Integer id and a superior username, each behind a plain getter and setter.
 * CommonFilterRecordDAOImpl builds instances holding only the id to look up or delete by key.
 */
package com.dorlalix.component.system.common.model;

public class CommonFilterRecord {
    /**
     * Kept as Integer rather than int, so a record used only as a key or not yet saved can leave
     * it null.
     */
    private Integer commonFilterRecordId;

    private String operationSign;

    private Integer fliterReferenceId;

    private String superiorUsername;

    public Integer getCommonFilterRecordId() {
        return commonFilterRecordId;
    }

    public void setCommonFilterRecordId(Integer commonFilterRecordId) {
        this.commonFilterRecordId = commonFilterRecordId;
    }

    public String getOperationSign() {
        return operationSign;
    }

    public void setOperationSign(String operationSign) {
        this.operationSign = operationSign;
    }

    public Integer getFliterReferenceId() {
        return fliterReferenceId;
    }

    public void setFliterReferenceId(Integer fliterReferenceId) {
        this.fliterReferenceId = fliterReferenceId;
    }

    public String getSuperiorUsername() {
        return superiorUsername;
    }

    public void setSuperiorUsername(String superiorUsername) {
        this.superiorUsername = superiorUsername;
    }
}
