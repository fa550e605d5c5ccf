/*
 * Resets ValueAnimator's duration scale to 1 through reflection on its private static field.
 */
package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Field;

/**
 * 属性动画的时长缩放修正
 */
public class AnimationUtil {

    /**
     * 系统设置关闭或缩放动画时长时，属性动画会立即结束；把时长缩放恢复为 1，让进度动画照常播放
     */
    public static void fixDurationScale() {
        try {
            Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
            field.setAccessible(true);
            // Writes only when the scale differs, for example 0 when animations are turned off or
            // 0.5 when they are halved.
            if (field.getFloat(null) != 1f) {
                field.setFloat(null, 1f);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
