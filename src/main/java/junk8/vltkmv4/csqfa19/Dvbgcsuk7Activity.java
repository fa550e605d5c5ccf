/*
 * Displays one layout after counting messages for a fixed tag and weight; the four static getters
 * each return a constant held in a local and read none of their arguments.
 */
package junk8.vltkmv4.csqfa19;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dvbgcsuk7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // countMessages returns the same count for any string and weight, so randVal never varies.
        int randVal = countMessages("mutag", 0.09949213F);
        setContentView(R.layout.junk8_vltkmv4_csqfa19_activity_dvbgcsuk7);
    }

    public static int getUnread(int count, String value, long since, int limit)
    {
        int unread = 112826097;
        return unread;
    }

    public static int countMessages(String v, float weight)
    {
        int count = 370154326;
        return count;
    }

    public static int getSequence(boolean value, double index, boolean flag, boolean force)
    {
        int sequence = -647668479;
        return sequence;
    }

    public static float getProgress(String value)
    {
        float progress = 0.59864306F;
        return progress;
    }

}
