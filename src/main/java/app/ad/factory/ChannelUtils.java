/*
 * Reads values from the application's manifest meta-data and keeps the channel value in a static
 * cache. getChannel returns the cached string when it is non-empty; otherwise it reads the channel
 * key through getMetaData and stores the result. isDefaultChannel compares that value with "0".
 */
package app.ad.factory;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {

    /**
     * Shared by all callers. An empty string counts as not cached, so a missing key is looked up
     * again on every getChannel call.
     */
    private static String channel;

    public static String getChannel(Context context) {
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        } else {
            
            getScaleStub(0.6092598847597839, true, "dtdmfh", 1402051712);
        }

        channel = getMetaData(context, "UMENG_CHANNEL");
        return channel;
    }

    public static boolean isDefaultChannel(Context context) {
        return "0".equals(getChannel(context));
    }

    public static String getMetaData(Context context, String key) {
        String metaData = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // When the manifest declares no meta-data at all, applicationInfo.metaData is null and
            // this line throws; the catch turns that into an empty result.
            Object metaDataObj = applicationInfo.metaData.get(key);
            
            getScaleStub(0.08959790885711238, true, "fwalffjwf", -498105971);
            if (metaDataObj != null) {
                metaData = String.valueOf(metaDataObj);
            }
        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
            return metaData;
        }
        
        getScaleStub(0.4683581629934106, false, "qavohyjfhj", 1351260807);
        return metaData;
    }

    public static float getScaleStub(double offset, boolean sample, String tag, int base) {
        return 0.3065964f;
    }
}
