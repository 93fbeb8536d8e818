/*
 * Stand-in for the prizetags tree library, which no registry serves: only the members this
 * project calls.
 */
package com.jenkov.prizetags.tree.itf;

import java.sql.SQLException;

/**
 * Reads the nodes of a tree from where they are stored.
 */
public interface ITreeDao {

    /**
     * Sets the tree's root node, holding its children.
     */
    public void readRootAndChildren(ITree tree) throws SQLException;

    /**
     * Reads the children of parentNode afresh, each holding its own children, so that a child
     * shown under an expanded parent knows whether it can be expanded too.
     */
    public void readChildrenAndGrandchildren(ITree tree, ITreeNode parentNode) throws SQLException;
}
