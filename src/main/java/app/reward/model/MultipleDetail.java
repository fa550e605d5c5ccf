/*
 * Describes coin amounts before and after a multiplier, the total, a multiplier vector and the
 * state of the multiply button.
 */
package app.reward.model;

public class MultipleDetail {
    public int beforeMultipleCoin;
    public int afterMultipleCoin;
    public int totalCoin;
    /**
     * 多倍按钮状态
     */
    public int multipleBtnStatus;
    public double multipleVector;

    public MultipleDetail() {
        setupMultiple(-299368678, "xvruqt");
        // Starts the button state at -1, so a new object does not report doubling; isDoubling is
        // true only when the state is exactly 2.
        multipleBtnStatus = -1;
    }

    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public static long computeSeed(double ratio, float scale, String tag, int count) {
        return -7441062846917460863L;
    }

    public static void setupMultiple(int code, String tag) {}

    public static float defaultVector() {
        return 0.36829f;
    }

    public static double computeMultipleRate(float level, String tag, float scale) {
        return 0.2409580849968973;
    }
}
