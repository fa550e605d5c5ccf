/*
 * Adapts ad SDK callbacks to a drama activity. Errors go to AdEvents.dispatchError, with this
 * adapter passed as the source. A successful DramaListResponse goes straight to the activity held
 * in delegate. The adapter keeps no state of its own beyond that final reference.
 */
package ad.bridge;

import app.drama.module.guide.ui.recommend.RecommendDramaActivity;

import model.DramaListResponse;
import callback.AdCallback;
import callback.AdEvents;

/**
 * 广告回调 适配器
 */
public final class AdCallbackAdapter implements AdCallback {

    public final RecommendDramaActivity delegate;

    public AdCallbackAdapter(RecommendDramaActivity dramaActivity) {
        this.delegate = dramaActivity;
    }

    @Override
    public void onError(int code, String message) {
        // Hands over the adapter itself rather than the activity, so the dispatcher sees this
        // adapter as the source.
        AdEvents.dispatchError(this, code, message);
    }

    @Override
    public final void onSuccess(DramaListResponse response) {
        delegate.onDramaListResult(response);
    }
}
