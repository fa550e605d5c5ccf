// Stand-in for the drama content SDK's live service (com.bytedance.sdk.dp): tells a registered listener whether
// the content pages can be shown.
package com.bytedance.sdk.dp;

public interface IDPLiveService {
    void registerLiveListener(LiveListener listener);

    interface LiveListener {
        void onLiveReady(boolean ready);
    }
}
