package junk5.xdk0.myucxu93;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ensrlmbj3Activity extends Activity {
    public static int defaultTimeout() {
        return 496623995;
    }

    /**
     * The body is empty, so any arguments, a null name included, leave no trace.
     */
    public static void applyPreset(float start, String name, float end, int count) {

    }

    /**
     * The key is never read, so every key, null included, yields the same negative constant.
     */
    public static int lookupIndex(String key) {
        return -1478601357;
    }

    public static int measureWeight(float amount) {
        return 1063190990;
    }

    public static int scaleValue(float amount) {
        return -2080117578;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xdk0_myucxu93_activity_ensrlmbj3);
        scaleValue(0.23543876f);
    }
}
