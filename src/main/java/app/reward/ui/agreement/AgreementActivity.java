/*
 * Shows the user agreement by making a bare WebView the whole screen and loading the address that
 * getAdTypeName returns for the app id followed by "page/help/protocol_user".
 */
package app.reward.ui.agreement;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.ad.config.AdService;
import app.ad.config.ServiceManager;

/**
 * The user agreement: the server's help page, shown in a web view.
 */
public class AgreementActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to a
        // browser app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        AdService adService = ServiceManager.getAdService();
        if (adService != null) {
            // Without an ad service nothing is loaded and the screen stays blank.
            webView.loadUrl(adService.getAdTypeName(adService.getAppId() + "page/help/protocol_user"));
        }
    }
}
