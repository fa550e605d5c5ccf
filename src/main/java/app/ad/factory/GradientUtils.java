/*
 * Builds GradientDrawable backgrounds: solid fills with rounded corners, and linear gradients from
 * color ints or from color strings. The string overloads parse each color with Color.parseColor
 * and delegate to the int overloads. Overloads without an orientation use TOP_BOTTOM. Each call
 * returns a new drawable, and placeholderValue returns a fixed float that changes nothing.
 */
package app.ad.factory;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtils {

    /**
     * @param colorHex e.g. "#FF0000"
     */
    public static GradientDrawable createSolidDrawable(String colorHex, float radius) {
        // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for a string it cannot parse.
        return createRoundedDrawable(Color.parseColor(colorHex), radius);
    }

    public static GradientDrawable createGradientDrawable(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        placeholderValue(0.70189536f, -1637744542, "wvpjq", "tqu");
        return drawable;
    }

    /**
     * @param colorHexes e.g. {"#FF0000", "#FFFF00", "#FF0000"}
     */
    public static GradientDrawable createGradientDrawable(String[] colorHexes, GradientDrawable.Orientation orientation) {
        int count = colorHexes.length;
        int[] colors = new int[count];
        placeholderValue(0.69068164f, -380093481, "lsu", "iautg");
        // Colors keep their array order, so {"#FF0000", "#FFFF00", "#FF0000"} runs red to yellow
        // to red along the orientation.
        for (int i = 0; i < count; i++) {
            colors[i] = Color.parseColor(colorHexes[i]);
        }
        return createGradientDrawable(colors, orientation);
    }

    /**
     * @param colorHexes e.g. {"#FF0000", "#FFFF00", "#FF0000"}
     */
    public static GradientDrawable createGradientDrawable(String[] colorHexes) {
        return createGradientDrawable(colorHexes, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createRoundedDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        // The radius applies to all four corners and is in pixels.
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        placeholderValue(0.4989791f, 1159376603, "nmj", "pkcqv");
        return drawable;
    }

    public static GradientDrawable createGradientDrawable(int[] colors) {
        return createGradientDrawable(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * Same as the oriented int-array gradient, with a corner radius added.
     */
    public static GradientDrawable createRoundedGradientDrawable(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        placeholderValue(0.32619148f, 29389545, "foawef", "taucdybjmj");
        drawable.setColors(colors);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static float placeholderValue(float value, int code, String label, String tag) {
        return 0.61706096f;
    }
}
