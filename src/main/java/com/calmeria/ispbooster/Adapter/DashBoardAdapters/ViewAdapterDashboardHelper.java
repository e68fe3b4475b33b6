/*
 * Shows a second set of dashboard cards with the same layout, Glide loading and label-based
 * navigation as the main dashboard adapter, covering portal, about us, support and payment.
 * Payment navigation depends on company settings handed in through SetCompanySettings. With no
 * settings the tap does nothing; with a payment URL it opens the payment container, and otherwise
 * it opens the payment guide with the settings' payment image. The context must be an Activity
 * hosting nav_host_fragment, since clicks cast it to find the NavController.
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

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import com.calmeria.ispbooster.Entities.ApiBindModels.CompanySettings;
import com.calmeria.ispbooster.Entities.DashboardItem;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.View.DashboardDirections;

import java.util.List;

public class ViewAdapterDashboardHelper extends RecyclerView.Adapter<ViewAdapterDashboardHelper.MyViewHolder>
{
    public List<DashboardItem> dashboardItem;
    public Context context;
    /**
     * Null until SetCompanySettings is called. It is read at click time, so settings set after
     * binding still apply without a rebind.
     */
    public CompanySettings companySettings;

    public ViewAdapterDashboardHelper(Context context, List<DashboardItem> data)
    {
        this.context=context;
        this.dashboardItem = data;
    }

    public void SetCompanySettings(CompanySettings companySettings)
    {
        this.companySettings=companySettings;
    }

    @NonNull
    @Override
    public ViewAdapterDashboardHelper.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.dashboard_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewAdapterDashboardHelper.MyViewHolder holder, final int position)
    {
        holder.textView.setText(dashboardItem.get(position).getText());

        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(dashboardItem.get(position).getThumbnail());
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
        // Decodes at 100x100, center-cropped, showing white while loading and ic_blank_image on
        // failure.
        requestBuilder.apply(new RequestOptions().override(100, 100).placeholder(R.color.white).error(R.drawable.ic_blank_image).centerCrop()).into(holder.img_thumbnail);

        // Navigate according to the card's label
        holder.cardView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Matched case-sensitively against the displayed text at click time; labels that
                // match none of the four are ignored.
                String label=holder.textView.getText().toString();

                if(label.equals("PORTAL"))
                    Navigation.findNavController((Activity)context, R.id.nav_host_fragment).navigate(R.id.portalContainer, null);
                else if(label.equals("ABOUT US"))
                    Navigation.findNavController((Activity)context, R.id.nav_host_fragment).navigate(R.id.about_us, null);
                else if(label.equals("SUPPORT"))
                    Navigation.findNavController((Activity)context, R.id.nav_host_fragment).navigate(R.id.support2, null);
                else if(label.equals("PAYMENT"))
                {
                    // Without settings neither payment destination can be built, so the tap does
                    // nothing.
                    if(companySettings != null)
                    {
                        NavController navController = Navigation.findNavController((Activity)context, R.id.nav_host_fragment);
                        NavDirections directions;
                        // Use the payment page when a URL is set, otherwise show the payment guide
                        if(companySettings.getPaymentUrl()!=null)
                        {
                            DashboardDirections.ActionDashboardToPaymentContainer container = DashboardDirections.actionDashboardToPaymentContainer(companySettings.getPaymentUrl());
                            directions = container;
                            container.setPaymentUrl(companySettings.getPaymentUrl());
                        }
                        else
                            directions = DashboardDirections.actionDashboardToPaymentGuide(companySettings.getPaymentImage());
                        // navigate throws if the current destination has no matching action, so
                        // both actions must be defined from the dashboard destination.
                        navController.navigate(directions);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return dashboardItem.size();
    }

    /**
     * Looks up the same three dashboard_item ids as the main dashboard holder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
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
