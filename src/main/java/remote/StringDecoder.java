package remote;

import java.util.function.Consumer;

import app.ad.config.ConfigService;
import app.ad.config.ServiceManager;
import app.core.base.tab.TabConfig;
import vch.qqf.common.utils.QfqStringUtil;

/** The tab settings from the server config, and the tag of the current ad page. */
public final class StringDecoder {

    private static String currentTag;

    private StringDecoder() {
    }

    public static String getCurrentTag() {
        return currentTag;
    }

    public static void addTabCallback(Consumer<TabConfig> callback) {
        ConfigService service = ServiceManager.getConfigService();
        if (service != null) {
            service.subscribe(json -> callback.accept(
                    json == null ? null : QfqStringUtil.fromJson(json.toString(), TabConfig.class)));
        }
    }
}
