/*
 * Shows a feed ad inside a FrameLayout. loadFeed(adCode) stores the code, and loadFeed() then
 * finds the hosting Activity by unwrapping the view's context, clears the current child views and
 * asks the registered AdLoader to show the stored code's feed ad into this view. reload and
 * refresh repeat that load with the last stored code, and the empty string is used until one is
 * set. When no Activity or no AdLoader is found nothing happens, and the callback ignores every
 * event, errors included.
 */
package app.ad.view.feed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.AdCallbacks;
import app.ad.config.AdLoader;
import app.ad.config.ServiceManager;
import app.ad.request.AdRequest;

/**
 * A feed ad slot of the result dialogs: shows the feed ad of an ad code in itself through the registered AdLoader,
 * and loads it again on request.
 */
public class FeedView extends FrameLayout {

    private String adCode = "";

    public FeedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadFeed(String adCode) {
        this.adCode = adCode;
        loadFeed();
    }

    public void loadFeed() {
        Activity activity = activity(getContext());
        AdLoader loader = ServiceManager.getAdLoader();
        if (activity == null || loader == null) {
            return;
        }
        // Each request starts from an empty container, so a reload does not leave the earlier ad's
        // views beside the new one.
        removeAllViews();
        loader.showFeedAd(new AdRequest(activity, this).setAdCode(adCode), new AdCallbacks.SplashCallback() {
            @Override
            public void onSkip() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onResponse(boolean isAppInvite, String inviteText) {
            }

            @Override
            public void onDeprecatedResult(boolean needSkip) {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    public void reload() {
        loadFeed();
    }

    public void refresh() {
        loadFeed();
    }

    public void onResume() {
    }

    /**
     * Walks the chain of wrapped base contexts until it meets an Activity, and returns null when
     * the chain reaches a context that is not a wrapper first, as with the application context.
     */
    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
