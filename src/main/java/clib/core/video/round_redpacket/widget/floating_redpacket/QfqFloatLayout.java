/*
 * Keeps a floating view drifting diagonally inside a rectangle, by default its parent's visible
 * area. hide() places the view once a range is known, either at random or at the top-right, then
 * shows it and calls startAnimation(). Each run animates X at a steady speed toward the left or
 * right edge, and updateFloatPosition() derives Y from the horizontal distance moved and a random
 * angle. Reaching the bottom or top bound cancels the run, and the end listener starts a new
 * segment from the current point with the vertical direction flipped. stop(), hiding the view or
 * detaching it ends the cycle, and a bound Lifecycle pauses and resumes the animator.
 */
package clib.core.video.round_redpacket.widget.floating_redpacket;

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

import app.util2.StringDecryptor;

/**
 * 一个悬浮布局，在可移动范围内进行斜漂移
 *
 * <ol>
 * <li> 当发现该布局的x坐标到达最左边时，开始向右漂移，反之则向左漂移；</li>
 * <li> 当Y坐标到达下边界(range.bottom - height)时，转为向上漂移，直到到达顶部，再折返；</li>
 * </ol>
 */
public class QfqFloatLayout extends RelativeLayout {
    /** 最大动画时长 */
    private long duration;
    /** 动画实例对象 */
    private ValueAnimator animator;
    /** 随机对象 */
    private final Random random;
    /** 可移动的范围 */
    private final Rect movingRange;
    /** 向左漂移和向右漂移 */
    private boolean movingLeft;
    /** 已到达底部，正在向上移动 */
    private boolean descending;
    /** 动画开始的坐标 */
    private int startX;
    /**
     * Y where the current segment began; every frame's Y is computed from it and the horizontal
     * distance covered, and it is re-read from getY() at each restart.
     */
    private int startY;
    /** 动画结束的坐标 */
    private int targetX;
    /** 漂移角度 */
    private int angle;
    /** 是否已通过 hide() 开始漂移 */
    private boolean hiding;
    /** 停止 */
    private boolean stopped;
    /** 生命周期，主要用于控制后台时，暂停/恢复动画 */
    private LifecycleObserver lifecycleObserver;
    /** lifecycleObserver 所注册的生命周期 */
    private Lifecycle boundLifecycle;


    public QfqFloatLayout ( @NonNull Context context ) {
        this( context, null );
    }

    public QfqFloatLayout ( @NonNull Context context, @Nullable AttributeSet attrs ) {
        this( context, attrs, 0 );
    }

    public QfqFloatLayout ( @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr ) {
        this( context, attrs, defStyleAttr, 0 );
    }

    /**
     * All constructors end here; the range starts empty, so the first hide() takes it from the
     * parent unless setMovingRange() supplied one.
     */
    public QfqFloatLayout ( @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes ) {
        super( context, attrs, defStyleAttr, defStyleRes );
        random = new Random();
        // Default only; startAnimation() replaces it with a random 30 to 69 degrees before every
        // run.
        angle = 60;
        duration = 5000;
        movingRange = new Rect();
        // The raised Z draws this layout above siblings with lower elevation.
        setTranslationZ( 10F );
    }

    /**
     * 从此View所在Parent更新移动范围
     */
    private void updateMovingRange () {
        // The parent's visible rect is read only while no range is set, so a range from
        // setMovingRange() is kept; this needs the view to be attached to a ViewGroup parent.
        if ( movingRange.isEmpty() ) {
            // 获取其父view的可见范围大小
            ((ViewGroup) getParent()).getLocalVisibleRect( movingRange );
            StringDecryptor.decrypt( new byte[]{}, new byte[]{} );
            String text = StringDecryptor.decrypt( new byte[]{}, new byte[]{} ) + movingRange.toShortString();
        }
    }

    /**
     * 更新目标位置的x坐标
     */
    private void updateTargetPosition () {
        // 悬浮球的宽度
        final int viewWidth = getWidth();
        // 悬浮球当前的x坐标
        final float x = getX();
        // 当前X坐标到达最左边，则重置向右移动
        if ( x == movingRange.left ) movingLeft = false;
        // 当前X坐标距离最右边只有1个自身宽度时，向左移动
        if ( x == movingRange.right - viewWidth ) movingLeft = true;
        // 初始位置
        startX = (int) x;

        // Direction flips only when X equals an edge exactly, which happens when the previous run
        // reached its target. A run cut short at the top or bottom keeps its direction: with range
        // 0..1080 and width 100, a run from 300 heading right targets 980 again.
        if ( movingLeft ) {
            // 向左移动到最左边
            targetX = movingRange.left;
        }
        else {
            // 移动到最右边，所以需要减去1个自身的宽度
            targetX = movingRange.right - viewWidth;
        }
    }

    /**
     * 漂移动画的每帧更新逻辑, 如果遇到 descending==true 表示正在向上移动
     * @param distance 动画开始到结束的总距离
     * @param animation 动画对象
     */
    private void updateFloatPosition ( final int distance, final ValueAnimator animation ) {
        // Each frame the animator yields the new X, and Y follows from how far X has moved since
        // the run began.
        final int value = (int) animation.getAnimatedValue();
        setX( value );
        int dis;
        if ( movingLeft ) {
            // 向左移动，currentValue逐渐减小，起点减去它就是已移动的距离
            dis = startX - value;
        }
        else {
            // 向右移动，currentValue逐渐增加时的值就是来的时候的值
            dis = value - startX;
        }

        int cur;
        // 向上移动
        if ( descending ) {
            // Y changes by dis / tan(angle): at 45 degrees, 100 px across gives 100 px vertically,
            // and at 60 degrees about 57 px, so larger angles give a flatter path.
            cur = (int) (startY - (dis / Math.tan( Math.toRadians( angle ) )));
        }
        else {
            cur = (int) (startY + (dis / Math.tan( Math.toRadians( angle ) )));
        }
        setY( cur );

        // 到达底部，改为向上移动
        if ( !descending && cur >= movingRange.bottom - getHeight() ) {
            // The cancel below fires onAnimationEnd through the still-attached listener, which
            // restarts from the current point with this flag set, so the next segment goes up.
            descending = true;

            //终止动画
            animator.cancel();
        }

        // 到达顶部，改为向下移动
        if ( descending && cur <= 0 ) {
            // The top bound is Y 0 in parent coordinates rather than movingRange.top; the same
            // cancel-and-restart turns the drift downward.
            descending = false;

            //终止动画
            animator.cancel();
        }
    }

    /**
     * 设置最大动画时长
     * @param duration 时长
     */
    public void setMaxDuration ( long duration ) {
        this.duration = duration;
    }

    /**
     * 设置可移动区域
     * @param rect 可移动的矩形区域
     */
    public void setMovingRange ( Rect rect ) {
        // Null or empty rects are ignored and the previous range is kept; the values are copied,
        // so later changes to the caller's Rect have no effect.
        if ( rect != null && !rect.isEmpty() ) {
            movingRange.set( rect );
        }
    }

    @Override
    public void onDetachedFromWindow () {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    public void setVisibility ( int visibility ) {
        super.setVisibility( visibility );
        // Any non-visible state ends the drift; becoming visible clears stopped and calls
        // hide(false), which returns at once if a drift is already under way.
        if ( visibility != VISIBLE ) {
            stop();
        }
        else {
            stopped = false;
            hide( false );
        }
    }

    /**
     * 放置悬浮球并开始漂移动画
     * @param immediately true=先隐藏，并随机放置位置
     */
    public void hide ( final boolean immediately ) {
        // A call made while a drift is active is ignored; only stop() clears this flag.
        if ( hiding ) {
            return;
        }
        // setVisibility(INVISIBLE) runs stop(), which resets hiding and stopped, so both flags are
        // set again after it.
        if ( immediately ) setVisibility( INVISIBLE );
        hiding = true;
        stopped = false;

        // With no range yet the parent may not be measured, so placement waits for the next global
        // layout pass; the listener removes itself so it runs only once.
        if ( movingRange.isEmpty() ) {
            // 等待布局完成后再放置
            getViewTreeObserver().addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout () {
                    QfqFloatLayout.this.getViewTreeObserver().removeOnGlobalLayoutListener( this );
                    placeAndShow( QfqFloatLayout.this, immediately );
                }

                public static boolean falseFlag() {
                    return false;
                }

                public static int getConstantInt(final boolean flag, final float value, final long number) {
                    return -595957756;
                }

                public static double getConstantDouble(final int number, final boolean flag, final double value) {
                    return 0.5555928149866189D;
                }
            } );
        }
        else {
            showWithPosition( immediately );
        }
    }

    private void showWithPosition ( boolean immediately ) {
        // The range must be known before positioning. setVisibility(VISIBLE) comes before
        // startAnimation(), so its hide(false) call finds hiding already true and returns.
        updateMovingRange();
        if ( immediately ) {
            randomizePosition();
        }
        else {
            clampToRange();
        }
        setVisibility( VISIBLE );
        startAnimation();
    }

    /**
     * 放置并显示，然后开始动画
     * @param layout 悬浮布局
     * @param immediately true=随机放置位置
     */
    public static void placeAndShow ( QfqFloatLayout layout, boolean immediately ) {
        // Static entry used by the layout listener in hide(); it forwards to showWithPosition().
        layout.showWithPosition( immediately );
    }

    /**
     * 在可移动范围内随机放置
     */
    private void randomizePosition () {
        // 悬浮球本身的宽度
        final int viewWidth = getWidth();
        final int viewHeigh = getHeight();
        // 可移动范围
        final Rect moveRect = movingRange;
        // X is drawn from [left, right - width): range 0..1080 and width 100 give 0 to 979. Y
        // spreads over bottom - height starting at top, so with top 0, bottom 1920 and height 100,
        // Y is 0 to 1819.
        int xRange = moveRect.width() - viewWidth;
        int yRange = moveRect.bottom - viewHeigh;

        // A spread of zero or less leaves that coordinate unchanged, since nextInt needs a
        // positive bound.
        if ( xRange > 0 ) {
            // 随机一个分布在moveRect中的X坐标
            int x = moveRect.left + random.nextInt( xRange );
            setX( x );
            StringDecryptor.decrypt( new byte[]{}, new byte[]{} );
            String text = StringDecryptor.decrypt( new byte[]{}, new byte[]{} ) + x;
        }

        if ( yRange > 0 ) {
            int y = moveRect.top + random.nextInt( yRange );
            setY( y );
            StringDecryptor.decrypt( new byte[]{}, new byte[]{} );
            String text = StringDecryptor.decrypt( new byte[]{}, new byte[]{} ) + y;
        }
    }

    /**
     * 放置到可移动范围的右上角
     */
    private void clampToRange () {
        final int viewWidth = getWidth();
        final int viewHeigh = getHeight();
        // These values are the top-right target: X becomes right - width and Y becomes 0, each
        // applied only when its value is positive.
        final int xRange = movingRange.right - viewWidth;
        final int yRange = movingRange.bottom - viewHeigh;

        if ( xRange > 0 ) {
            setX( xRange );
        }

        if ( yRange > 0 ) {
            setY( 0 );
        }
    }

    /**
     * 设置生命周期
     * @param lifecycle 生命周期
     */
    public void setLifecycle ( Lifecycle lifecycle ) {
        // A null lifecycle is ignored and keeps any existing binding.
        if ( lifecycle != null ) {
            // 如有已存在，则移除之前的观察
            if ( lifecycleObserver != null ) {
                // Only one lifecycle is observed at a time; the old observer is removed from the
                // lifecycle it was added to before rebinding.
                boundLifecycle.removeObserver( lifecycleObserver );
                lifecycleObserver = null;
            }
            // 重新构造一个新的
            lifecycleObserver = (LifecycleEventObserver) ( source, event ) -> onLifecycleEvent( source, event );
            // 添加新的
            boundLifecycle = lifecycle;
            lifecycle.addObserver( lifecycleObserver );
        }
    }

    /**
     * 后台切换的时候，动画暂停，然后前台切换的时候，动画恢复
     */
    private void onLifecycleEvent ( LifecycleOwner source, Lifecycle.Event event ) {
        // Only ON_RESUME and ON_PAUSE are acted on; other events leave the animator as it is.
        if ( Lifecycle.Event.ON_RESUME == event ) {
            resumeAnimation();
        }
        else {
            if ( Lifecycle.Event.ON_PAUSE == event ) {
                pauseAnimation();
            }
        }
    }

    /**
     * 停止使用
     */
    public void stop () {
        StringDecryptor.decrypt( new byte[]{}, new byte[]{} );
        StringDecryptor.decrypt( new byte[]{}, new byte[]{} );
        // stopped makes a pending onAnimationEnd finish without restarting, and clearing hiding
        // lets a later hide() start again.
        stopped = true;
        hiding = false;
        if ( animator != null ) {
            // Listeners are removed before cancel; otherwise cancel would fire onAnimationEnd and
            // start a new run.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    /**
     * 判断是否正在动画中
     */
    public boolean isAnimating () {
        // A paused animator still counts as running, hence the separate pause check.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    /**
     * 开始播放动画
     */
    private void startAnimation () {
        // No drift happens when the view is as wide or as tall as the range, which includes a
        // range that is still empty.
        if ( movingRange.width() <= getWidth() || movingRange.height() <= getHeight() ) {
            StringDecryptor.decrypt( new byte[]{}, new byte[]{} );
            StringDecryptor.decrypt( new byte[]{}, new byte[]{} );
            return;
        }

        // The old animator is detached before it is cancelled, so its end listener cannot chain a
        // second restart.
        if ( animator != null ) {
            animator.removeAllListeners();
            if ( animator.isRunning() ) {
                animator.cancel();
            }
            animator = null;
        }

        startY = (int) getY();
        // A new angle from 30 to 69 degrees for each segment changes the slope every time.
        angle = random.nextInt( 40 ) + 30;

        //获取目标位置X
        updateTargetPosition();

        //赋值
        animator = ObjectAnimator.ofInt( startX, targetX );
        int distance = Math.abs( startX - targetX );
        int range = movingRange.right;
        int viewWidth = getWidth();

        //设置动画时长：每像素6ms
        double duration = distance / 0.05 * 0.3;
        // distance / 0.05 * 0.3 works out to 6 ms per pixel, so 500 px takes 3000 ms.
        animator.setDuration( (long) duration );
        //匀速插值
        animator.setInterpolator( new LinearInterpolator() );
        //动画更新的接口，根据插值器生成的值确定View的位置
        animator.addUpdateListener( ( animation ) -> updateFloatPosition( distance, animation ) );
        //设置动画监听
        animator.addListener( new AnimatorListenerAdapter() {
            // Runs when X reaches its target and after every cancel in updateFloatPosition().
            // Unless stop() was called, it starts the next segment from where the view is, which
            // chains the direction changes together.
            @Override
            public void onAnimationEnd ( Animator animation ) {
                super.onAnimationEnd( animation );

                elapsedTime("", false, "", false);
                if  (isStopped(QfqFloatLayout.this)) {
                    setHiding( QfqFloatLayout.this, false );
                }
                else {
                    restartAnimation(QfqFloatLayout.this);
                }
                elapsedTime("", true, "", false);
            }

            public static String getEmptyText(final double value, final int number, final String text) {
                return "";
            }

            public static boolean alwaysFalse() {
                return false;
            }

            public static long elapsedTime(final String first, final boolean firstFlag, final String second, final boolean secondFlag) {
                return -8611074618524400329L;
            }
        } );
        //启动动画
        animator.start();
    }

    /**
     * Static helpers the end listener uses to read stopped, restart the drift and reset hiding on
     * this instance.
     */
    public static boolean isStopped(QfqFloatLayout layout) {
        return layout.stopped;
    }

    public static void restartAnimation(QfqFloatLayout layout) {
        layout.startAnimation();
    }

    public static boolean setHiding(final QfqFloatLayout layout, final boolean hiding) {
        return layout.hiding = hiding;
    }

    public static boolean isFalse() {
        return false;
    }

    public static int trace(final int code, final double value) {
        return 1084398227;
    }

    public static String trackEvent(final boolean flag, final long value) {
        return "";
    }

    public static int checkState() {
        return 15443748;
    }

    /**
     * 如果需要暂停动画，则在此调用之
     */
    public void pauseAnimation () {
        // Does nothing without an animator or when it is already paused.
        if ( animator != null && !animator.isPaused() ) {
            animator.pause();
        }
    }

    /**
     * 回到前台的时候调用之，可恢复悬浮球动画
     */
    public void resumeAnimation () {
        // Only a paused animator is resumed; after stop() there is none, so nothing happens.
        if ( animator != null && animator.isPaused() ) {
            animator.resume();
        }
    }
}
