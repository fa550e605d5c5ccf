package junk7.pfrmv5.nahkyuwo152;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vhuyd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasMore(-6531719847059666503L);
        setContentView(R.layout.junk7_pfrmv5_nahkyuwo152_activity_vhuyd4);
    }

    /**
     * Reports false for every offset, so a loop guarded by it would never run.
     */
    public static boolean hasMore(long offset) {
        return false;
    }

}
