package report;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.ad.factory.DigestUtils;
import app.ad.factory.RequestBuilder;
import app.ad.config.RequestService;
import app.ad.config.ServiceManager;

import org.json.JSONObject;

/**
 * Reports the device for an ad unit's user at the app's server (risk/device) and gives the device id that it
 * reported under: a digest of the device's identifiers, the same on each report from the device.
 */
public final class DeviceReporter {
    public static final String CATEGORY = "device";
    private static String result;

    private DeviceReporter() {
    }

    public static synchronized void send(Context context, Builder builder) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        result = DigestUtils.md5(androidId + Build.FINGERPRINT + Build.SERIAL);
        RequestBuilder.ofUrl(ServiceManager.getInstance().getBaseUrl(), "risk/device")
                .addParam("event", builder.event).addParam("userId", builder.userId)
                .addParam("adUnit", builder.adUnit).addParam("category", builder.category)
                .addParam("deviceId", result)
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                    }
                });
    }

    /** The device id of the last report, once: null when none was sent since. */
    public static synchronized String takeResult() {
        String taken = result;
        result = null;
        return taken;
    }

    public static final class Builder {
        private String event;
        private String userId;
        private String adUnit;
        private String category;

        public Builder setEvent(String event) {
            this.event = event;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setAdUnit(String adUnit) {
            this.adUnit = adUnit;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }
    }
}
