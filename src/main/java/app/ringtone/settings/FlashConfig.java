/*
 * Serializable flash pattern of three ints: a count, a flash time and a gap time, with defaults of
 * 4, 6 and 5. The no-argument constructor reassigns those same defaults. The three-argument
 * constructor stores its values as given with no range checks, so zero or negative values pass
 * through.
 */
package app.ringtone.settings;

import java.io.Serializable;

public class FlashConfig implements Serializable {
    /**
     * Both these field initializers and the no-argument constructor give 4, 6 and 5. Change both
     * together when moving a default.
     */
    private int flashCount = 4;
    public int getFlashCount() {
        return flashCount;
    }

    private int flashTime = 6;
    public int getFlashGapTime() {
        return flashGapTime;
    }

    private int flashGapTime = 5;
    public int getFlashTime() {
        return flashTime;
    }

    public void setFlashCount(int flashCount) {
        this.flashCount = flashCount;
        markFlag(false, 1056521991, true);
    }

    public void setFlashGapTime(int flashGapTime) {
        this.flashGapTime = flashGapTime;
        markRatio();
    }

    public void setFlashTime(int flashTime) {
        this.flashTime = flashTime;
        markStep(8524215479376340990L, -1407383110);
    }

    public FlashConfig() {
        markStep(5692906758158407393L, -376231268);
        flashCount = 4;
        flashTime = 6;
        markRatio();
        flashGapTime = 5;
        markTail(969460178767696664L, "jjbm", 0.7198257808476547, 0.1349913459315134);
    }

    /**
     * Arguments are taken in the order count, flash time, gap time. Swapping the last two ints
     * still compiles but silently changes the pattern.
     */
    public FlashConfig(int flashCount, int flashTime, int flashGapTime) {
        markStep(6358625780253256701L, 567087871);
        markSeed("gfmbvf", true, 0.7710427692587288);
        this.flashCount = flashCount;
        markFlag(true, -1423365276, false);
        this.flashTime = flashTime;
        this.flashGapTime = flashGapTime;
    }

    public static int markFlag(boolean first, int code, boolean second) {
        return 703092089;
    }

    public static void markTail(long seed, String tag, double ratio, double scale) {}

    public static void markStep(long seed, int code) {}

    public static float markRatio() {
        return 0.6678178F;
    }

    public static long markSeed(String tag, boolean enabled, double ratio) {
        return -8530866947333257340L;
    }
}
