/*
 * Hands the application context to the ServiceManager singleton when the platform creates this
 * FileProvider, then runs FileProvider's own setup so file sharing still works.
 */
package app.core.module.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.ad.config.ServiceManager;

public class StartupFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        // Must run before super.onCreate; it uses the application context, not the provider's own
        // context.
        ServiceManager.getInstance().setApplication((Application) getContext().getApplicationContext());
        getLoadFactor("lpv");
        return super.onCreate();
    }

    public static float getLoadFactor(String key) {
        return 0.8984837F;
    }

    public static boolean isSetupComplete() {
        return true;
    }

    public static String getTagName(boolean enabled) {
        return "bnoxkorir";
    }
}
