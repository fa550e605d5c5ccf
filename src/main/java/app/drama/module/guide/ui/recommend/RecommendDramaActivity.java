/*
 * Shows up to three recommended dramas as a swipeable carousel and opens the chosen one on the
 * detail page. A reward video comes first when an ad type is set and the session check passes.
 * onContentReady sets up the pager and the DramaGuideAdapter, starts the list request through
 * DramaAdManager with an AdCallbackAdapter bound to this activity, logs the show event and records
 * in MMKV that the guide was shown. onDramaListResult fills dramaList from a response and hands it
 * to the adapter. A tap on a card and a tap on the unlock bar both lead into unlockDrama.
 */
package app.drama.module.guide.ui.recommend;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.ad.factory.ToastHelper;
import app.core.module.ui.activity.BaseToolbarActivity;
import app.ad.config.ServiceManager;
import app.reward.RewardVideoAds;

import com.blankj.utilcode.util.SizeUtils;
import com.finedrama.rainview.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import ad.bridge.AdCallbackAdapter;

import app.drama.module.core.ui.detail.CdpDramaDetailActivity;

import java.util.ArrayList;
import java.util.List;

import cdp.DramaItem;

import model.DramaListResponse;

import manager.DramaAdManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RecommendDramaActivity extends BaseToolbarActivity {

    private ViewPager2 viewPager;
    private DramaGuideAdapter adapter;
    /**
     * Owned here and handed to the adapter by reference. It is cleared and refilled in place on
     * each result, so the adapter sees the same list object.
     */
    private List<DramaItem> dramaList;
    private int adType = -1;
    /**
     * Counts onPageSelected calls. The slide statistic is sent only when the count is 1, that is
     * on the second selection, once per activity.
     */
    private int pageChangeCount;

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_guide;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        // With no intent the type falls back to 1. A missing extra gives -1, which opens dramas
        // without a video.
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        viewPager = findViewById(R.id.view_pager2);
        QfqFunctionUtil.setClickEvent((LinearLayout) findViewById(R.id.ll_unlock), () -> {
            onUnlockClick();
        });
        setupViewPager();
        DramaAdManager.getInstance().loadList(1, 0, new AdCallbackAdapter(this));
        QfqStatistics.create("recommenddramas_function").params("slither", "展示").send();
        // Stores 1 under this key to record that the guide has been shown.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);
        if (!ServiceManager.getUserSession().checkState()) {
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }
    }

    private void setupViewPager() {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // ViewPager2's first child is its internal RecyclerView. 60dp of padding on each side,
        // with clipToPadding turned off, lets the neighbouring pages show at the edges.
        View recyclerView = viewPager.getChildAt(0);
        if (recyclerView != null && recyclerView instanceof RecyclerView) {
            recyclerView.setPadding(SizeUtils.dp2px(60.0f), 0, SizeUtils.dp2px(60.0f), 0);
            ((RecyclerView) recyclerView).setClipToPadding(false);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // Each page is scaled by ScaleInTransformer and spaced 30dp from the next by
        // MarginPageTransformer, both combined into one transformer.
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30.0f)));
        viewPager.setPageTransformer(compositePageTransformer);
        adapter = new DramaGuideAdapter(this::onDramaClick);
        viewPager.setAdapter(adapter);
        // Keeps up to three pages laid out on each side, so with at most three items every card is
        // already drawn when it slides in.
        viewPager.setOffscreenPageLimit(3);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                if (pageChangeCount == 1) {
                    QfqStatistics.create("recommenddramas_function").params("slither", "滑动").send();
                }
                pageChangeCount++;
            }
        });
    }

    private void onDramaClick(DramaItem dramaItem) {
        if (dramaItem != null) {
            unlockDrama(dramaItem.dramaId);
        }
    }

    private void onUnlockClick() {
        if (viewPager == null) {
            return;
        }
        int currentItem = viewPager.getCurrentItem();
        // The bounds check covers taps made before any list has arrived, when dramaList is null,
        // and a current index past the end of the list.
        if (dramaList != null && currentItem >= 0 && currentItem < dramaList.size()) {
            unlockDrama(dramaList.get(currentItem).dramaId);
        }
    }

    private void unlockDrama(String dramaId) {
        // With adType -1, or when the session check fails, the drama opens at once. Otherwise a
        // toast asks the user to watch the video to unlock all dramas, and the drama opens in the
        // video's callback.
        if (adType == -1 || !ServiceManager.getUserSession().checkState()) {
            openDramaPage(dramaId);
        } else {
            ToastHelper.showToast("观看完广告解锁全部短剧");
            RewardVideoAds.getInstance().showRecomVideo(contentActivityRef.get(), adType, (result, message) -> {
                onUnlockResult(dramaId, result, message);
            });
        }
    }

    /**
     * The drama opens whatever the result. Only a true result logs the successful-unlock event.
     */
    private void onUnlockResult(String dramaId, boolean result, String message) {
        openDramaPage(dramaId);
        if (result) {
            QfqStatistics.create("recommenddramas_function").params("deblock", "有效视频,解锁成功").send();
        }
    }

    private void openDramaPage(String dramaId) {
        CdpDramaDetailActivity.launch(dramaId, "推荐短剧页");
        finish();
    }

    public void onDramaListResult(DramaListResponse listResponse) {
        // A null or empty response leaves the previous list and the pager as they were.
        if (listResponse != null && listResponse.dramas != null && !listResponse.dramas.isEmpty()) {
            if (dramaList == null) {
                dramaList = new ArrayList<>();
            }
            // Clearing before addAll replaces the old entries rather than appending to them. For
            // five dramas, subList(2, 5) keeps indices 2, 3 and 4. Three or fewer are added whole.
            dramaList.clear();
            // Only the last three dramas are shown
            dramaList.addAll(listResponse.dramas.size() > 3 ? listResponse.dramas.subList(listResponse.dramas.size() - 3, listResponse.dramas.size()) : listResponse.dramas);
            if (adapter != null) {
                adapter.setDramaList(dramaList);
                // Index 1 is the middle of three cards, so one neighbour shows on each side. With
                // a single item, ViewPager2 clamps the index to 0.
                viewPager.setCurrentItem(1);
            }
        }
    }
}
