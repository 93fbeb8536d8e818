/*
 * Stand-in for the prizetags tree library, which no registry serves: only the members this
 * project calls.
 */
package com.jenkov.prizetags.tree.impl;

import com.jenkov.prizetags.tree.itf.ITree;
import com.jenkov.prizetags.tree.itf.ITreeNode;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

/**
 * Applies the request parameters of a tree link to the tree: "expand", "collapse" and "select",
 * each holding a node id. An expanded node's children and grandchildren are read again through the
 * tree's DAO. Ids of nodes not in the tree are ignored.
 */
public class TreeUpdater {

    private HttpServletRequest request;
    private ITree tree;

    public TreeUpdater(HttpServletRequest request, ITree tree) {
        this.request = request;
        this.tree = tree;
    }

    public void update() throws SQLException {
        ITreeNode node = tree.findNode(request.getParameter("expand"));
        if (node != null) {
            tree.getTreeDao().readChildrenAndGrandchildren(tree, node);
            node.setExpanded(true);
        }
        node = tree.findNode(request.getParameter("collapse"));
        if (node != null) {
            node.setExpanded(false);
        }
        node = tree.findNode(request.getParameter("select"));
        if (node != null) {
            tree.setSelectedNode(node);
        }
    }
}
