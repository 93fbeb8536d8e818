/*
 * Service layer for information records that keeps their attachments in step through a file upload
 * DAO. Attachments are linked by annex type "InformationFile" plus the record id as annex number.
 * Reads attach an annex count to each returned record, deletes remove the matching upload rows,
 * and the request-aware update stores uploads held in the session under the record's id.
 * SQLException from the DAOs is logged and rethrown as InformationException with the cause kept.
 * Both DAOs must be injected through their setters first.
 */
package com.dorlalix.component.systemcfg.man.impl;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.CommonUtil;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.systemcfg.dao.IInformationDAO;
import com.dorlalix.component.systemcfg.exception.InformationException;
import com.dorlalix.component.systemcfg.man.IInformationMan;
import com.dorlalix.component.systemcfg.model.InformationVO;
import com.dorlalix.component.upload.dao.FileUploadDAO;
import com.dorlalix.component.upload.model.FileUploadVO;
import com.dorlalix.component.upload.model.FileUploadVOExample;
import com.dorlalix.util.Toolkit;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class InformationMan extends BaseMan implements IInformationMan{
    
    private IInformationDAO informationDAO;
    /**
     * Used only for attachment rows: counting them per record, inserting session uploads, and
     * deleting them along with their record.
     */
    private FileUploadDAO fileUploadDAO;
   
    
    
    public FileUploadDAO getFileUploadDAO() {
        return fileUploadDAO;
    }


    public void setFileUploadDAO(FileUploadDAO fileUploadDAO) {
        this.fileUploadDAO = fileUploadDAO;
    }


    public IInformationDAO getInformationDAO() {
        return informationDAO;
    }


    public void setInformationDAO(IInformationDAO informationDAO) {
        this.informationDAO = informationDAO;
    }

    public InformationMan() {
        super();
    }

    /**
     * Deletes the record first, then every upload row whose annex type is InformationFile and
     * whose annex number is the id as text; for example, id 42 matches annex number "42". The
     * returned count is only the information delete's, and the attachment delete's count is
     * dropped.
     */
    public int deleteInformationVO(int id) throws InformationException {
        try {
            int result = informationDAO.deleteInformationVO(id);
            FileUploadVOExample example = new FileUploadVOExample();
            FileUploadVOExample.Criteria criteria = example.createCriteria();
            String annexType = "InformationFile";
            criteria.andAnnexTypeEqualTo(annexType);
            criteria.andAnnexNumberEqualTo(id + "");
            fileUploadDAO.deleteByExample(example);
            return result;
        } catch (SQLException ex) {
            logger.error("删除后信息出错："+ex.getMessage(),ex);
            throw new InformationException("删除后信息出错",ex);
        }
    }

    /**
     * 获取最近的一条信息
     * @return
     * @throws InformationException
     */
    public InformationVO getLastInformation() throws Exception {
        try {
            InformationVO information = informationDAO.getLastInformation();
            // Fills in the attachment count; a null result from the DAO passes through unchanged
            // because getAnnexCount returns early.
            getAnnexCount(information);
            return information;
        } catch (SQLException ex) {
            logger.error("删除后信息出错："+ex.getMessage(),ex);
            throw new InformationException("删除后信息出错",ex);
        }
    }
    
    public InformationVO getInformationById(int id) throws InformationException {
        try {
            InformationVO information = informationDAO.getInformationVOById(id);
            getAnnexCount(information);

            return information;
        } catch (SQLException ex) {
            logger.error("根据ID获取信息："+ex.getMessage(),ex);
            throw new InformationException("根据ID获取信息",ex);
        }
    }
    /**
     * Sets annexCount from a count query keyed by annex type and the record id; it skips null so
     * that lookups which find nothing still return null.
     */
    private void getAnnexCount(InformationVO information) {
        if (information == null) {
            return;
        }
        Map map = new HashMap();
        map.put("annexType", "InformationFile");
        map.put("annexNumber", information.getId());
        Integer annexCount = fileUploadDAO.selectCountByAnnexMark(map);
        information.setAnnexCount(annexCount);
    }



    public int insertInformationVO(InformationVO informationVO) throws InformationException {
        try {
            // The new id comes from the Toolkit key generator under "Information", and the timer
            // is stamped with the current time; both overwrite any values the caller set.
            int id = Toolkit.getInstance().getNextKey("Information");
            informationVO.setId(id);
            informationVO.setTimer(CommonUtil.getCurTimestamp());
            return informationDAO.insertInformationVO(informationVO);   
        } catch (SQLException ex) {
            logger.error("插入信息："+ex.getMessage(),ex);
            throw new InformationException("插入信息",ex);
        }
    }
    
    public int insertInformationVO(InformationVO informationVO,HttpServletRequest request) throws InformationException{
        try {
            informationVO.setTimer(CommonUtil.getCurTimestamp());
            // Unlike the one-argument insert, the caller supplies the id here. The record is
            // inserted only if no row with that id is found, or the found row's id is 0 or less.
            int id = informationVO.getId() ;
            InformationVO result  =   informationDAO.getInformationVOById(id);
        	if( result!=null && result.getId()>0 ){
        	    return 3; //已经存在
        	}else{
        	    informationDAO.insertInformationVO(informationVO);
        	    return 1;// 插入正常
        	}
            
    	} catch (SQLException ex) {
    	    logger.error("插入信息："+ex.getMessage(),ex);
            throw new InformationException("插入信息",ex);
    	} 
    }

    public Pages<InformationVO> queryInformationList(Map conditionMap, Pages<InformationVO> page) throws InformationException {
       
        try {
            Pages<InformationVO> informationPage = informationDAO.queryInformationList(conditionMap, page);
            // One count query per row: a page of 20 records costs 20 extra calls to
            // selectCountByAnnexMark.
            for ( InformationVO information : informationPage.getRoot() ) {
                getAnnexCount(information);
            }

            return informationPage;
        } catch (SQLException ex) {
            logger.error("根据条件查询列表："+ex.getMessage(),ex);
            throw new InformationException("根据条件查询列表",ex);
        }
    }

    /**
     * Plain update with no attachment handling; fileNames stays as the caller set it.
     */
    public int updateInformationVO(InformationVO informationVO) throws InformationException {
        try {
            return informationDAO.updateInformationVO(informationVO);
        } catch (SQLException ex) {
            logger.error("更新信息："+ex.getMessage(),ex);
            throw new InformationException("更新信息",ex);
        }
    }
    
    public int updateInformationVO(InformationVO informationVO,HttpServletRequest request) throws InformationException {
        try {
            HttpSession session = request.getSession();
            // Uploads are read from the session attribute fileUploadList; each one is tagged with
            // this record's id as annex number and inserted before the record itself is updated.
            List<FileUploadVO> uploadList = (List<FileUploadVO>) session.getAttribute("fileUploadList");
            String annexNumber = Integer.toString(informationVO.getId());
            String fileName = "";
            if(null != uploadList && uploadList.size()>0){
                for (FileUploadVO fileUploadVO : uploadList ) {
                fileUploadVO.setAnnexNumber(annexNumber);
                // Names are joined with no separator, so "a.doc" and "b.pdf" give "a.docb.pdf";
                // with no uploads, fileNames is set to "".
                fileName = fileName + fileUploadVO.getAnnexRealName();
                fileUploadDAO.insert(fileUploadVO);
                }
            }
            informationVO.setFileNames(fileName);
            return informationDAO.updateInformationVO(informationVO);
        } catch (SQLException ex) {
            logger.error("更新信息："+ex.getMessage(),ex);
            throw new InformationException("更新信息",ex);
        }
    }
   
    /**
     * Same annex-count enrichment as queryInformationList, but with no try/catch, since the DAO
     * method used here throws no checked SQLException.
     */
    public  Pages<InformationVO> queryInformationByType(Pages page,int typeid) {
        Pages<InformationVO> informationPage = informationDAO.queryInformationByType(page, typeid);
        for ( InformationVO information : informationPage.getRoot() ) {
            getAnnexCount(information);
        }

        return informationPage;
    }

}
