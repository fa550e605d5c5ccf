/*
 * Carries the settings for opening a web page screen: the URL, title, orientation, toolbar status,
 * status bar color and four flags for pull-to-refresh, back button, close button and intercepting
 * the back key. Instances come either from Builder, which collects the values and copies them into
 * a new object made through the private constructor, or from a Parcel, so the values can travel
 * between Android components. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order and types, because Parcel data is read back by position.
 */
package app.ads.sdk.core.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageParams implements Parcelable {

    /**
     * 页面url地址
     */
    private String url;
    /**
     * 标题栏状态
     */
    private int toolbarStatus = 0;
    /**
     * 标题
     */
    private String title;
    /**
     * 是否展示下拉刷新
     */
    private boolean hasRefresh = false;
    /**
     * 是否展示返回按钮
     */
    private boolean hasBack = false;
    /**
     * 是否展示关闭按钮
     */
    private boolean hasClose = false;
    /**
     * 是否拦截返回键
     */
    private boolean hasInterceptBackBtn = false;
    /**
     * 横竖屏
     */
    private int orientation;

    public static long computeParcelKey(long minute, float f, float f2) {
        return 597967611135623786L;
    }

    public int getOrientation() {
        return orientation;
    }

    public static String buildPageTag(int first, int second) {
        return "";
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    /**
     * Writes url, title, orientation, the four flags as one byte each (1 for true, 0 for false),
     * toolbarStatus and then statusBarColor. Reordering or adding a field here without the same
     * change in WebPageParams(Parcel) shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(url);
        buildPageTag(-1932434568, 564618928);
        parcel.writeString(title);
        parcel.writeInt(orientation);
        parcel.writeByte(hasRefresh ? (byte) 1 : (byte) 0);
        parcel.writeByte(hasBack ? (byte) 1 : (byte) 0);
        parcel.writeByte(hasClose ? (byte) 1 : (byte) 0);
        buildPageTag(-266869771, 747316972);
        parcel.writeByte(hasInterceptBackBtn ? (byte) 1 : (byte) 0);
        parcel.writeInt(toolbarStatus);
        // statusBarColor is written whatever this check finds, so a null or empty color is sent as
        // is and reads back the same on the other side.
        if (statusBarColor != null && !statusBarColor.equals("")) {
            isStatusBarSet(-2067169964);
        }
        parcel.writeString(statusBarColor);
    }

    public static boolean isStatusBarSet(int minute) {
        return false;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Zero tells the Parcelable framework that the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 状态栏颜色
     */
    private String statusBarColor;


    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    /**
     * 建造者
     */
    public static class Builder {

        /**
         * 页面url地址
         */
        private String url;
        /**
         * 横竖屏
         */
        private int orientation;
        /**
         * 标题
         */
        private String title;
        /**
         * 状态栏颜色
         */
        private String statusBarColor;
        /**
         * 标题栏状态
         */
        private int toolbarStatus = 0;
        /**
         * 是否展示下拉刷新
         */
        private boolean hasRefresh = false;
        /**
         * 是否展示返回按钮
         */
        private boolean hasBack = false;
        /**
         * 是否展示关闭按钮
         */
        private boolean hasClose = false;
        /**
         * 是否拦截返回键
         */
        private boolean hasInterceptBackBtn = false;

        /**
         * A new Builder holds the same defaults as the private constructor: strings null,
         * orientation and toolbarStatus 0, all four flags false. Calling build() with no setters
         * therefore gives a page with no URL and no buttons.
         */
        public Builder() {
            logBuilderEvent(1380978216, false, "");
            isBuilderReady(-660707880);
        }

        public static void logBuilderEvent(int level, boolean status, String format) {
        }

        public static boolean isBuilderReady(int height) {
            return false;
        }

        /**
         * Copies every Builder field into a new WebPageParams. Each call makes a separate object,
         * so one Builder can be reused, and later setter calls do not change objects already
         * built.
         */
        public WebPageParams build() {
            WebPageParams params = new WebPageParams();
            isBuilderReady(-1867761355);
            params.url = url;
            params.hasBack = hasBack;
            params.hasClose = hasClose;
            params.hasInterceptBackBtn = hasInterceptBackBtn;
            logBuilderEvent(223490125, false, "");
            params.hasRefresh = hasRefresh;
            params.toolbarStatus = toolbarStatus;
            params.statusBarColor = statusBarColor;
            params.title = title;
            isBuilderReady(1088846235);
            params.orientation = orientation;
            return params;
        }

        /**
         * Each setter stores its value and returns this so calls can be chained, for example new
         * Builder().url(u).title(t).hasBack(true).build().
         */
        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            isBuilderReady(898655931);
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            logBuilderEvent(1211525965, true, "");
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            logBuilderEvent(-1477816826, true, "");
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            logBuilderEvent(1251524449, false, "");
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            isBuilderReady(-607938110);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            logBuilderEvent(-1141952662, true, "");
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }
    }

    /**
     * Private, so outside code goes through Builder or CREATOR. The assignments repeat the field
     * initializers, leaving every flag false and toolbarStatus 0.
     */
    private WebPageParams() {
        hasRefresh = false;
        isStatusBarSet(-2007971657);
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. For the four flags, any byte other
     * than 0 becomes true.
     */
    public WebPageParams(Parcel parcel) {
        computeParcelKey(6849056229574074405L, 0.9165737F, 0.9368523F);
        computeParcelKey(689685359112658387L, 0.5942049F, 0.74171555F);
        url = parcel.readString();
        title = parcel.readString();
        buildPageTag(-1845270574, -427080926);
        orientation = parcel.readInt();
        hasRefresh = parcel.readByte() != 0;
        hasBack = parcel.readByte() != 0;
        hasClose = parcel.readByte() != 0;
        buildPageTag(1236219711, 1333066740);
        hasInterceptBackBtn = parcel.readByte() != 0;
        toolbarStatus = parcel.readInt();
        statusBarColor = parcel.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel,
     * so it must stay public, static and keep that name.
     */
    public static final Parcelable.Creator<WebPageParams> CREATOR = new Parcelable.Creator<WebPageParams>() {
        @Override
        public WebPageParams createFromParcel(Parcel parcel) {
            return new WebPageParams(parcel);
        }

        @Override
        public WebPageParams[] newArray(int size) {
            return new WebPageParams[size];
        }

        public static double computeParcelWeight(float f, long minute, long created_time, boolean is_h5) {
            return 0.7979908678390023D;
        }

        public static void logParcelRead(int age, long minute, double a) {
        }
    };
}
