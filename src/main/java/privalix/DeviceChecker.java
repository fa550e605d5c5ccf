package privalix;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备信息：随统计事件上报的机型、品牌与系统版本
 * Device info reported with analytics events: model, brand and OS version.
 */
public final class DeviceChecker {

    private DeviceChecker() {
    }

    public static void fillDeviceInfo(Context context, JSONObject info) {
        try {
            info.put("device_model", Build.MODEL).put("device_brand", Build.BRAND)
                    .put("os_version", Build.VERSION.RELEASE).put("sdk_int", Build.VERSION.SDK_INT);
        } catch (JSONException ignored) {
        }
    }
}
