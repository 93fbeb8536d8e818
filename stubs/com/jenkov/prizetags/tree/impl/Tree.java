/*
 * Stand-in for the prizetags tree library, which no registry serves: only the members this
 * project calls.
 */
package com.jenkov.prizetags.tree.impl;

import com.jenkov.prizetags.tree.itf.ITree;
import com.jenkov.prizetags.tree.itf.ITreeDao;
import com.jenkov.prizetags.tree.itf.ITreeNode;

import java.sql.SQLException;

/**
 * A tree whose nodes are read through its ITreeDao: the root and its children when the DAO is
 * set, and the children and grandchildren of a node each time it is expanded (TreeUpdater).
 */
public class Tree implements ITree {

    private ITreeDao treeDao;
    private ITreeNode root;
    private ITreeNode selectedNode;

    public void setTreeDao(ITreeDao treeDao) throws SQLException {
        this.treeDao = treeDao;
        treeDao.readRootAndChildren(this);
        if (root != null) {
            root.setExpanded(true);
        }
    }

    public ITreeDao getTreeDao() {
        return treeDao;
    }

    public void setRoot(ITreeNode root) {
        this.root = root;
    }

    public ITreeNode getRoot() {
        return root;
    }

    public ITreeNode findNode(String id) {
        return findNode(root, id);
    }

    private ITreeNode findNode(ITreeNode node, String id) {
        if (node == null || id == null) {
            return null;
        }
        if (id.equals(node.getId())) {
            return node;
        }
        for (ITreeNode child : node.getChildren()) {
            ITreeNode found = findNode(child, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public void setSelectedNode(ITreeNode selectedNode) {
        this.selectedNode = selectedNode;
    }

    public ITreeNode getSelectedNode() {
        return selectedNode;
    }
}
