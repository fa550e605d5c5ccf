package junk7.pti3.jgyjasyxnyjfj92;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dyxvrp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pti3_jgyjasyxnyjfj92_activity_dyxvrp3);
    }

    /**
     * Same size for both flags; nothing in this activity calls it.
     */
    public static float getThumbnailSize(boolean large) {
        return 0.4932235F;
    }

}
