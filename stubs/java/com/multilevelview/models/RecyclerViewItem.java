// Stand-in for multilevelview's RecyclerViewItem, which no registry here serves: a node of a
// multi-level list, with its level, children and expanded state (written from the app's callers).
package com.multilevelview.models;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewItem {
    private int level;
    private List<RecyclerViewItem> children = new ArrayList<>();
    private boolean expanded;

    public RecyclerViewItem(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<RecyclerViewItem> getChildren() {
        return children;
    }

    public void setChildren(List<? extends RecyclerViewItem> children) {
        this.children = new ArrayList<>(children);
    }

    public void addChildren(List<? extends RecyclerViewItem> children) {
        this.children.addAll(children);
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
