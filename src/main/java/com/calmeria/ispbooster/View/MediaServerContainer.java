/*
 * Activity that shows, inside a WebView, the page whose address comes in the launching intent's
 * "url" extra. onCreate attaches two clients. A WebViewClient hides the spinner and copies the
 * page title when loading finishes. A WebChromeClient lays fullscreen video over the whole window
 * and later restores the previous system UI flags and orientation. With no network the page is
 * replaced by a no-internet image and a back button; otherwise the page loads on a fresh start,
 * and after recreation the WebView history comes back from saved state. The back key steps through
 * WebView history before it closes the activity.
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
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeria.ispbooster.R;

public class MediaServerContainer extends AppCompatActivity {
    public TextView backbutton;
    public ImageView noInternet;
    public ProgressBar progressBar;
    public WebView webView;
    /**
     * Address read from the intent extra in onCreate; it is null if the extra is absent.
     */
    public String url;

    public class Browser_home extends WebViewClient {
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
        }

        public Browser_home() {
        }

        /**
         * Once loading ends, the activity takes the page title and the spinner is hidden.
         */
        public void onPageFinished(WebView webView, String url) {
            MediaServerContainer.this.setTitle(webView.getTitle());
            super.onPageFinished(webView, url);
            MediaServerContainer.this.progressBar.setVisibility(View.GONE);
        }
    }

    public class MyChrome extends WebChromeClient {
        /**
         * Fullscreen view now attached to the decor view, or null when none is shown;
         * onShowCustomView checks it to see whether one is already active.
         */
        public View mCustomView;
        public CustomViewCallback mCustomViewCallback;
        public FrameLayout mFullscreenContainer;
        /**
         * Saved in onShowCustomView together with the UI flags below, and put back in
         * onHideCustomView.
         */
        public int mOriginalOrientation;
        public int mOriginalSystemUiVisibility;

        public Bitmap getDefaultVideoPoster() {
            // A poster bitmap is decoded only while a custom fullscreen view is attached;
            // otherwise null is returned.
            if (this.mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(MediaServerContainer.this.getApplicationContext().getResources(), R.drawable.video_poster);
        }

        public MyChrome() {
        }

        public void onShowCustomView(View view, CustomViewCallback customViewCallback) {

            // If a view is already shown, a second request removes the current one instead of
            // showing the new view.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = view;
            // The UI flags and orientation are recorded before they change, so onHideCustomView
            // can restore them.
            this.mOriginalSystemUiVisibility = MediaServerContainer.this.getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = MediaServerContainer.this.getRequestedOrientation();
            this.mCustomViewCallback = customViewCallback;
            ((FrameLayout) MediaServerContainer.this.getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // Hide the system bars while the video is shown fullscreen
            MediaServerContainer.this.getWindow().getDecorView().setSystemUiVisibility(3846);
        }

        /**
         * Reverses onShowCustomView: it detaches the view, restores the saved flags and
         * orientation, then tells WebView through the stored callback that the view is gone, so
         * the callback must already have been set by onShowCustomView.
         */
        public void onHideCustomView() {
            ((FrameLayout) MediaServerContainer.this.getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            MediaServerContainer.this.getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            MediaServerContainer.this.setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }
    }

    /**
     * Plays the same fade animations on close that onCreate uses on open.
     */
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Offline state: shows the no-internet image and a back button in place of the page.
     */
    public void alert() {
        this.noInternet.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.GONE);
        this.backbutton.setVisibility(View.VISIBLE);
        this.backbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Closes through the inherited back handling rather than stepping through WebView
                // history as onKeyDown does.
                MediaServerContainer.super.onBackPressed();
            }
        });
    }

    /**
     * True only when an active network exists and reports connected; a network that is still
     * connecting counts as offline here, unlike in loadWebsite.
     */
    public boolean isConnected() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_server_container);
        this.url = getIntent().getStringExtra("url");
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        this.webView = findViewById(R.id.webviewurl_mediacontainer);
        this.progressBar = findViewById(R.id.progressbar);
        this.progressBar.setVisibility(View.VISIBLE);
        this.webView.setWebViewClient(new Browser_home());
        this.webView.setWebChromeClient(new MyChrome());
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        this.noInternet = findViewById(R.id.nointernet);
        this.backbutton = findViewById(R.id.back);
        // Offline, alert replaces the content and nothing loads. Online with no saved state, the
        // load is posted to the WebView's queue so it runs after onCreate. With saved state,
        // onRestoreInstanceState restores the page history instead of loading again.
        if (!isConnected()) {
            alert();
        } else if (savedInstanceState == null) {
            this.webView.post(new Runnable() {
                public void run() {
                    MediaServerContainer.this.loadWebsite();
                }
            });
        }
    }

    /**
     * Checks the network again at load time; if it has dropped, the WebView is hidden instead of
     * loading the url.
     */
    private void loadWebsite() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getApplication().getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
            this.webView.setVisibility(View.GONE);
        } else {
            this.webView.loadUrl(this.url);
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back key press is handled here.
        // Everything else gets default handling.
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // A back press moves one page back in WebView history while history remains and closes the
        // activity only when none is left; returning true marks the event as handled.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            finish();
        }
        return true;
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the WebView's history into the same Bundle so onRestoreInstanceState can rebuild
        // it after the activity is recreated.
        this.webView.saveState(outState);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        this.webView.restoreState(savedInstanceState);
    }
}
