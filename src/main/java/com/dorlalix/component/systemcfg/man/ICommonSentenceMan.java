package com.dorlalix.component.systemcfg.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.systemcfg.exception.CommonSentenceException;
import com.dorlalix.component.systemcfg.model.CommonSentenceVO;

import java.util.Map;

/**
 * Business access to common sentences. Every method turns a database failure into
 * CommonSentenceException. The int results are the DAO's row counts. An insert takes its id from
 * the key generator, which replaces any id already set on the object.
 */
public interface ICommonSentenceMan {
    /**
     * 增加常用语
     * @param commonSentenceVO
     * @return 影响行数
     * @throws CommonSentenceException
     */
    public int insertCommonSentence(CommonSentenceVO commonSentenceVO)throws CommonSentenceException;

    /**
     * 删除常用用语
     * @param ID
     * @return 更新行数
     * @throws CommonSentenceException
     */
    public int deleteCommonSentence(int ID)throws CommonSentenceException;

    /**
     * 更新常用用语
     * @param commonSentenceVO
     * @return 更新行数
     * @throws CommonSentenceException
     */
    public int updateCommonSentence(CommonSentenceVO commonSentenceVO)throws CommonSentenceException;

    /**
     * 获取常用用语
     * @param ID
     * @return
     * @throws CommonSentenceException
     */
    public CommonSentenceVO getCommonSentenceBySentenceId(int ID)throws CommonSentenceException;

    /**
     * 根据查询条件返回列表
     * 
     * @param conditionMap 查询条件
     * @param page 分页参数
     * @return 带翻页的查询结果
     * @throws CommonSentenceException
     */
    public Pages<CommonSentenceVO> queryCommonSentenceList(Map conditionMap, Pages<CommonSentenceVO> page)throws CommonSentenceException;
}
