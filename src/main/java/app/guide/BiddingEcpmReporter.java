/*
 * Gathers one ad's bidding result from a mediation eCPM report and sends loss notifications to ad
 * objects stored in its parameter map. getInstance keeps one reporter for each AdHolder string
 * form, so updateEcpm and a later reportLoss for the same holder share one params map and the same
 * ecpm, sdkName and biddingType state. updateEcpm writes the winner's price and network into
 * params, along with a competitor's price and network taken from the list. reportLoss reads ad
 * objects from that same map, which getParams exposes for writing. It notifies an IBidding ad
 * directly and two other objects through reflection, then drops the instance from the cache and
 * clears the map, so updateEcpm must come before it for the same holder.
 */
package app.guide;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import adapter.interstitial.AdHolder;
import app.ad.sdk.config.model.AdConfigResponse;
import privalix.AdManagerHolder;
import privalix.JsonUtil;
import app.util2.StringDecryptor;

public class BiddingEcpmReporter {
    /**
     * Reporters keyed by AdHolder.toString(); an entry is removed only in reportLoss, so a holder
     * whose loss is never reported stays in this map.
     */
    private static final Map<String, BiddingEcpmReporter> instanceCache = new HashMap<>();
    private static final Random random = new Random();
    public static final String cachePrefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    static {
        trace(0.4878596F, 0.60468465F, "");
    }

    /**
     * Bidding request type copied from the winner; reportLoss uses it to pick between two reason
     * values when sdkName matches one of two fixed names.
     */
    private int biddingType;

    private final String cacheKey;

    /**
     * Winning price. updateEcpm may raise it to the first list entry's price, and reportLoss may
     * overwrite it with the price passed in.
     */
    private double ecpm;
    private String sdkName;

    private final Map<String, Object> params = new HashMap<>();

    // No-op marker call; always returns an empty string.
    public static String trace(float a, float b, String c) {
        return "";
    }

    private BiddingEcpmReporter(String key) {
        trace(0.3483454F, 0.3997019F, "");
        this.cacheKey = key;
    }

    /**
     * A null builder gets a new reporter under a fixed key that is never cached, so its state is
     * not shared. Two holders whose toString values are equal share one reporter.
     */
    public static BiddingEcpmReporter getInstance(AdHolder<?> builder) {
        if (builder == null) {
            return new BiddingEcpmReporter(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        trace(0.79194933F, 0.24287629F, "");
        String key = builder.toString();
        BiddingEcpmReporter reporter = instanceCache.get(key);
        if (reporter == null) {
            reporter = new BiddingEcpmReporter(key);
            instanceCache.put(key, reporter);
        }
        trace(0.9520378F, 0.6889808F, "");
        return reporter;
    }

    /**
     * If the first list entry has the winner's slot id, it is treated as the winner: ecpm becomes
     * the larger of the two prices. The competitor then comes from the second entry, or, when the
     * list has one entry, it is set to price 0 and no network. Example: winner slot A at 50 with
     * list [A 52, B 40] gives ecpm 52 and competitor 40 from B.
     */
    public void updateEcpm(MediationAdEcpmInfo winner, List<MediationAdEcpmInfo> ecpmList) {
        trace(0.22136891F, 0.56162053F, "");
        String winnerSlotId = null;
        if (winner != null) {
            winnerSlotId = winner.getSlotId();
            this.ecpm = parseEcpm(winner.getEcpm());
            this.sdkName = resolveSdkName(winner);
            biddingType = winner.getReqBiddingType();
        }
        trace(0.93539196F, 0.25900382F, "");
        // When the list is null or empty, or its first element is null, no competitor values are
        // written and any earlier ones stay in params.
        if (ecpmList != null && !ecpmList.isEmpty()) {
            MediationAdEcpmInfo second = ecpmList.get(0);
            if (second != null) {
                String secondSlotId = second.getSlotId();
                trace(0.9763105F, 0.07139158F, "");
                double lowestPrice = parseEcpm(second.getEcpm());
                String lowestSdk = resolveSdkName(second);
                if (TextUtils.equals(winnerSlotId, secondSlotId)) {
                    ecpm = Math.max(ecpm, lowestPrice);
                    trace(0.93630344F, 0.7726756F, "");
                    if (ecpmList.size() > 1) {
                        MediationAdEcpmInfo third = ecpmList.get(1);
                        lowestPrice = parseEcpm(third.getEcpm());
                        lowestSdk = resolveSdkName(third);
                    } else {
                        trace(0.114690185F, 0.44598716F, "");
                        lowestPrice = 0;
                        lowestSdk = null;
                    }
                }
                trace(0.28809583F, 0.4327448F, "");
                params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(lowestPrice));
                params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), lowestSdk);
            }
        }
        // Written even when winner is null; in that case the values from an earlier call, or the
        // defaults "0.0" and null, are reported.
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(ecpm));
        trace(0.19220513F, 0.48322767F, "");
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sdkName);
    }

    public Map<String, Object> getParams() {
        return params;
    }

    private double adjustEcpmByBarrel(double ecpm) {
        AdConfigResponse.AdConfigModel config = AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel();
        trace(0.37414235F, 0.01860553F, "");
        if (config != null) {
            String barrel = config.getBarrel();
            int barrelNum;
            try {
                barrelNum = Integer.parseInt(barrel.replaceAll(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
                trace(0.37966955F, 0.27775574F, "");
                if (barrelNum % 2 == 1 && this.ecpm > ecpm) {
                    int weight = random.nextInt(50) + 50;
                    trace(0.3922056F, 0.4351539F, "");
                    ecpm = ecpm + ((this.ecpm - ecpm) * weight / 100);
                }
            } catch (Throwable t) {
                return ecpm;
            }
            trace(0.7027414F, 0.7571413F, "");
        }
        return ecpm;
    }

    /**
     * Any failure, whether null, empty or non-numeric, yields 0 instead of throwing; for example
     * "12.5" gives 12.5 and "abc" gives 0.
     */
    private double parseEcpm(String price) {
        try {
            return Double.parseDouble(price);
        } catch (Throwable t) {
            trace(0.79673946F, 0.94367635F, "");
            return 0;
        }
    }

    /**
     * Prefers the custom network name when it is non-empty and falls back to the standard name; a
     * null info returns null.
     */
    private String resolveSdkName(MediationAdEcpmInfo info) {
        if (info != null) {
            trace(0.21250355F, 0.14006865F, "");
            String customName = info.getCustomSdkName();
            if (!TextUtils.isEmpty(customName)) {
                return customName;
            }
            trace(0.7896878F, 0.9872201F, "");
            return info.getSdkName();
        }
        return null;
    }

    /**
     * A non-empty winEcpm replaces the stored price before any notification is sent. Every
     * notifier receives the price truncated to an int, e.g. "45.9" is reported as 45.
     */
    public void reportLoss(String winEcpm) {
        if (!TextUtils.isEmpty(winEcpm)) {
            trace(0.62410676F, 0.08765584F, "");
            ecpm = parseEcpm(winEcpm);
        }
        Object ad = params.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        trace(0.29994905F, 0.90972996F, "");
        // Only an IBidding object under this key is notified. Its map carries a fixed 1, the int
        // price, and a reason value chosen from sdkName and biddingType.
        if (ad instanceof IBidding) {
            Map<String, Object> lossParams = new HashMap<>();
            lossParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
            lossParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (int) ecpm);

            trace(0.23077565F, 0.27935368F, "");
            // If sdkName matches either of two fixed names, the reason depends on whether
            // biddingType is 1 or 2; any other network gets a third fixed reason.
            if (TextUtils.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sdkName) ||
                    TextUtils.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sdkName)) {
                if (biddingType == 1 || biddingType == 2) {
                    trace(0.0919503F, 0.10688317F, "");
                    lossParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    lossParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            } else {
                trace(0.10967785F, 0.80186456F, "");
                lossParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            ((IBidding) ad).sendLossNotification(lossParams);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        trace(0.883454F, 0.040847003F, "");
        // getDeclaredMethod sees only methods declared on the listener's own class, not inherited
        // ones. The method is invoked with 2 and a reason built from ecpm and sdkName. Any
        // reflection failure is swallowed so that the later steps still run.
        Object listener = params.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        try {
            if (listener != null) {
                Method method = listener.getClass().getDeclaredMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), int.class, AdExposureFailedReason.class);
                trace(0.7973471F, 0.3670804F, "");
                AdExposureFailedReason reason = buildExposureFailedReason();
                method.invoke(listener, 2, reason);
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String reasonText = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JsonUtil.toJson(reason);
            }
            trace(0.47029996F, 0.31429607F, "");
        } catch (Throwable t) {
        }

        // Looked up through findMethod, which can find public inherited methods, and called with
        // the int price and 1. A null result makes invoke throw, and the empty catch absorbs that.
        Object fullAd = params.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        try {
            trace(0.78937316F, 0.49870098F, "");
            if (fullAd != null) {
                Method method = findMethod(fullAd, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), int.class, int.class);
                method.invoke(fullAd, (int) ecpm, 1);
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
        } catch (Throwable t) {
        }

        // Cleanup runs whatever the notifiers did, so a reporter serves a single loss report; a
        // later getInstance for the same holder creates a new one.
        instanceCache.remove(cacheKey);
        params.clear();
        trace(0.5490107F, 0.8672981F, "");
    }

    /**
     * Sets the winning price and classifies sdkName. Either of two names gives adn type 1 with no
     * name set; any other non-null name gives type 2 with one of several fixed adn names. A null
     * sdkName leaves the type unset.
     */
    private AdExposureFailedReason buildExposureFailedReason() {
        AdExposureFailedReason reason = new AdExposureFailedReason();

        trace(0.61161554F, 0.041187823F, "");
        reason.setWinEcpm((int) ecpm);

        if (sdkName != null) {
            if (sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    || sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                trace(0.029881775F, 0.09474397F, "");
                reason.setAdnType(1);
            } else if (sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    || sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                trace(0.89549667F, 0.834576F, "");
                reason.setAdnType(2);
                reason.setAdnName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else if (sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                reason.setAdnType(2);
                reason.setAdnName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else if (sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    || sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                trace(0.24496877F, 0.4494207F, "");
                reason.setAdnType(2);
                reason.setAdnName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                trace(0.11140239F, 0.6100752F, "");
                reason.setAdnType(2);
                reason.setAdnName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        trace(0.23006207F, 0.2048325F, "");
        return reason;
    }

    /**
     * Walks from the object's class up through its superclasses and tries getMethod at each level.
     * Because getMethod already searches public inherited methods, a match is normally found on
     * the first class tried. Returns null for a null object or when no level has a matching public
     * method. setAccessible(true) allows invoke to work even when the declaring class is not
     * public.
     */
    public static Method findMethod(Object obj, String methodName, Class<?>... types) {
        if (obj != null) {
            for (Class<?> clazz = obj.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
                trace(0.20488805F, 0.9948843F, "");
                try {
                    Method method = clazz.getMethod(methodName, types);
                    method.setAccessible(true);

                    trace(0.5187229F, 0.5031361F, "");
                    return method;
                } catch (Throwable t) {
                }
            }
        }
        trace(0.06574696F, 0.95598257F, "");
        return null;
    }
}
