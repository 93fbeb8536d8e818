/*
 * Service layer for attachment records that delegates to an injected FileUploadDAO. Most methods
 * wrap the DAO call in try/catch, log the error and rethrow it as FileUploadException. That
 * exception must be unchecked, because selectByExample throws it without a throws clause.
 * countByExample, getAnnexCount and the example delete pass DAO errors straight through. upload is
 * the one method with its own logic: it moves pending records from the HTTP session into storage
 * under a given key.
 */
package com.dorlalix.component.upload.man.impl;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.component.upload.dao.FileUploadDAO;
import com.dorlalix.component.upload.exception.FileUploadException;
import com.dorlalix.component.upload.man.IFileUploadMan;
import com.dorlalix.component.upload.model.FileUploadVO;
import com.dorlalix.component.upload.model.FileUploadVOExample;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class FileUploadMan extends BaseMan implements IFileUploadMan
{
    /**
     * Set through the setter before any DAO-backed call.
     */
    private FileUploadDAO fileUploadDAO;

    public FileUploadDAO getFileUploadDAO()
    {
        return fileUploadDAO;
    }

    public void setFileUploadDAO(FileUploadDAO fileUploadDAO)
    {
        this.fileUploadDAO = fileUploadDAO;
    }

    public void insert(FileUploadVO vo) throws FileUploadException
    {
        try
        {
            fileUploadDAO.insert(vo);
        }
        catch (Exception e)
        {
            logger.error("删除后信息出错：" + e.getMessage(), e);
            throw new FileUploadException("删除后信息出错", e);
        }
    }

    public void upload(HttpServletRequest request, int currKey) throws FileUploadException
    {
        try
        {
            HttpSession session = request.getSession();
            // Pending records are read from the session attribute fileUploadList, and a null
            // attribute means there is nothing to save.
            List<FileUploadVO> uploadList = (List<FileUploadVO>) session.getAttribute("fileUploadList");
            // The key becomes the annex number of every record in the list; for example, currKey
            // 42 gives "42".
            String annexNumber = Integer.toString(currKey);

            if (uploadList != null)
            {
                for (FileUploadVO VO : uploadList)
                {
                    VO.setAnnexNumber(annexNumber);
                    fileUploadDAO.insert(VO);
                }
            }
            // Removal also runs when the list was null. An insert failure jumps to the catch first
            // and leaves the list in the session, and records inserted before the failure are not
            // undone by this method.
            session.removeAttribute("fileUploadList");
        }
        catch (Exception e)
        {
            logger.error("附件上传：" + e.getMessage(), e);
            throw new FileUploadException("附件上传", e);
        }
    }

    public int updateByPrimaryKey(FileUploadVO vo) throws FileUploadException
    {
        try
        {
            fileUploadDAO.updateByPrimaryKey(vo);
            // Returns 0 whatever row count the DAO reports, and the same holds for the selective
            // update and the key delete.
            return 0;
        }
        catch (Exception e)
        {
            logger.error("修改附件信息出错：" + e.getMessage(), e);
            throw new FileUploadException("修改附件信息出错", e);
        }
    }

    public int updateByPrimaryKeySelective(FileUploadVO vo) throws FileUploadException
    {
        try
        {
            fileUploadDAO.updateByPrimaryKeySelective(vo);
            return 0;
        }
        catch (Exception e)
        {
            logger.error("修改附件信息出错：" + e.getMessage(), e);
            throw new FileUploadException("修改附件信息出错", e);
        }
    }

    public FileUploadVO selectByPrimaryKey(Integer uploadId) throws FileUploadException
    {
        try
        {
            return fileUploadDAO.selectByPrimaryKey(uploadId);
        }
        catch (Exception e)
        {
            logger.error("索引附件信息出错：" + e.getMessage(), e);
            throw new FileUploadException("索引附件信息出错", e);
        }
    }

    public int deleteByPrimaryKey(Integer uploadId) throws FileUploadException
    {
        try
        {
            fileUploadDAO.deleteByPrimaryKey(uploadId);
            return 0;
        }
        catch (Exception e)
        {
            logger.error("删除附件信息出错：" + e.getMessage(), e);
            throw new FileUploadException("删除附件信息出错", e);
        }
    }

    /**
     * When the query throws, the error is logged and rethrown as FileUploadException.
     */
    public List selectByExample(FileUploadVOExample example)
    {
        try
        {
            return fileUploadDAO.selectByExample(example);
        }
        catch (Exception e)
        {
            logger.error("查询附件信息：" + e.getMessage(), e);
            throw new FileUploadException("查询附件信息", e);
        }
    }

    public int countByExample(FileUploadVOExample example)
    {
        return (fileUploadDAO.countByExample(example));
    }

    public int getAnnexCount(String annexType, int annexNumber)
    {
        FileUploadVOExample example = new FileUploadVOExample();
        FileUploadVOExample.Criteria criteria = example.createCriteria();
        // The int is turned into a string by concatenation, so 7 becomes "7", matching the String
        // annex number that upload stores.
        criteria.andAnnexNumberEqualTo(annexNumber + "");
        criteria.andAnnexTypeEqualTo(annexType);
        int annexCount = fileUploadDAO.countByExample(example);
        return annexCount;
    }

    @Override
    public int deleteByPrimaryKey(FileUploadVOExample example) {
        // Deletes every row matching the example and returns the DAO's row count, unlike the id
        // delete, which returns 0.
        return (fileUploadDAO.deleteByExample(example));
    }

}
