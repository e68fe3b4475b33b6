/*
 * Shows a form for ordering one offer and sends the order once the form is valid and the device is
 * online. The offer id and name come from the navigation arguments, and the name fills the product
 * field. On submit, the fields are checked in order, an OfferOrder is built with the current time,
 * and it is handed to DashboardOfferViewModel. A result of 1 shows a success alert and any other
 * value shows an error alert. Either way the loader dialog is hidden and the app goes back to the
 * offers screen.
 */
package com.calmeria.ispbooster.View;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.calmeria.ispbooster.Entities.ApiBindModels.OfferOrder;
import com.calmeria.ispbooster.Helper.DateTimeHelper;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.View.Dialogs.CompanyLoaderDialog;
import com.calmeria.ispbooster.ViewModel.DashboardOfferViewModel;

public class OrderOffer extends Fragment {
    /**
     * Bound in onCreateView; productName holds the offer name, and the other four hold the
     * customer's details that go into the order.
     */
    public EditText productName, customerName, customerPhoneNumber, customerEmail, customerAddress;
    public Button submitButton;
    public ProgressBar progressBar;
    public Vibrator vibrator;
    public CompanyLoaderDialog companyLoaderDialog;
    public DashboardOfferViewModel dashboardOfferViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_order_offer, container, false);
        // Shown in submitData and hidden in both submitSuccess and submitError, so each request
        // that gets a result closes it.
        companyLoaderDialog = new CompanyLoaderDialog(this);
        progressBar = v.findViewById(R.id.progressbar);
        // The fragment must be opened with arguments that carry OrderId, or fromBundle throws
        // IllegalArgumentException.
        OrderOfferArgs args = OrderOfferArgs.fromBundle(getArguments());
        // Final because the anonymous click listener below captures it.
        final int offerId = args.getOrderId();
        String offerName = args.getOfferName();
        submitButton = v.findViewById(R.id.submitButton);
        productName = v.findViewById(R.id.contactName);
        customerName = v.findViewById(R.id.edittext2);
        customerPhoneNumber = v.findViewById(R.id.contactNumber);
        customerEmail =v.findViewById(R.id.contactEmail);
        customerAddress= v.findViewById(R.id.contactAddress);
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);

        // The keyboard is hidden after every tap, whether or not validation passed.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(offerId);
                showSoftwareKeyboard(false);
            }
        });

        // When offline, the progress bar stays visible and the product field is not filled in, so
        // submitForm stops at the product check until the user types something there.
        if(!isConnected())
        {
            alert();
        }
        else
        {
            progressBar.setVisibility(View.GONE);
            productName.setText(offerName);
            productName.setTextColor(Color.parseColor("#263238"));
        }

        return v;
    }


    /**
     * The order is built only after submitForm passes; the placed date is taken when the button is
     * tapped, not when the server replies.
     */
    private void submit(int offerId){
        if (!submitForm()) {
            //Form Error
            Toast.makeText(getActivity(), "Please! Provide Valid Information", Toast.LENGTH_SHORT).show();
        }else{
            OfferOrder orders = new OfferOrder();
            orders.setOfferId(offerId);
            orders.setName(customerName.getText().toString());
            orders.setPhoneNumber(customerPhoneNumber.getText().toString());
            orders.setEmail(customerEmail.getText().toString());
            orders.setAddress(customerAddress.getText().toString());
            orders.setPlacedDate(DateTimeHelper.GetCurrentDateTime());

            submitData(orders);
        }
    }

    /**
     * Checks run in field order and stop at the first failure, so only one error shows at a time.
     * For example, an empty name and a bad email flag only the name, focus it and vibrate for 120
     * ms. Only empty text is rejected, so a single space passes.
     */
    private boolean submitForm() {

        if (productName.getText().toString().length() == 0) {
            productName.setError("Enter a valid product");
            productName.requestFocus();
            vibrator.vibrate(120);
            return false;
        }

        if (customerName.getText().toString().length() == 0) {
            customerName.setError("Enter a valid name");
            customerName.requestFocus();
            vibrator.vibrate(120);
            return false;
        }

        if (customerPhoneNumber.getText().toString().length() == 0) {
            customerPhoneNumber.setError("Enter a valid phone number");
            customerPhoneNumber.requestFocus();
            vibrator.vibrate(120);
            return false;
        }

        // Email is the one field checked for format, not just for being empty.
        if (!validEmail(customerEmail)) {
            customerEmail.setError("Enter a valid email");
            customerEmail.requestFocus();
            vibrator.vibrate(120);
            return false;
        }

        if (customerAddress.getText().toString().length() == 0) {
            customerAddress.setError("Enter a valid address");
            customerAddress.requestFocus();
            vibrator.vibrate(120);
            return false;
        }

        return true;
    }

    //Method To Check Email
    public boolean validEmail(EditText email) {
        String emailText = email.getText().toString();
        // An empty string fails before the pattern is tried.
        return !TextUtils.isEmpty(emailText) && Patterns.EMAIL_ADDRESS.matcher(emailText).matches();
    }

    @Override
    public void onDetach() {
        // Hides the keyboard when the fragment leaves its activity.
        super.onDetach();
        showSoftwareKeyboard(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asks for the keyboard only for whichever view has focus at this point, per the rule in
        // showSoftwareKeyboard.
        showSoftwareKeyboard(true);
    }

    // Shows or hides the keyboard for the view that has focus, as the flag says
    public void showSoftwareKeyboard(boolean showKeyboard){
        Activity activity = getActivity();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Both need a view, and hiding its window token, which only a focused view gives here.
        // With no focus, nothing is shown or hidden.
        if(activity.getCurrentFocus() != null){
            if(showKeyboard)
                imm.showSoftInput(activity.getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
            else
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //Check Network Connection
    public boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, and that counts as
        // offline.
        NetworkInfo network = cm.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            return true;
        }
        return false;
    }
    //Internet Connection Alert
    public void alert()
    {
        Toast.makeText(getContext(), "Please Check Your Internet Connection and Try Again", Toast.LENGTH_SHORT).show();
    }

    public void submitData(OfferOrder orders){
        // Connectivity is checked again here, since it may have changed after the screen opened.
        if(!isConnected())
        {
            alert();
        }
        else
        {
            companyLoaderDialog.showDialog();
            // ViewModelProvider(this) scopes the ViewModel to this fragment, so repeated submits
            // reuse the same instance while the fragment lives.
            dashboardOfferViewModel = new ViewModelProvider(this).get(DashboardOfferViewModel.class);
            // The observer is tied to the view lifecycle, so it stops getting results once the
            // view is destroyed.
            dashboardOfferViewModel.addOfferOrder(orders).observe(getViewLifecycleOwner(), new Observer<Integer>() {
                @Override
                public void onChanged(Integer offerOrderId) {
                    // Only the value 1 means success; any other value, such as 0, takes the error
                    // path.
                    if(offerOrderId == 1)
                        submitSuccess();
                    else
                        submitError();
                }
            });
        }
    }

    public void showAlert(String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Cancelable, so the back button also dismisses it, as the Okay button does.
        builder.setMessage(message).setCancelable(true)
                .setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void submitSuccess()
    {
        companyLoaderDialog.hideDialog();
        showAlert("Order Request Has Been Submitted");
        // The alert is shown and then the app moves to the offers destination; both outcomes go
        // there and differ only in the message.
        NavController navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        navController.navigate(R.id.offers, null);
    }

    private void submitError()
    {
        companyLoaderDialog.hideDialog();
        showAlert("Order Request Not Submitted");
        NavController navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        navController.navigate(R.id.offers, null);
    }
}
