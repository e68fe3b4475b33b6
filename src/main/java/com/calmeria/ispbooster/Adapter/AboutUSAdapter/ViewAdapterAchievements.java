/*
 * Feeds a list of achievement entries into a RecyclerView, one achievments_item row per entry.
 * onCreateViewHolder inflates a row and MyViewHolder looks up its title, description and icon
 * views once. onBindViewHolder then fills those views for a position and paints the icon in a
 * color drawn at random from a fixed palette on every bind. The list is kept by reference, so the
 * row count follows its current size.
 */
package com.calmeria.ispbooster.Adapter.AboutUSAdapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsTextView;
import com.calmeria.ispbooster.Entities.AchievementsItem;
import com.calmeria.ispbooster.R;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class ViewAdapterAchievements extends RecyclerView.Adapter<ViewAdapterAchievements.MyViewHolder> {

    public List<AchievementsItem> achive_data;
    public Context context;

    /**
     * Nine #RRGGBB strings that Color.parseColor reads; the bind code indexes them with a random
     * number below nine, so adding or removing entries means that bound must change too.
     */
    public String[] colors = {"#75D456", "#3949ab", "#cddc39", "#00838f", "#6d4c41", "#51DE9C","#4E87E3","#FDDC0E","#F48395"};

    public ViewAdapterAchievements(List<AchievementsItem> achive_data, Context context) {
        this.achive_data = achive_data;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return achive_data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewAdapterAchievements.MyViewHolder holder, int position) {

        // nextInt(0, 9) gives 0 to 8 inclusive, matching the nine palette entries. A new value is
        // drawn each time a row is rebound, so a row's icon color can change when it scrolls back
        // into view.
        int index = ThreadLocalRandom.current().nextInt(0, 9);
        holder.img_thumbnail.setTextColor(Color.parseColor(colors[index]));

        // The icon name is wrapped in braces so the iconics view renders it as an icon
        if(achive_data.get(position).getThumbnail()!=null)
        {
            holder.img_thumbnail.setTextSize(36);
            // Trimming keeps the braces tight around the name, so a thumbnail of " abc " becomes
            // "{abc}".
            holder.img_thumbnail.setText("{"+achive_data.get(position).getThumbnail().trim()+"}");
        }else
        {
            holder.img_thumbnail.setTextSize(10);
            holder.img_thumbnail.setText("Invalid Icon");
        }

        holder.textView1.setText(achive_data.get(position).getTitle());
        holder.textView2.setText(achive_data.get(position).getDesc());

    }

    @NonNull
    @Override
    public ViewAdapterAchievements.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.achievments_item, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView textView1, textView2;
        public IconicsTextView img_thumbnail;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // achievments_item must contain these ids with these view types, or the lookups fail.
            textView1 = itemView.findViewById(R.id.achievments_title);
            textView2 = itemView.findViewById(R.id.achievments_description);
            img_thumbnail = itemView.findViewById(R.id.achievments_image_view);
        }
    }
}
