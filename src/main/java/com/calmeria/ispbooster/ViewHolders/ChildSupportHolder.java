/*
 * Binds one support item's title and HTML-formatted description into the two text views of a
 * recycled child row.
 */
package com.calmeria.ispbooster.ViewHolders;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import com.calmeria.ispbooster.R;

/** Adapter view holder for a support item */
public class ChildSupportHolder extends ChildViewHolder {
    public TextView title;
    public TextView description;
    public ChildSupportHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.client_support_title);
        description = itemView.findViewById(R.id.client_support_description);
    }

    public void bind(ChildSupport childSupport) {
        // Empty default so that a null item or a null description clears the description left over
        // from the row's previous binding.
        Spanned htmlFormattedText = Html.fromHtml("");
        if(childSupport != null) {
            title.setText(childSupport.title);
            if(childSupport.description != null) {
                // Html.fromHtml turns markup such as bold tags into styled spans for the text
                // view.
                htmlFormattedText = Html.fromHtml(childSupport.description);
            }
        }
        description.setText(htmlFormattedText);
    }
}
