package stats;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * The times (ms since the epoch) at which splash and feed ads were shown, kept for two days, so that the risk
 * limits can count today's shows. Analytics.reportShow records each show.
 */
public final class AdShowStore {
    public static final int TYPE_SPLASH = 3;
    public static final int TYPE_FEED = 5;
    private static final long KEEP_MS = 2 * 24 * 60 * 60 * 1000L;
    private static final AdShowStore INSTANCE = new AdShowStore();

    private AdShowStore() {
    }

    public static AdShowStore getInstance() {
        return INSTANCE;
    }

    private static String key(int adType) {
        return "ad_show_times_" + adType;
    }

    private static List<Long> times(int adType) {
        List<Long> times = new ArrayList<>();
        String stored = MMKV.defaultMMKV().decodeString(key(adType), "");
        for (String each : stored.split(",")) {
            if (!each.isEmpty()) {
                times.add(Long.parseLong(each));
            }
        }
        return times;
    }

    /** Records a show of the ad type (the analytics ad type: 3 splash, 5 feed) now. */
    public synchronized void record(int adType) {
        long now = System.currentTimeMillis();
        StringBuilder kept = new StringBuilder();
        for (long time : times(adType)) {
            if (now - time < KEEP_MS) {
                kept.append(time).append(',');
            }
        }
        MMKV.defaultMMKV().encode(key(adType), kept.append(now).toString());
    }

    private synchronized int count(int adType, String start, String end) {
        long from = Long.parseLong(start);
        long to = Long.parseLong(end);
        int count = 0;
        for (long time : times(adType)) {
            if (time >= from && time <= to) {
                count++;
            }
        }
        return count;
    }

    /** The splash shows between the two times (ms since the epoch, as text), both included. */
    public int countSplashShows(String start, String end) {
        return count(TYPE_SPLASH, start, end);
    }

    public int countFeedShows(String start, String end) {
        return count(TYPE_FEED, start, end);
    }
}
