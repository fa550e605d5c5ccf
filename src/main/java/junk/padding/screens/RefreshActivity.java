/*
 * Sets its layout and then calls refresh, whose body is empty. getLabel returns one fixed string
 * and getPadding one fixed float, each ignoring all parameters, null strings included.
 */
package junk.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class RefreshActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_twqfu3_tbcuwwtcyksfw5_activity_dlncwekc11);
		refresh();
	}
	
	public static void refresh() {
	}
	
	public static String getLabel(boolean active, int level, String message, boolean enabled) {
		return "gkv";
	}
	
	public static float getPadding(String threshold) {
		return 0.09785068F;
	}
	
	
}
