package app.wechat.sdk.loader;

import vch.qqf.common.loader.QfqDataLoader;

/** The data loader that {@code SdkInitializer} hands to the common library's SDK info. */
public class DataLoaderImpl implements QfqDataLoader {
}
