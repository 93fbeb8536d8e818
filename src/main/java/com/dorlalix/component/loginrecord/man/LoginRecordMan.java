/*
 * Declares the operations on login record rows: insert, read, update and delete by an Integer
 * record id, the same operations by a LoginRecordVOExample filter, a count, and a paged query.
 * Every method declares SQLException, so callers must handle database failure.
 */
package com.dorlalix.component.loginrecord.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.loginrecord.model.LoginRecordVO;
import com.dorlalix.component.loginrecord.model.LoginRecordVOExample;

import java.sql.SQLException;
import java.util.List;

public interface LoginRecordMan {

    void insert(LoginRecordVO record) throws SQLException;

    int updateByPrimaryKey(LoginRecordVO record) throws SQLException;

    int updateByPrimaryKeySelective(LoginRecordVO record) throws SQLException;

    List selectByExample(LoginRecordVOExample example) throws SQLException;

    LoginRecordVO selectByPrimaryKey(Integer recordId) throws SQLException;

    int deleteByExample(LoginRecordVOExample example) throws SQLException;

    int deleteByPrimaryKey(Integer recordId) throws SQLException;

    int countByExample(LoginRecordVOExample example) throws SQLException;

    int updateByExampleSelective(LoginRecordVO record, LoginRecordVOExample example) throws SQLException;

    int updateByExample(LoginRecordVO record, LoginRecordVOExample example) throws SQLException;


    /**
     * Unlike selectByExample, which returns a raw List, this query also takes a Pages argument and
     * returns a Pages typed to LoginRecordVO.
     */
    public Pages<LoginRecordVO> queryLoginRecordList(LoginRecordVOExample example, Pages<LoginRecordVO> page)
                                                                                                             throws SQLException;

}
