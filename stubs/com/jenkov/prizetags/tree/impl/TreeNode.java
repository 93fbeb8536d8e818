/*
 * Stand-in for the prizetags tree library, which no registry serves: only the members this
 * project calls.
 */
package com.jenkov.prizetags.tree.impl;

import com.jenkov.prizetags.tree.itf.ITreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain tree node, as an ITreeDao creates them.
 */
public class TreeNode implements ITreeNode {

    private String id;
    private String name;
    private String type;
    private boolean expanded;
    private List<ITreeNode> children = new ArrayList<ITreeNode>();

    public TreeNode(String id, String name, String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public List<ITreeNode> getChildren() {
        return children;
    }

    public void addChild(ITreeNode child) {
        children.add(child);
    }

    public void removeAllChildren() {
        children.clear();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
