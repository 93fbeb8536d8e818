/*
 * Runs single JDBC operations against the application data source: two stored-procedure calls
 * (document number generation and account initialization), reads of the config, company and system
 * edition tables, and one config update. Each public method opens its own connection, runs one
 * statement, maps the result, and closes statement and connection in finally. Failures are logged
 * and never thrown, so callers get null, or "fail" from initAccountDate, instead of an exception.
 * The data source is fetched once per instance in the constructor and shared by all of its
 * methods.
 */
package com.dorlalix.util.uidgen;

import com.dorlalix.component.config.model.ConfigVO;
import com.dorlalix.component.system.common.model.SystemEdition;
import com.dorlalix.product.company.model.CompanyInfo;
import com.dorlalix.util.Toolkit;
import com.dorlalix.util.ToolkitException;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * 编号生成器.<br>
 */
public class CodeStoreUtil {
	/**
	 * 数据源.
	 */
	private DataSource dataSource = null;

	/**
	 * 日志.
	 */
	private final Logger loger = Toolkit.getLogger(this.getClass().getName());

	/**
	 * 构造函数.
	 */
	private CodeStoreUtil() {
		try {
			dataSource = (com.dorlalix.util.Toolkit.getInstance().getDataSource());
		} catch (ToolkitException ex) {
			// If this lookup fails, dataSource stays null; every later getConnection then throws
			// NullPointerException, which the generic Exception catch of each method logs.
			loger.error("得到数据源时出错", ex);
		}
	}

	/**
	 * 根据业务类型生成最新的单据编号
	 * 
	 * @param buissesCode
	 *            业务类型编号
	 * @param superUserName
	 *            公司登录用户名
	 * @return String 最新的单据编号
	 */
	public synchronized String generateCode(String buissesCode, String superUserName) {
		Connection conn = null;
		CallableStatement cstmt = null;

		String code = null;
		try {
			conn = dataSource.getConnection();
			// getserialnumberord takes the business code and user name as inputs; index 3 is a
			// VARCHAR out parameter read after execute. If any step fails, code stays null and
			// null is returned.
			cstmt = conn.prepareCall("{call getserialnumberord(?,?,?)}");
			cstmt.setString(1, buissesCode);
			cstmt.setString(2, superUserName);
			cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
			cstmt.execute();
			code = cstmt.getString(3);
		} catch (SQLException ex) {
			loger.error("SQL语句执行错误，请检查数据库.", ex);
		} catch (Exception ex) {
			loger.error("更新数据时数据库出错", ex);
		} finally {
			// The statement is closed before the connection that created it.
			closeResource(cstmt);
			closeResource(conn);
		}
		return code;
	}
	
	public synchronized String initAccountDate(String superUserName) {
		Connection conn = null;
		CallableStatement cstmt = null;
		int status = 0;
		String resultText = null;

		try {
			conn = dataSource.getConnection();
			// Function-call syntax makes index 1 the return value, so the user name binds to index
			// 2.
			cstmt = conn.prepareCall("{?=call initaccountbasicDate(?)}");
			cstmt.registerOutParameter(1, java.sql.Types.INTEGER);
			cstmt.setString(2, superUserName);
			cstmt.execute();
			status = cstmt.getInt(1);
		} catch (SQLException ex) {
			loger.error("SQL语句执行错误，请检查数据库.", ex);
		} catch (Exception ex) {
			loger.error("更新数据时数据库出错", ex);
		} finally {
			closeResource(cstmt);
			closeResource(conn);
			// Decided in finally so that a failed call still yields a result: status keeps its
			// initial 0 and gives "fail". Any nonzero return counts as success, e.g. 1 or -1 both
			// give "success".
			if (status == 0) {
				resultText = "fail";
			} else {
				resultText = "success";
			}
		}
		return resultText;
	}

	/*****************************************************
	 * 静态初始化方法
	 * 
	 * @return CodeStoreUtil
	 */
	public static CodeStoreUtil createCodeStoreUtil() {
		// Each call builds a new instance and so looks up the data source again.
		CodeStoreUtil objKeyInfo = new CodeStoreUtil();
		return objKeyInfo;
	}

	/**
	 * Close failures are logged and swallowed so that cleanup of one resource cannot stop the next
	 * from being closed.
	 */
	private void closeResource(Connection conn) {
		try {
			if (conn != null) {
				conn.close();
			}
		} catch (SQLException ex) {
			loger.error("关闭数据库对象出错.", ex);
		}
	}

	private void closeResource(Statement stmt) {
		try {
			if (stmt != null) {
				stmt.close();
			}
		} catch (SQLException ex) {
			loger.error("关闭数据库对象出错.", ex);
		}
	}

	/**
	 * 获取configvo 对象
	 */
	public synchronized ConfigVO getConfigOrLog(String configKey) {
		Connection conn = null;
		PreparedStatement cstmt = null;
		ConfigVO cong = null;
		ResultSet rst = null;
		try {
			conn = dataSource.getConnection();
			String sql = new StringBuilder().append(
					"SELECT * FROM pub_config \tWHERE CONFIG_KEY=?")
					.toString();
			cstmt = conn.prepareStatement(sql);

			cstmt.setString(1, configKey);
			rst = cstmt.executeQuery();
			// Each row replaces the previous object, so if several rows share the key the last one
			// wins; with no match the method returns null. Only CONFIG_ID and CONFIG_VALUE are
			// mapped.
			while (rst.next()) {
				cong = new ConfigVO();
				cong.setConfigId(rst.getInt("CONFIG_ID"));
				cong.setConfigValue(rst.getString("CONFIG_VALUE"));
			}
		} catch (SQLException ex) {
			loger.error("SQL语句执行错误，请检查数据库.", ex);
		} catch (Exception ex) {
			loger.error("更新数据时数据库出错", ex);
		} finally {
			closeResource(cstmt);
			closeResource(conn);
			
			try {
				if (rst != null) { rst.close(); }
        		if (cstmt != null) { cstmt.close(); }
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return cong;
	}
	
	/**
	 * 获取公司信息表对象
	 */
	public synchronized CompanyInfo getCompanyInfo() {

		Connection conn = null;
		PreparedStatement cstmt = null;
		CompanyInfo company = null;
		ResultSet rst = null;
		try {
			conn = dataSource.getConnection();
			// Both tables are listed with no join condition, so the result holds every pairing of
			// a company_info row with a system_edition row. The loop keeps only the last pairing
			// read, and null is returned when either table is empty.
			String sql = new StringBuilder().append(
					" select s.accredit_user_name, s.system_version ,s.accredit_user_name ,c.company_info_id,c.company_name,c.superior_username from company_info as c ,system_edition as s ")
					.toString();
			cstmt = conn.prepareStatement(sql);

			rst = cstmt.executeQuery();
			while (rst.next()) {
				company = new CompanyInfo();
				company.setCompanyInfoId(rst.getInt("company_info_id"));
				company.setCompanyName(rst.getString("company_name"));
				company.setSuperiorUsername(rst.getString("superior_username"));
				company.setSystemVersion(rst.getString("system_version"));
				company.setAccreditUserName(rst.getString("accredit_user_name"));
			}
		} catch (SQLException ex) {
			loger.error("SQL语句执行错误，请检查数据库.", ex);
		} catch (Exception ex) {
			loger.error("更新数据时数据库出错", ex);
		} finally {
			closeResource(cstmt);
			closeResource(conn);
			
			try {
				if (rst != null) { rst.close(); }
        		if (cstmt != null) { cstmt.close(); }
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return company;
	}

	public SystemEdition SystemEdition() {
		Connection conn = null;
		PreparedStatement cstmt = null;
		SystemEdition edition = null;
		ResultSet rst = null;
		try {
			conn = dataSource.getConnection();
			String sql=" select  *From   system_edition  ";
			cstmt = conn.prepareStatement(sql);

			rst = cstmt.executeQuery();
			// Only the first row is read, in whatever order the database returns it; an empty
			// table gives null.
			if (rst.next()) {
				edition = new SystemEdition();
				edition.setSystemSign(rst.getString("system_sign"));
				edition.setSystemVersion(rst.getString("system_version"));
			}
		} catch (SQLException ex) {
			loger.error("SQL语句执行错误，请检查数据库.", ex);
		} catch (Exception ex) {
			loger.error("更新数据时数据库出错", ex);
		} finally {
			closeResource(cstmt);
			closeResource(conn);

			try {
				if (rst != null) { rst.close(); }
				if (cstmt != null) { cstmt.close(); }
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return edition;
	}

	public void updateSystemSetupNotice(String text) {
		Connection conn = null;
		PreparedStatement cstmt = null;
		try {
			conn = dataSource.getConnection();
			// Updates every row whose key is the fixed notice key, binding the text as a
			// parameter. The update count is ignored, so if no such row exists nothing changes and
			// no error is reported.
			String sql = new StringBuilder().append(
					" update pub_config set config_value=?")
					.append(" where config_key='SYSTEM.syset.notice' ;")
					.toString();

			cstmt = conn.prepareStatement(sql);
			cstmt.setString(1, text);

			cstmt.executeUpdate();
		} catch (SQLException ex) {
			loger.error("SQL语句执行错误，请检查数据库.", ex);
		} catch (Exception ex) {
			loger.error("更新数据时数据库出错", ex);
		} finally {
			closeResource(cstmt);
			closeResource(conn);
			
			try {
        		if (cstmt != null) { cstmt.close(); }
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
}
