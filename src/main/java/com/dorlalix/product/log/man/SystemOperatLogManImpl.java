/*
 * Implements the log service mostly as one-line pass-throughs to an injected SystemOperatLogDAO,
 * so query, count, update and delete behavior is whatever the DAO does. The DAO setter has to run
 * before any other method, since every method dereferences the field. insertLog is the one method
 * with its own logic: it checks a servlet-context switch, builds a record from the given user and
 * the current time, and hands it to the DAO's insert.
 */
package com.dorlalix.product.log.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.product.log.dao.SystemOperatLogDAO;
import com.dorlalix.product.log.model.SystemOperatLog;
import com.dorlalix.product.log.model.SystemOperatLogExample;

import java.sql.SQLException;
import java.util.Date;
import java.util.Map;

import org.apache.struts2.ServletActionContext;

public class SystemOperatLogManImpl implements SystemOperatLogMan {

    /**
     * Set only through the setter, and stays null until it is injected.
     */
    private SystemOperatLogDAO systemOperatLogDAO;

    public SystemOperatLogDAO getSystemOperatLogDAO() {
        return systemOperatLogDAO;
    }

    public void setSystemOperatLogDAO( SystemOperatLogDAO systemOperatLogDAO ) {
        this.systemOperatLogDAO = systemOperatLogDAO;
    }

    public int countByExample( SystemOperatLogExample example ) {
        return systemOperatLogDAO.countByExample( example );
    }

    public int deleteByExample( SystemOperatLogExample example ) {
        return systemOperatLogDAO.deleteByExample( example );
    }

    public int deleteByPrimaryKey( Integer syslogid ) {
        return systemOperatLogDAO.deleteByPrimaryKey( syslogid );
    }

    public void insertLog( PubUserVO user, String logType,String syslogremark  ) {
        // The switch is read on every call rather than cached, so changing the context attribute
        // turns logging on or off for the next call. This requires a Struts2 action context on the
        // current thread.
        String OPEN_LOG_MARK = (String) ServletActionContext.getServletContext().getAttribute( "system_log_on-off" );
        // Only the exact, case-sensitive value "yes" enables writing, so "YES", "true" or a
        // missing attribute skip the insert. In that case user is never touched, so a null user
        // passes without error.
        if( ( OPEN_LOG_MARK != null ) && ( "yes".equals( OPEN_LOG_MARK ) ) ) {
            int sysloguserid = user.getId();
            String sysloguseraccount = user.getUsername();
            SystemOperatLog log = new SystemOperatLog();
            log.setSyslogtype( logType );
            log.setSysloguserid( sysloguserid );
            log.setSysloguseraccount( sysloguseraccount );
            // syslogid is not set here, and the record carries the server's current time.
            log.setSyslogdate( new Date( System.currentTimeMillis() ) );
            log.setSyslogremark(syslogremark);
            log.setSuperiorUsername( user.getSuperiorUsername() );
            systemOperatLogDAO.insert( log );
        }
    }

    public Pages selectByExample( Pages pages, SystemOperatLogExample example ) throws SQLException {
        return systemOperatLogDAO.selectByExample( pages, example );
    }

    public java.util.List selectByExample( com.dorlalix.product.log.model.SystemOperatLogExample example ) {
        return systemOperatLogDAO.selectByExample( example );
    }

    public com.dorlalix.product.log.model.SystemOperatLog selectByPrimaryKey( java.lang.Integer syslogid ) {
        return systemOperatLogDAO.selectByPrimaryKey( syslogid );
    }

    public int updateByExample( SystemOperatLog record, SystemOperatLogExample example ) {
        return systemOperatLogDAO.updateByExample( record, example );
    }

    public int updateByExampleSelective( SystemOperatLog record, SystemOperatLogExample example ) {
        return systemOperatLogDAO.updateByExampleSelective( record, example );
    }

    public int updateByPrimaryKey( com.dorlalix.product.log.model.SystemOperatLog record ) {
        return systemOperatLogDAO.updateByPrimaryKey( record );
    }

    public int updateByPrimaryKeySelective( com.dorlalix.product.log.model.SystemOperatLog record ) {
        return systemOperatLogDAO.updateByPrimaryKeySelective( record );
    }

    public SystemOperatLog selectChangeExpressInfo( Map map ) {
        return systemOperatLogDAO.selectChangeExpressInfo( map );
    }
}
