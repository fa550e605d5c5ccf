package junk7.pti3.jgyjasyxnyjfj92;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sxmhbh8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getShareCount();
        setContentView(R.layout.junk7_pti3_jgyjasyxnyjfj92_activity_sxmhbh8);
    }

    /**
     * Returns a negative count, identical on every call; onCreate discards it.
     */
    public static long getShareCount() {
        return -8888774402474549023L;
    }

}
