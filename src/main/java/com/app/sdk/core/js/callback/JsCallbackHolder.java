package com.app.sdk.core.js.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

import app.jsbridge.JsInterface;

/**
 * The web page's broadcast receivers: a finished download and a WeChat share's result are reported to the page
 * (on the page's thread) with the broadcast's extras as JSON.
 */
public class JsCallbackHolder {

    private final View webView;
    private final JsInterface jsInterface;

    public JsCallbackHolder(View webView, JsInterface jsInterface) {
        this.webView = webView;
        this.jsInterface = jsInterface;
    }

    private void report(Intent intent) {
        JSONObject data = new JSONObject();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                try {
                    data.put(key, JSONObject.wrap(extras.get(key)));
                } catch (Exception ignored) {
                }
            }
        }
        webView.post(() -> jsInterface.reportResult(true, data.toString()));
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            report(intent);
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            report(intent);
        }
    }
}
