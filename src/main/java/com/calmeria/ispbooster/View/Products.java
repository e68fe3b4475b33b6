/*
 * Lists products in a two-column staggered grid, with a search box that filters the adapter as the
 * user types. When the device is connected, onCreateView binds the views and observes the product
 * LiveData from DashboardProductViewModel. Each emission either builds the grid through
 * setRecyclerView or, for an empty list, shows the no-product image. Offline, alert() shows the
 * no-internet layout and no view model is created. The soft keyboard is requested when the view is
 * created and hidden when the fragment detaches.
 */
package com.calmeria.ispbooster.View;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calmeria.ispbooster.Adapter.ProductAdapters.ViewAdapterProducts;
import com.calmeria.ispbooster.Entities.ApiBindModels.Product;
import com.calmeria.ispbooster.Entities.ProductsItem;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.ViewModel.DashboardProductViewModel;

import java.util.ArrayList;
import java.util.List;

public class Products extends    Fragment {

    /**
     * Root view from onCreateView; setRecyclerView finds the list through it, so it must already
     * be inflated.
     */
    public View view;
    /**
     * Null until the first product list arrives; the search listener checks for that, so typing
     * before then does nothing.
     */
    public ViewAdapterProducts viewAdapterProducts;
    public DashboardProductViewModel dashboardProductViewModel;
    public ImageView noInternet;
    public TextView backbutton;
    public ImageView noProduct;
    public ProgressBar progressBar;


    /**
     * Maps each API ProductItem to a ProductsItem carrying the header id, image URL, name, price
     * and description, keeping the API order, then installs a new adapter. A list with three items
     * gives three grid entries in the same order.
     */
    public void setRecyclerView(Product productList) {
        List<ProductsItem> productsItemList = new ArrayList<>();
        for (com.calmeria.ispbooster.Entities.ApiBindModels.ProductItem item : productList.getProductItem()) {
            String productName = item.getProductName();
            String productPrice = item.getProductPrice();
            String productDescription = item.getProductDescription();
            String productImgUrl = item.getProductImgUrl();
            productsItemList.add(new ProductsItem(item.getProductItemHeaderId(),productImgUrl, productName, productPrice, productDescription));
        }
        RecyclerView rv = view.findViewById(R.id.recyclerview_id);

        // Two columns of varying height that scroll vertically.
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        viewAdapterProducts = new ViewAdapterProducts(getContext(), productsItemList);
        rv.setAdapter(viewAdapterProducts);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_products, container, false);
        progressBar = view.findViewById(R.id.progressbar);
        progressBar.setVisibility(View.VISIBLE);
        noProduct = view.findViewById(R.id.noproduct);
        noInternet = view.findViewById(R.id.nointernet);
        backbutton = view.findViewById(R.id.back);
        EditText edtSearch = view.findViewById(R.id.search_product);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Each keystroke passes the whole current text to the adapter's filter.
                if (viewAdapterProducts != null) {
                    viewAdapterProducts.getFilter().filter(text);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Offline, nothing is requested and the spinner is replaced by the offline layout.
        if (!isConnected()) {
            alert();
        } else {
            dashboardProductViewModel = new ViewModelProvider(this).get(DashboardProductViewModel.class);
            // Observing with the view lifecycle owner stops delivery when the view is destroyed,
            // so a view created again does not keep old observers running.
            dashboardProductViewModel.getProductList().observe(getViewLifecycleOwner(), new Observer<Product>() {
                @Override
                public void onChanged(Product productList) {
                    // An empty array shows the no-product image; both branches hide the spinner.
                    if (productList.getProductItem().length > 0) {
                        setRecyclerView(productList);
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        noProduct.setVisibility(View.VISIBLE);
                    }
                }
            });


        }

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Hides the keyboard when the fragment leaves its activity.
        showSoftwareKeyboard(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Asks for the keyboard once the view exists; this only takes effect if some view in the
        // activity already has focus.
        showSoftwareKeyboard(true);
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
     * True only for an active network that is fully connected; it is called from onCreateView,
     * while getContext() is available.
     */
    public boolean isConnected() {

        ConnectivityManager connManager = (ConnectivityManager) getContext().getSystemService(getContext().CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    // shows or hides the soft keyboard for the view that has focus, as the flag says
    public void showSoftwareKeyboard(boolean showKeyboard) {
        final Activity activity = getActivity();
        final InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Without a focused view there is no target and no window token, so the request is
        // skipped.
        if (activity.getCurrentFocus() != null) {
            if (showKeyboard)
                inputMethodManager.showSoftInput(activity.getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
            else
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
