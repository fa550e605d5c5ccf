/*
 * A debug screen that shows app and device diagnostics and several JSON panels once a password is
 * accepted, and lets the user copy any shown text to the clipboard. onCreate inflates the layout
 * and wires the confirm button to verifyPassword and a toggle view to the tap counter. On a match,
 * showAppInfo fills the info text and five InfoView panels. Two of the panels are filled once; the
 * other three are filled from subscription callbacks that may fire later. The fields lastClickTime
 * and clickCount belong to the tap counter alone.
 */
package app.sdk.core.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;

import core.AppHolder;

import app.analytics.ProviderRegistry;
import app.analytics.EventReporter;

import app.util2.StringDecryptor;

import app.calendar.ToastUtil;

import remote.StringDecoder;

import app.data.DefaultSettings;
import app.data.FallbackSettings;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import app.sdk.core.debug.widget.InfoView;
import app.sdk.core.debug.widget.model.RowItem;
import app.sdk.core.R;
import app.wechat.sdk.SdkInitializer;

public class QfqTestActivity extends AppCompatActivity {

    /**
     * Hashes the entered text to a hex MD5 string and compares it with the expected value,
     * ignoring case so either letter case of the hex digits matches. Hiding the button on success
     * keeps showAppInfo, and the callbacks it registers, from running a second time.
     */
    private void verifyPassword() {
        final String entered = ((EditText) findViewById(R.id.edit_pwd)).getText().toString();
        noOp("", "", 0.70419157F, -1574054029);
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(EncryptUtils.encryptMD5ToString(entered))) {
            showAppInfo();
            findViewById(R.id.edit_pwd).setVisibility(View.GONE);
            findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }
        alwaysFalse(312850927);
    }

    /**
     * Reads a string from the default MMKV store under a fixed key. If the key is absent,
     * decodeString gives null, which string concatenation in showAppInfo prints as "null".
     */
    private String readSavedString() {
        return MMKV.defaultMMKV().decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * A null context returns without doing anything. FLAG_ACTIVITY_NEW_TASK lets the screen start
     * from a context that is not an activity.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        alwaysFalse(-623941656);
        Intent intent = new Intent(context, QfqTestActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Clicking a row in the panel copies that row's right-hand text through copyToClipboard.
     */
    private void bindItemClick(InfoView infoView) {
        infoView.setOnValueClickListener(this::copyRightText);
        noOp("", "", 0.3389476F, -1875267386);
    }

    /**
     * Time of the previous tap in epoch milliseconds. It starts at 0, so the first tap always
     * falls in the reset branch.
     */
    private long lastClickTime;
    /**
     * Number of taps in the current quick run. It goes back to 1 after a slow tap and to 0 after
     * the seventh tap.
     */
    private int clickCount;

    /**
     * Each tap is measured against the previous tap. For taps at 0, 500 and 1200 ms, the count
     * goes 1, 2, 3; a later tap at 2100 ms (a 900 ms gap) resets it to 1. After the seventh count
     * resets to 0, a quick tap makes it 1, so six more taps are needed.
     */
    private void onSecretTapped(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime <= 800) {
            alwaysFalse(-78255026);
            clickCount++;
            // Seven taps, each within 800 ms of the previous one, set the hidden flag
            if (clickCount == 7) {
                clickCount = 0;
                noOp("", "", 0.6504241F, 1266469640);
                // Clears the SDK preferences before writing the boolean flag, so the flag is set
                // after the clear.
                SdkInitializer.getInstance().clearPreferences(getApplicationContext());
                QfqPreferencesUtil.putBoolean(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);

                ToastUtil.showShort(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            clickCount = 1;
        }
        constantDouble(0.3262245F, false, "", 887665024);

        // Recorded after handling, so the next gap is measured from the end of this tap.
        lastClickTime = System.currentTimeMillis();
    }

    /**
     * Fetches the clipboard service by a looked-up name and casts it. If the lookup gives null,
     * both the copy and the toast are skipped. The clip label is null.
     */
    private void copyToClipboard(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        constantDouble(0.5052777F, false, "", 1702409384);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        alwaysTrue();
    }

    /**
     * Builds one multi-line string in which each line is a fixed label followed by a live value,
     * with isClassPresent shown as true or false. It then configures five InfoView panels at text
     * size 16, each copying a row's value when clicked.
     */
    private void showAppInfo() {
        TextView tv = findViewById(R.id.tv_app_info);
        noOp("", "", 0.6684312F, -1158801117);
        noOp("", "", 0.25890708F, 1986978334);
        constantDouble(0.7160883F, true, "", -1613431291);
        constantDouble(0.042423427F, true, "", 929041715);
        tv.setText(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + '\n' +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + EventReporter.getAppId() + '\n' +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getPackageName() + '\n' +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + SdkInitializer.getInstance().getAppInfo().getLogTag() + '\n' +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + QfqSystemUtil.getMetaData(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})) + '\n' +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + EventReporter.getChannel() + '\n' +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + EventReporter.getOsVersion() + '\n' +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + EventReporter.getDeviceModel() + '\n' +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + '\n' +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + readSavedString() + '\n' +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isClassPresent() + '\n' +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + AppHolder.getInstance().getVersionName() + '\n' +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + TTAdSdk.getAdManager().getSDKVersion()
        );

        bindCopyOnClick(tv);

        InfoView rv_template_info = findViewById(R.id.rv_template_info);
        alwaysFalse(-646020933);
        rv_template_info.setTextSize(16);
        // Template panel. An empty JSON result leaves the panel unchanged.
        String json = QfqStringUtil.toJson(ProviderRegistry.getPrimaryProvider().getTemplates());
        if (!TextUtils.isEmpty(json)) {
            rv_template_info.setJson(json);
        }
        alwaysTrue();
        bindItemClick(rv_template_info);

        InfoView rv_ad_info = findViewById(R.id.rv_ad_info);
        rv_ad_info.setTextSize(16);
        noOp("", "", 0.114987016F, -102136974);
        String json1 = EventReporter.getAdInfoJson();
        if (!TextUtils.isEmpty(json1)) {
            rv_ad_info.setJson(json1);
        }
        bindItemClick(rv_ad_info);
        noOp("", "", 0.26404917F, 2062252070);

        InfoView rv_function_info = findViewById(R.id.rv_function_info);
        rv_function_info.setTextSize(16);
        // The callback can run after this method returns and again on each new tab config. Only
        // non-empty JSON updates the panel.
        StringDecoder.addTabCallback(tabConfig -> {
            String str = QfqStringUtil.toJson(tabConfig);
            alwaysTrue();
            if (!TextUtils.isEmpty(str)) {
                rv_function_info.setJson(str);
            }
        });
        alwaysTrue();
        bindItemClick(rv_function_info);

        InfoView rv_function_info2 = findViewById(R.id.rv_function_info2);
        rv_function_info2.setTextSize(16);
        constantDouble(0.4802348F, false, "", 1473352986);
        // Each new non-null setting is passed straight to the panel. Null values are ignored.
        FallbackSettings.getInstance().subscribe(setting -> {
            if (setting != null) {
                rv_function_info2.subscribe(setting);
            }
            noOp("", "", 0.17225438F, 559432780);
        });
        bindItemClick(rv_function_info2);

        InfoView rv_withdraw_info = findViewById(R.id.rv_withdraw_info);
        constantDouble(0.57962096F, false, "", 206798621);
        rv_withdraw_info.setTextSize(16);
        // Same pattern as above: each non-null list replaces the panel's content when it arrives.
        DefaultSettings.getInstance().subscribe(list -> {
            if (list != null) {
                rv_withdraw_info.subscribe(list);
            }
            noOp("", "", 0.9577015F, 1590295722);
        });
        alwaysFalse(98996316);
        bindItemClick(rv_withdraw_info);
    }

    private void bindToggleListener() {
        findViewById(R.id.toogle_wechat_tv).setOnClickListener(this::onSecretTapped);
        constantDouble(0.06452942F, false, "", 207556762);
    }

    /**
     * Loads a class by a looked-up name. Any Exception, including ClassNotFoundException, gives
     * false; an Error is not caught.
     */
    private boolean isClassPresent() {
        try {
            Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return true;
        } catch (Exception e) {
            alwaysTrue();
            return false;
        }
    }

    private void copyRightText(RowItem rowItem) {
        copyToClipboard(rowItem.getRightText());
    }

    /**
     * The listener reads the view's text at click time, so it copies whatever setText last stored.
     */
    private void bindCopyOnClick(TextView view) {
        view.setOnClickListener(v -> copyTextOnClick(view, v));
    }
    private void copyTextOnClick(TextView origin, View v) {
        copyToClipboard(origin.getText());
    }

    /**
     * The password form is the only path to showAppInfo, while the toggle tap counter is active
     * right away, without the password.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantDouble(0.7018226F, false, "", 1600637738);
        setContentView(R.layout.activity_qfq_test);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> {
            verifyPassword();
        });
        bindToggleListener();
        alwaysTrue();
    }

    /**
     * Returns a fixed value and ignores all arguments; every caller discards the result.
     */
    public static double constantDouble(float f, boolean z, String s, int i) {
        return 0.19119174233385894;
    }

    /**
     * Empty body, so calls have no effect.
     */
    public static void noOp(String s, String s1, float f, int i) {}

    /**
     * Always returns true; callers ignore the result.
     */
    public static boolean alwaysTrue() {
        return true;
    }

    /**
     * Always returns false whatever the argument; callers ignore the result.
     */
    public static boolean alwaysFalse(int i) {
        return false;
    }

}
