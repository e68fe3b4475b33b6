/*
 * Shows promotion banner images, one ImageView per dashboard_promotion_item row, loading each
 * item's thumbnail through Picasso from a URL built on the API base address. The item count
 * follows the list held by reference.
 */
package com.calmeria.ispbooster.Adapter.DashBoardAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.Entities.PromotionBannerItem;
import com.calmeria.ispbooster.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ViewAdapterPromotionBanner extends RecyclerView.Adapter<ViewAdapterPromotionBanner.MyViewHolder>
{
    public List<PromotionBannerItem> promotionItems;
    public Context context;

    public ViewAdapterPromotionBanner(List<PromotionBannerItem> item, Context context)
    {
        this.promotionItems = item;
        this.context=context;
    }

    @NonNull
    @Override
    public ViewAdapterPromotionBanner.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.dashboard_promotion_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewAdapterPromotionBanner.MyViewHolder holder, int position)
    {
        // The thumbnail is appended to AppConfig.API_BASE_URL with no separator added, so it must
        // be a path that continues the base address as given.
        String thumbnailImage = AppConfig.API_BASE_URL+promotionItems.get(position).getThumbnail();
        // Picasso cancels any earlier request aimed at the same ImageView, so a recycled row does
        // not end up showing a previous item's image.
        Picasso.get().load(thumbnailImage).into(holder.imageView);
    }

    @Override
    public int getItemCount()
    {
        return promotionItems.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.promotionid);
        }
    }
}
