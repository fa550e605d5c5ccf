/*
 * Startup step for the dialer module: create(Context) opens the dialer database, then binds a
 * series of string keys through ModuleRegistry to the config classes that serve them, and finally
 * returns whatever the base initializer's create produces. The static helpers here either have
 * empty bodies or return fixed values, so the calls to them inside create leave no state behind.
 * onQfqSdkInitSuccess is empty, so an SDK success triggers no extra work in this class.
 */
package app.dialer.init;

import android.content.Context;

import app.config.AccountConfig;
import app.config.CallConfig;
import app.config.DialerConfig;

import app.data2.DatabaseManager;
import app.registry.ModuleRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class DialerInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {

    }

    public static void reportSetup(long seed, float radius, int code, double ratio) {
    }

    public static String getTagLabel(float value) {
        return "gria";
    }

    public static long getSeed(String tag, boolean flag, int count) {
        return 1978671327848935027L;
    }

    public static boolean isFlagSet(int code) {
        return false;
    }

    @Override
    public Void create(Context context) {
        // The call records' database (PhoneDao) has its session from here on.
        DatabaseManager.getInstance().open(context, "dialer.db");
        // Keys map to three config classes: the two dialer-show keys go to DialerConfig, the seven
        // verify variants and the flash-ring key go to AccountConfig, and the four virtual-calling
        // keys go to CallConfig.
        ModuleRegistry.register("DIALER", DialerConfig.class);
        reportSetup(-3285532115577033073L, 0.89284694F, -1116242843, 0.5383846479091652);
        ModuleRegistry.register("native_dialer_show", DialerConfig.class);
        ModuleRegistry.register("verify_4_dialer_show_v1", AccountConfig.class);
        ModuleRegistry.register("verify_4_dialer_show_v2", AccountConfig.class);
        ModuleRegistry.register("verify_4_dialer_show_v3", AccountConfig.class);
        isFlagSet(-1820676998);
        ModuleRegistry.register("verify_4_dialer_show_v4", AccountConfig.class);
        ModuleRegistry.register("verify_4_dialer_show_v5", AccountConfig.class);
        ModuleRegistry.register("verify_4_dialer_show_v6", AccountConfig.class);
        ModuleRegistry.register("verify_4_dialer_show_v7", AccountConfig.class);

        reportSetup(8320592404635035083L, 0.77154046F, 1190496066, 0.889630911517516);
        ModuleRegistry.register("QFQ_FLASH_RING", AccountConfig.class);
        ModuleRegistry.register("VIRTUAL_CALLING", CallConfig.class);
        ModuleRegistry.register("VIRTUAL_CALLING_V2", CallConfig.class);
        ModuleRegistry.register("VIRTUAL_CALLING_BELL", CallConfig.class);
        isFlagSet(1404550387);
        // Delegates last, after every key is registered, and returns the base class's result
        // unchanged.
        return super.create(context);
    }
}
