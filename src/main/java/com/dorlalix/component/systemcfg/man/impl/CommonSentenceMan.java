/*
 * Service layer for common sentences that forwards each call to an injected DAO. Each method
 * catches SQLException, logs it with its message and rethrows it as CommonSentenceException with
 * the cause kept, so callers see one exception type. Inserts first draw a new id from the Toolkit
 * key generator. The DAO must be set through the setter before any method runs.
 */
package com.dorlalix.component.systemcfg.man.impl;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.systemcfg.dao.ICommonSentenceDAO;
import com.dorlalix.component.systemcfg.exception.CommonSentenceException;
import com.dorlalix.component.systemcfg.man.ICommonSentenceMan;
import com.dorlalix.component.systemcfg.model.CommonSentenceVO;
import com.dorlalix.util.Toolkit;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public class CommonSentenceMan extends BaseMan implements ICommonSentenceMan{

    /**
     * Set by setCommonSentenceDAO and null until then, so every service call before injection
     * fails with NullPointerException.
     */
    private ICommonSentenceDAO commonSentenceDAO;

    public ICommonSentenceDAO getCommonSentenceDAO() {
        return commonSentenceDAO;
    }


    public void setCommonSentenceDAO(ICommonSentenceDAO commonSentenceDAO) {
        this.commonSentenceDAO = commonSentenceDAO;
    }

    public CommonSentenceMan() {
        super();
    }

    /**
     * Returns the DAO's count unchanged; an id that matches nothing is not treated as an error
     * here.
     */
    public int deleteCommonSentence(int ID) throws CommonSentenceException {
        try {
            return commonSentenceDAO.deleteCommonSentence(ID);
        } catch (SQLException ex) {
            logger.error("删除后常用短语出错:" + ex.getMessage(), ex);
            throw new CommonSentenceException("删除后常用短语出错", ex);
        }
    }

    public CommonSentenceVO getCommonSentenceBySentenceId(int ID) throws
            CommonSentenceException {
        try {
            return commonSentenceDAO.getCommonSentenceVOBySentenceId(ID);
        } catch (SQLException ex) {
            logger.error("根据ID获取常用短语:" + ex.getMessage(), ex);
            throw new CommonSentenceException("根据ID获取常用短语", ex);
        }
    }

    public int insertCommonSentence(CommonSentenceVO commonSentenceVO) throws CommonSentenceException {
        try {
          // The id is written into the caller's VO before the DAO insert, so the caller can read
          // it afterwards; if the insert throws SQLException, the VO still holds the id that was
          // drawn.
          int id = Toolkit.getInstance().getNextKey("CommonSentence");
          commonSentenceVO.setSentenceId(id);
          return commonSentenceDAO.insertCommonSentence(commonSentenceVO);
        } catch (SQLException ex) {
            logger.error("插入常用短语：" + ex.getMessage(), ex);
            throw new CommonSentenceException("插入常用短语", ex);
        }
    }

    public Pages<CommonSentenceVO> queryCommonSentenceList(Map conditionMap, Pages<CommonSentenceVO> page) throws CommonSentenceException {
        try {
          return commonSentenceDAO.queryCommonSentenceList(conditionMap, page);
        } catch (SQLException ex) {
           logger.error("根据条件查询列表：" + ex.getMessage(), ex);
           throw new CommonSentenceException("根据条件查询列表", ex);
        }
    }

    public int updateCommonSentence(CommonSentenceVO commonSentenceVO) throws CommonSentenceException {
        try {
            return commonSentenceDAO.updateCommonSentence(commonSentenceVO);
        } catch (SQLException ex) {
          logger.error("更改常用信息：" + ex.getMessage(), ex);
          throw new CommonSentenceException("更改常用信息", ex);
        }
    }
    
    /**
     * This method is not part of ICommonSentenceMan, so callers must hold the concrete class to
     * look sentences up by type.
     */
    public  List<CommonSentenceVO>  getCommonSentenceVOByType(int type) throws
    CommonSentenceException{
    	try {
			 return commonSentenceDAO.getCommonSentenceVOByType(type);
		} catch (SQLException ex) {
			logger.error("常用信息读取出错："+ex.getMessage(),ex);
			throw new CommonSentenceException("常用信息读取出错",ex);
		}
    }
}
