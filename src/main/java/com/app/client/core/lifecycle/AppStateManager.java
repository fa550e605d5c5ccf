/*
 * Keeps a process-wide list of live activities and reports each switch between foreground and
 * background as an analytics event. init registers an ActivityTracker that appends activities when
 * they are created and drops them when they are destroyed, then attaches a process lifecycle
 * observer. The observer's start and stop handlers build a JSON payload, add ad SDK, device and
 * install details to it and hand it to SensorsTracker. The start handler also begins a repeating
 * session refresh on the main thread, and the stop handler cancels it. Because the list is in
 * creation order, its last element counts as the top activity.
 */
package com.app.client.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import core.AppHolder;

import app.session.SessionManager;

import app.analytics.SensorsTracker;
import app.analytics.EventReporter;

import privalix.AdSdkHelper;
import privalix.DeviceChecker;
import privalix.PackageInfoUtil;

import app.util2.StringDecryptor;

/**
 * 应用进出后台管理
 */
public class AppStateManager {

    /**
     * Activities in creation order, changed by ActivityTracker and addActivity and read by the
     * lookup methods; it has no locking, and the activity callbacks that change it run on the main
     * thread.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * True until the first ON_START, so only the first start of the process is reported with value
     * 1 (cold) and every later start with 0 (warm).
     */
    private boolean coldStart = true;
    private boolean foreground = false;
    /**
     * Milliseconds of the last foreground entry, or of init before any start; onBackground
     * subtracts it to get the seconds spent in foreground.
     */
    private long lastResumeTime = 0;
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile AppStateManager instance;
    /**
     * Makes init run once, so callbacks and the observer are not registered twice.
     */
    private boolean started = false;

    public AppStateManager() {
        buildTag(false, 0.04826944537799127, "", 1860370368);
        computeScore();
        computeIndex(0.16805100684919272);
    }

    /**
     * Observes the whole process, so ON_START and ON_STOP fire when the app as a whole becomes
     * visible or hidden, not for each activity.
     */
    private void registerLifecycleObserver() {
        LifecycleObserver observer = new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // Removing before posting leaves at most one heartbeat chain queued even if
                // ON_START arrives again without a stop in between.
                mainHandler.removeCallbacks(heartbeatTask);
                computeTag();
                // The first session refresh comes 30000 ms after entering the foreground; the task
                // then reposts itself.
                mainHandler.postDelayed(heartbeatTask, 30000);
                //进入前台
                JSONObject obj = new JSONObject();
                foreground = true;
                computeRatio(-862017612766903568L, 0.8196856F, 0.6825406376113183, 0.58488697F);
                lastResumeTime = System.currentTimeMillis();
                // A JSONException stops the remaining puts, but the event is still enriched and
                // sent with the fields added so far.
                try {

                    if (coldStart) {
                        coldStart = false;
                        // 冷启动
                        obj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
                    } else {
                        // 热启动
                        computeRatio(6056444708287291404L, 0.24163532F, 0.6934520374404073, 0.24900854F);
                        obj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
                    }
                    obj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), EventReporter.getDeviceId());
                    obj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), EventReporter.getSessionId());
                    computeLevel(0.60348946F, true, 1660933282);
                    obj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppHolder.getInstance().getAppId());
                    obj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppHolder.getInstance().getChannel());
                    computeTag();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // These helpers write into the same obj after the try block, so they run even when
                // a put above failed.
                Context context = AppHolder.getInstance().getContext();
                AdSdkHelper.addSdkInfo(context, obj);
                DeviceChecker.fillDeviceInfo(context, obj);
                computeTag();
                PackageInfoUtil.addInstallInfo(context, obj);
                SensorsTracker.trackEvent2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), obj);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                // Cancelling here keeps session refreshes from running while the app is hidden.
                mainHandler.removeCallbacks(heartbeatTask);
                computeDelay(0.76840436F);
                //进入后台
                foreground = false;
                JSONObject obj = new JSONObject();
                try {
                    // Whole seconds, truncated: a resume at 10000 ms and a stop at 72500 ms give
                    // 62500 / 1000 = 62.
                    long idur = (System.currentTimeMillis() - lastResumeTime) / 1000;
                    computeRatio(8139348610618539759L, 0.7024464F, 0.15530648114806156, 0.46354496F);
                    obj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), idur);
                    obj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), EventReporter.getDeviceId());
                    obj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), EventReporter.getSessionId());
                    obj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppHolder.getInstance().getAppId());
                    emitMetric("", 0.9896948F, -1108521936265178101L);
                    obj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppHolder.getInstance().getChannel());
                    // Unlike the start event, the stop event also carries the version name and the
                    // user id.
                    obj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppHolder.getInstance().getVersionName());
                    obj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppHolder.getInstance().getUserId());
                    computeDelay(0.29066116F);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Context context = AppHolder.getInstance().getContext();
                AdSdkHelper.addSdkInfo(context, obj);
                computeTag();
                DeviceChecker.fillDeviceInfo(context, obj);
                PackageInfoUtil.addInstallInfo(context, obj);
                SensorsTracker.trackEvent2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), obj);
            }

            public static String computeTag() {
                return "";
            }

            public static double computeRatio(long seed, float flt1, double w, float flt2) {
                return 0.9737099308388927;
            }

            public static float computeLevel(float flt1, boolean included, int seed) {
                return 0.7765728F;
            }

            public static void emitMetric(String label, float weight, long seed) {

            }

            public static long computeDelay(float weight) {
                return -2420228413576976935L;
            }
        };
        // The registry brings a newly added observer up to the current state, so if the process is
        // already started onForeground runs at once; addObserver requires the main thread.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        computeIndex(0.6944566498335504);
    }

    /**
     * 结束指定类名的Activity
     */
    public boolean finishActivitiesByName(String name) {
        // Only the first activity in creation order whose local class name contains name is
        // finished, then the loop stops; its list entry stays until onActivityDestroyed removes
        // it.
        boolean found = false;
        for (int i = 0; i < activities.size(); i++) {
            computeIndex(0.10653942652195214);
            if (activities.get(i).getLocalClassName().contains(name)) {
                activities.get(i).finish();
                found = true;
                break;
            }
        }
        computeScore();
        return found;
    }

    /**
     * 应用退出，结束所有的activity
     */
    public void exitApp() {
        // Goes from newest to oldest; finish does not remove entries, so the indexes stay valid,
        // and System.exit ends the process before any destroy callback can trim the list.
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).finish();
            computeScore();
        }
        System.exit(0);
    }

    /**
     * A second call returns early; the first sets lastResumeTime so a stop before any start still
     * has a base time.
     */
    public void init(Application application) {
        if (started) {
            buildTag(false, 0.02672176122401415, "", 1549021573);
            return;
        }
        // 记录更新初始化时间
        lastResumeTime = System.currentTimeMillis();
        // 注册Activity生命周期
        application.registerActivityLifecycleCallbacks(new AppStateManager.ActivityTracker());
        buildTag(false, 0.8152303929311301, "", -477225279);
        // 监听应用前后台切换
        registerLifecycleObserver();
        started = true;
    }

    public boolean getForeground() {
        return foreground;
    }

    /**
     * Returns an empty string, not null, when no activity is tracked.
     */
    public String getTopActivityName() {
        computeIndex(0.865411922926263);
        String name = "";
        if (activities.size() > 0) {
            // 获取栈内最后一个元素
            name = activities.get(activities.size() - 1).getLocalClassName();
        }
        return name;
    }

    /**
     * Substring match in creation order, as in finishActivitiesByName; returns null when nothing
     * matches.
     */
    public Activity findActivity(String name) {
        Activity resActivity = null;
        for (int i = 0; i < activities.size(); i++) {
            computeScore();
            if (activities.get(i).getLocalClassName().contains(name)) {
                resActivity = activities.get(i);
                break;
            }
        }
        buildTag(false, 0.10338295698947053, "", 1693664113);
        return resActivity;
    }

    /**
     * Returns null when the list is empty.
     */
    public Activity getTopActivity() {
        if (activities.size() > 0) {
            // 获取栈内最后一个元素
            computeCode(293123679947411686L, -265910963, 3364210489074078721L, 0.06864413282717119);
            return activities.get(activities.size() - 1);
        }
        return null;
    }

    /**
     * Unlike onActivityCreated, appends without checking for an existing entry.
     */
    public void addActivity(Activity activity) {
        activities.add(activity);
        buildTag(true, 0.47396844471455524, "", -731888673);
    }

    /**
     * Private constructor, so only AppStateManager creates it in init; only the created and
     * destroyed callbacks change state.
     */
    public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

        private ActivityTracker() {
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
            // The check skips activities already added through addActivity, so each appears once
            // from this path.
            if (activities.contains(activity) == false) {
                getKey();
                activities.add(activity);
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {

        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {

        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {

        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // Removes the entry when present and does nothing when it is absent.
            activities.remove(activity);
            getKey();
        }

        public static String getKey() {
            return "";
        }

    }

    public static AppStateManager getInstance() {
        if (instance == null) {
            synchronized (AppStateManager.class) {
                if (instance == null) {
                    computeScore();
                    instance = new AppStateManager();
                }
            }
        }
        computeCode(-2585631610126321170L, -1070242320, -5671614461020095829L, 0.18119522733848537);
        return instance;
    }

    /**
     * Bound to the main looper, so the heartbeat runs on the main thread whichever thread posts
     * it.
     */
    private final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    // Refreshes the session every 30 seconds while posted
    private final Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            SessionManager.getInstance().refresh();
            computeScale(0.8523234F, "");
            // Rescheduling itself keeps the refresh running every 30000 ms until onBackground or
            // the next onForeground removes it.
            mainHandler.postDelayed(this, 30000);
        }

        public static int computeSeed() {
            return 1407575689;
        }

        public static float computeScale(float flt, String name) {
            return 0.95955884F;
        }

        public static double computeWeight(double w1, boolean include, int c2, double w2) {
            return 0.7118546553254762;
        }

        public static long computeStamp(int seed1) {
            return -8881268560885645832L;
        }

        public static boolean isValid(String token, int len1, int caseAnswer, float score1) {
            return true;
        }
    };

    public static double computeScore() {
        return 0.098281763220473;
    }

    public static int computeCode(long seed1, int c2, long seed2, double w3) {
        return 842949041;
    }

    public static String buildTag(boolean arg1, double arg2, String arg3, int arg4) {
        return "";
    }

    public static int computeIndex(double d) {
        return -984968026;
    }
}
