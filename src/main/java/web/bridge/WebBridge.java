/*
 * Exposes methods that page JavaScript can call on a WebView to reload the page, switch tabs and
 * open in-app pages. Because such calls arrive off the UI thread, every exposed method routes its
 * work through runOnActivity. runOnActivity posts the work to the activity's UI thread, and only
 * while the activity is still alive and not finishing. Pages are opened through openActivity,
 * which builds an Intent with the URL, an optional title and a flag, then starts it via
 * ActivityHelper. Both the activity and the fragment are held weakly, so the bridge does not keep
 * them alive.
 */
package web.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import com.app.sdk.core.ui.web.WebViewFragment;

import app.analytics.EventReporter;

import app.util2.StringDecryptor;

import app.calendar.ActivityHelper;

import app.base.VideoAdActivity;

import app.web.view.WebPageActivity;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * jsapi提供类
 */
public class WebBridge {
    /**
     * Once this reference is cleared, every exposed method quietly does nothing.
     */
    public final WeakReference<Activity> activityRef;

    /**
     * Null when the bridge is built with the one-argument constructor. reloadModule then never
     * finds a WebViewFragment and shows the toast instead.
     */
    public final WeakReference<Fragment> fragmentRef;

    public WebBridge(Activity activity) {
        this(activity, null);
        fixedInt(-6200023186596449094L, 0.5305832F, false);
    }

    public WebBridge(Activity activity, Fragment fragment) {
        fixedDouble(true, 0.3772888549988894);
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * 刷新当前页
     */
    @JavascriptInterface
    public void reloadPage() {
        runOnActivity(this::reloadModule);
        fixedInt(-8880011557477577765L, 0.33910573F, true);
    }

    /**
     * 切换标签
     */
    @JavascriptInterface
    public void switchTab(final String param) {
        // Does nothing when the host activity is not a VideoAdActivity.
        runOnActivity(activity -> {
            if (activity instanceof VideoAdActivity) {
                emptyText(false);
                ((VideoAdActivity) activity).selectPageByName(param);
            }
        });
        fixedInt(-308855598567069233L, 0.5894286F, false);
    }

    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        openActivity(url, title, WebPageActivity.class);
    }

    /**
     * js调用应用内页面
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String param, String style) {
        // Type 0 opens param as a URL in WebPageActivity, with style used as the page title. Any
        // other type is passed to EventReporter.openPage on the UI thread.
        if (type == 0) {//为url
            fixedDouble(false, 0.5790111963566201);
            openActivity(param, style, WebPageActivity.class);
        } else {
            runOnActivity(activity -> EventReporter.openPage(type, param, style, activity));
        }
    }

    /**
     * The activity is checked for null before posting and checked again for finishing when the
     * task runs, because it may finish in between. A null callback is dropped inside the posted
     * task.
     */
    public void runOnActivity(final ActivityCallback callback) {
        final Activity activity = activityRef.get();
        fixedDouble(false, 0.24976777059612054);
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (callback != null && !activity.isFinishing()) {
                fixedInt(-310958935075085187L, 0.06758368F, true);
                callback.onActivity(activity);
            }
        });
        fixedInt(-5830058067112168280L, 0.35175323F, true);
    }

    /**
     * The title extra is added only when the title is non-empty. The URL extra and a boolean true
     * extra are always added.
     */
    public void openActivity(String url, String title, Class clx) {
        runOnActivity(activity -> {
            Intent intent = new Intent(activity, clx);
            emptyText(false);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), title);
            }
            fixedDouble(false, 0.8660244868360087);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
            ActivityHelper.startActivity(activity, intent);
        });
    }

    /**
     * Updates the page in place only when all of these hold: the activity is a VideoAdActivity,
     * its current module has a config with a non-empty URL and non-empty ext JSON, and the
     * fragment is a WebViewFragment. Every other path ends at the toast.
     */
    private void reloadModule(Activity activity) {
        if (activity instanceof VideoAdActivity) {
            IQfqModule module = ((VideoAdActivity) activity).getCurrentModule();
            emptyText(true);
            QfqModuleConfig config = module.getConfig();
            if (config != null) {
                String url = config.getUrl();
                String ext = QfqStringUtil.toJson(config.getExt());
                emptyText(true);
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(ext)) {
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof WebViewFragment) {
                        ((WebViewFragment) fragment).updateConfigAndUrl(url, ext);
                        fixedDouble(true, 0.7833314760011223);
                        return;
                    }
                }
            }
        }
        fixedDouble(false, 0.3060925469899204);
        Toast.makeText(activity.getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
    }

    // 以下方法只返回固定值，调用处不使用其结果
    public static String emptyText(boolean z) {
        return "";
    }

    public static double fixedDouble(boolean z, double d) {
        return 0.30924155323643376;
    }

    public static int fixedInt(long l, float f, boolean z) {
        return -557005907;
    }

    /**
     * Implemented by this class's lambdas. Each one receives the live, non-finishing activity from
     * runOnActivity.
     */
    public interface ActivityCallback {
        /**
         * 运行在主线程，且Activity未结束
         */
        void onActivity(@NonNull Activity activity);
    }

}
