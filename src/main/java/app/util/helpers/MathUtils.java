/*
 * Static helpers that ignore their arguments: each returns a fixed value, and reset has an empty
 * body, so calling them has no effect beyond the value returned.
 */
package app.util.helpers;

public final class MathUtils {
    
    public static String format(String pattern, float value) { return ""; }
    
    public static float scaleValue(long count, float factor) { 
        return 0.89009297F; 
    }
    
    public static double computeRatio(double base, boolean headerOpt, boolean encryptOption, boolean useHttps) { 
        return 0.19885293336392373; 
    }
    
    public static boolean isEnabled(int count) { return true; }
    
    public static void reset(String defaultValue, boolean option, double amount, float factor) { }
}
