/*
 * Shows up to five recommended dramas as a horizontal carousel of covers, with the neighbouring
 * covers showing at the edges. The list comes in through onDataLoaded, which trims it to the page
 * size, stores it in the dramas field and refreshes the adapter; the adapter and the unlock
 * handler both read that field. Tapping a cover, or tapping the unlock button for the centred
 * cover, passes the drama to the inherited handleItemClick. The ad result arrives in
 * handleAdCallback, which opens the detail page. The adapter is created in initViewPager during
 * onContentReady, and onDataLoaded needs it to exist already.
 */
package app.drama.guide2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.finedrama.rainview.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;
import app.drama.source.DramaSource;

import java.util.ArrayList;
import java.util.List;

import com.app.common.widget.shape.RoundedImageView;

import app.ad.config.ServiceManager;

import app.ad.factory.RequestBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 短剧指引页(带有封面选择操作的短剧指引页面)
 */
public class DramaGuideActivity extends RandomDramaActivity {
    /**
     * Puts the ad type and the source enum into the intent as extras named "adType" and "source".
     * The enum goes in as a Serializable.
     */
    public static void start(Context context, int adType, DramaSource.SourceTypeEnum sourceType) {
        Intent intent = new Intent(context, DramaGuideActivity.class);
        context.startActivity(intent
                .putExtra("adType", adType)
                .putExtra("source", sourceType));
    }

    private ViewPager2 viewPager;
    private RecyclerView.Adapter<CoverViewHolder> adapter;
    /**
     * Stays null until the first non-empty load, so getItemCount reports 0 before then.
     */
    private List<DramaItem> dramas;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_guide;
    }

    @Override
    public String getStatisticsName() {
        return "recommenddrama";
    }

    @Override
    public int getPageSize() {
        // Sets how many items onDataLoaded keeps from the loaded list.
        return 5;
    }

    @Override
    public String getAdUnitId() {
        return "recomvideoID";
    }

    @Override
    public int getTypeId() {
        return 1;
    }

    @Override
    public String getUnlockTip() {
        return "观看完广告解锁全部短剧";
    }

    @Override
    public String getPageTitle() {
        return "推荐短剧页";
    }

    @Override
    public RequestBuilder createDramaListRequest() {
        // Only the MIX source uses the recommend-list endpoint, with the source string as its
        // "source" parameter. Every other source falls back to the inherited request.
        if (sourceType == DramaSource.SourceTypeEnum.MIX) {
            return RequestBuilder.create(ServiceManager.getInstance().getBaseUrl(), "ellatia2/recommend-list")
                    .addParam("source", sourceType.getTypeStr());
        }
        return super.createDramaListRequest();
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        super.onContentReady(savedInstanceState);

        initViewPager();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_unlock), this::onUnlockClicked);

        // Hides the page-level play icon when an ad is required; onBindViewHolder hides each
        // cover's own icon in the same case.
        if (shouldShowAd()) {
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }

        // Stores 1 under this key in the default MMKV store each time the page is built.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);
        QfqStatistics.create(getEventName()).params("slither", "展示").send();
    }

    @Override
    public void onDataLoaded(List<DramaItem> dramaList) {
        // A null or empty result closes the page, so the carousel is never shown empty.
        if (dramaList == null || dramaList.isEmpty()) {
            finish();
        } else {
            dramas = new ArrayList<>();
            // The items are copied into a fresh list, so dramas does not stay a view of the
            // caller's list. With 8 items, subList(0, 5) keeps the first five; with 3 items, all
            // three are kept.
            dramas.addAll(dramaList.size() > getPageSize() ? dramaList.subList(0, getPageSize()) : dramaList);
            adapter.notifyDataSetChanged();
            // Starts on the second cover so one neighbour shows on each side. With a single item,
            // ViewPager2 clamps the index to 0.
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void handleAdCallback(boolean canTrackAd, String sid, DramaItem drama) {
        // The unlock-success event is sent only when canTrackAd is true, but the jump to the
        // detail page happens either way.
        if (canTrackAd) {
            QfqStatistics.create(getEventName()).params("deblock", "有效视频,解锁成功").send();
        }

        jumpToDetail(drama);
    }

    private void onUnlockClicked() {
        // Ignores taps that come before the first load.
        if (!dataLoaded) {
            return;
        }

        int currentItem = viewPager.getCurrentItem();
        // Closes the page instead of indexing past the list, for example when dramas was never
        // filled.
        if (dramas == null || currentItem >= dramas.size()) {
            finish();
            return;
        }

        handleItemClick(dramas.get(currentItem));
    }

    private String getEventName() {
        return "recommenddramas_function";
    }

    private void initViewPager() {
        viewPager = findViewById(R.id.view_pager2);

        // 设置水平方向
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // ViewPager2's first child is its internal RecyclerView. Giving it 60dp of side padding
        // with clipToPadding off lets the neighbouring pages draw inside the padding.
        View childAt = viewPager.getChildAt(0);
        if (childAt != null && childAt instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) childAt;
            // 设置RecyclerView的padding，让左右两边露出一部分
            int padding = SizeUtils.dp2px(60); // 左右露出的空间
            childAt.setPadding(padding, 0, padding, 0);
            rv.setClipToPadding(false); // 让padding区域可以显示item
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // 设置页面之间的边距和缩放效果
        CompositePageTransformer transformer = new CompositePageTransformer();
        // Scales pages down as they move off centre and adds 30dp between them; both transforms
        // run on every scroll.
        transformer.addTransformer(new ScaleInTransformer()); // 缩放效果
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30))); // 页面间距30dp
        viewPager.setPageTransformer(transformer);

        // The anonymous adapter is also stored in the field so onDataLoaded can call
        // notifyDataSetChanged on it.
        viewPager.setAdapter(adapter = new RecyclerView.Adapter<CoverViewHolder>() {
            private void onCoverClick(DramaItem drama) {
                handleItemClick(drama);
            }

            @NonNull
            @Override
            public CoverViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View inflate = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_drama_guide_2_image_item, parent, false);
                return new CoverViewHolder(inflate);
            }

            @Override
            public void onBindViewHolder(@NonNull CoverViewHolder holder, int position) {
                // dramas is non-null here because getItemCount returns 0 while it is null.
                DramaItem drama = dramas.get(position);
                QfqImageUtil.load(holder.cover, drama.coverImgUrl);

                if (shouldShowAd() && holder.playIcon.getVisibility() == View.VISIBLE) {
                    holder.playIcon.setVisibility(View.GONE);
                }

                // The VIP tag is set on every bind, so a recycled view does not keep the tag from
                // its previous drama.
                holder.itemView.findViewById(R.id.iv_vip_tag).setVisibility(drama.isVipSource() ? View.VISIBLE : View.GONE);
                // 捕获当前封面
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> onCoverClick(drama));
            }

            @Override
            public int getItemCount() {
                return dramas == null ? 0 : dramas.size();
            }
        });
    }

    /**
     * Inner non-static holder that caches the cover image and the play icon for each carousel
     * page.
     */
    public class CoverViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView cover;
        public ImageView playIcon;

        public CoverViewHolder(@NonNull View itemView) {
            super(itemView);

            cover = itemView.findViewById(R.id.iv_drama_cover);
            playIcon = itemView.findViewById(R.id.iv_player);
        }
    }
}
