/*
 * Backs a paged, full-screen list of call-show videos: it binds one of several row layouts, plays
 * and releases the video of the page in view, and turns the current item into a ringtone. Setting
 * a ringtone runs as a chain: a click is validated, an ad or prompt may be shown, storage and
 * write-settings permissions are checked, the video is downloaded or taken from local storage,
 * records are saved, and audio is extracted on a worker thread. These steps share the mutable
 * fields status, pendingAuth, ringInProgress, videoPath and audioPath, and checkRingStatus acts
 * only once both flags are set and status has reached a finished value, then resets them. The
 * ringtone and download flows take the current item from the layout manager's last visible
 * position. The fragment is held weakly and read on each use.
 */
package app.dialer.callshow.ui.show;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;

import app.ringtone.CallRecord;
import app.ringtone.ShowItem;
import app.dialer.popup.RingSetResultPopup;
import app.dialer.callshow.view.PlayerPreview;
import app.dialer.callshow.view.SettingLoadingPopup;
import app.dialer.popup.VideoPlayerView;
import app.ui.pager.PagerLayoutManager;
import dialer.core.module.util.DefaultDialerHelper;
import dialogs.DownloadLoadingDialog;
import dialogs.PermissionTipDialog;
import dialogs.SettingStatusDialog;
import app.ui.permission.PermissionActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import app.common.MediaDownloader;
import app.common.RingtoneHelper;

import com.bumptech.glide.Glide;

import app.config3.WithdrawConfigManager;

import ads.feed.VideoAdListener;
import ads.feed.VideoListener;
import ads.feed.VideoTools;

import gallery.VideoSaver;

import app.permission.PermissionHelper;

import app.data2.PhoneDao;
import app.data2.PhoneStore;

import callback.CallbackListener;
import callback.DownloadCallback;
import callback.SettingCallback;

import app.calendar.AdTypeRouter;

import annotation.AnnotationMarker;

import app.ad.factory.ChannelUtils;
import app.ad.factory.NumberFormatUtils;

import appconfig.AppConfig;

import app.ad.config.ServiceManager;

import audio.VideoFileChecker;

import event.MessageEvent;

import app.ad.request.AdRequest;

import org.greenrobot.eventbus.EventBus;
import app.analytics.EventReporter;
import app.cache.DialerCache;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import adsdk.platform.core.helper.AdHelper;

/**
 * All rows share the one layout chosen by the adapter-wide viewType, not one per position. The
 * same field picks the result dialog style: 11 uses SettingStatusDialog, others use
 * RingSetResultPopup.
 */
public class ShowDetailAdapter extends RecyclerView.Adapter {

    /**
     * 标志是否已具备权限、可以继续设置铃声
     */
    private boolean pendingAuth;

    public boolean showHeader;

    /**
     * Forwarded to RingtoneHelper.setRingtoneWithCallback; both ringtone paths, in onSetRing and
     * in showSettingDialog, set it to true before the permission check.
     */
    private boolean shouldRetry;

    /**
     * Set once a ringtone request has passed the ad or login step. checkRingStatus does nothing
     * until it is true and clears it when it acts, so a finished download alone never sets a
     * ringtone.
     */
    private boolean ringInProgress;

    /**
     * Target of audio extraction, built by buildPaths from the item title and id. It is also the
     * ringtone source, except on devices that PermissionHelper reports as Huawei Android 9 or
     * later.
     */
    private String audioPath;

    private PlayerPreview playerPreview;

    private SettingStatusDialog settingStatusDialog;

    /**
     * Receives false when the loading popup shows and true when it is dismissed; it may be null,
     * and every call checks for that.
     */
    private CallbackListener dataListener;

    /**
     * Created lazily by getLoadingPopup. Its show and dismiss callbacks re-run checkRingStatus as
     * well.
     */
    private SettingLoadingPopup loadingPopup;

    // 下载被拒绝时记录的视频地址
    private String pendingTag;

    /**
     * Reused across calls; gravity is set only on creation, while the view and duration are set
     * again on each show.
     */
    private Toast dailyToast;

    /**
     * Shown only by the gallery download in downloadAndSave, not by the ringtone flow.
     */
    private DownloadLoadingDialog loadingDialog;

    /**
     * Local path of the current video. buildPaths builds it, a local item's own path replaces it,
     * and on Huawei Android 10+ the album copy replaces it again in saveRecords.
     */
    private String videoPath;

    /**
     * When non-empty, saveCallRecords writes one record per number; when null or empty it stores a
     * single record with no number.
     */
    private List<String> phoneNumbers;

    public boolean debugFlag;

    /**
     * Created once and keeps its listener; the type passed to each showTips call picks the prompt.
     */
    private AdTipsDialogFragment adTipsDialog;

    /**
     * Created once on first need, with a listener that only reacts to the go-setting action.
     */
    private PermissionTipDialog permissionTipDialog;

    /**
     * 视频是否静音
     */
    private boolean soundMuted = false;

    private boolean firstIsChecked = true;

    /**
     * checkRingStatus treats the negative values and STATUS_DONE as finished. STATUS_IDLE and
     * STATUS_DOING mean the pipeline is still waiting.
     */
    private final int STATUS_IDLE = 0;    // 初始状态
    private final int STATUS_DOING = 1; // 正在下载
    private final int STATUS_DONE = 2;  // 下载被拒绝
    private final int STATUS_UNKNOWN = -1; // 音频提取成功
    private final int STATUS_FAIL = -2; //失败
    private final int STATUS_OTHER = 3;

    /**
     * Progress of the ringtone pipeline. downloadVideoFile and checkCachedAsync write it, and the
     * end of checkRingStatus resets it to STATUS_IDLE.
     */
    private int status = STATUS_IDLE;

    // 条目样式，决定使用的布局和 ViewHolder
    private int viewType = 1;

    /**
     * Held weakly so the adapter does not keep the fragment reachable. Most methods call get() and
     * use the result directly, so they need the fragment to still be alive when they run.
     */
    private WeakReference<Fragment> fragmentRef;

    /**
     * Kept by reference, not copied, so addItems appends to the list the caller passed in.
     */
    private List<ShowItem> items;

    /**
     * Used to find laid-out holders by position and, in playVideoAt, to get the Activity for the
     * lifecycle check.
     */
    private RecyclerView recyclerView;

    /**
     * Gives the current position: findLastVisibleItemPosition for the ringtone and download flows,
     * findSnapPosition for resume, stop and release of the current page.
     */
    private PagerLayoutManager layoutManager;


    /**
     * Leaves viewType at 1, the layout with nickname, likes, sound toggle and WeChat bell entry.
     */
    public ShowDetailAdapter(Fragment fragment, List<ShowItem> items, RecyclerView recyclerView, PagerLayoutManager layoutManager) {

        this.fragmentRef = new WeakReference<>(fragment);

        this.items = items;

        this.recyclerView = recyclerView;

        this.layoutManager = layoutManager;
    }

    /**
     * viewType is assigned only here. It fixes the layout of every row and the result dialog style
     * for the adapter's lifetime.
     */
    public ShowDetailAdapter(Fragment fragment, List<ShowItem> items, RecyclerView recyclerView, PagerLayoutManager layoutManager, int viewType) {

        this(fragment, items, recyclerView, layoutManager);

        this.viewType = viewType;

    }

    /**
     * Ids equal positions. Because addItems only appends, the rows that already exist keep their
     * ids.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * 检查处理状态，条件满足时设置铃声
     */
    private void checkRingStatus() {
        // Both flags must be set: ringInProgress by the ad or logged-out path, and pendingAuth by
        // a permission check or the loading popup callbacks. If either is missing, another step is
        // still pending, and a later call retries.
        if (!ringInProgress || !pendingAuth) return;

        // Waits while status is STATUS_IDLE, STATUS_DOING or STATUS_OTHER. Example: during a
        // download status is 1, so the call returns with the flags still set; after a successful
        // extraction status is -1 and it proceeds.
        if (!(status < 0 || status == STATUS_DONE)) return;

        // The flags are cleared before dismissing the popup. The popup's dismiss callback sets
        // pendingAuth and calls back here, and with ringInProgress already false that nested call
        // returns at once.
        ringInProgress = false;
        pendingAuth = false;

        SettingLoadingPopup loadingPopup = getLoadingPopup();
        loadingPopup.dismiss();

        // Only a successful extraction (STATUS_UNKNOWN) with both permission checks still passing
        // sets the ringtone. A denied download (STATUS_DONE), a failure, or a permission revoked
        // in the meantime shows the failure result.
        if (status == STATUS_UNKNOWN && PermissionHelper.getInstance().hasAllRequiredPermissions(fragmentRef.get().getContext()) && PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext())) {
            // Huawei Android 9+ devices get the video file itself as the ringtone source; other
            // devices get the extracted AAC.
            String ringtonePath = PermissionHelper.getInstance().isHuaweiAndroid9OrLater() ? videoPath : audioPath;
            // The lambda finishes the activity and selects the ringtone tab. When it runs is
            // decided inside RingtoneHelper, separately from the success flag passed to onResult.
            RingtoneHelper.setRingtoneWithCallback(fragmentRef.get().getContext(), shouldRetry, ringtonePath,
                    () -> jumpToRingtoneTab(), new RingtoneHelper.RingtoneCallback() {
                        @Override
                        public void onResult(boolean success) {

                            if (success) {
                                showSettingStatus();
                            } else {
                                showFailureStatus();
                            }
                        }
                    });
        } else {
            showFailureStatus();
        }

        // Resets status so the next request starts from idle; the two flags were already cleared
        // above.
        status = STATUS_IDLE;
    }

    private void jumpToRingtoneTab() {
        finishAndOpenRingtoneTab();
    }

    private void finishAndOpenRingtoneTab() {
        // Needs getActivity() to be non-null. The activity is finished and then RINGTONE is stored
        // in BottomTabManager for the tab to pick up.
        fragmentRef.get().getActivity().finish();
        BottomTabManager.getInstance().putValue("RINGTONE");
    }

    /**
     * Sends a dialerSetShow statistics event. prepareAndDownload passes the id as text, an empty
     * description, and whether this app is currently the default dialer.
     */
    private void reportDialerSet(String id, String title, String desc, boolean isDefault) {
        QfqStatistics.create("dialerSetShow").params("dialer_id", id).params("dialer_title", title).params("dialer_desc", desc).params("dialer_is_default", isDefault).send();
    }


    /**
     * 添加数据
     */
    public void addItems(List<ShowItem> items) {
        // Appends to the shared list and redraws all rows; the positions of existing rows do not
        // change.
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    /**
     * Meant for the fragment's onResume. If the media or storage permissions were granted while
     * the user was away, the ringtone flow continues; checkAuthAndPrompt may instead open another
     * permission screen and return false.
     */
    public void checkPermissionOnResume() {

        // API 33+ needs both READ_MEDIA_AUDIO and READ_MEDIA_VIDEO; older versions use the STORAGE
        // permission group.
        if (Build.VERSION.SDK_INT >= 33) {
            if (PermissionUtils.isGranted("android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO") && checkAuthAndPrompt()) {
                prepareAndDownload();
            }
        } else {
            if (PermissionUtils.isGranted(PermissionConstants.STORAGE) && checkAuthAndPrompt()) {
                prepareAndDownload();
            }
        }
    }

    /**
     * 准备并下载视频资源
     */
    public void prepareAndDownload() {
        // The current page is taken as the last visible position. A null item at that index stops
        // the flow with a toast.
        ShowItem item = items.get(layoutManager.findLastVisibleItemPosition());

        if (item == null) {
            ToastUtils.showShort("资源不存在");
            return;
        }

        SettingLoadingPopup loadingPopup = getLoadingPopup();

        loadingPopup.setTitle("");

        // File names combine title and id, so two items that share a title still get separate
        // files. Example: title Sunset and id 42 give Sunset-42.mp4 and Sunset-42.aac.
        buildPaths(item.getTitle() + "-" + item.getId());

        // Local items skip the download and use their own file as videoPath, overwriting the path
        // just built. Remote items are first downloaded to the built path.
        if (item.isLocalData()) {
            videoPath = item.getVideo();
            // 使用本地文件
            saveRecords();
        } else {
            downloadVideoFile(item.getVideo());
        }

        // Sent as soon as the save or download has been started, not after it completes.
        reportDialerSet(item.getId() + "", item.getTitle(), "", DefaultDialerHelper.isDefaultDialer(fragmentRef.get().getContext()));

    }

    /**
     * 校验权限，缺少时跳转授权。
     * @return 如果校验通过（即已有权限且可写），返回 true；否则返回 false。
     */
    private boolean checkAuthAndPrompt() {
        // The order matters: the general permission screen comes first, then write-settings.
        // pendingAuth, one of the two conditions checkRingStatus waits on, is set only when both
        // pass.
        Context context = fragmentRef.get().getContext();

        if (!PermissionHelper.getInstance().hasAllRequiredPermissions(context)) {
            PermissionActivity.startFromFragment(fragmentRef.get());
            return false;
        }

        if (!PermissionHelper.getInstance().canWriteSettings(context)) {
            PermissionHelper.getInstance().requestWriteSettings(fragmentRef.get());
            return false;
        }

        pendingAuth = true;

        return true;
    }

    /**
     * 构建文件保存路径
     */
    private void buildPaths(String name) {
        // If any call here throws, for example getAbsolutePath on a null getExternalFilesDir
        // result, both paths fall back to the internal files dir, e.g.
        // <filesDir>/video/Sunset-42.mp4 and <filesDir>/audio/Sunset-42.aac.
        try {
            // 优先使用外部存储
            videoPath = String.format("%s/video/%s.mp4", fragmentRef.get().getContext().getExternalFilesDir(null).getAbsolutePath(), name);

            // The audio goes under Download/<package>/audio in shared external storage, outside
            // the app-specific dir used for the video.
            audioPath = String.format("%s/Download/%s/audio/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(), fragmentRef.get().getContext().getPackageName(), name);
        } catch (Exception e) {
            // 降级到内部存储
            videoPath = String.format("%s/video/%s.mp4", fragmentRef.get().getContext().getFilesDir().getAbsolutePath(), name);
            audioPath = String.format("%s/audio/%s.aac", fragmentRef.get().getContext().getFilesDir().getAbsolutePath(), name);
        }
    }

    /**
     * 构建媒体内容值
     */
    public ContentValues buildMediaValues(Context context, File videoFile, long timestamp) {
        // All three date columns get the same timestamp, which saveVideoToAlbum takes from
        // System.currentTimeMillis(). SIZE is read from the source file before it is copied and
        // deleted.
        ContentValues values = new ContentValues();

        // 设置Android 10+特有属性
        if (Build.VERSION.SDK_INT >= 29) {
            // Movies/dialer is the same folder that resolveVideoFile checks for an existing copy.
            // Below API 29 the RELATIVE_PATH column does not exist, so no folder is set.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + File.separator + "dialer");
        }

        // 设置基础元数据
        values.put(MediaStore.MediaColumns.TITLE, videoFile.getName());

        values.put(MediaStore.MediaColumns.DISPLAY_NAME, videoFile.getName());

        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");

        // 设置时间戳
        values.put(MediaStore.MediaColumns.DATE_TAKEN, timestamp);

        values.put(MediaStore.MediaColumns.DATE_MODIFIED, timestamp);

        values.put(MediaStore.MediaColumns.DATE_ADDED, timestamp);

        values.put(MediaStore.MediaColumns.SIZE, videoFile.length());

        return values;
    }

    /**
     * 复制文件到MediaStore (Android 10+)
     */
    private void copyToMediaStore(Context context, ContentResolver resolver, File videoFile, Uri uri) throws IOException {
        // Copies and deletes the source only when both the device and targetSdkVersion are 29 or
        // higher. Otherwise nothing is written to the new Uri and the source file stays in place.
        if (Build.VERSION.SDK_INT >= 29 && context.getApplicationInfo().targetSdkVersion >= 29) {
            try (OutputStream os = resolver.openOutputStream(uri)) {
                // try-with-resources closes the stream before the source file is deleted.
                Files.copy(videoFile.toPath(), os);
            }

            // 删除原文件
            videoFile.delete();
        }
    }

    /**
     * 相册 Movies/dialer 目录下已有同名文件时直接返回该文件；
     * 否则把文件复制到相册目录，并返回 content Uri 转成的 File。
     */
    public File resolveVideoFile(Context context, String videoPath) {
        // Example: videoPath .../video/Sunset-42.mp4 is looked up as <external
        // storage>/Movies/dialer/Sunset-42.mp4. If that file exists it is returned with no new
        // MediaStore insert; otherwise a copy is made. An empty path skips the lookup.
        boolean hasRawPath;
        String rawPath;
        if (!StringUtils.isEmpty(videoPath)) {
            File temp = new File(videoPath);
            rawPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_MOVIES + File.separator + "dialer/" + temp.getName();
            hasRawPath = FileUtils.isFileExists(rawPath);
        } else {
            hasRawPath = false;
            rawPath = null;
        }
        if (hasRawPath) {
            return FileUtils.getFileByPath(rawPath);
        }
        return saveVideoToAlbum(context, videoPath);
    }

    /**
     * 保存视频到相册
     */
    private File saveVideoToAlbum(Context context, String videoPath) {

        try {
            // Any exception along the way is printed and turned into a null result, which
            // saveRecords reports with the save-failed toast.
            ContentResolver resolver = context.getContentResolver();

            File videoFile = new File(videoPath);

            // 1.构建媒体内容值
            ContentValues values = buildMediaValues(context, videoFile, System.currentTimeMillis());

            // 2.插入到MediaStore
            Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

            // 3.复制文件内容
            copyToMediaStore(context, resolver, videoFile, uri);

            // 4.完成插入
            values.clear();
            // IS_PENDING is cleared in a separate update, after the data has been written, so the
            // row becomes visible only once it is complete.
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            context.getContentResolver().update(uri, values, null, null);
            //获取文件路径
            return UriUtils.uri2File(uri);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 保存通讯录记录
     */
    private void saveCallRecords() {

        // 1. 保存通讯录记录
        if (phoneNumbers != null && phoneNumbers.size() != 0) {

            // One CallRecord per number, each with the same video and audio paths.
            for (String phone : phoneNumbers) {
                CallRecord record = new CallRecord();
                record.setVideoLocalPath(videoPath);
                record.setAudioLocalPath(audioPath);
                record.setPhoneNumber(phone);
                PhoneDao.insert(fragmentRef.get().getContext(), record);
            }

        } else {
            // With no numbers, a single record without a phone number goes to
            // PhoneStore.saveUnknownPhone instead of PhoneDao.
            CallRecord record = new CallRecord();
            record.setVideoLocalPath(videoPath);
            record.setAudioLocalPath(audioPath);
            PhoneStore.getInstance().saveUnknownPhone(record);
        }
    }

    /**
     * 保存记录并执行后续流程
     */
    private void saveRecords() {

        // 华为设备先把视频复制到相册
        if (PermissionHelper.getInstance().isHuaweiAndroid9OrLater() && Build.VERSION.SDK_INT >= 29) {
            // 确保在IO线程执行
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {

                // Runs on the IO pool because the album lookup or copy touches files and
                // MediaStore.
                @Override
                public File doInBackground() throws Throwable {
                    return resolveVideoFile(fragmentRef.get().getContext(), videoPath);
                }

                @Override
                public void onSuccess(File result) {
                    // The album file replaces videoPath, so on these devices the audio is
                    // extracted from the album copy, and the ringtone is later set to it.
                    Log.e("TAG", "保存到相册成功");
                    if (result != null) {
                        videoPath = result.getAbsolutePath();
                        saveCallRecords();
                        checkCachedAsync();
                    } else {
                        // A null result ends the flow here. Audio extraction is not started, so
                        // status keeps its value and ringInProgress and pendingAuth stay as they
                        // were.
                        SettingLoadingPopup loadingPopup = getLoadingPopup();
                        loadingPopup.dismiss();
                        ToastUtils.showShort("保存失败");
                    }
                }
            });
        } else {
            // Other devices keep videoPath unchanged and go straight to saving records and
            // extracting audio.
            saveCallRecords();
            checkCachedAsync();
        }
    }


    /**
     * 在子线程中从视频提取音频
     */
    private void checkCachedAsync() {

        // Every outcome sets status to a finished value, -1 on success and -2 otherwise, then
        // re-enters checkRingStatus through runOnUiThread, because that method dismisses a popup
        // and shows dialogs.
        ThreadUtils.executeByCached(new ThreadUtils.Task<Boolean>() {

            @Override
            public void onCancel() {
                status = STATUS_FAIL;
                ThreadUtils.runOnUiThread(() -> checkRingStatus());
            }

            @Override
            public void onFail(Throwable t) {
                status = STATUS_FAIL;
                Log.e("iws", "" + t.getMessage());
                ToastUtils.showShort("onFail->" + t.getMessage());

                ThreadUtils.runOnUiThread(() -> checkRingStatus());
            }

            @Override
            public void onSuccess(Boolean result) {
                // A null or false result from extractAudio counts as failure, the same as an
                // exception.
                if (result != null) {
                    // 提取成功，音频文件已生成
                    if (result) {
                        status = STATUS_UNKNOWN;
                    } else {
                        status = STATUS_FAIL;
                    }
                } else {
                    status = STATUS_FAIL;
                }

                ThreadUtils.runOnUiThread(() -> checkRingStatus());

            }

            @Override
            public Boolean doInBackground() {
                // Reads videoPath and audioPath when the task runs, so another request must not
                // rebuild them before then.
                return VideoFileChecker.extractAudio(videoPath, audioPath);
            }
        });
    }

    /**
     * 弹出广告提示
     */
    private void showAdTips(int type) {

        // The listener is attached once, when the dialog is created. Action 1 continues to the
        // setting ad and action 2 to the WeChat ad.
        if (adTipsDialog == null) {
            adTipsDialog = new AdTipsDialogFragment();

            adTipsDialog.setListener(new AdTipsDialogFragment.Listener() {

                @Override
                public void onAction(int action) {

                    // 1=设置来电秀, 2=微信铃声
                    if (action == 1) {

                        showSettingDialog();

                    } else if (action == 2) {

                        showWechatAd();
                    }

                }
            });
        }

        // Skipped when the child FragmentManager is destroyed or the dialog is already added, so
        // repeated taps do not add it twice.
        if (!fragmentRef.get().getChildFragmentManager().isDestroyed() && !adTipsDialog.isAdded()) {
            adTipsDialog.showTips(fragmentRef.get().getChildFragmentManager(), "adTips", type);
        }

    }

    /**
     * 权限返回后展示广告
     */
    private void showPermissionBackAd() {
        // Runs only for a logged-in user with the feature enabled. The configured type picks a
        // reward, fullscreen or interaction ad; any other value shows nothing.
        if (ServiceManager.getUserSession() != null && ServiceManager.getUserSession().isLoggedIn()) {
            if (WithdrawConfigManager.getInstance().isPermissionBackEnabled()) {
                String actionType = WithdrawConfigManager.getInstance().getPermissionBackAdType();
                if (!StringUtils.isEmpty(actionType)) {
                    if (actionType.equals("reward")) {

                        AdHelper.showRewardAd(fragmentRef.get().getActivity(), "dialer_permissionback_reward", null);

                    } else if (actionType.equals("fullscreen")) {

                        AdHelper.showFullAd(fragmentRef.get().getActivity(), "dialer_permissback_newinteraction", null);

                    } else if (actionType.equals("interaction")) {

                        // The interaction ad needs an ad loader; without one nothing is shown.
                        if (ServiceManager.getAdLoader() != null) {
                            AdRequest request = new AdRequest(fragmentRef.get().getActivity());
                            request.setPlacement("dialer_permissback_interaction");
                            ServiceManager.getAdLoader().showAd(request, null);
                        }
                    }
                }
            }
        }
    }

    private void showPermissionBackAdThrottled() {
        QfqFunctionUtil.throttle("dialer_permissback_ad", () -> showPermissionBackAd(), 2000L);
    }

    private void showWechatAd() {

        // Example: type fullscreen maps to ad key 5 and position dialer_wechat_fullscreen. A null,
        // empty or unknown type leaves adKey at -1, so neither an ad nor the guide opens.
        String type = WithdrawConfigManager.getInstance().getWechatAdType();

        int adKey;

        String position;

        if (!StringUtils.isEmpty(type)) {

            if (type.equals("reward")) {

                adKey = 4;

                position = "dialer_wechat_reward";

            } else if (type.equals("fullscreen")) {

                adKey = 5;

                position = "dialer_wechat_fullscreen";

            } else {
                position = null;
                adKey = -1;
            }
        } else {
            position = null;
            adKey = -1;
        }

        if (adKey != -1 && !StringUtils.isEmpty(position)) {
            // The guide opens on every response, whether or not a video was actually shown.
            AdHelper.loadWechatAd(fragmentRef.get().getActivity(), adKey, position, new VideoAdListener() {
                @Override
                public void onResponse(boolean isVideoShow, String type) {
                    launchWechatBell();
                }

                @Override
                public void onVideoShow(String type) {
                }

                @Override
                public void onVideoSkip() {
                    VideoTools.bindObserver(this);
                }
            });
        }

    }


    /**
     * 展示设置来电秀的广告，广告结束后按 AB 分组继续
     */
    private void showSettingDialog() {

        boolean isOpen;

        // isOpen picks the fullscreen placement when true and the reward placement otherwise.
        // Example: on a non-default channel with the ABTEST metadata at 1, it follows
        // AppConfig.useFullscreenAd; with 0 it follows isDialerEnabled.
        if (ChannelUtils.isDefaultChannel(fragmentRef.get().getContext())) {
            isOpen = true;
        } else {
            if (NumberFormatUtils.getMetaInt(fragmentRef.get().getContext(), "ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER") > 0) {
                isOpen = AppConfig.useFullscreenAd;
            } else {
                isOpen = WithdrawConfigManager.getInstance().isDialerEnabled();
            }
        }

        AdHelper.showSettingAd(fragmentRef.get().getActivity(), isOpen, isOpen ? "dialer_settingdialer_fullscreen" : "dialer_settingdialer_reward", new VideoListener() {
            @Override
            public void onResponse(boolean isVideoShow, String type) {

                // Both flags are set before the AB lookup, so a later checkRingStatus call acts
                // once permissions are granted and the audio is ready.
                ringInProgress = true;

                shouldRetry = true;

                // Group B on a non-Huawei device with settings disabled, and group C with settings
                // disabled, show the success result without downloading anything. Every other
                // case, an unknown group included, starts the permission check.
                ServiceManager.getConfigService().getConfigValue("ABTEST_4_SET_DIALER", value -> {
                    switch (value) {
                        case "dialer_setting_ABtest_groupB":
                            if (!EventReporter.isSettingEnabled() && !"HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                                showSettingStatus();
                            } else {
                                checkStoragePermission();
                            }
                            break;
                        case "dialer_setting_ABtest_groupC":
                            if (EventReporter.isSettingEnabled()) {
                                checkStoragePermission();
                            } else {
                                showSettingStatus();
                            }
                            break;
                        default:
                            checkStoragePermission();
                    }

                });
            }

            @Override
            public void onVideoShow() {

                showDailyToast();

            }

            @Override
            public void onVideoSkip() {
                VideoTools.bindObserver(this);
            }
        });

    }

    /**
     * 每天最多展示三次视频提示 Toast
     */
    private void showDailyToast() {
        // When config turns this off, nothing is stored either, so the count grows only while the
        // popup is enabled.
        if (!WithdrawConfigManager.getInstance().isAdshowPopupEnabled()) {
            return;
        }
        Context context = fragmentRef.get().getContext();

        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        // 存储格式为 日期 + 次数
        String counts = QfqPreferencesUtil.getString(context, "video_toast_daily_count", "").replace(today, "");

        // replace removes today's date and leaves only the count. A stored today-plus-2 gives 2,
        // which still shows and stores today-plus-3; the next call reads 3 and returns. A value
        // from another day keeps its dashes, fails isDigitsOnly and restarts from 0.
        try {
            int count = 0;

            if (!TextUtils.isEmpty(counts) && TextUtils.isDigitsOnly(counts)) {
                count = Integer.valueOf(counts);
            }

            if (count > 2) {
                return;
            }

            if (dailyToast == null) {
                // Created once. Later calls reuse it and only swap in a freshly inflated view.
                dailyToast = new Toast(context);

                dailyToast.setGravity(Gravity.CENTER, 0, 0);
            }

            dailyToast.setDuration(Toast.LENGTH_LONG);

            View layout = LayoutInflater.from(context).inflate(R.layout.pub_call_show_dialog_video_toast, null);
            dailyToast.setView(layout);

            dailyToast.show();

            // Stored as today's date followed directly by the new count, with no separator, which
            // is what the replace above relies on.
            QfqPreferencesUtil.putString(context, "video_toast_daily_count", String.format("%s%d", today, count + 1));
        } catch (Exception e) {
            // Any failure, such as a digit string too long for an int, simply skips the toast.
            return;
        }
    }

    /**
     * Used for types 2 to 6 with the video detail layout and for types 8 and 9 with the verify_5
     * layout. bindVerifyHolder uses all four views, so both layouts must contain these ids.
     */
    public class VerifyShowDetailViewHolder extends RecyclerView.ViewHolder {

        private VideoPlayerView videoView;
        private ImageView coverView;
        private ImageView playIcon;
        private TextView setDialerText;

        public VerifyShowDetailViewHolder(@NonNull @AnnotationMarker View itemView) {
            super(itemView);

            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.iv_video_cover);

            playIcon = itemView.findViewById(R.id.iv_play_icon);
            setDialerText = itemView.findViewById(R.id.tv_set_dialer);
        }
    }

    /**
     * Used for types 7 and 10. It adds title, nickname and like views to the four ids the other
     * verify holder uses.
     */
    public class VerifyShowDetailViewHolder2 extends RecyclerView.ViewHolder {

        private VideoPlayerView videoView;
        private ImageView coverView;
        private ImageView playIcon;
        private TextView setDialerText;
        private TextView titleView;
        private TextView nickView;
        private ImageView likeIcon;
        private TextView likeCountView;


        public VerifyShowDetailViewHolder2(@NonNull @AnnotationMarker View itemView) {
            super(itemView);

            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.iv_video_cover);

            playIcon = itemView.findViewById(R.id.iv_play_icon);
            setDialerText = itemView.findViewById(R.id.tv_set_dialer);
            titleView = itemView.findViewById(R.id.tv_title);
            nickView = itemView.findViewById(R.id.tv_nick_name);
            likeIcon = itemView.findViewById(R.id.iv_like_status);
            likeCountView = itemView.findViewById(R.id.tv_like_count);
        }
    }

    /**
     * Used for type 11. The visibility of the setting and preview groups is applied through
     * constraintSet, not on the Group views, so the toggle state lives in that set.
     */
    public class VerifyShowDetailViewHolder3 extends RecyclerView.ViewHolder {

        private ConstraintLayout clParent;
        private VideoPlayerView videoView;
        private ImageView coverView;
        private ImageView downloadView;

        private TextView setDialerText;
        private Group setGroup;
        private Group previewGroup;
        private ConstraintSet constraintSet;

        public VerifyShowDetailViewHolder3(@NonNull @AnnotationMarker View itemView) {
            super(itemView);

            clParent = itemView.findViewById(R.id.cl_parent);
            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.iv_video_cover);

            downloadView = itemView.findViewById(R.id.iv_download);
            setDialerText = itemView.findViewById(R.id.tv_set_dialer);
            setGroup = itemView.findViewById(R.id.set_group);
            previewGroup = itemView.findViewById(R.id.preview_group);

            // Cloned once from the inflated layout. Later binds and taps edit and re-apply this
            // copy, so a reused holder starts from its last stored state until bind resets it.
            constraintSet = new ConstraintSet();
            constraintSet.clone(clParent);

        }
    }

    /**
     * Used only for type 1, the layout with sound, like animation, set-ringtone and WeChat bell
     * controls.
     */
    public class ShowDetailViewHolder extends RecyclerView.ViewHolder {

        //视频播放器
        public VideoPlayerView videoView;

        //视频封面
        public ImageView coverView;

        //音量控制按钮
        public ImageButton soundButton;

        //昵称
        public TextView nickView;

        //视频标题
        public TextView titleView;

        //点赞数量
        public TextView likeCount;

        //设置来电秀按钮
        public LottieAnimationView setRingButton;

        //点赞动画
        public LottieAnimationView heartAnim;

        //微信铃声入口
        private LinearLayout wechatBellLayout;


        public ShowDetailViewHolder(View itemView) {

            super(itemView);

            videoView = itemView.findViewById(R.id.video_view);

            coverView = itemView.findViewById(R.id.iv_video_cover);

            soundButton = itemView.findViewById(R.id.soundIb);

            nickView = itemView.findViewById(R.id.tv_nick_name);

            titleView = itemView.findViewById(R.id.tv_title);

            likeCount = itemView.findViewById(R.id.tv_like_count);

            setRingButton = itemView.findViewById(R.id.setPRingBtn);

            heartAnim = itemView.findViewById(R.id.anim_heart);

            wechatBellLayout = itemView.findViewById(R.id.ll_wechat_bell);
        }
    }

    /**
     * The layout comes from the adapter-wide viewType, not from the position. Each bind method
     * also checks the holder class and does nothing on a mismatch.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ShowItem item = items.get(position);

        switch (viewType) {

            case 1:
                bindShowHolder(holder, item);
                break;

            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
                bindVerifyHolder(holder, item);
                break;

            case 7:
            case 10:
                bindVerify2Holder(holder, item);
                break;

            case 11:
                bindVerify3Holder(holder, item);
                break;

            default:
                break;
        }
    }

    /**
     * Type 1 rows always get a full rebind through the base class. Other types with payloads apply
     * only the named partial updates; with no payloads they fall back to the full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull @AnnotationMarker RecyclerView.ViewHolder holder, int position, @NonNull @AnnotationMarker List payloads) {
        if (viewType == 1) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        // Looked up by id because the holder class differs per type; it is null in layouts without
        // a play icon.
        ImageView playIcon = holder.itemView.findViewById(R.id.iv_play_icon);

        if (payloads != null && payloads.size() > 0) {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String action = (String) payload;
                    // 刷新播放按钮 hides the play icon without rebinding the video or cover.
                    if (action.equals("刷新播放按钮")) {
                        if (playIcon != null) {
                            playIcon.setVisibility(View.INVISIBLE);
                        }
                    } else if (action.equals("更新布局") && viewType == 11) {
                        // 更新布局 on type 11 resets the groups from a fresh clone of the current
                        // layout, leaving the holder's stored constraintSet untouched.
                        VerifyShowDetailViewHolder3 verifyHolder = (VerifyShowDetailViewHolder3) holder;
                        Group setGroup = verifyHolder.itemView.findViewById(R.id.set_group);
                        Group previewGroup = verifyHolder.itemView.findViewById(R.id.preview_group);
                        ConstraintLayout parent = verifyHolder.itemView.findViewById(R.id.cl_parent);
                        if (parent != null && setGroup != null && previewGroup != null) {
                            ConstraintSet set = new ConstraintSet();
                            set.clone(parent);
                            set.setVisibility(setGroup.getId(), AppConfig.showSetDialer ? View.VISIBLE : View.GONE);
                            set.setVisibility(previewGroup.getId(), View.INVISIBLE);
                            set.applyTo(parent);
                        }
                    }
                }
            }
        } else {
            onBindViewHolder(holder, position);
        }
    }


    /**
     * The viewType parameter is not used; the adapter-wide field picks the layout. Any value
     * outside 1 to 11 yields a null holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        switch (this.viewType) {

            case 1: {
                View view = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail, parent, false);

                holder = new ShowDetailViewHolder(view);

                break;
            }

            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                View view = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_video_detail, parent, false);

                holder = new VerifyShowDetailViewHolder(view);

                break;
            }

            case 7:
            case 10: {
                View view = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail_verify_4, parent, false);

                holder = new VerifyShowDetailViewHolder2(view);

                break;
            }

            case 8:
            case 9: {
                View view = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail_verify_5, parent, false);

                holder = new VerifyShowDetailViewHolder(view);
                break;
            }

            case 11: {
                View view = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail_verify_7, parent, false);

                holder = new VerifyShowDetailViewHolder3(view);
                break;
            }

            default:
                holder = null;
                break;
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }


    public void setDataListener(CallbackListener dataListener) {
        this.dataListener = dataListener;
    }

    private void bindShowHolder(RecyclerView.ViewHolder holder, ShowItem item) {
        // A null item returns early, leaving the recycled holder with whatever it showed before.
        if (holder instanceof ShowDetailViewHolder && item != null) {
            ShowDetailViewHolder showHolder = (ShowDetailViewHolder) holder;

            showHolder.nickView.setText("@" + item.getNickname());
            showHolder.titleView.setText(item.getTitle());

            if (!StringUtils.isEmpty(item.getDetailcover())) {
                Glide.with(fragmentRef.get().getContext()).load(item.getDetailcover()).into(showHolder.coverView);
            }

            if (item.getStar() != null) {
                // A like count of ten thousand or more is shown in units of ten thousand with two
                // decimals. For example, 12345 becomes "  1.23w" and 500 stays "  500".
                showHolder.likeCount.setText("  " + formatLikeCount(item.getStar().getCount()));
                // 已点赞时停在动画第 47 帧
                showHolder.heartAnim.setFrame(item.getStar().isIslike() ? 47 : 0);
            }

            // The set button and the WeChat bell entry follow the same AppConfig.showSetDialer
            // switch.
            showHolder.setRingButton.setVisibility(AppConfig.showSetDialer ? View.VISIBLE : View.GONE);
            showHolder.wechatBellLayout.setVisibility(AppConfig.showSetDialer ? View.VISIBLE : View.GONE);

            // The like count text and the heart animation both toggle the same like. The sound and
            // ring handlers act on this holder and on the current page item.
            QfqFunctionUtil.setClickEvent(showHolder.likeCount, () -> onLikeClick(showHolder, item));
            QfqFunctionUtil.setClickEvent(showHolder.heartAnim, () -> onStarClick(showHolder, item));
            QfqFunctionUtil.setClickEvent(showHolder.soundButton, () -> toggleSound(showHolder));
            QfqFunctionUtil.setClickEvent(showHolder.setRingButton, () -> onRingClick());
            QfqFunctionUtil.setClickEvent(showHolder.wechatBellLayout, () -> onWechatBellClick());
        }
    }

    private void bindVerifyHolder(RecyclerView.ViewHolder holder, ShowItem item) {
        if (holder instanceof VerifyShowDetailViewHolder && item != null) {
            VerifyShowDetailViewHolder verifyHolder = (VerifyShowDetailViewHolder) holder;

            if (!StringUtils.isEmpty(item.getDetailcover())) {
                Glide.with(fragmentRef.get().getContext()).load(item.getDetailcover()).into(verifyHolder.coverView);
            }

            // Types 2, 3 and 4 get the 8dp gradient, types 5 and 6 the 10dp gradient, and types 8
            // and 9 keep the background from their layout.
            int type = viewType;
            if (type != 2 && type != 3 && type != 4) {
                if (type == 5 || type == 6) {
                    verifyHolder.setDialerText.setBackground(fragmentRef.get().getContext().getDrawable(R.drawable.pub_call_show_radius_10dp_ff802e_to_ff26ce_bg));
                }
            } else {
                verifyHolder.setDialerText.setBackground(fragmentRef.get().getContext().getDrawable(R.drawable.pub_call_show_radius_8dp_ff8a32ef_to_ff4566ff_bg));
            }

            verifyHolder.setDialerText.setVisibility(AppConfig.showSetDialer ? View.VISIBLE : View.GONE);
            // Every bind starts with the play icon hidden; the item tap below shows it only after
            // pausing.
            verifyHolder.playIcon.setVisibility(View.INVISIBLE);

            QfqFunctionUtil.setClickEvent(verifyHolder.setDialerText, () -> onSettingClickAgain());

            // 点击条目切换暂停/播放
            QfqFunctionUtil.setClickEvent(verifyHolder.itemView, () -> {
                if (verifyHolder.videoView.isPlaying()) {
                    verifyHolder.videoView.pause();
                    verifyHolder.playIcon.setVisibility(View.VISIBLE);
                } else {
                    verifyHolder.videoView.resume();
                    verifyHolder.playIcon.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    private void bindVerify2Holder(RecyclerView.ViewHolder holder, ShowItem item) {
        if (holder instanceof VerifyShowDetailViewHolder2 && item != null) {
            VerifyShowDetailViewHolder2 verifyHolder = (VerifyShowDetailViewHolder2) holder;

            verifyHolder.titleView.setText(item.getTitle());
            verifyHolder.nickView.setText("@" + item.getNickname());
            verifyHolder.playIcon.setVisibility(View.INVISIBLE);

            // The cover loads only while the fragment and its context are still reachable.
            if (!StringUtils.isEmpty(item.getDetailcover()) && fragmentRef.get() != null && fragmentRef.get().getContext() != null) {
                Glide.with(fragmentRef.get().getContext()).load(item.getDetailcover()).into(verifyHolder.coverView);
            }

            if (item.getStar() != null) {
                // This uses the same formatting as type 1, without the leading spaces.
                // For example, 12345 becomes "1.23w".
                verifyHolder.likeCountView.setText(formatLikeCount(item.getStar().getCount()));
                verifyHolder.likeIcon.setImageResource(item.getStar().isIslike() ? R.drawable.pub_call_show_dialer_show_like_star_icon : R.drawable.pub_call_show_dialer_show_unlike_star_icon);
            }

            verifyHolder.setDialerText.setVisibility(AppConfig.showSetDialer ? View.VISIBLE : View.GONE);

            // Changes the like locally and in DialerCache. Unlike toggleLike, it neither animates
            // nor posts REFRESH_INDEX_DATA. Example: liked with count 10000 ("1.00w") becomes
            // unliked with 9999 ("9999").
            QfqFunctionUtil.setClickEvent(verifyHolder.likeIcon, () -> {
                if (item.getStar() != null) {
                    item.getStar().setIslike(!item.getStar().isIslike());
                    if (item.getStar().isIslike()) {
                        verifyHolder.likeIcon.setImageResource(R.drawable.pub_call_show_dialer_show_like_star_icon);
                        item.getStar().setCount(item.getStar().getCount() + 1);
                    } else {
                        verifyHolder.likeIcon.setImageResource(R.drawable.pub_call_show_dialer_show_unlike_star_icon);
                        item.getStar().setCount(item.getStar().getCount() - 1);
                    }
                    verifyHolder.likeCountView.setText(formatLikeCount(item.getStar().getCount()));
                }
                DialerCache.getInstance().toggleLike(item.getId(), item.isTmpLocalData());
            });

            QfqFunctionUtil.setClickEvent(verifyHolder.setDialerText, () -> onVerify2SetClick());

            // 点击条目切换暂停/播放
            QfqFunctionUtil.setClickEvent(verifyHolder.itemView, () -> {
                if (verifyHolder.videoView.isPlaying()) {
                    verifyHolder.videoView.pause();
                    verifyHolder.playIcon.setVisibility(View.VISIBLE);
                } else {
                    verifyHolder.videoView.resume();
                    verifyHolder.playIcon.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    private void bindVerify3Holder(RecyclerView.ViewHolder holder, ShowItem item) {
        if (holder instanceof VerifyShowDetailViewHolder3) {
            VerifyShowDetailViewHolder3 verifyHolder = (VerifyShowDetailViewHolder3) holder;

            // Each bind resets the toggle: the set group is visible only when showSetDialer is on,
            // and the preview group is hidden.
            verifyHolder.constraintSet.setVisibility(verifyHolder.setGroup.getId(), AppConfig.showSetDialer ? View.VISIBLE : View.GONE);
            verifyHolder.constraintSet.setVisibility(verifyHolder.previewGroup.getId(), View.INVISIBLE);
            verifyHolder.constraintSet.applyTo(verifyHolder.clParent);

            if (!StringUtils.isEmpty(item.getDetailcover())) {
                if (fragmentRef != null && fragmentRef.get() != null && fragmentRef.get().getContext() != null) {
                    Glide.with(fragmentRef.get().getContext()).load(item.getDetailcover()).into(verifyHolder.coverView);
                }
            }

            QfqFunctionUtil.setClickEvent(verifyHolder.downloadView, () -> onDownloadClick());
            QfqFunctionUtil.setClickEvent(verifyHolder.setDialerText, () -> onVerify3SetClick());

            // 点击条目在设置区和预览区之间切换
            QfqFunctionUtil.setClickEvent(verifyHolder.itemView, () -> {
                // With the setting UI switched off, taps do nothing.
                if (!AppConfig.showSetDialer) {
                    return;
                }
                // The current state is read from the holder's ConstraintSet rather than the view,
                // so it must be the same set that was last applied.
                if (verifyHolder.constraintSet.getVisibility(verifyHolder.setGroup.getId()) == View.VISIBLE) {
                    verifyHolder.constraintSet.setVisibility(verifyHolder.setGroup.getId(), View.GONE);
                    verifyHolder.constraintSet.setVisibility(verifyHolder.previewGroup.getId(), View.VISIBLE);
                } else {
                    verifyHolder.constraintSet.setVisibility(verifyHolder.setGroup.getId(), View.VISIBLE);
                    verifyHolder.constraintSet.setVisibility(verifyHolder.previewGroup.getId(), View.INVISIBLE);
                }
                // The cover is hidden on every tap and stays hidden in this set for later applyTo
                // calls.
                verifyHolder.constraintSet.setVisibility(verifyHolder.coverView.getId(), View.INVISIBLE);
                verifyHolder.constraintSet.applyTo(verifyHolder.clParent);
            });
        }
    }

    /**
     * For types other than 11, a new RingSetResultPopup is built on each call, with
     * shouldShowDialer() false only for type 1.
     */
    private void showSettingStatus() {
        if (viewType == 11) {
            showStatusDialog(true);
        } else {
            RingSetResultPopup popup = new RingSetResultPopup(fragmentRef.get().getContext(), true, null, shouldShowDialer());
            popup.showPopupWindow();
        }
    }

    /**
     * 下载视频并保存到相册
     */
    private void downloadAndSave() {

        // Separate from the ringtone flow: it uses its own save path and never touches status,
        // pendingAuth or the ringtone flags. An empty video URL returns silently before any dialog
        // appears.
        final ShowItem item = items.get(layoutManager.findLastVisibleItemPosition());

        if (item == null || StringUtils.isEmpty(item.getVideo())) return;

        showLoadingDialog();

        // Uses the same name rule as buildPaths, but always in the app's external files dir, with
        // no internal fallback.
        String savePath = String.format("%s/video/%s.mp4", fragmentRef.get().getContext().getExternalFilesDir(null).getAbsolutePath(), item.getTitle() + "-" + item.getId());

        new MediaDownloader().fetch(fragmentRef.get().getContext(), item.getVideo(), savePath, new DownloadCallback() {

            @Override
            public void onSuccess(String videoPath) {
                //保存到相册
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        dismissLoadingDialog();

                        ToastUtils.showShort(result ? "视频已保存至手机相册" : "视频保存失败");

                    }

                    @Override
                    public void onFail(Throwable t) {
                        super.onFail(t);
                        dismissLoadingDialog();
                        ToastUtils.showShort("视频保存失败");
                    }

                    @Override
                    public Boolean doInBackground() throws Throwable {
                        return VideoSaver.saveToGallery(fragmentRef.get().getContext(), videoPath);
                    }
                });
            }

            @Override
            public void onError(String code) {
                dismissLoadingDialog();

                ToastUtils.showShort("视频下载失败");
            }
        });

    }

    /**
     * 下载视频文件，完成后保存记录
     */
    private void downloadVideoFile(String url) {
        // STATUS_DOING makes checkRingStatus wait while the download runs, even if both flags are
        // already set.
        status = STATUS_DOING;

        // Downloads into videoPath as built by buildPaths. On success, that same field, not the
        // reported path, goes on into saveRecords.
        new MediaDownloader().downloadWithPermission(fragmentRef.get().getContext(), url, videoPath, new DownloadCallback() {
            @Override
            public void onSuccess(String path) {
                saveRecords();
            }

            @Override
            public void onError(String code) {
                // denied stores the URL in pendingTag and ends as STATUS_DONE; any other code
                // becomes STATUS_FAIL. Both go through checkRingStatus, which shows the failure
                // result because only STATUS_UNKNOWN sets a ringtone.
                if ("denied".equals(code)) {
                    pendingTag = url;
                    status = STATUS_DONE;
                } else {
                    status = STATUS_FAIL;
                }
                String message = "downloadFail popSuccessTipFace code:" + code;
                checkRingStatus();
            }
        });
    }

    private void showLoadingDialog() {

        // Without a live fragment there is no FragmentManager to show the dialog in.
        if (fragmentRef == null || fragmentRef.get() == null) {

            return;
        }

        if (loadingDialog == null) {
            loadingDialog = new DownloadLoadingDialog();

        }

        // Skipped when the dialog is already added, so overlapping calls share one dialog.
        if (!fragmentRef.get().getChildFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {

            loadingDialog.show(fragmentRef.get().getChildFragmentManager(), "downloadLoading");
        }

    }

    private void dismissLoadingDialog() {
        // Does nothing if the dialog was never created or is no longer added.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void onWechatBellClick() {

        // The ad step applies only to logged-in users with the WeChat feature on and an ad type
        // configured. Otherwise, a null session included, the guide opens directly.
        if (ServiceManager.getUserSession() != null && ServiceManager.getUserSession().isLoggedIn() && WithdrawConfigManager.getInstance().isWechatEnabled()) {

            if (!StringUtils.isEmpty(WithdrawConfigManager.getInstance().getWechatAdType())) {

                // With the ad popup enabled, the user first sees AdTipsDialogFragment, whose
                // action 2 leads to showWechatAd.
                if (WithdrawConfigManager.getInstance().isAdshowPopupEnabled()) {

                    //显示微信铃声广告提示
                    showAdTips(2);
                } else {

                    showWechatAd();
                }

                return;
            }
        }

        launchWechatBell();
    }


    private void launchWechatBell() {

        Intent intent = new Intent(fragmentRef.get().getContext(), WechatBellGuideActivity.class);

        fragmentRef.get().startActivity(intent);

    }

    /**
     * Entry for a setup button. Unlike checkAuthAndPrompt, it shows the failure result and a
     * throttled ad when general permissions are missing, instead of opening the permission screen.
     */
    public void onSetupBtnClick() {

        // 先检查必要权限
        Context context = fragmentRef.get().getContext();

        if (!PermissionHelper.getInstance().hasAllRequiredPermissions(context)) {

            showFailureStatus();

            showPermissionBackAdThrottled();

            return;
        }

        // 检查修改系统设置权限
        if (!PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext())) {

            // Stops after requesting write-settings; pendingAuth stays unset until a later check
            // passes.
            PermissionHelper.getInstance().requestWriteSettings(fragmentRef.get());

            return;
        }

        // 权限已全部授予，准备下载
        pendingAuth = true;

        prepareAndDownload();
    }

    private SettingLoadingPopup getLoadingPopup() {
        // Built once with the fragment's context at that time. Both callbacks set pendingAuth and
        // call checkRingStatus, so showing or closing the popup can complete a pending ringtone
        // once status is already finished.
        if (loadingPopup == null) {

            loadingPopup = new SettingLoadingPopup(fragmentRef.get().getContext(), new SettingCallback() {
                @Override
                public void onShow() {
                    if (dataListener != null) {
                        dataListener.onStateChanged(false);
                    }
                    pendingAuth = true;
                    checkRingStatus();
                }

                @Override
                public void onDismiss() {
                    if (dataListener != null) {
                        dataListener.onStateChanged(true);
                    }
                    pendingAuth = true;
                    checkRingStatus();
                }
            });
        }
        return loadingPopup;
    }

    public void showFailureStatus() {
        if (viewType == 11) {
            showStatusDialog(false);
        } else {
            RingSetResultPopup popup = new RingSetResultPopup(fragmentRef.get().getContext(), false, null, shouldShowDialer());
            popup.showPopupWindow();
        }

    }

    private boolean shouldShowDialer() {
        // True for every type except 1.
        return viewType != 1;
    }

    private void showStatusDialog(boolean isSuccess) {
        // One dialog instance serves both outcomes. If it is already added, a second result is not
        // shown.
        if (settingStatusDialog == null) {
            settingStatusDialog = new SettingStatusDialog();
        }

        if (fragmentRef != null && fragmentRef.get() != null && !fragmentRef.get().getChildFragmentManager().isDestroyed() && !settingStatusDialog.isAdded()) {

            settingStatusDialog.showWithStatus(fragmentRef.get().getChildFragmentManager(), "dialerStatus", isSuccess);
        }
    }


    /**
     * Meant for when a page becomes current. canPlay is reset to true first, so an earlier
     * playback error does not block the item for good, and the error listener sets it false again
     * if playback fails.
     */
    public void playVideoAt(int position) {

        Activity activity;

        // The RecyclerView's context may not be an Activity; in that case the lifecycle check
        // below is skipped.
        if (recyclerView.getContext() instanceof Activity) {
            activity = (Activity) recyclerView.getContext();
        } else {
            activity = null;
        }

        final ShowItem item = items.get(position);
        if (item != null) {
            item.setCanPlay(true);
        }
        // 获取 ViewHolder
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        if (holder != null) {
            View videoView = holder.itemView.findViewById(R.id.video_view);
            if (videoView instanceof VideoPlayerView) {
                VideoPlayerView player = (VideoPlayerView) videoView;
                // A destroyed or finishing activity releases the player instead of starting it.
                if (activity != null && (activity.isDestroyed() || activity.isFinishing())) {
                    player.releasePlayer();
                    return;
                }
                // Nothing starts if the player is already playing or the item has no video URL.
                if (holder != null && !player.isPlaying()) {
                    if (QfqStringUtil.isStringEmpty(item.getVideo())) return;
                    player.setVideoPath(item.getVideo());
                    // The cover stays up until the first frame renders; releaseVideoAt makes it
                    // visible again.
                    player.getMediaPlayer().setOnInfoListener((mp, what, extra) -> {
                        // 首帧渲染后隐藏封面
                        if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            View cover = holder.itemView.findViewById(R.id.iv_video_cover);
                            if (cover != null) cover.setVisibility(View.INVISIBLE);
                        }
                        return false;
                    });
                    player.setOnVideoProgressUpdateListener((current, duration) -> {
                    });
                    if (player.getMediaPlayer() != null) {
                        player.getMediaPlayer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(IMediaPlayer mp, int what, int extra) {
                                // Returning true marks the error as handled. canPlay false makes
                                // onSetRing refuse this item.
                                ToastUtils.showShort("无法播放该视频，请检查视频格式是否正确");
                                if (item != null) {
                                    item.setCanPlay(false);
                                }
                                return true;
                            }
                        });
                    }
                    player.reportShow(item);
                    player.setLooping(true);
                    player.prepare();
                }
            }
        }
    }

    /**
     * Negative positions mean the current snap position. Exceptions are printed and swallowed, so
     * paging continues.
     */
    public void releaseVideoAt(int position) {
        try {

            RecyclerView.ViewHolder holder = findViewHolder(position);

            if (holder == null) return;

            VideoPlayerView player = holder.itemView.findViewById(R.id.video_view);
            if (player != null) {
                player.releasePlayer();
            }

            ImageView cover = holder.itemView.findViewById(R.id.iv_video_cover);

            if (cover != null) cover.setVisibility(View.VISIBLE);

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * 查找指定位置的 ViewHolder，位置为负时取当前吸附位置
     */
    private RecyclerView.ViewHolder findViewHolder(int position) {
        // Example: -1 resolves to findSnapPosition(). If that is negative too, or no holder is
        // laid out there, the result is null.
        int adjustedPos = (position < 0) ? layoutManager.findSnapPosition() : position;

        if (adjustedPos >= 0) {
            return recyclerView.findViewHolderForLayoutPosition(adjustedPos);
        }

        return null;
    }


    /**
     * 用户授权后回来继续下载
     */
    public void onAuthResult() {

        // Checks only write-settings; the general permissions are not checked again before
        // pendingAuth is set.
        boolean granted2 = PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext());

        if (!granted2) {
            showFailureStatus();
            return;
        }

        pendingAuth = true;

        prepareAndDownload();

    }

    /**
     * Resumes the snapped page's player and hides its play icon, matching the state the item tap
     * produces.
     */
    public void resumeCurrentVideo() {
        try {
            RecyclerView.ViewHolder holder = findViewHolder(-1);

            if (holder != null) {
                VideoPlayerView player = holder.itemView.findViewById(R.id.video_view);

                if (player != null) {
                    player.resume();
                }
                View icon = holder.itemView.findViewById(R.id.iv_play_icon);
                if (icon != null) {
                    icon.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Pauses, rather than releases, the snapped page's player; resumeCurrentVideo continues it.
     */
    public void stopCurrentVideo() {
        try {
            RecyclerView.ViewHolder holder = findViewHolder(-1);
            VideoPlayerView player = holder.itemView.findViewById(R.id.video_view);
            if (player != null) {
                player.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the return from the all-files-access screen on API 30+. Without that access the
     * result is failure; with it, the normal auth check runs.
     */
    @RequiresApi(api = 30)
    public void onStorageManagerResult() {
        if (!Environment.isExternalStorageManager()) {
            showFailureStatus();
        } else if (checkAuthAndPrompt()) {
            prepareAndDownload();
        }
    }

    private void onLikeClick(ShowDetailViewHolder holder, ShowItem item) {
        toggleLike(holder, item);
    }

    private void onStarClick(ShowDetailViewHolder holder, ShowItem item) {
        toggleLike(holder, item);
    }


    /**
     * 9999 stays "9999", 10000 becomes "1.00w" and 15678 becomes "1.57w". String.format uses the
     * default locale, so the decimal mark follows it.
     */
    static String formatLikeCount(long count) {
        return count < 10000 ? String.valueOf(count) : String.format("%.2f", (double) count / 10000) + "w";
    }

    /**
     * Type-1 version: it flips the like, moves the count by one, plays or resets the heart,
     * updates DialerCache, then posts REFRESH_INDEX_DATA with the item id so other screens
     * refresh.
     */
    private void toggleLike(ShowDetailViewHolder holder, ShowItem item) {
        if (item.getStar() == null) return;
        item.getStar().setIslike(!item.getStar().isIslike());
        if (item.getStar().isIslike()) {
            holder.heartAnim.playAnimation();
            item.getStar().setCount(item.getStar().getCount() + 1);

        } else {
            // cancelAnimation stops on the current frame, so setFrame(0) returns the heart to its
            // unliked look.
            holder.heartAnim.cancelAnimation();
            holder.heartAnim.setFrame(0);
            item.getStar().setCount(item.getStar().getCount() - 1);

        }
        holder.likeCount.setText("  " + formatLikeCount(item.getStar().getCount()));

        DialerCache.getInstance().toggleLike(item.getId(), item.isTmpLocalData());

        //刷新主页所有tab 数据
        EventBus.getDefault().post(new MessageEvent("REFRESH_INDEX_DATA", item.getId()));
    }

    /**
     * soundMuted is shared across the adapter, but the volume is applied only to this holder's
     * player, and only if that player exists.
     */
    private void toggleSound(ShowDetailViewHolder holder) {

        soundMuted = !soundMuted;

        holder.soundButton.setImageDrawable(ResourcesCompat.getDrawable(fragmentRef.get().getContext().getResources(), soundMuted ? R.drawable.pub_call_show_show_detail_nosound : R.drawable.pub_call_show_show_detail_sound, null));

        //设置声音的大小
        float volume = soundMuted ? 0 : 1;

        if (holder.videoView.getMediaPlayer() != null) {
            holder.videoView.getMediaPlayer().setVolume(volume, volume);
        }

    }


    /**
     * Every set button, whatever the layout, ends in handleVideoSetting.
     */
    private void onSettingClickAgain() {

        handleVideoSetting();

    }

    private void onVerify2SetClick() {

        handleVideoSetting();

    }

    private void onVerify3SetClick() {

        handleVideoSetting();

    }

    /**
     * Passes false, so the permission is requested when it is missing.
     */
    private void onDownloadClick() {

        requestVideoPermission(false);

    }


    /**
     * With isCheck true, the download proceeds only if the permission is already granted, and no
     * prompt is ever shown.
     */
    public void requestVideoPermission(boolean isCheck) {

        String[] permissions;

        boolean shouldShowRationale;

        if (Build.VERSION.SDK_INT >= 33) {

            permissions = new String[]{"android.permission.READ_MEDIA_VIDEO"};

            // Read before the request. If it is false here and the request then ends in a
            // permanent denial, the user is sent to app settings.
            shouldShowRationale = fragmentRef.get().shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_VIDEO");

        } else {

            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);

            shouldShowRationale = fragmentRef.get().shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");

        }

        if (PermissionUtils.isGranted(permissions)) {

            downloadAndSave();

            return;
        }

        if (isCheck) {
            return;
        }

        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {

            @Override
            public void onGranted(@NonNull @AnnotationMarker List<String> granted) {

                downloadAndSave();

            }

            @Override
            public void onDenied(@NonNull @AnnotationMarker List<String> permissionsDeniedForever, @NonNull @AnnotationMarker List<String> permissionsDenied) {

                // 被永久拒绝且不再提示时引导去设置页
                if (!permissionsDeniedForever.isEmpty() && !shouldShowRationale) {
                    // Opens app settings for a result under request code 1060.
                    PermissionHelper.getInstance().openAppSettingsForResult(fragmentRef.get(), 1060);
                }
            }

        }).request();
    }


    /**
     * Checks run from cheapest to costliest: a URL present, a local file that exists, then an
     * audio track. Example: a local item whose file was deleted stops at the second toast, before
     * the audio probe.
     */
    private void handleVideoSetting() {
        // 取当前可见条目
        ShowItem item = items.get(layoutManager.findLastVisibleItemPosition());

        if (item == null || StringUtils.isEmpty(item.getVideo())) {

            ToastUtils.showShort("视频路径不存在!");
            return;
        }

        // 本地文件检查
        if (item.isLocalData() && !FileUtils.isFileExists(item.getVideo())) {
            ToastUtils.showShort("本地文件路径不存在");
            return;
        }
        //  视频文件验证
        if (!isVideoValid(item.getVideo())) {
            ToastUtils.showShort("该视频文件不存在音频,请检查视频源");
            return;
        }
        //  触发节流后的设置操作
        String key = "callOnSetRingBtnClicked";
        // The item is captured now, so a throttled call still acts on this item even if the page
        // has changed since.
        QfqFunctionUtil.throttle(key, () -> onSetRing(item), 800L);
    }

    private void onSetRing(ShowItem item) {

        // canPlay is false only after the player reported an error for this item.
        if (!item.isCanPlay()) {
            ToastUtils.showShort("无法解析该视频，请检查视频格式是否正确");
            return;
        }

        // Logged-in users get the permission ad first and then continue below.
        if (ServiceManager.getUserSession() != null && ServiceManager.getUserSession().isLoggedIn()) {
            AdTypeRouter.showPermissionAd(fragmentRef.get().getActivity(), "dialer_permission_nativefeed");
        }

        // With a logged-out session the ad steps are skipped and permissions are checked at once.
        // With a null session neither condition matches, so the flow goes to the ad tips or
        // setting dialog like a logged-in user, but without the permission ad.
        if (ServiceManager.getUserSession() != null && !ServiceManager.getUserSession().isLoggedIn()) {
            ringInProgress = true;
            shouldRetry = true;
            checkStoragePermission();
        } else if (WithdrawConfigManager.getInstance().isAdshowPopupEnabled()) {
            showAdTips(1);
        } else {
            showSettingDialog();
        }

    }

    // 验证视频是否包含音轨
    private static boolean isVideoValid(String path) {
        // An empty path counts as having no audio.
        if (StringUtils.isEmpty(path)) return false;
        return VideoFileChecker.hasAudioTrack(path);
    }

    private void onRingClick() {

        handleVideoSetting();

    }

    /**
     * With permissions granted, it goes straight to the auth check and download. Otherwise it
     * first shows PermissionTipDialog, whose go-setting action requests them.
     */
    private void checkStoragePermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            // Android 13+ 使用新的具体媒体权限
            permissions = new String[]{
                    "android.permission.READ_MEDIA_VIDEO",
                    "android.permission.READ_MEDIA_AUDIO"
            };
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }

        if (PermissionUtils.isGranted(permissions)) {
            if (checkAuthAndPrompt()) {
                prepareAndDownload();
            }
        } else {
            showPermissionTip();
        }
    }

    private void showPermissionTip() {

        if (permissionTipDialog == null) {
            permissionTipDialog = new PermissionTipDialog();
            permissionTipDialog.setListener(new PermissionTipDialog.OnPermissionTipListener() {
                @Override
                public void onGoSetting(int action) {
                    requestStoragePermission();
                }

                @Override
                public void onCancel(int action) {

                }
            });
        }

        // The fragment must also be added, or the dialog is not shown.
        if (fragmentRef != null && fragmentRef.get() != null && fragmentRef.get().isAdded() && !fragmentRef.get().getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.showDialog(fragmentRef.get().getChildFragmentManager(), "permissionTip", null, -1);
        }
    }


    /**
     * Uses the same permission set as checkStoragePermission; on grant, the flow resumes at
     * checkAuthAndPrompt.
     */
    private void requestStoragePermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{
                    "android.permission.READ_MEDIA_VIDEO",
                    "android.permission.READ_MEDIA_AUDIO"
            };
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }

        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @AnnotationMarker List<String> granted) {
                if (checkAuthAndPrompt()) {
                    prepareAndDownload();
                }

            }

            @Override
            public void onDenied(@NonNull @AnnotationMarker List<String> permissionsDeniedForever, @NonNull @AnnotationMarker List<String> permissionsDenied) {

                // A permanent denial shows a popup that opens app settings under request code
                // 1050. A plain denial shows the failure result.
                if (permissionsDeniedForever != null && !permissionsDeniedForever.isEmpty()) {

                    new RingSetResultPopup(fragmentRef.get().getContext(), () -> {
                        PermissionHelper.getInstance().openAppSettingsForResult(fragmentRef.get(), 1050);
                    }).showPopupWindow();

                } else if (permissionsDenied != null && !permissionsDenied.isEmpty()) {

                    showFailureStatus();

                }
            }
        }).request();
    }

}
