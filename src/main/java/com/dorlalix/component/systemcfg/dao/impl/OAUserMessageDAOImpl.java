/*
 * Provides create, read, update and delete access to user message rows through Spring's
 * SqlMapClientTemplate and statements in the oa_user_message namespace. It follows the same
 * primary-key and example-based pattern, with an example object carrying criteria for matching,
 * counting, updating or deleting rows. The update-by-example methods bundle the record and the
 * example into one parameter object. A further paged query runs a count statement and then a list
 * statement with one filter map. It fills the caller's Pages object and returns that same object.
 */
package com.dorlalix.component.systemcfg.dao.impl;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.systemcfg.dao.OAUserMessageDAO;
import com.dorlalix.component.systemcfg.model.OAUserMessage;
import com.dorlalix.component.systemcfg.model.OAUserMessageExample;

import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * A SqlMapClient must be injected into SqlMapClientDaoSupport before use. The template converts
 * SQLException into Spring's unchecked DataAccessException.
 */
public class OAUserMessageDAOImpl extends SqlMapClientDaoSupport implements OAUserMessageDAO {

    public void insert(OAUserMessage record) {
        // Anything the insert returns, such as a generated key, is dropped, since the method is
        // void.
        getSqlMapClientTemplate().insert("oa_user_message.abatorgenerated_insert", record);
    }

    public int updateByPrimaryKey(OAUserMessage record) {
        int rows = getSqlMapClientTemplate().update("oa_user_message.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    public int updateByPrimaryKeySelective(OAUserMessage record) {
        int rows = getSqlMapClientTemplate().update("oa_user_message.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    public List selectByExample(OAUserMessageExample example) {
        List list = getSqlMapClientTemplate().queryForList("oa_user_message.abatorgenerated_selectByExample", example);
        return list;
    }

    public OAUserMessage selectByPrimaryKey(Integer oaUserMessageId) {
        // The id is wrapped in an otherwise empty message object so the statement gets a parameter
        // with only the key set.
        OAUserMessage key = new OAUserMessage();
        key.setOaUserMessageId(oaUserMessageId);
        OAUserMessage record = (OAUserMessage) getSqlMapClientTemplate().queryForObject("oa_user_message.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    public int deleteByExample(OAUserMessageExample example) {
        int rows = getSqlMapClientTemplate().delete("oa_user_message.abatorgenerated_deleteByExample", example);
        return rows;
    }

    public int deleteByPrimaryKey(Integer oaUserMessageId) {
        OAUserMessage key = new OAUserMessage();
        key.setOaUserMessageId(oaUserMessageId);
        int rows = getSqlMapClientTemplate().delete("oa_user_message.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    public int countByExample(OAUserMessageExample example) {
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("oa_user_message.abatorgenerated_countByExample", example);
        // Converts the Integer returned by the count statement into a plain int.
        return count.intValue();
    }

    public int updateByExampleSelective(OAUserMessage record, OAUserMessageExample example) {
        // An iBATIS update takes one parameter object, so the values to write and the criteria for
        // choosing rows travel together.
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("oa_user_message.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    public int updateByExample(OAUserMessage record, OAUserMessageExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("oa_user_message.abatorgenerated_updateByExample", parms);
        return rows;
    }

    /**
     * A subclass of the example type that keeps the criteria passed to its constructor and adds
     * the record through getRecord, so both are available in one object.
     */
    private static class UpdateByExampleParms extends OAUserMessageExample {
        private Object record;

        public UpdateByExampleParms(Object record, OAUserMessageExample example) {
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }

	/**
	 * The same map is used as the parameter for the count statement and the list statement, so
	 * both apply the same filter.
	 */
	@SuppressWarnings( "unchecked" )
	public Pages<OAUserMessage> selectOAUserMessages( Pages<OAUserMessage> page, Map<String, Object> map )throws Exception 
	{
		try 
		{
			// The total is stored before the list query runs, so if the list query fails the
			// caller's page already holds the new count alongside its old rows.
			Integer count = (Integer) getSqlMapClientTemplate().queryForObject("oa_user_message.selectOAUserMessagesCount", map);
			page.setCountRow(count);
			// getPageAccount is passed as the number of rows iBATIS skips and getCurreRow as the
			// most rows it returns.
			List<OAUserMessage> list = (List<OAUserMessage>) getSqlMapClientTemplate().queryForList("oa_user_message.selectOAUserMessages", map, page.getPageAccount(), page.getCurreRow());
			page.setRoot(list);
		} 
		catch (Exception e) 
		{
			// The logger is inherited from Spring's DaoSupport; the failure is logged along with
			// the exception, and the same exception is rethrown so callers still see it.
			logger.error("DAO分页显示所有客户消息时出错",e);
			throw e;
		}
		return page;
	}

}
