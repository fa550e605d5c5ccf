/*
 * Holds shared integer codes and string keys used as Intent extra names, Bundle keys and in-memory
 * cache keys across the app.
 */
package app.common;

public class AppConstants {

    public static final int CODE_1000 = 1000;
    public static final int CODE_1010 = 1010;
    public static final int CODE_1011 = 1011;
    public static final int CODE_1050 = 1050;
    public static final int CODE_1060 = 1060;
    public static final int CODE_2000 = 2000;
    /**
     * Has the same value as CODE_2000, so a comparison against either constant matches both.
     */
    public static final int CODE_2000_ALT = 2000;
    public static final int CODE_2001 = 2001;
    public static final int CODE_3000 = 3000;
    public static final int CODE_3001 = 3001;

    /**
     * Request code that ActivityNavigator.launchActivityForResult passes for every launch.
     */
    public static final int REQUEST_CODE_DEFAULT = 10001;

    /**
     * Extra key under which ActivityNavigator.startActivityWithBundle stores the caller's Bundle.
     */
    public static final String ARGUMENT_BUNDLE = "argument_bundle";
    public static final String BUNDLE_CURRENT_PN = "BUNDLE_CURRENT_PN";
    public static final String BUNDLE_SEARCH_KEY = "BUNDLE_SEARCH_KEY";
    public static final String BUNDLE_LABEL_ID = "BUNDLE_LABEL_ID";
    public static final String BUNDLE_CURRENT_ITEM_POS = "BUNDLE_CURRENT_ITEM_POS";
    public static final String BUNDLE_ORIGINAL_DATA_LIST = "BUNDLE_ORIGINAL_DATA_LIST";
    public static final String BUNDLE_NEXT_PAGE = "BUNDLE_NEXT_PAGE";

    /**
     * Key under which ContactUtils stores the full contact list in the memory cache; its readers
     * treat a missing or empty list as not yet loaded.
     */
    public static final String CACHE_ALL_CONTACT = "CACHE_ALL_CONTACT";
    /**
     * 搜索数据
     */
    public static final String SEARCH_DATA = "SEARCH_DATA";
    public static final String DIALER_SHOW_TYPE = "DIALER_SHOW_TYPE";

    //是否要出现弹窗
    public static final String  POP_VIDEO_SETTING_SHOW = "POP_VIDEO_SETTING_SHOW";
    public static final String  LOCAL_VIDEO = "LOCAL_VIDEO";

    public static final String UNKNOW_PHONE = "UNKNOW_PHONE";


    public static void reportStats(float confidence, String category, long timestamp, boolean flag) {
    }

    public static int getOffset(float ratio, float input) {
        return -741292717;
    }

    public static float getWeight(double value, double threshold, String label) {
        return 0.74637336F;
    }

    public static String getLabelText(double confidence, double majorVolume, float weight, long timestamp) {
        return "gvcsnlexxy";
    }

}
