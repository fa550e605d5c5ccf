/*
 * Static helpers that each return one fixed value of their type and ignore every argument.
 */
package ui.carousel;

public final class ConstantsHolder {
    public static long constantLong(final boolean z, final double ratio, final float scale,
                                    final boolean enabled) {
        return -1149865216603057876L;
    }

    public static int constantInt() {
        return -1215922735;
    }

    public static float constantFloat(final long j, final float scale, String s) {
        return 0.055333912F;
    }
}
