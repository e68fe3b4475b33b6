/*
 * Shows dashboard cards from dashboard_item, each a label plus a thumbnail loaded through Glide,
 * and turns a tap into a navigation action chosen by the label. The context is used for inflation
 * and image loading. On a click it is also cast to Activity to find the NavController of
 * nav_host_fragment, so it must be an Activity hosting that fragment.
 */
package com.calmeria.ispbooster.Adapter.DashBoardAdapters;

import androidx.navigation.Navigation;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import com.calmeria.ispbooster.Entities.DashboardItem;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.View.Dashboard;

import java.util.List;

public class ViewAdapterDashboard extends RecyclerView.Adapter<ViewAdapterDashboard.MyViewHolder>
{
    public List<DashboardItem> dashboardItem;
    public Context context;

    public ViewAdapterDashboard(Context context, List<DashboardItem> data, Dashboard dashboard)
    {
        this.context=context;
        this.dashboardItem = data;
    }

    @NonNull
    @Override
    public ViewAdapterDashboard.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.dashboard_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewAdapterDashboard.MyViewHolder holder, final int position)
    {
        holder.textView.setText(dashboardItem.get(position).getText());

        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(dashboardItem.get(position).getThumbnail());
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
        // Requests a 100x100 decode center-cropped to the view, with a white placeholder while
        // loading and ic_blank_image if loading fails.
        requestBuilder.apply(new RequestOptions().override(100, 100).placeholder(R.color.white).error(R.drawable.ic_blank_image).centerCrop()).into(holder.img_thumbnail);

        // Navigate according to the card's label
        holder.cardView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The label is read from the view when clicked, so matching depends on the exact
                // displayed text. equals is case-sensitive, and any label other than the four
                // below does nothing.
                String label=holder.textView.getText().toString();

                // The cast throws if context is not an Activity, and findNavController throws if
                // that activity has no NavController for nav_host_fragment.
                if(label.equals("MEDIA"))
                    Navigation.findNavController((Activity)context, R.id.nav_host_fragment).navigate(R.id.action_Dashboard_to_mediaServerGroup, null);
                else if(label.equals("PACKAGE"))
                    Navigation.findNavController((Activity)context, R.id.nav_host_fragment).navigate(R.id.packagesGroup, null);
                else if(label.equals("PRODUCT"))
                    Navigation.findNavController((Activity)context, R.id.nav_host_fragment).navigate(R.id.products, null);
                else if(label.equals("AREA COVERAGE"))
                    Navigation.findNavController((Activity)context, R.id.nav_host_fragment).navigate(R.id.coverageArea, null);
            }
        });

    }

    @Override
    public int getItemCount()
    {
        return dashboardItem.size();
    }

    /**
     * Static, so holders keep no reference to the adapter; the three ids must exist in
     * dashboard_item.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView img_thumbnail;
        public RelativeLayout cardView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.cardview_text_id_dashboard);
            img_thumbnail = itemView.findViewById(R.id.cardview_img_id_dashboard);
            cardView = itemView.findViewById(R.id.cardview_id_dashboard);
        }
    }
}
