/*
 * Implements the login record operations by passing each call and its arguments unchanged to a
 * LoginRecordDAO and returning its result, with no logic of its own. The DAO is supplied through
 * the setter, so it must be set before any operation is called. Until then the field is null and
 * every delegating method throws NullPointerException.
 */
package com.dorlalix.component.loginrecord.man;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.loginrecord.dao.LoginRecordDAO;
import com.dorlalix.component.loginrecord.model.LoginRecordVO;
import com.dorlalix.component.loginrecord.model.LoginRecordVOExample;

import java.sql.SQLException;
import java.util.List;

 public class LoginRecordManImpl extends BaseMan implements LoginRecordMan{
	
	/**
	 * Starts null and is assigned only through setLoginRecordDAO, yet all eleven delegating
	 * methods dereference it without a check.
	 */
	private  LoginRecordDAO	 loginRecordDAO= null;
	
	public LoginRecordDAO getLoginRecordDAO()
	{
		return loginRecordDAO;
	}

	public void setLoginRecordDAO(LoginRecordDAO loginRecordDAO)
	{
		this.loginRecordDAO = loginRecordDAO;
	}
	
	
	 /**
	  * Declared void, so callers get no row count or key back from this method even though the
	  * update and delete methods return int.
	  */
	 public void insert(LoginRecordVO record) throws SQLException{
		 loginRecordDAO.insert( record);
	 }

    public int updateByPrimaryKey(LoginRecordVO record) throws SQLException{
    	 return loginRecordDAO.updateByPrimaryKey( record);
    }

    public int updateByPrimaryKeySelective(LoginRecordVO record) throws SQLException{
    	return loginRecordDAO.updateByPrimaryKeySelective( record);
    }

    public List selectByExample(LoginRecordVOExample example) throws SQLException{
    	 return loginRecordDAO.selectByExample( example);
    }

    public LoginRecordVO selectByPrimaryKey(Integer recordId) throws SQLException{
    	 return loginRecordDAO.selectByPrimaryKey( recordId);
        }

    public int deleteByExample(LoginRecordVOExample example) throws SQLException{
    	return loginRecordDAO.deleteByExample( example);
    }

    public int deleteByPrimaryKey(Integer recordId) throws SQLException{
    	return loginRecordDAO.deleteByPrimaryKey( recordId);
    }

    public int countByExample(LoginRecordVOExample example) throws SQLException{
    	return loginRecordDAO.countByExample( example);
    }

    public int updateByExampleSelective(LoginRecordVO record, LoginRecordVOExample example) throws SQLException{
    	return loginRecordDAO.updateByExampleSelective( record, example);
    }

    public int updateByExample(LoginRecordVO record, LoginRecordVOExample example) throws SQLException{
    	return loginRecordDAO.updateByExample( record, example);
    }


    /**
     * As in every method here, an SQLException from the DAO propagates unchanged; nothing is
     * caught, wrapped or retried.
     */
    public Pages< LoginRecordVO> queryLoginRecordList(LoginRecordVOExample example, Pages< LoginRecordVO> page)
                                                                                                               throws SQLException {
        return loginRecordDAO.queryLoginRecordList(example, page);
    }

}
