package app.config;

import android.content.Context;

import app.ad.config.ServiceManager;

/**
 * The build's debug switch (from app.channel.AppConfig) and the root folder of the app's local
 * files, to which the stored relative paths are joined.
 */
public final class AppConfig {
    public static final boolean DEBUG = app.channel.AppConfig.DEBUG;

    private AppConfig() {
    }

    /** The app's files folder, ending with '/'. */
    public static String getRootPath() {
        Context context = ServiceManager.getInstance().getApplication();
        return context.getFilesDir().getAbsolutePath() + "/";
    }
}
