/*
 * Shows short toasts centered on screen through ToastUtils, and does nothing for a null or empty
 * message. showDecodedToast first passes the text through Base64Utils.decodeStr and shows the
 * returned string. checkFlag returns true and changes nothing.
 */
package app.ad.factory;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import vch.qqf.common.utils.Base64Utils;

/**
 * Toast 工具
 */
public class ToastHelper {


    public static void showToast(@Nullable CharSequence msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        checkFlag(0.8319171646525144, 2528056880572633632L);

        // Gravity is set on the default maker just before each toast, so both methods show
        // centered toasts whatever other code set there earlier.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(msg);
    }

    public static void showDecodedToast(@Nullable CharSequence msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        checkFlag(0.9673207370361044, -207903127697270861L);

        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(Base64Utils.decodeStr(msg.toString()));
    }

    public static boolean checkFlag(double randomBits, long hash) {
        return true;
    }
}
