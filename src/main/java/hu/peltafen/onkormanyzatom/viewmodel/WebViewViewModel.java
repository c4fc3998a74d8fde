/*
 * Loads a given URL into a WebView for an info screen and lets its back button close that screen.
 * setUpWebView defers all setup by 350 ms on a Handler. It then shows a progress dialog, enables
 * JavaScript, DOM storage, zoom, plugins and file access, keeps link navigation inside the same
 * WebView, and hides the dialog when a page finishes. URLs ending in .pdf are opened through the
 * Google Docs viewer.
 */
package hu.peltafen.onkormanyzatom.viewmodel;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.view.InfoActivity;

public class WebViewViewModel extends BaseColorViewModel {
    private Context context;
    private String url;

    public WebViewViewModel(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /**
     * new Handler() binds to the Looper of the calling thread, so this must be called from a
     * thread that has one. The progress dialog shown at the start stays up until onPageFinished
     * fires.
     */
    public void setUpWebView(final WebView webView){
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DialogHelper.showProgressDialog(context, context.getString(R.string.progress_default));

                WebSettings settings = webView.getSettings();

                settings.setJavaScriptEnabled(true);

                webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
                settings.setDomStorageEnabled(true);
                settings.setSupportZoom(true);
                settings.setPluginState(WebSettings.PluginState.ON);
                settings.setAllowFileAccess(true);

                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        DialogHelper.hideProgressDialog();
                    }
                });

                // Clear the resource cache, including disk files
                webView.clearCache(true);

                // The field itself is reassigned: a URL ending in .pdf gets the viewer prefix
                // prepended and is stored back into url before loading.
                if (url.endsWith(".pdf")) {
                    url = "https://docs.google.com/viewer?url=" + url;
                }

                webView.loadUrl(url);
            }
        }, 350);
    }

    /**
     * context must be an InfoActivity for this cast to succeed.
     */
    public View.OnClickListener onBackClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InfoActivity)context).finish();
            }
        };
    }
}
