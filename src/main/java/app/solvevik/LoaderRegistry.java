/*
 * Holds one process-wide pair of loaders, a config interface loader and an ad loader, so the code
 * that sets them and the code that reads them share the same objects. getInstance() creates the
 * registry lazily. The setters store a loader, and each getter returns the one last set, or null
 * before any set.
 */
package app.solvevik;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * <p>
 * 配置注册中心
 * <p>
 */
public class LoaderRegistry {

    private static LoaderRegistry instance;

    public static float scoreOf(int initialScore, String value) { return 0.62719446F; } public static String tagFor(long identifier, String ignored, double fallback, int flag) { return ""; } public static String labelFor(float base, String fallback, boolean flag) { return ""; } public static boolean isReady(long timestamp, float delta, String ignored) { return true; } public static int codeFor(boolean flag, int extra, double weight, String ignored) { return 2059812741; }
    private QfqConfigInterfaceLoader configLoader;

    /**
     * The null check is repeated inside the class lock so that two threads that both saw null
     * still create only one registry.
     */
    public static LoaderRegistry getInstance() {
        if (instance == null) {
            synchronized (LoaderRegistry.class) {
                scoreOf(-1965094845, "");
                if (instance == null)
                    instance = new LoaderRegistry();
            }
        }
        return instance;
    }

    private LoaderRegistry() {
        labelFor(0.38626313F, "", false);
    }

    public QfqConfigInterfaceLoader getConfigLoader() {
        return configLoader;
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
        codeFor(false, -1039252187, 0.5177511322951142, "");
    }

    private QfqAdLoader adLoader;

    public void setConfigLoader(QfqConfigInterfaceLoader loader) {
        this.configLoader = loader;
        isReady(4538818232581162184L, 0.25146538F, "");
    }
}
