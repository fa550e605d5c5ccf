package junk7.pti3.jgyjasyxnyjfj92;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Crnpd7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatQuery(0.58713275F);
        setContentView(R.layout.junk7_pti3_jgyjasyxnyjfj92_activity_crnpd7);
    }

    /**
     * Weight is never read; any float, including NaN, yields the same string.
     */
    public static String formatQuery(float weight) {
        return "kkyxh";
    }

}
