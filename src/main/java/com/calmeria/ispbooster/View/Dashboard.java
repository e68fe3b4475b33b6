/*
 * Builds the home screen fragment: it inflates the layout, looks up its views and fills two
 * horizontal rows of fixed shortcut items. When a network is active, it then observes four
 * ViewModels whose LiveData drives the offers, notices, promotion banners, company logo and
 * floating chat button. onCreateView must run first, because every other method reads the views it
 * stores in fields. Each list observer hides its section's progress bar and either binds a
 * RecyclerView adapter or shows the matching empty-state card. With no active network,
 * checkInternet hides the offer and notice sections and shows the offline card, and nothing is
 * loaded.
 */
package com.calmeria.ispbooster.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calmeria.ispbooster.Adapter.DashBoardAdapters.ViewAdapterDashboard;
import com.calmeria.ispbooster.Adapter.DashBoardAdapters.ViewAdapterDashboardHelper;
import com.calmeria.ispbooster.Adapter.DashBoardAdapters.ViewAdapterPromotionBanner;
import com.calmeria.ispbooster.Adapter.ViewAdapterNotice;
import com.calmeria.ispbooster.Adapter.ViewAdapterOffer;
import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.Entities.ApiBindModels.CompanySettings;
import com.calmeria.ispbooster.Entities.ApiBindModels.Notice;
import com.calmeria.ispbooster.Entities.ApiBindModels.Offer;
import com.calmeria.ispbooster.Entities.ApiBindModels.PromotionBanner;
import com.calmeria.ispbooster.Entities.DashboardItem;
import com.calmeria.ispbooster.Entities.NoticeItem;
import com.calmeria.ispbooster.Entities.PromotionBannerItem;
import com.calmeria.ispbooster.Indicator.ItemIndicator;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.ViewModel.DashboardAboutUsViewModel;
import com.calmeria.ispbooster.ViewModel.DashboardNewsFeedViewModel;
import com.calmeria.ispbooster.ViewModel.DashboardOfferViewModel;
import com.calmeria.ispbooster.ViewModel.DashboardPromotionBannerViewModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class Dashboard extends Fragment {
    public DashboardAboutUsViewModel dashboardAboutUsViewModel;
    public DashboardOfferViewModel dashboardOfferViewModel;
    public DashboardNewsFeedViewModel dashboardNewsFeedViewModel;
    public RecyclerView dashboardRecyclerView;
    /**
     * Items for the first shortcut row; onCreateView replaces this with a fresh list before
     * filling it, so each new view gets exactly four items rather than an appended copy.
     */
    public List<DashboardItem> DashboardData = new ArrayList<>();
    /**
     * Items for the second shortcut row; unlike DashboardData it is cleared and refilled in place,
     * and this same list object is handed to adapterDashboardHelper.
     */
    public List<DashboardItem> DashboardData2 = new ArrayList<>();
    public List<PromotionBannerItem> promotionBannerItems = new ArrayList<>();
    public ImageView dashboardLogoImageView;
    /**
     * Root of the inflated layout, set in onCreateView and used by every later findViewById, so
     * the other methods need onCreateView to have run.
     */
    public View view;
    public ImageView viewallofferwsarrow, viewallnoticearrow, promotionImage;
    public TextView viewallnotice, viewalloffers;
    /**
     * progressBar is shared by the offers and company-settings observers, so whichever delivers a
     * usable value first hides it; progressBarBanner and progressBarNotice belong to the banner
     * and notice sections.
     */
    public ProgressBar progressBar,progressBarBanner,progressBarNotice;
    public RecyclerView promotionRecyclerView;
    //Vacant Page
    public ImageView noOffers, noBanner, noNotice,noInternet;
    public LinearLayout offerLinear, noticeLinear;
    public CardView noOfferscardView, noBannerCardView, noNoticeCardView,noInternetCardview;
    public FloatingActionButton floatingActionButton;
    public RelativeLayout offerlayout,noticelayout;
    public DashboardPromotionBannerViewModel dashboardPromotionBannerViewModel;
    /**
     * Kept as a field so the company-settings observer can pass settings to the second row's
     * adapter after it has been bound.
     */
    public ViewAdapterDashboardHelper adapterDashboardHelper;

    /**
     * Relies on noInternet, noInternetCardview, progressBarBanner and progressBarNotice having been
     * looked up in onCreateView, so it can only run after that. Sections are made INVISIBLE, not
     * GONE, so they keep their space in the layout.
     */
    public void checkInternet(){
        offerlayout = view.findViewById(R.id.relativeoffers);
        noticelayout = view.findViewById(R.id.relativenotice);
        offerLinear = view.findViewById(R.id.offer_linear);
        noticeLinear = view.findViewById(R.id.linearnotice);
        offerlayout.setVisibility(View.INVISIBLE);
        noticelayout.setVisibility(View.INVISIBLE);
        progressBarNotice.setVisibility(View.INVISIBLE);
        //Show No Internet Layout
        noInternet.setVisibility(View.VISIBLE);
        noInternetCardview.setVisibility(View.VISIBLE);
        progressBarBanner.setVisibility(View.GONE);

        offerLinear.setVisibility(View.INVISIBLE);
        noticeLinear.setVisibility(View.INVISIBLE);
    }
    /**
     * Returns true only when an active network exists and reports itself connected; with no
     * default network getActiveNetworkInfo returns null and the result is false. It uses
     * getContext(), so the fragment must be attached.
     */
    public boolean isConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) this.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }
    @Override
    public String toString()
    {
        // Fixed label instead of the default class-and-hash string; the notice and offer adapters
        // are given the same "DashBoard" string.
        return "DashBoard";
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        view = inflater.inflate(R.layout.fragment_dashborad, container, false);
        this.dashboardLogoImageView = view.findViewById(R.id.logo);

        noOffers = view.findViewById(R.id.nooffers);
        noOfferscardView = view.findViewById(R.id.noofferscardview);

        noBanner = view.findViewById(R.id.nopromotion);
        noBannerCardView = view.findViewById(R.id.nobannercardview);
        noNotice = view.findViewById(R.id.noNotice);
        noNoticeCardView = view.findViewById(R.id.noNoticecardview);
        promotionImage = view.findViewById(R.id.promotionid);
        progressBar = view.findViewById(R.id.progressbar);
        noInternet = view.findViewById(R.id.nointernet);
        noInternetCardview = view.findViewById(R.id.nointernetCardview);
        progressBarBanner = view.findViewById(R.id.progressbarBanner);
        progressBarNotice = view.findViewById(R.id.progressbarNotice);
        // The offer progress bar starts visible and stays so until the offers or company-settings
        // observer hides it.
        progressBar.setVisibility(View.VISIBLE);
        viewallnotice = view.findViewById(R.id.viewallnotice);
        viewallnoticearrow = view.findViewById(R.id.viewallnoticearrow);
        viewalloffers = view.findViewById(R.id.viewalloffers);
        viewallofferwsarrow = view.findViewById(R.id.viewalloffersarrow);
        // The text and the arrow of each "view all" pair both navigate to the same destination
        // through the activity's nav host, so either tap target works; the offer pair goes to
        // R.id.offers and the notice pair to R.id.news.
        viewallofferwsarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.offers, null);
            }
        });
        viewalloffers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.offers, null);
            }
        });

        viewallnoticearrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.news, null);
            }
        });
        viewallnotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.news, null);
            }
        });


        //bind data to dashboard grid
        DashboardData = new ArrayList<DashboardItem>();
        // Each item takes a label, a drawable and a third string that ViewAdapterDashboard
        // consumes; that adapter also receives the fragment itself.
        DashboardData.add(new DashboardItem("PACKAGE", R.drawable.ic_packages, "Packages"));
        DashboardData.add(new DashboardItem("AREA COVERAGE", R.drawable.ic_aria_coverage, "coverage_area"));
        DashboardData.add(new DashboardItem("PRODUCT", R.drawable.ic_products, "Products"));
        DashboardData.add(new DashboardItem("MEDIA", R.drawable.ic_vas, "MediaServer"));
        dashboardRecyclerView = view.findViewById(R.id.recyclerview_id);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        dashboardRecyclerView.setLayoutManager(linearLayoutManager);
        // setHasFixedSize lets RecyclerView skip a full relayout when adapter contents change,
        // which fits these four fixed items.
        dashboardRecyclerView.setHasFixedSize(true);
        ViewAdapterDashboard viewAdapterDashboard = new ViewAdapterDashboard(getContext(), this.DashboardData,this);
        dashboardRecyclerView.setAdapter(viewAdapterDashboard);
        //bind data to dashboard grid - 2
        DashboardData2.clear();
        DashboardData2.add(new DashboardItem("PAYMENT", R.drawable.ic_payment, "Payment"));
        DashboardData2.add(new DashboardItem("PORTAL", R.drawable.ic_portal, "news_blogs"));
        DashboardData2.add(new DashboardItem("SUPPORT", R.drawable.ic_support, "Support"));
        DashboardData2.add(new DashboardItem("ABOUT US", R.drawable.ic_about, "AboutUs"));
        RecyclerView dashboard_recyclerView2 = view.findViewById(R.id.recyclerview_id2);
        dashboard_recyclerView2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // This is the adapter that the about-us observer later hands the company settings to.
        adapterDashboardHelper = new ViewAdapterDashboardHelper(getContext(), this.DashboardData2);
        dashboard_recyclerView2.setHasFixedSize(true);
        dashboard_recyclerView2.setAdapter(adapterDashboardHelper);

        promotionBannerItems.clear();
        // setDashboardData makes its own connectivity check, so offline both it and the check
        // below call checkInternet; that method only sets visibility, so the second call leaves
        // the same state.
        this.setDashboardData();
        if(!isConnected()){
            checkInternet();
        }else{
            // ViewModelProvider(this) scopes the ViewModel to the fragment, so a recreated view
            // gets the same instance, and observing again redelivers its latest value if it has
            // one.
            dashboardPromotionBannerViewModel = new ViewModelProvider(this).get(DashboardPromotionBannerViewModel.class);
            dashboardPromotionBannerViewModel.getPromotionList().observe(getViewLifecycleOwner(), new Observer<List<PromotionBanner>>() {
                @Override
                public void onChanged(@Nullable final List<PromotionBanner> promotionBanners) {
                    // A non-empty list is bound to the banner row; an empty one shows the
                    // no-banner card. Both branches hide the banner progress bar after the first
                    // delivery.
                    if (promotionBanners.size() > 0) {
                        progressBarBanner.setVisibility(View.GONE);
                        setRecyclerViewpromotion(promotionBanners);
                    } else {
                        noBanner.setVisibility(View.VISIBLE);
                        noBannerCardView.setVisibility(View.VISIBLE);
                        progressBarBanner.setVisibility(View.GONE);
                    }
                }
            });
        }
        return view;
    }
    public void setDashboardData(){

        if(!isConnected()){
            checkInternet();
        }else{
            // Each observer below is bound to getViewLifecycleOwner, so callbacks arrive only
            // while the view is started and are removed when the view is destroyed.
            dashboardOfferViewModel = new ViewModelProvider(this).get(DashboardOfferViewModel.class);
            dashboardOfferViewModel.getOfferList().observe(getViewLifecycleOwner(), new Observer<List<Offer>>() {
                @Override
                public void onChanged(@Nullable final List<Offer> offers) {
                    // Non-empty list: hide the shared progress bar and bind the offers; empty:
                    // show the no-offers card instead.
                    if (offers.size() > 0) {
                        progressBar.setVisibility(View.GONE);
                        setRecyclerViewOffers(offers);
                    } else {
                        noOffers.setVisibility(View.VISIBLE);
                        noOfferscardView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }
                }
            });
            dashboardNewsFeedViewModel = new ViewModelProvider(this).get(DashboardNewsFeedViewModel.class);
            dashboardNewsFeedViewModel.getNewsFeedList().observe(getViewLifecycleOwner(), new Observer<List<Notice>>() {
                @Override
                public void onChanged(@Nullable final List<Notice> noticeList) {
                    // Same pattern as offers, but with the notice section's own progress bar and
                    // empty card.
                    if (noticeList.size() > 0) {
                        progressBarNotice.setVisibility(View.GONE);
                        setRecyclerView(noticeList);
                    } else{
                        noNotice.setVisibility(View.VISIBLE);
                        noNoticeCardView.setVisibility(View.VISIBLE);
                        progressBarNotice.setVisibility(View.GONE);
                    }
                }
            });

            dashboardAboutUsViewModel = new ViewModelProvider(this).get(DashboardAboutUsViewModel.class);
            dashboardAboutUsViewModel.getCompanySettingsList().observe(getViewLifecycleOwner(), new Observer<CompanySettings>() {
                @Override
                public void onChanged(@Nullable final CompanySettings settings) {
                    // A null settings value is ignored, which leaves the logo and button
                    // untouched. Otherwise the logo loads, the second row's adapter receives the
                    // settings, and the floating button is set up only when a page name is
                    // present.
                    if (settings != null) {
                        progressBar.setVisibility(View.GONE);
                        setImageUrl(settings);
                        adapterDashboardHelper.SetCompanySettings(settings);
                        if (settings.getFBMessengerURL() != null) {
                            setupFloatingButton(settings.getFBMessengerURL());
                        }
                    }
                }
            });
        }

    }
    public void setImageUrl(CompanySettings settings) {
        // The logo URL from settings is appended to AppConfig.API_BASE_URL; Picasso loads it
        // asynchronously into the logo view.
        String path = AppConfig.API_BASE_URL + settings.getDashboardLogoUrl();
        Picasso.get().load(path).into(dashboardLogoImageView);
    }

    public void setRecyclerView(List<Notice> noticeList) {

        // Maps each Notice to a NoticeItem built from its title, description, publish date and
        // image URL; an empty input yields an empty adapter.
        List<NoticeItem> notice = new ArrayList<>();
        if (noticeList.size()>0) {
            for (Notice model : noticeList) {
                notice.add(new NoticeItem(model.getNewsFeedTitle(),model.getNewsFeedDescription(),model.getPublishDate(),model.getNewsFeedImgUrl()));
            }
        }
        RecyclerView recyclerView;
        recyclerView = view.findViewById(R.id.id_DashboardNotice);
        // A one-column GridLayoutManager lays the items out as a vertical list. Nested scrolling
        // is off so the list does not run nested scrolling with its parent, the usual setup for a
        // list inside a scrolling page.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setNestedScrollingEnabled(false);
        ViewAdapterNotice viewAdapter = new ViewAdapterNotice(this.getContext(), notice,"DashBoard");
        recyclerView.setAdapter(viewAdapter);
    }

    public void setRecyclerViewOffers(List<Offer> lstOffer) {
        // Copies each Offer through its twelve-argument constructor, so the adapter holds new
        // objects rather than the ones from LiveData. A null list binds nothing and leaves the
        // section unchanged.
        List<Offer> offer = new ArrayList<>();
        if (lstOffer != null) {
            for (Offer model : lstOffer) {
                offer.add(new Offer(model.getOfferPercentage(),model.getStatus(),model.getDescription(),model.getTermsAndConditions(),model.getTitle(),model.getImageUrl(),model.getOfferPrice(),model.getStartFrom(),model.getOfferId(),model.getActualPrice(),model.getTags(),model.getEffectiveTo()));
            }
            RecyclerView recyclerView;
            recyclerView = view.findViewById(R.id.id_DashboardOffers);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            recyclerView.setNestedScrollingEnabled(false);
            ViewAdapterOffer viewAdapter = new ViewAdapterOffer(this.getContext(), offer, "DashBoard");
            recyclerView.setAdapter(viewAdapter);
        }
    }



    public void setRecyclerViewpromotion(List<PromotionBanner> promotionList){
        List<PromotionBannerItem> promotionBanner = new ArrayList<>();
        // Each banner keeps its header id, image URL and target URL.
        if (promotionList.size() > 0) {
            for (PromotionBanner model : promotionList) {
                promotionBanner.add(new PromotionBannerItem(model.getBannerHeaderId(), model.getImgUrl(), model.getUrl()

                ));
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        promotionRecyclerView = view.findViewById(R.id.recyclerview_id_promotion);
        promotionRecyclerView.setLayoutManager(linearLayoutManager);
        promotionRecyclerView.setNestedScrollingEnabled(false);
        promotionRecyclerView.addItemDecoration(new ItemIndicator());
        ViewAdapterPromotionBanner adapter = new ViewAdapterPromotionBanner(promotionBanner, getContext());
        promotionRecyclerView.setAdapter(adapter);
    }
    public void setupFloatingButton(String pageName)
    {
        // The button is looked up and shown only once a page name arrives, so with no settings or
        // no page name it stays as the layout defines it.
        floatingActionButton = view.findViewById(R.id.floating_action_button);
        floatingActionButton.show();
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens a view intent for the messaging link built from pageName. If no installed
                // app can handle it, startActivity throws ActivityNotFoundException and a long
                // toast asks the user to install the messaging app.
                try {
                        Intent i = new Intent();
                        i.setAction(Intent.ACTION_VIEW);
                        String url = "https://m.me/" + pageName;
                        i.setData(Uri.parse(url));
                        startActivity(i);

                }catch (ActivityNotFoundException e){
                    Toast.makeText(getContext(),"Please Install Facebook Messenger",Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
