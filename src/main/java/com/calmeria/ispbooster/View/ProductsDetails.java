/*
 * Shows one product's image, name, markdown description and price, with a buy button that opens
 * the order screen. The product id comes from the navigation arguments, read through
 * ProductsDetailsArgs. When connected, the fragment observes the same product list as the list
 * screen and picks the item whose header id matches that id. setProductDetails fills the views,
 * and triggerView builds the ProductsDetailsDirections action carrying that item's name and id.
 * Offline, alert() shows the no-internet layout and nothing is requested.
 */
package com.calmeria.ispbooster.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.Observer;

import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.Entities.ApiBindModels.Product;
import com.calmeria.ispbooster.Entities.ApiBindModels.ProductItem;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.ViewModel.DashboardProductViewModel;
import com.squareup.picasso.Picasso;

import us.feras.mdv.MarkdownView;

public class ProductsDetails extends Fragment {

    public Context context;
    public View view;
    public DashboardProductViewModel dashboardProductViewModel;
    /**
     * Set only when a list entry matches the requested id; the buy button does nothing while it is
     * null.
     */
    public ProductItem productItem;
    public ProgressBar progressBar;
    public MarkdownView markdownView;
    public TextView Title;
    public ImageView img_thumbnail;
    public TextView price;
    public Button buy;
    public ImageView noInternet;
    public TextView backbutton;
    public ImageView noImage;

    /**
     * A non-null image path is appended to AppConfig.API_BASE_URL before Picasso loads it into the
     * thumbnail, so images/a.png becomes the base URL followed by images/a.png. A null path shows
     * the no-image placeholder instead.
     */
    public void setImage(ProductItem productItem) {
        String image = productItem.getProductImgUrl();
        if( image!=null) {
            String imagePath = AppConfig.API_BASE_URL + image;
            Picasso.get().load(imagePath).into(img_thumbnail);
        }else
            noImage.setVisibility(View.VISIBLE);

    }

    /**
     * The price is shown exactly as the API string, and the description is rendered as markdown.
     */
    public void setProductDetails(ProductItem productItem) {
        setImage(productItem);
        Title.setText(productItem.getProductName());
        markdownView.loadMarkdown(productItem.getProductDescription());
        price.setText(productItem.getProductPrice());


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_products_details, container, false);
        progressBar = view.findViewById(R.id.progressbar_productDetails);
        progressBar.setVisibility(View.VISIBLE);
        Title = view.findViewById(R.id.headline_popupmsg);
        markdownView = view.findViewById(R.id.textdetails_popupmsg);
        img_thumbnail = view.findViewById(R.id.popup_imageid);
        price = view.findViewById(R.id.cardview_price_id_product_dialog);
        buy = view.findViewById(R.id.cardview_buybutton_id_product);
        noInternet = view.findViewById(R.id.nointernet);
        backbutton = view.findViewById(R.id.back);
        noImage = view.findViewById(R.id.noImage);


        // Registered before any data arrives, so a tap before a match is found is ignored by the
        // null check.
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productItem != null) {
                    triggerView(productItem);
                }
            }
        });
        if (!isConnected()) {
            alert();
        } else {
            dashboardProductViewModel = new ViewModelProvider(this).get(DashboardProductViewModel.class);
            dashboardProductViewModel.getProductList().observe(getViewLifecycleOwner(), new Observer<Product>() {
                @Override
                public void onChanged(Product productList) {
                    // Scans every item and applies each one whose header id equals the ProductId
                    // argument, so with several matches the last one stays shown and is the one
                    // bought. With no match the spinner keeps running. fromBundle throws
                    // IllegalArgumentException if the fragment was opened without ProductId.
                    if (productList != null) {
                        if (productList.getProductItem().length > 0) {
                            for (ProductItem item : productList.getProductItem()) {
                                if (item.getProductItemHeaderId() == ProductsDetailsArgs.fromBundle(getArguments()).getProductId()) {
                                    productItem = item;
                                    setProductDetails(productItem);
                                    progressBar.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    }
                }
            });
        }


        return view;
    }

    /**
     * Offline state: shows the no-internet image and a back button that asks the host activity to
     * go back.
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

    /**
     * True only for an active network that is fully connected.
     */
    public boolean isConnected() {

        ConnectivityManager connManager = (ConnectivityManager) getContext().getSystemService(getContext().CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Navigates through the controller of the host's nav_host_fragment with the generated action,
     * so the order screen receives both the product name and its id.
     */
    public void triggerView(ProductItem productItem){

        ProductsDetailsDirections.ActionProductsDetailsToOrderProduct action=ProductsDetailsDirections.actionProductsDetailsToOrderProduct(productItem.getProductName(),productItem.getProductItemHeaderId());
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(action);


    }
}
