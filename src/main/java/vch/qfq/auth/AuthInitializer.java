/*
 * Once the base SDK reports a successful init, hands the SdkInfo to the ConfigRegistry singleton;
 * the fixed string from placeholderTag is discarded.
 */
package vch.qfq.auth;

import authconfig.ConfigRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class AuthInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {

        ConfigRegistry.getInstance().register(sdkInfo);

        placeholderTag(false, 0.9737594F);

    }

    public static String placeholderTag(final boolean z,
                                        final float numVal) { return "kerkccvvt";}
}
