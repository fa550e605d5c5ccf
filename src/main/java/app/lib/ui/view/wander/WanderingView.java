/*
 * Makes a layout drift back and forth across a rectangle, which comes from setMovingRange or from
 * the parent's visible area. It does this by restarting a linear ObjectAnimator over x, while
 * updatePosition derives y from the horizontal distance and a random angle. hide and
 * setVisibility(VISIBLE) start the cycle, show picks the starting position, and startAnimation
 * with its end listener starts each following leg. The flags stopped and hiding are shared by
 * these paths: stop ends the cycle, and hiding keeps show's own setVisibility call from
 * re-entering hide. pause and resume act on the current animator, and bindLifecycle ties them to a
 * Lifecycle.
 */
package app.lib.ui.view.wander;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

/**
 * desc: 漫无目的的自动漫步
 */
public class WanderingView extends RelativeLayout {

    /**
     * 移动区域的矩形
     */
    private final Rect movingRange;

    /**
     * 运动的时间：运动到右端的时间？左端的时间？总时间的几分之几？随机时间？
     * 还有重要的一点是：匀速运动吗？减速运动？加速运动？
     */
    private ValueAnimator animator;

    /**
     * View运动的范围:开始X,目标位置X
     */
    private int startX, targetX;

    private long maxDuration;

    /**
     * Set by stop and cleared when wandering starts again; the end listener reads it to decide
     * whether to begin another leg.
     */
    private boolean stopped;

    /**
     * True from hide until stop or until a stopped animation ends; it makes hide return at once
     * when called again, including the nested call that comes from show's setVisibility(VISIBLE).
     */
    private boolean hiding;

    /**
     * Degrees used by updatePosition: y moves by the horizontal distance divided by tan(angle), so
     * 45 gives a diagonal and larger values a flatter path.
     */
    private int angle;

    /**
     * y轴坐标的基准点，随机Y轴移动是根据基准点来的
     */
    private int baseY;

    /**
     * 从左向右移动？还是从右向左
     */
    private boolean atRightEdge;

    /**
     * 正在向上移动
     */
    private boolean movingUp;

    /**
     * Kept so that a later bindLifecycle can remove it from boundLifecycle before registering a
     * new one.
     */
    private LifecycleObserver lifecycleObserver;

    /**
     * The lifecycle that lifecycleObserver is registered on.
     */
    private Lifecycle boundLifecycle;

    private final Random random;

    public WanderingView(@NonNull Context context) {
        this(context, null);
    }

    public WanderingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WanderingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public WanderingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        random = new Random();
        // Defaults; startAnimation replaces angle with a random value at the start of every leg.
        angle = 60;
        maxDuration = 5000;
        movingRange = new Rect();
        setTranslationZ(10);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any non-visible state ends wandering through stop, while becoming visible restarts it
        // from the right edge at y 0 through hide(false).
        if (visibility != VISIBLE) {
            stop();
        } else {
            // 外部显示我时，回到正常待机状态
            stopped = false;
            hide(false);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the animator so that no leg keeps running or restarts after the view leaves the
        // window.
        stop();
    }

    /**
     * 设置最长时间
     */
    public void setMaxDuration(long duration) {
        maxDuration = duration;
    }

    /**
     * 设置指定漫游范围
     */
    public void setMovingRange(Rect movingRange) {
        // Null or empty rects are ignored, which keeps the previous range or the empty default
        // that ensureMovingRange later fills from the parent; Rect.set copies the values, so later
        // changes to the caller's Rect have no effect.
        if (null != movingRange && !movingRange.isEmpty()) {
            this.movingRange.set(movingRange);
        }
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        if (null != lifecycle) {
            // Only one observer is kept, and the one from an earlier call is removed from the
            // lifecycle it was added to; a null argument leaves any existing binding in place.
            if (null != lifecycleObserver) {
                boundLifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = (LifecycleEventObserver) (owner, event) -> onLifecycleEvent(owner, event);
            boundLifecycle = lifecycle;
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resume();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pause();
        }
    }

    /**
     * Also clears hiding so that a later hide call is not ignored; pause and resume do nothing
     * afterwards because the animator is dropped.
     */
    public void stop() {
        stopped = true;
        hiding = false;
        if (null != animator) {
            // 移除所有监听器，就不会自动重新开始了
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public void hide(boolean outOfVision) {
        if (hiding) {
            return;
        }
        // Going INVISIBLE runs stop through the setVisibility override, and stop resets both
        // flags, so they can only be set after this call.
        if (outOfVision) {
            setVisibility(INVISIBLE);
        }
        hiding = true;
        stopped = false;
        if (movingRange.isEmpty()) {
            // 等布局完成后再确定View自己所承载的布局的移动范围
            ViewTreeObserver observer = getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself, so show runs once, on the first layout pass
                    // after hide, when width, height and the parent's rect are known.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    show(outOfVision);
                }
            });
        } else {
            show(outOfVision);
        }
    }

    private void show(boolean outOfVision) {
        ensureMovingRange();
        // 重新开始执行
        if (outOfVision) {
            setRandomPosition();
        } else {
            resetPosition();
        }
        // This re-enters hide(false) through the override, which returns at once because hiding is
        // already true.
        setVisibility(VISIBLE);
        startAnimation();
    }

    private void setRandomPosition() {
        int movingWidth = getWidth();
        int movingHeight = getHeight();
        int rangeWidth = movingRange.width() - movingWidth;
        int rangeHeight = movingRange.bottom - movingHeight;
        // nextInt needs a positive bound, hence the check; e.g. range width 1000 and width 200 give x
        // from left to left + 799.
        if (rangeWidth > 0) {
            // View宽度小于传入的漫步区域时
            int x = movingRange.left + random.nextInt(rangeWidth);
            setX(x);
        }
        if (rangeHeight > 0) {
            // View高度小于传入的漫步区域时
            int y = movingRange.top + random.nextInt(movingRange.bottom - movingHeight);
            setY(y);
        }
    }

    /**
     * Puts the view flush with the right edge of the range and at y 0; for example, right 1080 and
     * width 200 give x 880. An axis is left unchanged when the view does not fit along it.
     */
    private void resetPosition() {
        int movingWidth = getWidth();
        int movingHeight = getHeight();
        int rangeWidth = movingRange.right - movingWidth;
        int rangeHeight = movingRange.bottom - movingHeight;
        if (rangeWidth > 0) {
            // View宽度小于传入的漫步区域时
            setX(rangeWidth);
        }
        if (rangeHeight > 0) {
            // View高度小于传入的漫步区域时
            setY(0);
        }
    }

    public boolean isRunning() {
        // False before the first leg, after stop, and while paused.
        return null != animator && animator.isRunning() && !animator.isPaused();
    }

    private void startAnimation() {
        // Nothing starts unless the range is strictly larger than the view in both directions;
        // otherwise the view stays where it is and no animator exists.
        if (movingRange.width() > getWidth() && movingRange.height() > getHeight()) {
            if (null != animator) {
                animator.removeAllListeners();
                if (animator.isRunning()) {
                    animator.cancel();
                }
                animator = null;
            }
            // 获取View的坐标
            baseY = (int) getY();
            // 随机角度：30度 - 69度
            angle = 30 + random.nextInt(40);
            // 计算起点和终点的X坐标
            computeTargetX();
            // Each leg measures y from where the previous leg left the view and uses a new random
            // angle, so the path changes slope at every bounce.
            animator = ObjectAnimator.ofInt(startX, targetX);
            int movingWidth = Math.abs(startX - targetX);
            // Gives 6 ms per pixel of horizontal travel; for example, 880 / 0.05 * 0.3 = 5280 ms.
            animator.setDuration((long) (movingWidth / 0.05 * 0.3));
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(animation -> updatePosition(movingWidth, animation));
            // Runs after a natural finish and after the cancel in updatePosition at a vertical
            // limit, so either one starts the next leg unless stopped is set.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // 发现被手动停止了
                    if (stopped) {
                        hiding = false;
                        return;
                    }
                    // 重新开始移动
                    startAnimation();
                }
            });
            animator.start();
        }
    }

    private void computeTargetX() {
        // 如果还不知道自己初始的位置，那就在左侧
        int movingWidth = getWidth();
        float x = getX();
        // Direction changes only when x sits exactly on an edge; from any other x the previous
        // direction is kept, so a leg cut short by a vertical bounce carries on toward the same
        // side.
        if (x == movingRange.left) {
            atRightEdge = false;
        }
        if (x == movingRange.right - movingWidth) {
            atRightEdge = true;
        }

        {
            // For example, with a range of 0..1080 and width 200, the target from x 880 is 0 and
            // the target from x 0 is 880.
            startX = (int) x;
            if (atRightEdge) {
                targetX = movingRange.left;
            } else {
                targetX = movingRange.right - movingWidth;
            }
        }
    }

    private void updatePosition(int movingDistance, ValueAnimator animation) {
        int positionX = (int) animation.getAnimatedValue();
        setX(positionX);
        int distance;
        if (atRightEdge) {
            distance = startX - positionX;
        } else {
            distance = positionX - startX;
        }
        // For example, a 100 px horizontal step moves y by 100 px at angle 45 and by about 57 px
        // at angle 60.
        int positionY = (int) (movingUp ? baseY - distance / Math.tan(Math.toRadians(angle)) : baseY + distance / Math.tan(Math.toRadians(angle)));
        setY(positionY);
        // 向下移动到底部后改为向上，结束本次动画后重新计算方向
        if (!movingUp && positionY >= movingRange.bottom - getHeight()) {
            movingUp = true;
            animator.cancel();
        }
        // 向上移动到顶部后改为向下，结束本次动画后重新计算方向
        if (movingUp && positionY <= 0) {
            movingUp = false;
            animator.cancel();
        }
    }

    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            // Requires a ViewGroup parent; getLocalVisibleRect fills the range with the parent's
            // visible area in the parent's own coordinates, the same space that setX and setY use.
            ViewGroup p = (ViewGroup) getParent();
            p.getLocalVisibleRect(movingRange);
        }
    }

    public void pause() {
        // Does nothing before the first leg or after stop, because there is no animator then.
        if (null != animator && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void resume() {
        if (null != animator && animator.isPaused()) {
            animator.resume();
        }
    }

}
