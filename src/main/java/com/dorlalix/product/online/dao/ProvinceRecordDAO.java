/*
 * Declares persistence operations for province records keyed by a String province code: insert,
 * read, update and delete by primary key, plus select, count, update and delete filtered by a
 * ProvinceRecordExample. ProvinceRecordDAOImpl implements them.
 */
package com.dorlalix.product.online.dao;

import com.dorlalix.product.online.model.ProvinceRecord;
import com.dorlalix.product.online.model.ProvinceRecordExample;

import java.util.List;

public interface ProvinceRecordDAO {
    void insert(ProvinceRecord record);

    int updateByPrimaryKey(ProvinceRecord record);

    int updateByPrimaryKeySelective(ProvinceRecord record);

    List selectByExample(ProvinceRecordExample example);

    ProvinceRecord selectByPrimaryKey(String provinceCode);

    int deleteByExample(ProvinceRecordExample example);

    int deleteByPrimaryKey(String provinceCode);

    int countByExample(ProvinceRecordExample example);

    int updateByExampleSelective(ProvinceRecord record, ProvinceRecordExample example);

    int updateByExample(ProvinceRecord record, ProvinceRecordExample example);
}
