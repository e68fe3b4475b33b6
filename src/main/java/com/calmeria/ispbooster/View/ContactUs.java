/*
 * Shows the company's contact details, a map of its location and a form that sends a contact
 * request. When a network is active, the company settings observer fills in the logo, email and
 * phone, stores the coordinates in latitude and longitude, and redraws the map. onViewCreated
 * starts the MapView, whose async callback also draws from those same fields, so the marker ends
 * up at the settings coordinates whichever of the two finishes first. The send button runs
 * validateForm, builds a VmApiContactRequest, posts it through the contact view model and then
 * navigates according to the returned result code.
 */
package com.calmeria.ispbooster.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.Observer;
import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.mikepenz.iconics.view.IconicsTextView;
import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.Entities.ApiBindModels.CompanySettings;
import com.calmeria.ispbooster.Entities.ApiBindModels.VmApiContactRequest;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.ViewModel.DashboardAboutUsViewModel;
import com.calmeria.ispbooster.ViewModel.DashboardContactUsViewModel;
import com.squareup.picasso.Picasso;

import java.util.concurrent.ThreadLocalRandom;

public class ContactUs extends Fragment implements OnMapReadyCallback {

    public TextView emailname, phonename;
    public IconicsTextView  phoneimg, emailimg, facebook, twitter, instagram;
    public TextView email, phone;
    public ImageView logo;

    public EditText editTextname, editTextemail, editTextmesseage;

    /**
     * The map's lifecycle is driven by hand in onViewCreated instead of being forwarded from this
     * fragment.
     */
    public MapView mMapView;
    /**
     * Null until getMapAsync delivers the map through onMapReady.
     */
    public  GoogleMap mGoogleMap;

    public ProgressBar progressBar;

    public View mView;

    public Button sendButton;

    public LinearLayout linear1, linear2;
    public ImageView noInternet;

    /**
     * Colour choices for the two contact icons; setdata draws the index into this array.
     */
    public String[] colors = {"#D81B60"};

    /**
     * Both coordinates start at 0, so a map that is ready before settings arrive, or settings that
     * fail to parse, centres on 0, 0.
     */
    public double latitude = 0;
    public double longitude = 0;
    /**
     * Caption for the map marker, read in onMapReady.
     */
    public String Title ;

    public DashboardContactUsViewModel dashboardContactUsViewModel;
    public DashboardAboutUsViewModel dashboardAboutUsViewModel;

    public ContactUs() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_contact_us, container, false);
        logo = mView.findViewById(R.id.logo_contactus);
        emailname = mView.findViewById(R.id.cardview_mail_id_contactus);
        email = mView.findViewById(R.id.contact_us_emailid);
        phonename = mView.findViewById(R.id.cardview_phone_id_contactus);
        phone = mView.findViewById(R.id.contact_us_phoneid);
        progressBar = mView.findViewById(R.id.progressbar);
        progressBar.setVisibility(View.VISIBLE);
        noInternet = mView.findViewById(R.id.nointernet);
        linear1 = mView.findViewById(R.id.linear1);

        // When offline, alert hides the form block and no settings are requested, but the contact
        // view model and the icons below are still set up.
        if (!isConnected()) {
            alert();
        } else {

            dashboardAboutUsViewModel = new ViewModelProvider(this).get(DashboardAboutUsViewModel.class);
            dashboardAboutUsViewModel.getCompanySettingsList().observe(getViewLifecycleOwner(), new Observer<CompanySettings>() {
                @Override
                public void onChanged(CompanySettings companySettings) {
                    if (companySettings != null) {
                        progressBar.setVisibility(View.GONE);
                        setCompanySettings(companySettings);
                        // Redraws with the new coordinates. If the map is not ready yet,
                        // mGoogleMap is still null and onMapReady does nothing; the later
                        // getMapAsync callback then draws with these stored values.
                        onMapReady(mGoogleMap);
                    }
                }
            });
        }

        dashboardContactUsViewModel = new ViewModelProvider(this).get(DashboardContactUsViewModel.class);

        setdata("gmd_email", "gmd_phone_android", "faw_facebook_square", "faw_twitter", "faw_instagram");

        return mView;
    }


    @Override
    public void onDetach() {
        super.onDetach();

        // Hides the keyboard as the fragment leaves its activity.
        showSoftwareKeyboard(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onCreate gets no saved state and onResume follows at once; getMapAsync then calls
        // onMapReady on the main thread once the map has loaded.
        mMapView = mView.findViewById(R.id.google_map_id_contactUs);
        if (mMapView != null) {
            mMapView.onCreate(null);
            mMapView.onResume();
            mMapView.getMapAsync(this);
        }

        // Asks to show the keyboard for whichever view already has focus; if no view has focus,
        // nothing happens.
        showSoftwareKeyboard(true);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        if (mGoogleMap != null) {
            LatLng latLng = new LatLng(latitude, longitude);
            // Zoom 15, with tilt 0 and bearing 0, centred on the stored coordinates.
            CameraPosition newCameraPosition = new CameraPosition(latLng, 15f, 0, 0);
            mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(newCameraPosition));

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(latitude, longitude));
            markerOptions.title(Title);
            // A redraw replaces the marker of an earlier one.
            mGoogleMap.clear();
            mGoogleMap.addMarker(markerOptions);

            // normal map type
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
    }

    public void setdata(String emailIconName, String phoneIconName, String facebookIconName, String twitterIconName, String instagramIconName) {

        // Iconics renders text of the form {icon_name} as that glyph, so "gmd_email" becomes
        // "{gmd_email}"; trim drops any spaces around the name.
        String emailIcon = "{" + emailIconName.trim() + "}";
        String phoneIcon = "{" + phoneIconName.trim() + "}";
        String facebookIcon = "{" + facebookIconName.trim() + "}";
        String twitterIcon = "{" + twitterIconName.trim() + "}";
        String instagramIcon = "{" + instagramIconName.trim() + "}";

        // The field names are crossed against these ids, and the texts are crossed again below, so
        // the net effect is that the mail-id view shows the email glyph and the phone-id view
        // shows the phone glyph.
        phoneimg = mView.findViewById(R.id.cardview_mailimg_id_contactus);
        emailimg = mView.findViewById(R.id.cardview_phoneimg_id_contactus);
        editTextname = mView.findViewById(R.id.editname);
        editTextemail = mView.findViewById(R.id.editemail);
        editTextmesseage = mView.findViewById(R.id.editmesseage);
        sendButton = mView.findViewById(R.id.contactus_sendbuttonid);

        emailimg.setText(phoneIcon);
        phoneimg.setText(emailIcon);

        emailname.setText("Email");
        phonename.setText("Phone");

        // nextInt's upper bound is exclusive, so nextInt(0, 1) always returns 0 and both icons
        // take colors[0]; a bound larger than colors.length could give an index that throws.
        int randamNumber = ThreadLocalRandom.current().nextInt(0, 1);
        emailimg.setTextColor(Color.parseColor(colors[randamNumber]));
        phoneimg.setTextColor(Color.parseColor(colors[randamNumber]));


        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressBar.setVisibility(View.GONE);
                // Sending runs before the keyboard is hidden; on a failed check, validateForm has
                // already moved focus to the first bad field.
                send(); // submits the contact request
                showSoftwareKeyboard(false); // hides the software keyboard

            }
        });

    }

    private void send() {

        // Only a fully valid form is sent; otherwise a toast asks for the required fields, in
        // addition to the field error that validateForm set.
        if (validateForm()) {

            VmApiContactRequest vmApiContactRequest = new VmApiContactRequest();
            vmApiContactRequest.setName(editTextname.getText().toString());
            vmApiContactRequest.setEmail(editTextemail.getText().toString());
            // All three values are sent exactly as typed, without trimming.
            vmApiContactRequest.setMessage(editTextmesseage.getText().toString());

            submitData(vmApiContactRequest);


        } else {

            progressBar.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "Please submit all required fields", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * The checks run in the order name, email, message and stop at the first failure, so only that
     * field gets an error and focus; for example, an empty name with a bad email flags just the
     * name. Name and message are only tested for zero length, so a single space passes.
     */
    private boolean validateForm() {
        boolean validate = true;

        if (editTextname.getText().toString().length() == 0) {
            editTextname.setError("Enter a valid name");
            validate = false;

            editTextname.requestFocus();

        } else if (!validEmail(editTextemail)) {
            editTextemail.setError("Enter a valid email");

            validate = false;
            editTextemail.requestFocus();

        } else if (editTextmesseage.getText().toString().length() == 0) {
            editTextmesseage.setError("Enter a valid Adress");
            validate = false;
            editTextmesseage.requestFocus();

        }
        return validate;
    }

    private void sendsuccess() {
        Toast.makeText(getActivity(), "Your Messeage Has Been Submitted", Toast.LENGTH_LONG).show();
        // Navigates to the Dashboard destination with no arguments.
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.Dashboard, null);
    }

    private void submitError() {
        Toast.makeText(getActivity(), "Order Request Not Submitted", Toast.LENGTH_LONG).show();
        // On failure the user is sent to the contact_us2 destination, with no arguments.
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.contact_us2, null);
    }


    public boolean validEmail(EditText email) {
        boolean valid = true;

        String emailInput = email.getText().toString();

        if (!Patterns.EMAIL_ADDRESS.matcher(emailInput).matches() || TextUtils.isEmpty(emailInput)) {
            valid = false;
        }
        return valid;
    }

    /**
     * True only for a non-null active network that reports itself connected; getContext must be
     * non-null, so call this only while the fragment is attached.
     */
    public boolean isConnected() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = connectivityManager.getActiveNetworkInfo();

        if (net != null && net.isConnected()) {

            return true;

        } else {

            return false;

        }

    }

    /**
     * Hides the whole linear1 block with INVISIBLE, keeping its space, and shows the no-internet
     * image in its place.
     */
    public void alert() {
        noInternet.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        linear1.setVisibility(View.INVISIBLE);
    }


    // Shows or hides the keyboard for the view that has focus, as the flag says.
    public void showSoftwareKeyboard(boolean showKeyboard) {

        // getActivity is used without a null check, so this must run while the fragment has an
        // activity.
        Activity activity = getActivity();

        final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Without a focused view there is no window token to act on, so the call does nothing.
        if (activity.getCurrentFocus() != null) {

            // SHOW_IMPLICIT is a soft request that the system may decline; HIDE_NOT_ALWAYS hides
            // the keyboard unless it was shown with SHOW_FORCED.
            if (showKeyboard)
                imm.showSoftInput(activity.getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
            else
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        }

    }

    public void setCompanySettings(CompanySettings companySettings) {

        // Uses the dashboard logo with the same base-URL prefix, not the logo the about screen
        // shows.
        Picasso.get().load(AppConfig.API_BASE_URL + companySettings.getDashboardLogoUrl()).into(logo);
        email.setText(companySettings.getEmail1());
        phone.setText(companySettings.getMobileNumber1());

        // Coordinates change only when both strings are present and read as numbers; empty or
        // non-numeric text leaves them as they were.
        if (companySettings.getLatitude() != null && companySettings.getLongitude() != null) {
            try {
                // Latitude is parsed into a local first, so a longitude that fails to parse leaves
                // both fields unchanged; for example, "23.8" with "x" changes nothing.
                double parsedLatitude = Double.parseDouble(companySettings.getLatitude());
                longitude = Double.parseDouble(companySettings.getLongitude());
                latitude = parsedLatitude;
            } catch (NumberFormatException e) {
            }
        }
    }

    public void submitData(VmApiContactRequest vmApiContactRequest) {

        // Each tap observes the LiveData returned for its own request, tied to the view lifecycle.
        // A result of 1 counts as success and any other code as failure; for example, 0 leads to
        // submitError.
        dashboardContactUsViewModel.addContactUsRequest(vmApiContactRequest).observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer result) {

                if (result == 1) {
                    progressBar.setVisibility(View.GONE);
                    sendsuccess();
                } else {
                    progressBar.setVisibility((View.GONE));
                    submitError();
                }

            }
        });


    }
    
}
