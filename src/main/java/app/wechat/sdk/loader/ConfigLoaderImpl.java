package app.wechat.sdk.loader;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/** The config loader that {@code SdkInitializer} hands to the common library's SDK info. */
public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {
}
