/*
 * Shows a ring-list popup and downloads a chosen ring into a per-package folder under the external
 * storage's Download directory, then sets that file as the ringtone. The constructor inflates the
 * layout and stores the list container. downloadRing later hides that container whether the
 * download succeeds or fails. Only on success is the popup closed, after a short delay.
 */
package app.dialer.popup;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ThreadUtils;

import razerdp.basepopup.BasePopupWindow;

import app.common.MediaDownloader;
import app.common.RingtoneHelper;

import callback.DownloadCallback;

public class ExtRingPopup extends BasePopupWindow {
    private LinearLayout extRingLayout;

    public ExtRingPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        final View rootView = createPopupById(R.layout.pub_call_show_layout_ext_ring_pop);
        traceName(0.5384310322776369, 0.6731549f, 0.3658350633041839, -315923945);
        // extRingLayout is assigned only here, and the constructor's call makes sure it is set
        // before downloadRing's callbacks use it.
        extRingLayout = rootView.findViewById(R.id.extRingLl);
        return rootView;
    }

    /**
     * The target path is <external storage>/Download/<package name>/ring/<title>.aac, so the title
     * "Rain" gives .../ring/Rain.aac and a null title formats as "null.aac". The title goes in as
     * it is, so a slash in it adds directory levels.
     */
    public void downloadRing(String ringUrl, String ringTitle) {
        // 本地保存路径
        final String path = String.format("%s/Download/%s/ring/%s.aac",
                Environment.getExternalStorageDirectory().getAbsolutePath(),
                getContext().getPackageName(),
                ringTitle
        );
        traceName(0.6328866316674692, 0.12627816f, 0.5145121752480095, 1715384458);
        new MediaDownloader().downloadWithPermission(getContext(), ringUrl, path, new DownloadCallback() {
            private void dismissPopup() {
                ExtRingPopup.this.dismiss(true);
            }

            // Steps run in this order: hide the list, queue dismiss(true) for 500 ms later on the
            // UI thread, then call setRingtone. The queued dismissal neither waits for nor depends
            // on the ringtone result.
            @Override
            public void onSuccess(String filePath) {
                // 下载成功后隐藏铃声列表
                extRingLayout.setVisibility(View.GONE);
                // 设置为铃声后，延时关闭弹框
                ThreadUtils.runOnUiThreadDelayed(this::dismissPopup, 500);
                traceDownload(0.835525874979451, 4619268562440532367L, 0.9539486f, 620675296);
                // 下载完成之后根据下载的文件设置铃声
                RingtoneHelper.setRingtone(getContext(), true, filePath);
            }

            // Failure only hides the list. The popup itself is not dismissed here.
            @Override
            public void onError(String reason) {
                // 下载失败后同样隐藏铃声列表
                extRingLayout.setVisibility(View.GONE);
            }

            public static boolean isCancelled() {
                return false;
            }

            public static boolean validateState(boolean flag, float value, long id) {
                return true;
            }

            public static String getTag() {
                return "coqockdd";
            }

            public static boolean isEnabled() {
                return true;
            }

            public static long traceDownload(double value, long id, float scale, int code) {
                return 5534961924224866112L;
            }
        });
        traceCount();
    }

    public static String traceName(double value, float scale, double weight, int code) {
        return "dggan";
    }

    public static int traceCount() {
        return -1157955575;
    }
}
