/*
 * Horizontal banner that adds its own ViewPager2 and shows drama covers as an endless carousel in
 * which the neighbouring pages stay visible. Data arrives through one of two entry points.
 * loadForSource reads carousel IDs from the DramaManager config and fetches those dramas, and if
 * none come back it requests a fallback list. loadPromotionList requests a promotion list
 * directly. Either path ends in setupBanner, which builds the adapter and the auto-scroll
 * runnable. Auto-scroll runs on a main-thread Handler only after setAutoPlay(true), and detaching
 * drops all pending posts.
 */
package app.drama.view2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.rainview.R;
import com.youth.banner.transformer.ScaleInTransformer;

import app.ad.config.RequestService;
import app.ad.config.ServiceManager;
import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;
import app.drama.source.DramaSource;
import drama.DramaManager;
import app.ad.factory.RequestBuilder;

import response.ApiResponse;

import java.util.List;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class CarouselBanner extends FrameLayout {
    private ViewPager2 viewPager;
    private Handler handler;
    private Runnable autoScrollRunnable;
    /**
     * Read by restartAutoScroll, so assigning it directly neither starts nor stops scrolling; use
     * setAutoPlay. It defaults to false, so a new banner does not scroll until enabled.
     */
    public boolean autoPlay;

    public CarouselBanner(@NonNull Context context) {
        this(context, null);
    }

    public CarouselBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CarouselBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Main-looper handler, so the auto-scroll runnable changes pages on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        viewPager = new ViewPager2(context);
        addView(viewPager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    }

    /**
     * Asynchronous: the banner is filled later from callbacks, not before this returns.
     */
    public void loadForSource(DramaSource.SourceTypeEnum sourceType) {
        DramaManager.getInstance().loadConfig(object -> {
            loadCarouselData(sourceType, object);
        });
    }
    
    private void loadCarouselData(DramaSource.SourceTypeEnum sourceType, JSONObject object) {
        // Stays null when the config callback delivers no object, and that null is passed on to
        // the ID fetch.
        String ids = null;
        if(object != null) {
            ids = object.optString("carouseltheatricalID");
        }

        DramaManager.getInstance().fetchPlayletsByIds(ids, list -> {
            loadItems(sourceType, list);
        });
    }

    private void loadItems(DramaSource.SourceTypeEnum sourceType, List list) {
        if(CollectionUtils.isEmpty(list)) {
            // No configured carousel dramas: fall back to the featured list
            RequestBuilder.ofUrl(ServiceManager.getAdService().getConfigService(), "ellatia/choiceness")
                    .addParam("classifyId", "-2")
                    .addParam("source", sourceType.getTypeStr())
                    .addParam("ps", 5)
                    .addParam("pn", 1)
                    .execute(new RequestService.RequestCallback<ApiResponse>() {
                @Override
                public void onSuccess(ApiResponse result) {

                    // Responses that arrive after the view has left the window are dropped, so
                    // setupBanner never touches a detached pager from this request.
                    if(!isAttachedToWindow()) {
                        return;
                    }

                    if(result != null && CollectionUtils.isNotEmpty(result.items)) {
                        setupBanner(result.items);
                    }
                }

                @Override
                public Class<ApiResponse> getClazz() {
                    return ApiResponse.class;
                }
            });
        } else {
            setupBanner(list);
        }
    }

    private void setupBanner(List items) {

        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child. Padding it by
        // 108dp on each side with clipToPadding off lets the neighbouring pages show beside the
        // current one.
        View child = viewPager.getChildAt(0);
        if (child != null && child instanceof RecyclerView) {
            child.setPadding(SizeUtils.dp2px(108), 0, SizeUtils.dp2px(108), 0);
            ((RecyclerView) child).setClipToPadding(false);
            child.setOverScrollMode(OVER_SCROLL_NEVER);
        }
        
        // Pages scale through ScaleInTransformer and are spaced 20dp apart by the margin
        // transformer.
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new ScaleInTransformer());
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(20)));
        viewPager.setPageTransformer(transformer);

        setVisibility(VISIBLE);
        // Effectively endless pager: positions wrap around the item list
        RecyclerView.Adapter<BaseViewHolder> adapter = new RecyclerView.Adapter<BaseViewHolder>() {
            @NonNull
            @Override
            public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_drama_home_v3_4_recommend_item, parent, false);
                return new BaseViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                // Maps the huge adapter position onto the list: with 5 items, position 7 binds
                // item 2.
                int realPosition = position % items.size();

                // List elements must be DramaItem; anything else fails this cast during binding.
                DramaItem item = (DramaItem) items.get(realPosition);

                QfqImageUtil.load((ImageView) holder.getView(R.id.iv_drama_cover), item.coverImgUrl);
                holder.setVisible(R.id.iv_vip_tag, item.isVipSource());
                // A tap plays the bound drama and passes a fixed origin label.
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                    DramaManager.getInstance().playDramaFromItem(item, "轮播图");
                });
            }

            @Override
            public int getItemCount() {
                return Integer.MAX_VALUE;
            }
        };

        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Starts on page items.size() / 2 without animation; with 5 items that is page 2, which
        // binds item 2.
        viewPager.setCurrentItem(items.size() / 2, false);

        // Clears any runnable left from an earlier setupBanner, so two loops never post at once.
        if (autoScrollRunnable != null) {
            handler.removeCallbacks(autoScrollRunnable);
        }
        // A single item gets no auto-scroll runnable, although it can still be swiped through the
        // endless adapter.
        if (items.size() > 1) {
            // Advances one page with animation and then reposts itself every 1500 ms; once
            // started, the loop continues until its callbacks are removed.
            autoScrollRunnable = () -> {
                int nextItem = viewPager.getCurrentItem() + 1;
                if (nextItem >= Integer.MAX_VALUE) {
                    nextItem = 0;
                }
                viewPager.setCurrentItem(nextItem);
                handler.postDelayed(autoScrollRunnable, 1500);
            };
            restartAutoScroll();
        }
    }

    /**
     * Cancels any pending tick and schedules the next one 1500 ms out only when autoPlay is true.
     * It does nothing before setupBanner has built a runnable.
     */
    private void restartAutoScroll() {
        if (autoScrollRunnable != null && handler != null) {
            handler.removeCallbacks(autoScrollRunnable);
            if (autoPlay) {
                handler.postDelayed(autoScrollRunnable, 1500);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            // Drops every pending tick. Reattaching does not resume scrolling until setAutoPlay or
            // setupBanner runs again.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Turning this off removes the pending tick, which also ends the self-reposting loop.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        restartAutoScroll();
    }
    
    /**
     * Second entry point, independent of loadForSource, that always requests with the MIX source.
     */
    public void loadPromotionList() {
        RequestBuilder.ofUrl(ServiceManager.getAdService().getConfigService(), "ellatia2/promotion-list")
                .addParam("source", DramaSource.SourceTypeEnum.MIX.getTypeStr())
                .execute(new RequestService.RequestCallback<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse result) {

                        if(!isAttachedToWindow()) {
                            return;
                        }

                        if(result != null && CollectionUtils.isNotEmpty(result.items)) {
                            setupBanner(result.items);
                        }
                    }

                    @Override
                    public Class<ApiResponse> getClazz() {
                        return ApiResponse.class;
                    }
                });
    }
}
