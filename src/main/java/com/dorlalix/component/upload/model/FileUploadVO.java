/*
 * Holds one attachment record for persistence, keyed by uploadId and tied to a parent entity by
 * annexType and annexNumber. It also carries upload input: lists of files, their file names,
 * content types and remarks, and a short store path. The list accessors use singular names, so
 * bean-property binding sees them as uploadFile, uploadFileFileName, uploadFileContentType and
 * remark, not as the field names.
 */
package com.dorlalix.component.upload.model;

import com.dorlalix.common.model.BaseVO;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUploadVO extends BaseVO
{
    /**
     * Primary key; selectByPrimaryKey and deleteByPrimaryKey in the DAO build a VO with only this
     * field set.
     */
    private Integer uploadId;

    private String annexType;

    /**
     * Stored as a String, while the manager fills it from an int key via Integer.toString or
     * string concatenation, so counts match only on the exact decimal text.
     */
    private String annexNumber;

    private String annexRealName;

    private String annexUrl;

    private String annexRemark;

    private String annexSuffix;
    
    private String annexSize;
    
    private String superiorUsername;
    
    /**
     * The lists start empty, so the getters return non-null until a setter replaces them; the
     * setters store the passed list itself, including null.
     */
    private List<File> uploadFiles = new ArrayList<File>();

    private List<String> uploadFileFileNames = new ArrayList<String>();

    private List<String> uploadFileContentTypes = new ArrayList<String>();
    
    /**
     * Per-file remarks, kept apart from the single-string annexRemark.
     */
    private List<String> remarks = new ArrayList<String>();
    
    private String storeShortPath;

    public Integer getUploadId()
    {
        return uploadId;
    }

    public void setUploadId(Integer uploadId)
    {
        this.uploadId = uploadId;
    }

    public String getAnnexType()
    {
        return annexType;
    }

    public void setAnnexType(String annexType)
    {
        this.annexType = annexType;
    }

    public String getAnnexNumber()
    {
        return annexNumber;
    }

    public void setAnnexNumber(String annexNumber)
    {
        this.annexNumber = annexNumber;
    }

    public String getAnnexRealName()
    {
        return annexRealName;
    }

    public void setAnnexRealName(String annexRealName)
    {
        this.annexRealName = annexRealName;
    }

    public String getAnnexUrl()
    {
        return annexUrl;
    }

    public void setAnnexUrl(String annexUrl)
    {
        this.annexUrl = annexUrl;
    }

    public String getAnnexSuffix()
	{
		return annexSuffix;
	}

	public void setAnnexSuffix(String annexSuffix)
	{
		this.annexSuffix = annexSuffix;
	}

	public String getAnnexSize()
	{
		return annexSize;
	}

	public void setAnnexSize(String annexSize)
	{
		this.annexSize = annexSize;
	}

	public String getAnnexRemark() {
		return annexRemark;
	}

	/**
	 * Returns the live list, so callers adding to it change this object.
	 */
	public List<String> getRemark() {
		return remarks;
	}

	public void setRemark(List<String> remark) {
		this.remarks = remark;
	}

	public String getStoreShortPath() {
		return storeShortPath;
	}

	public void setStoreShortPath(String storeShortPath) {
		this.storeShortPath = storeShortPath;
	}

	public List<String> getUploadFileContentType()
    {
        return uploadFileContentTypes;
    }

    public void setUploadFileContentType(List<String> uploadFileContentType)
    {
        this.uploadFileContentTypes = uploadFileContentType;
    }

    public List<String> getUploadFileFileName()
    {
        return uploadFileFileNames;
    }

    public void setUploadFileFileName(List<String> uploadFileFileName)
    {
        this.uploadFileFileNames = uploadFileFileName;
    }

    public List<File> getUploadFile()
    {
        return uploadFiles;
    }

    public void setUploadFile(List<File> uploadFile)
    {
        this.uploadFiles = uploadFile;
    }

	public void setAnnexRemark(String annexRemark) {
		this.annexRemark = annexRemark;
	}
	
	public String getSuperiorUsername() {
		return superiorUsername;
	}

	public void setSuperiorUsername(String superiorUsername) {
		this.superiorUsername = superiorUsername;
	}
}
