/*
 * Registers the ringtone module under the key "RINGTONE" when the privacy-confirm callback runs,
 * and does nothing when SDK initialisation succeeds.
 */
package ringtone.sdk;

import registry.ModuleRegistry;
import ringtone.RingtoneModule;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class RingtoneSdkInitializer extends QfqBaseInitializer<Void> {

    public static int score(float a, float b) {
        return -1918429208;
    }

    public static String channel(boolean isDefault) {
        return "";
    }

    public static double ratio(float delta) {
        return 0.5660993323410315;
    }

    @Override
    public void onPrivacyConfirm() {
        ModuleRegistry.register("RINGTONE", RingtoneModule.class);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
    }
}
