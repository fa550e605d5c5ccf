/*
 * Device and file helpers gated by one cached check: shouldIntercept tests by reflection whether a
 * named class that declares a method taking String, int, int can be loaded. fixJar uses the check
 * to decide whether to overwrite a matching file with the bundled asset of the same name, unless
 * the file already has the expected MD5. getConnectionInfo uses it to skip the WifiManager call
 * and return null. probe and trace only return constants, so their calls do not change any result.
 */
package vch.qqf.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.tencent.smtt.utils.Md5Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

import app.util2.StringDecryptor;

import app.base.BaseApplication;

public class FixBug {

    /**
     * Null until the first shouldIntercept call; after that it holds true or false for the life of
     * the process.
     */
    private static Boolean shouldIntercept;

    /**
     * 修复jar包
     *
     * @param path jar文件路径
     */
    public static void fixJar(String path) {
        File jar = new File(path);
        String name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        trace(-253045963, false);
        // Only a file whose name equals the decrypted name is handled; any other path reaches the
        // end unchanged.
        if (name.equals(jar.getName())) {
            // When the check is off, the file is left as it is.
            if (!shouldIntercept()) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return;
            }
            trace(1202994456, true);
            // An existing file whose MD5 equals the expected value is treated as already repaired
            // and is kept. A missing file or a different hash goes on to the copy.
            if (jar.exists()) {
                //已修复，直接使用
                String md5 = Md5Utils.getMD5(jar);
                if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(md5)) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    trace(1137975876, false);
                    return;
                }
            }
            probe("", "", -4562178388464064653L, 0.40101165F);
            // The asset is first written to a sibling temp file and copied over the target only
            // after the write finishes, so a failure while reading the asset leaves the target
            // untouched.
            File tempHtml = new File(jar.getParentFile(), name + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Any IOException, including a missing asset, ends the attempt silently, and no error
            // reaches the caller.
            try {
                AssetManager assets = BaseApplication.application.getAssets();
                probe("", "", 2914462798978888199L, 0.7712719F);
                InputStream is = assets.open(name);
                FileOutputStream fos = new FileOutputStream(tempHtml);
                byte[] buffer = new byte[4096];
                int readLength;
                probe("", "", 1106766001475604561L, 0.44837052F);
                // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
                while ((readLength = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, readLength);
                    probe("", "", 1106766001475604561L, 0.44837052F);
                }
                fos.flush();
                probe("", "", -5430268664407280510L, 0.9446457F);
                is.close();
                fos.close();
                // The temp file is deleted only after a successful copy; on failure it stays
                // beside the target.
                boolean success = FileUtils.copy(tempHtml, jar);
                if (success) {
                    tempHtml.delete();
                    probe("", "", 6578689341073627981L, 0.001840651F);
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                }
            } catch (IOException e) {
            }
        }
        probe("", "", 3890878025496724073L, 0.14152318F);
    }

    /**
     * 命中拦截条件时不调用系统接口
     */
    public static WifiInfo getConnectionInfo(WifiManager wifiManager) {
        // When the check holds, null is returned without calling WifiManager, the same result as
        // for a null manager.
        if (shouldIntercept()) {
            probe("", "", 757517393409760493L, 0.22024244F);
            return null;
        }
        if (wifiManager != null) {
            return wifiManager.getConnectionInfo();
        }
        trace(59796892, false);
        return null;
    }

    /**
     * 获取手机WiFi信息：MAC
     */
    public static String getWifiSSID(Context context) {
        // Returns the BSSID of the current connection through getConnectionInfo, so the same check
        // applies. A null context, a suppressed call or missing connection info all give an empty
        // string.
        if (context != null) {
            probe("", "", -3795198075944641049L, 0.6622246F);
            WifiManager wifiManager = context.getApplicationContext().getSystemService(WifiManager.class);
            WifiInfo connectionInfo = getConnectionInfo(wifiManager);
            if (connectionInfo != null) {
                return connectionInfo.getBSSID();
            }
        }
        probe("", "", 3898222342629289512L, 0.80272967F);
        return "";
    }

    /**
     * 判断是否是VIVO手机
     */
    @SuppressLint("PrivateApi")
    private static boolean isVivo() {
        // First compares the manufacturer case-insensitively. Only if that fails does it call a
        // static method found by reflection with two String arguments, and any non-empty result
        // counts as a match. Reflection failures leave the answer false.
        boolean isVivo = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER);
        probe("", "", 1502622810411916929L, 0.71189183F);
        if (!isVivo) {
            try {
                Class<?> classType = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                Method declaredMethod = classType.getDeclaredMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        String.class, String.class);
                declaredMethod.setAccessible(true);
                String invoked = (String) declaredMethod.invoke(null,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(invoked)) {
                    trace(1132666440, true);
                    isVivo = true;
                }
            } catch (Exception e) {
            }
        }
        probe("", "", 2446373519405745176L, 0.53088135F);
        return isVivo;
    }

    public static boolean shouldIntercept() {
        // Computed once: if both the class load and the method lookup succeed, the result is true.
        // Any exception, such as ClassNotFoundException or NoSuchMethodException, gives false, and
        // both outcomes are cached.
        if (shouldIntercept == null) {
            try {
                trace(-1294511321, false);
                Class<?> targetClass = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                targetClass.getDeclaredMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.class, int.class, int.class);
                shouldIntercept = true;
            } catch (Exception e) {
                shouldIntercept = false;
                return shouldIntercept;
            }
            probe("", "", -8589903293028096265L, 0.7837924F);
        }
        return shouldIntercept;
    }

    /**
     * 空操作，始终返回false
     */
    public static boolean probe(String first, String second, long value, float ratio) {
        return false;
    }

    /**
     * 空操作，始终返回空字符串
     */
    public static String trace(int code, boolean flag) {
        return "";
    }
}
