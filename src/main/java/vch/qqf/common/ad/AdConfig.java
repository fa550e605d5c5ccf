/*
 * Holds the parameters of one ad request: the hosting activity, an optional container view, two
 * slot codes, the ad type, flags for orientation, caching, backup and video kind, and the texts of
 * a confirmation dialog. It exposes getters only, and ad loaders such as QfqAdLoader's AdConfig
 * methods read it, with isInvalid letting a caller drop a request before any loading starts.
 */
package vch.qqf.common.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

/**
 * 一次广告请求的参数
 */
public class AdConfig {

    private Activity activity;
    private ViewGroup container;
    private String adCode;
    /**
     * A second slot code next to adCode; isInvalid looks only at adCode.
     */
    private String adCode2;
    private int adType;
    /**
     * Starts as true, so a request is vertical unless something changes it.
     */
    private boolean vertical = true;
    private boolean autoCache;
    private boolean autoBackup;
    private boolean loadMixVideo;
    private boolean loadFullScreenVideo;
    /** 1：preDesc/number/unit 的弹窗，其它：text1/text2 的弹窗 */
    private int dialogType;
    private String preDesc;
    private int number;
    private String unit;
    private String text1;
    private String text2;

    /**
     * 页面已关闭或没有广告位时无效
     */
    public boolean isInvalid() {
        // The null check runs first, so isFinishing and isDestroyed are never called on null; a
        // live activity with adCode "" or null still counts as invalid.
        return activity == null || activity.isFinishing() || activity.isDestroyed() || TextUtils.isEmpty(adCode);
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAdCode2() {
        return adCode2;
    }

    public int getAdType() {
        return adType;
    }

    public boolean isVertical() {
        return vertical;
    }

    public boolean isAutoCache() {
        return autoCache;
    }

    public boolean isAutoBackup() {
        return autoBackup;
    }

    public boolean isLoadMixVideo() {
        return loadMixVideo;
    }

    public boolean isLoadFullScreenVideo() {
        return loadFullScreenVideo;
    }

    public int getDialogType() {
        return dialogType;
    }

    public String getPreDesc() {
        return preDesc;
    }

    public int getNumber() {
        return number;
    }

    public String getUnit() {
        return unit;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }
}
