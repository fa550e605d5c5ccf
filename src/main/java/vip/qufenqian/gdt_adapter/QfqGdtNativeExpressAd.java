/*
 * Wraps a native express ad view from the qq.e SDK as a custom native ad for the mediation
 * framework. The constructor reads the view's bound ad data to forward video playback events and
 * copy the image mode, title and description into the mediation base. Render and destroy requests
 * are both posted to the main thread and share the nativeAdView field, which destroy clears, so a
 * view destroyed earlier is no longer rendered or returned.
 */
package vip.qufenqian.gdt_adapter;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import util.AdStatusHelper;
import util.MainThread;
import util.MediationCallback;

public class QfqGdtNativeExpressAd extends MediationCustomNativeAd {
    /**
     * Not final because destroyView sets it to null; afterwards getExpressView returns null and
     * isReadyCondition is checked against null.
     */
    private NativeExpressADView nativeAdView;
    private final MediationCallback mediationCallback;

    public QfqGdtNativeExpressAd(NativeExpressADView adView, MediationCallback callback) {
        this.nativeAdView = adView;
        this.mediationCallback = callback;
        // The data is used without a null check, so the passed view must already carry bound ad
        // data.
        AdData data = nativeAdView.getBoundData();
        // pattern type 2 is a video ad: forward its playback events
        if(data.getAdPatternType() == 2){
            nativeAdView.preloadVideo();
            nativeAdView.setMediaListener(new NativeExpressMediaListener() {
                @Override
                public void onVideoInit(NativeExpressADView nativeExpressADView) {
                }

                @Override
                public void onVideoLoading(NativeExpressADView nativeExpressADView) {
                }

                @Override
                public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
                }

                @Override
                public void onVideoStart(NativeExpressADView nativeExpressADView) {
                    callVideoStart();
                }

                @Override
                public void onVideoPause(NativeExpressADView nativeExpressADView) {
                    callVideoPause();
                }

                @Override
                public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                    callVideoCompleted();
                }

                @Override
                public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
                    // When no error object is given, the fallback code 40000 and a generic message
                    // are reported, so the mediation side still gets a video error.
                    if(adError != null){
                        callVideoError(adError.getErrorCode(), adError.getErrorMsg());
                    }else{
                        callVideoError(40000, "video error");
                    }
                }

                @Override
                public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
                }

                @Override
                public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
                }

                @Override
                public void onVideoCached(NativeExpressADView nativeExpressADView) {
                }
            });
            setAdImageMode(5);
        }else if(data.getAdPatternType() == 4 || data.getAdPatternType() == 1){
            setAdImageMode(3);
        }else if(data.getAdPatternType() == 3){
            setAdImageMode(4);
        }else{
            setAdImageMode(3);
        }
        setTitle(data.getTitle());
        setDescription(data.getDesc());
        setInteractionType(3);
    }

    private void destroyView(){
        if (nativeAdView != null) {
            nativeAdView.destroy();
            nativeAdView = null;
        }
    }

    private void renderView(){
        if(mediationCallback != null) {
            // The callback is told rendering succeeded before render is called, with whatever view
            // is current, which is null if a posted destroy ran first.
            mediationCallback.notifyRendered(nativeAdView, true);
        }
        if(nativeAdView != null){
            nativeAdView.render();
        }
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public View getExpressView() {
        return nativeAdView;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return AdStatusHelper.readyStatus(nativeAdView);
    }

    @Override
    public void onDestroy() {
        // A second onDestroy is harmless, because the posted destroyView finds the field already
        // null and does nothing.
        super.onDestroy();
        MainThread.post(this::destroyView);
    }

    @Override
    public void render() {
        // Returns at once; the render work happens later, in post order, on the main thread.
        MainThread.post(this::renderView);
    }
}
