/*
 * Inflates the fpfswr4 layout after a call to mergeCounts, whose int result is ignored. Each
 * helper returns a constant: isPairValid accepts every weight and factor pair, averageWeight and
 * scoreBase give fixed numbers, and mergeCounts returns the same int without combining level,
 * delta, time or code.
 */
package junk6.uno5.nvexluuoyaon64;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fpfswr4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeCounts(979432238,"xvpnjxevt",4804013975197550355L,2134065698);
        setContentView(R.layout.junk6_uno5_nvexluuoyaon64_activity_fpfswr4);
    }

    public static boolean isPairValid(int weight,int factor) {
        return true;
    }

    public static double averageWeight(long total,float offset,double weight) {
        return 0.48946198822431275;
    }

    public static float scoreBase(boolean headline) {
        return 0.82105374F;
    }

    public static int mergeCounts(int level,String delta,long time,int code) {
        return 295400840;
    }
}
