/*
 * Implements receiver data access by handing each call to a named statement in the
 * message_receiver SQL map. It goes through the SqlMapClientTemplate inherited from Spring's
 * SqlMapClientDaoSupport, so an SqlMapClient must be injected before any method runs. Key-based
 * calls wrap the id in a fresh MessageReceiverVO because the statements take a VO as parameter.
 * Example-based updates bundle record and criteria into one UpdateByExampleParms object. No state
 * is kept beyond the injected client.
 */
package com.dorlalix.product.message.dao.impl;

import com.dorlalix.product.message.dao.MessageReceiverDAO;
import com.dorlalix.product.message.model.MessageReceiverVO;
import com.dorlalix.product.message.model.MessageReceiverVOExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class MessageReceiverDAOImpl extends SqlMapClientDaoSupport implements MessageReceiverDAO {
    
    public void insert(MessageReceiverVO record) {
        // The value returned by the template's insert is dropped, so any key produced by the
        // statement does not come back through this method.
        this.getSqlMapClientTemplate().insert("message_receiver.abatorgenerated_insert", record);
    }
    
    public int updateByPrimaryKey(MessageReceiverVO record) {
        int rows = getSqlMapClientTemplate().update("message_receiver.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }
    
    public int updateByPrimaryKeySelective(MessageReceiverVO record) {
        int rows = getSqlMapClientTemplate().update("message_receiver.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }
    
    public List selectByExample(MessageReceiverVOExample example) {
        List list = getSqlMapClientTemplate().queryForList("message_receiver.abatorgenerated_selectByExample", example);
        return list;
    }
    
    public MessageReceiverVO selectByPrimaryKey(Integer messageReceiverId) {
        // Only the id is set on this throwaway key object; queryForObject gives null when no row
        // matches.
        MessageReceiverVO key = new MessageReceiverVO();
        key.setMessageReceiverId(messageReceiverId);
        MessageReceiverVO record = (MessageReceiverVO) getSqlMapClientTemplate().queryForObject("message_receiver.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }
    
    public int deleteByExample(MessageReceiverVOExample example) {
        int rows = getSqlMapClientTemplate().delete("message_receiver.abatorgenerated_deleteByExample", example);
        return rows;
    }
    
    public int deleteByPrimaryKey(Integer messageReceiverId) {
        MessageReceiverVO key = new MessageReceiverVO();
        key.setMessageReceiverId(messageReceiverId);
        int rows = getSqlMapClientTemplate().delete("message_receiver.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }
    
    public int countByExample(MessageReceiverVOExample example) {
        // The Integer from the count statement is unboxed on return.
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("message_receiver.abatorgenerated_countByExample", example);
        return count;
    }
    
    public int updateByExampleSelective(MessageReceiverVO record, MessageReceiverVOExample example) {
        // The statement gets one parameter object: the example's criteria via the superclass
        // constructor plus the record through getRecord.
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("message_receiver.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }
    
    public int updateByExample(MessageReceiverVO record, MessageReceiverVOExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("message_receiver.abatorgenerated_updateByExample", parms);
        return rows;
    }
    
    /**
     * Carries the record to write together with the example criteria for update statements.
     */
    private static class UpdateByExampleParms extends MessageReceiverVOExample {
        private Object record;
        
        /**
         * Passes the example to the MessageReceiverVOExample constructor and keeps the record
         * reference alongside it.
         */
        public UpdateByExampleParms(Object record, MessageReceiverVOExample example) {
            super(example);
            this.record = record;
        }
        
        public Object getRecord() {
            return record;
        }
    }
    
}
