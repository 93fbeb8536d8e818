/*
 * Declares the persistence operations on attachment upload records: insert, key-based and
 * example-based select, update, delete and count. Example methods take criteria built on
 * FileUploadVOExample, and key methods take the Integer uploadId.
 */
package com.dorlalix.component.upload.dao;

import com.dorlalix.component.upload.model.FileUploadVO;
import com.dorlalix.component.upload.model.FileUploadVOExample;

import java.util.List;
import java.util.Map;

public interface FileUploadDAO
{
    void insert(FileUploadVO record);

    int updateByPrimaryKey(FileUploadVO record);

    /**
     * Takes a raw Map whose keys must match the parameters of the mapped count statement.
     */
    int selectCountByAnnexMark(Map map);

    int updateByPrimaryKeySelective(FileUploadVO record);

    List selectByExample(FileUploadVOExample example);

    FileUploadVO selectByPrimaryKey(Integer uploadId);

    int deleteByExample(FileUploadVOExample example);

    int deleteByPrimaryKey(Integer uploadId);

    int countByExample(FileUploadVOExample example);

    int updateByExampleSelective(FileUploadVO record, FileUploadVOExample example);

    int updateByExample(FileUploadVO record, FileUploadVOExample example);
}
