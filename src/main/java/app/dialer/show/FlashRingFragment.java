/*
 * Turns the camera flashlight on and off in a timed pattern when the phone rings, and holds the
 * screen where that pattern is set up. The three seek bars edit an in-memory FlashConfig, and the
 * buttons either preview it or save it to MMKV as the general pattern or as the pattern for one
 * chosen contact. Turning the switch on checks the phone-state and call-log permissions, stores
 * the on flag and registers the call-state listeners. On a ringing call, the incoming number is
 * looked up in the contacts provider through a loader, and the matching saved pattern drives a
 * Timer that flashes the light. Timers, listeners and the loader are released in onDestroy.
 */
package app.dialer.show;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.ringtone.settings.FlashConfig;
import app.ringtone.settings.ContactItem;
import app.receiver.PhoneStateReceiver;
import app.callshow.ui.SelectContactsActivity;
import dialogs.PermissionTipDialog;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.core.module.ui.activity.BaseFragment;

import telephony.CallStateCallback;
import telephony.StringDecoder;
import telephony.ViewNonNull;

import app.common.FlashlightController;

import app.permission.PermissionHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FlashRingFragment extends BaseFragment {

    private static final String TAG = FlashRingFragment.class.getSimpleName();
    /**
     * Request code for SelectContactsActivity; onActivityResult treats result code 4001 for this
     * request as a confirmed pick.
     */
    private static final int PICK_CONTACT_REQUEST_CODE = 4000;
    /**
     * Request code for the app settings screen opened after the contacts permission is denied for
     * good; on return the contact picker opens if the permission is now held.
     */
    private static final int CONTACTS_SETTINGS_REQUEST_CODE = 5000;
    // 来电状态广播接收者
    private PhoneStateReceiver phoneStateReceiver;
    private TelephonyManager telephonyManager;
    /**
     * Call-state listener used below Android S; it is handed to TelephonyManager.listen, and
     * onDestroy unregisters it with LISTEN_NONE.
     */
    private StringDecoder phoneStateListener;

    /**
     * Call-state callback used from Android S on; while it is non-null, listenPhoneState returns
     * early, so it is registered only once.
     */
    private CallStateCallback telephonyCallback;

    private CheckBox statusCheckBox;
    private TextView flashCountValue, flashTimeValue, flashGapTimeValue, previewText, sureText;
    private LinearLayout specifyContactsLayout;
    private SeekBar flashCountBar, flashTimeBar, flashGapTimeBar;

    // 闪光灯闪烁计时
    private Timer flashTimer;
    private TimerTask flashTask;
    /**
     * Number of timer ticks in the current flash run; it is reset by startFlashRing and read and
     * written only under the fragment's lock.
     */
    private int flashCounter = 0;

    // 闪光灯控制类
    private FlashlightController flashController;
    private PermissionTipDialog permissionDialog;
    /**
     * Call-state handler shared by both the TelephonyCallback path and the PhoneStateListener
     * path, so every Android version takes the same steps on ring and hang-up.
     */
    private ViewNonNull phoneCallback = new ViewNonNull() {
        @Override
        public void onPhoneStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                    Log.e(getLogTag(), "incomingNumber--->" + incomingNumber);
                    // 只有选中状态，才会去播放闪光灯
                    if (statusCheckBox.isChecked()) {
                        // The number can come through empty, for example when the call-log
                        // permission is missing; with no number there is no contact to match, so
                        // the general saved pattern is played.
                        if (StringUtils.isEmpty(incomingNumber)) {
                            loadSavedFlashRing();
                        } else {
                            querySpecifyContacts(incomingNumber);
                        }
                    }
                    break;
                // Answering, going idle or any other state stops the flash run, so the light does
                // not keep blinking after the call is picked up or ends.
                case TelephonyManager.CALL_STATE_OFFHOOK:
                case TelephonyManager.CALL_STATE_IDLE:
                default:
                    Log.e(getLogTag(), "暂停闪光任务，关闭闪光灯");
                    stopFlashTimers();
                    break;
            }
        }
    };

    private FlashConfig flashRingData; // 来电闪光配置项
    /**
     * Contact chosen for its own pattern, read from MMKV by querySpecifyContacts; onLoadFinished
     * compares its raw contact id with each result row.
     */
    private ContactItem specifyContactsData;
    private LoaderManager loaderManager;
    /**
     * Loader id used both to create and to destroy the contacts query loader; onCreateLoader
     * returns null for any other id.
     */
    private int loaderId = 11;

    public FlashRingFragment() {
    }

    public static FlashRingFragment newInstance() {
        Bundle args = new Bundle();
        FlashRingFragment fragment = new FlashRingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void bindListeners() {
        statusCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            onFlashSwitchChanged(compoundButton, isChecked);
        });
        QfqFunctionUtil.setClickEvent(previewText, this::previewFlash);
        QfqFunctionUtil.setClickEvent(sureText, this::saveFlashRingSettings);
        QfqFunctionUtil.setClickEvent(specifyContactsLayout, this::onSpecifyContactsClick);
        // 闪烁次数
        flashCountBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                Log.e(getLogTag(), "count--->" + i);
                // The listeners are bound before initData creates flashRingData, hence the null
                // check.
                if (flashRingData != null) {
                    flashRingData.setFlashCount(i);
                }
                updateFlashLabels();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // 闪烁时长
        flashTimeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                Log.e(getLogTag(), "time--->" + i);
                if (flashRingData != null) {
                    // Progress 0 is stored as 1, so the on time is never zero; progress 4 gives
                    // flashTime 5, which is 500 ms.
                    flashRingData.setFlashTime(i + 1);
                }
                updateFlashLabels();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // 间隔时间
        flashGapTimeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                Log.e(getLogTag(), "gapTime--->" + i);
                if (flashRingData != null) {
                    // The gap is stored as-is, so progress 0 means no dark gap between flashes.
                    flashRingData.setFlashGapTime(i);
                }
                updateFlashLabels();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void findViews() {
        statusCheckBox = findViewById(R.id.cb_flash_ring_status);
        flashCountValue = findViewById(R.id.tv_flash_count_value);
        flashTimeValue = findViewById(R.id.tv_flash_time_value);
        flashGapTimeValue = findViewById(R.id.tv_flash_gap_time_value);
        previewText = findViewById(R.id.tv_preview);
        sureText = findViewById(R.id.tv_sure);
        specifyContactsLayout = findViewById(R.id.ll_set_specify_contacts);

        flashCountBar = findViewById(R.id.seek_bar_flash_count);
        flashTimeBar = findViewById(R.id.seek_bar_flash_time);
        flashGapTimeBar = findViewById(R.id.seek_bar_flash_gap_time);
    }

    // 开启/禁用来电闪光灯功能
    private void onFlashSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // Both permissions are needed: phone state gives ring events and the call log gives
            // the incoming number; without them the tip dialog of type 1 starts the request flow.
            if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG)) {
                enableFlashRing();
            } else {
                showPermissionTip("使用来电闪光功能,需要读取来电状态和查看电话日志权限,请允许授权", 1);
            }
        } else {
            // Turning off only clears the flag; the listeners stay registered, but the ringing
            // branch checks the switch and does nothing while it is off.
            MMKV.defaultMMKV().encode("flash_ring_is_on", false);
        }
    }

    // 播放闪光
    private synchronized void startFlashRing(FlashConfig flashRingDate) {
        if (flashRingDate == null) {
            return;
        }
        // One Timer is reused across runs until a run ends or stopFlashTimers cancels it.
        if (flashTimer == null) {
            flashTimer = new Timer();
        }
        // Starting a new run cancels the previous task, so two runs never blink together when
        // preview, the broadcast and the call-state callback each trigger a start.
        if (flashTask != null) {
            flashTask.cancel();
            flashTask = null;
        }
        flashCounter = 0;
        flashTask = new TimerTask() {
            @Override
            public void run() {
                //计算闪光次数，如果达到用户设置的次数就停闪
                Log.e(getLogTag(), "count--->" + flashCounter);
                // The task runs on the Timer thread, so the counter and fields are changed under
                // the same lock that startFlashRing and stopFlashTimers hold.
                synchronized (FlashRingFragment.this) {
                    flashCounter++;
                    // The run ends on the tick after flashCount flashes; with flashCount 3, ticks
                    // 1 to 3 flash and tick 4 cancels, and with flashCount 0 the first tick
                    // cancels without flashing.
                    if (flashCounter > flashRingDate.getFlashCount()) {
                        cancel();
                        // Only the current task tears down the timer; a task that a newer run has
                        // replaced cancels itself but leaves the newer timer and task alone.
                        if (flashTask == this) {
                            flashTimer.cancel();
                            flashTimer = null;
                            flashTask = null;
                        }
                        return;
                    }
                }
                // Checks each tick that the device has a flash before turning it on.
                if (flashController != null && flashController.hasFlash(getContext())) {
                    flashController.turnOn(getContext());
                }
                // 闪光一定时间后，关闭闪光灯
                handler.postDelayed(() -> {
                    if (flashController != null) {
                        flashController.turnOff();
                    }
                }, flashRingDate.getFlashTime() * 100);
            }
        };
        // Starts at once and repeats every (flashTime + gapTime) × 100 ms; with flashTime 3 and
        // gapTime 5 the light is on for 300 ms in each 800 ms cycle.
        flashTimer.schedule(flashTask, 0, (flashRingDate.getFlashTime() + flashRingDate.getFlashGapTime()) * 100);
    }

    /**
     * Cancels the timer and task under the fragment lock and nulls both, so the next
     * startFlashRing builds a fresh Timer; it does nothing when no run is active.
     */
    private synchronized void stopFlashTimers() {
        if (flashTimer != null) {
            flashTimer.cancel();
            flashTimer = null;
        }
        if (flashTask != null) {
            flashTask.cancel();
            flashTask = null;
        }
    }

    // 来电闪光灯预览
    private void previewFlash() {
        // Plays the pattern currently set on the bars, including changes that have not been saved.
        startFlashRing(flashRingData);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_flash_ring;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The views must be found before listeners are bound, and listeners must be bound before
        // initData, because setChecked(true) in initData must reach onFlashSwitchChanged to
        // register the call listeners.
        findViews();
        bindListeners();
        initData();
    }

    private void initData() {
        flashController = new FlashlightController();
        // A fresh FlashConfig with its defaults; the saved JSON patterns are read only when a call
        // rings, not loaded into the bars here.
        flashRingData = new FlashConfig();
        telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        // 界面显示默认值
        updateFlashLabels();
        // 是否已开启来电闪光功能
        Boolean flashIsOn = MMKV.defaultMMKV().decodeBool("flash_ring_is_on", false);
        // Restores the switch only when the flag is set and both permissions are still held;
        // checking it fires the listener, which calls enableFlashRing and registers the call-state
        // listeners.
        if (flashIsOn && PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG)) {
            statusCheckBox.setChecked(true);
        }
    }

    private void updateFlashLabels() {
        // Times are kept in units of 100 ms and shown in milliseconds; flashTime 5 is shown as
        // 500.
        flashCountValue.setText(String.format(getString(R.string.pub_call_show_count), flashRingData.getFlashCount()));
        flashTimeValue.setText(String.format(getString(R.string.pub_call_show_ms), flashRingData.getFlashTime() * 100));
        flashGapTimeValue.setText(String.format(getString(R.string.pub_call_show_ms), flashRingData.getFlashGapTime() * 100));
    }

    // 注册来电状态广播接收者
    private void registerPhoneStateReceiver() {
        phoneStateReceiver = new PhoneStateReceiver();
        // The receiver reports the incoming number, which goes to onIncomingPhoneNumber.
        phoneStateReceiver.setListener(phoneNumber -> {
            onIncomingPhoneNumber(phoneNumber);
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        getContext().registerReceiver(phoneStateReceiver, filter);
    }

    // 查询是否指定了联系人
    private void querySpecifyContacts(String phoneNumber) {
        // An empty number cannot match a contact, so the method returns without flashing; callers
        // route empty numbers to loadSavedFlashRing themselves.
        if (StringUtils.isEmpty(phoneNumber)) {
            return;
        }
        String specifyContactsJson = MMKV.defaultMMKV().decodeString("specify_contacts_data");
        // With no chosen contact stored, the contacts lookup is skipped and the general saved
        // pattern plays.
        if (StringUtils.isEmpty(specifyContactsJson)) {
            loadSavedFlashRing();
            return;
        }
        specifyContactsData = GsonUtils.fromJson(specifyContactsJson, ContactItem.class);
        String[] PROJECTION = new String[]{ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        // The query has no selection, so every phone row is read and compared in onLoadFinished.
        queryContactsLoader(PROJECTION, null, null, null, phoneNumber);
    }

    private void listenPhoneState() {
        // From Android S the TelephonyCallback is used, and the broadcast receiver is registered
        // with it, so there one ring can start a lookup from both paths; the cancel steps in
        // startFlashRing and queryContactsLoader keep this to one run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (telephonyCallback != null) {
                return;
            }
            registerPhoneStateReceiver();
            telephonyCallback = new CallStateCallback(phoneCallback);
            // Callbacks run on the main executor, so phoneCallback can read the switch and start
            // loaders on the UI thread.
            telephonyManager.registerTelephonyCallback(getContext().getMainExecutor(), telephonyCallback);
        } else {
            if (phoneStateListener != null) {
                return;
            }
            // Below Android S, the StringDecoder listener is registered for call-state changes
            // only.
            phoneStateListener = new StringDecoder(phoneCallback);
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    private void requestCallPermissions() {
        // When both permissions are already held, no request is made.
        if (PermissionUtils.isGranted(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE)) {
            enableFlashRing();
            return;
        }
        // The rationale flags are taken before the request; onDenied uses them to tell a permanent
        // denial from a first refusal.
        boolean deniedForeverPhoneState = shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE);
        boolean deniedForeverCallLog = shouldShowRequestPermissionRationale(Manifest.permission.READ_CALL_LOG);
        Log.e(TAG, "deniedForeverPhoneState:" + deniedForeverPhoneState + ",deniedForeverCallLog:" + deniedForeverCallLog);
        PermissionUtils
                .permission(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> granted) {
                        // Both permissions must be in the granted list; if only one is granted,
                        // nothing is enabled.
                        boolean hasPhoneStatePermission = false, hasCallLog = false;
                        for (String item : granted) {
                            Log.e(getLogTag(), "granted--->" + item);
                            if (item.equals(Manifest.permission.READ_PHONE_STATE)) {
                                hasPhoneStatePermission = true;
                            } else if (item.equals(Manifest.permission.READ_CALL_LOG)) {
                                hasCallLog = true;
                            }
                        }
                        if (!hasPhoneStatePermission || !hasCallLog) {
                            return;
                        }
                        enableFlashRing();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                        // Opens the app settings with request code 2000 when some permission is
                        // denied for good and at least one of the two had no rationale before the
                        // request; onActivityResult checks the permissions again for that code.
                        if (deniedForever != null && deniedForever.size() > 0
                                && (!deniedForeverCallLog || !deniedForeverPhoneState)) {
                            PermissionHelper.getInstance().openAppSettingsForResult(FlashRingFragment.this, 2000);
                        }
                        // Any denial turns the switch back off, so the UI does not show the
                        // feature as on while it cannot work.
                        statusCheckBox.setChecked(false);
                    }
                })
                .request();
    }

    private void enableFlashRing() {
        // The flag is stored before registering, so initData can restore the switch on a later
        // launch.
        MMKV.defaultMMKV().encode("flash_ring_is_on", true);
        listenPhoneState();
    }

    // 来电监听
    private void onIncomingPhoneNumber(String phoneNumber) {
        Log.e(TAG, "phoneNumber--->" + phoneNumber);
        // Ignores the broadcast while the switch is off or when it carries no number.
        if (!statusCheckBox.isChecked() || StringUtils.isEmpty(phoneNumber)) {
            return;
        }
        querySpecifyContacts(phoneNumber);
    }

    private void loadSavedFlashRing() {
        String json = MMKV.defaultMMKV().decodeString("flash_ring_data");
        // With no general pattern saved, a ringing call does not flash at all.
        if (!StringUtils.isEmpty(json)) {
            FlashConfig flashConfig = GsonUtils.fromJson(json, FlashConfig.class);
            startFlashRing(flashConfig);
        }
    }

    private void queryContactsLoader(String[] PROJECTION, String SELECTION, String[] SELECTION_ARGS, String SORT_ORDER, String queryNumber) {
        // Any loader still running from an earlier ring is destroyed first, so a new number starts
        // a new query.
        if (loaderManager != null) {
            loaderManager.destroyLoader(loaderId);
        }
        loaderManager = LoaderManager.getInstance(this);
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // Returning null for another id means only loaderId builds a CursorLoader.
                if (id != loaderId) {
                    return null;
                }
                return new CursorLoader(getApplicationContext(),
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        PROJECTION,
                        SELECTION,
                        SELECTION_ARGS,
                        SORT_ORDER);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor phoneCursor) {
                if (phoneCursor != null) {
                    Log.e(getLogTag(), "onLoadFinished");
                    boolean hasMatchPhone = false;
                    while (phoneCursor.moveToNext()) {
                        int rawIdIndex = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID);
                        int nameIndex = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                        int numberIndex = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        String rawContactId = phoneCursor.getString(rawIdIndex);
                        String phoneNumber = phoneCursor.getString(numberIndex);
                        if (!StringUtils.isEmpty(phoneNumber)) {
                            // Removes spaces and underscores from the stored number before the
                            // exact compare with the incoming number; any other formatting makes
                            // the row not match.
                            phoneNumber = phoneNumber.replaceAll(" ", "").replaceAll("_", "");
                        }
                        Log.e(getLogTag(), "number--->" + phoneNumber);
                        // A row matches only when its number equals the incoming number and its
                        // raw contact id equals the chosen contact's; the first match with a saved
                        // contact pattern starts it and ends the scan.
                        if (specifyContactsData != null &&
                                queryNumber.equals(phoneNumber) &&
                                !StringUtils.isEmpty(rawContactId) &&
                                rawContactId.equals(specifyContactsData.getRawContactId())) {
                            String flashRingJson = MMKV.defaultMMKV().decodeString("specify_contacts_flash_ring_data");
                            if (!StringUtils.isEmpty(flashRingJson)) {
                                FlashConfig flashConfig = GsonUtils.fromJson(flashRingJson, FlashConfig.class);
                                if (flashConfig != null) {
                                    hasMatchPhone = true;
                                    // 找到能够匹配的数据，就开始设置闪光灯
                                    startFlashRing(flashConfig);
                                    break;
                                }
                            }

                        }
                    }
                    // Falls back to the general pattern when no row matched, when the chosen
                    // contact has no saved pattern, or when that pattern fails to parse.
                    if (hasMatchPhone == false) {
                        // 没有找到匹配联系人的数据，就播放保存的闪光灯设置
                        loadSavedFlashRing();
                    }
                    // The loader is destroyed after one result, so a later content change does not
                    // call onLoadFinished again and flash again.
                    if (loaderManager != null) {
                        // 销毁loader，释放资源
                        loaderManager.destroyLoader(loaderId);
                        loaderManager = null;
                    }
                }
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }

    private void showPermissionTip(String msg, int type) {
        // The dialog and its listener are built once and reused; the type given to showDialog is
        // passed back, so one dialog serves type 1 (call permissions) and type 2 (contacts).
        if (permissionDialog == null) {
            permissionDialog = new PermissionTipDialog();
            permissionDialog.setListener(new PermissionTipDialog.OnPermissionTipListener() {
                @Override
                public void onGoSetting(int type) {
                    if (type == 1) {
                        requestCallPermissions();
                    } else if (type == 2) {
                        requestContactsPermission();
                    }
                }

                @Override
                public void onCancel(int type) {
                    // Cancelling the type 1 tip turns the switch back off.
                    if (type == 1) {
                        statusCheckBox.setChecked(false);
                    }
                }
            });
        }
        // The dialog is shown only while the fragment is attached and its child FragmentManager is
        // alive, and never twice at once.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!permissionDialog.isAdded()) {
                permissionDialog.showDialog(getChildFragmentManager(), "permissionTip", msg, type);
            }
        }
    }

    private void onSpecifyContactsClick() {
        showPermissionTip("使用设置指定联系人功能，需要获取通讯录权限，请允许授权", 2);
    }

    private void openContactPicker() {
        // The result comes back in onActivityResult under PICK_CONTACT_REQUEST_CODE.
        Intent intent = new Intent(getContext(), SelectContactsActivity.class);
        startActivityForResult(intent, PICK_CONTACT_REQUEST_CODE);
    }

    private void saveFlashRingSettings() {
        // Stores the bars' current values as the general pattern used for any call that has no
        // contact-specific match.
        if (flashRingData != null) {
            String json = GsonUtils.toJson(flashRingData);
            MMKV.defaultMMKV().encode("flash_ring_data", json);
            ToastUtils.showShort("设置成功");
        }
    }

    private void requestContactsPermission() {
        if (PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {
            openContactPicker();
            return;
        }
        // Taken before the request; if the rationale was showable and the permission then became
        // permanent, onDenied returns without opening settings.
        boolean deniedForeverContacts = shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS);
        PermissionUtils
                .permission(Manifest.permission.READ_CONTACTS)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> granted) {
                        openContactPicker();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                        if (deniedForever != null && deniedForever.size() > 0) {
                            if (deniedForeverContacts) {
                                return;
                            }
                            PermissionHelper.getInstance().openAppSettingsForResult(FlashRingFragment.this, CONTACTS_SETTINGS_REQUEST_CODE);
                        }
                    }
                })
                .request();
    }

    public static String getLogTag() {
        return TAG;
    }

    private void unregisterReceiver() {
        if (phoneStateReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, which is caught here.
            try {
                getContext().unregisterReceiver(phoneStateReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2000 is the code passed from requestCallPermissions; checking the switch when both
        // permissions are now held runs onFlashSwitchChanged again and enables the feature.
        if (requestCode == 2000) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE) && PermissionUtils.isGranted(Manifest.permission.READ_CALL_LOG)) {
                statusCheckBox.setChecked(true);
            }
        } else if (requestCode == CONTACTS_SETTINGS_REQUEST_CODE) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {
                openContactPicker();
            }
        } else if (requestCode == PICK_CONTACT_REQUEST_CODE) {
            // On a confirmed pick, the bars' current values are saved as the chosen contact's
            // pattern; any other result code saves nothing.
            if (resultCode == 4001) {
                if (flashRingData != null) {
                    String json = GsonUtils.toJson(flashRingData);
                    MMKV.defaultMMKV().encode("specify_contacts_flash_ring_data", json);
                    ToastUtils.showShort("设置成功");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each Android version undoes its own registration: the receiver and the TelephonyCallback
        // from S on, and the PhoneStateListener below S.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (phoneStateReceiver != null) {
                unregisterReceiver();
            }
            if (telephonyCallback != null && telephonyManager != null) {
                telephonyManager.unregisterTelephonyCallback(telephonyCallback);
            }
        } else if (phoneStateListener != null && telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Turns the light off and then stops the timers, so the light is not left on when the
        // fragment ends.
        if (flashController != null) {
            flashController.turnOff();
        }
        // 停止播放闪光灯
        stopFlashTimers();
        // Destroys a contacts query that is still running, so its result cannot start a flash
        // after the fragment is gone.
        if (loaderManager != null) {
            loaderManager.destroyLoader(loaderId);
        }
    }
}
