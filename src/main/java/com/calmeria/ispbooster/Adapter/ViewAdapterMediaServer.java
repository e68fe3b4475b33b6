/*
 * Binds a list of media items to RecyclerView cards, each showing the item's text and a thumbnail
 * loaded with Picasso from the API base URL. Rows without a thumbnail show a placeholder image
 * instead. Tapping a card takes that item's url and starts MediaServerContainer with it as the
 * "url" extra. The list is held by reference from the constructor, not copied, so the caller and
 * adapter see the same items.
 */
package com.calmeria.ispbooster.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.Entities.MediaServerItem;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.View.MainActivity;
import com.calmeria.ispbooster.View.MediaServerContainer;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ViewAdapterMediaServer extends RecyclerView.Adapter<ViewAdapterMediaServer.MyViewHolder> {

    public Context m_Context;
    public List<MediaServerItem> m_data;
    /**
     * Host activity, used as the Intent's context; triggerView casts it to MainActivity, so it
     * must be a MainActivity or a click throws ClassCastException.
     */
    public Activity activity;

    public ViewAdapterMediaServer(Context m_Context, List<MediaServerItem> m_data, Activity activity) {
        this.m_Context = m_Context;
        this.m_data = m_data;
        this.activity = activity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row to its parent
        // itself.
        View view = LayoutInflater.from(m_Context).inflate(R.layout.mediaserver_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return m_data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.textView.setText(m_data.get(position).getText());
        String thumbnail = m_data.get(position).getThumbnail();
        // A thumbnail path is appended to API_BASE_URL, so a path of "media/a.png" loads
        // API_BASE_URL followed by "media/a.png"; the placeholder is hidden once the load is
        // started.
        if (thumbnail != null) {
            String imageUrl = AppConfig.API_BASE_URL + thumbnail;
            Picasso.get().load(imageUrl).into(holder.img_thumbnail);
            holder.noImage.setVisibility(View.GONE);
        } else {
            // A recycled holder may still have a pending load from an earlier item, so it is
            // cancelled and the image cleared before the placeholder shows; otherwise an old
            // picture could land on this row.
            Picasso.get().cancelRequest(holder.img_thumbnail);
            holder.img_thumbnail.setImageDrawable(null);
            holder.noImage.setVisibility(View.VISIBLE);
        }
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound, so the listener opens the
                // item that was at that index at bind time.
                if (position != RecyclerView.NO_POSITION) {
                    MediaServerItem mediaItem = m_data.get(position);
                    triggerView(mediaItem.getUrl());
                }
            }
        });
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView img_thumbnail;
        public CardView cardView;
        public ImageView noImage;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.cardview_text_id_media);
            img_thumbnail = itemView.findViewById(R.id.cardview_img_id_media);
            cardView = itemView.findViewById(R.id.cardview_id_media);
            noImage = itemView.findViewById(R.id.noImage);

        }
    }

    public void triggerView(String movieLink) {
        Intent intent = new Intent(activity, MediaServerContainer.class);
        // The link travels under the "url" key, which the started screen has to read with the same
        // key.
        intent.putExtra("url",movieLink);
        ((MainActivity)activity).startActivity(intent);
    }

}
