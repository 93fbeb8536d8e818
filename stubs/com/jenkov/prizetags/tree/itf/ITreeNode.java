/*
 * Stand-in for the prizetags tree library, which no registry serves: only the members this
 * project calls.
 */
package com.jenkov.prizetags.tree.itf;

import java.util.List;

/**
 * One node of an ITree.
 */
public interface ITreeNode {

    public String getId();

    public String getName();

    /**
     * The value of the mapping's type column (for menus 0 = catalog, 1 = item), or null.
     */
    public String getType();

    public List<ITreeNode> getChildren();

    public void addChild(ITreeNode child);

    public void removeAllChildren();

    public boolean isExpanded();

    public void setExpanded(boolean expanded);
}
