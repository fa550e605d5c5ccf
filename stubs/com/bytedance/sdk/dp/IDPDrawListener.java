// Stand-in for the drama content SDK's feed listener (com.bytedance.sdk.dp.IDPDrawListener): the feed widget
// reports the pages it loaded, one map each ("drama_id", "title", "index"), the page shown, and in quiz mode
// binds each page's quiz into the listener's layout.
package com.bytedance.sdk.dp;

import android.view.View;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {
    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }

    /** The feed moved to this page (counted from 0). */
    public void onPageSelected(int currentPage, String source) {
    }

    /** Quiz mode: the layout of a page's quiz, 0 for none. */
    public int getLayoutId() {
        return 0;
    }

    /**
     * Quiz mode: a page's quiz in the inflated layout: its answers, the right one, the one chosen on this page
     * (-1 while none is), the handler that takes the choice, and the page's map.
     */
    public void onQuizBindData(View itemView, List<String> answers, int rightIndex, int chosenIndex,
                               IDPQuizHandler quizHandler, Map<String, Object> extra) {
    }
}
