/*
 * Implements the upload DAO by handing each call to Spring's SqlMapClientTemplate, which runs a
 * named iBATIS statement in the file_upload_info namespace. Each statement takes a single
 * parameter object. Key-based methods therefore wrap the id in a fresh FileUploadVO, and
 * update-by-example methods wrap the record and criteria in one UpdateByExampleParms. A
 * SqlMapClient must be injected into the inherited support class before any method runs.
 */
package com.dorlalix.component.upload.dao.impl;

import com.dorlalix.component.upload.dao.FileUploadDAO;
import com.dorlalix.component.upload.model.FileUploadVO;
import com.dorlalix.component.upload.model.FileUploadVOExample;

import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class FileUploadDAOImpl extends SqlMapClientDaoSupport implements FileUploadDAO
{

    public FileUploadDAOImpl()
    {
        super();
    }

    public void insert(FileUploadVO record)
    {
        getSqlMapClientTemplate().insert("file_upload_info.abatorgenerated_insert", record);
    }

    public int updateByPrimaryKey(FileUploadVO record)
    {
        int rows = getSqlMapClientTemplate().update("file_upload_info.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    public int updateByPrimaryKeySelective(FileUploadVO record)
    {
        int rows = getSqlMapClientTemplate().update("file_upload_info.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    public List selectByExample(FileUploadVOExample example)
    {
        List list = getSqlMapClientTemplate().queryForList("file_upload_info.abatorgenerated_selectByExample", example);
        return list;
    }

    public FileUploadVO selectByPrimaryKey(Integer uploadId)
    {
        // Only uploadId is set on this key object, so the statement has just the id to bind.
        FileUploadVO key = new FileUploadVO();
        key.setUploadId(uploadId);
        FileUploadVO record = (FileUploadVO) getSqlMapClientTemplate().queryForObject("file_upload_info.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }
    
    public int selectCountByAnnexMark(Map map){
    	// The result is cast to Integer and unboxed on return, so the statement must yield one
    	// numeric value.
    	Integer count = (Integer) getSqlMapClientTemplate().queryForObject("file_upload_info.selectCountByAnnexMark", map);
		return count;
    }

    public int deleteByExample(FileUploadVOExample example)
    {
        int rows = getSqlMapClientTemplate().delete("file_upload_info.abatorgenerated_deleteByExample", example);
        return rows;
    }

    public int deleteByPrimaryKey(Integer uploadId)
    {
        FileUploadVO key = new FileUploadVO();
        key.setUploadId(uploadId);
        int rows = getSqlMapClientTemplate().delete("file_upload_info.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    public int countByExample(FileUploadVOExample example)
    {
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("file_upload_info.abatorgenerated_countByExample", example);
        return count.intValue();
    }

    public int updateByExampleSelective(FileUploadVO record, FileUploadVOExample example)
    {
        // The record and the example's criteria travel together here: the statement reaches the
        // record through getRecord and the criteria through the members inherited from
        // FileUploadVOExample.
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("file_upload_info.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    public int updateByExample(FileUploadVO record, FileUploadVOExample example)
    {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        // Non-selective variant that differs from the method above only in its statement id.
        int rows = getSqlMapClientTemplate().update("file_upload_info.abatorgenerated_updateByExample", parms);
        return rows;
    }

    /**
     * Carries the record to write together with the example's criteria
     * as the parameter object of the update-by-example statements.
     */
    private static class UpdateByExampleParms extends FileUploadVOExample
    {

        /**
         * Kept as Object, and the statement reads its properties through getRecord.
         */
        private Object record;

        public UpdateByExampleParms(Object record, FileUploadVOExample example)
        {
            // Hands the example to the FileUploadVOExample constructor, so the criteria side of
            // this parameter comes from the given example.
            super(example);
            this.record = record;
        }

        public Object getRecord()
        {
            return record;
        }
    }
}
