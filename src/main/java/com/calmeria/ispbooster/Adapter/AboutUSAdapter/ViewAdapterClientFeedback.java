/*
 * Shows client feedback entries as cards from client_feedback_item, each with a user name, a
 * comment and a random palette background. Tapping either the card or its read-more text opens a
 * popup_message dialog with the full user and comment of that entry. onCreateViewHolder inflates
 * rows and MyViewHolder caches the five views. onBindViewHolder fills those views and attaches
 * both click listeners on every bind.
 */
package com.calmeria.ispbooster.Adapter.AboutUSAdapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeria.ispbooster.Entities.ClientFeedbackItem;
import com.calmeria.ispbooster.R;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class ViewAdapterClientFeedback extends RecyclerView.Adapter<ViewAdapterClientFeedback.MyViewHolder> {

    public List<ClientFeedbackItem> cl_data;
    public Context cl_context;

    public String[] colors = {"#75D456", "#3949ab", "#cddc39", "#00838f", "#6d4c41", "#51DE9C","#4E87E3","#FDDC0E","#F48395"};

    public ViewAdapterClientFeedback(Context context, List<ClientFeedbackItem> data) {
        this.cl_context = context;
        this.cl_data = data;
    }

    @NonNull
    @Override
    public ViewAdapterClientFeedback.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(cl_context).inflate(R.layout.client_feedback_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewAdapterClientFeedback.MyViewHolder holder, final int position) {

        // A bound of 9 covers indices 0 to 8 of the nine palette colors, and a fresh color is
        // drawn on each bind.
        int index = ThreadLocalRandom.current().nextInt(0, 9);
        holder.linearLayout.setBackgroundColor(Color.parseColor(colors[index]));

        holder.textView1.setText(cl_data.get(position).getUser());
        holder.textView2.setText(cl_data.get(position).getComment());

        // Listeners are replaced on each bind. At click time they read cl_data at the position
        // passed to that bind, so the dialog shows whatever entry sits at that index then.
        holder.cardView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showFeedbackDialog(cl_context, v, cl_data.get(position));
            }
        });

        holder.readMore.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showFeedbackDialog(cl_context, v, cl_data.get(position));
            }
        });

        // OR-ing the underline flag into the current flags keeps any flags already set, and a
        // recycled row that is bound again stays unchanged.
        holder.readMore.setPaintFlags(holder.readMore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

    }

    @Override
    public int getItemCount()
    {
        return cl_data.size();
    }


    /**
     * Builds a new dialog on every call. popup_message must contain txtclose, headline_popupmsg
     * and textdetails_popupmsg, or the setText and listener calls fail on a null view. The close
     * text dismisses the dialog.
     */
    private void showFeedbackDialog(Context context, View v, ClientFeedbackItem item)
    {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.popup_message);
        final TextView txtclose =dialog.findViewById(R.id.txtclose);
        final TextView headline_popupmsg = dialog.findViewById(R.id.headline_popupmsg);
        final TextView details_popupmsg = dialog.findViewById(R.id.textdetails_popupmsg);

        headline_popupmsg.setText(item.getUser());
        details_popupmsg.setText(item.getComment());

        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

        // Replacing the window's default background with transparent lets only the layout's own
        // drawn background show around the content.
        dialog.getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView textView1;
        public TextView textView2;
        public TextView readMore;
        public LinearLayout linearLayout;
        public CardView cardView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            textView1 = itemView.findViewById(R.id.cardview_name_id_clientfeedback);
            textView2 = itemView.findViewById(R.id.cardview_comments_id_clientfeedback);
            linearLayout = itemView.findViewById(R.id.linaer_client);
            readMore = itemView.findViewById(R.id.readmoreID);
            cardView=itemView.findViewById(R.id.cardview_id_client);
        }
    }


}
