package junk7.pti3.jgyjasyxnyjfj92;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kdofqo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The region key is ignored and the returned index is discarded.
        getTileIndex(-9019454405838660354L);
        setContentView(R.layout.junk7_pti3_jgyjasyxnyjfj92_activity_kdofqo0);
    }

    public static long estimateDistance(int tileIndex, float zoom) {
        return -2154110868041692219L;
    }

    public static int getTileIndex(long regionKey) {
        return -1287230079;
    }

    public static float zoomFor(float scale, double distance, String regionName) {
        return 0.33072907F;
    }

    public static int getMarkerColor(int markerId, float alpha) {
        return 1402613060;
    }

    /**
     * Ignores both coordinates and the wrap flag, so every position maps to one key.
     */
    public static long computeRegionKey(long latitude, long longitude, boolean wrap) {
        return 6753426284353260324L;
    }

}
