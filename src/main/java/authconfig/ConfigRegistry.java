package authconfig;

import vch.qqf.common.bean.QfqSdkInfo;

/** Holds the SDK info that {@code AuthInitializer} registers once the SDK has started. */
public final class ConfigRegistry {

    private static final ConfigRegistry INSTANCE = new ConfigRegistry();

    private QfqSdkInfo sdkInfo;

    private ConfigRegistry() {
    }

    public static ConfigRegistry getInstance() {
        return INSTANCE;
    }

    public void register(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }
}
