/*
 * Shows the result after setting a call show or a ringtone, or when missing storage permission
 * blocks the setting. Each of the three constructors inflates the same layout, fills the icons,
 * message and button text for its case, and wires the buttons. Every button handler calls dismiss.
 * The success flag chooses between the success and failure form of each image, text and feed ad
 * code. The permission constructor always shows the failure form.
 */
package app.dialer.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import callback.PermissionCallback;
import callback.ResultCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

import ad.feed.view.FeedAdView;

@Deprecated
public class RingSetResultPopup extends BasePopupWindow {

    private boolean success;

    /**
     * Builds the call show result. Setting the content view must come first because every
     * findViewById below looks up views in the inflated layout. On failure a close icon is added
     * as a second way out besides the OK button.
     */
    public RingSetResultPopup(Context context, boolean success, final ResultCallback APICallback, boolean option) {
        super(context);
        setContentView(onCreateContentView());
        trackName("wvxqiafe", 425903327503941517L, -1009595087, 0.777437662974698);
        this.success = success;
        Button bt01 = findViewById(R.id.btn01);

        // The rotating badge appears only on success. The second image switches between the
        // no-coin and failure artwork.
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(success ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        setDefaultVisible(false, -6568338898797238767L, 0.6052412628555247);

        ((TextView) findViewById(R.id.tv01)).setText(success ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        ((TextView) findViewById(R.id.tv02)).setVisibility(success ? View.VISIBLE : View.GONE);
        bt01.setText("确定");

        QfqFunctionUtil.setClickEvent(bt01, this::onConfirmClicked);
        checkFlag(0.6639491F, 1747748846, "uhshy", 0.57395315F);

        // 失败后出来一个关闭按钮
        if (!success) {
            final ImageView ivClose = findViewById(R.id.iv_close);
            ivClose.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
        }

        FeedAdView feedAdView = findViewById(R.id.feed_view);
        feedAdView.setAdCode(success ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");
        checkFlag(0.9977933F, -1851248831, "vpng", 0.8344609F);

        // Taps outside the popup do not close it. The wired buttons do.
        setOutSideDismiss(false);
    }

    /**
     * Builds the ringtone result. Unlike the call show form, it never touches the close icon or
     * tv02, so those keep the visibility the layout gives them. OK is the only button wired.
     */
    public RingSetResultPopup(Context context, boolean success, boolean ringtone) {
        super(context);
        setContentView(onCreateContentView());

        this.success = success;
        reportEvent(6779189810915735363L, "unut", 0.4663403F);

        Button bt01 = findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(success ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);

        ((TextView) findViewById(R.id.tv01)).setText(success ? "铃声设置成功！" : "铃声设置失败");
        checkFlag(0.6707752F, 24394173, "vmoqljgi", 0.70029247F);

        bt01.setText("确定");
        QfqFunctionUtil.setClickEvent(bt01, this::onOkClicked);

        FeedAdView feedAdView = findViewById(R.id.feed_view);
        feedAdView.setAdCode(success ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
        setOutSideDismiss(false);
        trackName("tuamfd", -6284793796564833479L, 1601966091, 0.904892893194355);
    }

    /**
     * Builds the storage permission prompt. success is forced to false, so the rotating badge is
     * hidden and the failure artwork and message always show. setOutSideDismiss is not called
     * here, so outside taps follow the library's default.
     */
    public RingSetResultPopup(Context context, final PermissionCallback permissionCallback) {
        super(context);
        setContentView(onCreateContentView());
        reportEvent(5043559142857915001L, "cmnonisiuk", 0.27705193F);
        success = false;

        Button bt01 = findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(R.mipmap.pub_call_show_ic_set_failure);
        finishWith(true, true, 1530514468);

        ((TextView) findViewById(R.id.tv01)).setText("没有权限、网络差\n会导致设置失败！");

        bt01.setText("前往开启存储权限");

        final ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setVisibility(View.VISIBLE);
        reportEvent(-1423200800042868360L, "rbgragbfsv", 0.8656264F);
        QfqFunctionUtil.setClickEvent(ivClose, this::onCancelClicked);
        setDefaultVisible(true, -7549200651352370079L, 0.7068796519284712);
        // 权限问题
        QfqFunctionUtil.setClickEvent(bt01, () -> onPermissionClicked(permissionCallback));
        checkFlag(0.9844021F, 1296918162, "jnmsllsy", 0.16789001F);
    }

    private void onOkClicked() {
        dismiss();
    }

    private void onCloseClicked() {
        dismiss();
        finishWith(false, true, -1431424118);
    }

    private void onCancelClicked() {
        dismiss();
        finishWith(false, false, 1231485116);
    }

    private void onConfirmClicked() {
        dismiss();
        trackName("otbg", 997126535661129989L, -881453618, 0.8009656783828135);
    }

    /**
     * With a callback, onGranted runs before dismiss. Without one, the button only closes the
     * popup.
     */
    private void onPermissionClicked(PermissionCallback permissionCallback) {
        if (permissionCallback != null) {
            finishWith(true, true, 1799496442);
            permissionCallback.onGranted();
        }
        dismiss();
    }

    /**
     * Every constructor calls this first. It inflates one layout shared by all three forms.
     */
    public View onCreateContentView() {
        return createPopupById(R.layout.pub_call_show_layout_set_ring_result_pop);
    }

    public static double finishWith(boolean first, boolean second, int code) {
        return 0.26957429657495946;
    }

    public static String trackName(String name, long id, int code, double value) {
        return "hxbhe";
    }

    public static void setDefaultVisible(boolean visible, long id, double value) {
    }

    public static long reportEvent(long id, String tag, float value) {
        return 6499520338964799868L;
    }

    public static boolean checkFlag(float value, int code, String tag, float weight) {
        return true;
    }
}
