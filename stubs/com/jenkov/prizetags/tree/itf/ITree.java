/*
 * Stand-in for the prizetags tree library, which no registry serves: only the members this
 * project calls.
 */
package com.jenkov.prizetags.tree.itf;

import java.sql.SQLException;

/**
 * A tree of nodes read through an ITreeDao.
 */
public interface ITree {

    /**
     * Sets the DAO and reads the root through it, with the root shown expanded.
     */
    public void setTreeDao(ITreeDao treeDao) throws SQLException;

    public ITreeDao getTreeDao();

    public void setRoot(ITreeNode root);

    public ITreeNode getRoot();

    /**
     * The node with this id among the nodes read so far, or null.
     */
    public ITreeNode findNode(String id);

    public void setSelectedNode(ITreeNode node);

    public ITreeNode getSelectedNode();
}
