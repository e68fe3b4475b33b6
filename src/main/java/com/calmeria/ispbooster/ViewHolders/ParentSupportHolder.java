/*
 * Shows a support group's title and turns the group's arrow by half a turn when the expandable
 * list opens or closes the group. GroupViewHolder calls expand and collapse, and each one sets a
 * 300 ms rotation about the arrow's center.
 */
package com.calmeria.ispbooster.ViewHolders;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import com.calmeria.ispbooster.Adapter.SupportAdapters.ParentSupport;
import com.calmeria.ispbooster.R;

/** Adapter view holder for a support group */
public class ParentSupportHolder extends GroupViewHolder {

    public TextView textView;

    public ImageView imageView;

    public ParentSupportHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.support_text_id);
        imageView = itemView.findViewById(R.id.support_arrowid);
    }

    public void bind(ParentSupport parentSupport) {
        textView.setText(parentSupport.getTitle());
    }

    /**
     * Overrides the library hooks, so every open or close of this group also turns the arrow.
     */
    @Override
    public void expand() {
        animateExpand();
    }

    @Override
    public void collapse() {
        animateCollapse();
    }

    private void animateExpand() {
        // Rotates from 360 to 180 degrees, a half turn, so the arrow ends upside down.
        // setFillAfter keeps that end angle after the animation instead of snapping back.
        RotateAnimation rotate = new RotateAnimation(360, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        imageView.setAnimation(rotate);
    }

    private void animateCollapse() {
        // Reverses the expand turn, from 180 back to 360, which looks the same as the arrow's
        // starting angle of 0.
        RotateAnimation rotate = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        imageView.setAnimation(rotate);
    }
}
