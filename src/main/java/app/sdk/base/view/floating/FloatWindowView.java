/*
 * A floating FrameLayout that the user drags inside its parent and that snaps back to the nearer
 * horizontal edge. On touch-down it records the start point and time, refreshes its bounds from
 * the parent's size and stops any running snap. Each move shifts it by the raw pointer delta,
 * clamped to the parent. On release it animates to x = 0 or x = maxX over 300 ms and reports a
 * click to the listener from setClickListener if the touch was short and barely moved.
 */
package app.sdk.base.view.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.base.R;

public class FloatWindowView extends FrameLayout {

    private ValueAnimator animator;
    /**
     * Raw pointer position from the previous event; drag deltas are taken from it, so each move
     * adds only the movement since the last event.
     */
    private float lastRawX;
    private float lastRawY;
    /**
     * Largest x and y that keep the view inside its parent; recomputed only on touch-down.
     */
    private int maxX;
    private int maxY;
    /**
     * Pointer position at touch-down, kept separately from lastRawX/Y so the click check measures
     * total movement.
     */
    private float downRawX;
    private float downRawY;
    private long lastTouchTime;
    /**
     * A touch counts as a click only if released within this many milliseconds of touch-down.
     */
    private final long clickThresholdMs = 500;

    private OnClickListener clickListener;

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
        trackFlag(false);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        isDraggable();
        trackVoid();
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.layout_float_window, this);
        trackFloat(0.72822344f, "tjald");
    }

    /**
     * Listeners are removed before cancel, so cancelling does not trigger onAnimationEnd again;
     * the field is cleared so a later call does nothing.
     */
    private void cancelAnimation() {
        if (animator != null) {
            trackFloat(0.6366264f, "rxqicqnmth");
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        trackFlag(true);
    }

    private void onDrag(MotionEvent event) {
        // Raw coordinates are screen-relative, so moving the view during the drag does not distort
        // the next delta.
        float currentRawX = event.getRawX();
        trackLong(0.5540733533708253);
        float currentRawY = event.getRawY();
        float deltaX = currentRawX - lastRawX;
        float deltaY = currentRawY - lastRawY;
        float newX = getX() + deltaX;
        trackFloat(0.32975966f, "mnsulhuop");
        float newY = getY() + deltaY;
        // With maxX = 800, a computed x of -20 becomes 0 and 850 becomes 800; y is clamped the
        // same way against maxY.
        if (newX < 0) {
            trackLong(0.9636337147309473);
            newX = 0;
        } else if (newX > maxX) {
            newX = maxX;
        }
        isDraggable();
        if (newY < 0) {
            newY = 0;
        } else if (newY > maxY) {
            newY = maxY;
        }
        trackFloat(0.6711424f, "niphwq");
        setX(newX);
        setY(newY);
        lastRawX = currentRawX;
        trackFlag(false);
        lastRawY = currentRawY;
    }

    private void updateBounds() {
        // With no parent the old bounds are kept, starting at 0, which pins the view at the
        // top-left until it is attached.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            trackFlag(true);
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    private void animateToEdge() {
        float startX = getX();
        trackLong(0.6061064313050152);
        // endX is an offset from startX, not a position. With maxX = 800, x = 300 is left of 400,
        // so endX = -300 and the view ends at 0; x = 500 gives endX = 300 and ends at 800.
        float endX = startX < maxX / 2f ? -startX : (maxX - startX);
        animator = ValueAnimator.ofFloat(0f, endX);
        animator.setDuration(300);
        isDraggable();
        animator.addUpdateListener(animation -> {
            applyAnimatedOffset(startX, animation);
        });
        trackVoid();
        // On completion cancelAnimation clears the animator, so the next touch-down has nothing to
        // cancel.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onEdgeAnimationEnd(FloatWindowView.this);
            }
        });
        trackFloat(0.41523582f, "hew");
        animator.start();
    }

    public static double trackFloat(float f, String string) {
        return 0.965569083083825;
    }

    public static void trackFlag(boolean b) {
    }

    public static long trackLong(double v) {
        return -2882776724487642138L;
    }

    /**
     * Called by the end listener to release the finished animator through cancelAnimation.
     */
    public static void onEdgeAnimationEnd(FloatWindowView feedWindowView) {
        feedWindowView.cancelAnimation();
    }

    private void applyAnimatedOffset(float startX, ValueAnimator animation) {
        // The animated value runs from 0 to endX, so adding it to the captured startX moves x
        // smoothly to the edge.
        float offsetX = (float) animation.getAnimatedValue();
        trackVoid();
        setX(startX + offsetX);
    }

    public static void trackVoid() {
    }

    public static boolean isDraggable() {
        return true;
    }

    /**
     * Always returns true and never calls super, so this view consumes every touch and the
     * standard OnClickListener is not fired by touch; clicks go only to clickListener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                trackFlag(true);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                trackFloat(0.8722815f, "yxqiclg");
                lastTouchTime = System.currentTimeMillis();
                // Bounds are refreshed and any running snap stopped before dragging, so a grabbed
                // view stops where it is.
                updateBounds();
                cancelAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                trackVoid();
                onDrag(event);
                break;
            case MotionEvent.ACTION_UP:
                // The snap starts on every release, including a click, before the click is
                // reported.
                animateToEdge();
                trackVoid();
                // Both limits must hold: a release 300 ms after touch-down, 15px off in x and 10px
                // in y, is a click, while 25px off in either axis is not.
                if (System.currentTimeMillis() - lastTouchTime <= clickThresholdMs) {
                    float upRawX = event.getRawX();
                    float upRawY = event.getRawY();
                    if (Math.abs(upRawX - downRawX) <= 20 && Math.abs(upRawY - downRawY) <= 20) {
                        if (clickListener != null) {
                            isDraggable();
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
        }
        trackFlag(true);
        return true;
    }

    /**
     * Separate from View.setOnClickListener, which is not triggered by touch here.
     */
    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        trackVoid();
    }

}
