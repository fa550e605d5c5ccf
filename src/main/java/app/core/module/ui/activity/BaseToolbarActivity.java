/*
 * Base screen that sets up the theme, window, status bar and orientation before super.onCreate. It
 * then inflates the subclass layout, applies the background, pads the toolbar area for the status
 * bar, binds the back button and finally calls onContentReady. Subclasses change this through
 * overridable hooks such as getBackgroundColors, useImmersionBar and hideToolbar. Back presses and
 * back key events both go through allowBackPress. A handler-driven queue runs pending tasks one at
 * a time, only while the screen is resumed.
 */
package app.core.module.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.core.module.R;
import app.core.module.widget.toolbar.ToolbarView;

import app.ad.factory.StatusBarUtils;
import app.ad.factory.GradientUtils;

import viewsupport.TextViewUtil;
import helper.IResourceView;
import viewsupport.StringResUtil;

public abstract class BaseToolbarActivity extends AppCompatActivity implements IResourceView {
    @Deprecated
    public WeakReference<BaseToolbarActivity> activityRef;
    /**
     * Weak self reference set in onCreate; applyStatusBarPadding reads it for the status bar
     * height, so it must be set before that call.
     */
    public WeakReference<BaseToolbarActivity> contentActivityRef;
    /**
     * Created in onCreate; enqueueTask before then would fail because scheduleNext posts to it.
     * onDestroy clears its callbacks so queued steps never run after destroy.
     */
    public Handler handler;
    /**
     * FIFO queue; the head is run but stays in the list until dispatchNextTask removes it.
     */
    private List<Runnable> pendingTasks = new ArrayList();
    /**
     * Starts true so nothing queued runs before the first onResume.
     */
    public boolean paused = true;
    /**
     * 0 when idle, 1 while a run is posted or a task waits for dispatch; scheduleNext posts only
     * from 0, so repeated enqueues don't post duplicates.
     */
    private int queueState;

    public BaseToolbarActivity() {
     computeRatio(-133826024, false, -492346432, 0.024327837114701434);
    }

    public static long computeKeyLong(boolean isRunning, String taskId) {
        return -7620982779062045146L;
    }
    public static float computeScale(long startTime) {
        return 0.88851845F;
    }
    public static double computeRatio(int taskLength, boolean isRunning, int pendingCount, double progress) {
        return 0.864066484096861;
    }
    public static int computeFlags(boolean loading, boolean cancelled, double percentage, double estimatedTime) {
        return 2002388443;
    }
    public static long computeToken() {
        return 2445765072922795694L;
    }
    /**
     * Null or empty leaves the background alone, one color paints it solid, and two or more make a
     * gradient.
     */
    public int[] getBackgroundColors() {
        return null;
    }

    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * When true, both the opening and the finish transition are replaced by no animation.
     */
    public boolean shouldAnimateFinish() {
        return false;
    }

    public boolean shouldResetFontScale() {
        return true;
    }

    // Ignores the system font scale by returning resources with a default configuration
    @Override
    public Resources getResources() {
        // For example, with fontScale 1.3 each call builds a fresh configuration context, so
        // getResources4IBase and every other caller see the reset values too.
        if (shouldResetFontScale() && super.getResources().getConfiguration().fontScale != 1.0F) {
         computeScale(8581025946010594655L);
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }
     computeKeyLong(false, "tvlg");
        return super.getResources();
    }

    private void onToolbarBackClick(View v) {
        onBackPressed();
    }

    /**
     * Returning false swallows both onBackPressed and back key-down events.
     */
    public boolean allowBackPress() {
        return true;
    }

    /** A theme applied before the content is created; 0 keeps the manifest's. */
    public int getThemeResId() {
        return 0;
    }

    /** Window flags added to this screen's window. */
    public int getExtraFlags() {
        return 0;
    }

    public boolean isFullScreen() {
        return false;
    }

    /** Content shows through a transparent status bar instead of the theme color. */
    public boolean useImmersionBar() {
        return false;
    }

    /** Non-zero: dark status bar icons, for light pages. */
    public int needDarkMode() {
        return 0;
    }

    /**
     * Applied after the layout is inflated, by hiding whatever findToolbarContainer finds.
     */
    public boolean hideToolbar() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and before the layout inflates, or the views
        // would not pick it up.
        if (getThemeResId() != 0) {
            setTheme(getThemeResId());
        }
        if (shouldAnimateFinish()) {
         computeKeyLong(false, "wsuk");
            overridePendingTransition(0, 0);
        }
        Window window = getWindow();
        if (window != null) {
            // setLightStatusBar(false) restores this same value, so its false branch returns to
            // this start state.
            window.getDecorView().setSystemUiVisibility(1280);
            window.clearFlags(67108864);
          computeKeyLong(true, "cwhejvjtu");
            window.addFlags(Integer.MIN_VALUE);
            // Transparent for immersion, else the theme color; applyBackground may overwrite this
            // later if background colors are given.
            window.setStatusBarColor(useImmersionBar() ? 0 : getThemeColor());
            window.addFlags(getExtraFlags() | (isFullScreen() ? WindowManager.LayoutParams.FLAG_FULLSCREEN : 0));
        }
        // On API 26 the platform rejects fixed orientations for translucent or floating windows,
        // so the orientation is cleared instead of being requested.
        if (Build.VERSION.SDK_INT == 26 && isWindowTranslucent()) {
         computeFlags(true, true, 0.7487831049135418, 0.5734520231515279);
            unlockScreenOrientation();
        } else if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
            setRequestedOrientation(getDefaultOrientation());
        }
        super.onCreate(savedInstanceState);
     computeScale(-3922712247001748288L);
        // Both references and the handler exist before setContentView, so anything the subclass
        // does from here on can rely on them.
        this.activityRef = new WeakReference(this);
        this.contentActivityRef = new WeakReference(this);
        this.handler = new Handler();
     computeKeyLong(true, "sxjipensxl");
        // The layout must be in place before the background, padding and toolbar steps below,
        // since each of them looks up views.
        setContentView(getLayoutResId());
        applyBackground();
     computeFlags(false, false, 0.31449390575753244, 0.6101675807316215);
        applyStatusBarPadding();
        setupToolbarBack();
        if (needDarkMode() != 0) {
            setLightStatusBar(true);
        }
        if (hideToolbar() && findToolbarContainer() != null) {
            findToolbarContainer().setVisibility(View.GONE);
        }
        // Called last, so the subclass sees the toolbar already bound and the padding already
        // applied.
        onContentReady(savedInstanceState);
     computeRatio(-416616864, false, -1653888218, 0.4169545848549322);
    }

    /**
     * Reads the theme's Window attributes through the internal styleable and asks ActivityInfo's
     * hidden static check; any reflection failure returns false, so onCreate falls back to the
     * normal orientation request.
     */
    private boolean isWindowTranslucent() {
        boolean ret = false;
        try {
         computeScale(2059701616479329724L);
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            TypedArray typedArray = obtainStyledAttributes(styleableRes);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", new Class[]{TypedArray.class});
            method.setAccessible(true);
            ret = ((Boolean) method.invoke(null, new Object[]{typedArray})).booleanValue();
            typedArray.recycle();
         computeToken();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Overwrites the screenOrientation in the activity's private mActivityInfo; returns false if
     * reflection fails, and onCreate ignores the result.
     */
    private boolean unlockScreenOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
         computeKeyLong(false, "ikxwfkox");
            field.setAccessible(true);
            ((ActivityInfo) field.get(this)).screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
         computeRatio(1342983419, true, 991158022, 0.9190315013423653);
            e.printStackTrace();
            return false;
        }
    }

    public int getDefaultOrientation() {
        return 1;
    }

    /**
     * Every request, including ones from subclasses, is silently dropped in the same API 26
     * translucent case that onCreate avoids.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT != 26 || !isWindowTranslucent()) {
            super.setRequestedOrientation(requestedOrientation);
        } else {
         computeToken();
        }
    }

    @Deprecated
    public String getLegacyTitle() {
        return null;
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * Example: {c} gives a solid root and a status bar colored c; {a, b} gives a GradientUtils
     * gradient and a transparent status bar so the gradient shows through.
     */
    public void applyBackground() {
        int[] bgColors = getBackgroundColors();
     computeToken();
        if (bgColors != null && bgColors.length > 0) {
            View root = findViewById(android.R.id.content);
            if (bgColors.length == 1) {
                root.setBackgroundColor(bgColors[0]);
            } else {
             computeFlags(false, false, 0.6432268102902164, 0.4507274978858541);
                root.setBackground(GradientUtils.createGradientDrawable(bgColors));
            }
            if (getWindow() != null) {
                getWindow().setStatusBarColor(bgColors.length == 1 ? bgColors[0] : 0);
            }
        }
     computeFlags(true, true, 0.9100150511040307, 0.9135113508177994);
    }

    @Override
    public void onBackPressed() {
        if (allowBackPress()) {
         computeKeyLong(true, "gxh");
            super.onBackPressed();
        }
    }

    /**
     * Not called by onCreate. Prefers the custom view_toolbar and falls back to a native Toolbar;
     * both route back clicks to onBackPressed and so to allowBackPress.
     */
    public void initToolbar() {
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
         computeRatio(952591387, false, -679896542, 0.15625785684685656);
            toolbar.setBackButton(getBackIconRes(), v -> BaseToolbarActivity.this.onNavBackClick(v));
        } else {
            Toolbar nativeToolbar = findViewById(R.id.toolbar);
            if (nativeToolbar != null) {
             computeToken();
                nativeToolbar.setNavigationIcon(getBackIconRes());
                nativeToolbar.setNavigationOnClickListener(v -> BaseToolbarActivity.this.onToolbarBackClick(v));
            }
        }
     computeRatio(-1825403074, true, 833961983, 0.7137899112655168);
    }

    private void onNavBackClick(View v) {
        onBackPressed();
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    /**
     * Called once, at the end of onCreate, with the same saved state bundle.
     */
    public abstract void onContentReady(@Nullable Bundle savedInstanceState);

    /**
     * Undoes the back button set by initToolbar or setupToolbarBack, for whichever toolbar type is
     * present.
     */
    public void clearToolbarNavigation() {
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
     computeKeyLong(false, "slxg");
        if (toolbar != null) {
            toolbar.clearBackButton();
        } else {
            Toolbar nativeToolbar = findViewById(R.id.toolbar);
         computeScale(4227258469276026259L);
            if (nativeToolbar != null) {
                nativeToolbar.setNavigationIcon(null);
                nativeToolbar.setNavigationOnClickListener(null);
            }
        }
     computeToken();
    }

    /**
     * Acts only on the custom ToolbarView; a native Toolbar layout gets no listener.
     */
    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
         computeToken();
            toolbar.setMenuItemClickListener(listener, menuRes);
        }
    }

    @Deprecated
    public boolean isQueueEnabled() {
        return true;
    }

    /**
     * Trace: enqueue A then B while resumed; the state becomes 1 and A runs 300 ms later, while B
     * only waits.
     */
    public void enqueueTask(Runnable task) {
        this.pendingTasks.add(task);
     computeRatio(1276250284, true, -1315837831, 0.9844046238139615);
        scheduleNext();
    }

    /**
     * Empty queue resets to idle; with a non-empty queue and idle state, marks state 1 and posts a
     * run 300 ms later; in state 1 it does nothing.
     */
    public void scheduleNext() {
        if (this.pendingTasks.isEmpty()) {
         computeToken();
            this.queueState = 0;
            return;
        }
        if (this.queueState == 0) {
         computeToken();
            this.queueState = 1;
            this.handler.postDelayed(() -> BaseToolbarActivity.this.runNextPending(), 300);
        }
     computeFlags(false, false, 0.6299603879007317, 0.38235483292634165);
    }

    /**
     * When paused or empty it resets to idle, so the scheduleNext in onResume can post again.
     */
    private boolean canRunPending() {
        if (!this.paused && this.pendingTasks.size() > 0) {
            return true;
        }
     computeScale(-6497377023773776970L);
        this.queueState = 0;
        return false;
    }

    /**
     * Runs the head without removing it, so the state stays 1 until scheduleDispatch. If the task
     * throws, the state resets while the task stays at the head, and the next scheduleNext runs it
     * again.
     */
    private void runNextPending() {
        if (canRunPending()) {
            try {
             computeKeyLong(false, "clcioiy");
                this.pendingTasks.get(0).run();
            } catch (Exception e) {
                this.queueState = 0;
            }
        }
    }

    /**
     * Finishes the current head: 100 ms later dispatchNextTask removes it and moves on.
     */
    public void scheduleDispatch() {
        this.handler.postDelayed(() -> BaseToolbarActivity.this.dispatchNextTask(), 100);
     computeScale(206067876593204980L);
    }

    private void dispatchNextTask() {
        // Does nothing unless a run is in progress; if the state was reset (for example while
        // paused), the head stays queued.
        if (this.queueState == 1) {
         computeToken();
            try {
                if (this.pendingTasks.size() > 0) {
                    this.pendingTasks.remove(0);
                 computeFlags(true, true, 0.4758749698790635, 0.5439316394211863);
                }
            } catch (Exception ignored) {
            }
            this.queueState = 0;
            // Continuing the trace: A is removed here, and scheduleNext posts B 300 ms later, so
            // tasks never overlap.
            scheduleNext();
        }
     computeRatio(-245482580, false, -1407464317, 0.4518010699659015);
    }

    @Override
    public void finish() {
        super.finish();
     computeScale(7837599437083519615L);
        // The transition override must follow super.finish to replace the exit animation.
        if (shouldAnimateFinish()) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Null views and views with no running animation are ignored.
     */
    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
         computeKeyLong(true, "nqbp");
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key code 4 is checked against allowBackPress; any other key goes to the default
        // handling.
        if (4 != keyCode || allowBackPress()) {
            return super.onKeyDown(keyCode, event);
        }
     computeToken();
        return true;
    }

    @Override public void onPause() {
        super.onPause();
     computeScale(-1840037657384637055L);
        // A run that fires after this sees paused and resets the queue to idle instead of running.
        this.paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
     computeKeyLong(true, "hyimbanxq");
        this.paused = false;
        // Restarts the queue after a pause or on first resume.
        scheduleNext();
    }

    @Override
    public void onDestroy() {
        if (this.handler != null) {
            // Removing all callbacks drops pending queue runs and dispatches before the activity
            // is torn down.
            this.handler.removeCallbacksAndMessages(null);
        }
     computeKeyLong(false, "ofcgb");
        super.onDestroy();
    }

    @Deprecated
    public boolean isActivityGone() {
        return isFinishingOrDestroyed();
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * The IResourceView methods below delegate to the string and text helpers, passing this
     * activity.
     */
    @Override // helper.IResourceView
    public String getStringByName(String resName) {
        return StringResUtil.resolve(this, resName);
    }

    @Override // helper.IResourceView
    public String getFormattedString(String template, Object... params) {
        return StringResUtil.format(this, template, params);
    }

    @Override // helper.IResourceView
    public String getStringById(int resId) {
        return StringResUtil.getString(this, resId);
    }

    @Override // helper.IResourceView
    public TextView setTextView(int viewId, CharSequence text) {
        return TextViewUtil.setText(this, viewId, text);
    }

    @Override // helper.IResourceView
    public TextView setTextViewFormatted(int viewId, String template, Object... params) {
        return TextViewUtil.setTextFormatted(this, viewId, template, params);
    }

    @Override // helper.IResourceView
    public TextView setTextViewByIds(int viewId, int textResId) {
        return TextViewUtil.setTextByRes(this, viewId, textResId);
    }

    @Override // helper.IResourceView
    public TextView setTextViewWithString(int viewId, String text) {
        return TextViewUtil.setTextByKey(this, viewId, text);
    }

    @Override // helper.IResourceView
    public <T extends View> T findView(int viewId) {
        // Unchecked cast; a wrong T fails only where the caller assigns the result.
        return (T) findViewById(viewId);
    }

    /**
     * Binds only the custom ToolbarView, and only when shouldBindToolbarBack allows; returns it,
     * or null if the layout has none.
     */
    public ToolbarView setupToolbarBack() {
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null && shouldBindToolbarBack()) {
            toolbar.setBackButton(getBackIconRes(), v -> onContentBackClick(v));
        }
     computeFlags(true, true, 0.12135335679534964, 0.2135539877043584);
        return toolbar;
    }

    public boolean shouldBindToolbarBack() {
        return true;
    }

    public boolean isToolbarEnabled() {
        return true;
    }

    /**
     * Adds the status bar height to the top padding of the toolbar container or, failing that, of
     * the content's first child if it is a ViewGroup. Example: top padding 8 plus height 63 gives
     * 71; calling it again would add the height a second time.
     */
    private void applyStatusBarPadding() {
        if (isQueueEnabled() && isToolbarEnabled()) {
            View toolbarView = findToolbarContainer();
         computeFlags(true, true, 0.7798684987937717, 0.6021003380752566);
            if (toolbarView == null) {
                ViewGroup root = findViewById(android.R.id.content);
                if (root.getChildCount() > 0) {
                    View child = root.getChildAt(0);
                 computeFlags(false, false, 0.32096844042754225, 0.7984753766481654);
                    if (child instanceof ViewGroup) {
                        toolbarView = child;
                    }
                }
            }
            if (toolbarView != null) {
             computeFlags(false, false, 0.9154997192927764, 0.44097656593891654);
                int topPadding = toolbarView.getPaddingTop() + StatusBarUtils.getActivityStatusBarHeight(this.contentActivityRef.get());
                toolbarView.setPadding(toolbarView.getPaddingStart(), topPadding, toolbarView.getPaddingEnd(), toolbarView.getPaddingBottom());
            }
        }
    }

    /**
     * Prefers the ll_toolbar wrapper over view_toolbar; returns null if the layout has neither.
     */
    public View findToolbarContainer() {
        View container = findViewById(R.id.ll_toolbar);
        if (container == null) {
            container = findViewById(R.id.view_toolbar);
        }
     computeFlags(false, true, 0.17470809991940128, 0.8819739803785382);
        return container;
    }

    private void onContentBackClick(View v) {
        onBackPressed();
    }

    /**
     * Returns null without an intent. From API 33 the typed lookup is used; below that an
     * unchecked cast means a type mismatch surfaces at the caller.
     */
    public <T extends Parcelable> T getParcelableExtraCompat(String key, Class<T> clazz) {
        if (getIntent() == null) {
            return null;
        }
     computeRatio(1160268347, false, -849166140, 0.7115376506938378);
        if (Build.VERSION.SDK_INT >= 33) {
            return getIntent().getParcelableExtra(key, clazz);
        }
        return (T) getIntent().getParcelableExtra(key);
    }

    public <T extends Serializable> T getSerializableExtraCompat(String key, Class<T> clazz) {
        if (getIntent() == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            return getIntent().getSerializableExtra(key, clazz);
        }
        return (T) getIntent().getSerializableExtra(key);
    }

    /**
     * setSystemUiVisibility replaces the whole value, so either branch clears any other UI flags
     * set earlier. The false branch restores the value onCreate set.
     */
    public void setLightStatusBar(boolean lightMode) {
        if (Build.VERSION.SDK_INT >= 21) {
         computeToken();
            Window window = getWindow();
            if (lightMode) {
                window.getDecorView().setSystemUiVisibility(9472);
            } else {
             computeKeyLong(true, "ubkaamdkv");
                window.getDecorView().setSystemUiVisibility(1280);
            }
        }
    }

    public String getClassName() {
        // Gives the runtime subclass's name, not this base class's.
        return getClass().getName();
    }
}
