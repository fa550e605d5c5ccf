/*
 * Sets a fixed layout on creation after calling timeScale and dropping its float.
 */
package junk9.jcnum2.idnptjnn131;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Yitews3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// None of these arguments reach the result, which is discarded.
		timeScale(0.6469979F, 0.053283325606385046, "jdefvnl");
        setContentView(R.layout.junk9_jcnum2_idnptjnn131_activity_yitews3);	
    }
    /**
     * Returns a fixed float regardless of alpha, beta or gamma.
     */
    public static float timeScale(float alpha, double beta, String gamma)
	{
		return			0.60213107F;
	}
	/**
	 * Returns a constant negative long for any alpha.
	 */
	public static long toDelay(int alpha)
	{
		return			-110322007289209183L;
	}
}
