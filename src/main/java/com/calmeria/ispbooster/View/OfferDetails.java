/*
 * Shows one offer's details. When the view is created it checks connectivity, reads the offer id
 * from the navigation arguments and observes that offer through a view model scoped to this
 * fragment. Each non-null emission is stored in offerObj and runs populateData, which wires the
 * terms and buy buttons, fills in the title, markdown description, prices, image and tag chips,
 * and then hides the spinner. Without a network it shows a no-internet image and a back button
 * instead. The buy button moves on to the order screen with the offer's id and title, and the
 * terms row opens a bottom sheet with the terms text.
 */
package com.calmeria.ispbooster.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.Observer;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.Entities.ApiBindModels.Offer;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.View.BottomSheet.BottomSheetDialogue;
import com.calmeria.ispbooster.ViewModel.DashboardOfferViewModel;
import com.squareup.picasso.Picasso;

import us.feras.mdv.MarkdownView;

public class OfferDetails extends Fragment {

    public Button buy;
    public TextView Title, offerPrice, price, regularBDT;
    public View view;
    /**
     * Latest offer received from the view model. It is null until the first non-null emission, and
     * the setters and click handlers below read it directly, so they must only run after
     * populateData has been called.
     */
    public Offer offerObj;
    public MarkdownView markdownView;
    public ImageView img_thumbnail, noInternet, noImage;
    public DashboardOfferViewModel dashboardOfferViewModel;
    public LinearLayout linearLayout;
    public RelativeLayout relativeLayout, relativeTerms;
    public ProgressBar progressBar;
    public TextView backbutton;
    public Context context;
    public TextView terms;
    public ChipGroup offerTagsChipGroup;

    public OfferDetails() {
        // Required empty public constructor
    }
    /**
     * True only when an active network exists and reports itself connected; no active network
     * gives false. The fragment must be attached, because the system service is reached through
     * getContext().
     */
    public boolean isConnected(){
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected());
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_offer_details, container, false);
        progressBar = view.findViewById(R.id.progressbarOfferDetails);
        progressBar.setVisibility(View.VISIBLE);
        Title = view.findViewById(R.id.offer_title);
        markdownView = view.findViewById(R.id.offer_details);
        img_thumbnail = view.findViewById(R.id.offer_image);
        price = view.findViewById(R.id.regular_price);
        offerPrice = view.findViewById(R.id.offer_price);
        regularBDT = view.findViewById(R.id.regular_bdt);
        // Strike-through marks the regular price and the regularBDT label as the crossed-out price
        // shown beside the offer price.
        price.setPaintFlags(price.getPaintFlags() |   Paint.STRIKE_THRU_TEXT_FLAG);
        regularBDT.setPaintFlags(regularBDT.getPaintFlags() |   Paint.STRIKE_THRU_TEXT_FLAG);
        buy = view.findViewById(R.id.buyButtonOffer);
        noInternet = view.findViewById(R.id.nointernet);
        backbutton = view.findViewById(R.id.back);
        linearLayout = view.findViewById(R.id.linear_offer);
        relativeLayout = view.findViewById(R.id.relative_offer);
        noImage = view.findViewById(R.id.noImage);
        terms = view.findViewById(R.id.term_details);
        terms.setPaintFlags(terms.getPaintFlags() |   Paint.UNDERLINE_TEXT_FLAG);
        relativeTerms = view.findViewById(R.id.relative_terms);

        // Connectivity is checked before the arguments are read, so while offline the OfferId
        // argument is never touched.
        if(!isConnected()){
            alert();
        }
        else {
            // fromBundle throws IllegalArgumentException when the OfferId argument is absent. An
            // id of 0 skips the fetch, which leaves the spinner showing.
            OfferDetailsArgs args = OfferDetailsArgs.fromBundle(getArguments());
            int offerId = args.getOfferId();
            if (offerId != 0) {
                getOfferItem(offerId);
            }
        }
        return view;
    }

    /**
     * Offline state. Both content layouts become INVISIBLE, which keeps their space in the layout,
     * the spinner gives way to the no-internet image, and the back button defers to the activity's
     * back handling.
     */
    public void alert() {
        noInternet.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        backbutton.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.INVISIBLE);
        relativeLayout.setVisibility(View.INVISIBLE);
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
    }

    public void getOfferItem(int offerId){
        // Connectivity is checked again here because this public method can be called on its own,
        // apart from onCreateView.
        if(!isConnected()){
            alert();
        }
        else {
            // ViewModelProvider(this) scopes the view model to this fragment, and the view
            // lifecycle owner stops updates once the view is destroyed. Null emissions are
            // ignored, so the spinner stays until a real offer arrives.
            dashboardOfferViewModel = new ViewModelProvider(this).get(DashboardOfferViewModel.class);
            dashboardOfferViewModel.getOffer(offerId).observe(getViewLifecycleOwner(), new Observer<Offer>() {
                @Override
                public void onChanged(Offer offer) {
                    if(offer!=null) {
                        offerObj = offer;
                        populateData();
                    }
                }
            });
        }
    }
    public void populateData(){

        // Listeners are attached only once data has arrived, so clicks made before then do
        // nothing.
        relativeTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBottomSheet();
            }
        });
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title and id are both required because triggerView passes them on to the order
                // screen.
                if(offerObj!=null && offerObj.getTitle()!=null && offerObj.getOfferId()!= null) {
                    triggerView(offerObj);
                }
            }
        });
        setOfferDetails();
        progressBar.setVisibility(View.INVISIBLE);
    }
    public void setBottomSheet(){
        BottomSheetDialogue bottomSheet = new BottomSheetDialogue();
        // The terms text is handed to the sheet before show(), and the sheet is added under the
        // tag "BottomSheet".
        bottomSheet.setTermsCondition(offerObj.getTermsAndConditions());
        bottomSheet.show(getFragmentManager(), "BottomSheet");
    }
    /**
     * Splits the comma-separated tag string into one outlined chip per entry, with spaces trimmed.
     * For example, "Fast, Unlimited" gives the chips "Fast" and "Unlimited". A null string adds no
     * chips. Each chip's id is its index in the split array.
     */
    public void setChipgroup(String tags){

        offerTagsChipGroup = view.findViewById(R.id.offerTagsChipGroup);

        if (tags != null){
            String[] tagsNames = tags.split(",");

            for (int i = 0; i <tagsNames.length; i++) {
                Chip chip = new Chip(getContext());
                chip.setId(i);
                chip.setText(tagsNames[i].trim());
                chip.setTextSize(12f);
                chip.setChipStrokeColor(ColorStateList.valueOf( Color.parseColor("#f0ad4e")));
                chip.setChipStrokeWidth(3f);
                chip.setChipBackgroundColor(getResources().getColorStateList(R.color.white));
                chip.setTextColor(Color.parseColor("#f0ad4e"));
                chip.setChipStartPadding(0f);
                chip.setChipEndPadding(0f);
                chip.setGravity(Gravity.CENTER);
                offerTagsChipGroup.addView(chip);

            }
            offerTagsChipGroup.invalidate();


        }
    }
    public void setImage(){

        // The image path is appended directly to the API base URL with no separator added, and
        // Picasso then loads it into the thumbnail. A null path shows the no-image placeholder
        // instead.
        String baseUrl = AppConfig.API_BASE_URL;
        String url = offerObj.getImageUrl();

        if(url!=null){
            String imageUrl = baseUrl + url;
            Picasso.get().load(imageUrl).into(img_thumbnail);
        }
        else{
            noImage.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Requires offerObj to be set. The description is rendered as markdown, and the tag string
     * becomes chips.
     */
    public void setOfferDetails(){
        setImage();
        Title.setText(offerObj.getTitle());
        markdownView.loadMarkdown(offerObj.getDescription());
        price.setText(offerObj.getActualPrice());
        offerPrice.setText(offerObj.getOfferPrice());
        setChipgroup(offerObj.getTags());

    }

    public void triggerView(Offer data){
        String offername=data.getTitle();

        // The id comes as a string and is parsed here, so a non-numeric value throws
        // NumberFormatException. It is passed as the order screen's OrderId argument, with the
        // title as OfferName.
        int offerId = Integer.parseInt(data.getOfferId());

        OfferDetailsDirections.ActionOfferDetails2ToOrderOffer action = OfferDetailsDirections.actionOfferDetails2ToOrderOffer(offerId);
        action.setOfferName(offername);

        // Navigation goes through the controller of the activity's nav_host_fragment.
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(action);
    }

}
