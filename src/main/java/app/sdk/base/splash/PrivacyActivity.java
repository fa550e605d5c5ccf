/*
 * Shows a privacy consent screen and returns the user's choice to the activity that launched it,
 * as RESULT_OK or RESULT_CANCELED. The static helpers requireAgreement and launchForResult start
 * it for a result under PRIVACY_REQUEST_CODE. onCreate builds either the first-level text with two
 * buttons or, when the intent extra is set, goes straight to the second-level view built by
 * showDetailContent. Both accept paths end in finishWithResult, which stores the agreed flag read
 * by isAgreed before closing. The mustAgree field, read once in onCreate, decides whether a
 * checkbox must be ticked before accepting.
 */
package app.sdk.base.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.util2.StringDecryptor;

import app.calendar.ActivityHelper;
import ui.PageNavigator;
import app.calendar.StatusBarHelper;
import app.calendar.ToastUtil;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

import app.core.base.R;
import app.wechat.sdk.SdkInitializer;

/**
 * 隐私政策页面
 */
public class PrivacyActivity extends FragmentActivity {

    /**
     * Preference key shared by isAgreed, resetAgreement and finishWithResult, so all three read
     * and write the same stored flag.
     */
    private static final String PREF_KEY_PRIVACY_AGREED =
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Boolean intent extra checked in onCreate; launchForResult sets it to true so the screen
     * opens on the second-level content.
     */
    private static final String EXTRA_SHOW_DETAIL = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Request code 0x46, which is 70; the launching activity's onActivityResult must match it to
     * receive this screen's result.
     */
    public static final int PRIVACY_REQUEST_CODE = 0x46;

    private ImageView ivHeader;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvPositive;
    private TextView tvNegative;
    private CheckBox cbPrivacy;

    /**
     * Read once from the app info in onCreate; when true, both accept buttons refuse to finish
     * until their checkbox is ticked.
     */
    private boolean mustAgree;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);

        ivHeader = findViewById(R.id.iv_header);
        ivHeader.setVisibility(View.GONE);

        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.GONE);
        tvContent = findViewById(R.id.tv_content);
        tvPositive = findViewById(R.id.tv_positive);
        tvNegative = findViewById(R.id.tv_negative);
        cbPrivacy = findViewById(R.id.cb_privacy);
        // Starts unchecked on every creation, so an earlier tick is not carried over into the new
        // screen.
        cbPrivacy.setChecked(false);

        mustAgree = SdkInitializer.getInstance().getAppInfo().isMustAgree();

        // 判断是否直接展示二级内容
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_SHOW_DETAIL, false)) {
            showDetailContent();
        } else {
            // -------- 一级内容 --------
            SpannableStringBuilder sb = new SpannableStringBuilder();

            // 第一段文字
            String part1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            sb.append(part1);
            appendSpacer(sb);
            String part2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            sb.append(part2);
            appendSpacer(sb);
            String part3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            sb.append(part3);
            appendSpacer(sb);
            String part4 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            sb.append(part4);
            appendSpacer(sb);
            String part5 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            sb.append(part5);
            int contentTextSize = 16;
            // The first paragraph gets its own 16dp, coloured, bold spans, covering exactly
            // part1's characters from offset 0.
            sb.setSpan(new AbsoluteSizeSpan(contentTextSize, true), 0, part1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            sb.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))), 0, part1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD), 0, part1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            PrivacyLinkSpan agreeLinkSpan = new PrivacyLinkSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    agreePrivacy();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };
            // Link positions are counted back from the end of the assembled text, so they depend
            // on the exact length of part5. For a 200-character text this span covers 162 to 168
            // (six characters). A text shorter than 38 characters gives a negative start and
            // setSpan throws.
            sb.setSpan(agreeLinkSpan, sb.length() - 38, sb.length() - 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            PrivacyLinkSpan mainPageLinkSpan = new PrivacyLinkSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    goToMainPage();
                }
            };
            // Covers eight characters just after the first link, from length minus 31 to length
            // minus 23; for a 200-character text that is 169 to 177.
            sb.setSpan(mainPageLinkSpan, sb.length() - 31, sb.length() - 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            sb.setSpan(new AbsoluteSizeSpan(15, true), 0, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            tvContent.setText(sb);
            // Without LinkMovementMethod the ClickableSpans are drawn but taps on them are not
            // delivered to onClick.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());

            SpannableStringBuilder sbPositive = new SpannableStringBuilder(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            sbPositive.setSpan(new AbsoluteSizeSpan(18, true), 0, sbPositive.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvPositive.setText(sbPositive);
            SpannableStringBuilder sbNegative = new SpannableStringBuilder(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            sbNegative.setSpan(new AbsoluteSizeSpan(15, true), 0, sbNegative.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvNegative.setText(sbNegative);

            tvPositive.setOnClickListener(this::onPositiveClick);
            tvNegative.setOnClickListener(this::onNegativeClick);

            // The checkbox is shown only when agreement must be confirmed, matching the check done
            // in onPositiveClick.
            if (mustAgree) {
                cbPrivacy.setVisibility(View.VISIBLE);
            } else {
                cbPrivacy.setVisibility(View.GONE);
            }
        }
    }

    private void appendSpacer(SpannableStringBuilder sb) {
        // A newline in a 4dp font, giving a small gap between paragraphs instead of a full line.
        sb.append("\n", new AbsoluteSizeSpan(4, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * With mustAgree set, an unticked checkbox shows a toast and keeps the screen open; otherwise
     * the tap finishes with RESULT_OK.
     */
    private void onPositiveClick(View v) {
        if (mustAgree) {
            if (cbPrivacy.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtil.showShort(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    private void onNegativeClick(View v) {
        checkProtocolAndProceed();
    }

    /**
     * Only RESULT_OK writes the agreed flag and calls notifyPrivacyConfirm, so a cancel leaves
     * isAgreed unchanged and the screen will be shown again next time.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), PREF_KEY_PRIVACY_AGREED, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        // Passing 0 for both animations closes the screen with no transition.
        overridePendingTransition(0, 0);
    }

    /**
     * Writes true under a separately decrypted key and opens the main page without finishing this
     * activity or setting a result.
     */
    private void agreePrivacy() {
        QfqPreferencesUtil.putBoolean(this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        PageNavigator.openMain(this);
    }

    /**
     * This branch uses the splash config's own flag, not mustAgree. When it is set, declining
     * leads to the second-level view instead of cancelling.
     */
    private void checkProtocolAndProceed() {
        SplashConfig config = SplashAdManager.getInstance().getConfig();
        if (config.isMustAgreeProtocol()) {
            showDetailContent();
        } else {
            finishWithResult(Activity.RESULT_CANCELED);
        }
    }

    /**
     * Switches the two content containers in place rather than starting a new activity, so the
     * activity's result still goes to the original caller.
     */
    private void showDetailContent() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);

        // -------- 二级内容 --------
        SpannableStringBuilder sb2 = new SpannableStringBuilder();

        String possession = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        sb2.append(possession);

        PrivacyLinkSpan agreeLinkSpan2 = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                agreePrivacy();
            }
        };
        // Fixed offsets into the possession text: characters 3 to 7 are one link and 8 to 12 the
        // other, so that text must be at least 12 characters long.
        sb2.setSpan(agreeLinkSpan2, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        PrivacyLinkSpan mainPageLinkSpan2 = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                goToMainPage();
            }
        };
        sb2.setSpan(mainPageLinkSpan2, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        int contentTextSize = 15;
        sb2.setSpan(new AbsoluteSizeSpan(contentTextSize, true), 0, sb2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvContent2 = findViewById(R.id.tv_content_2);
        tvContent2.setText(sb2);
        tvContent2.setMovementMethod(LinkMovementMethod.getInstance());

        // 标题
        SpannableStringBuilder sb3 = new SpannableStringBuilder(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        sb3.setSpan(new AbsoluteSizeSpan(16, true), 0, sb3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sb3.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))), 0, sb3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sb3.setSpan(new StyleSpan(Typeface.BOLD), 0, sb3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTitle.setText(sb3);

        TextView tvExitApp = findViewById(R.id.tv_exit_app);
        TextView tvOk = findViewById(R.id.tv_ok);
        CheckBox cbPrivacy2 = findViewById(R.id.cb_privacy2);
        cbPrivacy2.setChecked(false);

        if (mustAgree) {
            cbPrivacy2.setVisibility(View.VISIBLE);
        } else {
            cbPrivacy2.setVisibility(View.GONE);
        }

        SpannableStringBuilder sbExit = new SpannableStringBuilder(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        sbExit.setSpan(new AbsoluteSizeSpan(18, true), 0, sbExit.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvExitApp.setText(sbExit);

        SpannableStringBuilder sbOk = new SpannableStringBuilder(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        sbOk.setSpan(new AbsoluteSizeSpan(18, true), 0, sbOk.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvOk.setText(sbOk);

        tvExitApp.setOnClickListener(this::onExitClick);
        // The second-level checkbox is a local view, so the lambda passes it along to the shared
        // accept check.
        tvOk.setOnClickListener(v -> onCheckedPositiveClick(cbPrivacy2, v));
    }

    /**
     * Same gating as onPositiveClick but for the checkbox passed in, which is the second-level
     * one.
     */
    private void onCheckedPositiveClick(CheckBox cb, View v) {
        if (mustAgree) {
            if (cb.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtil.showShort(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    private void onExitClick(View v) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * Like agreePrivacy, but opens the home page through PageNavigator.openHome.
     */
    private void goToMainPage() {
        QfqPreferencesUtil.putBoolean(this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        PageNavigator.openHome(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回键，不关闭页面
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the user can only leave through one of the
            // buttons.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The private constructor lets only code inside this class subclass it. Every link is drawn in
     * one blue, RGB 99, 169, 248, with no underline.
     */
    public abstract static class PrivacyLinkSpan extends ClickableSpan {
        private PrivacyLinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }

    public static boolean isAgreed(Context context) {
        return QfqPreferencesUtil.getBoolean(context, PREF_KEY_PRIVACY_AGREED);
    }

    /**
     * Clears the stored flag, so the next requireAgreement call opens this screen again.
     */
    public static void resetAgreement(Context context) {
        QfqPreferencesUtil.putBoolean(context, PREF_KEY_PRIVACY_AGREED, false);
    }

    /**
     * Returns true only when the flag is already stored. A null activity returns false without
     * launching anything, and an unagreed state starts this screen and also returns false, so
     * callers must wait for onActivityResult.
     */
    public static boolean requireAgreement(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (isAgreed(activity.getApplicationContext())) {
            return true;
        }
        ActivityHelper.startActivityForResult(activity, PrivacyActivity.class, PRIVACY_REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * Opens the second-level view directly without checking the stored flag, unlike
     * requireAgreement.
     */
    public static void launchForResult(Activity activity) {
        Bundle extras = new Bundle();
        extras.putBoolean(EXTRA_SHOW_DETAIL, true);
        ActivityHelper.startActivityForResult(activity, PrivacyActivity.class, extras, PRIVACY_REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
