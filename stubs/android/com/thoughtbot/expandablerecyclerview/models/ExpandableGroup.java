// Stand-in for thoughtbot's expandablerecyclerview, which is served only for the old support
// library, not for androidx.recyclerview.
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

/** A titled group of items, shown as a group row with its items as child rows under it. */
public class ExpandableGroup<T> {
    private final String title;
    private final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }
}
