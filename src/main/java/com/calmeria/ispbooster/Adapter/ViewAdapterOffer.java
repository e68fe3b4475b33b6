/*
 * Shows offers as RecyclerView cards with image, title, struck-through regular price, offer price,
 * HTML description, terms, end date, percentage and tags. A randomly picked palette color is
 * applied to each card's accent views on every bind. Tapping a card opens the offer details
 * screen, passing the offer id parsed to an int. The Dashboard or Offers action is used depending
 * on which fragment's toString equals the className given at construction. Navigation casts the
 * context to Activity and looks up nav_host_fragment in it.
 */
package com.calmeria.ispbooster.Adapter;

import androidx.navigation.Navigation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.Entities.ApiBindModels.Offer;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.View.Dashboard;
import com.calmeria.ispbooster.View.DashboardDirections;
import com.calmeria.ispbooster.View.Offers;
import com.calmeria.ispbooster.View.OffersDirections;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class ViewAdapterOffer extends RecyclerView.Adapter<ViewAdapterOffer.MyViewHolder> {

    public Context context;
    public List<Offer> offerItems;
    /**
     * Compared with dashboard.toString() and offers.toString() to choose the route; a value
     * matching neither makes taps do nothing.
     */
    public String className;
    /**
     * Within this class these instances serve only for their toString values, which are compared
     * with className.
     */
    public Dashboard dashboard = new Dashboard();
    public Offers offers = new Offers();
    /**
     * Nine entries; nextInt(0, 9) during binding picks indices 0 to 8.
     */
    public String[] colors = new String[]{"#75D456", "#3949ab", "#cddc39", "#00838f", "#6d4c41", "#51DE9C", "#4E87E3", "#FDDC0E", "#F48395"};

    public ViewAdapterOffer(Context context, List<Offer> offerItems, String className) {
        this.context = context;
        this.offerItems = offerItems;
        this.className = className;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.offer_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        int randNum = ThreadLocalRandom.current().nextInt(0, 9);

        // The image path is appended to API_BASE_URL without a null check, and Java string
        // concatenation turns a null path into the text "null".
        String imageUrl = AppConfig.API_BASE_URL + offerItems.get(position).getImageUrl();
        Picasso.get().load(imageUrl).into(holder.offerImageUrl);

        // One random pick tints the background, gift icon and indicator alike, so the three always
        // match within a row.
        holder.offerView.setBackgroundColor(Color.parseColor(colors[randNum]));
        holder.offerGift.setColorFilter(Color.parseColor(colors[randNum]));
        holder.offersIndicator.setColorFilter(Color.parseColor(colors[randNum]));

        holder.regularPrice.setText(offerItems.get(position).getActualPrice());
        holder.offerName.setText(offerItems.get(position).getTitle());
        // OR-ing keeps the TextView's existing paint flags and adds strike-through. On a recycled
        // row the flag is already set, and OR-ing it again leaves the flags unchanged.
        holder.regularPrice.setPaintFlags(holder.regularPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        holder.offerPrice.setText(offerItems.get(position).getOfferPrice());

        holder.offerCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when this row was bound.
                if (dashboard.toString().equals(className)) {
                    if (position != RecyclerView.NO_POSITION) {
                        Offer offerItem = offerItems.get(position);
                        triggerViewDashBoard(offerItem);
                    }
                } else if (offers.toString().equals(className)) {
                    if (position != RecyclerView.NO_POSITION) {
                        Offer offerItem = offerItems.get(position);
                        triggerViewDetails(offerItem);
                    }
                }
            }
        });
        // Parsed as HTML so markup in the description shows as styled text rather than raw tags.
        Spanned description = Html.fromHtml(offerItems.get(position).getDescription());
        holder.offerContainer.setText(description);
        holder.terms.setText(offerItems.get(position).getTermsAndConditions());
        holder.dateTime.setText(offerItems.get(position).getEffectiveTo());
        holder.percentage.setText(offerItems.get(position).getOfferPercentage());
        holder.tags.setText(offerItems.get(position).getTags());
    }

    @Override
    public int getItemCount() {
        return offerItems.size();
    }

    /**
     * Looks up each view once per inflated row, so binding reuses these references instead of
     * searching the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView offerName, dateTime, validity, regularPrice, offerPrice, offerContainer;
        public ImageView offerImageUrl, offersIndicator, offerGift;
        public CardView offerCardView;
        public View offerView;
        public LinearLayout percentageLayout;
        public TextView percentage, terms;

        public TextView tags;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            offerContainer = itemView.findViewById(R.id.offerConatainer);
            regularPrice = itemView.findViewById(R.id.regular_price);
            offerView = itemView.findViewById(R.id.offer_view);
            offerGift = itemView.findViewById(R.id.offer_gift);
            offerCardView = itemView.findViewById(R.id.cardview_id_offer);
            offerName = itemView.findViewById(R.id.offerName);
            dateTime = itemView.findViewById(R.id.date_id_offer);
            validity = itemView.findViewById(R.id.validity_id);
            offersIndicator = itemView.findViewById(R.id.offer_indicator);
            percentageLayout = itemView.findViewById(R.id.percentage_layout);
            percentage = itemView.findViewById(R.id.percentage);
            offerPrice = itemView.findViewById(R.id.offer_Price);
            offerImageUrl = itemView.findViewById(R.id.offerimageurl);
            terms = itemView.findViewById(R.id.terms);
            tags = itemView.findViewById(R.id.tags);
        }
    }

    //  Offerdetails from offerFragment from dashboard
    public void triggerViewDashBoard(Offer offerItem) {
        // The offer id arrives as a String and is parsed to int for the action argument; a
        // non-numeric id throws NumberFormatException on tap.
        DashboardDirections.ActionDashboardToOfferDetails2 details = DashboardDirections.actionDashboardToOfferDetails2(Integer.parseInt(offerItem.getOfferId()));
        Navigation.findNavController((Activity) context, R.id.nav_host_fragment).navigate(details);
    }

    //  Offerdetails from offerFragment
    public void triggerViewDetails(Offer offerItem) {
        // Same id parsing as the Dashboard route, but navigating through the Offers fragment's
        // action.
        OffersDirections.ActionOffersToOfferDetails2 details = OffersDirections.actionOffersToOfferDetails2(Integer.parseInt(offerItem.getOfferId()));
        Navigation.findNavController((Activity) context, R.id.nav_host_fragment).navigate(details);
    }
}
