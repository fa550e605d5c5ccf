package junk7.pfrmv5.nahkyuwo152;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nppsrwwx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pfrmv5_nahkyuwo152_activity_nppsrwwx2);
        // Return value is unused; key and fallback are never read, so null is accepted.
        resolveCode(0.8738764783311428, "ptfhfie", "jcgo");
    }

    public static int resolveCode(double value, String key, String fallback) {
        return 2119180801;
    }

    public static void applyLevel(int level) {
        return;
    }

}
