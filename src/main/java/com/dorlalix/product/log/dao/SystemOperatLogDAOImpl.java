/*
 * Implements SystemOperatLogDAO on Spring's iBATIS support, sending each call to a mapped
 * statement in the SystemOperatLog namespace. Example-based methods pass the
 * SystemOperatLogExample as the statement parameter, while update-by-example wraps record and
 * example together in UpdateByExampleParms. The paged selectByExample runs countByExample first,
 * then the same select statement with a row window, and writes both into the caller's Pages.
 */
package com.dorlalix.product.log.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.log.model.SystemOperatLog;
import com.dorlalix.product.log.model.SystemOperatLogExample;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SystemOperatLogDAOImpl extends SqlMapClientDaoSupport implements SystemOperatLogDAO {

  public void insert(SystemOperatLog record) {
	// Returns nothing, so any key the insert statement produces is not reported to the caller.
	getSqlMapClientTemplate().insert("SystemOperatLog.abatorgenerated_insert",
					record);
  }


  public int updateByPrimaryKey(SystemOperatLog record) {
    int rows = getSqlMapClientTemplate().update("SystemOperatLog.abatorgenerated_updateByPrimaryKey", record);
    return rows;
  }


  public int updateByPrimaryKeySelective(SystemOperatLog record) {
    int rows = getSqlMapClientTemplate().update("SystemOperatLog.abatorgenerated_updateByPrimaryKeySelective", record);
    return rows;
  }


  public List selectByExample(SystemOperatLogExample example) {
    List list = getSqlMapClientTemplate().queryForList("SystemOperatLog.abatorgenerated_selectByExample", example);
    return list;
  }


  public SystemOperatLog selectByPrimaryKey(Integer syslogid) {
    // Lookups and deletes by id pass a SystemOperatLog carrying only syslogid as the statement
    // parameter.
    SystemOperatLog key = new SystemOperatLog();
    key.setSyslogid(syslogid);
    SystemOperatLog record = (SystemOperatLog) getSqlMapClientTemplate().queryForObject("SystemOperatLog.abatorgenerated_selectByPrimaryKey", key);
    return record;
  }


  public int deleteByExample(SystemOperatLogExample example) {
    int rows = getSqlMapClientTemplate().delete("SystemOperatLog.abatorgenerated_deleteByExample", example);
    return rows;
  }


  public int deleteByPrimaryKey(Integer syslogid) {
    SystemOperatLog key = new SystemOperatLog();
    key.setSyslogid(syslogid);
    int rows = getSqlMapClientTemplate().delete("SystemOperatLog.abatorgenerated_deleteByPrimaryKey", key);
    return rows;
  }


  public int countByExample(SystemOperatLogExample example) {
    Integer count = (Integer) getSqlMapClientTemplate().queryForObject("SystemOperatLog.abatorgenerated_countByExample", example);
    return count.intValue();
  }


  public int updateByExampleSelective(SystemOperatLog record, SystemOperatLogExample example) {
    UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
    int rows = getSqlMapClientTemplate().update("SystemOperatLog.abatorgenerated_updateByExampleSelective", parms);
    return rows;
  }


  public int updateByExample(SystemOperatLog record, SystemOperatLogExample example) {
    UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
    int rows = getSqlMapClientTemplate().update("SystemOperatLog.abatorgenerated_updateByExample", parms);
    return rows;
  }


  /**
   * Statement parameter for update-by-example: it is the example (handed to the
   * SystemOperatLogExample constructor) plus the record exposed through getRecord.
   */
  private static class UpdateByExampleParms extends SystemOperatLogExample {
    private Object record;

    public UpdateByExampleParms(Object record, SystemOperatLogExample example) {
      super(example);
      this.record = record;
    }

    public Object getRecord() {
      return record;
    }
  }


public SystemOperatLog selectChangeExpressInfo(Map map) {
	// Single-row query driven by the keys in the map; iBATIS queryForObject fails if the statement
	// yields more than one row.
	return (SystemOperatLog) getSqlMapClientTemplate().queryForObject("SystemOperatLog.abatorgenerated_selectByExpress", map);
}


public Pages selectByExample(Pages pages, SystemOperatLogExample example) throws SQLException {
	// The total comes from the same example, so it counts every match, not just the rows on this
	// page.
	Integer count=this.countByExample(example);
	pages.setCountRow(count.intValue());
	// Uses the raw SqlMapClient instead of the template, so failures arrive as the declared
	// SQLException; the skip and max arguments come from the Pages object.
	List list=this.getSqlMapClient().queryForList("SystemOperatLog.abatorgenerated_selectByExample",example, pages.getPageAccount(),pages.getCurreRow());
	pages.setRoot(list);
	return pages;
}





}
