/*
 * Draws a translucent dark mask over the activity's content with a rounded hole cut around a
 * target view's on-screen rectangle, and inflates a guide layout on top of it. show() waits for
 * the target to be laid out, reads its global visible rectangle, builds the overlay and adds it to
 * android.R.id.content unless one tagged "kcpd1" is already there. setRect widens the rectangle
 * and stores its centre. A press that starts and ends inside the hole schedules a shell "input
 * tap" at that centre. Any release, or the skip button, calls dismiss(), which writes the MMKV
 * flag that makes later show() calls return early and removes the view.
 */
package app.module.ringtone.ui.ringtone;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.module.ringtone.R;

import app.ad.factory.StatusBarUtils;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 基础组件: 引导浮层
 */
public class GuideOverlayView extends FrameLayout {


    /**
     * Paint is shared by the offscreen layer and the CLEAR hole, and its xfermode is reset to null
     * after each hole so the next saveLayer uses a plain paint.
     */
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Null until setRect is called; while null, dispatchDraw draws no mask and a press never arms
     * the simulated tap.
     */
    private RectF targetRect;
    private float centerX; // 记录中心X坐标
    private float centerY; // 记录中心Y坐标

    public GuideOverlayView(@NonNull Context context) {
        this(context, null);
    }

    public GuideOverlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideOverlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The context must be an Activity, because it is cast at the end; any other context throws
     * ClassCastException there.
     */
    private void initView(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.pub_ringtone_4_view_ringtone_list_guide, this);
        //跳过按钮，点击关闭浮层
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_skip), this::onSkipClick);

        View content = findViewById(R.id.rl_content);
        // Every event is consumed, so nothing under the overlay receives touches directly; the
        // only way through is the simulated tap.
        content.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // With no hole set, the press is consumed and touching stays false, so the
                        // matching ACTION_UP only dismisses.
                        if (targetRect == null) return true;
                        // 只有按在镂空区域内才认为是有效点击（用于后续的 tap 模拟）
                        if (event.getX() >= targetRect.left && event.getX() <= targetRect.right
                                && event.getY() >= targetRect.top && event.getY() <= targetRect.bottom) {
                            // Bounds are inclusive on all four edges; touching carries the in-hole
                            // press from DOWN through to UP.
                            touching = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (targetRect != null && touching) {
                            // 检查抬起时是否依然在区域内
                            if (event.getX() >= targetRect.left && event.getX() <= targetRect.right
                                    && event.getY() >= targetRect.top && event.getY() <= targetRect.bottom) {
                                // 通过 input 命令模拟点击镂空区域中心
                                QfqFunctionUtil.throttle("guideContent", () -> {
                                    // A centre at x 0 or less is treated as unset, so no tap is
                                    // sent for it.
                                    if (centerX > 0) {
                                        // The process is started on a new thread and not waited
                                        // on; a failure to start it is only printed.
                                        new Thread(() -> {
                                            try {
                                                //按下点击事件
                                                String[] cmds = new String[]{
                                                        "input",
                                                        "tap",
                                                        String.valueOf(centerX),
                                                        String.valueOf(centerY)
                                                };
                                                new ProcessBuilder(cmds).start();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }).start();
                                    }
                                }, 800);
                            }
                        }
                        // Runs on every ACTION_UP, inside the hole or not, so the overlay closes
                        // on the first release and the target is uncovered by the time the tap
                        // command runs.
                        dismiss();
                        touching = false;
                        break;
                }
                return true; // 消费掉该事件，不让它穿透到浮层下方
            }
        });

        Activity activity = (Activity) context;
        if (activity != null) {
            int statusHeight = StatusBarUtils.getProviderStatusBarHeight(activity);
            // A reported height of 0 falls back to 20dp, so the guide content still starts below
            // the status bar.
            if (statusHeight == 0) {
                statusHeight = QfqDensityUtil.dip2px(activity, 20);
            }
            content.setPadding(0, statusHeight, 0, 0);
        }
    }

    private void onSkipClick() {
        dismiss();
    }

    private boolean touching = false;

    /**
     * 设置镂空区域坐标
     *
     * @param rect 镂空的矩形区域
     */
    public void setRect(Rect rect) {//计算一个镂空矩形上下左右扩展5个像素
        // The caller's Rect is changed in place. Example: (100,200,300,260) becomes
        // (95,195,305,265), which gives a centre of (200,230).
        rect.left -= 5;
        rect.right += 5;
        rect.top -= 5;
        rect.bottom += 5;

        this.targetRect = new RectF(rect);
        //计算中心点
        centerX = targetRect.left + (targetRect.right - targetRect.left) / 2;
        centerY = targetRect.top + (targetRect.bottom - targetRect.top) / 2;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The mask goes into an offscreen layer so CLEAR empties only pixels of that layer, which
        // is then composited over what lies beneath. The mask is drawn before super.dispatchDraw,
        // so the inflated guide children appear above it.
        if (targetRect != null) {
            // 1. 创建离屏缓冲层
            int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), mMaskPaint,
                    Canvas.ALL_SAVE_FLAG);


            // 2. 绘制全屏半透明黑色
            canvas.drawColor(Color.parseColor("#99000000"));
            // 3. 设置擦除模式
            mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // 4. 在指定位置挖洞
            int radius = QfqDensityUtil.dip2px(getContext(), 15); // 15dp 转 px
            // The radius is converted from 15dp on every draw.
            canvas.drawRoundRect(targetRect, radius, radius, mMaskPaint); // 圆角矩形
            // 5. 清除模式
            mMaskPaint.setXfermode(null);
            canvas.restoreToCount(saveCount);
        }
        super.dispatchDraw(canvas);
    }

    /**
     * 显示引导浮层（外部只需调用这一个方法）
     */
    public static void show(Activity activity, View targetView) {


        // A finishing or destroyed activity, or a missing target, shows nothing.
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || targetView == null) {
            return;
        }


        // 已经显示过了就不再显示
        if (MMKV.defaultMMKV().decodeBool("is_ring_list_guide_show")) {
            return;
        }

        // 使用 post 确保视图已经完成了布局测量
        targetView.post(() -> {
            Rect rect = new Rect();
            targetView.getGlobalVisibleRect(rect);

            // 宽度为0说明view还没显示到界面上，不做任何操作
            if (rect.width() == 0) {
                // A zero-width rectangle means no part of the target is visible, so no overlay is
                // built.
                return;
            }
            GuideOverlayView overlayView = new GuideOverlayView(targetView.getContext());
            overlayView.setRect(rect);
            // 添加一个 Tag 方便寻找
            overlayView.setTag("kcpd1");

            ViewGroup decorView = activity.findViewById(android.R.id.content);
            // 检查是否已经添加过，防止重复叠加
            if (decorView.findViewWithTag("kcpd1") instanceof GuideOverlayView) {
                return;
            }
            decorView.addView(overlayView);
        });
    }


    /**
     * 销毁浮层
     */
    private void dismiss() {
        try {
            Context context = getContext();
            // The flag is written before removal, and even when the context is not an Activity and
            // the view stays attached.
            MMKV.defaultMMKV().encode("is_ring_list_guide_show", true);
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                ViewGroup decorView = activity.findViewById(android.R.id.content);
                decorView.removeView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
