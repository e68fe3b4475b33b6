/*
 * Pairs a title with its list of ChildSupport items, which the expandable adapter shows as one
 * header over its collapsible rows.
 */
package com.calmeria.ispbooster.Adapter.SupportAdapters;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import com.calmeria.ispbooster.ViewHolders.ChildSupport;

import java.util.ArrayList;

public class ParentSupport extends ExpandableGroup <ChildSupport> {
    public ParentSupport( String title,ArrayList<ChildSupport> items) {
        super(title, items);
    }
}
