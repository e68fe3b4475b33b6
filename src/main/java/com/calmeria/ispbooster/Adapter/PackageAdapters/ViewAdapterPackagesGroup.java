/*
 * Shows package groups as cards with a title, a description, a random tint and an image that
 * Picasso loads from the API base URL plus the group's image path. Tapping the card or the group
 * icon opens the packages screen. The navigation passes the group's header id, title, description
 * and raw image path. The context must be an Activity that hosts nav_host_fragment.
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
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.Entities.PackageGroupItem;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.View.PackagesGroupDirections;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class ViewAdapterPackagesGroup extends RecyclerView.Adapter<ViewAdapterPackagesGroup.MyViewHolder>{

    /**
     * Kept as the reference passed in; size and binds read it directly.
     */
    public List<PackageGroupItem> packageGroupData;
    public Context context;
    /**
     * Nine tints chosen at random per bind, so a card's color is not stable across rebinds.
     */
    public String[] colors = {"#75D456", "#3949ab", "#cddc39", "#00838f", "#6d4c41","#51DE9C","#4E87E3","#FDDC0E","#F48395"};

    public ViewAdapterPackagesGroup(Context context, List<PackageGroupItem> packageGroupData) {
        this.context = context;
        this.packageGroupData = packageGroupData;
    }

    @Override
    public int getItemCount() {
        return packageGroupData.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // The bound is exclusive, so the index runs 0 to 8, one per color. The strip and the group
        // icon share the chosen tint.
        int randomindex = ThreadLocalRandom.current().nextInt(0, 9);
        holder.packageview.setBackgroundColor(Color.parseColor(colors[randomindex]));
        holder.packgroupImage.setColorFilter(Color.parseColor(colors[randomindex]));
        holder.Title.setText(packageGroupData.get(position).getTitle());
        holder.Des.setText(packageGroupData.get(position).getDescription());

        // Plain concatenation with no separator added, so base "B/" and path "img/x.png" give
        // "B/img/x.png"; the two parts must join correctly on their own.
        String url = AppConfig.API_BASE_URL + packageGroupData.get(position).getImageurl();
        // Picasso loads asynchronously; a new request on a recycled ImageView replaces the one it
        // made for the previous group.
        Picasso.get().load(url).into(holder.imageFromUrl);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position != RecyclerView.NO_POSITION) {
                    PackageGroupItem clickeditem = packageGroupData.get(position);
                    triggerView(clickeditem);
                }
            }
        });
        // Makes the group icon take taps, so it opens the same group as the card.
        holder.packgroupImage.setClickable(true);
        holder.packgroupImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position != RecyclerView.NO_POSITION) {
                    PackageGroupItem clickeditem = packageGroupData.get(position);
                    triggerView(clickeditem);
                }
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        View v = LayoutInflater.from(context).inflate(R.layout.package_group_items, parent, false);
        return new MyViewHolder(v);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView Title, Des;
        public ImageView packgroupImage,imageFromUrl;
        public View packageview;

        public MyViewHolder(View view) {
            super(view);
            Title = view.findViewById(R.id.packageGroupTitle);
            Des = view.findViewById(R.id.packageGroupdescription);
            cardView = view.findViewById(R.id.cardview_id_packagesGroup);
            packageview = view.findViewById(R.id.package_view);
            packgroupImage = view.findViewById(R.id.packagesGroup_image);
            imageFromUrl = view.findViewById(R.id.imageurl);
        }
    }

    /**
     * Passes the item's relative image path, not the full URL built during binding; the receiving
     * screen gets only the path.
     */
    public void triggerView(PackageGroupItem item) {
        PackagesGroupDirections.ActionPackagesGroupToPackages action =
                PackagesGroupDirections.actionPackagesGroupToPackages(item.getPackageGroupHeaderId(),
                        item.getTitle(), item.getDescription(), item.getImageurl());
        Navigation.findNavController((Activity) context, R.id.nav_host_fragment).navigate(action);
    }
}
