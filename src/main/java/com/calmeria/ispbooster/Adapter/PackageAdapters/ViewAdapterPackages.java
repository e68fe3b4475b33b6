/*
 * Shows a list of packages as cards, each with its price, its name and one text line per content
 * entry, tinted with a color picked at random on every bind. Tapping the card or the indicator
 * image opens the order screen through the nav host. The navigation passes the group id given to
 * the constructor and the tapped package's header id. The context must be an Activity that hosts
 * nav_host_fragment, because triggerView casts it to one.
 */
package com.calmeria.ispbooster.Adapter.PackageAdapters;

import androidx.navigation.Navigation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsTextView;
import com.calmeria.ispbooster.Entities.ApiBindModels.PackageItems;
import com.calmeria.ispbooster.Entities.PackagesItem;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.View.PackagesDirections;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class ViewAdapterPackages extends RecyclerView.Adapter<ViewAdapterPackages.MyViewHolder>{

    /**
     * Set once in the constructor and sent as the first navigation argument, next to the package's
     * own header id, whichever package is tapped.
     */
    public int packageGroupId;

    /**
     * Kept as the reference passed in; getItemCount and every bind read it directly, so
     * RecyclerView sees changes to it only after the adapter is notified.
     */
    public List<PackagesItem> packageData;
    public Context context;
    /**
     * Nine tints; each bind picks one by random index, so a row can change color whenever it is
     * rebound, for example after scrolling back into view.
     */
    public String[] colors = {"#75D456", "#3949ab", "#cddc39", "#00838f", "#6d4c41","#51DE9C","#4E87E3","#FDDC0E","#F48395"};

    public ViewAdapterPackages(Context context, List<PackagesItem> packageData, int packageGroupId) {
        this.context = context;
        this.packageData = packageData;
        this.packageGroupId = packageGroupId;
    }


    @Override
    public int getItemCount() {
        return packageData.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // The upper bound of nextInt is exclusive, giving 0 to 8, which covers all nine colors; an
        // index of 4 picks "#6d4c41". The one index is reused on the next three lines so the icon
        // text, the strip and the image share a color.
        int randomindex = ThreadLocalRandom.current().nextInt(0, 9);
        holder.iconicsTextView.setTextColor(Color.parseColor(colors[randomindex]));
        holder.packageview.setBackgroundColor(Color.parseColor(colors[randomindex]));
        holder.packageImage.setColorFilter(Color.parseColor(colors[randomindex]));

        holder.price.setText(packageData.get(position).getPrice());
        holder.packageHeader.setText(packageData.get(position).getName());

        // Each package content entry becomes its own 12sp TextView in a fixed dark color, with
        // surrounding whitespace trimmed. An empty array adds no lines. A recycled row first drops
        // the lines of the package it showed before.
        PackageItems[] packageItems = packageData.get(position).getPackageContents();
        // A recycled holder still has the previous package's text lines, so they are cleared
        // before this package's lines are added.
        holder.packageItemsContainer.removeAllViews();
        for(PackageItems items: packageItems){
            TextView textView = new TextView(context);
            textView.setLayoutParams(new ViewGroup.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setText(items.getPackageItemName());
            textView.setText(items.getPackageItemName().trim());
            textView.setTextSize(12);
            textView.setTextColor(Color.parseColor("#212F3C"));

            holder.packageItemsContainer.addView(textView);
        }

        // The card and the indicator image both lead to triggerView with the package at the bound
        // position.
        holder.packcardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against the NO_POSITION sentinel (-1) before the list is indexed.
                if (position != RecyclerView.NO_POSITION) {
                    PackagesItem clickedPackagesItem = packageData.get(position);
                    triggerView(clickedPackagesItem);
                }
            }
        });
        holder.packageImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position != RecyclerView.NO_POSITION) {
                    PackagesItem clickedPackagesItem = packageData.get(position);
                    triggerView(clickedPackagesItem);
                }

            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.packages_item, parent, false);
        return new MyViewHolder(v);
    }

    /**
     * Each view is looked up once when the holder is created, so binds reuse the references
     * instead of searching the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView packageHeader,price;
        public ImageView packageImage,packageImageurl;
        public LinearLayout packageItemsContainer;
        public View packageview;
        public CardView packcardview;
        public IconicsTextView iconicsTextView;


        public MyViewHolder(View view) {
            super(view);
            packageHeader = view.findViewById(R.id.packageHeaderName);
            packageItemsContainer = view.findViewById(R.id.packageContainer);
            price = view.findViewById(R.id.cardview_bdt_id_packages);
            packageview = view.findViewById(R.id.packagegroup_view);
            packageImage = view.findViewById(R.id.packages_indicator);
            packcardview = view.findViewById(R.id.cardview_id_packages);
            iconicsTextView = view.findViewById(R.id.Iconpackage);
            packageImageurl = view.findViewById(R.id.packageditailsImage);

        }
    }



    /**
     * Builds the generated Safe Args action from the group id and the package header id, then
     * navigates with the NavController found on nav_host_fragment in the Activity. If the adapter
     * was built with a context that is not an Activity, the cast throws ClassCastException.
     */
    public void triggerView(PackagesItem clickedPackagesItem) {
        PackagesDirections.ActionPackagesToOrderPackage action = PackagesDirections.actionPackagesToOrderPackage(packageGroupId, clickedPackagesItem.getPackageHeaderId());
        Navigation.findNavController((Activity) context, R.id.nav_host_fragment).navigate(action);
    }


}
