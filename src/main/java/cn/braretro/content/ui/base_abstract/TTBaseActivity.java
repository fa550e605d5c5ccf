/*
 * Abstract activity base that answers false to BaseActivity's shouldApplyPadding and writes a null
 * parcelable entry into the saved state after the superclass has saved its own. Its two static
 * helpers return fixed values whatever arguments they receive.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

import app.util2.StringDecryptor;

public abstract class TTBaseActivity extends BaseActivity {

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        isFlagSet(0.5220078577566486,527075757,true);
        outState.putParcelable(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
    }

    public static int stampValue(double data0, int data1, long data2) {
        return -745660700;
    }

    public static boolean isFlagSet(double data0, int data1, boolean data2) {
        return false;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }
}
