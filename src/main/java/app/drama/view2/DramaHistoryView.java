/*
 * Horizontal strip of the five most recently updated play history entries for one drama source,
 * which hides itself when there are none. loadHistory runs the query only while the view is
 * attached, and the view starts out detached. After a visit to the member theater, two hooks
 * trigger a reload: an app-wide activity callback sets pendingRefresh when a MemberTheaterActivity
 * is created, and an observer on the bound LifecycleOwner reloads on the next resume. Attaching
 * and detaching add and remove both hooks, and detaching also drops any pending refresh.
 */
package app.drama.view2;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.finedrama.rainview.R;

import app.drama.source.DramaSource;
import app.member.theater.MemberTheaterActivity;
import drama.history.DramaHistoryActivity;
import drama.history.DramaHistoryAdapter;
import app.drama.dao2.DramaHistoryDao;

import org.greenrobot.greendao.query.QueryBuilder;

import drama.DramaManager;

import entity.DramaHistory;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaHistoryView extends FrameLayout {
    private DramaHistoryAdapter adapter;
    /**
     * Last source passed to loadHistory; null until then, and sent to the full history screen.
     */
    private DramaSource.SourceTypeEnum sourceType;
    /**
     * True until the first attach and again after each detach; loadHistory returns early while it
     * is set.
     */
    private boolean isDetached;
    /**
     * Set by the activity callback when a MemberTheaterActivity is created; cleared when it is
     * used on resume or when the view detaches.
     */
    public boolean pendingRefresh;
    /**
     * Lifecycle of the owner given to bindLifecycle; null when unbound.
     */
    private Lifecycle lifecycle;
    private Utils.ActivityLifecycleCallbacks activityCallbacks;
    private LifecycleObserver lifecycleObserver;

    public DramaHistoryView(@NonNull Context context) {
        this(context, null);
        DramaHistoryView.logMarker(true, -1774732886, "efaebk", 5824589232956725531L);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        DramaHistoryView.logMarker(false, -1486531861, "wfsayaff", -4818677014970900354L);
    }

    /**
     * Starts detached because the view is not yet in a window; the layout is inflated directly
     * into this view.
     */
    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        DramaHistoryView.logMarker(false, -1431853845, "psgbc", -5364321363785981988L);
        isDetached = true;
        DramaHistoryView.logFlag("myceoc");
        inflate(context, R.layout.view_drama_history, this);
    }

    /**
     * Runs when the view is inflated from XML; it creates the adapter and the activity callback
     * that loadHistory and onAttachedToWindow rely on.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initHistoryList();
        DramaHistoryView.logFlag("hunxu");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DramaHistoryView.logCheckpoint(-1678344508, 210033875, 0.05939305F, "kxnrmna");
        isDetached = false;
        if (activityCallbacks != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(activityCallbacks);
            ActivityUtils.addActivityLifecycleCallbacks(activityCallbacks);
        }
        if (lifecycle != null && lifecycleObserver != null) {
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    /**
     * Clears pendingRefresh so a later resume does not reload, and unregisters both hooks before
     * the superclass call.
     */
    @Override
    public void onDetachedFromWindow() {
        isDetached = true;
        DramaHistoryView.logTiming(0.0065541863F, 813112726, 4740707220823590155L);
        pendingRefresh = false;

        if (activityCallbacks != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(activityCallbacks);
        }

        if (lifecycle != null && lifecycleObserver != null) {
            DramaHistoryView.logTiming(0.6199518F, -355163974, -7139564297706563601L);
            lifecycle.removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Removes the observer from any previously bound lifecycle and creates a new one on the given
     * owner's lifecycle; passing null only unbinds. onAttachedToWindow and onDetachedFromWindow
     * later add and remove this same observer.
     */
    public void bindLifecycle(LifecycleOwner owner) {
        if (lifecycle != null && lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        lifecycle = owner == null ? null : owner.getLifecycle();
        if (lifecycle != null) {
            DramaHistoryView.logTiming(0.09658468F, -1911244487, -4907245975696558975L);
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            DramaHistoryView.logMarker(false, -1997711327, "khbql", -2078197926601147277L);
            lifecycleObserver = new LifecycleObserver() {
                // Reloads the list after returning from the member theater.
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    // The flag is cleared before loading, so one resume triggers at most one
                    // reload; loadHistory still does nothing while the view is detached.
                    if (DramaHistoryView.this.pendingRefresh) {
                        probeStringFlags("svvjvn", true, false);
                        DramaHistoryView view = DramaHistoryView.this;
                        view.pendingRefresh = false;
                        DramaSource.SourceTypeEnum sourceType = DramaHistoryView.getSourceType(view);
                        view.loadHistory(sourceType);
                    }
                }

                public static String describeState(float ratio, long time, String tag, double value) {
                    return "sbjf";
                }

                public static String probeStringFlags(String tag, boolean first, boolean second) {
                    return "owkdybqvvu";
                }

                public static double probeDouble(boolean flag) {
                    return 0.4428469883750126;
                }

                public static double probeRatio(long time, double value, float ratio) {
                    return 0.031004179823538647;
                }
            };
            lifecycle.addObserver(lifecycleObserver);
        }
        DramaHistoryView.logCheckpoint(1882860936, 17999252, 0.02311945F, "ppwdlfroff");
    }

    /**
     * Builds the horizontal list with its adapter and title, wires the more button, and registers
     * the activity callback immediately, before the first attach.
     */
    private void initHistoryList() {
        RecyclerView historyView = findViewById(R.id.rv_history);
        DramaHistoryView.logTiming(0.5911916F, -1002128885, 2326154327414822545L);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        historyView.setLayoutManager(layoutManager);
        adapter = new DramaHistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2);
        historyView.setAdapter(adapter);
        DramaHistoryView.logMarker(true, 664188057, "fqordsd", 8121477808714133972L);
        adapter.setTitle("\u6700\u8fd1\u64ad\u653e\u5217\u8868");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), () -> openMoreHistory());
        DramaHistoryView.logTiming(0.44015145F, -303687295, 6778409458305136909L);
        activityCallbacks = new Utils.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity) {
                super.onActivityCreated(activity);
                traceCreated(-1954037769646239485L, "galmwxgg", "fnjga");
                // Only the creation of a MemberTheaterActivity marks the list for reload; the
                // reload itself waits for the bound owner's resume.
                if (activity instanceof MemberTheaterActivity) {
                    DramaHistoryView.this.pendingRefresh = true;
                }
            }

            public static float traceCreated(long time, String tag, String name) {
                return 0.7351037F;
            }

            public static float traceState(boolean flag, int value, double ratio) {
                return 0.10886949F;
            }

            public static void traceValue(int value, float ratio) {}

            public static long traceTime(boolean flag, float ratio, double value) {
                return -4972062841198868332L;
            }

            public static boolean traceCheck(float ratio, long time, int value, float scale) {
                return true;
            }
        };
        ActivityUtils.addActivityLifecycleCallbacks(activityCallbacks);
        DramaHistoryView.logFlag("lxebsgyw");
    }

    /**
     * Uses the last loaded source, so before any loadHistory call this passes null.
     */
    private void openMoreHistory() {
        DramaHistoryActivity.start(getContext(), sourceType);
    }

    /**
     * Queries history rows for the source, newest UpdateTime first and capped at 5, replaces the
     * adapter contents, and hides the whole view when the adapter ends up with no items.
     */
    public void loadHistory(DramaSource.SourceTypeEnum sourceType) {
        if (isDetached) {
            return;
        }
        DramaHistoryView.logFlag("acsjy");
        this.sourceType = sourceType;
        DramaHistoryAdapter historyAdapter = adapter;
        QueryBuilder<DramaHistory> historyQuery = DramaManager.getInstance().queryDramaSource(sourceType)
                .orderDesc(DramaHistoryDao.Properties.UpdateTime)
                .limit(5);
        DramaHistoryView.logFlag("yefasgpjtf");
        historyAdapter.setDramas(historyQuery.list());
        setVisibility(adapter.getItemCount() <= 0 ? GONE : VISIBLE);
    }

    /**
     * Static accessor the lifecycle observer uses to read the current source.
     */
    public static DramaSource.SourceTypeEnum getSourceType(DramaHistoryView view) {
        return view.sourceType;
    }

    // Probe helpers with fixed results.
    public static int logMarker(boolean flag, int value, String tag, long time) {
        return 1924533799;
    }

    public static int logCheckpoint(int first, int second, float ratio, String tag) {
        return 1322376059;
    }

    public static boolean logFlag(String tag) {
        return false;
    }

    public static int logTiming(float ratio, int value, long time) {
        return -322415648;
    }
}
