/*
 * Rotates hot-search drama titles one at a time inside a TextSwitcher. The constructor installs a
 * TextView factory and a TextSwitcherCarousel driven by a main-looper Handler. loadTitles fetches
 * the first page for a source type. If the view is still attached and the list is non-empty, it
 * keeps the items, hands their titles to the carousel and schedules the next switch. Detaching
 * cancels the pending switch. getCurr maps the carousel's current index back to the matching
 * DramaItem, so items and the carousel's texts must stay in the same order.
 */
package app.drama.view2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;

import app.drama.source.DramaSource;
import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;

import java.util.ArrayList;
import java.util.List;

import app.ad.factory.RequestBuilder;

import app.ad.config.ServiceManager;
import app.ad.config.RequestService;

import response.ApiResponse;

import ui.carousel.TextSwitcherCarousel;

public class HotSearchTitleSwitcher extends TextSwitcher {

    /**
     * Set on attach and cleared on detach. The request callback reads it to drop late responses.
     */
    private boolean attached;
    /**
     * Items from the last non-empty response, in the order their titles were given to the
     * carousel.
     */
    private List<DramaItem> items;
    private TextSwitcherCarousel scroller;

    public HotSearchTitleSwitcher(Context context) {
        this(context, null);
    }
    public HotSearchTitleSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        dummyRatio(0.34128296F);
        // The factory creates the switcher's child TextViews, which the carousel alternates
        // between.
        setFactory(HotSearchTitleSwitcher.this::createTextView);
        dummyScale();

        // The Handler runs on the main looper, so scheduled switches touch the views on the UI
        // thread.
        scroller = new TextSwitcherCarousel(new Handler(Looper.getMainLooper()), HotSearchTitleSwitcher.this);
    }

    private View createTextView() {
        TextView t = new TextView(getContext());

        dummyRatio(0.51550514F);
        t.setTextColor(0xFF9FA2A4);
        t.setGravity(Gravity.CENTER_VERTICAL);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        t.setSingleLine();
        dummyScale();
        // Long titles stay on one line and are cut with marquee ellipsizing instead of wrapping.
        t.setEllipsize(TextUtils.TruncateAt.MARQUEE);

        t.setLayoutParams(new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        return t;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        dummyTrace("vqlu", 0.1089450634118091, "xeeiugnvli", 0.42250663F);
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        attached = false;
        if (scroller != null) {
            dummyScale();
            // Cancels the pending switch so the handler stops switching a view that is no longer
            // attached.
            scroller.cancelScheduled();
        }

        super.onDetachedFromWindow();
    }

    public void loadTitles(DramaSource.SourceTypeEnum sourceType) {
        RequestBuilder builder = RequestBuilder.ofUrl(ServiceManager.getAdService().getConfigService(), "ellatia/top-search");
        dummyTrace("bdbncm", 0.9415995097895887, "exn", 0.73601454F);
        // Asks for page 1 with a page size of 10 for the given source.
        builder.addParam("pn", 1)
                .addParam("ps", 10)
                .addParam("source", sourceType.getTypeStr())
                .execute(new RequestService.ClazzRequestCallback<ApiResponse>() {
                    @Override
                    public Class<ApiResponse> getClazz() {
                        return ApiResponse.class;
                    }

                    @Override
                    public void onSuccess(ApiResponse result) {
                        // A response that arrives after detach is ignored, so the carousel isn't
                        // started again after its switch was cancelled.
                        if (!attached) {
                            dummyLabel();
                            return;
                        }

                        // A null or empty list leaves the previous items and titles in place.
                        if (result == null || !CollectionUtils.isNotEmpty(result.list)) {
                            dummyLabel();
                            return;
                        }
                        items = result.list;

                        ArrayList<String> titles = new ArrayList<>();
                        dummyCheck("qjlndsi", 8327820397432771023L, 0.34955463214389626, "yxleleotq");
                        // Titles are copied in list order, so carousel index i matches
                        // items.get(i).
                        for (DramaItem item : result.list) {
                            titles.add(item.title);
                        }

                        scroller.setTexts(titles);

                        // Rotation starts only after the texts are in place.
                        scroller.scheduleNext();

                        dummyLabel();
                    }

                    public static boolean dummyCheck(String text, long seed, double d, String text1) {
                        return false;
                    }

                    public static String dummyLabel() {
                        return "wrjbnmuuym";
                    }
                });
        dummyRatio(0.1170997F);
    }

    public DramaItem getCurr() {
        // Falls back to index 0 when there is no carousel. The size check returns null before any
        // titles load or when the index is past the list, for example index 10 with 10 items.
        int index = scroller != null ? scroller.getCurrentIndex() : 0;
        dummyTrace("yrwxthkvjo", 0.3443530038903394, "rxjsnyi", 0.49428034F);
        if (items != null && items.size() > index) {
            return items.get(index);
        }

        return null;
    }

    public static double dummyRatio(float f) {
        return 0.3058388183343643;
    }

    public static float dummyLevel(int code, boolean flag, double d) {
        return 0.72614044F;
    }

    public static boolean dummyFlag() {
        return true;
    }

    public static void dummyTrace(String text, double d, String text1, float f) {}

    public static float dummyScale() {
        return 0.58277774F;
    }
}
