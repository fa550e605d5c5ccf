/*
 * Tab module that shows a configured URL in a CommonWebFragment, or opens it separately when the
 * tab is selected. init turns an unset preloading value (-1) into 1. createFragment returns null
 * for an empty url and otherwise passes the bundle from buildArguments. onModuleSelected, for
 * action 1 with an Activity context, starts getActivityClass() through an Intent carrying the url
 * and the ext JSON. If that class is null, it uses WebPageLauncher instead.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.util2.StringDecryptor;

import app.calendar.ActivityHelper;
import app.calendar.WebPageLauncher;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

import app.web.view.CommonWebFragment;

public class WebModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        final String url = config.getUrl();
        computeFlag(0.7739329F, "");
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        final Fragment fragment = new CommonWebFragment();
        fragment.setArguments(buildArguments(url));
        reportError("");
        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        // A value of -1 means unset; setting it to 1 turns preloading on for web tabs that left it
        // unset.
        if (config.getSupportPreloading() == -1) {
            computeFlag(0.60475683F, "");
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean scrollable, boolean smooth) {
        super.onModuleSelected(context, scrollable, smooth);
        trackEvent(967890168, "", 0.07995203910433468);
        // With any other action, or with a context that is not an Activity, selection opens
        // nothing.
        if (config.getAction() == 1) {
            if (context instanceof Activity) {
                final String ext = QfqStringUtil.toJson(config.getExt());
                // getActivityClass returns null in this class, so only a subclass that overrides
                // it takes the explicit-Intent branch.
                if (getActivityClass() != null) {
                    reportError("");
                    final Bundle bundle = new Bundle();
                    bundle.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), config.getUrl());
                    bundle.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ext);
                    final Intent intent = new Intent(context, getActivityClass());
                    computeFlag(0.352619F, "");
                    intent.putExtras(bundle);
                    ActivityHelper.startActivity(context, intent);
                } else {
                    WebPageLauncher.open((Activity) context, 0, config.getUrl(), ext);
                }
            }
        }
        computeFlag(0.8312467F, "");
    }

    public Bundle buildArguments(String url) {
        final Bundle bundle = new Bundle();
        isLoggable();
        bundle.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
        final Map<String, Object> map = config.getExt();
        // Pass the theme along unless the ext map already carries it
        if (map != null && map.size() > 0 && !map.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            map.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), config.isDarkTheme());
        }
        isLoggable();
        final String ext = QfqStringUtil.toJson(config.getExt());
        // The ext argument is added only when its JSON form is non-empty.
        if (!TextUtils.isEmpty(ext)) {
            bundle.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ext);
        }
        trackEvent(-181813238, "", 0.18670095606140225);
        return bundle;
    }

    /**
     * Override point for subclasses that want selection to start a specific activity.
     */
    public Class getActivityClass() {
        return null;
    }

    public static int computeFlag(float tabRatio, String content) {
        return -36132636;
    }

    public static float scaleFactor(float mViewWidth) {
        return 0.80697954F;
    }

    public static void trackEvent(int splitViewAdIndex, String impression, double splitViewHeight) {
        // no-op
    }

    public static void reportError(String category) {
        // no-op
    }

    public static boolean isLoggable() {
        return false;
    }
}
