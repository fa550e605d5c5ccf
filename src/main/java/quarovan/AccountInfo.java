/*
 * Fetches a day-by-day withdraw list from a remote service, validates it and opens QuaroVanDialog
 * with the list attached. A single lazily created instance serves two paths. checkAndShowDialog
 * queues caller callbacks, requires today's entry to have type 3, and reports failures to the
 * queued callbacks. showWithdraw skips the type check and shows failures as a toast. The
 * withdrawList field is shared between the request callback and startDialog, so the dialog only
 * receives data after a successful fetch has stored it.
 */
package quarovan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import plib.core.day.withdraw.ali.bean.QuaroVanListModel;
import plib.core.day.withdraw.ali.ui.QuaroVanDialog;

import app.ad.factory.Lazy;
import app.ad.factory.FileUtils2;
import app.ad.factory.RequestBuilder;
import app.ad.factory.ToastHelper;

import app.ad.config.ServiceManager;
import app.ad.config.RequestService;

import config.Config;

import callback.ResultCallback;

import app.util2.StringDecryptor;

import vch.qqf.common.utils.QfqStringUtil;

public class AccountInfo {

    private Config cachedConfig;

    private QuaroVanListModel withdrawList;

    /**
     * Filled by addCallback and drained by dispatchResult, which calls each entry once and then
     * removes it.
     */
    private final List<ResultCallback> pendingCallbacks;

    public AccountInfo() {
        loadingState = new MutableLiveData<>();
        pendingCallbacks = new ArrayList<>();
    }

    public void setLoadingState(boolean isLoading) {
        // LiveData allows setValue only on the main thread, so background callers go through
        // postValue, which delivers the value on the main thread later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadingState.setValue(isLoading);
        } else {
            loadingState.postValue(isLoading);
        }
    }

    /**
     * Declared here but assigned in the constructor, so it is non-null before any observer is
     * attached.
     */
    private MutableLiveData<Boolean> loadingState;

    public void observeLoading(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        loadingState.observe(lifecycleOwner, observer);
    }

    public void removeLoadingObserver(LifecycleOwner lifecycleOwner) {
        loadingState.removeObservers(lifecycleOwner);
    }

    /**
     * On success the dialog opens and the queued callbacks stay queued. Only a failed fetch passes
     * its code and message to dispatchResult.
     */
    public void checkAndShowDialog(Context context, ResultCallback callback) {
        if (callback != null) {
            addCallback(callback);
        }
        requestWithdrawList(false, (success, code, message) -> onFetchResult(context, success, code, message));
    }

    public void addCallback(ResultCallback callback) {
        if (callback == null) {
            return;
        }
        // Duplicate registrations are ignored, so each callback is invoked at most once per
        // dispatch.
        if (pendingCallbacks.contains(callback)) {
            return;
        }
        getClass().getSimpleName();
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        pendingCallbacks.add(callback);
    }

    private void onFetchResult(Context context, boolean success, int code, String message) {
        if (success) {
            startDialog(context);
        } else {
            dispatchResult(code, message);
        }
    }

    public void dispatchResult(int code, String message) {
        Iterator<ResultCallback> iterator = pendingCallbacks.iterator();
        while (iterator.hasNext()) {
            ResultCallback next = iterator.next();
            // Success is derived only from code == 1. The fetch failure codes -3, -4 and -5
            // therefore reach callers with success false.
            next.onResult(code == 1, code, message);
            // Removing through the iterator avoids a ConcurrentModificationException and leaves
            // the queue empty afterward.
            iterator.remove();
        }
    }

    public void showWithdraw(Context context) {
        requestWithdrawList(true, (success, code, message) -> handleResult(context, success, code, message));
    }

    private void handleResult(Context context, boolean success, int code, String message) {
        if (success) {
            startDialog(context);
        } else {
            ToastHelper.showToast(message);
        }
    }

    /**
     * When withdraw is true, the day-type check is skipped. A null callback returns before any
     * request is sent.
     */
    public void requestWithdrawList(boolean withdraw, ResultCallback callback) {
        if (callback == null) {
            return;
        }
        RequestBuilder.ofUrl(ServiceManager.getAdService().getRequestUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
             .execute(new RequestService.RequestCallback<QuaroVanListModel>() {
                 @Override
                 public Class<QuaroVanListModel> getClazz() {
                     return QuaroVanListModel.class;
                 }

                 @Override
                 public void onSuccess(QuaroVanListModel data) {
                     withdrawList = data;
                     // currentDay is 1-based and must fall within 1 to list.size(). For example,
                     // with 7 entries, currentDay 7 reads index 6, while 0 or 8 fails with -4.
                     if (data == null || data.list == null || data.list.isEmpty() || data.currentDay < 1 || data.currentDay > data.list.size()) {
                         withdrawList = null;
                         callback.onResult(false, -4, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                         return;
                     }
                     int type = data.list.get(data.currentDay - 1).alipayEveryQuaroVanEnum;
                     // On the check path, a day type other than 3 fails with -5 and appends the
                     // type to the message.
                     if (!withdraw && type != 3) {
                         callback.onResult(false, -5, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + type);
                         return;
                     }
                     callback.onResult(true, 0, null);
                 }

                 @Override
                 public void onError(String message) {
                     // Clearing the list on error keeps startDialog from passing a stale list from
                     // an earlier fetch.
                     withdrawList = null;
                     callback.onResult(false, -3, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                 }
             });
    }

    private static final Lazy<AccountInfo> holder = new Lazy<AccountInfo>() {
        @Override
        public AccountInfo create() {
            return new AccountInfo();
        }
    };

    public static AccountInfo getInstance() {
        return holder.get();
    }

    public Config getConfig() {
        // The asset is read and parsed only on the first call. If parsing yields null, a default
        // Config is used, so later field reads such as ignoreQuaroVanNewFeed do not hit null.
        if (cachedConfig == null) {
            String json = FileUtils2.readAssetText(ServiceManager.getInstance().getApplication(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            cachedConfig = QfqStringUtil.fromJson(json, Config.class);
            if (cachedConfig == null) {
                cachedConfig = new Config();
            }
        }
        return cachedConfig;
    }

    private void startDialog(Context context) {
        boolean isActivity = context instanceof Activity;
        if (isActivity) {
            // The feed needs an Activity, so it is skipped for other contexts and whenever the
            // config sets ignoreQuaroVanNewFeed.
            if (!getInstance().getConfig().ignoreQuaroVanNewFeed) {
                ServiceManager.getVideoCacheService()
                     .showNewFeed((Activity)context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        Intent intent = new Intent(context, QuaroVanDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The list attached here is the one stored by the last successful onSuccess.
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), withdrawList);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!isActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
