package com.dorlalix.component.favorit.dao.impl;

import com.dorlalix.component.favorit.dao.IMenuTreeDAO;
import com.dorlalix.component.favorit.model.MenuVO;
import com.ibatis.sqlmap.client.SqlMapClient;
import com.jenkov.prizetags.tree.impl.TreeNode;
import com.jenkov.prizetags.tree.impl.TreeTableMapping;
import com.jenkov.prizetags.tree.itf.ITree;
import com.jenkov.prizetags.tree.itf.ITreeDao;
import com.jenkov.prizetags.tree.itf.ITreeNode;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

/**
 * Serves both the menu DAO (bean menuTreeDAO, through the iBATIS SqlMapClient, namespace "Menu")
 * and the tree DAO of the system menu tree (plain JDBC on the DataSource, over the table and
 * columns the TreeTableMapping names, from the row rootId down).
 */
public class MenuTreeDAO implements IMenuTreeDAO, ITreeDao {

	private SqlMapClient sqlMapClient = null;

	private DataSource dataSource;

	private TreeTableMapping mapping;

	private long rootId;

	public MenuTreeDAO() {
	}

	public MenuTreeDAO(DataSource dataSource, TreeTableMapping mapping, long rootId) {
		this.dataSource = dataSource;
		this.mapping = mapping;
		this.rootId = rootId;
	}

	public SqlMapClient getSqlMapClient() {
		return this.sqlMapClient;
	}

	public void setSqlMapClient(SqlMapClient sqlMapClient) {
		this.sqlMapClient = sqlMapClient;
	}

	/**
	 * All menus under parentId, each followed by its own descendants.
	 */
	public List<MenuVO> queryCasCadeChildMenus(int parentId) throws SQLException {
		List<MenuVO> result = new ArrayList<MenuVO>();
		for (MenuVO menuVO : queryChildMenus(parentId)) {
			result.add(menuVO);
			result.addAll(queryCasCadeChildMenus(menuVO.getMenuId()));
		}
		return result;
	}

	public List<MenuVO> queryChildMenus(int parentId) throws SQLException {
		return this.sqlMapClient.queryForList("Menu.queryChildMenus", new Integer(parentId));
	}

	public MenuVO getMenuVOByMenuId(int id) throws SQLException {
		return (MenuVO) this.sqlMapClient.queryForObject("Menu.getMenuVOByMenuId", new Integer(id));
	}

	public int insertMenu(MenuVO menVO) throws SQLException {
		this.sqlMapClient.insert("Menu.insertMenu", menVO);
		return 1;
	}

	public int updateMenu(MenuVO menVO) throws SQLException {
		return this.sqlMapClient.update("Menu.updateMenu", menVO);
	}

	/**
	 * Deletes the menu together with its children.
	 */
	public int deleteMenu(int menuId) throws SQLException {
		return this.sqlMapClient.delete("Menu.deleteMenu", new Integer(menuId));
	}

	/**
	 * hashmap holds roleId: the menus whose page is one of the role's resources.
	 */
	public List<MenuVO> selectMenuByRoleId(Map hashmap) throws SQLException {
		return this.sqlMapClient.queryForList("Menu.selectMenuByRoleId", hashmap);
	}

	public List<MenuVO> selectMenuAll() throws SQLException {
		return this.sqlMapClient.queryForList("Menu.selectMenuAll");
	}

	/**
	 * The root with its children, each holding its own children (the root is shown expanded).
	 */
	public void readRootAndChildren(ITree tree) throws SQLException {
		List<ITreeNode> roots;
		Connection conn = dataSource.getConnection();
		try {
			roots = readNodes(conn, mapping.getIdColumn(), String.valueOf(rootId));
		} finally {
			conn.close();
		}
		ITreeNode root = roots.isEmpty() ? null : roots.get(0);
		if (root != null) {
			readChildrenAndGrandchildren(tree, root);
		}
		tree.setRoot(root);
	}

	public void readChildrenAndGrandchildren(ITree tree, ITreeNode parentNode) throws SQLException {
		Connection conn = dataSource.getConnection();
		try {
			parentNode.removeAllChildren();
			for (ITreeNode child : readNodes(conn, mapping.getParentIdColumn(), parentNode.getId())) {
				for (ITreeNode grandchild : readNodes(conn, mapping.getParentIdColumn(), child.getId())) {
					child.addChild(grandchild);
				}
				parentNode.addChild(child);
			}
		} finally {
			conn.close();
		}
	}

	/**
	 * The rows whose keyColumn equals value, as nodes without children.
	 */
	private List<ITreeNode> readNodes(Connection conn, String keyColumn, String value) throws SQLException {
		String sortColumn = mapping.getSortColumn() != null ? mapping.getSortColumn() : mapping.getIdColumn();
		String sql = "select " + mapping.getIdColumn() + ", " + mapping.getNameColumn() + ", " + mapping.getTypeColumn()
				+ " from " + mapping.getTableName() + " where " + keyColumn + " = ? order by " + sortColumn;
		List<ITreeNode> nodes = new ArrayList<ITreeNode>();
		PreparedStatement ps = conn.prepareStatement(sql);
		try {
			ps.setString(1, value);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				nodes.add(new TreeNode(rs.getString(1), rs.getString(2), rs.getString(3)));
			}
			rs.close();
		} finally {
			ps.close();
		}
		return nodes;
	}
}
