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

/**
 * Full-screen WebView that shows the page named by the "url" intent extra. It supports fullscreen
 * video and steps back through page history.
 */
public class MediaServerContainer extends AppCompatActivity {
    public TextView backbutton;
    public ImageView noInternet;
    public ProgressBar progressBar;
    public WebView WebView;
    public String url;

    public class Browser_home extends WebViewClient {
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            super.onPageStarted(webView, str, bitmap);
        }

        public Browser_home() {
        }

        /**
         * Once loading ends, the activity takes the page title and the spinner is hidden (8 is
         * View.GONE).
         */
        public void onPageFinished(WebView webView, String str) {
            MediaServerContainer.this.setTitle(webView.getTitle());
            super.onPageFinished(webView, str);
            MediaServerContainer.this.progressBar.setVisibility(8);
        }
    }

    public class MyChrome extends WebChromeClient {
        public View mCustomView;
        public CustomViewCallback mCustomViewCallback;
        public FrameLayout mFullscreenContainer;
        public int mOriginalOrientation;
        public int mOriginalSystemUiVisibility;

        /**
         * Returns null whenever no fullscreen custom view is showing.
         */
        public Bitmap getDefaultVideoPoster() {
            if (this.mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(MediaServerContainer.this.getApplicationContext().getResources(), 2130837573);
        }

        public MyChrome() {
        }

        /**
         * A second request while a view is showing only hides the current view. The new view and
         * its callback are not kept.
         */
        public void onShowCustomView(View view, CustomViewCallback customViewCallback) {

            View view2 = this.mCustomView;
            if (view2 != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = view;
            // The original UI flags and orientation are saved before anything changes, so
            // onHideCustomView can put them back.
            this.mOriginalSystemUiVisibility = MediaServerContainer.this.getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = MediaServerContainer.this.getRequestedOrientation();
            this.mCustomViewCallback = customViewCallback;
            ((FrameLayout) MediaServerContainer.this.getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
            // Hide the system bars while the video is shown fullscreen
            MediaServerContainer.this.getWindow().getDecorView().setSystemUiVisibility(3846);
        }

        /**
         * Undoes onShowCustomView. It needs the callback stored there, so it must only run after a
         * show.
         */
        public void onHideCustomView() {
            ((FrameLayout) MediaServerContainer.this.getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            MediaServerContainer.this.getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            MediaServerContainer.this.setRequestedOrientation(this.mOriginalOrientation);
            // Tells the WebView that fullscreen has ended. The callback is then cleared so a later
            // show gets a fresh one.
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }
    }

    /**
     * Applies the same fade transition on leaving as onCreate uses on entering.
     */
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Offline state: shows the no-internet image and a back button in place of the page (0 is
     * View.VISIBLE, 8 is View.GONE).
     */
    public void alart() {
        this.noInternet.setVisibility(0);
        this.progressBar.setVisibility(8);
        this.backbutton.setVisibility(0);
        this.backbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Goes straight to the activity's back handling, not through the WebView history
                // walk in onKeyDown.
                MediaServerContainer.super.onBackPressed();
            }
        });
    }

    /**
     * Counts only a fully connected network. A network that is still connecting counts as offline
     * here, unlike in loadWebsite.
     */
    public boolean isConnected() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_server_container);
        // This is null when the intent has no "url" extra.
        this.url = getIntent().getStringExtra("url");
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        this.WebView = (WebView) findViewById(R.id.webviewurl_mediacontainer);
        this.progressBar = (ProgressBar) findViewById(R.id.progressbar);
        this.progressBar.setVisibility(0);
        this.WebView.setWebViewClient(new Browser_home());
        this.WebView.setWebChromeClient(new MyChrome());
        WebSettings settings = this.WebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        this.noInternet = (ImageView) findViewById(R.id.nointernet);
        this.backbutton = (TextView) findViewById(R.id.back);
        // Offline never loads the page. The page loads only on first creation; after recreation,
        // onRestoreInstanceState restores the WebView state instead.
        if (!isConnected()) {
            alart();
        } else if (savedInstanceState == null) {
            // The posted task runs from the UI thread queue after onCreate returns.
            this.WebView.post(new Runnable() {
                public void run() {
                    MediaServerContainer.this.loadWebsite();
                }
            });
        }
    }

    /**
     * The network is checked again at load time, and here a connecting network is accepted. With
     * no network, the WebView is hidden and nothing loads.
     */
    private void loadWebsite() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getApplication().getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
            this.WebView.setVisibility(8);
        } else {
            this.WebView.loadUrl(this.url);
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back key press is handled here (action 0 is ACTION_DOWN, key 4 is KEYCODE_BACK).
        // Everything else gets default handling.
        if (event.getAction() != 0 || keyCode != 4) {
            return super.onKeyDown(keyCode, event);
        }
        // Steps back through page history first and finishes only when none is left. Returning
        // true stops the default back handling from also running.
        if (this.WebView.canGoBack()) {
            this.WebView.goBack();
        } else {
            finish();
        }
        return true;
    }

    /**
     * Saves the WebView history with the activity state, which the load skipped in onCreate
     * depends on.
     */
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.WebView.saveState(outState);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        this.WebView.restoreState(savedInstanceState);
    }
}
