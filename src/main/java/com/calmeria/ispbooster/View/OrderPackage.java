/*
 * Shows an order form for one package, fills the zone and sub-zone pickers and the package name
 * from two view models, checks the user's input and sends a package order. onCreateView reads the
 * package and group IDs from the navigation arguments and wires the order button. When a network
 * is available, it also observes the coverage-area list and the package list of the group. The
 * zone picker's listener stores the chosen zone in value and selectedZone and rebuilds the
 * sub-zone picker, whose own listener sets selectedSubZone and subZoneSelected. On a click,
 * Validate checks the fields, then the zone, then the sub zone; ValidationSucceed turns the chosen
 * names into IDs, and SubmitData posts the order and returns to the package groups screen whatever
 * the result.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.calmeria.ispbooster.Entities.ApiBindModels.CoverageArea;
import com.calmeria.ispbooster.Entities.ApiBindModels.PackageOrder;
import com.calmeria.ispbooster.Entities.ApiBindModels.Packages;
import com.calmeria.ispbooster.Entities.ApiBindModels.VmSubZone;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.View.Dialogs.CompanyLoaderDialog;
import com.calmeria.ispbooster.ViewModel.DashboardPackagesViewModel;
import com.calmeria.ispbooster.ViewModel.DashboardZoneViewModel;

import java.util.ArrayList;
import java.util.List;

public class OrderPackage extends Fragment {


    public View view;
    public Button orderBtn;
    public EditText packageName,contactName,contactNumber,contactEmail,contactAddress;
    public DashboardZoneViewModel dashboardZoneViewModel;
    public DashboardPackagesViewModel dashboardPackageViewModel;

    /**
     * Holds the zone picker's current item as a String, or null while the "Choose Area" entry is
     * chosen; ZoneSelectCheckout treats null as no zone picked.
     */
    public Object value;
    public Spinner zoneSpinner;
    public Spinner subZoneSpinner;
    /**
     * Names the user picked; ValidationSucceed matches them against the coverage-area list to find
     * the zone and sub-zone IDs sent with the order.
     */
    public String  selectedZone, selectedSubZone;
    /**
     * Set true only by the sub-zone listener when a real sub zone, not the placeholder, is picked.
     */
    public boolean subZoneSelected = false;
    public Vibrator vibrator;


    /**
     * Read from the navigation arguments: packageGroupId selects which package list to load, and
     * packageId picks the package whose name fills the form and is sent as the order's header ID.
     */
    public int packageId,packageGroupId;

    /**
     * Shown while an order is being sent and hidden again in submitSuccess or submitError.
     */
    public CompanyLoaderDialog companyLoaderDialog;
    public ProgressBar progressBar;

    //TO CHECK USER ARE ONLINE OR NOT
    public boolean isConnected(){
        // Returns true only when there is an active network that reports itself connected; with no
        // active network the result is false.
        ConnectivityManager connectivityManager = (ConnectivityManager)getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return(networkInfo!=null && networkInfo.isConnected());
    }

    public void alert(){
        Toast.makeText(getContext(), "Please Check Your Internet Connection and Try Again", Toast.LENGTH_SHORT).show();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view =inflater.inflate(R.layout.fragment_order_package, container, false);

        //get packageID and packageGroupId from the fragment arguments
        packageId = OrderPackageArgs.fromBundle(getArguments()).getPackageID();
        // fromBundle throws IllegalArgumentException if either argument is missing, so this
        // fragment must be opened with both.
        packageGroupId = OrderPackageArgs.fromBundle(getArguments()).getPackageGroupId();


        //Progress bar
        progressBar = view.findViewById(R.id.progressbar) ;
        // The bar stays visible when offline, because it is hidden only in the online branch below
        // and after a successful order.
        progressBar.setVisibility(View.VISIBLE);


        //Dialog
        companyLoaderDialog = new CompanyLoaderDialog(this);


        //calling id
        orderBtn = view.findViewById(R.id.orderdetails_orderbutton);
        packageName = view.findViewById(R.id.packageName);
        // The package name is filled from the package list rather than typed, so the field takes
        // no focus.
        packageName.setFocusable(false);
        contactName = view.findViewById(R.id.contactName);
        contactNumber = view.findViewById(R.id.contactNumber);
        contactEmail = view.findViewById(R.id.contactEmail);
        contactAddress = view.findViewById(R.id.contactAddress);
        zoneSpinner = view.findViewById(R.id.packageZoneSpinner);
        subZoneSpinner = view.findViewById(R.id.packageSubZoneSpinner);

        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);

        //Calling Click listener
        orderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden after Validate, even when Validate has just moved focus
                // to a field with an error.
                Validate();
                showSoftwareKeyboard(false);
            }
        });

        // Offline, no view model is set up and no zone or package data is loaded; only the toast
        // is shown.
        if (!isConnected()) {
            alert();
        } else {

            progressBar.setVisibility(View.GONE);
            dashboardZoneViewModel = new ViewModelProvider(this).get(DashboardZoneViewModel.class);
            dashboardZoneViewModel.getCoverageAreaList().observe(getViewLifecycleOwner(), new Observer<List<CoverageArea>>() {
                @Override
                public void onChanged(List<CoverageArea> coverageAreaList) {
                    subZoneSpinner.setEnabled(true);
                    // An empty list leaves both pickers without adapters.
                    if (coverageAreaList.size() > 0) {

                        List<String> zoneNameList = new ArrayList<>();
                        // Position 0 of each picker is a placeholder that the selection listeners
                        // treat as no choice.
                        zoneNameList.add("Choose Area");
                        List<String> subZoneNameList = new ArrayList<>();
                        // The sub-zone picker holds only its placeholder until a zone is chosen.
                        subZoneNameList.add("Choose Sub Area");

                        for (CoverageArea coverageArea : coverageAreaList) {
                            zoneNameList.add(coverageArea.getZoneName());
                        }

                        setupZoneSpinner(zoneNameList.toArray(new String[zoneNameList.size()]));
                        setupSubZoneSpinner(subZoneNameList.toArray(new String[subZoneNameList.size()]));

                    }
                }
            });


            dashboardPackageViewModel = new ViewModelProvider(this).get(DashboardPackagesViewModel.class);
            dashboardPackageViewModel.getPackageList(packageGroupId).observe(getViewLifecycleOwner(), new Observer<List<Packages>>() {
                @Override
                public void onChanged(List<Packages> packages) {

                    for (Packages packageItem : packages) {
                        // Only the package whose header ID equals packageId fills the name; if
                        // none match, the field stays empty and Submitform rejects the form.
                        if (packageItem.getPackageHeaderId() == packageId) {

                            packageName.setText(packageItem.getPackageName());
                            packageName.setTextColor(Color.parseColor("#263238"));
                        }
                    }

                }
            });
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Hides the keyboard when the fragment leaves its activity, pairing with the show call in
        // onViewCreated.
        showSoftwareKeyboard(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showSoftwareKeyboard(true);
    }

    public void showSoftwareKeyboard(boolean showKeyboard) {
        final Activity activity = getActivity();
        final InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        // The keyboard is shown or hidden for the view that has focus, as the flag says
        if (activity.getCurrentFocus() != null) {
            if (showKeyboard)
                inputMethodManager.showSoftInput(activity.getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
            else
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //INPUT Validation

    public boolean validEmail( EditText validemailAddress) {
        String emailText = validemailAddress.getText().toString();
        // Empty text fails before the pattern is tried; otherwise the whole text must match
        // Android's e-mail address pattern.
        return !TextUtils.isEmpty(emailText) && Patterns.EMAIL_ADDRESS.matcher(emailText).matches();
    }

    private boolean Submitform(){
        // Fields are checked top to bottom and only the first failing one gets an error, focus and
        // a vibration; later fields are not marked until it passes.
        if (packageName.getText().toString().length() == 0) {
            packageName.setError("Enter a valid package");
            packageName.requestFocus();
            // 200-80 gives a 120 ms vibration, the same length used for every failed field and for
            // a missing zone.
            vibrator.vibrate(200-80);
            return false;
        }else if (contactName.getText().toString().length() == 0) {
            contactName.setError("Enter a valid name");
            contactName.requestFocus();
            vibrator.vibrate(200-80);
            return false;
        }else if (contactNumber.getText().toString().length() == 0) {
            contactNumber.setError("Enter a valid phone number");
            contactNumber.requestFocus();
            vibrator.vibrate(200-80);
            return false;
        }else if (! this.validEmail(contactEmail)) {
            contactEmail.setError("Enter a valid email");
            contactEmail.requestFocus();
            vibrator.vibrate(200-80);
            return false;
        }else if (contactAddress.getText().toString().length() == 0) {
            contactAddress.setError("Enter a valid Adress");
            contactAddress.requestFocus();
            vibrator.vibrate(200-80);
            return false;
        }else {return true; }
    }

    private boolean ZoneSelectCheckout(){
        // value is null both before any zone is picked and after the placeholder is chosen again.
        if(value == null){
            vibrator.vibrate(200-80);
            return false;
        }else {
            return true;
        }
    }

    private boolean SubZoneSelectCheckout(){
        // Unlike the zone check, no vibration is made when no sub zone is picked.
        if(subZoneSelected == false){
            return false;
        }else {
            return true;
        }
    }

    private void Validate(){
        // Field errors come first, then the zone, then the sub zone, and only one toast is shown
        // per click.
        if(!Submitform()){
            Toast.makeText(getActivity(), "Submission failed",Toast.LENGTH_SHORT).show();
        }else if(!ZoneSelectCheckout()){
            Toast.makeText(getActivity(), "Please select a Zone",Toast.LENGTH_SHORT).show();
        }else if(SubZoneSelectCheckout()){
            ValidationSucceed();
        }else {
            Toast.makeText(getActivity(), "Please select a Sub Zone",Toast.LENGTH_SHORT).show();
        }
    }

    private void ValidationSucceed(){

        String packageCheck = packageName.getText().toString();
        String nameCheck = contactName.getText().toString();
        String ZoneCheck = selectedZone;
        String SubZoneCheck = selectedSubZone;
        String NumberCheck = contactNumber.getText().toString();
        String EmailCheck = contactEmail.getText().toString();
        String AddressCheck = contactAddress.getText().toString();

        if(packageCheck != null && nameCheck != null && ZoneCheck != null && SubZoneCheck != null
                && NumberCheck != null && EmailCheck != null && AddressCheck != null){

            PackageOrder packageOrder = new PackageOrder();

            packageOrder.setPackageMasterHeaderId(packageId);
            packageOrder.setName(nameCheck);
            packageOrder.setEmail(EmailCheck);
            packageOrder.setAddress(AddressCheck);
            packageOrder.setPhoneNumber(NumberCheck);
            // Names are matched against the list's current value; the ID of the last matching zone
            // and of the last matching sub zone inside it are kept, and with no match those IDs
            // are left unset on the order.
            for (CoverageArea coverageArea : dashboardZoneViewModel.getCoverageAreaList().getValue()) {
                if (coverageArea.getZoneName().equals(ZoneCheck)) {
                    packageOrder.setZoneId(coverageArea.getZoneHeaderId());
                    for (VmSubZone vmSubZone : coverageArea.getVmSubZone()) {
                        if (vmSubZone.getSubZoneName().equals(SubZoneCheck)) {
                            packageOrder.setSubZoneId(vmSubZone.getSubZoneHeaderId());
                        }
                    }
                }
            }

            SubmitData(packageOrder);
        }
    }

    private void setupZoneSpinner(String[] dataList) {
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, dataList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        zoneSpinner.setAdapter(adapter);
        // Selecting position 0 without animation shows the first entry, which is the placeholder
        // when the list starts with one.
        zoneSpinner.setSelection(0, false);
        zoneSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The item is turned into a String so it can be compared with the placeholder and
                // with the zone names.
                value = parent.getItemAtPosition(position);
                if(value != null){

                    value = value.toString();
                    // Cleared first so that going back to the placeholder leaves no earlier zone
                    // behind.
                    selectedZone = null;


                    if(!(value.equals("Choose Area"))){

                        selectedZone = value.toString();


                        // Observing the coverage-area list again delivers the already loaded list
                        // at once, and the callback rebuilds the sub-zone picker for the zone
                        // named by value.
                        dashboardZoneViewModel.getCoverageAreaList().observe(getViewLifecycleOwner(), new Observer<List<CoverageArea>>() {
                            @Override
                            public void onChanged(List<CoverageArea> coverageAreaList) {


                                subZoneSpinner.setEnabled(true);

                                if (coverageAreaList.size() > 0) {
                                    for (CoverageArea coverageArea : coverageAreaList) {
                                        if (coverageArea.getZoneName().equals(value.toString())) {
                                            // The rebuilt list has no "Choose Sub Area"
                                            // placeholder, so every entry is a real sub-zone name.
                                            List<String> subZoneNameList = new ArrayList<>();

                                            VmSubZone[] vmSubZones = coverageArea.getVmSubZone();

                                            for (VmSubZone vmSubZone: vmSubZones) {
                                                subZoneNameList.add(vmSubZone.getSubZoneName());
                                            }

                                            setupSubZoneSpinner(subZoneNameList.toArray(new String[subZoneNameList.size()]));
                                            subZoneSpinner.setEnabled(true);
                                        }
                                    }
                                }
                            }
                        });


                    }else {
                        // Resetting value to null makes ZoneSelectCheckout fail until a real zone
                        // is picked.
                        value = null;
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    private void setupSubZoneSpinner(String[] dataList) {
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, dataList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        subZoneSpinner.setAdapter(adapter);
        subZoneSpinner.setSelection(0, false);


        subZoneSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Object selectItem = parent.getItemAtPosition(position);
                // Both are reset first, so choosing the placeholder again clears an earlier
                // sub-zone choice.
                subZoneSelected = false;
                selectedSubZone = null;
                if(selectItem != null){
                    String selectedSubZoneItem = selectItem.toString();

                    if(!(selectedSubZoneItem.equals("Choose Sub Area"))){

                        subZoneSelected = true;
                        // Besides storing the name, the listener turns the text of the item shown
                        // in the closed picker black.
                        selectedSubZone = selectedSubZoneItem.toString();
                        ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.black));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



    }

    public void showAlert(String alertMessage) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
        builder.setMessage(alertMessage);
        // Cancelable, so the back key also closes the dialog.
        builder.setCancelable(true);

        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        };
        builder.setPositiveButton("Okay", okListener);

        AlertDialog alert = builder.create();
        alert.show();

    }

    public void SubmitData(PackageOrder packageOrder) {

        // When offline, only a toast is shown and the order is not sent.
        if (!isConnected()) {
            alert();
        }else {

            // The loader dialog stays up until submitSuccess or submitError hides it.
            companyLoaderDialog.showDialog();
            dashboardPackageViewModel.addPackageOrder(packageOrder).observe(getViewLifecycleOwner(), new Observer<Integer>() {
                @Override
                public void onChanged(Integer response) {

                    // A response of 1 means success; any other value is handled as a failure.
                    if (response == 1) {
                        progressBar.setVisibility(View.GONE);
                        submitSuccess();
                    } else {
                        submitError();
                    }
                }
            });

        }
    }

    private void submitSuccess(){
        companyLoaderDialog.hideDialog();
        showAlert("Order Request Has Been Submitted");
        // navigate back to the package groups screen
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.packagesGroup, null);
    }

    private void submitError(){
        // Failure ends like success, with only the message differing, so the user is returned to
        // the package groups screen either way.
        companyLoaderDialog.hideDialog();
        showAlert("Order Request Not Submitted");
        // navigate back to the package groups screen
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.packagesGroup, null);
    }

}
