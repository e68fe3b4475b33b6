/*
 * Bottom-sheet dialog that shows a Markdown text in the terms_condition layout, with a close
 * control that dismisses it. The text must be set through setTermsCondition before the view is
 * created, because onCreateView reads the field only once and later calls do not refresh a sheet
 * already shown.
 */
package com.calmeria.ispbooster.View.BottomSheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.calmeria.ispbooster.R;

import us.feras.mdv.MarkdownView;

public class BottomSheetDialogue extends BottomSheetDialogFragment {
    public View view;
    public MarkdownView termsCondition;
    public TextView textclose;
    public String terms;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.terms_condition, container, false);
        termsCondition = view.findViewById(R.id.textdetails_popup);
        textclose = view.findViewById(R.id.txtclose);
        // With no text set, the Markdown view is left empty rather than loading null.
        if (terms!=null){
            termsCondition.loadMarkdown(terms);
        }
        textclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return view;
    }

    public void setTermsCondition(String terms) {
        this.terms = terms;
    }
}
