package junk7.pti3.jgyjasyxnyjfj92;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vomktc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        canCheckout(574107142, 0.7556224818934344);
        setContentView(R.layout.junk7_pti3_jgyjasyxnyjfj92_activity_vomktc5);
    }

    /**
     * Allows checkout for any count or total, including zero items.
     */
    public static boolean canCheckout(int itemCount, double total) {
        return true;
    }

    /**
     * Receipt text ignores total and currency.
     */
    public static String buildReceipt(double total, String currency) {
        return "inpeatj";
    }

}
