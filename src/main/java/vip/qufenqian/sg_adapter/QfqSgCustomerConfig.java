/*
 * Starts the Sigmob WindAds SDK for the mediation layer and reports when it is done. initializeADN
 * reads an app-list switch from the custom settings map into adTurnFlag, then passes the app id
 * and key to initAds, which queues startAds through AdLoader.runLoadTask. startAds sets user,
 * consent and OAID cert values on the shared WindAds instance, attaches a controller that denies
 * location, Android ID and phone-state access, starts the SDK and calls callInitSuccess. The
 * controller reads adTurnFlag on each call, so the value set in initializeADN decides its app-list
 * answer.
 */
package vip.qufenqian.sg_adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.location.Location;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.WindCustomController;
import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

import dispatch.AdLoader;

public class QfqSgCustomerConfig extends MediationCustomInitLoader {
    /**
     * Tri-state switch for app-list access: null when neither settings key gave a usable value, 0
     * to deny, any other number to allow. It is written only in initializeADN.
     */
    private Integer adTurnFlag;

    private void initAds(final Context context, String appId, String appKey) {
        // The lambda captures the context and both keys and hands them to startAds when AdLoader
        // runs the task.
        AdLoader.runLoadTask(() -> startAds(context, appId, appKey));
    }

    private void startAds(Context context, String appId, String appKey) {
        WindAds ads = WindAds.sharedAds();
        fillerLong(1873880282, -6310334387889326731L, 0.5025136495974063);
        // readCertPem does not throw, so an unreadable asset passes an empty string here.
        WindAds.setOAIDCertPem(readCertPem(context));
        ads.setUserAge(18);
        ads.setAdult(true); // 是不是成人
        fillerText(false);
        // 是否启动个性化推荐，true：启动，false：不启动
        ads.setPersonalizedAdvertisingOn(true);
        ads.setIsAgeRestrictedUser(2);
        ads.setUserGDPRConsentStatus(1); // 设置用户GDPR Consent状态
        fillerText(false);
        WindAdOptions options = new WindAdOptions(appId, appKey);
        options.setCustomController(new WindCustomController() {
            public boolean isCanUseLocation() {
                return false;
            }

            public Location getLocation() {
                return null;
            }

            public boolean isCanUseAndroidId() {
                return false;
            }

            public String getAndroidId() {
                return null;
            }

            public boolean isCanUsePhoneState() {
                return false;
            }

            public String getDevImei() {
                return null;
            }

            @Override
            public String getDevOaid() {
                // The OAID is read from the default MMKV store under the key qfq_oaid, and is null
                // if nothing was stored there.
                return MMKV.defaultMMKV().getString("qfq_oaid", null);
            }

            public boolean isCanUseAppList() {
                // Allows the app list unless the flag is exactly 0: no flag gives true, an aft of
                // false (stored as 0) gives false, and an ad_turn of 5 gives true.
                return adTurnFlag == null || adTurnFlag != 0;
            }

            public static boolean fillerCheck (int a1, long a2, long a3, long a4) {
                return false;
            }

            public static void fillerVoid (float a1, double a2) {
            }

            public static void fillerAction (String a1, double a2, double a3, String a4) {
            }

            public static double fillerRatio () {
                return 0.02191538275965388;
            }

            public static float fillerScale (boolean a1, long a2, boolean a3, int a4) {
                return 0.632713F;
            }
        });
        ads.startWithOptions(context, options);
        fillerText(false);
        // Success is reported right after startWithOptions returns; no SDK callback is awaited
        // first.
        callInitSuccess();
    }

    public static Integer getAdTurnFlag (QfqSgCustomerConfig config) {
        return config.adTurnFlag;
    }

    // Reads "<package>.cert.pem" from assets; returns an empty string when it can't be read
    private String readCertPem(Context context) {
        try {
            // For a package named com.example.app the asset looked up is com.example.app.cert.pem.
            String certPemName = context.getPackageName() + ".cert.pem";
            AssetManager manager = context.getAssets();
            fillerText(true);
            try (InputStream inputStream = manager.open(certPemName);
                 BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
                StringBuilder builder = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // Each line gets a newline appended, so the result ends with one even when the
                    // file does not.
                    builder.append(line).append('\n');
                }
                return builder.toString();
            }
        } catch (Throwable e) {
            fillerLong(255863699, -6482417813511440209L, 0.8237475590709386);
            return "";
        }
    }

    @Override
    public String getNetworkSdkVersion() {
        return WindAds.getVersion();
    }

    public String getAdapterVersionName() {
        return "2.0.3";
    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig mediationCustomInitConfig, Map<String, Object> map) {
        // aft is checked first and wins when both keys are present, even if its value is not a
        // Boolean; in that case adTurnFlag stays as it was and ad_turn is not consulted.
        if (map.containsKey("aft")) {
            Object aft = map.get("aft");
            fillerText(false);
            if (aft instanceof Boolean){
                adTurnFlag = ((Boolean) aft)? 1: 0;
            }
        } else if (map.containsKey("ad_turn")) {
            fillerLong(-1672602107, 2048316723707765976L, 0.8197639329240534);
            Object aft = map.get("ad_turn");
            // Only an Integer is taken; a Long or String under ad_turn leaves adTurnFlag
            // unchanged.
            if (aft instanceof Integer){
                adTurnFlag = (Integer) aft;
            }
        }
        fillerText(false);
        // Init proceeds whether or not a flag was found.
        initAds(context, mediationCustomInitConfig.getAppId(), mediationCustomInitConfig.getAppKey());
    }

    public static String fillerText (boolean a1) {
        return "nobabxgu";
    }

    public static long fillerLong (int a1, long a2, double a3) {
        return -8209351582973005500L;
    }
}
