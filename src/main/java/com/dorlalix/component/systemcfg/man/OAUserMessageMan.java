package com.dorlalix.component.systemcfg.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.systemcfg.model.OAUserMessage;
import com.dorlalix.component.systemcfg.model.OAUserMessageExample;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * User message board. The example-based methods take OAUserMessageExample criteria, and the
 * Selective variants are named for updating only chosen fields. Unlike the other managers in this
 * package, selectOAUserMessages takes the page first and the condition map second.
 * inserReferSuggest and deleteOAUserMessage report their outcome as a String rather than a row
 * count.
 */
public interface OAUserMessageMan
{
    /**
     * 插入新的留言
     * @param userMessage OAUserMessage对象
     */
    public void insert(OAUserMessage userMessage);

    /**
     * 根据主键更新
     * @param parameter OAUserMessage对象
     * @return
     */
    public int updateByPrimaryKey(OAUserMessage parameter);

    /**
     * 根据选择，主键更新指定字段信息
     * @param parameter OAUserMessage对象
     * @return
     */
    public int updateByPrimaryKeySelective(OAUserMessage parameter);

    /**
     * 根据条件examle查询
     * @param example OAUserMessageExample对象
     * @return
     */
    public List selectByExample(OAUserMessageExample example);

    /**
     * 根据ID查询
     * @param id
     * @return
     */
    public OAUserMessage selectByPrimaryKey(Integer id);

    /**
     * 根据example删除留言
     * @param example
     * @return
     */
    public int deleteByExample(OAUserMessageExample example);

    /**
     * 根据主键删除留言
     * @param id
     * @return
     */
    public int deleteByPrimaryKey(Integer id);

    /**
     * 根据查询条件得到符合条件的数目
     * @param example
     * @return
     */
    public int countByExample(OAUserMessageExample example);

    /**
     * 根据选择更新符合条件的的信息
     * @param record
     * @param example
     * @return
     */
    public int updateByExampleSelective(OAUserMessage record, OAUserMessageExample example);

    /**
     * 根据example，更新
     * @param record
     * @param example
     * @return
     */
    public int updateByExample(OAUserMessage record, OAUserMessageExample example);

    /**
     * 插入参考意见
     * @param record OAUserMessage对象
     * @return
     */
    public String inserReferSuggest(OAUserMessage record) throws Exception;

    /**
     * 根据查询条件分页查询留言列表信息
     * 
     * @param page 分页参数
     * @param conditionMap 查询条件
     * @return 带翻页的查询结果
     * @throws Exception
     */
    public Pages<OAUserMessage> selectOAUserMessages(Pages<OAUserMessage> page, Map<String, Object> conditionMap) throws Exception;

    /**
     * 查询指定留言相关的信息
     * @param id 留言ID
     * @return
     */
    public OAUserMessage selectMessageDetails(int id) throws Exception;

    /**
     * 当前系统管理员未回复用户留言的相关条数以及所占留言总条数的比例
     * @return Map<String, Integer> map
     */
    public Map<String, Integer> countRepliedMessages(HttpServletRequest request) throws Exception;

    /**
     * 根据留言Id删除用户留言
     * @param OAUserMessageId
     * @return
     */
    public String deleteOAUserMessage(int OAUserMessageId) throws Exception;
}
