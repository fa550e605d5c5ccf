/*
 * Holds constant adapter metadata: version, debug flag, adapter name and build channel, alongside
 * static methods that ignore their arguments and return fixed values.
 */
package app.ks.adapter;

/**
 * 适配器配置信息类
 */
public final class AdapterConfig {
    /**
     * Returns the same constant for every input; none of the arguments are read.
     */
    public static float getScaleFactor(int width, float height, String package_, int versionCode) { return 0.44957125F; }

    public static double getRate(int value) { return 0.5026207179095087d; }

    public static double getWeight() { return 0.6752797700905149d; }

    public static double getOffset(boolean nightMode, double deviceDensity) { return 0.5216604733010402d; }

    public static String getLabel(int seed, boolean flag, long timestamp) { return "gxmcuvsst"; }

    /** 版本号 */
    public static final String adapterVersion = "2.0.0";

    /** 是否开启调试模式 */
    public static final boolean debug = false;

    /** 适配器名称 */
    public static final String adapterName = "com.example.ks_adapter";

    /** 构建类型 */
    public final static String buildChannel = "release";
}
