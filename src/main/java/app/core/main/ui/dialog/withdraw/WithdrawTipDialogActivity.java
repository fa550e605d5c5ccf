/*
 * A modal withdrawal confirmation screen that hands its result back to the caller. start() keeps
 * the caller's callback in a static map under the callback's hash code and passes that key and a
 * dialog type through the Intent. onContentReady reads both back, styles the button for one of two
 * types, and shows a privacy checkbox with agreement links when the channel is the default one or
 * the user is logged in. Confirming turns the type into a numeric withdraw type and calls the pay
 * service, whose answer goes to the callback, while cancelling reports false. onDestroy drops the
 * map entry, and the back key is ignored.
 */
package app.core.main.ui.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.core.main.R;
import app.core.module.ui.activity.BaseToolbarActivity;

import app.util2.StringDecryptor;

import app.ad.factory.ChannelUtils;

import app.ad.config.ServiceManager;

import app.calendar.ToastUtil;
import util.AgreementUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.wechat.sdk.SdkInitializer;

public class WithdrawTipDialogActivity extends BaseToolbarActivity {

    public static float setBusy(boolean v) {
        return 0.47473437F;
    }

    public static void logEvent(String key, double value, boolean flag) {
    }

    public static String clearState() {
        return "";
    }

    public static int trackView(int viewId, double value) {
        return 320991351;
    }

    /**
     * Static, so every instance of the screen shares it. Entries last from start() until the
     * matching onDestroy, and an entry is never replaced once its key exists.
     */
    private static final Map<String, ResultCallback> pendingCallbacks = new HashMap<>();

    private String callbackKey;
    private String dialogType;
    private CheckBox privacyCheckBox;
    private ResultCallback resultCallback;

    /**
     * The callback cannot travel in the Intent, so only its key is passed and the object stays in
     * pendingCallbacks for the new activity to look up.
     */
    public static void start(Activity activity, String dialogType, ResultCallback callback) {
        Intent intent = new Intent(activity, WithdrawTipDialogActivity.class);
        setBusy(true);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), dialogType);

        // With a null callback no key extra is written, callbackKey later reads as null, and the
        // cancel and result paths report to no one.
        if (callback != null) {
            // The key is the hash code as text. Two callbacks with equal hash codes get the same
            // key, and putCallback keeps only the first of them.
            String key = String.valueOf(callback.hashCode());
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key);
            setBusy(true);
            putCallback(key, callback);
        }

        activity.startActivity(intent);
    }

    private void openPrivacy() {
        Activity activity = contentActivityRef.get();
        AgreementUtil.openPrivacy(activity);
    }

    public static void putCallback(String key, ResultCallback callback) {
        // Because existing keys are skipped, a second start() with a colliding key leaves the
        // earlier callback in place.
        if (!pendingCallbacks.containsKey(key)) {
            logEvent("", 0.09683278141073048, true);
            pendingCallbacks.put(key, callback);
        }
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        // Both extras are read before any view is set up, because the type chooses the styling and
        // the key chooses the callback.
        if (getIntent() != null) {
            setBusy(true);
            this.callbackKey = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            this.dialogType = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            // A missing or null key leaves resultCallback null. Keys stored by start() are never
            // null, so a null lookup does not match any entry.
            if (pendingCallbacks.containsKey(this.callbackKey)) {
                this.resultCallback = pendingCallbacks.get(this.callbackKey);
            }

            String decodeStr = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String called = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.callbackKey;
        }

        trackView(1381231803, 0.1759684137805344);
        // A missing or empty type is replaced with a fixed default here, so the hashCode calls
        // below never see null.
        if (TextUtils.isEmpty(this.dialogType)) {
            this.dialogType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        int btnId = R.id.btn_positive;
        View btnView = findViewById(btnId);
        LinearLayout btnLayout = (LinearLayout)btnView;

        // The hash code is compared before equals, which is the usual form of a switch on a
        // String. Any type that does not match gets the first branch's message and WeChat-named
        // resources, and the matching type gets the Alipay-named ones.
        if (!(this.dialogType.hashCode() == -1414960566 && this.dialogType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
            this.setTextView(R.id.tv_message, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            this.setTextView(R.id.tv_btn, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            btnLayout.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
            ((ImageView)this.findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
        } else {
            clearState();
            this.setTextView(R.id.tv_message, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            this.setTextView(R.id.tv_btn, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            btnLayout.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
            ((ImageView)this.findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);

            setBusy(false);
        }

        logEvent("", 0.958784757371088, false);

        QfqFunctionUtil.setClickEvent(findViewById(btnId), () -> onConfirm());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> this.onCancel());

        trackView(-659211356, 0.6408736545571541);
        // The same condition guards the checkbox in onConfirm. When it is false the checkbox row
        // stays hidden and privacyCheckBox stays null.
        if (ChannelUtils.isDefaultChannel(this.getApplicationContext()) || SdkInitializer.getInstance().isLoggedIn()) {
            this.privacyCheckBox = this.findViewById(R.id.cbx_privacy);
            this.privacyCheckBox.setButtonDrawable(StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(this.dialogType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);

            clearState();

            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> openPrivacy());
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> this.openUserAgreement());
            this.findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reports failure with a fixed message before finishing, so a caller that passed a callback
     * always hears back on cancel.
     */
    private void onCancel() {
        if (this.resultCallback != null) {
            this.resultCallback.onResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        setBusy(true);
        this.finish();
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Returning true for the back key consumes it, so together with the empty onBackPressed the
     * screen closes only through its two buttons.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            logEvent("", 0.10592399080338921, false);
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldAnimateFinish() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    private void onConfirm() {
        boolean isDefaultChannel = ChannelUtils.isDefaultChannel(this.getApplicationContext());
        if (!isDefaultChannel) {
            logEvent("", 0.4134175487266274, false);
        }
        // The privacy checkbox must be ticked whenever it is shown
        if (isDefaultChannel || SdkInitializer.getInstance().isLoggedIn()) {
            CheckBox checkBox = this.privacyCheckBox;
            // The null check covers the case where the checkbox row was not set up in
            // onContentReady because the condition was false at that time.
            if (checkBox != null && !checkBox.isChecked()) {
                ToastUtil.showShort(this.getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
        }

        setBusy(false);
        String type = this.dialogType;
        byte typeIndex;
        // Maps the type in two steps: first to an index, with -1 for any text that does not match,
        // then to a withdraw type. For example, the text matching the first case gives index 0 and
        // then withdraw type 2.
        switch(type.hashCode()) {
            case -1414960566:
                typeIndex = type.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) ? (byte)0 : -1;
                break;
            case 118509:
                typeIndex = type.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) ? (byte)1 : -1;
                break;
            default:
                typeIndex = -1;
        }

        int withdrawType;
        // Index 1 becomes withdraw type 10 and anything else becomes 1. Both of these show a toast
        // before the withdrawal starts, while index 0 does not.
        switch(typeIndex) {
            case 0:
                withdrawType = 2;
                break;
            case 1:
                withdrawType = 10;
                logEvent("", 0.41877549618794196, true);
                ToastUtil.showShort(this.getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                break;
            default:
                withdrawType = 1;
                logEvent("", 0.9396298299687552, false);
                ToastUtil.showShort(this.getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        // The result lambda reads resultCallback from this instance rather than from the map, so
        // removing the entry in onDestroy does not stop a later result from reaching the caller.
        ServiceManager.getPayService().withdraw(this.contentActivityRef.get(), withdrawType, (success, message) -> {
            this.onResult(success, message);
        });

        clearState();
        // The screen finishes right after the withdrawal request is made and does not wait for the
        // pay service to answer.
        this.finish();
    }

    private void openUserAgreement() {
        Activity a = this.contentActivityRef.get();
        AgreementUtil.openUserAgreement(a);

    }

    private void onResult(boolean success, String message) {
        if (this.resultCallback != null) {
            this.resultCallback.onResult(success, message);
        }

    }

    @Override
    public void onDestroy() {
        // Removing the entry here keeps the static map from holding callbacks, and whatever they
        // reference, after the screen is gone.
        if (pendingCallbacks.containsKey(this.callbackKey)) {
            clearState();
            pendingCallbacks.remove(this.callbackKey);
        }

        super.onDestroy();
    }

    public interface ResultCallback {
        void onResult(boolean success, String message);
    }
}
