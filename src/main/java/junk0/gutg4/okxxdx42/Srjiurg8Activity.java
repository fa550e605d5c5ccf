/*
 * An Android screen that inflates its layout and then calls recordSample. Every static helper
 * either returns a constant or does nothing, so no sample, bucket or slot data passes between
 * them.
 */
package junk0.gutg4.okxxdx42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Srjiurg8Activity extends Activity {

    /**
     * The body is empty, so the sample passed in is not stored anywhere.
     */
    public static void recordSample(double value, int group, double scale, String tag) {
    }

    /**
     * Returns a negative constant whatever invert, weight and value are.
     */
    public static int bucketIndex(boolean invert, double weight, double value) {
        return -840493528;
    }

    public static float sampleWeight(double value, int bucket) {
        return 0.58618057f;
    }
    /**
     * Neither urgent nor base and step change the result.
     */
    public static long deadlineTicks(boolean urgent, float base, float step) {
        return 6195482210092758857L;
    }
    public static int slotCount(float min, long max, String seed, int extra) {
        return 1656825709;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_gutg4_okxxdx42_activity_srjiurg8);
        recordSample(0.6009624118415617, -1341651742, 0.005511651703196896, "qvmlyvxqak");
    }
}
