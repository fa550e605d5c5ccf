package app.ad.request;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * One ad request handed to the AdLoader service: the activity and container, the ad code
 * (placement) and how the ad is laid out and shown.
 */
public class AdRequest {
    private final Activity activity;
    private final ViewGroup container;
    private String adCode;
    private String sourceKey;
    private int layoutId;
    private boolean removeIfClicked;
    private int adWidth;
    private int adHeight;
    private boolean fullScreen;
    private boolean closeable = true;
    private boolean needLogin;
    private String slotId;
    private int retries = 1;
    private boolean preload;
    private boolean showLoading = true;
    private Object showCallback;
    private Object closeCallback;

    public AdRequest(Activity activity) {
        this(activity, null);
    }

    public AdRequest(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public AdRequest setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public AdRequest setPlacement(String placement) {
        return setAdCode(placement);
    }

    public AdRequest withPlacement(String placement) {
        return setAdCode(placement);
    }

    public AdRequest setPlacementId(String placement) {
        return setAdCode(placement);
    }

    public AdRequest build(String adCode) {
        return setAdCode(adCode);
    }

    /** The reward position key is the ad code; the source key says where the reward comes from. */
    public AdRequest withKeys(String positionKey, String sourceKey) {
        this.sourceKey = sourceKey;
        return setAdCode(positionKey);
    }

    public AdRequest setSlotId(String slotId) {
        this.slotId = slotId;
        return this;
    }

    public AdRequest setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public AdRequest setRemoveIfClicked(boolean removeIfClicked) {
        this.removeIfClicked = removeIfClicked;
        return this;
    }

    public AdRequest setImageSize(int width, int height) {
        this.adWidth = width;
        this.adHeight = height;
        return this;
    }

    public AdRequest setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public AdRequest setCloseable(boolean closeable) {
        this.closeable = closeable;
        return this;
    }

    public AdRequest setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
        return this;
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getPlacement() {
        return adCode;
    }

    public String getSlotId() {
        return slotId;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    /** The ad view goes away once clicked. */
    public boolean isCloseOnClick() {
        return removeIfClicked;
    }

    /** One retry after a failure: true (and used up) the first time only. */
    public boolean canRetry() {
        return retries-- > 0;
    }

    public void resetRetry() {
        retries = 0;
    }

    public void setCallbacks(Object showCallback, Object closeCallback) {
        this.showCallback = showCallback;
        this.closeCallback = closeCallback;
    }

    /*
     * What no caller sets keeps its default: shown at once (not only loaded or only
     * shown), one instance, horizontal video, one feed ad of the default type, the ad code as slot
     * key and slot type, and no title, description, icon, payload or sign.
     */
    public boolean getExtras() {
        return false;
    }

    public boolean isPreload() {
        return preload;
    }

    /** Whether a cached (preloaded) ad may be shown. */
    public AdRequest withCache(boolean cache) {
        this.preload = cache;
        return this;
    }

    /** Whether a loading overlay shows while the ad loads. */
    public AdRequest setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public boolean isLoadOnly() {
        return false;
    }

    public boolean isShowOnly() {
        return false;
    }

    public boolean isMultiInstance() {
        return false;
    }

    public boolean isRemoveOnEnd() {
        return removeIfClicked;
    }

    public boolean isVertical() {
        return false;
    }

    public int getFeedCount() {
        return 1;
    }

    public int getFeedType() {
        return 0;
    }

    public String getSlotKey() {
        return adCode;
    }

    public String getSlotType() {
        return adCode;
    }

    public int getSize() {
        return adWidth;
    }

    public int getAdType() {
        return 0;
    }

    public String getPosition() {
        return adCode;
    }

    public String getTitle() {
        return null;
    }

    public String getDesc() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public String getPayload() {
        return null;
    }

    public String getSign() {
        return null;
    }

    /** A request whose activity is gone or finishing can show nothing. */
    public boolean isInvalid() {
        return activity == null || activity.isFinishing();
    }
}
