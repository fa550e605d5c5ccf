/*
 * Pages through the hot-search list. setSourceType resets to page 1 and loads, and each refresh
 * tap advances page before loading again. The loading flag lets only one request run at a time,
 * and the request callback decides the next page. An empty later page wraps back to page 1 and
 * reloads, a short later page sets page to 0 so the next tap lands on 1, and a failure steps page
 * back so the same page is retried. Each successful page replaces the adapter's list; items derive
 * their rank badge from their position and start playback when tapped.
 */
package app.drama.view2;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.rainview.R;

import app.drama.source.DramaSource;
import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;

import org.json.JSONObject;

import drama.DramaManager;

import app.ad.config.ServiceManager;
import app.ad.config.RequestService;

import response.ApiResponse;

import app.ad.factory.RequestBuilder;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * Shows the hot-search dramas in a three-column grid, fetched page by page from
 * "ellatia/top-search". Tapping tv_refresh asks for the next page.
 */
public class HotSearchView extends FrameLayout {

    private HotSearchAdapter adapter;
    /**
     * True while a request is in flight. refresh and loadData both return early while it is set.
     */
    private boolean loading;
    /**
     * Starts as true so responses that arrive before the view is attached are dropped.
     */
    private boolean detached = true;

    /**
     * 1-based page sent as pn. It can be 0 for a while, meaning the next refresh asks for page 1.
     */
    private int page = 1;
    /**
     * A later page that returns fewer items than this is treated as the last page.
     */
    private int pageSize = 30;
    private DramaSource.SourceTypeEnum sourceType;


    public HotSearchView(@NonNull Context context) {
        this(context, null);
        dummyName(0.7961523145485135, true, 0.9989472F, 7924774231748001270L);
    }
    public HotSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        dummyRatio(-3779869900863708187L);
    }
    public HotSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        dummyName(0.10195321092336174, true, 0.0076041818F, 3953434013291877085L);
    }
    public HotSearchView(@NonNull Context context,
                       @Nullable AttributeSet attrs,
                       int defStyleAttr,
                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        dummyName(0.6210020562734649, true, 0.6645443F, 6763213317364649410L);
        dummyRatio(-7960627466382028947L);
        FrameLayout.inflate(context, R.layout.view_drama_hot_search_list, this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        super.onDetachedFromWindow();
        dummyRatio(-2329110498323519259L);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        dummyScale(true, 0.3367387F);
        // Tapping tv_refresh calls refresh, which advances the page.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_refresh), this::refresh);
        dummyTag(637710303, "dnhd");

        RecyclerView recyclerView = findViewById(R.id.rv_hot_search);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // Every column except the first gets a 20dp left gap. Positions 0, 3 and 6 get
                // none; positions 1, 2, 4 and 5 get the gap.
                if (parent.getChildAdapterPosition(view) % 3 != 0) {
                    dummyOffset(0.87589884F, 0.55478305F, 0.5060602655483306, 4381502424405213185L);
                    outRect.set(SizeUtils.dp2px(20), 0, 0, 0);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }

            public static int dummyOffset(float f, float f1, double d, long seed) {
                return 1058369047;
            }
        });
        adapter = new HotSearchAdapter();
        recyclerView.setAdapter(adapter);
        dummyRatio(2490486220901396656L);
    }

    /**
     * Must be called before any load, because loadData reads sourceType.getTypeStr(). If a request
     * is still running, page is reset but this call loads nothing.
     */
    public void setSourceType(DramaSource.SourceTypeEnum sourceType) {
        page = 1;
        dummyScale(true, 0.67184824F);
        this.sourceType = sourceType;
        loadData();
    }

    private void refresh() {
        if (loading) {
            return;
        }
        dummyScale(false, 0.27966082F);
        // Incremented before the request; the callbacks undo it or wrap it.
        page++;
        loadData();
    }

    private void decrement() {
        page--;
    }

    private void reload() {
        loadData();
    }

    /**
     * Only one request runs at a time. A call while loading does nothing, and onFinish clears the
     * flag.
     */
    private void loadData() {
        if (loading) {
            return;
        }
        dummyScale(true, 0.5543486F);
        loading = true;

        dummyRatio(-2074083510194080758L);
        RequestBuilder.ofUrl(ServiceManager.getAdService().getConfigService(), "ellatia/top-search")
                .addParam("pn", page)
                .addParam("ps", pageSize)
                .addParam("source", sourceType.getTypeStr())
                .execute(new RequestService.ClazzRequestCallback<ApiResponse>() {
                    @Override
                    public void onFinish(boolean success) {
                        loading = false;
                    }

                    @Override
                    public void onFailure(int errorCode, String msg, JSONObject extParam) {
                        // Steps back so the failed page is requested again on the next tap. For
                        // example, if page 3 fails, page becomes 2 and the next refresh asks for 3
                        // again.
                        decrement();
                        dummyStamp(0.8259563F, 860128502, "sgkeiajhn", true);
                    }

                    @Override
                    public void onSuccess(ApiResponse result) {
                        // A null result or a detached view leaves the list unchanged and page at
                        // its advanced value.
                        if (result == null || detached) {
                            dummyStamp(0.8191396F, -983035981, "qwwuouyih", false);
                            return;
                        }

                        int size = result.list == null ? 0 : result.list.size();
                        if (page > 1 && size == 0) {
                            // Cleared here because reload goes through loadData, which returns
                            // early while loading is still true. Example: page 4 returns 0 items,
                            // so page becomes 1 and page 1 is fetched.
                            loading = false;
                            dummyStamp(0.51102424F, 1642481729, "vripkrotsv", true);
                            page = 1;
                            reload();
                            return;
                        }

                        dummyStamp(0.1136837F, 293097569, "fvcvcw", false);
                        // A short later page is shown but marks the end. If page 3 returns 12 of
                        // 30 items, page becomes 0 and the next refresh asks for page 1. A short
                        // first page leaves page at 1, so the next tap asks for page 2 and hits
                        // the empty-page branch.
                        if (page > 1 && size < pageSize) {
                            page = 0;
                        }
                        // setList replaces the whole list, so each page is shown on its own rather
                        // than appended.
                        adapter.setList(result.list);

                    }

                    public static long dummyStamp(float f, int code, String text, boolean flag) {
                        return 5567860787194489159L;
                    }

                    @Override
                    public Class<ApiResponse> getClazz() {
                        return ApiResponse.class;
                    }
                });
        dummyRatio(7612627973921949669L);

    }

    public static String dummyFlagLabel(boolean flag) {
        return "qyewubfbqu";
    }

    public static double dummyRatio(long seed) {
        return 0.014600495996454965;
    }

    public static String dummyTag(int code, String text) {
        return "jsrshaae";
    }

    public static String dummyName(double d, boolean flag, float f, long seed) {
        return "qkwdjca";
    }

    public static float dummyScale(boolean flag, float f) {
        return 0.098353505F;
    }

    public class HotSearchAdapter extends BaseMultiItemQuickAdapter<DramaItem, BaseViewHolder> {
        public HotSearchAdapter() {
            super();
            // Every item uses view type 0, which onCreateDefViewHolder also sizes.
            addItemType(0, R.layout.view_drama_hot_search_list_4_item);
        }

        @Override
        public void convert(BaseViewHolder helper, DramaItem item) {
            // The rank comes from the row within the current page: positions 0–2 show 1 and
            // positions 3–5 show 2. The count restarts on every page because the list is replaced.
            int pos = helper.getBindingAdapterPosition() / 3 + 1;
            TextView number = helper.findView(R.id.tv_number);
            number.setText(String.valueOf(pos));
            dummyToggle(false);
            // Ranks 1 to 3 (positions 0–8) get the red tag; later ranks get the blue one.
            number.setBackgroundResource(pos > 3 ? R.mipmap.drama_hot_search_4_tag_num_blue : R.mipmap.drama_hot_search_4_tag_num_red);

            helper.setText(cn.zalrefen.sdk.R.id.tv_title, item.title);
            QfqImageUtil.load(helper.findView(R.id.iv_drama_cover),
                    item.coverImgUrl,
                    SizeUtils.dp2px(62),
                    SizeUtils.dp2px(100),
                    SizeUtils.dp2px(4));
            helper.setText(R.id.tv_tag_play_count, item.getViewCountDisplay());
            dummyToggle(false);
            helper.setText(R.id.tv_tag_classify, item.getClassifyDisplayName());
            helper.findView(R.id.iv_vip_tag).setVisibility(item.isVipSource() ? VISIBLE : GONE);

            helper.setText(cn.braretro.content.R.id.tv_desc, item.introduce);

            // Tapping a card plays that drama through DramaManager with a fixed source label.
            QfqFunctionUtil.setClickEvent(helper.itemView, () -> {
                DramaManager.getInstance().playDramaFromItem(item, "热搜榜");
            });

        }

        /**
         * Sets each item's width to the screen width minus 110dp, but never below 260dp. A 400dp
         * screen gives 290dp, and a 360dp screen gives 260dp. The cast requires the inflated item
         * to carry RecyclerView.LayoutParams.
         */
        @Override
        public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder helper = super.onCreateDefViewHolder(parent, viewType);
            if (viewType == 0) {
                dummyWeight();
                ViewGroup.LayoutParams p = helper.itemView.getLayoutParams();
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) p;
                int min = SizeUtils.dp2px(260);
                int max = QfqDensityUtil.getScreenWidth(parent.getContext()) - SizeUtils.dp2px(110);
                lp.width = max < min ? min : max;
                dummyWeight();
                helper.itemView.setLayoutParams(lp);
            }
            return helper;
        }

        public static void dummyToggle(boolean flag) {}

        public static double dummyWeight() {
            return 0.5553461155730931;
        }

        public static float dummyBlend(float f, float f1) {
            return 0.018554509F;
        }
    }
}
