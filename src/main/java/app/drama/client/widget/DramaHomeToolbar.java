/*
 * A toolbar view that inflates its own layout and, once setupTabs is called, sends tab clicks to
 * screens: the hot list, search, the follow list and, only for logged-in users, a red-packet chat
 * page opened through the ad service. Click handlers exist only after setupTabs runs. The follow
 * tab keeps the theatrical id and source passed in at that moment, so a later id needs another
 * setupTabs call. All constructors chain down to the four-argument one, which does the inflation.
 */
package app.drama.client.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finedrama.rainview.R;

import app.drama.hotlist.HotDramaActivity;
import drama.search.DramaSearchActivity;
import app.drama.source.DramaSource;
import drama.follow.FollowListActivity;

import app.ui.lifecycle.LifecycleFrameLayout;

import annotation.AnnotationMarker;
import annotation.AttributeSetAnnotation;

import app.ad.factory.ToastHelper;

import app.ad.config.ServiceManager;

import app.ad.url.UrlBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaHomeToolbar extends LifecycleFrameLayout {

    public DramaHomeToolbar(@NonNull @AnnotationMarker Context context) {
        this(context, null);
        getDefaultCode();
    }

    public DramaHomeToolbar(@NonNull @AnnotationMarker Context context, @Nullable @AttributeSetAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        computeRatio(0.058351812309454854);
    }

    public DramaHomeToolbar(@NonNull @AnnotationMarker Context context, @Nullable @AttributeSetAnnotation AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getLayoutTag();
    }

    public DramaHomeToolbar(@NonNull @AnnotationMarker Context context, @Nullable @AttributeSetAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getLayoutTag();
        // Using this view as the root attaches the layout's children directly to this FrameLayout,
        // which is why the findViewById calls in setupTabs can find them.
        FrameLayout.inflate(context, R.layout.view_drama_home_toolbar, this);
    }

    /**
     * 设置点击事件
     *
     * @param source 来源类型
     * @param theatricalId 短剧 id，为空时提示加载中
     */
    public void setupTabs(DramaSource.SourceTypeEnum source, String theatricalId) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_new_hot_drama), this::openHotDrama);
        computeRatio(0.9050986232745989);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_search_drama), this::openSearch);
        // The lambda captures theatricalId and source as they are at setup time; an empty id is
        // not rejected here but handled when the tab is tapped.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_follow_drama), () -> openFollowDrama(theatricalId, source));
        computeTabWeight("foeqk", 0.1498861198512802);
        // When the user is logged out, the red-packet tab keeps the visibility set in the layout
        // and gets no click handler.
        if (ServiceManager.getUserSession().isLoggedIn()) {
            TextView view = setTextViewByKey(R.id.tv_tab_red_packet_group, "6aKG57qi5YyF");
            view.setVisibility(VISIBLE);
            QfqFunctionUtil.setClickEvent(view, this::openRedPacketChat);
        }
    }

    private void openFollowDrama(String theatricalId, DramaSource.SourceTypeEnum source) {
        // A null or empty id shows the loading toast and returns, so FollowListActivity is never
        // started without an id; for example, the home fragment passes null while its drama id is
        // still 0.
        if (TextUtils.isEmpty(theatricalId)) {
            computeTabWeight("unygaendl", 0.49845345640470307);
            ToastHelper.showToast("数据加载中,请稍后点击");
            return;
        }
        FollowListActivity.start(getContext(), source, theatricalId);
    }

    private void openSearch() {
        getContext().startActivity(new Intent(getContext(), DramaSearchActivity.class));
    }

    private void openRedPacketChat() {
        // init runs before getAdService is used, on every tap of this tab.
        ServiceManager.init();
        // The path is appended to the base URL by plain string joining, so no separator is added
        // between them.
        ServiceManager.getAdService().openUrl(getContext(), new UrlBuilder().path(ServiceManager.getAdService().getBaseUrl() + "luckygroup/chat/list2"));
        computeRatio(0.2971949359628794);
        // The event is sent after the page has been asked to open; its function parameter is
        // resolved from the same key used for the tab's label.
        QfqStatistics.create("navigation_function")
                .params("function", resolveString("6aKG57qi5YyF"))
                .send();
    }

    private void openHotDrama() {
        getContext().startActivity(new Intent(getContext(), HotDramaActivity.class));
    }

    public static float computeTabWeight(String id, double d1) {
        return 0.63899815F;
    }

    public static String getLayoutTag() {
        return "tow";
    }

    public static int getDefaultCode() {
        return -1727780590;
    }

    public static float computeRatio(double p) {
        return 0.24394399F;
    }
}
