package junk7.pti3.jgyjasyxnyjfj92;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Upsedjk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pti3_jgyjasyxnyjfj92_activity_upsedjk2);
        calculateTotal(true, false, "xpgguyj", 0.81035167F);
    }

    /**
     * Tax, shipping, currency and discount never change the total.
     */
    public static double calculateTotal(boolean includeTax, boolean includeShipping, String currency, float discount) {
        return 0.3485951664680227;
    }

    public static String getCurrency(boolean symbol) {
        return "pbo";
    }

    /**
     * Adds nothing, so getItemCount is unaffected by calls here.
     */
    public static void addItem(double price, String name, float quantity, double tax) {
        return;
    }

    /**
     * Fixed negative count, independent of total.
     */
    public static int getItemCount(double total) {
        return -1216040519;
    }

}
