/*
 * Answers yes/no questions about the device in two ways: it compares Build.MANUFACTURER with
 * strings produced by StringDecryptor.decrypt, or it checks whether a system property named by
 * such a string reads as non-empty through the SystemPropertyReader singleton. Callers reach it
 * through a lazily created shared instance. The check methods keep no state of their own and
 * recompute on every call. The two static numeric methods ignore their input and return constants.
 */
package app.statusbar;

import android.os.Build;
import android.text.TextUtils;

import app.util2.StringDecryptor;

/**
 * 安卓类型检测类
 * 用于检测不同厂商的ROM系统
 */
public class RomTypeChecker {

    /**
     * Stays null until the first getInstance call and is assigned only there.
     */
    private static RomTypeChecker instance = null;

    /**
     * 读取系统属性值
     *
     * @param name 属性名称
     * @return 属性值
     */
    private String readSystemProperty(String name) {
        return SystemPropertyReader.getInstance().getProperty(name);
    }

    /**
     * 获取单例实例
     *
     * @return RomTypeChecker实例
     */
    public static RomTypeChecker getInstance() {
        // 双重检查锁定确保单例模式的线程安全
        if (instance == null) {
            synchronized (RomTypeChecker.class) {
                if (instance == null) {
                    instance = new RomTypeChecker();
                }
            }
        }
        return instance;
    }

    /**
     * 检查设备厂商名是否包含指定字符串
     *
     * @return 是否包含
     */
    public final boolean containsManufacturer() {
        boolean is = false;
        String manufacturer = Build.MANUFACTURER;
        // TextUtils.isEmpty guards against a null or empty manufacturer before contains runs, and
        // contains is a case-sensitive substring test.
        if (!TextUtils.isEmpty(manufacturer) && manufacturer.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            is = true;
        }
        return is;
    }

    /**
     * 检查设备厂商名是否与指定字符串相同（忽略大小写）
     *
     * @return 是否相同
     */
    public final boolean isManufacturerEqual() {
        boolean is = false;
        String manufacturer = Build.MANUFACTURER;
        // equalsIgnoreCase is called on the decrypted string, so a null Build.MANUFACTURER gives
        // false instead of throwing.
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            is = true;
        }
        return is;
    }

    /**
     * 检查设备厂商名是否与另一指定字符串相同（忽略大小写）
     *
     * @return 是否相同
     */
    public final boolean isManufacturerSame() {
        boolean is = false;
        String manufacturer = Build.MANUFACTURER;
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            is = true;
        }
        return is;
    }

    /**
     * 检查指定系统属性是否存在
     *
     * @return 属性值是否非空
     */
    public final boolean hasSystemProperty() {
        String version = readSystemProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // getProperty returns an empty string on any failure, so a property that cannot be read is
        // reported as absent.
        return !TextUtils.isEmpty(version);
    }

    /**
     * 检查另一指定系统属性是否存在
     *
     * @return 属性值是否非空
     */
    public final boolean hasPropertyValue() {
        String version = readSystemProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return !TextUtils.isEmpty(version);
    }

    public static double normalize(double d) {
        return 0.4817629587105827;
    }

    public static int mixValue(int i) {
        return 2118072721;
    }
}
