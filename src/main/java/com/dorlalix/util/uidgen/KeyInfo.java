/*
 * Hands out integer keys for one key name from a counter, refilled from the database through the
 * F_PUB_ID_STORE_UPDATE procedure. The constructor calls retrieve once. After that, getNextKey
 * returns nextKey + 1 while it is below nextKeyTop and calls retrieve again once the counter is
 * used up. Both counters are shared state, read and written only through synchronized methods.
 * Because POOL_SIZE is 1, each retrieve yields a single key, so every getNextKey after the first
 * goes back to the database.
 */
package com.dorlalix.util.uidgen;

import com.dorlalix.common.model.BaseVO;
import com.dorlalix.util.Toolkit;
import com.dorlalix.util.ToolkitException;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * 关键信息，用于管理UUID的值.<br>
 */
public final class KeyInfo extends BaseVO {
	/**
	 * 数据源.
	 */
	private DataSource dataSource = null;

	/**
	 * 日志.
	 */
	private final Logger loger = Toolkit.getLogger(this.getClass().getName());

	/**
	 * 缓冲池大小.
	 */
	private static final int POOL_SIZE = 1;

	/**
	 * 下个键值.
	 */
	private int nextKey = 0;

	/**
	 * 库中最高键值.
	 */
	private int nextKeyTop = 0;

	/**
	 * 构造函数.
	 */
	private KeyInfo(String key) {
		try {
			dataSource = (com.dorlalix.util.Toolkit.getInstance()
					.getDataSource());
		} catch (ToolkitException ex) {
			loger.error("得到数据源时出错", ex);
		}
		// If this fails, both counters stay 0, so the first getNextKey sees 0 >= 0 and tries
		// retrieve again.
		retrieve(key);
	}

	private synchronized int getNextKeyAfterIncrease() {
		nextKey++;
		return nextKey;
	}

	private synchronized int getNextKeyValue() {
		return nextKey;
	}

	private synchronized int getNextKeyTop() {
		return nextKeyTop;
	}

	/**
	 * 从数据库取得键值. 失败时只记录日志, 不抛出异常.
	 * 
	 * @param key
	 *            key value
	 */
	private synchronized void retrieve(String key) {
		Connection conn = null;
		CallableStatement cstmt = null;
		ResultSet rst = null;
		try {
			conn = dataSource.getConnection();

			// 是否存在,或者是否达到了最大值.
			cstmt = conn.prepareCall("{ call F_PUB_ID_STORE_UPDATE(?,?,?) }");
			cstmt.setString(1, key);
			// POOL_SIZE is passed as the block size to request from the procedure.
			cstmt.setInt(2, POOL_SIZE);
			cstmt.registerOutParameter(3, java.sql.Types.INTEGER);
			cstmt.execute();

			int iCount = cstmt.getInt(3);
			// Example: the procedure returns 41, so nextKey = 41 and nextKeyTop = 42. The next
			// getNextKey returns 42, and the call after that refills.
			nextKey = iCount;
			nextKeyTop = iCount + 1;

		} catch (SQLException ex) {
			loger.error("SQL语句执行错误，请检查数据库.", ex);
		} catch (Exception ex) {
			loger.error("更新数据时数据库出错", ex);
		} finally {
			closeResource(cstmt);
			closeResource(conn);
		}
	}

	/**
	 * 取下一个键值. 线程不安全的, 单例使用在本机.
	 * 
	 * @param key
	 *            键名
	 * @return int 键值.
	 */
	public int getNextKey(String key) {
		// When retrieve fails it leaves the counters unchanged, so the second check still holds
		// and the method throws instead of handing out a repeated key.
		if (getNextKeyValue() >= getNextKeyTop()) {
			retrieve(key);
			if (getNextKeyValue() >= getNextKeyTop()) {
				throw new IllegalStateException("无法从数据库取得键值: " + key);
			}
		}
		return getNextKeyAfterIncrease();
	}

	/*****************************************************
	 * 静态初始化方法
	 * 
	 * @param key
	 *            key
	 * @return KeyInfo
	 */
	public static KeyInfo createKeyInfo(String key) {
		KeyInfo objKeyInfo = new KeyInfo(key);
		return objKeyInfo;
	}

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

}
