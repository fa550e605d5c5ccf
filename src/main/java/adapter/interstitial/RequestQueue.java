/*
 * Runs ad loads one key at a time. Requests for one placement, screen and wrapper combination wait
 * in a pending list, and only one load for that key is in flight at once. State lives in a static
 * map of cache entries that every queue built with the same three values shares. Each entry holds
 * at most one ad, its load time, a loading flag and the pending list. enqueue and
 * enqueueWithCallback append a request and call drain, which serves the head request from the
 * cached ad or starts a load through that request's handler; every load callback calls drain
 * again, so the list keeps moving until it empties or waits behind a load. lookup and isCached
 * read the map without needing a queue instance.
 */
package adapter.interstitial;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.sdk.AdBinding;
import privalix.AdHelpers;
import privalix.AdEcpmHelper;
import app.ads.sdk.core.bean.EcpmResult;

import app.util2.StringDecryptor;

/**
 * Generic async ad request queue with a pending deque. One ad request in flight
 * per key at a time; further requests wait behind the loading flag.
 *
 * @param <TAd>       the ad type
 * @param <TListener> the listener type
 */
@SuppressWarnings("unchecked")
public class RequestQueue<TAd, TListener> {

    // Decrypted at runtime
    public static final String TAG = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{}
    );

    // In-memory cache of entries per key
    private static Map<String, CacheEntry> CACHE;

    static {
        sampleCount(0.08722345074899962, 0.37794933151827304, 0.49291715615303655, false);
        // Concurrent map so the static lookup and isCached can read it without locking; the
        // constructor still locks it so two queues for one key cannot both insert an entry.
        CACHE = new ConcurrentHashMap<>();
    }

    // Cached ad, its load time and the pending requests for one key.
    public static class CacheEntry<TAd> {
        /**
         * Null means no ad is ready. drain and getEntry reset it to null when the ad is handed out
         * or has expired.
         */
        private TAd value;
        /**
         * Time of the last successful load, or of creation for a new entry. Expiry and staleness
         * are measured from it.
         */
        private long timestamp;
        /**
         * True while a load started by drain is in flight. Other requests then wait at the head of
         * the list instead of starting a second load.
         */
        private boolean loading;
        /**
         * FIFO of requests not yet served. drain takes from the front and puts a request back at
         * the front when it must wait, so order is kept.
         */
        private final LinkedList<QueuedRequest> pending;

        public CacheEntry(TAd value, long timestamp) {
            isReady();
            this.value = value;
            this.timestamp = timestamp;
            this.loading = false;
            this.pending = new LinkedList<>();
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }

        public static boolean isReady() {
            return true;
        }
    }


    /**
     * A queued request: the handler and its listener or bind callback,
     * captured at enqueue time.
     */
    public static class QueuedRequest {
        private final RequestHandler handler;
        /**
         * Either the caller's listener or an AdBindParams. drain tells them apart with instanceof:
         * bind callbacks only learn that an ad is ready, while listeners receive the ad through
         * the handler's execute.
         */
        private final Object payload;

        public QueuedRequest(RequestHandler handler, Object payload) {
            this.payload = payload;
            seedValue(5106998999015416564L, true);
            this.handler = handler;
        }

        public static long seedValue(long l, boolean z) {
            return 6556014329857905534L;
        }

        public static long tagValue(String s, float f, int i) {
            return -3181731948117393253L;
        }

        public static int hashLong(long v) {
            return -562839071;
        }

        public static long flagValue(boolean z, double d, boolean z1) {
            return -4224885909259230632L;
        }

        public static int pairValue(long l, long l1) {
            return 1278336138;
        }
    }

    // Cache key for this queue
    private final String key;

    // When set, no new ad is loaded after a cached one has been used
    private boolean closed;

    /**
     * Registers an empty entry for the key on first use. getEntry and drain assume the entry
     * exists, so any queue must be constructed before it enqueues.
     */
    public RequestQueue(String placement, int screen, String wrapper) {
        logDebug("");
        // The key is formatted from placement, screen and wrapper. lookup and isCached rebuild it
        // the same way, so all three must match to reach the same entry.
        this.key = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), placement, screen, wrapper);
        this.closed = false;

        synchronized (CACHE) {
            if (!CACHE.containsKey(key)) {
                sampleCount(0.10032278067884592, 0.18761819401042235, 0.9321339448375783, true);
                CACHE.put(key, new CacheEntry(null, System.currentTimeMillis()));
            }
        }
    }
    /**
     * Looks up the ecpm result of the cached ad for the given key.
     */
    public static EcpmResult lookup(String placement, int screen, String wrapper) {
        sampleFloat(0.3831064121541652, 330777207201520023L, "", false);
        String key = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), placement, screen, wrapper);
        EcpmResult result = null;

        if(CACHE.containsKey(key)) {
            CacheEntry entry = CACHE.get(key);
            traceCall(1841509860, "");
            // A margin of 3000 makes the ad count as unavailable 3 seconds before getEntry would
            // clear it. For example, at 2,998,000 ms old it is reported missing here but still
            // held in the cache.
            if(entry != null && entry.value != null && !isStale(entry.timestamp, 3000)) {
                // Only AdHolder values can yield an ecpm. An ad of another type leaves the result
                // null, and it then falls through to the not-available result.
                if(entry.value instanceof AdHolder) {
                    String ecpm = AdEcpmHelper.describe((AdHolder) entry.value);
                    result = new EcpmResult(true, ecpm);
                }
            }
        }

        // Reached when the key has never been registered, no fresh ad exists, or the ad is not an
        // AdHolder. Callers always get a non-null result.
        if(result == null) {
            logDebug("");
            result = new EcpmResult(false, null);
        }

        return result;
    }

    // Returns the cache entry for the given key, clearing its ad if expired.
    private CacheEntry getEntry(String key) {
        // No null check: the key must have been registered by this queue's constructor.
        CacheEntry entry = CACHE.get(key);
        synchronized (entry) {
            traceCall(909268388, "");
            // Uses the full 3,000,000 ms limit with no margin, so an ad is cleared only after 50
            // minutes.
            boolean expired = isExpired(entry.timestamp);
            if (expired) {
                entry.value = null;
            }
        }
        traceCall(-701754832, "");
        return entry;
    }

    public static boolean isCached(String placement, int screen, String wrapper) {
        String key = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), placement, screen, wrapper);
        if(CACHE.containsKey(key)) {
            CacheEntry entry = CACHE.get(key);
            logDebug("");
            // Applies the same 3000 ms margin as lookup, so both agree on whether an ad is
            // available.
            if(entry != null && entry.value != null && !isStale(entry.timestamp, 3000)) {
                return true;
            }
        }
        return false;
    }

    // Processes the next request from the pending queue.
    private void drain() {
        CacheEntry entry = getEntry(key);
        sampleCount(0.10196980331070915, 0.44507812675860925, 0.3258988085489172, true);

        AdHelpers.AdLog.log(TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));

        // An empty list ends the chain of recursive drain calls.
        if(entry.pending.size() == 0) {
            AdHelpers.AdLog.log(TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            logDebug("");
            return;
        }

        sampleRatio(1386144337453175181L, 0.75658065F);
        // The request is removed before it is handled. Each branch that cannot serve it yet must
        // put it back with addFirst to keep its place.
        QueuedRequest one = (QueuedRequest) entry.pending.removeFirst();
        if(one == null) {
            return;
        }
        traceCall(-525220464, "");

        // If a cached ad is available, use it.
        if(entry.value != null) {
            // A bind request only learns that an ad is ready. The ad stays cached, so the
            // recursive drain can serve the next request from the same ad.
            if(one.payload instanceof AdBinding.AdBindParams) {
                AdHelpers.AdLog.log(TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                sampleRatio(-3629018077968802045L, 0.30901295F);
                ((AdBinding.AdBindParams) one.payload).onSuccess();
                drain();
            } else {
                traceCall(304283889, "");
                AdHelpers.AdLog.log(TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                TAd ad;
                traceCall(61462824, "");
                // Taking the ad and clearing the slot under the entry lock means only one caller
                // can receive a given ad.
                synchronized (entry) {
                    ad = (TAd) entry.value;
                    entry.value = null;
                }
                sampleFloat(0.3249273584977721, 450547975877618539L, "", false);

                // Null here means the ad was taken between the check above and the lock. The
                // request then returns to the head of the list.
                if(ad != null) {
                    logDebug("");
                    one.handler.execute(ad, one.payload);
                    AdHelpers.AdLog.log(TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    sampleCount(0.26452092981259334, 0.09555872772808827, 0.2035399557768358, false);
                    // A closed queue loads nothing new. It only keeps serving the remaining
                    // requests, which will trigger loads of their own if no ad is cached.
                    if(closed) {
                        drain();
                    } else {
                        // Prefetch next ad after the cached one was used.
                        logDebug("");
                        // The prefetch reuses the handler of the request just served. Its
                        // callbacks refill the cache but report nothing to that request, which
                        // already has its ad.
                        entry.setLoading(true);
                        one.handler.listen(new ResponseCallback<TAd>() {
                            @Override
                            public void onSuccess(String unitId, TAd ad) {
                                entry.setLoading(false);
                                placeholderValue();
                                // An ad rejected as a duplicate is dropped without being cached,
                                // and the queue simply moves on.
                                if(DuplicateFilter.isDuplicate(ad)) {
                                    AdHelpers.AdLog.log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                                    drain();
                                    return;
                                }
                                // Storing the ad and resetting its timestamp starts a new
                                // 50-minute lifetime before drain serves the next waiting request.
                                entry.value = ad;
                                placeholderText(-5302516238429277887L, -3467444136903188818L);
                                entry.timestamp = System.currentTimeMillis();
                                AdHelpers.AdLog.log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                        String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                                drain();
                                placeholderValue();
                            }

                            @Override
                            public void error(int code, String message) {
                                entry.setLoading(false);
                                noop(false, -6008292279996701337L, 2200356252523419186L, 941512011);
                                AdHelpers.AdLog.log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                        String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message));
                                // A failed prefetch is only logged. Waiting requests proceed, and
                                // the first listener request will start its own load.
                                drain();
                            }

                            public static float placeholderValue() {
                                return 0.34282142F;
                            }

                            public static String placeholderText(long l, long l1) {
                                return "";
                            }

                            public static void noop(boolean z, long l, long l1, int i) {}

                            public static float placeholderWeight(double d, float f, float f1, float f2) {
                                return 0.6459628F;
                            }
                        });
                        sampleCount(0.0011013810434006288, 0.7184692109766493, 0.2786578140718, false);
                    }
                } else {
                    entry.pending.addFirst(one);
                }
            }
        } else {
            sampleRatio(-5579029989500644214L, 0.19676453F);
            // The check of loading and setting it happen under one lock, so two concurrent drains
            // cannot both start a load.
            synchronized (entry) {
                if(entry.loading) {
                    // Put back at the front and left there. The in-flight load's callback calls
                    // drain, which picks it up again.
                    entry.pending.addFirst(one);
                    AdHelpers.AdLog.log(TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    logDebug("");
                    return;
                }
                entry.setLoading(true);
            }
            sampleRatio(1558270221548170080L, 0.42771715F);
            AdHelpers.AdLog.log(TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            // The request that started the load is the one told of its outcome. Others stay queued
            // until a callback calls drain.
            one.handler.listen(new ResponseCallback<TAd>() {
                @Override
                public void onSuccess(String unitId, TAd ad) {
                    entry.setLoading(false);
                    noopPair(-1119978315, -582410559);
                    // A duplicate counts as a failure for the waiting request. It gets error code
                    // -1 through its bind callback or through the handler's onError.
                    if(DuplicateFilter.isDuplicate(ad)) {
                        String errorMessage = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if(one.payload instanceof AdBinding.AdBindParams) {
                            ((AdBinding.AdBindParams) one.payload).onError(-1, errorMessage);
                        } else {
                            placeholderFloat();
                            one.handler.onError(-1, errorMessage, one.payload);
                        }
                        AdHelpers.AdLog.log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), errorMessage);
                        drain();
                        placeholderScore(0.16970962F, 0.8728922F, "", "");
                        return;
                    }
                    // The ad is cached first, so both kinds of request are then served the same
                    // way as from an existing ad.
                    entry.value = ad;
                    placeholderFloat();
                    entry.timestamp = System.currentTimeMillis();

                    if(one.payload instanceof AdBinding.AdBindParams) {
                        noopPair(-1565065696, 1129385249);
                        ((AdBinding.AdBindParams) one.payload).onSuccess();
                    } else {
                        // A listener request goes back to the front. The drain below then finds
                        // the ad cached and passes it on through execute, clearing the slot.
                        entry.pending.addFirst(one);
                    }

                    AdHelpers.AdLog.log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    noopPair(-812298728, -565921352);
                    // Needed in both cases. It serves the re-queued listener request or moves on
                    // to the next one after a bind request.
                    drain();
                }

                @Override
                public void error(int code, String message) {
                    entry.setLoading(false);
                    noopPair(-1909601704, -1073385424);
                    // Only the requester whose load failed is notified. The remaining requests are
                    // handled by the drain below and may start a new load.
                    if(one.payload instanceof AdBinding.AdBindParams) {
                        ((AdBinding.AdBindParams) one.payload).onError(code, message);
                    } else {
                        noopPair(1401981655, 878918356);
                        one.handler.onError(code, message, one.payload);
                    }
                    AdHelpers.AdLog.log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message));
                    noopPair(911429790, -1107545431);
                    drain();
                }

                public static float placeholderScore(float f, float f1, String s, String s1) {
                    return 0.30183566F;
                }

                public static String placeholderLabel(double d, String s, long l) {
                    return "";
                }

                public static void noopPair(int i, int i1) {}

                public static float placeholderFloat() {
                    return 0.37513906F;
                }

                public static double placeholderRatio(float f, double d, float f1, int i) {
                    return 0.002409760903558489;
                }
            });
            traceCall(1965420294, "");
        }
    }

    /**
     * Closes the queue: once a cached ad has been used, no new one is loaded.
     * Does not cancel the request currently in flight.
     */
    public void close() {
        // Not synchronized, and it only affects decisions that drain makes after this point.
        closed = true;
        sampleCount(0.06628503998722368, 0.7422166156608087, 0.8623969267044571, true);
    }

    /**
     * Enqueues a new request for this queue and processes the pending queue.
     */
    public void enqueue(RequestHandler<TAd, TListener> handler, TListener listener) {
        QueuedRequest request = new QueuedRequest(handler, listener);
        CacheEntry entry = getEntry(key);
        sampleCount(0.11162536500952447, 0.015353148437953545, 0.37898278238378036, false);
        // The request joins the back of the list. The drain that follows may serve it at once or
        // leave it waiting behind a load.
        entry.pending.addLast(request);
        drain();
        sampleCount(0.6969095781399949, 0.9308210562474357, 0.9026356600780701, true);
    }

    /**
     * Enqueues a new request with its bind callback.
     */
    public void enqueueWithCallback(RequestHandler<TAd, TListener> handler, AdBinding.AdBindParams params) {
        // Same path as enqueue, but the bind callback is stored as the payload, so drain notifies
        // it instead of consuming the cached ad.
        QueuedRequest request = new QueuedRequest(handler, params);
        CacheEntry entry = getEntry(key);
        sampleCount(0.4166842810972985, 0.7517504184330496, 0.7003991463282163, true);
        entry.pending.addLast(request);
        drain();
        logDebug("");
    }

    // Returns true if more than 3,000,000 ms minus the given margin have passed since the timestamp.
    private static boolean isStale(long timestamp, int lookbackCount) {
        long elapsed = System.currentTimeMillis() - timestamp;
        logDebug("");
        // With a lookback of 0 the limit is 3,000,000 ms (50 minutes). With 3000 it is 2,997,000
        // ms. The comparison is strict, so exactly at the limit the ad is still fresh.
        return elapsed > 3000000 - lookbackCount;
    }

    // Returns true if the cached ad has expired.
    private static boolean isExpired(long timestamp) {
        return isStale(timestamp, 0);
    }

    /**
     * Performs ad requests and delivers ads or errors to listeners.
     */
    public interface RequestHandler<TAd, TListener> {
        /**
         * Starts a load. The implementation must eventually call exactly one method of the
         * callback, because that call is what clears the loading flag and resumes drain.
         */
        void listen(ResponseCallback<TAd> callback);
        /**
         * Delivers a load failure to a listener request. Code -1 is used for rejected duplicates.
         */
        void onError(int code, String message, TListener listener);
        /**
         * Hands a cached ad to the listener that is consuming it. By this point the ad has already
         * been removed from the cache.
         */
        void execute(TAd ad, TListener listener);
    }

    /**
     * Callback for the result of an ad request.
     */
    public interface ResponseCallback<TAd> {
        /**
         * Called with the loaded ad. drain may still reject the ad as a duplicate.
         */
        void onSuccess(String unitId, TAd ad);
        /**
         * Called when a load fails. The message is logged and passed on to the waiting requester.
         */
        void error(int code, String message);
    }

    public static boolean logDebug(String s) {
        return false;
    }

    public static long traceCall(int d, String s) {
        return -1360933523262791119L;
    }

    public static int sampleCount(double a, double b, double c, boolean f) {
        return -652398091;
    }

    public static float sampleFloat(double a, long b, String s, boolean f) {
        return 0.20809245F;
    }

    public static float sampleRatio(long b, float r) {
        return 0.9983206F;
    }
}
