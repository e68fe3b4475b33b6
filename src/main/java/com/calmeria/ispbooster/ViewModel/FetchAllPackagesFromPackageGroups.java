/*
 * Gathers the packages of every package group into one flat list on a background thread and hands
 * it to a listener. doInBackground fetches the group list with a blocking call, then makes one
 * blocking request per group and appends that group's packages in group order. onPostExecute
 * passes the result, never null, to the IFetchAllPackagesReady given to the constructor.
 */
package com.calmeria.ispbooster.ViewModel;

import android.os.AsyncTask;

import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.Entities.ApiBindModels.PackageGroup;
import com.calmeria.ispbooster.Entities.ApiBindModels.Packages;
import com.calmeria.ispbooster.Service.DashboardPackagesService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class FetchAllPackagesFromPackageGroups extends AsyncTask<Void,Void,List<Packages>> {
    public IFetchAllPackagesReady fetchAllPackagesReady;
    public DashboardPackagesService dashboardPackagesService =new DashboardPackagesService();
    public FetchAllPackagesFromPackageGroups(IFetchAllPackagesReady fetchAllPackagesReady){
        this.fetchAllPackagesReady=fetchAllPackagesReady;
    }
    @Override
    public List<Packages> doInBackground(Void... voids) {
        List<Packages> packages =new ArrayList<>();
        Call<List<PackageGroup>> packageGroupCall = dashboardPackagesService.getAPI().GetPackageGroup(AppConfig.API_TOKEN);
        List<PackageGroup> packageGroups;
        try {
            packageGroups=packageGroupCall.execute().body();
            if (packageGroups!=null) {
                for (PackageGroup group : packageGroups) {
                    // One request per group, so three groups mean four calls in total, counting
                    // the group list.
                    List<Packages> groupPackages = dashboardPackagesService.getAPI().GetPackageList(group.getPackageGroupHeaderId(),AppConfig.API_TOKEN).execute().body();
                    // A null or empty body is skipped, so that group adds nothing and later groups
                    // still load.
                    if (groupPackages!=null && groupPackages.size()>0){
                        for (Packages aPackage : groupPackages) {
                            packages.add(aPackage);
                        }
                    }
                }
            }

        }catch (Exception e){
            // On failure, whatever was collected so far is returned
        }
        return packages;
    }

    @Override
    public void onPostExecute(List<Packages> packages) {
        super.onPostExecute(packages);
        // After a failure the listener receives the packages gathered before it, possibly an empty
        // list.
        fetchAllPackagesReady.fetchPackagesReady(packages);
    }
}
