// Stand-in for the drama content SDK's entry point (com.bytedance.sdk.dp.DPSdk): init keeps the settings, start
// loads the stand-in's catalogue (content/drama_catalogue.json on the class path) and reports the outcome; the
// factory then answers from that catalogue. There is no live-streaming module: the live service reports whether
// the content is ready.
package com.bytedance.sdk.dp;

import android.content.Context;

import java.util.List;

public class DPSdk {
    private static Context context;
    private static DPSdkConfig config;
    private static List<DPDrama> catalogue;
    private static final IDPWidgetFactory FACTORY = new CatalogueWidgetFactory();

    public interface StartListener {
        void onStartComplete(boolean success, String message);
    }

    public static void init(Context context, String configName, DPSdkConfig config) {
        DPSdk.context = context.getApplicationContext();
        DPSdk.config = config;
    }

    public static void start(StartListener listener) {
        if (context == null) {
            listener.onStartComplete(false, "DPSdk.init was not called");
            return;
        }
        try {
            catalogue = DramaCatalogue.load();
        } catch (Exception e) {
            listener.onStartComplete(false, "catalogue: " + e.getMessage());
            return;
        }
        listener.onStartComplete(true, "");
    }

    public static boolean isStartSuccess() {
        return catalogue != null;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    public static IDPLiveService liveService() {
        return listener -> listener.onLiveReady(isStartSuccess());
    }

    /** The dramas once started, else null. */
    static List<DPDrama> catalogue() {
        return catalogue;
    }
}
