// Stand-in for the drama content SDK's feed listener (com.bytedance.sdk.dp.IDPDrawListener): the feed widget
// reports the pages it loaded, one map each ("drama_id", "title", "index").
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {
    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }
}
