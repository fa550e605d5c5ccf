/*
 * Shows up to three dramas as a horizontally swiping carousel with neighbouring pages peeking in,
 * and opens the chosen one in the detail screen. onContentReady reads the ad type, wires the
 * unlock button, builds the pager and starts the inherited load, and onDramasLoaded then hands the
 * shared list to the adapter. A card tap and the unlock button both go through playDrama, which
 * either opens the drama at once or first plays a reward video. Opening also finishes this
 * activity. Analytics events record the page being shown, the second page swipe and a successful
 * unlock.
 */
package app.drama.guide;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.finedrama.rainview.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import app.drama.module.core.ui.detail.CsjDramaDetailActivity;

import java.util.List;

import app.reward.RewardVideoAds;

import app.ad.factory.ToastHelper;

import app.ad.config.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaGuideActivity extends BaseDramaListActivity {
    private final String TAG = DramaGuideActivity.class.getSimpleName();

    /**
     * -1 means no reward video before opening; it is replaced from the launching intent in
     * onContentReady.
     */
    private int adType = -1;
    
    private ViewPager2 viewPager;
    private DramaGuideAdapter adapter;

    private void onAdapterDramaClick(DPDrama drama) {
        if (drama !=null) {
            playDrama(drama.id);
        }
    }

    private void onUnlockClicked() {
        if (viewPager != null) {
            // Plays the drama on the visible page; the bounds check covers taps made before
            // loading has filled the list.
            int curIdx = viewPager.getCurrentItem();
            if (dramas != null && curIdx >= 0 && curIdx < dramas.size()) {
                playDrama(dramas.get(curIdx).id);
            }
        }
    }

    private void openDrama(long id) {
        // finish closes this carousel so the detail screen replaces it.
        CsjDramaDetailActivity.launchFrom(String.valueOf(id), "推荐短剧页");
        finish();
    }

    /**
     * Counts onPageSelected callbacks so the swipe event is sent only once.
     */
    private int pageChangeCount;

    private void setupViewPager() {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // ViewPager2's first child is its internal RecyclerView; 60dp side padding with clipping
        // off lets neighbouring cards show at both edges.
        View rv = viewPager.getChildAt(0);
        if (rv != null && rv instanceof RecyclerView) {
            ((RecyclerView) rv).setPadding(SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60), 0);
            ((RecyclerView) rv).setClipToPadding(false);
            rv.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
        // 添加内容缩放效果
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new ScaleInTransformer());
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30)));
        viewPager.setPageTransformer(transformer);
        adapter = new DramaGuideAdapter(drama -> onAdapterDramaClick(drama));
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side laid out, enough for the whole three-drama list.
        viewPager.setOffscreenPageLimit(3);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Post-increment means the event fires only on the second selection callback;
                // every later one sees a larger value.
                if (pageChangeCount++ == 1) {
                    QfqStatistics.create("recommenddramas_function").params("slither", "滑动").send();

                }
            }
        });
    }

    private void playDrama(long id) {
        // Opens directly when no ad type was passed or the session check fails; otherwise shows a
        // hint toast and a reward video first.
        if (adType == -1 || !ServiceManager.getUserSession().checkState()) {
            openDrama(id);
        } else {
            ToastHelper.showToast("观看完广告解锁全部短剧");
            RewardVideoAds.getInstance().showRecomVideo(contentActivityRef.get(), adType, (success, message) -> onRewardFinished(id, success, message));
        }
    }

    /**
     * The drama opens whether or not the video succeeded; success only adds the unlock event.
     */
    private void onRewardFinished(long id, boolean success, String message) {
        openDrama(id);
        if (success) {
            QfqStatistics.create("recommenddramas_function").params("deblock", "有效视频,解锁成功").send();
        }
    }


    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_guide;
    }

    @Override
    public String getVideoIdKey() {
        return "recomvideoID";
    }

    @Override
    public int getMaxCount() {
        return 3;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        // A null intent yields 1, while an intent without the extra yields -1, which skips the
        // reward video.
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        viewPager = findViewById(R.id.view_pager2);
        LinearLayout conversionButton = findViewById(R.id.ll_unlock); // 解锁按钮
        QfqFunctionUtil.setClickEvent(conversionButton, () -> onUnlockClicked());
        setupViewPager();
        loadDramasFromConfig();
        QfqStatistics.create("recommenddramas_function").params("slither", "展示").send();
        // Stores a persistent flag in MMKV's default instance marking that this guide has been
        // shown.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);
        // Hides the activity's play icon for sessions that fail the check, matching the per-card
        // icons in the adapter.
        if (!ServiceManager.getUserSession().checkState()) {
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }
    }

    @Override
    public void onDramasLoaded() {
        if (adapter != null) {
            // The adapter receives the same list instance, not a copy. Item 1 is the middle card
            // of three; ViewPager2 clamps the index when fewer dramas loaded.
            if (dramas != null && !dramas.isEmpty()) {
                adapter.setDramas(dramas);
                viewPager.setCurrentItem(1);
            }
        }
    }
}
