package com.calmeria.ispbooster.Adapter.DashBoardAdapters;

import a.a.a.a.a_2;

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

import c.b.a.c_2;
import c.b.a.j;
import c.b.a.s.f;

import com.calmeria.ispbooster.Entities.DashboardItem;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.View.Dashboard;

import java.util.List;

/**
 * Adapter for dashboard cards. The label shown on each card decides where a tap navigates.
 */
public class ViewAdapterDashboard extends RecyclerView.f<ViewAdapterDashboard.MyViewHolder>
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

        j<Drawable> requestBuilder = c_2.d(context).a(Integer.valueOf(dashboardItem.get(position).getThumbnail()));
        requestBuilder.a(c.b.a.o.o.d.c_2.a());
        requestBuilder.a(((f) new f().a(100, 100).b(R.color.white).a(R.drawable.ic_blank_image)).a()).a(holder.img_thumbnail);

        // Navigate according to the card's label
        holder.cardView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The destination follows the displayed label text, not the position. A label not
                // listed below makes the tap do nothing.
                String dash_id=holder.textView.getText().toString();

                if(dash_id == "MEDIA")
                    a_2.a((Activity)context, R.id.nav_host_fragment).a(R.id.action_Dashboard_to_mediaServerGroup, null);
                else if(dash_id == "PACKAGE")
                    a_2.a((Activity)context, R.id.nav_host_fragment).a(R.id.packagesGroup, null);
                else if(dash_id == "PRODUCT")
                    a_2.a((Activity)context, R.id.nav_host_fragment).a(R.id.products, null);
                else if(dash_id == "AREA COVERAGE")
                    a_2.a((Activity)context, R.id.nav_host_fragment).a(R.id.coverageArea, null);
            }
        });

    }

    @Override
    public int getItemCount()
    {
        return dashboardItem.size();
    }

    /**
     * A static holder keeps no reference to the adapter instance.
     */
    public static class MyViewHolder extends RecyclerView.c0 {
        public TextView textView;
        public ImageView img_thumbnail;
        public RelativeLayout cardView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // dashboard_item must contain these ids with these view types, or the casts fail.
            textView = (TextView) itemView.findViewById(R.id.cardview_text_id_dashboard);
            img_thumbnail = (ImageView) itemView.findViewById(R.id.cardview_img_id_dashboard);
            cardView = (RelativeLayout) itemView.findViewById(R.id.cardview_id_dashboard);
        }
    }
}
