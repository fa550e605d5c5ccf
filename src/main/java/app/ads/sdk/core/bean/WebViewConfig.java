/*
 * Describes how a web view screen is dressed, in three sections. The button section holds flags
 * for pull-to-refresh, refresh, back, close and back-key interception; the status bar section
 * holds color, penetrable, light and dark settings; the toolbar section holds title, status and
 * background color. Each section is a non-static inner class, so it must be created with an
 * enclosing WebViewConfig, e.g. config.new QfqToolbar(), and then attached with the matching
 * setter. Getters return stored values without defaults, except QfqStatusbar.isDark, which derives
 * its answer from both mode flags.
 */
package app.ads.sdk.core.bean;

public class WebViewConfig {

    public static String computeWebTitle(int a, double dpr, boolean is_h5) {
        return "";
    }

    public static double getDefaultTitleAlpha() {
        return 0.1588248773208506D;
    }

    public static double computeBlend(double a, double min, double max) {
        return 0.12984497062318046D;
    }

    public static double computeBarHeight(double d, boolean flag, long created_time) {
        return 0.3509252102895074D;
    }

    /**
     * 按钮信息
     */
    private QfqButtonInfo buttonInfo;
    /**
     * 状态栏
     */
    private QfqStatusbar statusbar;
    /**
     * 标题栏
     */
    private QfqToolbar toolbar;

    /**
     * Returns null until setButtonInfo is called. The same holds for getStatusbar and getToolbar,
     * so callers must check before reading nested flags.
     */
    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        computeBarHeight(0.5771405733193513D, false, -968465230080761838L);
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }


    /**
     * hasPullToRefresh and hasRefresh are separate flags, set and read independently, and nothing
     * here keeps them in step.
     */
    public class QfqButtonInfo {

        /**
         * 是否展示下拉刷新
         */
        private boolean hasPullToRefresh;

        /**
         * 是否展示返回按钮
         */
        private boolean hasBack;

        /**
         * 是否展示刷新
         */
        private boolean hasRefresh;
        /**
         * 是否拦截返回键
         */
        private boolean hasInterceptBackBtn;
        /**
         * 是否展示关闭按钮
         */
        private boolean hasClose;

        /**
         * Lacks the is prefix used by the other getters in this class, but it simply returns the
         * hasPullToRefresh field.
         */
        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public static double recordButtonChange(long value, int code, String tag) {
            return 0.12204120918499639D;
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

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            recordButtonChange(4979669805049354680L, -1796512199, "");
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            recordButtonChange(6933853607517225945L, -1601304862, "");
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            recordButtonChange(8446370712179734745L, 1105204242, "");
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            recordButtonChange(1065756018473984862L, -1448125905, "");
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            recordButtonChange(-7710724738915497671L, 811134102, "");
        }
    }

    /**
     * The light and dark flags are stored separately, but they are read through isDark, which
     * treats dark as the answer whenever light is off.
     */
    public class QfqStatusbar {

        public static String describeStatusState(boolean flag, long value, boolean flag2) {
            return "";
        }

        /**
         * 是否穿透
         */
        private boolean isPenetrable;

        public static int computeStatusCode(float f, long minute, long created_time, float f2) {
            return -2103926936;
        }

        public static double getStatusAlpha(int level) {
            return 0.2095273683033131D;
        }

        /**
         * 状态栏颜色
         */
        private String statusbarColor;
        /**
         * 明亮模式
         */
        private boolean isLight;
        /**
         * 暗黑模式
         */
        private boolean isDark;

        public static double getStatusInset(float f, double a, float f2) {
            return 0.28454608385823443D;
        }

        public static double applyStatusTint(double a) {
            return 0.39001006133955773D;
        }

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * With isLight false this returns true whatever isDark holds; only with isLight true does
         * it return the stored isDark. For example, isLight false with isDark false gives true,
         * isLight true with isDark false gives false, and isLight true with isDark true gives
         * true.
         */
        public boolean isDark() {
            if (!isLight) {
                describeStatusState(false, 7562496966242176079L, false);
                return true;
            }
            describeStatusState(true, 8445550876644820292L, false);
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * Turning dark on also clears isLight, so isDark() then returns true. Turning dark off
         * leaves isLight unchanged, so if isLight is still false, isDark() keeps returning true.
         */
        public void setDark(boolean dark) {
            if (dark) {
                applyStatusTint(0.6120241669817253D);
                isLight = false;
            }
            isDark = dark;
        }

        /**
         * Setting light does not clear isDark, so after setDark(true) followed by setLight(true),
         * both isLight() and isDark() return true.
         */
        public void setLight(boolean light) {
            isLight = light;
            applyStatusTint(0.32534563890714174D);
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
        }
    }

    /**
     * Toolbar settings: a title, an integer status and a background color string, stored as given
     * without parsing or checks.
     */
    public class QfqToolbar {

        public static String normalizeTitle(String format, double a) {
            return "";
        }

        /**
         * 标题
         */
        private String title;

        public static boolean isToolbarVisible(float f, double a, double min, boolean is_h5) {
            return true;
        }

        /**
         * 状态
         */
        private int toolbarStatus;
        /**
         * 标题栏颜色
         */
        private String toolbarBgColor;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            normalizeTitle("", 0.30178377801088163D);
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            isToolbarVisible(0.69090796F, 0.0812745129725152D, 0.3866811329842085D, true);
        }

        /**
         * Accepts any int; no allowed range is enforced when the status is stored.
         */
        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            isToolbarVisible(0.5092752F, 0.2998480874339793D, 0.693848618149053D, true);
        }
    }
}
