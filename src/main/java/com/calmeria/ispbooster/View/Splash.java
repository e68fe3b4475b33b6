/*
 * Launch screen shown full-screen without a title bar: a background thread advances the progress
 * bar, then opens MainActivity and finishes this activity. Meanwhile the company settings from
 * DashboardAboutUsViewModel, if they arrive while the screen is up, replace the splash image with
 * the dashboard logo. The timer and the logo load run independently; neither waits for the other.
 */
package com.calmeria.ispbooster.View;

import androidx.lifecycle.ViewModelProvider;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.Entities.ApiBindModels.CompanySettings;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.ViewModel.DashboardAboutUsViewModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class Splash extends AppCompatActivity {

    public ProgressBar progressBar;
    public int progress;
    public DashboardAboutUsViewModel dashboardAboutUsViewModel;


    private void StartApp() {
        Intent intent = new Intent(Splash.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The loop runs exactly twice, at progress 0 and 100, sleeping 600 ms before each update, so
     * the app moves on after about 1.2 s; an interruption only skips that update, since progress
     * still advances.
     */
    private void dowork() {
        progress = 0;
        while (progress <= 100) {
            try {
                Thread.sleep(600);
                progressBar.setProgress(progress);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            progress = progress + 100;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this step comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.progressbarid);

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                dowork();
                StartApp();

            }
        });
        thread.start();
        dashboardAboutUsViewModel = new ViewModelProvider(this).get(DashboardAboutUsViewModel.class);
        dashboardAboutUsViewModel.getCompanySettingsList().observe(this, new Observer<CompanySettings>() {
            @Override
            public void onChanged(CompanySettings companySettings) {
                if (companySettings != null) {
                    final ImageView imageView = findViewById(R.id.splash);
                    if(companySettings.getDashboardLogoUrl()!=null){
                        // The logo path from the settings is appended to the API base URL; if
                        // loading fails, the blank placeholder image is shown instead.
                        Picasso.get().load(AppConfig.API_BASE_URL+companySettings.getDashboardLogoUrl()).into(imageView,new Callback(){
                            @Override
                            public void onSuccess() {}

                            @Override
                            public void onError(Exception e) {
                                imageView.setImageResource(R.drawable.ic_blank_image);
                            }
                        });
                    }
                }
            }
        });
    }

}
