/*
 * Feature flag check that ignores its argument and reports enabled.
 */
package privalix;

/**
 * 特性标志类
 * <p>
 * 当前始终返回启用状态。
 */
public final class Flags {

    public static boolean isEnabled(double param) {
        return true;
    }

}
