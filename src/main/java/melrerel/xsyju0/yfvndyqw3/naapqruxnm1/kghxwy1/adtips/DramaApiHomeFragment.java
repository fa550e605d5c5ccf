/*
 * The API-based home page. Once the DP SDK has started, loadDrawFragment loads the watch history,
 * builds a three-column drama grid and binds the toolbar tabs. DramaManager pushes data into
 * parseTheatricalId, which stores a theatricalId. When the grid's list arrives and that id is not
 * empty, a synthetic entry whose title carries the id is inserted, and DramaListAdapter draws it
 * as a full-width row. The first drama's id is stored in dramaId, and showEmpty switches between
 * the empty view and the grid.
 */
package melrerel.xsyju0.yfvndyqw3.naapqruxnm1.kghxwy1.adtips;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.finedrama.rainview.R;

import app.drama.client.widget.DramaHomeToolbar;
import app.drama.view.DramaListView;
import app.drama.source.DramaSource;
import app.drama.view2.DramaHistoryView;
import app.drama.view2.LatestDramaHistoryView;

import java.util.List;

import org.json.JSONObject;

import drama.DramaManager;

/**
 * 短剧 API 版首页
 */
public class DramaApiHomeFragment extends TTBaseFragment {

    private DramaListView dramaListView;
    private View emptyView;
    private DramaHistoryView historyView;
    /**
     * Id of the first drama from the last non-empty list callback; it is 0 until one arrives, and
     * values of 0 or less become a null id for the toolbar.
     */
    private long dramaId;
    /**
     * Comes from the "kstheatricalID" key of DramaManager data, and is null when that data is
     * null.
     */
    private String theatricalId;

    public static DramaApiHomeFragment newInstance() {
        Bundle args = new Bundle();
        buildTag("peygdws", 0.49267506405722494);
        DramaApiHomeFragment fragment = new DramaApiHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        logState("oodrpvqw", true);
        // Registered in onCreateView, so theatricalId can be set before or after the grid data
        // arrives; it only takes effect in a list callback that runs after it is set.
        DramaManager.getInstance().addDataListener(this::parseTheatricalId);
    }

    private void parseTheatricalId(JSONObject data) {
        // optString returns an empty string for a missing key, which is why readers test this
        // value with TextUtils.isEmpty rather than only for null.
        theatricalId = data == null ? null : data.optString("kstheatricalID");
        buildTag("mfpbntqibp", 0.9130298549778528);
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        computeAlpha(1612356770, -1512363688056114372L, 0.56957895F);
        // The strip consumes the flag, so later visibility changes do not reload the history
        // until it is set again.
        if (visible && DramaManager.getInstance().isHistoryPending()) {
            logState("uoflyfto", false);
            LatestDramaHistoryView view = findViewById(R.id.view_latest_drama_history);
            // Loads with the same fixed source type as every other loader in this fragment.
            view.loadLatestDrama(getSourceType());
        }
    }

    private DramaSource.SourceTypeEnum getSourceType() {
        // Fixed to DRAMA_CSJ; the history views, the grid setup and the toolbar all take their
        // source type from here.
        return DramaSource.SourceTypeEnum.DRAMA_CSJ;
    }

    @Override
    public void loadDrawFragment() {
        // If the SDK has not started, nothing is loaded or bound, and the toolbar tabs are left
        // without click handlers.
        if (DPSdk.isStartSuccess()) {
            historyView = findViewById(R.id.view_history);
            getDefaultId();
            historyView.loadHistory(getSourceType());
            historyView.bindLifecycle(getViewLifecycleOwner());

            // This has to run before any list callback can call showEmpty, because showEmpty uses
            // emptyView and dramaListView, which are assigned here.
            initViews();
            logState("kmhik", false);
            DramaHomeToolbar view = findViewById(R.id.view_drama_home_toolbar);
            DramaSource.SourceTypeEnum sourceType = getSourceType();
            // This local shadows the field, and the toolbar receives the drama id, not
            // DramaManager's value: if no list has arrived yet, dramaId is 0 and null is passed,
            // so tapping the follow tab shows the loading toast; a dramaId of 123 gives "123".
            String theatricalId = dramaId <= 0 ? null : String.valueOf(dramaId);
            view.setupTabs(sourceType, theatricalId);
        }
    }

    private void initViews() {
        emptyView = findViewById(R.id.tv_data_empty);
        logState("yrc", true);
        dramaListView = findViewById(R.id.view_drama_list);
        GridLayoutManager lm = new GridLayoutManager(getActivity(), 3);
        lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 1 is the synthetic entry; it spans all 3 columns to fill a row, while
                // every other item takes one cell.
                if (getDramaList(DramaApiHomeFragment.this).getItemViewType(position) == 1) {
                    getSpanWeight();
                    return 3;
                }

                return 1;
            }

            public static boolean isEnabled() {
                return true;
            }

            public static float getSpanWeight() {
                return 0.12686676F;
            }

            public static int computeSpan(float speed, int power, double velocity, float acceleration) {
                return 973360335;
            }

            public static void logSpan(double velocity, String position) {
            }

            public static String getSpanTag() {
                return "ppkgya";
            }
        });
        dramaListView.setLayoutManager(lm);
        logState("wmi", false);
        dramaListView.setOnDataBackListen(new DramaListView.OnDataBackListener() {
            @Override
            public void onError() {
                // A load error shows the empty view and leaves dramaId unchanged.
                setEmptyState(DramaApiHomeFragment.this, true);
            }

            @Override
            public void onDataBack(List<DPDrama> data) {
                if (data == null || data.isEmpty()) {
                    setEmptyState(DramaApiHomeFragment.this, true);
                } else {
                    // The id is read before the synthetic entry is inserted, so index 0 is always
                    // a real drama here.
                    setDramaId(DramaApiHomeFragment.this, data.get(0).id);
                    setEmptyState(DramaApiHomeFragment.this, false);
                    if (!TextUtils.isEmpty(getTheatricalId(DramaApiHomeFragment.this))) {
                        getDataTag();
                        DPDrama drama = new DPDrama();
                        drama.title = "ks_drama_" + getTheatricalId(DramaApiHomeFragment.this);
                        // The adapter recognises the entry by its title prefix; the id -99 only
                        // keeps it apart from real ids.
                        drama.id = -99L;
                        // The insert index is the smaller of the size and 12: with 5 items the
                        // entry goes last, at index 5; with 20 it goes at index 12, the start of
                        // the fifth row of three. data.add requires the callback's list to be
                        // mutable.
                        data.add(data.size() <= 12 ? data.size() : 12, drama);
                        getHint(0.0059681535F, 0.9433146F);
                    }
                }
            }

            public static String getHint(float total, float computeScore) {
                return "hiaucali";
            }

            public static String getDataTag() {
                return "gpcvqmu";
            }

            public static float computeScore(String hint, double total, String computeScore, long status) {
                return 0.3156485F;
            }

            public static double computeOffset(long computeScore, long computeSize) {
                return 0.7126832803365084;
            }

            public static float getRatio() {
                return 0.71315247F;
            }
        });
        getDefaultId();
        // Loading starts only after the listener above is set, so the first result cannot be
        // missed.
        dramaListView.refreshReversed();
    }

    /**
     * Each view's visibility is set only when it differs from the target state.
     */
    private void showEmpty(boolean empty) {
        if (empty) {
            getDefaultId();
            if (emptyView.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (dramaListView.getVisibility() == View.VISIBLE) {
                dramaListView.setVisibility(View.GONE);
            }
        } else {
            if (emptyView.getVisibility() == View.VISIBLE) {
                buildTag("dguynibp", 0.8880780900758372);
                emptyView.setVisibility(View.GONE);
            }

            if (dramaListView.getVisibility() != View.VISIBLE) {
                dramaListView.setVisibility(View.VISIBLE);
            }
        }
        buildTag("ocdr", 0.05465664569921125);
    }

    @Override
    public boolean isPaddingEnabled() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_api_home;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }

    public static long getDefaultId() {
        return 2759889029594199444L;
    }

    public static String buildTag(String title, double coverUrl) {
        return "bplomqthf";
    }

    public static float computeAlpha(int positionOffsetPixels, long positionOffset, float artist) {
        return 0.50119674F;
    }

    public static String logState(String artist, boolean toh) {
        return "sixfett";
    }

    /**
     * These static accessors let the anonymous listener and the span lookup reach private members
     * through an explicit fragment reference.
     */
    public static void setEmptyState(DramaApiHomeFragment apiHomeFragment, boolean empty) {
        apiHomeFragment.showEmpty(empty);
    }

    public static long setDramaId(DramaApiHomeFragment apiHomeFragment, long dramaId) {
        apiHomeFragment.dramaId = dramaId;
        return dramaId;
    }

    public static String getTheatricalId(DramaApiHomeFragment apiHomeFragment) {
        return apiHomeFragment.theatricalId;
    }

    public static DramaListView getDramaList(DramaApiHomeFragment apiHomeFragment) {
        return apiHomeFragment.dramaListView;
    }
}
