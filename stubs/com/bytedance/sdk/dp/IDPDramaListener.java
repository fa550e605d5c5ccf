// Stand-in for the drama content SDK's player listener (com.bytedance.sdk.dp.IDPDramaListener): the detail
// widget's hooks. Each map holds "drama_id" (Long), "title" and "index" (Integer, the episode, from 1).
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDramaListener {
    /** Lets a blocked episode play: the host calls it once the unlock (a reward) arrived. */
    public interface Callback {
        void onDramaRewardArrived();
    }

    public void onDPPageChange(int index, Map<String, Object> map) {
    }

    /** Asked before an episode past the free ones plays; true blocks it until showAdIfNeeded's callback. */
    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> map) {
        return false;
    }

    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> map) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDramaSwitch(Map<String, Object> map) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }
}
