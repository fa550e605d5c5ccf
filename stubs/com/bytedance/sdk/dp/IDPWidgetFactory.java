// Stand-in for the drama content SDK's factory (com.bytedance.sdk.dp.IDPWidgetFactory): drama queries answered
// from the stand-in's catalogue, and the widgets that play or list them.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {
    /** count 0 or less asks for every drama; pages count from 1. */
    void requestAllDrama(int page, int count, boolean ordered, DramaCallback callback);

    void searchDrama(String keyword, boolean ordered, int page, int count, DramaCallback callback);

    void requestDrama(List<Long> ids, DramaCallback callback);

    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget createDramaHome(DPWidgetDramaHomeParams params);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    /** Answers on the main thread; extraInfo holds "total", the number of dramas that match. */
    interface DramaCallback {
        void onError(int code, String msg);

        void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extraInfo);
    }
}
