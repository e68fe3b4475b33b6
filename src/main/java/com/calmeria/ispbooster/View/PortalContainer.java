/*
 * Hosts a full-screen WebView that shows the company's client portal page, whose address comes
 * from the company settings published by DashboardAboutUsViewModel. onCreate binds the views and
 * wipes the WebView's cache, history, SSL choices, cookies and web storage. It then shows the
 * offline layout through alert() when there is no connection, and in every case registers the
 * settings observer, which hands each emission to loadWebsite. Browser_home hides the progress bar
 * once a page finishes, and MyChrome moves HTML5 full-screen video into the window's decor view
 * and restores the window afterwards. The back key walks the WebView history before closing the
 * activity, and both onCreate and finish() apply the fade animations.
 */
package com.calmeria.ispbooster.View;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calmeria.ispbooster.Entities.ApiBindModels.CompanySettings;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.ViewModel.DashboardAboutUsViewModel;

public class PortalContainer extends AppCompatActivity {

    public CompanySettings companySettings;
    public DashboardAboutUsViewModel dashboardAboutUsViewModel;
    public WebView wv;
    /**
     * Holds the portal address last read by loadWebsite; it is assigned before the emptiness
     * check, so it may hold null or an empty string.
     */
    public String Url;
    public ProgressBar progressBar;
    public ImageView noInternet;
    public TextView backbutton;
    /**
     * Looked up only when there is no address to show, so it stays null until the settings
     * observer or loadWebsite reaches that case.
     */
    public CardView noUrl;

    /**
     * Loads the portal only when the settings carry a non-empty address and the device reports an
     * active network. With no network the WebView is hidden, and with no address the no-guide card
     * is shown. A null settings object does nothing here, but the observer in onCreate already
     * handles null before calling.
     */
    private void loadWebsite(CompanySettings companySettings) {
        if (companySettings != null) {
            Url = companySettings.getClientPortalUrl();
            if (Url != null && !Url.isEmpty()) {
                // This check runs when the settings arrive, which can be later than the check in
                // onCreate; isConnectedOrConnecting also accepts a link that is still coming up,
                // which isConnected() rejects.
                ConnectivityManager cm = (ConnectivityManager) getApplication().getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                    wv.loadUrl(Url);
                } else
                    wv.setVisibility(View.GONE);
            } else {
                noUrl = findViewById(R.id.noguideLine);
                noUrl.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void finish() {
        // The fade pair is applied after super.finish() so it replaces the default closing
        // transition; the back key reaches this when the WebView has no history left.
        super.finish();
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

    /**
     * Switches to the offline state: shows the no-internet image and the back button, and stops
     * the spinner. The WebView stays in the layout, and onCreate still registers the settings
     * observer after this runs.
     */
    public void alert() {
        noInternet.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        backbutton.setVisibility(View.VISIBLE);
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the inherited back handling rather than onKeyDown, so the WebView's history
                // is not consulted on this path.
                PortalContainer.super.onBackPressed();
                progressBar.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Returns true only for an active network that is fully connected; a missing active network,
     * or one still connecting, counts as offline.
     */
    public boolean isConnected() {

        ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the WebView's back/forward list saved in onSaveInstanceState; wv is already
        // bound because onCreate runs before this callback.
        wv.restoreState(savedInstanceState);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the WebView's history in the same bundle so that a recreated activity can restore
        // it.
        wv.saveState(outState);

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opening transition, matching the fade pair used in finish().
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        setContentView(R.layout.activity_portal_container);


        progressBar = findViewById(R.id.progressbar);
        // The spinner is shown at once; it is hidden either by alert() or by Browser_home when a
        // page finishes loading.
        progressBar.setVisibility(View.VISIBLE);
        wv = findViewById(R.id.webviewurl_portalcontainer);
        noInternet = findViewById(R.id.nointernet);
        backbutton = findViewById(R.id.back);

        wv.setWebViewClient(new Browser_home());
        wv.setWebChromeClient(new MyChrome());
        // Clears cached content, history, SSL decisions, cookies and web storage before anything
        // loads, so each visit starts without state left by an earlier session.
        wv.clearCache(true);
        wv.clearHistory();
        wv.clearSslPreferences();

        CookieManager.getInstance().removeAllCookies(null);

        // flush writes the cookie removal out to storage.
        CookieManager.getInstance().flush();
        WebStorage.getInstance().deleteAllData();


        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);

        settings.setAppCacheEnabled(true);

        // With no connection the offline layout is shown; the observer below is registered in both
        // branches.
        if (!isConnected()) {
            alert();
        } else {
            if (savedInstanceState == null) {
                wv.post(new Runnable() {
                    public void run() {
                    }
                });
            }
        }
        // The settings LiveData drives loading: each emission goes to loadWebsite, or reveals the
        // no-guide card when it is null. Observing with the activity as owner stops delivery once
        // the activity is destroyed.
        dashboardAboutUsViewModel = new ViewModelProvider(this).get(DashboardAboutUsViewModel.class);
        dashboardAboutUsViewModel.getCompanySettingsList().observe(this, new Observer<CompanySettings>() {
            @Override
            public void onChanged(CompanySettings companySettings) {
                if (companySettings != null) {
                    loadWebsite(companySettings);
                } else {
                    noUrl = findViewById(R.id.noguideLine);
                    noUrl.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView history, and only when nothing is left does it
        // close the activity. Returning true consumes the key so the default back handling does
        // not also run. Other keys, and events that are not ACTION_DOWN, fall through to the
        // default.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (wv.canGoBack()) {
                        wv.goBack();
                    } else {
                        finish();
                    }
                    return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Extending WebViewClient keeps link navigation inside this WebView; this subclass adds only
     * the title and spinner updates when a page finishes.
     */
    public class Browser_home extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Copies the page title into the activity title after each load.
            setTitle(view.getTitle());
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);

        }


    }

    /**
     * Handles HTML5 full-screen video by laying the page's custom view over the whole decor view.
     * It saves the system UI flags and the orientation so that onHideCustomView can put them back.
     */
    public class MyChrome extends WebChromeClient {
        public View mCustomView;
        public CustomViewCallback mCustomViewCallback;
        public FrameLayout mFullscreenContainer;
        public int mOriginalOrientation;
        public int mOriginalSystemUiVisibility;

        /**
         * Supplies the poster bitmap only while a custom view is showing; otherwise it returns
         * null.
         */
        public Bitmap getDefaultVideoPoster() {
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.video_poster);
        }

        /**
         * Undoes onShowCustomView: removes the view, restores the UI flags and orientation, then
         * notifies the WebView through the callback. It needs a prior onShowCustomView, because
         * the saved callback is used here.
         */
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // A second show request while a view is already up hides the current one and ignores
            // the new view.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }

            this.mCustomView = view;
            // Captured before anything changes, so the hide path restores the exact prior state.
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = getRequestedOrientation();
            this.mCustomViewCallback = callback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // immersive sticky fullscreen with hidden navigation bar
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }


    }


}
