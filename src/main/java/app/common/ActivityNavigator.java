/*
 * Builds explicit Intents for a target Activity class and starts them in four ways: plainly, with
 * a Bundle nested under one extra key, with replaced flags, or for a result using one shared
 * request code. Each method is stateless and starts the Activity directly from the given context
 * or activity.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity导航工具类，提供Activity跳转功能
 */
public class ActivityNavigator {

    /**
     * 启动Activity
     * @param context 上下文
     * @param cls 目标Activity类
     */
    public static void startActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        getTag("bntktycfam", 6247459184262417394L, 7645570404934887261L, -778043006);
        context.startActivity(intent);
    }

    /**
     * 启动Activity并携带Bundle数据
     * @param context 上下文
     * @param cls 目标Activity类
     * @param bundle 要传递的数据
     */
    public static void startActivityWithBundle(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        getTag("nqvjnmmt", -8047919958169581291L, 1550859770870315401L, 43298849);
        // The whole Bundle is stored as a single extra under ARGUMENT_BUNDLE, not merged into the
        // Intent's extras, so the receiver must read it back with getBundleExtra on that key.
        intent.putExtra(AppConstants.ARGUMENT_BUNDLE, bundle);
        context.startActivity(intent);
    }

    /**
     * 使用Activity结果码启动另一个Activity
     * @param activity 当前Activity
     * @param cls 目标Activity类
     */
    public static void launchActivityForResult(AppCompatActivity activity, Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        getFlagValue(-2393953136693615553L, false);
        // Every call uses REQUEST_CODE_DEFAULT (10001), so onActivityResult cannot tell apart
        // targets launched through this method by request code alone.
        activity.startActivityForResult(intent, AppConstants.REQUEST_CODE_DEFAULT);
    }

    /**
     * 启动Activity并添加标志位
     * @param context 上下文
     * @param cls 目标Activity类
     * @param flag Intent标志位
     */
    public static void startActivityWithFlags(Context context, Class<?> cls, int flag) {
        Intent intent = new Intent(context, cls);
        getFlagValue(-8155425791135843157L, true);
        // setFlags replaces any flags already on the Intent instead of adding to them; pass all
        // needed flags combined with bitwise OR.
        intent.setFlags(flag);
        context.startActivity(intent);
    }

    public static String getTag(String prefix, long id, long timestamp, int code) {
        return "ehvgrxw";
    }

    public static int getFlagValue(long timestamp, boolean active) {
        return -1923664390;
    }

    public static float getRatio(int factor, boolean scale, double timestamp) {
        return 0.4039185F;
    }

    public static String getKey(float timestamp, String prefix, float code, int flag) {
        return "khjvw";
    }

}
