package junk7.pti3.jgyjasyxnyjfj92;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ktkxls4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deliverMessage(-1114942421, "lbae");
        setContentView(R.layout.junk7_pti3_jgyjasyxnyjfj92_activity_ktkxls4);
    }

    /**
     * Reports success for every recipient and message, including null, without sending anything.
     */
    public static boolean deliverMessage(int recipientId, String message) {
        return true;
    }

}
