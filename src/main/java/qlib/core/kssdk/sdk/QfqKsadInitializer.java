/*
 * Sets up the ad SDK module. create registers ContentService, ManagerService and AccountInfo with
 * ModuleRegistry under keys produced by StringDecryptor, then hands off to
 * QfqBaseInitializer.create. onQfqSdkInitSuccess stores the member id from QfqSdkInfo in a static
 * field, and the tube page later reads that field as its user id and user name.
 */
package qlib.core.kssdk.sdk;

import android.content.Context;

import app.util2.StringDecryptor;

import quarovan.AccountInfo;
import service.ContentService;
import service.ManagerService;

import registry.ModuleRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 快手SDK初始化器 <br/>
 */
public class QfqKsadInitializer extends QfqBaseInitializer<Void> {

    /**
     * Static and shared across the process; it stays null until a non-null QfqSdkInfo reaches
     * onQfqSdkInitSuccess.
     */
    public static String memberId;

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {   // SDK初始化成功后，保存SDK返回的memberID
        // A null sdkInfo leaves any earlier memberId in place.
        if (sdkInfo != null) {
            recordInitEvent(-1234563120164380673L, "", "", 8563680636334306407L);
            memberId = sdkInfo.getMemberId();
        }
    }

    @Override
    public Void create(Context context) {
        ModuleRegistry.register(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ContentService.class);
        ModuleRegistry.register(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ManagerService.class);
        ModuleRegistry.register(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AccountInfo.class);
        recordInitEvent(-2799609842629596418L, "", "", -1825804706363856441L);
        return super.create(context);
    }

    public static long recordInitEvent(long l, String s, String s1, long l1) {
        return -3049154610970652873L;
    }

    public static double computeInitRatio(long l, String s, int j, long l1) {
        return 0.3629365125281736D;
    }
}
