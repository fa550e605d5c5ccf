/*
 * An Android screen that computes a badge count before inflating its layout. Its mute check,
 * notification id, volume, channel name and badge count helpers each return a single constant and
 * ignore their arguments. The class therefore has no state, and no call depends on another.
 */
package junk1.efos4.twdftbtogrxi73;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nokfgha8Activity extends Activity {

    public static boolean isMuted(String timeoutMs, int focusedAlpha) { return true; }

    public static long getNotificationId(int imageHeight, String text) { return 814232248991649367L; }

    public static float getVolume(boolean horizontal, boolean screenWidth, double totalHeight) { return 0.39148015f; }

    public static String getChannelName(boolean count) { return "mijepljnur"; }

    public static int getBadgeCount(double multiplier, long x, long xPercentage) { return -460113685; }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is the same negative int whatever multiplier and longs are passed.
        getBadgeCount(0.8920214152495012, -1135444191382257959L, 4001982023975165354L);
        
        setContentView(R.layout.junk1_efos4_twdftbtogrxi73_activity_nokfgha8);
    }
}
