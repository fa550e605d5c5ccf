/*
 * androidx.startup calls create once per subclass. create records the initializer in a static list
 * and calls onPrivacyConfirm at once if privacy was agreed earlier. The static notify methods send
 * SDK-init success and privacy confirmation to every recorded initializer. They loop over a copy
 * taken under the lock, so an initializer can register while the callbacks run.
 */
package vch.qqf.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.sdk.base.splash.PrivacyActivity;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * 随应用启动创建的模块初始化器（androidx.startup）。
 * SDK 初始化成功、用户同意隐私协议时，每个已创建的初始化器都会收到通知（已同意过的，在创建时）。
 */
public abstract class QfqBaseInitializer<T> implements Initializer<T> {

    /**
     * Guarded by its own monitor. Nothing removes entries, so each created initializer receives
     * every later notification.
     */
    private static final List<QfqBaseInitializer<?>> sInitializers = new ArrayList<>();

    protected Context mContext;

    @NonNull
    @Override
    public T create(@NonNull Context context) {
        mContext = context;
        synchronized (sInitializers) {
            sInitializers.add(this);
        }
        // agreed at an earlier start: the privacy screen, the only one to notify, does not show again
        if (PrivacyActivity.isAgreed(context)) {
            onPrivacyConfirm();
        }
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    public abstract void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo);

    public void onPrivacyConfirm() {
    }

    private static List<QfqBaseInitializer<?>> snapshot() {
        synchronized (sInitializers) {
            return new ArrayList<>(sInitializers);
        }
    }

    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        // Stores the info before notifying, so handlers can read it back from QfqService.
        QfqService.getInstance().setSdkInfo(sdkInfo);
        for (QfqBaseInitializer<?> initializer : snapshot()) {
            initializer.onQfqSdkInitSuccess(sdkInfo);
        }
    }

    public static void notifyPrivacyConfirm() {
        for (QfqBaseInitializer<?> initializer : snapshot()) {
            initializer.onPrivacyConfirm();
        }
    }
}
