/*
 * Backs the package screens: package groups, the packages of one group, offer packages across all
 * groups, and package orders. Groups and group packages come from Retrofit callbacks. The
 * all-group offers come from FetchAllPackagesFromPackageGroups, which reports back through
 * fetchPackagesReady. Each getter creates its live data before starting the load that writes into
 * it, and loads only on its first call. All orders share one status live data.
 */
package com.calmeria.ispbooster.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.Entities.ApiBindModels.PackageGroup;
import com.calmeria.ispbooster.Entities.ApiBindModels.PackageOrder;
import com.calmeria.ispbooster.Entities.ApiBindModels.Packages;
import com.calmeria.ispbooster.Service.DashboardPackagesService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardPackagesViewModel extends AndroidViewModel implements IFetchAllPackagesReady {
    public DashboardPackagesService dashboardPackagesService;
    /**
     * Shared by all orders and created up front, so a null order still returns it, holding the
     * last order's status.
     */
    public MutableLiveData<Integer> packageOrderStatus = new MutableLiveData<Integer>();

    public MutableLiveData<List<PackageGroup>> packageGroup;
    public MutableLiveData<List<Packages>> packageList;

    public MutableLiveData<List<Packages>> allGroupPackageList;

    public DashboardPackagesViewModel(@NonNull Application application) {
        super(application);
        if (dashboardPackagesService == null) {
            dashboardPackagesService = new DashboardPackagesService();
        }
    }
    private void loadAllPackageGroupPackages() {
        // Hands fetchPackagesReady to the fetcher as its callback. That callback uses setValue, so
        // it must arrive on the main thread, after getAllPackageGroupOffers has created
        // allGroupPackageList.
        new FetchAllPackagesFromPackageGroups(this::fetchPackagesReady).execute();
    }
    private void loadPackageGroup() {

        dashboardPackagesService.getAPI().GetPackageGroup(AppConfig.API_TOKEN).enqueue(new Callback<List<PackageGroup>>() {
            @Override
            public void onResponse(Call<List<PackageGroup>> call, Response<List<PackageGroup>> response) {
                if (response.isSuccessful()) {
                    packageGroup.setValue(response.body());
                }
            }

            // A failure leaves packageGroup unset, and the getter does not retry.
            @Override
            public void onFailure(Call<List<PackageGroup>> call, Throwable t) {
            }
        });
    }

    private void loadPackageList(int groupId) {
        dashboardPackagesService.getAPI().GetPackageList(groupId, AppConfig.API_TOKEN).enqueue(new Callback<List<Packages>>() {
            @Override
            public void onResponse(Call<List<Packages>> call, Response<List<Packages>> response) {
                if (response.isSuccessful()) {
                    packageList.setValue(response.body());
                }

            }

            @Override
            public void onFailure(Call<List<Packages>> call, Throwable t) {
            }
        });
    }

    /**
     * One status live data serves all orders. Status 200 passes the body, any other reply posts 0,
     * and so does a network failure.
     */
    public LiveData<Integer> addPackageOrder(PackageOrder order) {
        if (order != null) {
            dashboardPackagesService.getAPI().AddPackageOrder(order, AppConfig.API_TOKEN).enqueue(new Callback<Integer>() {
                @Override
                public void onResponse(Call<Integer> call, Response<Integer> response) {
                    if (response.isSuccessful() && response.code() == 200) {
                        packageOrderStatus.setValue(response.body());
                    } else {
                        packageOrderStatus.setValue(0);
                    }

                }

                @Override
                public void onFailure(Call<Integer> call, Throwable t) {
                    packageOrderStatus.setValue(0);
                }
            });
        }
        return packageOrderStatus;
    }

    public LiveData<List<PackageGroup>> getPackageGroup() {
        // Load only once; later calls reuse the existing live data
        if (packageGroup == null) {
            packageGroup = new MutableLiveData<>();
            loadPackageGroup();
        }
        return packageGroup;
    }

    public LiveData<List<Packages>> getPackageList(int groupId) {

        if (packageList == null) {
            packageList = new MutableLiveData<>();
            // Loads once, for the groupId of the first call; later calls with any group return
            // this same list.
            loadPackageList(groupId);
        }
        return packageList;
    }

    @Override
    public void fetchPackagesReady(List<Packages> packages) {
        // Keep only offer packages that are still in effect
        List<Packages> packagesOffer = new ArrayList<>();
        // Assumes a non-null packages list; each package is checked on its own.
        for (Packages aPackage : packages) {

            try {
                // Dates are read as day/month/year. SimpleDateFormat is lenient by default, so a
                // month of 13 rolls into the next year instead of failing. An effectiveTo that
                // cannot be parsed throws, and the catch skips that package.
                Date packageOfferDate = new SimpleDateFormat("dd/MM/yyyy").parse(aPackage.getEffectiveTo());
                // getIsOffer counts only when it reads "true" in any letter case. The end date
                // parses to midnight at the start of that day, so a package ending today is
                // already before now and is dropped.
                if (Boolean.parseBoolean(aPackage.getIsOffer()) && packageOfferDate.after(Calendar.getInstance().getTime())) {
                    packagesOffer.add(aPackage);
                }
            } catch (Exception ex) {
            }
        }
        // Posts the filtered list, which is empty if no package qualifies.
        allGroupPackageList.setValue(packagesOffer);
    }

    public LiveData<List<Packages>> getAllPackageGroupOffers() {
        if (allGroupPackageList == null) {
            allGroupPackageList = new MutableLiveData<>();
            loadAllPackageGroupPackages();
        }
        return allGroupPackageList;

    }
}
