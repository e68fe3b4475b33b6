// Stand-in for thoughtbot's expandablerecyclerview, which is served only for the old support
// library, not for androidx.recyclerview.
package com.thoughtbot.expandablerecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * Shows each group as a row, followed by its items' rows while the group is expanded. All groups
 * start collapsed; a tap on a group row expands or collapses it.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int GROUP = 1;
    private static final int CHILD = 2;

    private final List<? extends ExpandableGroup> groups;
    private final boolean[] expanded;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    /**
     * Expands the group at this row if collapsed, else collapses it. Returns whether it is now
     * expanded.
     */
    public boolean toggleGroup(int flatPosition) {
        int group = groupAt(flatPosition);
        int children = groups.get(group).getItems().size();
        expanded[group] = !expanded[group];
        if (expanded[group]) {
            notifyItemRangeInserted(flatPosition + 1, children);
        } else {
            notifyItemRangeRemoved(flatPosition + 1, children);
        }
        return expanded[group];
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < groups.size(); g++) {
            count += rowsOf(g);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return childIndexAt(position) < 0 ? GROUP : CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == CHILD) {
            return onCreateChildViewHolder(parent, viewType);
        }
        final GVH holder = onCreateGroupViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (toggleGroup(position)) {
                    holder.expand();
                } else {
                    holder.collapse();
                }
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int g = groupAt(position);
        ExpandableGroup group = groups.get(g);
        int childIndex = childIndexAt(position);
        if (childIndex < 0) {
            onBindGroupViewHolder((GVH) holder, position, group);
            // Shows a group that starts expanded (the app opens its first) as expanded.
            if (expanded[g]) {
                ((GVH) holder).expand();
            }
        } else {
            onBindChildViewHolder((CVH) holder, position, group, childIndex);
        }
    }

    /** The row of group g and, when expanded, the rows of its items. */
    private int rowsOf(int g) {
        return 1 + (expanded[g] ? groups.get(g).getItems().size() : 0);
    }

    /** The index of the group that the row at this flat position belongs to. */
    private int groupAt(int flatPosition) {
        int g = 0;
        while (flatPosition >= rowsOf(g)) {
            flatPosition -= rowsOf(g);
            g++;
        }
        return g;
    }

    /** The item index of the child row at this flat position, or -1 for a group row. */
    private int childIndexAt(int flatPosition) {
        int group = groupAt(flatPosition);
        for (int g = 0; g < group; g++) {
            flatPosition -= rowsOf(g);
        }
        return flatPosition - 1;
    }
}
