/*
 * Service contract for attachment records. It offers thin CRUD and count calls, plus upload, which
 * saves session-held records under a numeric key, and getAnnexCount.
 */
package com.dorlalix.component.upload.man;

import com.dorlalix.component.upload.exception.FileUploadException;
import com.dorlalix.component.upload.model.FileUploadVO;
import com.dorlalix.component.upload.model.FileUploadVOExample;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

public interface IFileUploadMan
{
    int updateByPrimaryKey(FileUploadVO vo);

    int updateByPrimaryKeySelective(FileUploadVO vo);

    List selectByExample(FileUploadVOExample example); 

    FileUploadVO selectByPrimaryKey(Integer uploadId);
    
    int  deleteByPrimaryKey(Integer uploadId);
    
    /**
     * Despite its name, this overload deletes by example criteria, not by id.
     */
    int  deleteByPrimaryKey(FileUploadVOExample example);
 
    void insert(FileUploadVO vo);

    public void upload(HttpServletRequest request, int currKey) throws FileUploadException;

    int countByExample(FileUploadVOExample example);
    
    /**
     * Counts the records whose annex type and annex number both match.
     */
    public int getAnnexCount(String annexType, int annexNumber);
}
