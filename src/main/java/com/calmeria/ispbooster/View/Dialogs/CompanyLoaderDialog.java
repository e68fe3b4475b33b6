package com.calmeria.ispbooster.View.Dialogs;

import android.app.Dialog;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import c.b.a.c_2;
import c.b.a.j;
import c.b.a.k;
import c.b.a.o.o.b.o;

import com.calmeria.ispbooster.App.App;
import com.calmeria.ispbooster.R;

public class CompanyLoaderDialog {

    public Dialog dialog;
    public Fragment fragment;

    public CompanyLoaderDialog(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Builds a new dialog on every call and replaces the reference, so hideDialog reaches only the
     * latest one. The fragment must be attached, because getContext() is null otherwise.
     */
    public void showDialog() {
        dialog = new Dialog(fragment.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps cannot close it, so only hideDialog does.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_loading_layout);
        ImageView customloading = dialog.findViewById(R.id.custom_loading_imageView);
        k requestManager = c_2.d(App.getContext());
        Integer companyDrawable = R.drawable.company;
        j request = requestManager.a(companyDrawable);
        // Same drawable loaded as the thumbnail request
        request.I = c_2.d(App.getContext()).a(companyDrawable);
        ((j) request.a(c.b.a.o.o.b.j.a, new o(), true)).a(customloading);
        dialog.show();
    }

    /**
     * Call only after showDialog, since dialog stays null until then.
     */
    public void hideDialog() {
        dialog.dismiss();
    }

}
