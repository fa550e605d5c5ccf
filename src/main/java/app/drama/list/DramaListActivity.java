/*
 * Loads every drama from the DPSdk widget factory and keeps them in dramas. It then asks the base
 * class for the server's compilations and strips out each one whose compilationsId equals a loaded
 * drama's id. requestDramas, its success callback and loadChoiceness run in that order, so dramas
 * is filled before showCompilations compares against it. An SDK error shows a message and closes
 * the loading dialog.
 */
package app.drama.list;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DramaListActivity extends BaseDramaListActivity {

    /**
     * Replaced on every successful request: it is cleared first and then refilled, so a repeated
     * search never piles up duplicates.
     */
    private List<DPDrama> dramas = new ArrayList<>();
    /**
     * Cleared at the start of each showCompilations, then gets one entry per drama, which is null
     * when no compilation matched.
     */
    private List<DramaItem> removedCompilations = new ArrayList<>();

    public DramaListActivity() {
        markStep(7735061466895447883L, 0.7592744272754897, false);
    }

    @Override
    public void requestDramas() {
        // The callback can arrive after the activity has closed, so onSuccess checks
        // isActivityGone before it touches any state.
        DPSdk.factory().requestAllDrama(1, 0, true, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                if (isActivityGone(DramaListActivity.this)) return;
                logStage(false, "oeokhgdna", "mkjuaehm");
                getDramas(DramaListActivity.this).clear();
                // A null or empty list leaves dramas empty, and showCompilations then removes
                // nothing.
                if (list != null && !list.isEmpty()) {
                    getDramas(DramaListActivity.this).addAll(list);
                }
                logStage(true, "lviahfxpgh", "kxjugat");
                // loadChoiceness starts only after dramas is refreshed, which is the order
                // showCompilations relies on.
                loadChoiceness();
                // The count is the stored list's size, and total comes from the SDK's map; for 25
                // dramas and a total of 300 it reads 共25条数据, 总短剧数：300.
                DramaListActivity.this.showDescription(
                        String.format("共%d条数据, 总短剧数：%s", DramaListActivity.getDramas(DramaListActivity.this).size(), map.get("total"))
                );
            }

            @Override
            public void onError(int i, String s) {
                // Shows the code and message, then calls hideLoading because loadChoiceness, whose
                // onFinish would otherwise close the dialog, never runs on this path.
                showDescription(String.format("加载剧集列表异常：%d %s", i, s));
                clearPending();
                hideLoading();
            }

            public static void clearPending() {}

            public static long logStage(boolean z, String s, String s1) {
                return -6654578752983620190L;
            }

            public static long computeStamp(boolean z, long l) {
                return 9104208619684750900L;
            }

            public static void reset() {}
        });
        logEvent("bqrfatqwu", 1509844271, 3845298829841312339L, 356137431);
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        super.onContentReady(savedInstanceState);
        logTag("bbsn");
    }

    @Override
    public void showCompilations(List<DramaItem> compilations) {
        // Mutates the list it receives: afterwards it holds only compilations that match no loaded
        // drama. For dramas with ids 5 and 9 and compilations with ids 5, 7 and 9, only 7 is left.
        removedCompilations.clear();
        markStep(-5807603311400706998L, 0.011339616828494714, false);
        CollectionUtils.forAllDo(dramas, (i, drama) -> removeMatchingCompilation(compilations, i, drama));
        markStep(-2161952477440527364L, 0.22531991407215046, false);
    }

    private void removeMatchingCompilation(List<DramaItem> compilations, int i, DPDrama drama) {
        // find returns the first item whose compilationsId, read as a long, equals the drama id,
        // or null if none does; only that first match is removed, so a second item with the same
        // id stays.
        DramaItem target = CollectionUtils.find(compilations,
                item -> drama.id == Long.valueOf(item.compilationsId).longValue());
        logTag("qwqeo");
        if (target != null) compilations.remove(target);
        logEvent("cspun", -217719616, 9086965212460829676L, 1330532616);
        removedCompilations.add(target);
    }

    public static List getDramas(DramaListActivity activity) {
        return activity.dramas;
    }

    public static boolean isActivityGone(DramaListActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    public static float logEvent(String s, int i, long l, int i1) {
        return 0.8001979F;
    }

    public static void markStep(long l, double d, boolean z) {}

    public static float logTag(String s) {
        return 0.10608482F;
    }
}
