/*
 * Shows a title-less loading dialog that the user cannot dismiss, with the company drawable loaded
 * into its image view by Glide, and dismisses it on request. showDialog must run before
 * hideDialog, because dialog stays null until the first show.
 */
package com.calmeria.ispbooster.View.Dialogs;

import android.app.Dialog;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.calmeria.ispbooster.App.App;
import com.calmeria.ispbooster.R;

public class CompanyLoaderDialog {

    public Dialog dialog;
    public Fragment fragment;

    public CompanyLoaderDialog(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Builds a new Dialog on every call and replaces the field, so hideDialog only dismisses the
     * most recent one. The fragment must be attached, since its context feeds the dialog.
     */
    public void showDialog() {
        dialog = new Dialog(fragment.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and taps outside cannot close the dialog; only hideDialog does.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_loading_layout);
        ImageView customloading = dialog.findViewById(R.id.custom_loading_imageView);
        RequestManager requestManager = Glide.with(App.getContext());
        Integer companyDrawable = R.drawable.company;
        RequestBuilder request = requestManager.load(companyDrawable);
        // Same drawable loaded as the thumbnail request
        request.thumbnail(Glide.with(App.getContext()).load(companyDrawable));
        ((RequestBuilder) request.fitCenter()).into(customloading);
        dialog.show();
    }

    public void hideDialog() {
        dialog.dismiss();
    }

}
