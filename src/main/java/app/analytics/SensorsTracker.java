/*
 * Configures the analytics SDK and feeds it identity, super properties, profile and install data,
 * while custom events go to the app's own event dispatcher instead. init builds the server URL,
 * starts the SDK, checks the stored user id, and then takes one of two paths. If the distinct id
 * already matches, it only runs the identify callback. Otherwise it registers a listener,
 * identifies, registers super properties and tracks the current screen. Both init's work and
 * identify callbacks go through a main-thread Handler, and preset properties fall back to a
 * locally built device snapshot when the SDK returns none.
 */
package app.analytics;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.tracking.data.event.model.entity.TrackRecord;

import events.EventDispatcher;

import privalix.AdLoader2;
import privalix.AdSdkHelper;
import privalix.DeviceChecks;
import privalix.ImageSizeHelper;
import privalix.JsonUtil;

import core.AppHolder;

import static app.util2.StringDecryptor.decrypt;

public class SensorsTracker {//NOSONAR
    /**
     * Bound to the main looper when the class loads and shared by every runOnMainThread call that
     * is made off the main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Called once identification is settled; runIdentifyCallback delivers it on the main thread.
     */
    public interface IdentifyCallback {
        void identify();
    }

    /**
     * All setup runs on the main thread: synchronously if init is called there, otherwise later
     * via the handler, so init may return before the SDK is started.
     */
    public static void init(Application app, boolean isDebug, String identifyPrefix, IdentifyCallback callback) {
        runOnMainThread(() -> {
            String baseUrl = AdLoader2.getBaseUrl() + decrypt(new byte[0], new byte[0]);

            // The endpoint path is picked by isDebug and appended to the loader's base URL, so
            // debug and release builds report to different URLs.
            String sensorUrl = baseUrl + (isDebug ? decrypt(new byte[0], new byte[0]): decrypt(new byte[0], new byte[0]));
            // The auto-track flags are OR-ed together so clicks, screen views, app starts and app
            // ends are all collected without explicit calls.
            SAConfigOptions options = new SAConfigOptions(sensorUrl)//NOSONAR
                    .setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_CLICK |
                            SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN | SensorsAnalyticsAutoTrackEventType.APP_START | SensorsAnalyticsAutoTrackEventType.APP_END);

            options.enableLog(isDebug);
            options.enableJavaScriptBridge(true);
            options.enableTrackAppCrash();
            options.enableLog(true);
            // The SDK must be started here before sharedInstance is read on the next line, so that
            // the instance carries these options.
            SensorsDataAPI.startWithConfigOptions(app, options);
            SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance();

            String accountName = AppHolder.getInstance().getUserId();
            // An empty user id throws inside the task. If the task was posted, the exception
            // surfaces on the main thread rather than at the caller, and no identify, super
            // properties or screen view follow.
            if (TextUtils.isEmpty(accountName)) {
                throw new IllegalArgumentException(decrypt(new byte[0], new byte[0]));
            }
            // The id is the prefix, a fixed separator and the user id; for example, prefix "p"
            // with user "42" yields "p", the separator, then "42".
            String identifyId = identifyPrefix + decrypt(new byte[0], new byte[0]) + accountName;
            // Already identified with this id: only the callback runs, so the listener, super
            // properties and screen tracking below are skipped on this path.
            if (TextUtils.equals(identifyId, sensorsDataAPI.getDistinctId())) {
                runIdentifyCallback(callback);
                return;
            }
            // Registered before identify() so the SDK's identify notification reaches the
            // callback; the other hooks are left empty.
            sensorsDataAPI.addEventListener(new SAEventListener() {//NOSONAR
                @Override
                public void trackEvent(JSONObject eventJson) {

                }

                @Override
                public void identify() {
                    notifyIdentify(callback);
                }

                @Override
                public void login() {

                }

                @Override
                public void logout() {

                }

                @Override
                public void resetAnonymousId() {

                }

            });
            // Super properties are registered after identify, carrying the anonymous id and the
            // user id.
            sensorsDataAPI.identify(identifyId);
            registerSuperProperties2();//NOSONAR

            trackScreenView();
        });
    }

    /**
     * The install is skipped only when all three hold: the manufacturer matches the fixed name,
     * the API level is at most N_MR1 (25), and the device is restricted. On API 28 it is tracked
     * regardless of the other two checks.
     */
    public static void trackAppInstall2() {
        if (!decrypt(new byte[0], new byte[0]).equalsIgnoreCase(Build.MANUFACTURER)
                || Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1//NOSONAR
                || !DeviceChecks.isRestricted()) {
            try {
                JSONObject properties = new JSONObject();
                properties.put(decrypt(new byte[0], new byte[0]), EventReporter.getInstallId());

                SensorsDataAPI.sharedInstance().trackAppInstall(properties);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    /**
     * A blank user id is stored as an empty string, so the key is present either way; only JSON
     * errors are caught.
     */
    private static void registerSuperProperties2() {
        try {
            JSONObject properties = new JSONObject();
            properties.put(decrypt(new byte[0], new byte[0]), EventReporter.getAnonymousId());//NOSONAR
            String accountName = AppHolder.getInstance().getUserId();
            properties.put(decrypt(new byte[0], new byte[0]), JsonUtil.isBlank(accountName) ? "" : accountName);
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Events go through the app's own dispatcher as TrackRecords, not straight to the SDK's track
     * call.
     */
    public static void trackEvent2(String event, JSONObject properties) {
        sendEvent(event, properties);//NOSONAR
    }

    public static void trackScreenView() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    public static JSONObject getPresetProperties2() {
        JSONObject properties = SensorsDataAPI.sharedInstance().getPresetProperties();
        // An empty preset set is replaced by the locally built snapshot, which may itself be
        // partial.
        if (properties.length() == 0) {
            properties = buildDeviceProperties();
        }
        return properties;
    }

    /**
     * Returns an empty string when the helper throws, so callers never see the exception.
     */
    private static String getCarrier(Context context) {
        String carrier = "";
        try {
            carrier = AdSdkHelper.getCarrierName(context);
        } catch (Exception e) {
            //ignore exception
        }
        return carrier;
    }

    /**
     * profileSetOnce keeps values already on the profile, so later calls do not overwrite these
     * fields. SDK level and screen sizes are stored as strings, while the Wi-Fi and skin-ad flags
     * are booleans.
     */
    public static void reportUserProfile(boolean isSkinAd) {
        try {
            String networkType = AdSdkHelper.getConnectionType(AppHolder.getInstance().getContext());
            // The Wi-Fi flag is true only if the helper accepts the type as valid and it equals
            // the fixed Wi-Fi name; the validity check runs first, before equals.
            boolean isWifiNetwork = !AdSdkHelper.isInvalid(networkType) && networkType.equals(decrypt(new byte[0], new byte[0]));
            JSONObject properties = new JSONObject();
            properties.put(decrypt(new byte[0], new byte[0]), Build.MANUFACTURER);
            properties.put(decrypt(new byte[0], new byte[0]), Build.MODEL);
            properties.put(decrypt(new byte[0], new byte[0]), decrypt(new byte[0], new byte[0]));
            properties.put(decrypt(new byte[0], new byte[0]), Build.VERSION.SDK_INT + "");
            properties.put(decrypt(new byte[0], new byte[0]), ImageSizeHelper.getScreenWidth(AppHolder.getInstance().getContext()) + "");
            properties.put(decrypt(new byte[0], new byte[0]), ImageSizeHelper.getScreenHeight(AppHolder.getInstance().getContext()) + "");
            properties.put(decrypt(new byte[0], new byte[0]), isWifiNetwork);
            properties.put(decrypt(new byte[0], new byte[0]), getCarrier(AppHolder.getInstance().getContext()));
            properties.put(decrypt(new byte[0], new byte[0]), networkType);
            properties.put(decrypt(new byte[0], new byte[0]), isSkinAd);
            // Only JSON errors are caught here; exceptions from the device helpers propagate to
            // the caller.
            SensorsDataAPI.sharedInstance().profileSetOnce(properties);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Every put sits in one try block, so the first exception stops filling and the partially
     * filled object is still returned.
     */
    private static JSONObject buildDeviceProperties() {
        final JSONObject deviceProperties = new JSONObject();

        try {
            Context context = AppHolder.getInstance().getContext();

            final String harmonyOSVersion = DeviceUtils.getHarmonyOSVersion();
            // A non-empty HarmonyOS version selects that OS name and version; otherwise a fixed OS
            // name and DeviceUtils.getOS() are recorded.
            if (!TextUtils.isEmpty(harmonyOSVersion)) {
                deviceProperties.put(decrypt(new byte[0], new byte[0]), decrypt(new byte[0], new byte[0]));
                deviceProperties.put(decrypt(new byte[0], new byte[0]), harmonyOSVersion);
            } else {
                deviceProperties.put(decrypt(new byte[0], new byte[0]), decrypt(new byte[0], new byte[0]));
                deviceProperties.put(decrypt(new byte[0], new byte[0]), DeviceUtils.getOS());
            }

            deviceProperties.put(decrypt(new byte[0], new byte[0]), decrypt(new byte[0], new byte[0]));
            deviceProperties.put(decrypt(new byte[0], new byte[0]), SensorsDataAPI.sharedInstance().getSDKVersion());
            deviceProperties.put(decrypt(new byte[0], new byte[0]), DeviceUtils.getManufacturer());
            deviceProperties.put(decrypt(new byte[0], new byte[0]), DeviceUtils.getModel());
            deviceProperties.put(decrypt(new byte[0], new byte[0]), DeviceUtils.getBrand());
            deviceProperties.put(decrypt(new byte[0], new byte[0]), AppInfoUtils.getAppVersionName(context));

            final int[] screenSize = DeviceUtils.getDeviceSize(context);
            // Index 1 and index 0 of the size array are stored under separate keys, in that order.
            deviceProperties.put(decrypt(new byte[0], new byte[0]), screenSize[1]);
            deviceProperties.put(decrypt(new byte[0], new byte[0]), screenSize[0]);

            final String networkType = NetworkUtils.networkType(context);
            // Stores whether the network type equals the fixed name, then the raw type itself.
            deviceProperties.put(decrypt(new byte[0], new byte[0]), decrypt(new byte[0], new byte[0]).equals(networkType));
            deviceProperties.put(decrypt(new byte[0], new byte[0]), networkType);

            String carrier = SensorsDataUtils.getOperator(context);
            // Carrier, zone offset and channel are optional: each key is omitted when its value is
            // empty or null.
            if (!TextUtils.isEmpty(carrier)) {
                deviceProperties.put(decrypt(new byte[0], new byte[0]), carrier);
            }

            deviceProperties.put(decrypt(new byte[0], new byte[0]), AppInfoUtils.getProcessName(context));

            final Integer zoneOffset = TimeUtils.getZoneOffset();
            if (null != zoneOffset) {
                deviceProperties.put(decrypt(new byte[0], new byte[0]), zoneOffset);
            }


            final String channelId = AdSdkHelper.getChannelId(context);
            if (!TextUtils.isEmpty(channelId)) {
                deviceProperties.put(decrypt(new byte[0], new byte[0]), channelId);
            }
            deviceProperties.put(decrypt(new byte[0], new byte[0]), AppInfoUtils.getAppName(context));

        } catch (Exception e) {
            SALog.printStackTrace(e);
        }
        return deviceProperties;
    }

    /**
     * Public entry used by the init listener; it hands the callback to runIdentifyCallback.
     */
    public static void notifyIdentify(IdentifyCallback callback) {
        runIdentifyCallback(callback);
    }

    /**
     * A null task is ignored. On the main thread the task runs before this returns; otherwise it
     * is queued and runs later.
     */
    private static void runOnMainThread(Runnable task) {
        if(task == null) {
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {//NOSONAR
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    private static void runIdentifyCallback(IdentifyCallback callback) {
        runOnMainThread(() -> {
            // The null check is inside the task, so a null callback is tolerated on both thread
            // paths.
            if (null != callback) {
                callback.identify();
            }
        });
    }

    /**
     * Wraps the name and properties in a TrackRecord and hands it to the dispatcher's queue.
     */
    private static void sendEvent(String eventName, JSONObject properties) {
        TrackRecord record = new TrackRecord();
        record.setEventName(eventName);
        record.setSensorData(properties);
        EventDispatcher.getInstance().enqueue(record);//NOSONAR
    }

    /**
     * Returns true whatever the flag and tag.
     */
    public static boolean checkFlag(boolean flag, String tag) {
        return true;
    }

    /**
     * Empty body; inputs are ignored.
     */
    public static void trace(int code, String tag, long value) {}

    /**
     * Returns one fixed code regardless of inputs.
     */
    public static int resolveCode(int code, boolean flag) {
        return 1371982308;
    }

}
