/*
 * Shows one notice in detail from the navigation arguments Image, Title and Details, read through
 * NoticeDetailsArgs. After binding its views it checks connectivity once: offline shows the
 * no-internet image and a back button, while online hides the spinner and fills the title, text
 * and image. An image path is appended to AppConfig.API_BASE_URL and loaded with Picasso; without
 * one, Glide shows a local no-image drawable.
 */
package com.calmeria.ispbooster.View;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.R;
import com.squareup.picasso.Picasso;

/**
 * This class is responsible for the Notice Details page.
 */
public class NoticeDetails extends Fragment {

    public TextView Title, Description;
    public ImageView img_thumbnail;
    public ProgressBar progressBar;
    public TextView backbutton;
    public ImageView noInternet;

    public NoticeDetails() {
        // Required empty public constructor
    }

    /**
     * Relies on the views bound in onCreateView, so it must be called only after they are
     * assigned.
     */
    public void alert() {
        noInternet.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        backbutton.setVisibility(View.VISIBLE);
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

    }

    public boolean isConnected(){
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notice_details, container, false);

        progressBar = view.findViewById(R.id.progressbar);
        progressBar.setVisibility(View.VISIBLE);
        Title = view.findViewById(R.id.cardview_text1_id_newsdetails);
        Description = view.findViewById(R.id.cardview_text2_id_newsdetails);
        img_thumbnail = view.findViewById(R.id.cardview_img_id_newsdetails);
        noInternet = view.findViewById(R.id.nointernet);
        backbutton = view.findViewById(R.id.back);

        if(!isConnected()){
            alert();
        }else{
            // The spinner goes away before any image arrives, since both image loaders fill the
            // view asynchronously.
            progressBar.setVisibility(View.GONE);
            setNewsDetails();
        }

        return view;
    }

    public void setImage () {
        // fromBundle throws IllegalArgumentException when the fragment arguments lack any of
        // Image, Title or Details, even though only Image is read here.
        String imgUrl = NoticeDetailsArgs.fromBundle(getArguments()).getImage();

        if (imgUrl != null) {
            // Plain concatenation with no separator added, so the stored path must fit the base
            // URL as given.
            String url = AppConfig.API_BASE_URL + imgUrl;
            Picasso.get().load(url).into(img_thumbnail);
        }else {
            // No image path: show the placeholder drawable with a cross-fade
            RequestBuilder<Drawable> requestBuilder = Glide.with(getContext()).load(R.drawable.ic_no_image);
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
            // Requests the drawable at 250 by 190 pixels and also uses it as the loading
            // placeholder.
            RequestOptions requestOptions = new RequestOptions().override(250, 190);
            requestBuilder.apply(requestOptions.placeholder(R.drawable.ic_no_image)).into(img_thumbnail);
        }
    }

    public void setNewsDetails () {
        // Each field parses the arguments bundle anew; the image request is started before the
        // texts are set.
        setImage();
        Title.setText(NoticeDetailsArgs.fromBundle(getArguments()).getTitle());
        Description.setText(NoticeDetailsArgs.fromBundle(getArguments()).getDetails());
    }

}
