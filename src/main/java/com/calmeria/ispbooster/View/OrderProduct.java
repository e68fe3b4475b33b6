/*
 * Runs the order form for one product: onCreateView reads the product ID and name from the
 * navigation arguments, finds the form views and sets up the buy button. A press of the button
 * calls submit, which runs submitform to check the fields and then builds a ProductOrder.
 * submitData checks connectivity again, shows the loader and sends the order through the view
 * model's LiveData. The result ends in submitSuccess or submitError, and both show an alert and
 * navigate back to the products destination. Every view field stays null until onCreateView has
 * run, so the submit path only works after that.
 */
package com.calmeria.ispbooster.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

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

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.calmeria.ispbooster.Entities.ApiBindModels.ProductOrder;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.View.Dialogs.CompanyLoaderDialog;
import com.calmeria.ispbooster.ViewModel.DashboardProductViewModel;

public class OrderProduct extends Fragment {

    /**
     * These views and services are looked up in onCreateView and are then shared by the validation
     * path and the submit path.
     */
    public Button buyBtn;
    public ProgressBar progressBar;
    /**
     * Shown while an order request is in flight; submitSuccess or submitError hides it.
     */
    public CompanyLoaderDialog companyLoaderDialog;

    public EditText productName;
    public EditText customerName;
    public EditText customerPhoneNumber;
    public EditText customerEmail;
    public EditText customerAddress;

    public Vibrator vibrator;
    public DashboardProductViewModel dashboardProductViewModel;


    public OrderProduct() {
        // Required empty public constructor
    }



    /**
     * Runs for any result other than 1: it hides the loader, shows a failure alert and leaves for
     * the products destination, so the form is closed whatever the outcome.
     */
    private void submitError() {
        companyLoaderDialog.hideDialog();
        showAlert("Order Request Not Submitted");
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.products, null);


    }

    /**
     * Runs for a result of 1 and takes the same steps as submitError with the success message; the
     * caller has already hidden the spinner.
     */
    private void submitSuccess() {
        companyLoaderDialog.hideDialog();
        showAlert("Order Request Has Been Submitted");
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.products, null);

    }

    /**
     * Builds a cancelable dialog whose only button, Okay, cancels it.
     */
    public void showAlert(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());




        builder.setMessage(msg);
        builder.setCancelable(true);
        DialogInterface.OnClickListener okCb = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        };
        builder.setPositiveButton("Okay", okCb);
        builder.create().show();


    }

    /**
     * Nothing is sent unless submitform passes; the order then gets ID as its product header id
     * plus the four customer fields. The product name field is checked but not copied into the
     * order.
     */
    private void submit( int ID) {

        if (!submitform()) {
            Toast.makeText(getActivity(), "Please! Provide Valid Information", Toast.LENGTH_SHORT).show();

        } else {
            ProductOrder productOrder = new ProductOrder();
            productOrder.setProductHeaderId(ID);
            productOrder.setName(customerName.getText().toString());
            productOrder.setPhoneNumber(customerPhoneNumber.getText().toString());
            productOrder.setEmail(customerEmail.getText().toString());
            productOrder.setAddress(customerAddress.getText().toString());

            submitData(productOrder);
        }

    }

    /**
     * Checks product, name, phone, email and address in that order. The else-if chain stops at the
     * first failure, so each press marks, focuses and vibrates for at most one field and errors
     * ends as 0 or 1. Example: with an empty name and a bad email, only the name is flagged.
     */
    private boolean submitform() {
        int errors = 0;
        if (!(productName.getText().toString().length() > 0)) {
            productName.setError("Enter a valid product");
            productName.requestFocus();
            // Vibrator.vibrate takes milliseconds, so each failed check gives a 120 ms buzz.
            vibrator.vibrate(120);
            errors++;

        } else if (!(customerName.getText().toString().length() > 0)) {
            customerName.setError("Enter a valid name");
            customerName.requestFocus();
            vibrator.vibrate(120);
            errors++;

        } else if (!(customerPhoneNumber.getText().toString().length() > 0)) {
            customerPhoneNumber.setError("Enter a valid phone number");
            customerPhoneNumber.requestFocus();
            vibrator.vibrate(120);
            errors++;

        } else if (!validEmail(customerEmail)) {
            customerEmail.setError("Enter a valid email");
            customerEmail.requestFocus();
            vibrator.vibrate(120);
            errors++;

        }else if (!(customerAddress.getText().toString().length() > 0)) {
            customerAddress.setError("Enter a valid address");
            customerAddress.requestFocus();
            vibrator.vibrate(120);
            errors++;

        }

        if (errors == 0)
            return true;
        else
            return false;
    }

    /**
     * Returns true only for non-empty text that matches the platform EMAIL_ADDRESS pattern; an
     * empty field fails before the pattern is tried, and "name@" fails the match.
     */
    public boolean validEmail(EditText editText) {
        String emailText = editText.getText().toString();
        if (!TextUtils.isEmpty(emailText)
                && Patterns.EMAIL_ADDRESS
                .matcher(emailText).matches()) {
            return true;
        } else
            return false;
    }

    public void alert() {
        Toast.makeText(getContext(), "Please Check Your Internet Connection and Try Again", Toast.LENGTH_SHORT).show();
    }

    /**
     * With no active network the service returns null, so both null and not-connected count as
     * offline.
     */
    public boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_order_product, container, false);
        // The spinner starts visible and is hidden here only when the device is online; when
        // offline it stays up and only the toast appears.
        progressBar = view.findViewById(R.id.progressbar);
        progressBar.setVisibility(View.VISIBLE);

        companyLoaderDialog = new CompanyLoaderDialog(this);
        // Both values come from the navigation bundle, and fromBundle throws if either key is
        // absent.
        final int ID = OrderProductArgs.fromBundle(getArguments()).getProductID();
        final String name = OrderProductArgs.fromBundle(getArguments()).getProductName();

        buyBtn = view.findViewById(R.id.orderproduct_buybutton);
        productName = view.findViewById(R.id.contactName);
        customerName = view.findViewById(R.id.edittext2);
        customerPhoneNumber = view.findViewById(R.id.contactNumber);
        customerEmail = view.findViewById(R.id.contactEmail);
        customerAddress = view.findViewById(R.id.contactAddress);
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);

        // The keyboard is hidden after every press, whether validation passed or not.
        buyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit(ID);
                showSoftwareKeyboard(false);
            }
        });



        if(!isConnected()){
            alert();
        }else {
            progressBar.setVisibility(View.GONE);
            // The product name is copied from the arguments only when online, and its text color
            // is then set from a hex string.
            productName.setText(name);
            productName.setTextColor(Color.parseColor("#263238"));
        }


        // The view model is scoped to this fragment; submitData depends on this field being set.
        dashboardProductViewModel =
                new ViewModelProvider(this).get(DashboardProductViewModel.class);

        return view;
    }

    /**
     * Hides the keyboard when the fragment is detached, to pair with the show request in
     * onViewCreated.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        showSoftwareKeyboard(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showSoftwareKeyboard(true);
    }

    /**
     * Works on whichever view has focus in the host activity; if no view has focus the call does
     * nothing.
     */
    public void showSoftwareKeyboard(boolean showKeyboard) {
        final Activity activity = getActivity();
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        // The keyboard is shown or hidden for the view that has focus, as the flag says
        if (activity.getCurrentFocus() != null) {
            if (showKeyboard)
                inputMethodManager.showSoftInput(activity.getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
            else
                inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Connectivity is checked again at send time; when offline only the toast appears and the
     * order is not sent. When online it shows the loader and observes the LiveData from
     * addProductOrder, tied to the view's lifecycle.
     */
    public void submitData(ProductOrder productOrder){
        if(!isConnected()){
            alert();
        }else {


            companyLoaderDialog.showDialog();

            dashboardProductViewModel.addProductOrder(productOrder)
                    .observe(getViewLifecycleOwner(), new Observer<Integer>() {
                        @Override
                        public void onChanged(Integer success) {
                            // Only 1 counts as success, and the spinner is hidden on that path
                            // only.
                            if (success == 1) {
                                progressBar.setVisibility(View.GONE);
                                submitSuccess();
                            } else {
                                submitError();
                            }
                        }
                    });

        }



    }
}
