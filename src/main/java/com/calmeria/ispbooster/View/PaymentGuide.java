/*
 * Fragment that shows a payment guide image. It reads PaymentGuideArgs from its arguments. When
 * the image path is non-null, it appends the path to AppConfig.API_BASE_URL and has Glide load the
 * result with a cross-fade, a blank placeholder and center crop. A null path shows the no-guide
 * card instead.
 */
package com.calmeria.ispbooster.View;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.R;

public class PaymentGuide extends Fragment {
    public View view;
    public ImageView imageView;
    public ProgressBar progressBar;
    public CardView noGuideLine;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_paymentguide, container, false);
        // fromBundle throws IllegalArgumentException if the key is absent, but it lets a null
        // value through to the check below.
        PaymentGuideArgs paymentGuideArgs = PaymentGuideArgs.fromBundle(getArguments());
        String guideimage = paymentGuideArgs.getPaymentGuideImage();

        if (guideimage != null) {
            imageView = view.findViewById(R.id.guide_payment);
            // Plain concatenation, so a path "a.png" becomes API_BASE_URL followed directly by
            // "a.png".
            String imageUrl = AppConfig.API_BASE_URL + guideimage;
            RequestBuilder<Drawable> requestBuilder = Glide.with(getActivity()).asDrawable().load(imageUrl);
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
            // Glide.with(getActivity()) ties the request to the activity's lifecycle rather than
            // to this fragment's.
            requestBuilder.apply(new RequestOptions().placeholder(R.drawable.ic_blank_image).centerCrop()).into(imageView);

        } else {
            noGuideLine = view.findViewById(R.id.noguideLine);
            noGuideLine.setVisibility(View.VISIBLE);
        }


        return view;
    }
}
