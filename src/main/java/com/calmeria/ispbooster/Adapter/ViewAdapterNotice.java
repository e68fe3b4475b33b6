/*
 * Shows notice items as RecyclerView cards with title, description, publish date and an optional
 * thumbnail. Each bind tints the row with a color picked at random from a fixed palette. Tapping
 * the card or its continue-reading icon opens the news details screen with the item's thumbnail,
 * title and description, through one of two navigation actions. Which action runs depends on the
 * className string from the constructor, compared with the toString of freshly made Dashboard and
 * Notice instances. Navigation casts the context to Activity and looks up nav_host_fragment in it.
 */
package com.calmeria.ispbooster.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.Entities.NoticeItem;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.View.Dashboard;
import com.calmeria.ispbooster.View.DashboardDirections;
import com.calmeria.ispbooster.View.Notice;
import com.calmeria.ispbooster.View.NoticeDirections;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class ViewAdapterNotice extends RecyclerView.Adapter<ViewAdapterNotice.MyViewHolder> {

    public Context context;
    public List<NoticeItem> newsData;
    /**
     * Matched against dashboard.toString() and notice.toString() to pick the navigation route; if
     * it matches neither, taps do nothing.
     */
    public String ClassName;
    /**
     * Within this class these instances serve only for their toString values, which are compared
     * with ClassName.
     */
    public Dashboard dashboard = new Dashboard();
    public Notice notice = new Notice();
    /**
     * Nine entries, matching the exclusive upper bound 9 used when picking an index during
     * binding.
     */
    public String[] colors = new String[]{"#75D456", "#3949ab", "#cddc39", "#00838f", "#6d4c41", "#51DE9C", "#4E87E3", "#FDDC0E", "#F48395"};

    public ViewAdapterNotice(Context context, List<NoticeItem> newsData, String className) {
        this.context = context;
        this.newsData = newsData;
        this.ClassName = className;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.notice_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return newsData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // nextInt(0, 9) yields 0 through 8, so every index is in range. The same pick tints the
        // icon and colors the background, so the two match on a row, but a row may change color
        // each time it is rebound.
        int randNum = ThreadLocalRandom.current().nextInt(0, 9);
        holder.continuereading.setColorFilter(Color.parseColor(colors[randNum]));
        holder.newsView.setBackgroundColor(Color.parseColor(colors[randNum]));

        // The title fills the headline view, the description the body view and the publish date
        // the date view, following the holder's ids.
        holder.textView1.setText(newsData.get(position).getTitle());
        holder.textView2.setText(newsData.get(position).getDescription());
        holder.textView3.setText(newsData.get(position).getPublishDate());

        holder.newsCardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card listener uses the position captured at bind time, while the
                // continue-reading listener reads getAdapterPosition when clicked.
                if (dashboard.toString().equals(ClassName)) {
                    if (position != RecyclerView.NO_POSITION) {
                        NoticeItem newsItem = newsData.get(position);
                        triggerViewDashBoard(newsItem);
                    }
                } else if (notice.toString().equals(ClassName)) {
                    if (position != RecyclerView.NO_POSITION) {
                        NoticeItem newsItem = newsData.get(position);
                        triggerView(newsItem);
                    }
                }
            }
        });

        // With no thumbnail, any pending Picasso load for this recycled row is cancelled and the
        // image cleared so an earlier item's picture cannot stay visible, then the placeholder is
        // shown.
        String thumbnail = newsData.get(position).getThumbnail();
        if (thumbnail != null) {
            String imageUrl = AppConfig.API_BASE_URL + thumbnail;
            Picasso.get().load(imageUrl).into(holder.img_thumbnail);
            holder.noImage.setVisibility(View.GONE);
        } else {
            Picasso.get().cancelRequest(holder.img_thumbnail);
            holder.img_thumbnail.setImageDrawable(null);
            holder.noImage.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Non-static inner class so its click listener can reach the adapter's ClassName, newsData and
     * navigation methods.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView1, textView2, textView3;
        public ImageView img_thumbnail;
        public CardView newsCardview;
        public ImageView continuereading;
        public View newsView;
        public ImageView noImage;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textView2 = itemView.findViewById(R.id.cardview_text_id_news);
            textView1 = itemView.findViewById(R.id.cardview_headline_id_news);
            textView3 = itemView.findViewById(R.id.cardview_date_id_packages);
            img_thumbnail = itemView.findViewById(R.id.cardview_img_id_news);
            newsCardview = itemView.findViewById(R.id.cardview_id_news);
            continuereading = itemView.findViewById(R.id.continuereadingid);
            newsView = itemView.findViewById(R.id.news_view);
            noImage = itemView.findViewById(R.id.noImage);

            // Set once per holder rather than per bind, so the row's current position is looked up
            // at click time. NO_POSITION, returned for example while a row is being removed, is
            // skipped.
            continuereading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dashboard.toString().equals(ClassName)) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            NoticeItem newsItem = newsData.get(position);
                            triggerViewDashBoard(newsItem);
                        }
                    } else if (notice.toString().equals(ClassName)) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            NoticeItem newsItem = newsData.get(position);
                            triggerView(newsItem);
                        }
                    }
                }
            });
        }
    }

    //  ChildFragment -- News Fragment detail view
    public void triggerView(NoticeItem item) {
        // Passes thumbnail, title and description as the action's three arguments in that order;
        // the context is cast to Activity to find the NavController of nav_host_fragment.
        NoticeDirections.ActionNewsToNewsDetails details = NoticeDirections.actionNewsToNewsDetails(item.getThumbnail(), item.getTitle(), item.getDescription());
        Navigation.findNavController((Activity) context, R.id.nav_host_fragment).navigate(details);
    }

    //Dashboard Fragment -- News Fragment detail view
    public void triggerViewDashBoard(NoticeItem item) {
        // Same arguments as triggerView but through the Dashboard's action, because navigation
        // starts from a different destination.
        DashboardDirections.ActionDashboardToNewsDetails details = DashboardDirections.actionDashboardToNewsDetails(item.getThumbnail(), item.getTitle(), item.getDescription());
        Navigation.findNavController((Activity) context, R.id.nav_host_fragment).navigate(details);
    }
}
