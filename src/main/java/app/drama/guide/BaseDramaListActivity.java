/*
 * Loads a capped list of short dramas for a subclass to show, filling the shared dramas list in
 * stages. loadDramasFromConfig fetches a config object through DramaManager, reads a
 * comma-separated ID string under the subclass's key, and requests those dramas from the DP SDK
 * factory. When no IDs parse, that request fails, or too few dramas come back, it tops the list up
 * from DramaManager's recommended list. Each path through the callbacks ends in a call to
 * onDramasLoaded, after which subclasses read dramas, and getMaxCount bounds how many the top-up
 * adds.
 */
package app.drama.guide;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.core.module.ui.activity.BaseToolbarActivity;

import org.json.JSONObject;

import callback.DramaLoadCallback;

import drama.DramaManager;

/**
 * 基础剧目列表 Activity
 */
public abstract class BaseDramaListActivity extends BaseToolbarActivity {

    /**
     * Shared result list: the config step appends first, the recommended step tops it up, and
     * subclasses read it in onDramasLoaded. The trim branch below may replace it with a subList
     * view.
     */
    public List<DPDrama> dramas = new ArrayList<>();



    /**
     * 配置中剧集 ID 的 KEY
     */
    public abstract String getVideoIdKey();

    /**
     * 剧目加载结束
     */
    public abstract void onDramasLoaded();

    /**
     * 最大数量
     */
    public abstract int getMaxCount();

    /**
     * 随机填充
     */
    public boolean isRandomFill() {
        // When true, an oversized recommended list is sampled at random; when false, its leading
        // entries are taken in order.
        return true;
    }

    /**
     * 从配置读取短剧 ID 并加载
     */
    public void loadDramasFromConfig() {
        // The config callback may deliver null, which loadDramasByIds treats like a missing key.
        DramaManager.getInstance().requestConfig(json -> loadDramasByIds(json));
    }

    /**
     * 从配置获取的剧目 ID，使用接口加载短剧
     */
    private void loadDramasByIds(JSONObject json) {
        List<Long> ids = new ArrayList<>();
        String configIds = null;
        if (json != null) {
            // optString yields an empty string for a missing key, which falls through to the
            // recommended list.
            configIds = json.optString(getVideoIdKey());
        }
        if (!TextUtils.isEmpty(configIds)) {
            // Example: "12, ab,,34" gives [12, 34]; blank and non-digit pieces are dropped. A
            // digit run too long for a long makes Long.valueOf throw.
            for (String id : configIds.split(",")) {
                if (!TextUtils.isEmpty(id.trim()) && TextUtils.isDigitsOnly(id.trim())) {
                    ids.add(Long.valueOf(id.trim()));
                }
            }
        }
        if (ids.isEmpty()) {
            loadRecommendedDramas();
            return;
        }
        // If the SDK is not started, completion is reported with whatever the list already holds,
        // without trying the recommended list.
        if (!DPSdk.isStartSuccess() || DPSdk.factory() == null) {
            onDramasLoaded();
            return;
        }
        DPSdk.factory().requestDrama(ids, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onError(int i, String s) {
                loadRecommendedDramas();
            }

            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> headerReport) {
                if (list != null && !list.isEmpty()) {
                    dramas.addAll(list);
                }
                // Example with a cap of 3: two config dramas fall short, so the recommended list
                // fills the remaining slot.
                if (dramas.size() >= getMaxCount()) {
                    onDramasLoaded();
                } else {
                    loadRecommendedDramas();
                }
            }
        });
    }

    /**
     * 加载推荐剧目
     */
    private void loadRecommendedDramas() {
        // Both outcomes end in onDramasLoaded; an error keeps whatever the config step already
        // added.
        DramaManager.getInstance().requestDramas(1, 0, new DramaLoadCallback() {
            @Override
            public void onError(int i, String s) {
                onDramasLoaded();
            }

            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> headerReport) {
                if (list != null && !list.isEmpty()) {
                    // Only a recommended list larger than the cap is sampled or sliced; a smaller
                    // one is appended whole and trimmed afterwards.
                    if (list.size() > getMaxCount()) {
                        if (isRandomFill()) {
                            Random random = new Random();
                            List<Long> ids = new ArrayList<>();
                            for (DPDrama dp: dramas) {
                                ids.add(dp.id);
                            }
                            // Draws random entries until the cap is reached, skipping any whose id
                            // is already present, so no drama appears twice.
                            while (dramas.size() < getMaxCount()) {
                                DPDrama extraDrama = list.get(random.nextInt(list.size()));
                                if (!ids.contains(extraDrama.id)) {
                                    dramas.add(extraDrama);
                                    ids.add(extraDrama.id);
                                }
                            }
                        } else {
                            // Example: cap 3, one drama held, ten recommended gives idx 2, so the
                            // first two are appended. If the list is already over the cap, idx
                            // clamps to 0 and nothing is added.
                            int idx = getMaxCount() - dramas.size();
                            if (idx < 0) {
                                idx = 0;
                            }
                            dramas.addAll(list.subList(0, idx));
                        }
                    } else {
                        // Example: cap 3, two held, three recommended makes five entries, trimmed
                        // back to the first three.
                        dramas.addAll(list);
                        if (dramas.size() > getMaxCount()) {
                            dramas = dramas.subList(0, getMaxCount());
                        }
                    }
                }
                onDramasLoaded();
            }
        });
    }

}
