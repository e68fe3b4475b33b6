/*
 * Fetches three about-us data sets (achievements, feedback and company settings) over Retrofit,
 * each into its own live data. Each getter creates its live data on its first call and then starts
 * the request whose callback writes into that field, so the field must exist before the load runs.
 * A successful reply posts its body, which may be null. A failed call or an unsuccessful reply
 * posts nothing and leaves the value unset.
 */
package com.calmeria.ispbooster.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.Entities.ApiBindModels.Achievement;
import com.calmeria.ispbooster.Entities.ApiBindModels.CompanySettings;
import com.calmeria.ispbooster.Entities.ApiBindModels.Feedback;
import com.calmeria.ispbooster.Service.AboutUsAchievementService;
import com.calmeria.ispbooster.Service.AboutUsCompanySettingsService;
import com.calmeria.ispbooster.Service.AboutUsFeedbackService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardAboutUsViewModel extends AndroidViewModel {
    public AboutUsAchievementService aboutUsAchievementService;
    public AboutUsFeedbackService aboutUsFeedbackService;
    public AboutUsCompanySettingsService aboutUsCompanySettingsService;
    public MutableLiveData<List<Achievement>> achievementList;
    public MutableLiveData<List<Feedback>> feedbackList;
    public MutableLiveData<CompanySettings> companySettingsList;

    /**
     * Creates the three service objects whose getAPI results the load methods call.
     */
    public DashboardAboutUsViewModel(@NonNull Application application) {
        super(application);
        if (aboutUsAchievementService == null || aboutUsFeedbackService == null || aboutUsCompanySettingsService == null) {
            aboutUsAchievementService = new AboutUsAchievementService();
            aboutUsFeedbackService = new AboutUsFeedbackService();
            aboutUsCompanySettingsService = new AboutUsCompanySettingsService();
        }
    }

    private void loadAchievementList() {
        aboutUsAchievementService.getAPI().GetAchievementList(AppConfig.API_TOKEN).enqueue(new Callback<List<Achievement>>() {
            @Override
            public void onResponse(Call<List<Achievement>> call, Response<List<Achievement>> response) {
                // Retrofit on Android runs this callback on the main thread, which setValue
                // requires.
                if (response.isSuccessful()) {
                    achievementList.setValue(response.body());
                }
            }

            // A failed call leaves achievementList without a value, so observers get no callback
            // and nothing retries.
            @Override
            public void onFailure(Call<List<Achievement>> call, Throwable t) {
            }
        });
    }

    private void loadCompanySettingsList() {
        aboutUsCompanySettingsService.getAPI().GetCompanySettingstList(AppConfig.API_TOKEN).enqueue(new Callback<CompanySettings>() {
            @Override
            public void onResponse(Call<CompanySettings> call, Response<CompanySettings> response) {
                if (response.isSuccessful()) {
                    companySettingsList.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<CompanySettings> call, Throwable t) {
            }
        });
    }

    private void loadFeedbackList() {
        aboutUsFeedbackService.getAPI().GetFeedbackList(AppConfig.API_TOKEN).enqueue(new Callback<List<Feedback>>() {
            @Override
            public void onResponse(Call<List<Feedback>> call, Response<List<Feedback>> response) {
                if (response.isSuccessful()) {
                    feedbackList.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<Feedback>> call, Throwable t) {
            }
        });
    }

    public LiveData<List<Achievement>> getAchievementList() {
        // Load only once; later calls reuse the existing live data
        if (achievementList == null) {
            // Assigned before the load starts, because the response callback dereferences this
            // field.
            achievementList = new MutableLiveData<>();
            loadAchievementList();
        }
        return achievementList;
    }


    /**
     * Follows the same first-call loading as the achievement list. Later calls return the same
     * object, so a new observer receives its latest value at once.
     */
    public LiveData<CompanySettings> getCompanySettingsList() {
        if (companySettingsList == null) {
            companySettingsList = new MutableLiveData<>();
            loadCompanySettingsList();
        }
        return companySettingsList;
    }

    public LiveData<List<Feedback>> getFeedbackList() {
        if (feedbackList == null) {
            feedbackList = new MutableLiveData<>();
            loadFeedbackList();
        }
        return feedbackList;
    }
}
