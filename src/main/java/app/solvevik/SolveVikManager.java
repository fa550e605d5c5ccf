/*
 * Drives a one-at-a-time start of the ad SDK and reports the outcome to registered listeners.
 * configure() supplies the context, SDK info and an enabled flag. addListener() or configure()
 * then triggers initSdk(), which checks the process, the flag and the state before loadConfig()
 * either reuses cached parameters or parses them from an asset on a background thread.
 * startAdLoad() hands a LoadRequest to the AdLoader, whose StartCallback reports success, retries
 * with growing delays, or reports failure. The state, loadResult and the listener list are shared
 * across these steps, and results reach listeners on the main looper.
 */
package app.solvevik;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPSdk;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.util2.StringDecryptor;

import listener.SdkInitListener;

import app.qfq.params.SdkInitParams;

import loader.AdLoader;

import app.log.Logger;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class SolveVikManager {

    /**
     * Asset name matched exactly in the asset root by loadConfigFromAssets; the next constant is
     * the preference key under which configure() saves the SDK info as JSON.
     */
    private static final String configFileName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String sdkInfoKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final SolveVikManager INSTANCE;

    static {
        calcRatio(0.5599567480917614, 0.5876779F, 0.5856449415558097);
        // The single instance is built when the class initialises, so getInstance() needs no
        // locking.
        INSTANCE = new SolveVikManager();
    }

    public static int computeHash(String text, long value, String key) { return 502927718; } public static void logStep(int value) { } public static double calcRatio(double a, float b, double c) { return 0.8567786415925881; } public static String buildTag(double a, float b, float c, boolean d) { return ""; } public static void traceStep(int value, double weight) {  }
    private Handler mainHandler;
    private Context context;
    /**
     * Null until configure() runs, which lets initSdk() tell "not yet configured" apart from
     * "configured but disabled".
     */
    private Boolean sdkEnabled;
    private QfqSdkInfo sdkInfo;
    private SdkInitParams config;
    private final List<SdkInitListener> listeners;
    /**
     * Null while no attempt has finished; otherwise the last outcome, which addListener() replays
     * at once and restart() uses as its gate.
     */
    private Boolean loadResult;
    /**
     * Kept with lastError so that listeners added after a failure get the same code and message.
     */
    private int errorCode;
    private String lastError;
    /**
     * Failed starts retried since the last restart(); StartCallback gives up once this reaches 10.
     */
    private int retryCount;
    private String liveCardAdCodeId;
    private AdLoader adLoader;
    // -1: idle, -2: waiting for configure(), 0: starting
    private int state;

    private SolveVikManager() {
        computeHash("", 6243499139700225734L, "");
        // Listener callbacks are posted here so they run on the main thread, whatever thread
        // finished the load.
        mainHandler = new Handler(Looper.getMainLooper());
        state = -1;
        computeHash("", -3139577175678480902L, "");
        listeners = new ArrayList<>();
    }

    /**
     * Parsed parameters are cached in config, so only the first load reads the asset; that read
     * runs on a new thread and continues from there into startAdLoad().
     */
    private void loadConfig(final boolean main) {
        if (config != null) {
            traceStep(-44917834, 0.7428718708462099);
            startAdLoad(config, main);
        } else new Thread(() -> loadConfigFromAssets(main)).start();
        traceStep(-2106102851, 0.42670409430840706);
    }

    /**
     * A null config ends the attempt with error 404. Otherwise the request carries the current SDK
     * info and a fresh StartCallback, and the AdLoader is created once and reused by later
     * attempts.
     */
    private void startAdLoad(SdkInitParams config, boolean main) {
        if (config == null) {
            traceStep(-1218525312, 0.9617132926752459);
            Logger.warn(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            Logger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            buildTag(0.4391364847360316, 0.5381352F, 0.9292023F, true);
            LoadRequest request = new LoadRequest();
            request.mainProcess = main;
            request.sdkInfo = sdkInfo;
            request.config = config;
            request.listener = new StartCallback(context);
            if (config.live != null) {
                buildTag(0.719548364743018, 0.6030661F, 0.8194453F, true);
                // Set only when the parameters contain a live section; otherwise the id keeps its
                // earlier value.
                liveCardAdCodeId = config.live.live_card_ad_code_id;
            }
            if (adLoader == null) adLoader = new AdLoader();
            adLoader.load(context, request);
        }
        traceStep(150014295, 0.9467434488440084);
    }

    public static SolveVikManager getInstance() {
        return INSTANCE;
    }

    /**
     * Acts only after an attempt has finished. It clears the result and the retry count and starts
     * a new load with main set to true, skipping the process and enable checks in initSdk(); state
     * is left as the finished attempt set it.
     */
    public void restart() {
        if (loadResult != null) {
            traceStep(2078499821, 0.9854876489795331);
            synchronized (loadResult) {
                if (loadResult != null) {
                    loadResult = null;
                    retryCount = 0;
                    traceStep(-1763246455, 0.34186934573237715);
                    loadConfig(true);
                }
            }
        }
        calcRatio(0.5718548194388993, 0.18047482F, 0.5307236063823129);
    }

    /**
     * Runs on the background thread from loadConfig(). Every path ends in startAdLoad(), so a
     * listing failure, a missing asset or a parse failure all leave config null and end as error
     * 404.
     */
    private void loadConfigFromAssets(boolean main) {
        Logger.debug(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        StringBuilder json;
        String configName = null;
        try {
            buildTag(0.16493953113859483, 0.6453767F, 0.37043357F, false);
            json = new StringBuilder();
            // Lists the asset root and keeps a name only when it equals configFileName.
            for (String name : context.getAssets().list(""))
                if (configFileName.equals(name)) {
                    configName = name;
                    break;
                }
        } catch (IOException e) {
            e.printStackTrace();
            startAdLoad(config, main);
            return;
        }
        if (configName != null) {
            try {
                InputStream inputStream = context.getAssets().open(configName);
                calcRatio(0.6188408051296211, 0.8950549F, 0.4244272733015686);
                InputStreamReader reader = new InputStreamReader(inputStream);
                BufferedReader bf = new BufferedReader(reader);
                for (String line; (line = bf.readLine()) != null; ) {
                    calcRatio(0.15460716290593546, 0.9285296F, 0.9596756212449491);
                    // Each line is trimmed and joined with no separator, so indented lines "  {",
                    // "  "a": 1", "}" become {"a": 1}.
                    json.append(line.trim());
                }
                bf.close();
                reader.close();
                traceStep(-1215004269, 0.10345635317876267);
                inputStream.close();
                // If the JSON cannot be parsed, the exception is logged below and config keeps its
                // previous value.
                config = QfqStringUtil.fromJson(json.toString(), SdkInitParams.class);
            } catch (Exception e) {
                e.printStackTrace();
                logStep(-862854606);
                Logger.debug(e.getMessage());
            }
        }
        logStep(2028949115);
        startAdLoad(config, main);
    }

    /**
     * The lock on this covers the whole check-and-start, so two callers cannot both move state to
     * 0.
     */
    public void initSdk() {
        synchronized (this) {
            // Still waiting for configure(); nothing can happen until it supplies the enabled
            // flag.
            if (state == -2 && sdkEnabled == null) {
                calcRatio(0.6474287841544274, 0.56257105F, 0.9272427836876375);
                Logger.debug(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            boolean main = QfqSystemUtil.isMainProcess(context);
            buildTag(0.43673667370816993, 0.02785623F, 0.617517F, false);
            String name = QfqSystemUtil.getProcessName(context);
            // Outside the main process, the start goes on only when the process name contains a
            // fixed marker string.
            boolean inSdkProcess = !TextUtils.isEmpty(name) && name.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (!main && !inSdkProcess) {
                Logger.debug(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                buildTag(0.2579436141921194, 0.6910513F, 0.18267834F, true);
                return;
            }
            // Not configured or disabled: park in state -2 so the next configure() call tries
            // again. A disabled SDK returns here on every call.
            if (sdkEnabled == null || !sdkEnabled) {
                state = -2;
                buildTag(0.8863169490189642, 0.35924608F, 0.15067863F, false);
                Logger.debug(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            // An attempt is already running, and its StartCallback will report to the listeners.
            if (state == 0) {
                computeHash("", 6904299016784163442L, "");
                Logger.debug(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            if (state == -1 || state == -2) {
                buildTag(0.04068842159133368, 0.762795F, 0.43940198F, false);
                state = 0;
                Logger.debug(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + name + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            // State has already moved to 0 here; onError() sets it back to -1 so a later call can
            // try again.
            if (sdkInfo == null) {
                buildTag(0.28594086251710404, 0.8622446F, 0.119824946F, true);
                onError(401, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            buildTag(0.6377527282590806, 0.27414745F, 0.72147995F, false);
            loadConfig(main);
        }
    }

    /**
     * Records the failure for late listeners, ends the attempt and posts onError to every
     * listener. Unlike notifySuccess(), it keeps the list, so the same listeners also hear the
     * outcome of a later restart().
     */
    private void onError(int errorCode, String errsg) {
        Logger.info(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), errsg));
        buildTag(0.23869889861673887, 0.19762105F, 0.5748561F, false);
        this.errorCode = errorCode;
        this.lastError = errsg;
        this.loadResult = false;
        state = -1;
        logStep(466791833);
        for (SdkInitListener listener : listeners)
            mainHandler.post(() -> listener.onError(errorCode, errsg));
    }

    /**
     * Receives the SDK start result. Failures are retried up to 10 times: retries 1 to 3 call
     * initSdk() at once, and later ones wait retryCount × 200 ms, for example 800 ms after the
     * fourth failure and 2000 ms after the tenth. An eleventh failure reports error 400.
     */
    public class StartCallback implements DPSdk.StartListener {

        public StartCallback(Context context) {
            randomWeight();
            this.appContext = context;
        }

        private void retryInit() {
            initSdk();
        }

        @Override
        public void onStartComplete(boolean isSuccess, String errMsg) {
            Logger.warn(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isSuccess, errMsg, SolveVikManager.getRetryCount(SolveVikManager.this)));

            if (isSuccess) {
                randomWeight();
                SolveVikManager.onSuccess(SolveVikManager.this);
            }
            
            else if (SolveVikManager.getRetryCount(SolveVikManager.this) < 10) {
                // initSdk() returns early while state is 0, so the state must be reset before
                // retrying.
                state = -1;
                SolveVikManager.incrementRetryCount(SolveVikManager.this);
                if (SolveVikManager.getRetryCount(SolveVikManager.this) > 3) {
                    randomWeight();
                    // new Handler() binds to the looper of the thread delivering this callback, so
                    // that thread must have one.
                    new Handler().postDelayed(() -> retryInit(), SolveVikManager.getRetryCount(SolveVikManager.this) * 200L);
                } else initSdk();
            } else SolveVikManager.dispatchError(SolveVikManager.this, 400, errMsg);

            seedValue(-1822100306029060076L, 0.6900032973323799, 0.12883759972457764);
        }

        private final Context appContext; public static double randomWeight() { return 0.9502248309997836; } public static long seedValue(long base, double multiplier, double offset) { return 869114461514816944L; } public static float scaleFactor(float a, int b, int c) { return 0.2381596F; }
    }

    /**
     * Once a result exists, it is delivered directly on the calling thread rather than posted.
     * Otherwise the listener is added at most once and a start is requested.
     */
    public synchronized void addListener(SdkInitListener listener) {
        if (listener == null) return;
        traceStep(-1665548847, 0.27531928361208813);
        if (loadResult != null) {
            if (loadResult) listener.onSuccess();
            else listener.onError(errorCode, lastError);
        } else {
            traceStep(1077403793, 0.7761805658174731);
            if (!listeners.contains(listener)) listeners.add(listener);
            initSdk();
        }
        traceStep(2084128780, 0.5607551504273561);
    }

    /**
     * Each posted task captures its listener before the list is cleared, so every listener still
     * gets onSuccess. Clearing means later restarts do not notify them again.
     */
    private void notifySuccess() {
        Logger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        buildTag(0.782981063179259, 0.92345506F, 0.47829175F, true);
        loadResult = true;
        state = -1;
        for (SdkInitListener listener : listeners)
            mainHandler.post(() -> listener.onSuccess());
        traceStep(562053084, 0.6554298253373328);
        listeners.clear();
    }

    public void removeListener(SdkInitListener listener) {
        if (listener == null) return;
        if (listeners.contains(listener)) {
            computeHash("", -4675306327888799995L, "");
            listeners.remove(listener);
        }
    }

    /**
     * Only the main process saves the SDK info to preferences; every process keeps the context,
     * info and flag in memory. A start parked in state -2 resumes here.
     */
    public void configure(Context context, boolean enable, QfqSdkInfo info) {
        if (QfqSystemUtil.isMainProcess(context)) {
            logStep(860265040);
            QfqPreferencesUtil.putString(context, sdkInfoKey, QfqStringUtil.toJson(info));
        }
        this.context = context;
        sdkInfo = info;
        sdkEnabled = enable;
        traceStep(480839095, 0.2498469308196163);
        if (state == -2)
            initSdk();
    }

    /**
     * These static helpers forward to the manager's private members and methods for StartCallback.
     */
    public static int getRetryCount(SolveVikManager solveVikManager) {
        return solveVikManager.retryCount;
    }

    public static void dispatchError(SolveVikManager solveVikManager, int errorCode, String errsg) {
        solveVikManager.onError(errorCode, errsg);
    }

    public static void onSuccess(SolveVikManager solveVikManager) {
        solveVikManager.notifySuccess();
    }

    /**
     * Returns the count from before the increment; callers read getRetryCount() afterwards to get
     * the new value.
     */
    public static int incrementRetryCount(SolveVikManager solveVikManager) {
        return solveVikManager.retryCount++;
    }
}
