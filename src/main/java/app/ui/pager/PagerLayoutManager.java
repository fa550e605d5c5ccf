/*
 * Lays out a RecyclerView one page at a time in the given orientation and reports page events to a
 * PageSelectListener. A PagerSnapHelper, attached when the view reaches the window, snaps
 * scrolling to whole pages. The two scroll overrides record the sign of the latest scroll step,
 * and the child-detach callback reads it to tell direction. When scrolling comes to rest, the
 * snapped page is reported. setListener can be called at any time because every callback checks
 * the listener for null, and setScrollEnabled gates scrolling on both axes.
 */
package app.ui.pager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import listener.PageSelectListener;

/**
 * 分页布局管理器
 * 使用 PagerSnapHelper 实现按页对齐
 */
public class PagerLayoutManager extends LinearLayoutManager {

    private static final String TAG = "lljs9";

    private PagerSnapHelper snapHelper;
    private PageSelectListener listener;
    private RecyclerView recyclerView;
    /**
     * Holds the latest dx or dy and keeps it until the next scroll step. It starts at 0, which the
     * detach callback counts as forward.
     */
    private int scrollDelta;
    private boolean scrollEnabled = true;
    private RecyclerView.OnChildAttachStateChangeListener childAttachListener;

    public PagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        setupSnapHelper();
    }

    public PagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        scrollEnabled = true;
        setupSnapHelper();
    }

    /**
     * 初始化PagerSnapHelper
     */
    private void setupSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }

    /**
     * 仅在 scrollEnabled 为 true 时允许滚动
     */
    @Override
    public boolean canScrollHorizontally() {
        // When scrollEnabled is false, neither axis reports scrolling, so RecyclerView ignores
        // drags and flings. The super check keeps scrolling tied to the layout orientation.
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // 绑定RecyclerView到SnapHelper
        snapHelper.attachToRecyclerView(view);
        this.recyclerView = view;

        // 监听子View的附加和分离
        view.addOnChildAttachStateChangeListener(childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Fires only while getChildCount() is 1, such as for the first page of a fresh
                // layout. A page attaching next to one already shown does not fire it.
                if (listener != null && getChildCount() == 1) {
                    listener.onPageAttached();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // 根据最近一次滑动距离的正负区分方向
                if (scrollDelta >= 0) {
                    // A delta of exactly 0, as before any scroll step, takes this forward branch
                    // and reports true.
                    if (listener != null) {
                        listener.onPageDetached(true, getPosition(view));
                    }
                } else {
                    if (listener != null) {
                        listener.onPageDetached(false, getPosition(view));
                    }
                }
            }
        });
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // onAttachedToWindow adds a new listener on every attach, so removing and clearing it here
        // keeps repeated attach and detach cycles from stacking listeners.
        if (childAttachListener != null) {
            view.removeOnChildAttachStateChangeListener(childAttachListener);
            childAttachListener = null;
        }
    }

    /**
     * 监听滑动状态变化，滑动停止时触发选中回调
     * 
     * RecyclerView 滑动状态说明：
     * - SCROLL_STATE_IDLE (0): 滑动停止，处于空闲状态
     * - SCROLL_STATE_DRAGGING (1): 用户正在拖动
     * - SCROLL_STATE_SETTLING (2): 松手后自动滚动到对齐位置
     * 
     * @param scrollState - 当前滑动状态
     */
    @Override
    public void onScrollStateChanged(int scrollState) {
        switch (scrollState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // 【SCROLL_STATE_IDLE - 滑动停止】
                // 获取当前对齐的View位置，通知监听器当前显示的页面
                View snapView = snapHelper.findSnapView(this);
                // findSnapView gives null when no child is laid out, as with an empty adapter, so
                // nothing is reported then.
                if (snapView != null) {
                    int snapPosition = getPosition(snapView);
                    int childCount = getChildCount();
                    // Skipped while more than two children are attached. Example: with 5 items
                    // snapped on position 4, this calls onPageSelected(4, true); snapped on
                    // position 2, it calls onPageSelected(2, false).
                    if (listener != null && childCount <= 2) {
                        listener.onPageSelected(snapPosition, snapPosition == getItemCount() - 1);
                    }
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                // 拖动中不做处理
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                // 自动对齐中不做处理
                break;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 记录滑动方向和距离
        scrollDelta = dx;
        // The requested step is recorded before super runs, so the sign follows the request even
        // when super consumes less, such as at the end of the list.
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 记录滑动方向和距离
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    // 设置是否允许滚动
    public void setScrollEnabled(boolean enabled) {
        // Takes effect the next time RecyclerView asks canScrollHorizontally or
        // canScrollVertically.
        this.scrollEnabled = enabled;
    }

    /**
     * 找到当前对齐的位置
     *
     * @return 当前对齐View的位置索引，未找到返回 -1
     */
    public int findSnapPosition() {
        // 通过 snapHelper 获取当前对齐的 View
        View snapView = snapHelper.findSnapView(this);
        // Returns -1 when no view is snapped, as when no child is laid out.
        if (snapView != null) {
            // 获取该 View 在列表中的位置索引
            return getPosition(snapView);
        }
        // 未找到对齐的 View 时，返回 -1（表示无效位置）
        return -1;
    }

    public void setListener(PageSelectListener listener) {
        this.listener = listener;
    }
}
