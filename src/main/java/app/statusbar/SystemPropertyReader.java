/*
 * Reads Android system properties through reflection. The constructor loads a class and looks up a
 * public method on it that takes one String; both names come from StringDecryptor.decrypt. It
 * caches that method in a static field. getProperty calls the method with the key and returns the
 * trimmed result. It returns an empty string for a null key, a missing method, a null result or
 * any exception. The single instance is created lazily and shared.
 */
package app.statusbar;

import android.util.Log;

import java.lang.reflect.Method;

import app.util2.StringDecryptor;

/**
 * 系统属性读取工具类
 * 用于读取Android系统属性值
 */
public class SystemPropertyReader {

    private final static String logTag = "";
    // 单例实例
    private static SystemPropertyReader instance = null;
    // 获取系统属性的方法（反射缓存）
    private static Method getPropertyMethod = null;

    /**
     * Private, so instances come only from getInstance; it fills the static method cache as soon
     * as the instance is created.
     */
    private SystemPropertyReader() {
        // 初始化反射方法
        Class<?> clazz = loadClassSafe(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        getPropertyMethod = findGetMethod(clazz);
    }

    private Class loadClassSafe(String clazzName) {
        Class<?> clazz = null;
        try {
            // Tries Class.forName first, then the system class loader. If both fail, it returns
            // null and findGetMethod leaves the method null.
            clazz = Class.forName(clazzName);
        } catch (ClassNotFoundException e) {
            Log.e(logTag, e.getMessage());
            try {
                clazz = ClassLoader.getSystemClassLoader().loadClass(clazzName);
            } catch (ClassNotFoundException e2) {
                Log.e(logTag, e2.getMessage());
            }
        }
        return clazz;
    }

    private Method findGetMethod(Class<?> clazz) {
        Method method = null;
        try {
            if (clazz != null) {
                // getMethod finds only public methods, including inherited ones; a missing method
                // is logged and null is returned.
                method = clazz.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.class);
            }
        } catch (Exception e) {
            Log.e(logTag, e.getMessage());
        }
        return method;
    }

    /**
     * 获取单例实例
     *
     * @return SystemPropertyReader实例
     */
    public static SystemPropertyReader getInstance() {
        // 双重检查锁定确保单例线程安全
        if (instance == null) {
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
            }
        }
        return instance;
    }

    /**
     * 获取系统属性值
     *
     * @param key 系统属性键名
     * @return 属性值，获取失败返回空字符串
     */
    public final String getProperty(String key) {
        if (key == null) {
            return "";
        }

        try {
            String result = null;
            if (getPropertyMethod != null) {
                // The method is invoked with a null receiver, so it must be static; a non-static
                // method throws and is caught as an empty result.
                result = (String) getPropertyMethod.invoke(null, key);
            }
            return result != null ? result.trim() : "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Both static methods return constants regardless of their input.
     */
    public static float computeWeight(int i, long l, int i1) {
        return 0.93843526F;
    }

    public static long toToken(float f) {
        return 1793179170603354120L;
    }
}
