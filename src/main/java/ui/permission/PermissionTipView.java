/*
 * Shows a permission prompt as an overlay on an activity's content view and removes it again.
 * `show` reads its settings from a `Builder`, which holds the activity only weakly. It returns
 * early if the content view already holds a tip carrying the tag, or if the builder's key is
 * already stored as true in MMKV. Otherwise it builds a tip, tags it, fills it through `bindTip`
 * and adds it on top. The tip goes away through `dismiss`, which finds the view by the same tag,
 * or through a tap when the builder is cancelable.
 */
package ui.permission;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import app.R;

public class PermissionTipView extends LinearLayout {

    /**
     * Marker set on every tip that `show` adds; `show` and `dismiss` both look the tip up by it,
     * so there is at most one tip per content view.
     */
    private static final String TAG_PERMISSION_TIP_VIEW = "qnth9";

    public PermissionTipView(Context context) {
        this(context, null);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All shorter constructors chain into this one, and it adds no setup of its own; content only
     * arrives through `bindTip`.
     */
    public PermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    /**
     * Builds the tip's contents, and must run before the view is added so the layout is in place
     * when it first draws.
     */
    private void bindTip(Builder builder) {
        int layoutRes = builder.getLayoutRes();
        // A layout resource of 0 means none was set, so the default layout is used. A custom
        // layout must still contain `tv_title` and `tv_message` if a title or message is given,
        // since the lookups below assume them.
        LayoutInflater.from(getContext()).inflate(layoutRes == 0 ? R.layout.pub_view_permission_tip : layoutRes, this);
        setOnClickListener(v -> {
            onTipClick(builder, v);
        });
        if (!TextUtils.isEmpty(builder.getTitle())) {
            TextView tv_title = findViewById(R.id.tv_title);
            tv_title.setText(builder.getTitle());
        }
        if (!TextUtils.isEmpty(builder.getMessage())) {
            TextView tv_message = findViewById(R.id.tv_message);
            tv_message.setText(builder.getMessage());
        }

        // Storing the key as true makes every later `show` with the same key return early. MMKV
        // persists the flag, so a keyed tip appears at most once, not just once per screen.
        if (!TextUtils.isEmpty(builder.getKey())) {
            MMKV.defaultMMKV().encode(builder.getKey(), true);
        }

    }

    /**
     * A tap removes the tip only when the builder was cancelable. `show` creates the view with the
     * activity as its context, so the `Activity` check passes for tips added that way.
     */
    private void onTipClick(Builder builder, View v) {
        if (builder.isCancelable()) {
            if (getContext() instanceof Activity) {
                ViewGroup contentView = ((Activity) getContext()).findViewById(android.R.id.content);
                contentView.removeView(this);
            }
        }
    }

    /**
     * Does nothing if the activity has been collected or has no content view.
     */
    public static void show(Builder builder) {
        Activity activity = builder.getActivity();
        ViewGroup viewGroup = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        if (null == viewGroup) {
            return;
        }

        //Prefer to judge whether the permission prompt of the page exists through the Key and TAG of MMKV
        final String key = builder.getKey();
        View tipView = viewGroup.findViewWithTag(TAG_PERMISSION_TIP_VIEW);
        // Either condition suppresses the tip. An empty or null key skips the MMKV check, so
        // unkeyed tips can be shown again after they are dismissed.
        if (tipView instanceof PermissionTipView || (!TextUtils.isEmpty(key) && MMKV.defaultMMKV().decodeBool(key))) {
            return;
        }

        //not is permission tip view
        PermissionTipView tipView1 = new PermissionTipView(activity);
        tipView1.setTag(TAG_PERMISSION_TIP_VIEW);
        tipView1.bindTip(builder);
        // Adding the tip as the last child of the content view draws it above the existing page.
        viewGroup.addView(tipView1);
    }

    /**
     * Removes the first tagged view found under the content view. It is safe to call when no tip
     * is showing.
     */
    public static void dismiss(Activity activity) {
        if (null == activity) {
            return;
        }

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);

        if (null == viewGroup) {
            return;
        }

        View tipView = viewGroup.findViewWithTag(TAG_PERMISSION_TIP_VIEW);
        if (null != tipView) {
            viewGroup.removeView(tipView);
        }
    }

    /**
     * 在子视图绘制之前，系统会将背景先绘制，所以这里直接绘制半透明处理
     *
     * @param canvas
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        // Backgrounds are drawn before `dispatchDraw`, so filling the canvas here tints the whole
        // view and the inflated children still draw on top.
        canvas.drawColor(Color.parseColor("#90000000"));
        super.dispatchDraw(canvas);
    }

    /**
     * PermissionTipView Builder
     */
    public static final class Builder {

        /**
         * Held weakly so a builder kept after the activity ends does not keep it in memory;
         * `getActivity` then returns null and `show` gives up.
         */
        private WeakReference<Activity> activityRef;
        @LayoutRes
        private int layoutRes;
        private boolean cancelable;
        private String key;
        private String title;
        private String message;

        public Builder(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        public Activity getActivity() {
            return activityRef == null ? null : activityRef.get();
        }

        public Builder setActivity(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
            return this;
        }

        public int getLayoutRes() {
            return layoutRes;
        }

        public Builder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public String getKey() {
            return key;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getMessage() {
            return message;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

    }

}
