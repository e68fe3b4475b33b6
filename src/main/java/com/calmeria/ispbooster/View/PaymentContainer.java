/*
 * Activity that shows a payment page in a WebView. onCreate installs a page client and a chrome
 * client and enables JavaScript, file access and the app cache. The page client hides the progress
 * bar and copies the page title when loading finishes, and the chrome client handles fullscreen
 * custom views. If the device is offline at start, the activity shows the no-internet image and a
 * back button. Otherwise it posts a task that reads the "PaymentUrl" intent extra and either loads
 * that URL or shows the missing-URL card. Back keys step through WebView history before closing,
 * and that history is saved and restored with the activity state.
 */
package com.calmeria.ispbooster.View;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.calmeria.ispbooster.R;

public class PaymentContainer extends AppCompatActivity {
    public TextView backbutton;
    public ProgressBar progressBar;
    public ImageView noInternet;
    public WebView wv;
    public CardView noUrl;

    /**
     * Checks connectivity again at load time using isConnectedOrConnecting, which also accepts a
     * network that is still connecting; with no network the WebView is hidden and the progress bar
     * is left unchanged.
     */
    private void loadWebsite(String url) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getApplication()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            wv.loadUrl(url);
        } else {
            wv.setVisibility(View.GONE);
        }
    }

    /**
     * Offline state shown from onCreate; the back button delegates to the superclass back handling
     * and then hides the spinner.
     */
    public void alert() {
        noInternet.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        backbutton.setVisibility(View.VISIBLE);
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaymentContainer.super.onBackPressed();
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void finish() {
        // The fade transition is applied after super.finish so that it replaces the default close
        // animation; onCreate applies the same pair when the activity opens.
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        setContentView(R.layout.activity_payment_container);
        this.progressBar = findViewById(R.id.progressbar);
        this.progressBar.setVisibility(View.VISIBLE);
        this.noInternet = findViewById(R.id.nointernet);
        this.backbutton = findViewById(R.id.back);
        this.wv = findViewById(R.id.webviewurl_paymentcontainer);
        wv.setWebViewClient(new Browser_home());
        wv.setWebChromeClient(new MyChrome());
        WebSettings webSettings = this.wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);

        if (!isConnected()) {
            alert();
        } else {
            // Posting defers reading the extra and loading the page to a later turn of the main
            // thread, after onCreate has returned.
            wv.post(new Runnable() {
                @Override
                public void run() {
                    // The key matches the argument name in PaymentContainerArgs, and a missing
                    // extra yields null.
                    String url = getIntent().getStringExtra("PaymentUrl");
                    if (url != null) {
                        loadWebsite(url);
                    } else {
                        // noUrl is looked up only here, so it stays null whenever a URL was
                        // present.
                        noUrl = findViewById(R.id.noguideLine);
                        noUrl.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through WebView history first and closes the screen only at its start.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (wv.canGoBack()) {
                wv.goBack();
            } else {
                finish();
            }
            // The key is consumed in both branches, so the superclass never sees this back press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the WebView's back and forward history that onSaveInstanceState wrote into the
        // same Bundle.
        wv.restoreState(savedInstanceState);
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        wv.saveState(outState);
    }

    /**
     * Handles fullscreen custom views by laying them over the window's decor view, and saves the
     * previous system UI flags and orientation so onHideCustomView can restore them.
     */
    public class MyChrome extends WebChromeClient {
        public View mCustomView;
        public CustomViewCallback mCustomViewCallback;
        public FrameLayout mFullscreenContainer;
        public int mOriginalOrientation;
        public int mOriginalSystemUiVisibility;

        /**
         * A poster bitmap is returned only while a custom view is showing; otherwise the result is
         * null.
         */
        public Bitmap getDefaultVideoPoster() {
            if (this.mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.video_poster);
        }

        /**
         * The view is removed and the saved UI flags and orientation are restored before WebView
         * is notified through the callback, which is then cleared.
         */
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A show request that arrives while a custom view is already active hides the current
            // view instead of showing the new one.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = view;
            // The current flags and orientation must be captured before they are changed below,
            // because onHideCustomView restores exactly these values.
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = getRequestedOrientation();
            this.mCustomViewCallback = callback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }

    public class Browser_home extends WebViewClient {

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        public void onPageFinished(WebView view, String url) {
            // The activity title follows each finished page, and the spinner made visible in
            // onCreate is hidden only here.
            setTitle(view.getTitle());
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }
    }
}
