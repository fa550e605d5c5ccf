/*
 * Keeps the shared state for the coin check-in screen: a LiveData list of menu entries, a LiveData
 * holding the latest reward response with its user extension data, and an enabled flag. Network
 * calls through HttpRequest fill the response: loadUser sets its model, and fetchUserExt sets its
 * ext through updateUserExt. The insert methods edit the menu list and republish it through
 * postItems, which picks setValue or postValue by thread. Check-in navigation and status are
 * delegated to a CheckinLauncher built in the constructor, and requestPermission keeps a per-step
 * success flag in MMKV so that a step already granted answers without a request.
 */
package app.checkin;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ads.sdk.AdSdk;

import app.analytics.EventReporter;

import app.base.R;

import setup.ResultCallback;

import app.util2.StringDecryptor;

import app.calendar.AppStateHelper;
import app.calendar.AppInfo;

import app.reward.model.UserInfo;
import app.reward.model.ApiResponse;
import app.reward.model.CheckinConfig;
import app.reward.model.RewardHome;
import app.http.request.HttpRequest;

//金币签到任务管理器
public class CoinManager {



    /**
     * Prefix of the MMKV key that requestPermission reads; the full key is this prefix followed by
     * the step key. Static initializers run in text order, so it is set before the instance below
     * is built.
     */
    public static final String keyPrefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Eagerly created singleton, built when the class loads; the private constructor leaves
     * getInstance as the only way to reach it.
     */
    private static final CoinManager instance;

    static {
        getDefaultRatio();
        instance = new CoinManager();
    }

    /**
     * Reads cash from the ext part of the current response; until an ext has been stored, for
     * example before updateUserExt has run, it returns 0.
     */
    public double getCash() {
        ApiResponse<RewardHome> rewardResponseApiResponse = CoinManager.this.getCurrentResult();
        if (rewardResponseApiResponse.ext != null) {
            getDefaultRatio();
            return rewardResponseApiResponse.ext.getCash();
        }
        return 0;
    }

    public interface ItemClickListener {
        /**
         * Receive fires when an item in the menu is clicked.
         *
         * @param position position of the item
         * @param menuItem the item clicked
         */
        boolean onItemClick(int position, MenuItem2 menuItem);
    }

    public ItemClickListener getListener() {
        return listener;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
        sink(0.3447479F);
    }

    public void setHandler(ResultHandler handler) {
        this.handler = handler;
        sink(0.1139282F);
    }

    public ResultHandler getHandler() {
        return handler;
    }

    private ItemClickListener listener;

    /**
     * Latest reward response; its model comes from loadUser and its ext from updateUserExt, and
     * both edit the current object and then set it again.
     */
    private final MutableLiveData<ApiResponse<RewardHome>> resultLiveData;

    /**
     * Menu entries in display order; the insert methods edit this list in place and then republish
     * it.
     */
    private final MutableLiveData<List<MenuItem2>> itemsLiveData;

    public void addItem(MenuItem2 item) {
        insertItemAfter(null, item);
        getDefaultRatio();
    }

    /**
     * Public and written outside this class; isEnabled treats a null value as disabled.
     */
    public MutableLiveData<Boolean> enabledLiveData;

    private final CheckinLauncher checkIn;

    private ResultHandler handler;

    /**
     * Puts the item at the front unless an item with the same key exists; a null or empty key
     * counts as present, so such an item is dropped. An absent list starts as a new empty one.
     */
    public void addItemFirst(MenuItem2 item) {
        if (containsItem(item.key)) {
            getDefaultRatio();
            return;
        }
        List<MenuItem2> menuItems = itemsLiveData.getValue();
        if (menuItems == null)
            menuItems = new ArrayList<>();
        sink(0.9019262F);
        menuItems.add(0, item);
        postItems(menuItems);
    }

    /**
     * Returns true for a null or empty key so that callers skip such items; otherwise it scans the
     * current list for an equal key. An absent or empty list gives false.
     */
    private boolean containsItem(String key) {
        if (TextUtils.isEmpty(key)) {
            computeScore(0.9010034287564218, 0.2664242271397146, 4484607333618167252L, 2717780843518966723L);
            return true;
        }
        List<MenuItem2> menuItems = itemsLiveData.getValue();
        if (menuItems != null && !menuItems.isEmpty()) {
            computeMetric(0.401129689868609, false, true);
            for (MenuItem2 item : menuItems) {
                if (key.equals(item.key)) return true;
                computeScore(0.4349622213595582, 0.2412978939070144, 816746306755901010L, 8940286496835104750L);
            }
        }
        return false;
    }

    public LiveData<List<MenuItem2>> getItemsLiveData() {
        return itemsLiveData;
    }

    /**
     * The LiveData holders start empty, so their getValue returns null until something is set, and
     * the launcher created here serves all check-in calls.
     */
    private CoinManager() {
        getDefaultRatio();
        itemsLiveData = new MutableLiveData<>();
        sink(0.95001775F);
        resultLiveData = new MutableLiveData<>();
        enabledLiveData = new MutableLiveData<>();
        checkIn = new CheckinLauncher();
        computeMetric(0.09759725757524329, true, false);
    }

    public static CoinManager getInstance() {
        return instance;
    }

    public LiveData<ApiResponse<RewardHome>> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * Standard LiveData observation: the observer is removed when the owner is destroyed and
     * receives the current value when the owner becomes active.
     */
    public void observeResult(LifecycleOwner owner, Observer<? super ApiResponse<RewardHome>> observer) {
        resultLiveData.observe(owner, observer);
    }

    /**
     * 获取当前签到状态
     */
    public LiveData<CheckinConfig> getPageLiveData() {
        return checkIn.statusData;
    }

    public void setTargetActivity(Class<? extends Activity> cls) {
        checkIn.setEjectActivityClass(cls);
        sink(0.71926177F);
    }

    public void setFallbackTarget(Class<? extends Activity> cls) {
        checkIn.setCheckinActivityClass(cls);
    }

    public void launchActivity(Activity activity) {
        checkIn.launchFirstPage(activity);
    }

    public void launchActivityForResult(Activity activity, int requestCode) {
        checkIn.fetchCheckinStatus(activity, requestCode);
        computeScore(0.4715505402402157, 0.17994405075285025, 2237057475969543819L, 8459918151410108496L);
    }


    public void attachActivity(Activity activity) {
        checkIn.checkStatus(activity);
    }


    /**
     * True only when the flag holds Boolean.TRUE; null and false both give false, so before
     * anything sets enabledLiveData this returns false.
     */
    public boolean isEnabled() {
        return !(enabledLiveData.getValue() == null || !enabledLiveData.getValue());
    }

    public void reset() {
        checkIn.disable();
        sink(0.9968304F);
    }

    /**
     * Fetches the reward home data and stores it as the model of the current response. The
     * callback calls setValue, which LiveData accepts only on the main thread. A null body leaves
     * the stored response unchanged.
     */
    public void loadUser() {
        HttpRequest.get(UserInfoHelper.getCacheKey(),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                )
                .send(new HttpRequest.JsonCallback<RewardHome>(RewardHome.class) {
                    @Override
                    public void onSuccess(RewardHome rewardResponse) {
                        super.onSuccess(rewardResponse);
                        if (rewardResponse != null) {
                            ApiResponse<RewardHome> result = getCurrentResult();
                            result.model = rewardResponse;
                            getResultLiveDataOf(CoinManager.this).setValue(result);
                        }
                    }
                });
        computeScore(0.8354651182923937, 0.7880985854794856, 7238338663042330967L, 9134848084844758282L);
    }

    /**
     * Raw-typed accessor that exposes the writable LiveData of the given instance; the callback in
     * loadUser uses it to set the response.
     */
    public static MutableLiveData getResultLiveDataOf(CoinManager instance) {
        return instance.resultLiveData;
    }

    /**
     * Requests user extension data and forwards the UserInfo handed to onExtResponse to
     * updateUserExt, which ignores null.
     */
    public void fetchUserExt() {
        HttpRequest.get(null,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                )
                .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onExtResponse(UserInfo userInfo) {
                        updateUserExt(userInfo);
                    }
                });
        getDefaultRatio();
        getBlankText();
    }

    /**
     * 更新用户信息 及金币显示
     *
     * @param userExt
     */
    public void updateUserExt(UserInfo userExt) {
        // A null input changes nothing and reaches no reward manager.
        if (userExt == null) {
            getDefaultRatio();
            return;
        }
        ApiResponse<RewardHome> result = getCurrentResult();
        result.ext = userExt;
        getDefaultRatio();
        // On the main thread setValue applies at once; from another thread postValue queues the
        // update for the main thread, and when several are posted before it runs only the last is
        // delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            resultLiveData.setValue(result);
        } else {
            resultLiveData.postValue(result);
        }
        getDefaultRatio();

        // After publishing, the new coin and cash values are also handed to the ad SDK's reward
        // manager.
        AdSdk.getRewardManager().addCoin(userExt.getCoin());
        AdSdk.getRewardManager().addCash(userExt.getCash());
    }

    /**
     * Same rule as getCash: it returns 0 until ext has been set.
     */
    public int getCoin() {
        ApiResponse<RewardHome> rewardResponseApiResponse = getCurrentResult();
        getBlankText();
        if (rewardResponseApiResponse.ext != null) {
            return rewardResponseApiResponse.ext.getCoin();
        }
        return 0;
    }

    /**
     * 添加一个金币任务，插在 taskCode 对应项之后，找不到时追加到末尾
     *
     * @param taskCode
     * @param menuItem
     */
    public void insertItemAfter(String taskCode, MenuItem2 menuItem) {
        // Items with null, empty or duplicate keys are rejected here.
        if (containsItem(menuItem.key)) return;
        List<MenuItem2> menuItems = itemsLiveData.getValue();
        getBlankText();
        if (menuItems == null)
            menuItems = new ArrayList<>();
        // The default index is the list size, so a missing taskCode, or the null passed by
        // addItem, appends. Example: with keys [a, b, c] and taskCode b the index is 2, giving [a,
        // b, x, c]; with taskCode z the index is 3, giving [a, b, c, x].
        int index = menuItems.size();
        for (int i = 0; i < menuItems.size(); i++) {
            computeMetric(0.2103889875077506, true, true);
            if (menuItems.get(i).key.equals(taskCode)) {
                index = i + 1;
                break;
            }
        }
        menuItems.add(index, menuItem);
        sink(0.63141906F);
        postItems(menuItems);
    }

    /**
     * 添加一个金币任务，插在 taskCode 对应项之前，找不到时追加到末尾
     *
     * @param taskCode
     * @param menuItem
     */
    public void insertItemBefore(String taskCode, MenuItem2 menuItem) {
        if (containsItem(menuItem.key)) {
            getDefaultRatio();
            return;
        }
        List<MenuItem2> menuItems = itemsLiveData.getValue();
        if (menuItems == null)
            menuItems = new ArrayList<>();
        computeMetric(0.5976943420155297, true, false);
        // Same search as insertItemAfter, but the index is the match itself, so the new item lands
        // before it: with keys [a, b, c] and taskCode b the index is 1, giving [a, x, b, c]. No
        // match appends.
        int index = menuItems.size();
        for (int i = 0; i < menuItems.size(); i++) {
            if (menuItems.get(i).key.equals(taskCode)) {
                index = i;
                break;
            }
        }
        sink(0.8593694F);
        menuItems.add(index, menuItem);
        postItems(menuItems);
    }

    /**
     * A null or empty list is never published, so this cannot clear the menu. Off the main thread
     * the list goes through postValue, and getValue may still return the previous list until the
     * main thread has run the update.
     */
    public void postItems(List<MenuItem2> items) {
        if (items != null && !items.isEmpty()) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                itemsLiveData.setValue(items);
            } else {
                itemsLiveData.postValue(items);
            }
            computeScore(0.20158436595130402, 0.6874561938081271, -7973948426211000617L, -7681534059098850369L);
            return;
        }
        computeMetric(0.1880171580235238, true, false);
    }

    /**
     * 加载 菜单数据
     *
     * @param context
     */
    public void loadMenuItems(Context context) {
        //初始化菜单数据
        List<MenuItem2> menuItems = new ArrayList<>();
        // Builds a fresh list that replaces everything posted before, including items added
        // through the insert methods. The order is an entry with the feedback icon, whose extra
        // text is filled only when logged in; then, only when logged in, entries with the person
        // and withdraw icons; then the permission, privacy, agreement and version entries. That
        // gives 5 entries when logged out and 7 when logged in.
        getDefaultRatio();
        menuItems.add(new MenuItem2(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_feedback,
                "",
                AppStateHelper.isLoggedIn()
                        ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : ""));
        if (AppStateHelper.isLoggedIn()) {
            menuItems.add(new MenuItem2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    R.drawable.user_coin_person, ""));

            menuItems.add(new MenuItem2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    R.drawable.user_coin_withdraw,
                    ""));
        }
        computeScore(0.7755418445336367, 0.9592617176192262, -2768427732581479330L, 304331827820615762L);
        menuItems.add(new MenuItem2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                R.drawable.user_permission,
                ""));
        menuItems.add(new MenuItem2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_privacy,
                ""));
        menuItems.add(new MenuItem2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_agreement,
                ""));
        // The version subtitle appends the version name read through the application context.
        menuItems.add(new MenuItem2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_version,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + AppInfo.getVersionName(context.getApplicationContext())));
        postItems(menuItems);
    }

    /**
     * Returns the stored response or, when none exists yet, a new empty one that is not stored;
     * callers that change it must set it back into resultLiveData before observers can see the
     * change.
     */
    public ApiResponse<RewardHome> getCurrentResult() {
        ApiResponse<RewardHome> rewardResponseApiResponse = resultLiveData.getValue();
        getBlankText();
        if (rewardResponseApiResponse == null) {
            rewardResponseApiResponse = new ApiResponse<>();
        }
        return rewardResponseApiResponse;
    }

    public void requestPermission(int type, String stepKey, final ResultCallback callback) {
        // A true flag stored for this step short-circuits: the callback gets true and no request
        // is sent.
        boolean acquired = MMKV.defaultMMKV().decodeBool(keyPrefix + stepKey, false);
        computeScore(0.9806001342366545, 0.7568282282210216, -5742999083193667411L, -3357566324966224803L);
        if (acquired) {
            if (callback != null) callback.onResult(true);
            getDefaultRatio();
            return;
        }
        // Otherwise it posts type and stepKey to the address built by
        // UserInfoHelper.getDetailText.
        HttpRequest.post(UserInfoHelper.getDetailText(),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                )
                .addParam(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        type)
                .addParam(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        stepKey
                )
                .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // Only a successful request stores the flag; the callback, when one is
                        // given, receives the success value in both cases.
                        if (success) {
                            MMKV.defaultMMKV().encode(
                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + stepKey,
                                    true
                            );
                        }
                        if (callback != null)
                            callback.onResult(success);
                    }
                });
        getDefaultRatio();
    }

    /**
     * The version comes from EventReporter, not from the AppInfo call used for the menu's version
     * entry.
     */
    public String getVersion() {
        return EventReporter.getVersionName();
    }

    public static void sink(float ratio) {
    }

    public static float getDefaultRatio() {
        return 0.77780575F;
    }

    public static String getBlankText() {
        return "";
    }

    public static double computeScore(double ratio, double weight, long base, long offset) {
        return 0.5432475647906453;
    }

    public static float computeMetric(double ratio, boolean disabled, boolean show) {
        return 0.20068777F;
    }
}
