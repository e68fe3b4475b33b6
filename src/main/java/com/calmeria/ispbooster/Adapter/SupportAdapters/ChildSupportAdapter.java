/*
 * Feeds an expandable RecyclerView: each ParentSupport group becomes a header row inflated from
 * support_item, and each of its ChildSupport items becomes a row from child_support_item. The
 * library base class turns the group list into flat positions. It calls the create methods to
 * inflate rows, then the bind methods with the group, plus the child's index for child rows.
 * Groups passed in must be ParentSupport instances holding ChildSupport items, because both bind
 * methods cast.
 */
package com.calmeria.ispbooster.Adapter.SupportAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.ViewHolders.ChildSupport;
import com.calmeria.ispbooster.ViewHolders.ChildSupportHolder;
import com.calmeria.ispbooster.ViewHolders.ParentSupportHolder;

import java.util.ArrayList;
import java.util.List;

public class ChildSupportAdapter extends ExpandableRecyclerViewAdapter <ParentSupportHolder, ChildSupportHolder> {
    public ArrayList<ParentSupport> parent_data;


    /**
     * The list goes straight to the base class; nothing here copies or checks it.
     */
    public ChildSupportAdapter(List<? extends ExpandableGroup> groups) {
        super(groups);
    }



    @Override
    public ChildSupportHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.child_support_item, parent, false);
        return new ChildSupportHolder(view);
    }

    @Override
    public ParentSupportHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.support_item, parent, false);
        return new ParentSupportHolder(view);
    }

    @Override
    public void onBindChildViewHolder(ChildSupportHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // childIndex is the position inside this group, not flatPosition, which counts every
        // visible row.
        ChildSupport childSupport = (ChildSupport) group.getItems().get(childIndex);
        holder.bind(childSupport);
    }

    @Override
    public void onBindGroupViewHolder(ParentSupportHolder holder, int flatPosition, ExpandableGroup group) {
        holder.bind((ParentSupport) group);
    }
}
