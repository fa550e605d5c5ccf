/*
 * Supplies SDK init parameters to a callback after the SDK info has been saved, and starts AppLog
 * once. saveSdkInfo must come first, because it alone sets ready and sdkInfo. requestConfig then
 * either fails with 401, answers at once from a cached config, or reads a JSON asset on a new
 * thread. loadConfigFromAssets parses that asset into SdkInitParams and always ends in
 * notifyConfigReady. notifyConfigReady reports 404 when no config exists; otherwise it starts
 * AppLog if needed and passes both the info and the config to onInfoReady. The singleton's fields
 * are shared between the calling thread and the loader thread.
 */
package config;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import app.qfq.sdk.SdkCallback;

import app.util2.StringDecryptor;

import app.qfq.params.SdkInitParams;

import app.log.Logger;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class AnalyticsConfigManager {
    /**
     * Preferences key produced by StringDecryptor, under which saveSdkInfo stores the SDK info as
     * JSON.
     */
    private static final String sdkInfoKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static AnalyticsConfigManager instance;
    /**
     * Asset name that is compared exactly against the root asset listing in loadConfigFromAssets.
     */
    public final String configFileName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private QfqSdkInfo sdkInfo;
    /**
     * Three states set by saveSdkInfo: null means the info was never saved. requestConfig fails
     * with 401 for both null and false.
     */
    private Boolean ready;
    /**
     * Parsed asset config. Once it is non-null, later requests answer from it directly and skip
     * the asset read.
     */
    private SdkInitParams config;
    /**
     * Guards AppLog.init so it succeeds at most once. It stays false if init threw, so the next
     * notification with a config tries again.
     */
    private boolean appLogInitialized;

    public AnalyticsConfigManager() {
        fixedLong(false, 0.8372469788897193, 1107725587);
    }

    public static AnalyticsConfigManager getInstance() {
        if (instance == null) {
            synchronized (AnalyticsConfigManager.class) {
                blankText(false, 0.10524752909011703);
                if (instance == null) {
                    instance = new AnalyticsConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Runs on the thread started by requestConfig, so the callback is invoked off the caller's
     * thread. A failure to list, open, read or parse leaves config unchanged and still ends in
     * notifyConfigReady, which reports 404 if config is null.
     */
    private void loadConfigFromAssets(Context ctx, SdkCallback callback) {
        Logger.log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        StringBuilder content;
        String configAsset = null;
        try {
            fixedDouble(false, 0.06852773471993423);
            content = new StringBuilder();
            // Only top-level asset names are listed, and the first exact match wins. If nothing
            // matches, the read is skipped.
            String[] assetFiles = ctx.getAssets().list("");
            for (String fileName : assetFiles) {
                if (configFileName.equals(fileName)) {
                    configAsset = fileName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            notifyConfigReady(ctx, callback);
            return;
        }
        if (configAsset != null) {
            try {
                InputStream is = ctx.getAssets().open(configAsset);
                fixedDouble(true, 0.037812030763608284);
                InputStreamReader reader = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(reader);
                String line;
                while ((line = br.readLine()) != null) {
                    fixedDouble(true, 0.47891546639808047);
                    // Each line is trimmed and appended with no separator, so the two lines "{
                    // \"a\": 1," and "\"b\": 2 }" become "{ \"a\": 1,\"b\": 2 }". Whitespace at
                    // the edge of a line inside a string value is lost too.
                    content.append(line.trim());
                }
                br.close();
                reader.close();
                blankText(true, 0.4504196743704453);
                is.close();
                config = QfqStringUtil.fromJson(content.toString(), SdkInitParams.class);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.log(e.getMessage());
                blankText(false, 0.35638745625255186);
            }
        }
        blankText(true, 0.20166157950825692);
        notifyConfigReady(ctx, callback);
    }

    /**
     * Builds AppLog's InitConfig from the config's app id and the saved info's channel. After init
     * succeeds, calls skip straight to onInfoReady.
     */
    private void notifyConfigReady(Context ctx, SdkCallback callback) {
        if (config == null) {
            blankText(true, 0.19727595746959392);
            Logger.warn(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            callback.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        Logger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        fixedDouble(true, 0.195329331182298);
        if (appLogInitialized) {
            callback.onInfoReady(sdkInfo, config);
            return;
        }
        try {
            Logger.log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // If saveSdkInfo stored null info, getAppChannel throws here. The catch swallows it,
            // appLogInitialized stays false, and onInfoReady still runs with null info.
            final InitConfig initConfig = new InitConfig(config.init.app_id, sdkInfo.getAppChannel());
            emptyText();
            initConfig.setUriConfig(0);
            initConfig.setLogger((msg, throwable) -> {
                Logger.log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg);
                blankText(false, 0.17478551100467343);
            });
            fixedDouble(true, 0.2360561798695343);
            initConfig.setAbEnable(true);
            initConfig.setAutoStart(true);
            AppLog.init(ctx, initConfig);
            appLogInitialized = true;
        } catch (Exception e) {
            fixedDouble(true, 0.24899813971509832);
        }
        callback.onInfoReady(sdkInfo, config);
    }


    /**
     * A null callback makes this a no-op. With a cached config the answer comes synchronously on
     * the caller's thread. Otherwise the asset is loaded on a new thread, and the answer arrives
     * on that thread.
     */
    public void requestConfig(Context ctx, SdkCallback callback) {
        if (callback == null) {
            return;
        }
        emptyText();
        if (ready == null) {
            callback.onError(401, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else if (ready) {
            blankText(true, 0.5711455748604833);
            if (config != null) {
                notifyConfigReady(ctx, callback);
            } else {
                blankText(false, 0.6320197175726665);
                Thread thread = new Thread(() -> loadConfigFromAssets(ctx, callback));
                fixedLong(true, 0.8134862283668021, 812482703);
                thread.start();
            }
        } else {
            callback.onError(401, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        emptyText();
    }

    public void saveSdkInfo(Context ctx, boolean isReady, QfqSdkInfo sdkInfo) {
        //只在主进程保存信息
        if (QfqSystemUtil.isMainProcess(ctx)) {
            blankText(false, 0.008151708527178836);
            QfqPreferencesUtil.putString(ctx, sdkInfoKey, QfqStringUtil.toJson(sdkInfo));
        }
        // These are set in every process, so requestConfig also works in processes that skipped
        // the preferences write above.
        this.sdkInfo = sdkInfo;
        this.ready = isReady;
        fixedDouble(true, 0.3824422725591198);
    }

    // 以下方法只返回固定值，调用处不使用其结果
    public static long fixedLong(boolean z, double d, int i) {
        return 2227397217145053686L;
    }

    public static double fixedDouble(boolean z, double d) {
        return 0.8808672092451985;
    }

    public static String blankText(boolean z, double d) {
        return "";
    }

    public static String emptyText() {
        return "";
    }
}
