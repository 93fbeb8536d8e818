/*
 * Declares create, read, update, delete and count operations for user messages, addressed by
 * integer primary key or by an OAUserMessageExample, plus one paged query.
 */
package com.dorlalix.component.systemcfg.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.systemcfg.model.OAUserMessage;
import com.dorlalix.component.systemcfg.model.OAUserMessageExample;

import java.util.List;
import java.util.Map;

public interface OAUserMessageDAO {
	void insert(OAUserMessage oaUserMessage);

	int updateByPrimaryKey(OAUserMessage oaUserMessage);

	int updateByPrimaryKeySelective(OAUserMessage oaUserMessage);

	List selectByExample(OAUserMessageExample oaUserMessageExample);

	OAUserMessage selectByPrimaryKey(Integer id);

	int deleteByExample(OAUserMessageExample oaUserMessageExample);

	int deleteByPrimaryKey(Integer id);

	int countByExample(OAUserMessageExample oaUserMessageExample);

	int updateByExampleSelective(OAUserMessage oaUserMessage, OAUserMessageExample oaUserMessageExample);

	int updateByExample(OAUserMessage oaUserMessage, OAUserMessageExample oaUserMessageExample);

	/**
	 * Takes the page to fill and a map of query parameters, and returns a Pages of OAUserMessage;
	 * unlike the other methods it is declared to throw Exception.
	 */
	Pages<OAUserMessage> selectOAUserMessages(Pages<OAUserMessage> page, Map<String, Object> params) throws Exception;
}
