/*
 * Builds a permission settings page with one row per permission. Tapping a row runs the matching
 * request, and every row's status text is refreshed after each permission or activity result. Once
 * per calendar day, onContentReady also queues requests for every missing permission, and the
 * queue advances one step per answer through scheduleDispatch. When refreshAuthItems finds all
 * required permissions held, it starts login, sends dialerAuthFinished and finishes with result
 * 1011. Xiaomi devices on Android 9 and later get a one-tap entry, and an optional native feed ad
 * reloads on resume at most every five seconds.
 */
package app.ui.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Calendar;
import java.util.TimeZone;

import app.core.module.ui.activity.BaseToolbarActivity;

import app.common.ActivityNavigator;

import org.greenrobot.eventbus.EventBus;

import app.config3.WithdrawConfigManager;

import app.permission.PermissionHelper;

import event.MessageEvent;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

import app.wechat.sdk.SdkInitializer;
import ad.feed.view.NativeFeedAdView;

/**
 * 来电秀权限设置页
 */
public class PermissionActivity extends BaseToolbarActivity {


    /**
     * Both entry points use request code 1010, and finish always sets result 1011. The caller
     * therefore sees 1011 whether everything was granted or the user left with back.
     */
    public static void start(Activity activity) {
        if (activity == null) return;
        activity.startActivityForResult(new Intent(activity, PermissionActivity.class), 1010);
    }

    public static void startFromFragment(Fragment fragment) {
        if (fragment == null) return;
        fragment.startActivityForResult(new Intent(fragment.getContext(), PermissionActivity.class), 1010);
    }

    /**
     * The minimum gap between ad reloads in onResume, in milliseconds.
     */
    private static final long NATIVE_FEED_AUTO_REFRESH_INTERVAL = 5000;
    /**
     * Starts at 0, so the first onResume with the feed enabled always reloads. After that it moves
     * only when a reload happens.
     */
    private long lastResumeTime;
    private NativeFeedAdView nativeFeedView;


    //TAG
    private final String TAG_IN_CALL = "ll_auth_in_call";
    private final String TAG_RING = "ll_auth_ring";
    private final String TAG_LOCK = "ll_auth_lock";
    private final String TAG_START = "ll_auth_start";

    /**
     * 是否需要支持原生信息流
     * 根据配置判断
     */
    private boolean nativeFeedEnabled = false;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_tmp_activity_permission_2;
    }

    @Override
    public int getExtraFlags() {
        return 0;
    }

    @Override
    public void onContentReady(Bundle savedInstanceState) {
        findViewById(R.id.back_iv).setOnClickListener(this::onBackClicked);
        // On Huawei devices from Android 9 onward, only the first row is added, labelled for
        // storage. updateAuthItem then skips the other three tags because findViewWithTag finds
        // nothing.
        boolean isHuaweiAndroid9OrLater = PermissionHelper.getInstance().isHuaweiAndroid9OrLater();
        addAuthItem(TAG_IN_CALL, R.drawable.pub_call_show_auth_in_call,
                isHuaweiAndroid9OrLater ? "读取存储权限" : "来电时展示来电秀",
                this::requestInCallPermission, false);

        if (!isHuaweiAndroid9OrLater) {
            addAuthItem(TAG_RING, R.drawable.pub_call_show_auth_ring,
                    "读取来电时的通知",
                    this::requestRingPermission, true);
            addAuthItem(TAG_LOCK, R.drawable.pub_call_show_auth_lock,
                    "请开启悬浮窗权限",
                    this::requestLockPermission2, true);
            addAuthItem(TAG_START, R.drawable.pub_call_show_auth_start,
                    "保持来电秀正常启动",
                    this::requestStartPermission, true);
        }
        // Status texts are filled before the daily queue starts. If everything is already granted,
        // this call finishes the activity at once.
        refreshAuthItems();

        // 小米一键授权入口
        if (isXiaomiSupported()) {
            TextView onekeyTv = findViewById(R.id.one_key_tv);
            QfqFunctionUtil.setClickEvent(onekeyTv, this::requestOneKeyAuth);
            onekeyTv.setVisibility(View.VISIBLE);
        }

        // 每天首次进入时，将未授予的权限加入申请队列
        scheduleDailyReset();
        // The feed flag is read here and only used by onResume to decide whether to load an ad.
        nativeFeedView = findViewById(R.id.permission_native_feed);
        this.nativeFeedEnabled = WithdrawConfigManager.getInstance().isPermissionBottomEnabled();

    }


    private void onBackClicked(View view) {
        this.onBackPressed();
    }


    /**
     * Rom是小米且android9以上
     * */
    private boolean isXiaomiSupported() {
        return RomUtils.isXiaomi()
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    private void requestOneKeyAuth() {
        boolean notificationListenerEnabled = PermissionHelper.getInstance().isNotificationListenerEnabled(this);
        if (!notificationListenerEnabled) {
            // 先引导开启通知使用权
            PermissionHelper.getInstance().openNotificationListenerSettings(this);
            // The guide popup starts 500 ms after the settings screen is requested, so it opens
            // after it. Storage is requested only on a later tap, once notification access is on.
            ThreadUtils.runOnUiThreadDelayed(() -> launchNotiPopDelayed(), 500);
        } else {
            // 再申请存储权限
            boolean useStorage = PermissionHelper.getInstance().checkStoragePermissions(this);
            // When both notification access and storage are granted, the tap does nothing.
            if (!useStorage) {
                PermissionHelper.getInstance().requestStoragePermissions(this);
            }
        }

    }

    /**
     * 每天最多一次：记录当天截止时间，并把未授予的权限依次加入申请队列
     */
    private void scheduleDailyReset() {
        // The stored value is the end of the last day the queue ran, so any time up to
        // 23:59:59.999 of that day returns here.
        if (System.currentTimeMillis() <= QfqPreferencesUtil.getLong(getApplicationContext(), "daily_auto_post_permission")) {
            return;
        }
        long currentDayBeginMills = System.currentTimeMillis();
        long dueTime;
        // 截止到当天 23:59:59.999
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(currentDayBeginMills);
        // Example: a first visit at 10:15 stores 23:59:59.999 of that day in the default time
        // zone. Later visits that day return early, and the first visit the next day queues again.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        dueTime = calendar.getTimeInMillis();
        // The due time is saved before any task is queued, so leaving partway through the queue
        // still counts as that day's run.
        QfqPreferencesUtil.putLong(getApplicationContext(), "daily_auto_post_permission", dueTime);

        // Tasks queue in this order: storage, phone, overlay, notification listener, write
        // settings. Each task either starts a request or calls scheduleDispatch itself. The result
        // callbacks also call scheduleDispatch, so the queue moves one step per answer.
        if (!PermissionHelper.getInstance().checkStoragePermissions(this))
            enqueueTask(this::requestInCallAuth);


        // On Huawei Android 9 and later, only storage is queued, matching the single row shown.
        if (!PermissionHelper.getInstance().isHuaweiAndroid9OrLater()) {
            if (!PermissionHelper.getInstance().hasPhonePermissions(this))
                enqueueTask(this::requestRingAuth);
            if (!PermissionHelper.getInstance().hasOverlayPermission(this))
                enqueueTask(this::requestLockAuth);
            if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this))
                enqueueTask(this::requestStartAuth);
            // Write settings is queued here even though the page has no row for it.
            if (!PermissionHelper.getInstance().canWriteSettings(this))
                enqueueTask(this::requestLockPermission);
        }

        // Called after every enqueueTask call, so the whole list is queued before the first
        // request starts.
        scheduleNext();
    }


    /**
     * 更新权限状态
     */
    private void refreshAuthItems() {
        // 存储
        boolean inCallAuthed = PermissionHelper.getInstance().checkStoragePermissions(this);
        updateAuthItem(inCallAuthed, TAG_IN_CALL);

        // 读取来电通知
        boolean phoneAuthed = PermissionHelper.getInstance().hasPhonePermissions(this);
        updateAuthItem(phoneAuthed, TAG_RING);
        // 请开启悬浮窗权限
        boolean overlayPermission = PermissionHelper.getInstance().hasOverlayPermission(this);
        updateAuthItem(overlayPermission, TAG_LOCK);
        // 保持来电秀正常启动
        boolean notificationListenerEnabled = PermissionHelper.getInstance().isNotificationListenerEnabled(this);
        updateAuthItem(notificationListenerEnabled, TAG_START);


        // 全部权限已授予
        if (PermissionHelper.getInstance().hasAllRequiredPermissions(this)) {
            SdkInitializer.getInstance().startLogin(this);

            QfqStatistics.create("dialerAuthFinished").send();

            // 关闭页面
            finish();
        }

    }

    private void logUserBehaviour(String message) {
        QfqStatistics.create("dialerAuthDoing").params("dialer_permission", message).send();
    }

    /**
     * 添加权限项：图标、标题，按需添加分割线
     */
    private void addAuthItem(String tag, @DrawableRes int image, String title, Runnable authTask, boolean withLine) {
        // Inflated without a parent and then added to ll_permission. The tag set here is what
        // updateAuthItem later searches for.
        View layout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.pub_call_show_layout_activity_permission_item, null);
        layout.setTag(tag);
        ImageView authIv = layout.findViewById(R.id.image_iv);
        authIv.setImageResource(image);
        TextView authTitleTv = layout.findViewById(R.id.title_tv);
        authTitleTv.setText(title);
        // The request methods return a boolean, but as a Runnable the result is dropped, so a tap
        // on an already granted row does nothing.
        QfqFunctionUtil.setClickEvent(layout, authTask);
        LinearLayout authLl = findViewById(R.id.ll_permission);
        authLl.addView(layout);
        // 添加分隔线
        if (withLine) {
            // The divider is 1 dp tall with a 20 dp margin on each side and goes right after its
            // row. The in-call row passes false and gets none.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    QfqDensityUtil.dip2px(getApplicationContext(), 1));
            params.leftMargin = QfqDensityUtil.dip2px(getApplicationContext(), 20);
            params.rightMargin = QfqDensityUtil.dip2px(getApplicationContext(), 20);
            View splitLine = new View(getApplicationContext());
            splitLine.setLayoutParams(params);
            splitLine.setBackgroundColor(Color.rgb(240, 240, 240));
            authLl.addView(splitLine);
        }
    }

    /**
     * 更新权限状态
     *
     * @param tag
     */
    private void updateAuthItem(boolean authed, String tag) {
        LinearLayout linearLayout = findViewById(R.id.ll_permission);
        View layout = linearLayout.findViewWithTag(tag);
        // Rows that were never added, as on Huawei Android 9 and later, are skipped.
        if (null != layout) {
            TextView stateTv = layout.findViewById(R.id.more_tv);
            stateTv.setText(authed ? R.string.pub_call_show_auth_set_success : R.string.pub_call_show_auth_manual_set);
            // A granted row shows the success string in #F967B3; any other row shows the
            // manual-set string in #24C00D.
            stateTv.setTextColor(Color.parseColor(authed ? "#F967B3" : "#24C00D"));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The queue is advanced before refreshAuthItems, because that refresh may finish the
        // activity once everything is held.
        scheduleDispatch();
        refreshAuthItems();

        // permissions and grantResults are parallel arrays. Only granted entries are logged, and
        // names without a case are ignored.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                continue;
            switch (permissions[i]) {
                case "android.permission.READ_CALL_LOG":
                    logUserBehaviour("查看电话日志");
                    break;
                case "android.permission.ANSWER_PHONE_CALLS":
                    logUserBehaviour("接听电话");
                    break;
                case "android.permission.READ_MEDIA_VIDEO":
                    logUserBehaviour("允许程序写入/访问视频文件");
                    break;
                case "android.permission.READ_MEDIA_AUDIO":
                    logUserBehaviour("允许程序写入/访问音频文件");
                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                    logUserBehaviour("访问您设备上的照片、媒体内容和文件");
                    break;
                case "android.permission.READ_CONTACTS":
                    logUserBehaviour("允许程序读取用户联系人数据");
                    break;
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    logUserBehaviour("允许程序写入外部存储");
                    break;
                case "android.permission.CALL_PHONE":
                    logUserBehaviour("拨打电话");
                    break;
                case "android.permission.READ_PHONE_STATE":
                    logUserBehaviour("读取来电状态");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 节流，避免短时间内重复刷新
        QfqFunctionUtil.throttle("permissionActivityUpdateUI", ()->handleAuthResult(requestCode), 100);
    }

    /**
     * Receives the requestCode of the result passed through the throttle. Codes 1, 2 and 4 match
     * notification access, overlay and write settings, judged by the check each case performs.
     * Each case logs only when that access is now held.
     */
    private void handleAuthResult(int requestCode){
        scheduleDispatch();
        switch (requestCode) {
            case 1:
                if (PermissionHelper.getInstance().isNotificationListenerEnabled(getApplicationContext())) {
                    // Posted only when notification access is now enabled.
                    EventBus.getDefault().post(new MessageEvent("FORBIDDEN_NOTIFICATION_LISTENER_SERVICE", null));
                    logUserBehaviour("通知权限");
                }
                break;
            case 4:
                if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext())) {
                    logUserBehaviour("修改系统设置");
                }
                break;
            case 2:
                if (PermissionHelper.getInstance().hasOverlayPermission(getApplicationContext())) {
                    logUserBehaviour("显示在应用上层");
                }
                break;
            default:
                break;

        }
        // The refresh comes last so the event and log run before a possible finish.
        refreshAuthItems();

    }

    /*
     * 1、请求读取来电时的通知
     */
    private boolean requestRingPermission() {
        // Returns false when nothing was requested and true when the phone request was started.
        // The Auth wrappers use false to advance the queue themselves.
        if (PermissionHelper.getInstance().hasPhonePermissions(this))
            return false;
        PermissionHelper.getInstance().requestPhonePermissions(activityRef.get());
        return true;
    }

    /**
     * 2、请求存储权限（来电时展示来电秀）
     */
    private boolean requestInCallPermission() {
        boolean checkStoragePermission = PermissionHelper.getInstance().checkStoragePermissions(this);
        if (checkStoragePermission) return false;
        // Returns true once the storage request has been started, so the queue waits for
        // onRequestPermissionsResult.
        PermissionHelper.getInstance().requestStoragePermissions(activityRef.get());
        return true;
    }

    /**
     * 3、请求悬浮窗权限
     */
    private boolean requestLockPermission2() {
        if (PermissionHelper.getInstance().hasOverlayPermission(this)) return false;
        PermissionHelper.getInstance().requestOverlayPermission(activityRef.get());
        return true;
    }

    // 修改系统设置权限已授予时，继续执行下一项
    private void requestLockPermission() {
        // ensureInCall returns false only when write settings is already allowed, and only that
        // case advances the queue here. Otherwise onActivityResult does.
        if (!ensureInCall())
            scheduleDispatch();
    }

    private boolean ensureInCall() {
        if (PermissionHelper.getInstance().canWriteSettings(this)) {
            return false;
        }
        PermissionHelper.getInstance().requestWriteSettingsActivity(activityRef.get());
        // True means the write-settings screen was requested, so the answer arrives through
        // onActivityResult.
        return true;
    }


    /**
     * 4 开启通知使用权限
     */
    private boolean requestStartPermission() {
        boolean notificationNecessity = PermissionHelper.getInstance().isNotificationListenerEnabled(this);
        // When access is already on, the method returns false and no popup is shown.
        if (notificationNecessity) return false;
        // 引导用户到通知使用权设置
        PermissionHelper.getInstance().openNotificationListenerSettings(activityRef.get());
        // The popup opens 500 ms after the settings screen is requested, so it starts after that
        // screen.
        ThreadUtils.runOnUiThreadDelayed(() -> launchNotiPop(), 500);

        return true;
    }

    private void launchNotiPop() {
        // FLAG_ACTIVITY_NEW_TASK is needed because the launch uses the application context rather
        // than this activity.
        ActivityNavigator.startActivityWithFlags(getApplicationContext(), NotiPopActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    private void launchNotiPopDelayed() {
        ActivityNavigator.startActivityWithFlags(getApplicationContext(), NotiPopActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Without scheduleDispatch on the already-granted path, the queue would wait for a result that
     * never comes.
     */
    private void requestInCallAuth() {
        // 已授予时直接执行下一项
        if (!requestInCallPermission()) scheduleDispatch();
    }

    private void requestLockAuth() {
        if (!requestLockPermission2())
            scheduleDispatch();
    }

    private void requestRingAuth() {
        if (!requestRingPermission())
            scheduleDispatch();
    }

    private void requestStartAuth() {
        if (!requestStartPermission())
            scheduleDispatch();
    }

    @Override
    public void finish() {
        // ResultCode = 1011
        setResult(1011);
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        long currentTimeMillis = System.currentTimeMillis();
        // Reloads only when the feed is enabled and more than 5000 ms have passed since the last
        // reload. Example: resumes at 0 s, 3 s and 7 s after a reload at 0 s give reloads at 0 s
        // and 7 s, but not at 3 s.
        if (this.nativeFeedEnabled && (currentTimeMillis - this.lastResumeTime) > NATIVE_FEED_AUTO_REFRESH_INTERVAL) {
            lastResumeTime = System.currentTimeMillis();
            if (nativeFeedView != null) {
                try {
                    // Any exception from loadAd is printed and swallowed, so onResume still
                    // completes.
                    nativeFeedView.loadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
