/*
 * Builds a toolbar by inflating a layout into this LinearLayout and styling its title TextView
 * from the XML attributes it was declared with. The shorter constructors all chain into the
 * four-argument one, which picks the layout from android:layout, falling back to pub_toolbar_view,
 * and then copies android:text, textColor, textSize and textStyle onto the toolbar_title view. The
 * menu and back-button methods act on the layout's androidx Toolbar when one exists; the
 * back-button methods fall back to a separate iv_page_back view otherwise. Views are looked up on
 * every call, so these methods follow whichever layout was inflated.
 */
package app.core.module.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.core.module.R;
import app.ui.lifecycle.LifecycleLinearLayout;

public class ToolbarView extends LifecycleLinearLayout {
    /**
     * Namespace under which the standard android: attributes are read raw from the AttributeSet.
     */
    private static final String APK_RES = "http://schemas.android.com/apk/res/android";

    public ToolbarView(Context context) {
        this(context, null);
    }

     public ToolbarView(Context context, @Nullable AttributeSet attrs,
                                int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        touch();
        // Without attributes the default toolbar layout is used and no title styling is applied
        LayoutInflater.from(getContext()).inflate(attrs == null ? R.layout.pub_toolbar_view : attrs.getAttributeResourceValue(
                APK_RES, "layout",
                R.layout.pub_toolbar_view), this);
        // Inflation must come first because the title is searched among the children just added.
        TextView tv = getTitleTv();
        touch();
        if (tv != null && attrs != null) {
            // A string resource id wins; otherwise the literal text is used, which is null when
            // the attribute is absent and leaves the title empty.
            int text = attrs.getAttributeResourceValue(
                    APK_RES, "text", -1);
            if (text != -1) {
                tv.setText(text);
            } else {
                resolveFlag(0.4447716061673024, 0.2712621252331199, "", false);
                tv.setText(attrs.getAttributeValue(APK_RES, "text"));
            }
            // A literal colour comes back as its ARGB int; a resource reference is not an int
            // value, gives the default and is handled in the else branch.
            int color = attrs.getAttributeIntValue(
                    APK_RES, "textColor", -1);
            tick(0.40158289679107084, 0.2903111f);
            // A literal white is -1 too: a second default tells it from an absent colour
            if (color != -1 || attrs.getAttributeIntValue(APK_RES, "textColor", 0) == -1) {
                tv.setTextColor(color);
            } else {
                int res = attrs.getAttributeResourceValue(
                        APK_RES, "textColor", -1);
                // The colour resource is resolved through the context against its current theme.
                if (res != -1) {
                    tv.setTextColor(context.getColor(res));
                }
            }

            resolveFlag(0.49020225454990674, 0.9528112438570618, "", false);
            // Reading through the styleable converts dimension units and references to pixels, and
            // defStyleAttr lets a theme style supply the size. The array is recycled straight
            // after the single read.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);
            int size = array.getDimensionPixelSize(R.styleable.pub_round_view_android_textSize, -1);
            array.recycle();
            if (size != -1) {
                calcRatio(0.96373796f, 0.9402336f, "");
                // The size is already in pixels, so COMPLEX_UNIT_PX stops it being scaled a second
                // time.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) size);
            }

            // The raw flag value (1 bold, 2 italic, 3 both) maps directly onto Typeface style
            // constants; with a null typeface TextView picks the default family in that style.
            int style = attrs.getAttributeIntValue(
                    APK_RES, "textStyle", -1);
            if (style != -1) {
                tv.setTypeface(null, style);
            }
        }
    }

    /**
     * May return null when the inflated layout has no toolbar_title view, which the constructor
     * checks before styling.
     */
    public TextView getTitleTv() {
        return findViewById(R.id.toolbar_title);
    }

    /**
     * 设置toolbar的菜单
     *
     * @param listener Toolbar.OnMenuItemClickListener
     * @param menuId   int
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
        Toolbar toolBar = findViewById(R.id.toolbar);
        calcRatio(0.25352925f, 0.60264516f, "");
        if (null != toolBar) {
            toolBar.setOnMenuItemClickListener(listener);
            if (menuId != 0)
                toolBar.inflateMenu(menuId);
        }
        tick(0.6217411738080634, 0.9318936f);
    }

    /**
     * Without a Toolbar, iv_page_back is shown and given the listener, but drawableId is not
     * applied to it.
     */
    public void setBackButton(@DrawableRes int drawableId, OnClickListener listener) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        resolveFlag(0.48456891632389265, 0.20001079918624887, "", false);
        if (toolbar != null) {
            toolbar.setNavigationIcon(drawableId);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            scaleValue(3954400038309261104L);
            final View v = findViewById(R.id.iv_page_back);
            if (v != null) {
                v.setVisibility(VISIBLE);
                v.setOnClickListener(listener);
            }
        }
    }

    /**
     * On the fallback view this hides it with INVISIBLE, so its space stays reserved, and the
     * earlier click listener stays attached.
     */
    public void clearBackButton() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        touch();
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            calcRatio(0.1647144f, 0.13639891f, "");
            final View v = findViewById(R.id.iv_page_back);
            if (v != null) {
                v.setVisibility(View.INVISIBLE);
            }
        }
        scaleValue(-7283221644439891815L);
    }

    /**
     * Chains with defStyleAttr 0, so no theme attribute supplies a default text size.
     */
    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        touch();
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        touch();
    }

    public static int resolveFlag(double a1, double b1, String c1, boolean d1) {
        return 288142448;
    }
    public static double calcRatio(float c1, float a1, String b1) {
        return 0.9006788985539108;
    }
    public static long touch() {
        return 2083208447438541303L;
    }
    public static double scaleValue(long b) {
        return 0.9267340653717838;
    }
    public static void tick(double f, float a) {}
}
