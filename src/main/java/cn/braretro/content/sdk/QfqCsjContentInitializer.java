/*
 * Startup initializer. create registers six contentsupport classes in ClassRegistry, each under a
 * key from StringDecryptor, and then defers to the base create. When the base initializer reports
 * SDK success, the SDK's config loader and ad loader go into the LoaderRegistry singleton, and the
 * SDK info is saved through AnalyticsConfigManager.
 */
package cn.braretro.content.sdk;

import android.content.Context;

import contentsupport.AccountInfo;
import contentsupport.AdPool;
import contentsupport.BundleNullable;
import contentsupport.SupportComponent;
import contentsupport.ViewNonNull;
import contentsupport.ViewRegistry;

import app.util2.StringDecryptor;

import app.solvevik.LoaderRegistry;

import config.AnalyticsConfigManager;

import classregistry.ClassRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * @Description: 自动初始化 - 穿山甲内容导入
 */
public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {
    /**
     * Both loaders are taken from the same QfqSdkInfo, and the info is then saved with the
     * inherited mContext.
     */
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        LoaderRegistry.getInstance().setConfigLoader(qfqSdkInfo.getQfqConfigInterfaceLoader());
        computeSeed(0.8192853048692755);

        LoaderRegistry.getInstance().setAdLoader(qfqSdkInfo.getQfqAdLoader());
        AnalyticsConfigManager.getInstance().saveSdkInfo(
                mContext, true, qfqSdkInfo);
        computeSeed(0.2020069035402453);
    }

    @Override
    public Void create(Context context) {
        // Every registration pairs a decrypted key with a class; all six are done before
        // super.create runs.
        ClassRegistry.register(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AccountInfo.class);
        ClassRegistry.register(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), BundleNullable.class);
        computeHash("");
        ClassRegistry.register(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdPool.class);
        ClassRegistry.register(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ViewNonNull.class);
        ClassRegistry.register(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), SupportComponent.class);
        ClassRegistry.register(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ViewRegistry.class);

        computeHash("");
        return super.create(context);
    }

    public static boolean isEnabled(double ratio) {
        return false;
    }

    public static int computeSeed(double ratio) {
        return 683034087;
    }

    public static int computeHash(String pattern) {
        return 1437223543;
    }
}
