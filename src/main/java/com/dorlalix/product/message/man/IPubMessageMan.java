/*
 * Declares the manager layer over public messages and their receivers, mostly mirroring
 * PubMessageDAO plus receiver update, count and delete by example. Some signatures differ from the
 * DAO: insert returns an int, and the new-message count takes a receiver id instead of a condition
 * map. deleteByMessageIds and deleteOutOfDatePubMessages have no DAO counterpart.
 */
package com.dorlalix.product.message.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.message.model.MessageReceiverVO;
import com.dorlalix.product.message.model.MessageReceiverVOExample;
import com.dorlalix.product.message.model.PubMessageVO;
import com.dorlalix.product.message.model.PubMessageVOExample;

import java.util.List;
import java.util.Map;

public interface IPubMessageMan {
    
    int insert(PubMessageVO record);
    
    int deleteByMessageIds(List messageIds);
    
    /**
     * Declares a checked Exception, as does deleteOutOfDatePubMessages, so callers must handle or
     * rethrow it.
     */
    int updateMessageReceiver(MessageReceiverVO record) throws Exception;
    
    int countNewMsgByReceicerId(int receiverId);
    
    int deleteMsgReceiverByExample(MessageReceiverVOExample example);
    
    int updateMsgReceiverByExampleSelective(MessageReceiverVO record, MessageReceiverVOExample example);

    int countMsgReceiverByExample(MessageReceiverVOExample example);
    
    Pages<PubMessageVO> selectPubMessageList(Pages page, PubMessageVOExample example);
    
    /**
     * Takes the same page and condition map as the DAO method of the same name.
     */
    Pages<PubMessageVO> selectByReceicerId(Pages page, Map condition);
    
    void deleteOutOfDatePubMessages() throws Exception;
    
    int updateByPrimaryKeyWithoutBLOBs(PubMessageVO record);
    
    int updateByPrimaryKeyWithBLOBs(PubMessageVO record);
    
    int updateByPrimaryKeySelective(PubMessageVO record);
    
    List selectByExampleWithoutBLOBs(PubMessageVOExample example);
    
    List selectByExampleWithBLOBs(PubMessageVOExample example);
    
    PubMessageVO selectByPrimaryKey(Integer messageId);
    
    int deleteByExample(PubMessageVOExample example);
    
    int deleteByPrimaryKey(Integer messageId);
    
    int countByExample(PubMessageVOExample example);
    
    int updateByExampleSelective(PubMessageVO record, PubMessageVOExample example);
    
    int updateByExampleWithBLOBs(PubMessageVO record, PubMessageVOExample example);
    
    int updateByExampleWithoutBLOBs(PubMessageVO record, PubMessageVOExample example);
}
