/*
 * Shows a fixed layout on creation after calling estimateCost and dropping its double. The five
 * static helpers share no state: getOffset, describe and estimateCost return literals, while
 * prepare and runTask have empty bodies, so no call order is needed among them.
 */
package junk9.jcnum2.idnptjnn131;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hsfse6Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The four arguments are never read, and the result is thrown away.
		estimateCost(-5471875705991974255L, -4019037525230366791L, -1782501468, -1648442082);
        setContentView(R.layout.junk9_jcnum2_idnptjnn131_activity_hsfse6);	
    }
    public static long getOffset()
	{
		return					262544309659057453L;
	}
	public static void prepare()
	{
	}
	/**
	 * Returns one constant string whatever its inputs.
	 */
	public static String describe(float alpha, int beta, double gamma)
	{
		return					"kbr";
	}
	public static double estimateCost(long alpha, long beta, int gamma, int delta)
	{
		return					0.7748870984702808;
	}
	/**
	 * Empty; calling it does nothing.
	 */
	public static void runTask(float alpha, long beta, boolean gamma, boolean delta)
	{
	}
}
