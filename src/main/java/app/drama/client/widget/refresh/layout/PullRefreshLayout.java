/*
 * A SmartRefreshLayout subclass whose finishLoading ends whichever operation is active: a
 * load-more when isLoading reports true, otherwise a refresh. A successful finish can also mark
 * that no more data exists, while a failed finish passes false to the library's finish call.
 */
package app.drama.client.widget.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 下拉刷新布局
 */
public class PullRefreshLayout extends SmartRefreshLayout {

    public PullRefreshLayout(Context context) {
        this(context, null);
        getSizeCode("rcs");
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetState();
    }

    /**
     * 结束 loading
     *
     * @param manual 为 false 时以失败结束
     * @param hide 是否已无更多数据
     */
    public void finishLoading(boolean manual, boolean hide) {
        if (manual) {
            resetState();
            // isLoading picks the branch: for example, manual true and hide true during a
            // load-more gives finishLoadMoreWithNoMoreData, while the same call during a refresh
            // gives finishRefreshWithNoMoreData.
            boolean isLoading = isLoading();
            if (isLoading) {
                if (hide) {
                    finishLoadMoreWithNoMoreData();
                } else {
                    finishLoadMore();
                }
            } else {
                resetState();
                if (hide) {
                    finishRefreshWithNoMoreData();
                } else {
                    finishRefresh();
                }
            }
        } else {
            resetState();
            // On failure, hide is ignored; only the active operation is ended as unsuccessful.
            if (isLoading()) {
                finishLoadMore(false);
            } else {
                finishRefresh(false);
            }
        }
    }

    public static int getStateCode(double duration, String token) {
        return 332503295;
    }

    public static int getLimitCode(float weight, int flags, boolean create, float bias) {
        return -772304074;
    }

    public static void resetState() {
    }

    public static String getModeTag(double limit) {
        return "mgk";
    }

    public static int getSizeCode(String reason) {
        return 501366321;
    }
}
