// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import adstandin.StandInAd;

/** Loads Baidu feed ads after a short delay; a request without an ad place id fails through onNativeFail. */
public class BaiduNativeManager {
    static final int ERROR_NO_PLACE_ID = 1010001;
    private final Context context;
    private final String placeId;

    public BaiduNativeManager(Context context, String placeId) {
        this.context = context;
        this.placeId = placeId;
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String msg);

        void onNoAd(int code, String msg);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);

        void onNativeFail(int code, String msg);

        void onNoAd(int code, String msg);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    /**
     * parameters is ignored in this stub and onNoAd is never called, while Baidu's SDK applies the
     * request settings.
     */
    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        if (StandInAd.isEmpty(placeId)) {
            StandInAd.post(() -> listener.onNativeFail(ERROR_NO_PLACE_ID, "no ad place id"));
            return;
        }
        StandInAd.postLoad(() -> {
            List<NativeResponse> ads = new ArrayList<>();
            ads.add(new NativeResponse());
            listener.onNativeLoad(ads);
        });
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        if (StandInAd.isEmpty(placeId)) {
            StandInAd.post(() -> listener.onNativeFail(ERROR_NO_PLACE_ID, "no ad place id"));
            return;
        }
        StandInAd.postLoad(() -> {
            List<ExpressResponse> ads = new ArrayList<>();
            ads.add(new ExpressResponse(context));
            listener.onNativeLoad(ads);
        });
    }
}
