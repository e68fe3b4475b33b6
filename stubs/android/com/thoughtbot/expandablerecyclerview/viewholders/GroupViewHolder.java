// Stand-in for thoughtbot's expandablerecyclerview, which is served only for the old support
// library, not for androidx.recyclerview.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a group row. The adapter makes a tap on the row toggle the group, and then calls expand()
 * or collapse(), which subclasses override to show the new state.
 */
public class GroupViewHolder extends RecyclerView.ViewHolder {
    public GroupViewHolder(View itemView) {
        super(itemView);
    }

    public void expand() {
    }

    public void collapse() {
    }
}
