// Stand-in support shared by the ad-network and mediation stand-ins in stubs/ (not vendor code): the delayed
// main-Looper load, the plain placeholder an ad shows, the full-screen ad page with its click, skip and close
// controls, and the price of a network slot. No network, no real creative.
package adstandin;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StandInAd {
    public static final long LOAD_DELAY_MS = 200;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Activity current;
    private static Application tracked;
    private static final Map<String, Integer> PRICES = new ConcurrentHashMap<>();

    private StandInAd() {
    }

    /** Events of a shown ad, in the order a user meets them. */
    public interface PageListener {
        void onShow();

        void onClick();

        /** Skip pressed: skip is reported, then close. */
        void onSkip();

        /** Close pressed after the ad ran to its end (completion and reward come before close). */
        void onComplete();

        void onClose();
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** An ad request answers after a short delay, on the main Looper. */
    public static void postLoad(Runnable r) {
        MAIN.postDelayed(r, LOAD_DELAY_MS);
    }

    /** The mediation's settings give a network slot its price (eCPM in fen). */
    public static void setPrice(String slotId, int price) {
        if (slotId != null) PRICES.put(slotId, price);
    }

    /** A loaded ad's eCPM in fen: the price of its slot, 0 for a slot that no setting prices. */
    public static int price(String slotId) {
        Integer price = slotId == null ? null : PRICES.get(slotId);
        return price == null ? 0 : price;
    }

    public static boolean isEmpty(String code) {
        return code == null || code.trim().isEmpty();
    }

    /** Keeps the resumed activity for the SDKs whose show() takes none. */
    public static void track(Context context) {
        if (context == null) return;
        if (context instanceof Activity) current = (Activity) context;
        Context app = context.getApplicationContext();
        if (!(app instanceof Application) || app == tracked) return;
        tracked = (Application) app;
        tracked.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { current = a; }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { current = a; }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { if (current == a) current = null; }
        });
    }

    public static Activity currentActivity() {
        return current;
    }

    /** A plain placeholder: one solid block with a word on it; a click on it is the ad's click. */
    public static FrameLayout placeholder(Context context, String label, View.OnClickListener click) {
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(Color.rgb(0x2E, 0x6B, 0xD1));
        TextView text = new TextView(context);
        text.setText(label);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        frame.addView(text, new FrameLayout.LayoutParams(-1, -1));
        frame.setMinimumHeight(dp(context, 120));
        if (click != null) frame.setOnClickListener(click);
        return frame;
    }

    public static Button button(Context context, String word, View.OnClickListener click) {
        Button b = new Button(context);
        b.setText(word);
        b.setTextColor(Color.BLACK);
        b.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
        b.setOnClickListener(click);
        return b;
    }

    /** A splash-style placeholder with a skip button: for ads shown inside the app's container. */
    public static View splashView(Context context, String label, PageListener listener) {
        FrameLayout frame = placeholder(context, label, v -> listener.onClick());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END);
        frame.addView(button(context, "跳过", v -> {
            listener.onSkip();
            listener.onClose();
        }), lp);
        frame.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return frame;
    }

    /** Shows a full-screen ad page over the activity: the placeholder, a skip and a close button. */
    public static Dialog showPage(Activity activity, String label, PageListener listener) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(activity);
        bar.addView(button(activity, "跳过", v -> {
            dialog.dismiss();
            listener.onSkip();
            listener.onClose();
        }));
        bar.addView(button(activity, "关闭", v -> {
            dialog.dismiss();
            listener.onComplete();
            listener.onClose();
        }));
        page.addView(bar);
        page.addView(placeholder(activity, label, v -> listener.onClick()), new LinearLayout.LayoutParams(-1, 0, 1));
        dialog.setContentView(page);
        dialog.setCancelable(false);
        dialog.show();
        listener.onShow();
        return dialog;
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /** Runs once the view is on screen (attached to a window), on the main Looper. */
    public static void onShown(View view, Runnable run) {
        if (view.isAttachedToWindow()) {
            StandInAd.post(run);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                StandInAd.post(run);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
