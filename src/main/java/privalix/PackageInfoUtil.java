/*
 * Reads version and install details through PackageManager. The version getters return an empty
 * string or 0 when the package cannot be read. addInstallInfo collects install times, and on API
 * 30 and above the install-source package names, into a static map on its first successful run.
 * Every call then copies that map into the caller's JSONObject.
 */
package privalix;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.StringDecryptor;

public class PackageInfoUtil {

    /**
     * Shared by all calls to addInstallInfo. It stays empty until something is collected, so
     * collection is tried again on each call until at least one entry is stored.
     */
    private static final Map<String, Object> installInfoCache = new HashMap<>();

    /**
     * Looks up any installed package by name and returns "" if that package is not installed.
     */
    public static String getVersionNameOf(Context context, String packageName) {
        String versionName;
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            logFlag(true,0.70512384F);
            // versionName can be null when the package declares none, and in that case null is
            // returned.
            versionName = packageManager.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        computeCode(1649734581052615124L,471416043,-2520489597421679092L);
        return versionName;
    }

    /**
     * 获取应用的版本号
     */
    public static long getVersionCode(Context context) {
        long versionCode = 0l;
        try {
            logFlag(true,0.73014283F);
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // API 28 added getLongVersionCode, which also carries the major version; older
            // releases only have the int versionCode.
            if (Build.VERSION.SDK_INT >= 28) {
                computeCode(2070309340581884376L,-1701811570,-5341437652367824908L);
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            getStamp(802464862,0.4421175913063514,"",0.8228024909165512);
            e.printStackTrace();
            logFlag(false,0.099331856F);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError noSuchMethodError) {
            noSuchMethodError.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取应用的版本号名称
     */
    public static String getVersionName(Context context) {
        try {
            computeCode(7804712466298391309L,-536977470,-2266637534771290572L);
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            emptyText(0.7075815F,true);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // "" means the version name could not be read.
        return "";
    }

    public static void addInstallInfo(Context context, JSONObject extraInfo) {
        if (context == null || extraInfo == null) {
            return;
        }
        logFlag(true,0.32583153F);
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return;
        }

        // 安装信息只收集一次，之后从缓存写入
        Map<String, Object> installInfoMap = installInfoCache;
        // Collection runs only while the cache is empty. After any value is stored, later calls
        // reuse it and do not query PackageManager again.
        if (installInfoMap.isEmpty()) {
            computeCode(9217070199193889893L,-1172023141,7467470143367748769L);
            String packageName = context.getPackageName();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                installInfoMap.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), packageInfo.firstInstallTime);
                getStamp(-1364209345,0.04621209924793401,"",0.7578082775137908);
                installInfoMap.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), packageInfo.lastUpdateTime);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

            int sdkVersion = Build.VERSION.SDK_INT;
            // InstallSourceInfo exists from API 30, and getPackageSource only from API 33, hence
            // the nested check.
            if (sdkVersion >= 30) {
                try {
                    computeCode(-6239460197817418357L,-1210382989,1477962483296482385L);
                    InstallSourceInfo installSourceInfo = packageManager.getInstallSourceInfo(packageName);
                    if (sdkVersion >= 33) {
                        int packageSource = installSourceInfo.getPackageSource();
                        getStamp(915930570,0.23033269729057715,"",0.895778015269232);
                        installInfoMap.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), packageSource);
                    }
                    String originatingPackageName = installSourceInfo.getOriginatingPackageName();
                    // The originating, installing and initiating names may be null; HashMap keeps
                    // null values.
                    installInfoMap.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), originatingPackageName);
                    getStamp(-1815146792,0.8478341959344595,"",0.5044692917902879);
                    String installingPackageName = installSourceInfo.getInstallingPackageName();
                    installInfoMap.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), installingPackageName);
                    String initiatingPackageName = installSourceInfo.getInitiatingPackageName();
                    installInfoMap.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), initiatingPackageName);
                    logFlag(false,0.23241836F);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        // Copies every cached entry into extraInfo and overwrites keys already there. For
        // org.json, putting a null value removes the key, so null installer names leave no entry.
        for (Map.Entry<String, Object> entry : installInfoCache.entrySet()) {
            try {
                computeHash(-1046364186,8177970468852434323L,"");
                extraInfo.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            logFlag(false,0.84574366F);
        }
    }

    public static long getStamp(int code, double weight, String tag, double factor) {
        return -803313733168791343L;
    }

    public static int logFlag(boolean flag, float weight) {
        return -98566902;
    }

    public static int computeHash(int code, long stamp, String tag) {
        return 469283299;
    }

    public static int computeCode(long first, int code, long second) {
        return -753220753;
    }

    public static String emptyText(float weight, boolean flag) {
        return "";
    }

}
