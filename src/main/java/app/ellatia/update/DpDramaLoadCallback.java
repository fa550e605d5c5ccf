/*
 * Receives the answer to the SDK's all-drama request and hands a non-empty list to a
 * DpDramaConvertTask on the single-thread executor. An error or an empty result only builds a
 * message, so the update for that source stops there.
 */
package app.ellatia.update;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

class DpDramaLoadCallback implements IDPWidgetFactory.DramaCallback {
    DpDramaUpdateCallback dpCallback;

    DpDramaLoadCallback(DpDramaUpdateCallback dpCallback) {
        this.dpCallback = dpCallback;
    }

    @Override
    public void onError(int code, String msg) {
        String errorMsg = "穿山甲短剧请求失败，错误：" + code + "-" + msg;
    }

    @Override
    public void onSuccess(List<? extends DPDrama> dpDramas, Map<String, Object> rawData) {
        String msg = String.format("剧源：%s, 开始生成更新数据：%d条", dpCallback.sourceType, dpDramas != null ? dpDramas.size() : 0);
        // A null or empty list starts no task, and no upload follows.
        if (CollectionUtils.isNotEmpty(dpDramas)) {
            ThreadUtils.executeBySingle(new DpDramaConvertTask(DpDramaLoadCallback.this, dpDramas));
        }
    }
}
