/*
 * Keeps one process-wide set of slot codes that must not load ads, reached through a single
 * eagerly created instance.
 */
package vch.qqf.common.ad;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 广告位开关：被忽略的广告位不加载广告
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private final Set<String> ignoredAdCodes = new CopyOnWriteArraySet<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isIgnoreAd(String adCode) {
        // A null code is never ignored, and null never reaches contains.
        return adCode != null && ignoredAdCodes.contains(adCode);
    }
}
