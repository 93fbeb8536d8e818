/*
 * Declares the data access operations on system operation log records: insert, update and delete
 * by primary key or by SystemOperatLogExample criteria, counting, a map-based lookup, and a paged
 * query that fills a Pages object.
 */
package com.dorlalix.product.log.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.log.model.SystemOperatLog;
import com.dorlalix.product.log.model.SystemOperatLogExample;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public interface SystemOperatLogDAO {
	
    void insert(SystemOperatLog record);
    
    int updateByPrimaryKey(SystemOperatLog record);

    int updateByPrimaryKeySelective(SystemOperatLog record);

    List selectByExample(SystemOperatLogExample example);

    SystemOperatLog selectByPrimaryKey(Integer syslogid);

    int deleteByExample(SystemOperatLogExample example);

    int deleteByPrimaryKey(Integer syslogid);

    int countByExample(SystemOperatLogExample example);

    int updateByExampleSelective(SystemOperatLog record, SystemOperatLogExample example);

    int updateByExample(SystemOperatLog record, SystemOperatLogExample example);
    
    SystemOperatLog selectChangeExpressInfo(Map map);
    
    /**
     * Paged variant: fills the given Pages with the match count and one page of rows, then returns
     * it.
     */
    Pages selectByExample(Pages pages,SystemOperatLogExample example) throws SQLException;
}
