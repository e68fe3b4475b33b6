/*
 * Lists products with a title, a price and a thumbnail, and filters them by title through
 * getFilter. product_data is the list shown and counted, and product_data_full is the list each
 * filter pass searches. Tapping a card opens the product's details. The popup menu offers buy now,
 * which opens the order screen, and details. Every navigation casts the context to an Activity
 * that hosts nav_host_fragment.
 */
package com.calmeria.ispbooster.Adapter.ProductAdapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.Navigation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.Entities.ProductsItem;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.View.ProductsDirections;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ViewAdapterProducts extends RecyclerView.Adapter<ViewAdapterProducts.MyHolderView> implements Filterable {

    public Context context;
    /**
     * Both start as the same list reference; publishResults later points product_data at the
     * filter output, while product_data_full stays the source for every later search.
     */
    public List<ProductsItem> product_data, product_data_full;

    public ViewAdapterProducts(Context context, List<ProductsItem> product_data) {
        this.context = context;
        this.product_data = product_data;
        this.product_data_full = product_data;
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new Filter. Android runs performFiltering on a worker thread and
        // publishResults on the UI thread.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                List<ProductsItem> filteredlist = new ArrayList<>();

                // An empty query returns product_data_full itself, so every product shows again.
                if (constraint.toString().isEmpty()) {
                    filteredlist = product_data_full;
                } else {
                    // The query is lowercased and trimmed, and titles are lowercased, so matching
                    // is a case-insensitive substring test. " Router " becomes "router", which
                    // "WiFi Router Pro" contains, so that product is kept. List order is
                    // preserved, and no match gives an empty list and zero rows.
                    String filterconstraint = constraint.toString().toLowerCase().trim();

                    for (ProductsItem items : product_data_full) {
                        if (items.getTitle().toLowerCase().contains(filterconstraint)) {
                            filteredlist.add(items);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredlist;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because performFiltering always stores a List<ProductsItem>.
                // notifyDataSetChanged rebinds every row, since the positions all change.
                product_data = (List<ProductsItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public class MyHolderView extends RecyclerView.ViewHolder {
        public TextView priceTextView, detailsTextView;
        public ImageView img_thumbnail, menuItem;
        public CardView productdetails;


        public MyHolderView(View view) {
            super(view);
            detailsTextView = view.findViewById(R.id.cardview_details_id_product);
            priceTextView = view.findViewById(R.id.cardview_price_id_product);
            img_thumbnail = view.findViewById(R.id.cardview_img_id_products);
            productdetails = view.findViewById(R.id.cardview_id_product);
            menuItem = view.findViewById(R.id.ib_popup_menu);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the current, possibly filtered, list, not product_data_full.
        return product_data.size();
    }

    @Override
    public void onBindViewHolder(final MyHolderView holder, final int position) {

        holder.detailsTextView.setText(product_data.get(position).getTitle());
        holder.priceTextView.setText(product_data.get(position).getPrice());


        // A null thumbnail path shows the bundled no-image drawable through Glide. Any other path
        // is loaded by Picasso from the API base URL plus the path.
        final String imagepath = product_data.get(position).getThumbnail();
        if (imagepath != null) {
            final String imageUrl = AppConfig.API_BASE_URL + imagepath;
            Picasso.get().load(imageUrl).into(holder.img_thumbnail);
        } else {
            // Loads the local drawable with a cross-fade, sized to 250 by 190 pixels, and uses the
            // same drawable as the placeholder while loading.
            final RequestBuilder<Drawable> glideRequest = Glide.with(context).load(R.drawable.ic_no_image);
            glideRequest.transition(DrawableTransitionOptions.withCrossFade());
            glideRequest.apply(new RequestOptions().override(250, 190).placeholder(R.drawable.ic_no_image))
                    .into(holder.img_thumbnail);
        }
        //cardview click
        holder.productdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against the NO_POSITION sentinel (-1) before the list is indexed.
                if (position != RecyclerView.NO_POSITION) {
                    ProductsItem clickedItem = product_data.get(position);
                    triggerViewDetails(clickedItem);
                }
            }
        });

        holder.menuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the product in product_data when the menu button is tapped and hands it
                // to the popup, so both menu actions apply to that product.
                showOptionsMenu(holder.menuItem, product_data.get(position));
            }
        });
    }


    @Override
    public MyHolderView onCreateViewHolder(ViewGroup parent, int viewTypes) {

        View v = LayoutInflater.from(context).inflate(R.layout.products_item, parent, false);
        return new MyHolderView(v);
    }

    //Menuvisible
    private void showOptionsMenu(View view, ProductsItem item) {
        PopupMenu popup = new PopupMenu(context, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.product_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener(item));
        popup.show();
    }

    /**
     * Holds the product chosen when the menu opened. Buy now opens the order screen and details
     * opens the details screen. Each returns true to mark the click handled, and any other item id
     * returns false.
     */
    public class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        public ProductsItem productsItem;

        public MyMenuItemClickListener(ProductsItem productsItem) {
            this.productsItem = productsItem;
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.menu_buynow:
                    triggerView(productsItem);
                    return true;
                case R.id.menu_details:
                    triggerViewDetails(productsItem);
                    return true;
                default:
            }
            return false;
        }
    }

    /**
     * The order screen receives the product's title and header id.
     */
    public void triggerView(ProductsItem clickedItem) {
        ProductsDirections.ActionProductsToOrderProduct action =
                ProductsDirections.actionProductsToOrderProduct(clickedItem.getTitle(), clickedItem.getProductHeaderId());
        Navigation.findNavController((Activity) context, R.id.nav_host_fragment).navigate(action);
    }

    /**
     * The details screen receives only the product header id; the same path serves both the card
     * tap and the details menu item.
     */
    public void triggerViewDetails(ProductsItem clickedItem) {
        ProductsDirections.ActionProductsToProductsDetails action =
                ProductsDirections.actionProductsToProductsDetails(clickedItem.getProductHeaderId());
        Navigation.findNavController((Activity) context, R.id.nav_host_fragment).navigate(action);
    }
}
