/*
 * Sets up a simulated incoming call and schedules it. A two-column grid offers four operations:
 * delay time, caller info, ringtone and a preview of the call screen. Each opens a dialog or
 * activity that receives the shared callingConfig. The start button posts delayedStartTask after
 * the chosen delay, and when it runs it launches the call screen. The taskRunning flag blocks a
 * second schedule until the pending one has fired.
 */
package dialer.phone.library.feature.virtual.callshow.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.module.ui.activity.BaseFragment;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.dialer.show.ui.callshow.virtualcall.adapter.VirtualCallingOperationAdapter;
import app.calling.dialog.BellSettingDialog;
import app.calling.dialog.TimeSelectDialog;
import app.calling.dialog.TipDialog;
import app.calling.dialog.UserInfoDialog;
import app.virtualcall.detail.VirtualCallingPreviewActivity;
import app.ringtone.settings.OperationItem;
import app.ringtone.settings.VirtualData;
import callshow.popup.decor.GridEdgeSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VirtualCallingFragment extends BaseFragment {

    private RecyclerView operationList;
    private TextView startButton;

    private BellSettingDialog bellDialog;
    private TimeSelectDialog timeDialog;
    private TipDialog tipDialog;
    private UserInfoDialog callingUserDialog;

    /**
     * This array and operationLabels are parallel and must keep the same length. Index i pairs an
     * icon with a label and becomes operation id i + 1 in the switch.
     */
    private int[] operationIcons = new int[]{
            R.drawable.pub_call_show_calling_time,
            R.drawable.pub_call_show_calling_user,
            R.drawable.pub_call_show_calling_bell,
            R.drawable.pub_call_show_calling_interface
    };

    private int[] operationLabels = new int[]{
            R.string.pub_call_show_calling_time,
            R.string.pub_call_show_calling_user,
            R.string.pub_call_show_calling_bell,
            R.string.pub_call_show_calling_interface
    };

    private List<OperationItem> operationItems;
    /**
     * This single config object is handed to the bell, user and time dialogs and to both launch
     * paths, so each sees the current settings.
     */
    private VirtualData callingConfig = new VirtualData();

    /**
     * Set in startTask and cleared only when delayedStartTask runs.
     */
    private boolean taskRunning = false;
    private Runnable delayedStartTask = new Runnable() {
        @Override
        public void run() {
            // Clearing the flag before launching allows a new call to be scheduled once this one
            // has fired.
            taskRunning = false;
            // 首先显示来电界面
            VirtualCallingPreviewActivity.launch(getContext(), false, callingConfig);
        }
    };

    public static VirtualCallingFragment newInstance() {
        Bundle args = new Bundle();
        VirtualCallingFragment fragment = new VirtualCallingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The views are bound first, because initOperations configures operationList.
        bindViews();
        bindStartClick();
        initOperations();
    }

    private void showTimeDialog() {
        // The dialog is created once and reused, so its callback is attached only on creation.
        if (timeDialog == null) {
            timeDialog = new TimeSelectDialog();
            timeDialog.setCallback(new TimeSelectDialog.TimeSelectCallback() {
                @Override
                public void onTimeSelected(long seconds) {
                    // The value is stored in seconds; startTask converts it to milliseconds.
                    callingConfig.setDelaySeconds(seconds);
                }
            });
        }
        // Skips showing if this fragment is detached, the dialog is already added (adding it twice
        // makes FragmentManager throw), or the child manager is destroyed.
        if (!isAdded() || timeDialog.isAdded() || getChildFragmentManager().isDestroyed()) {
            return;
        }
        timeDialog.showWithDuration(getChildFragmentManager(), "setCallingTime", callingConfig.getDelaySeconds());
    }

    private void bindViews() {
        operationList = findViewById(R.id.rv_operation);
        startButton = findViewById(R.id.tv_start);
    }

    private void bindStartClick() {
        QfqFunctionUtil.setClickEvent(startButton, this::startTask);
    }

    private void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new TipDialog();
        }
        if (!isAdded() || tipDialog.isAdded() || getChildFragmentManager().isDestroyed()) {
            return;
        }
        tipDialog.show(getChildFragmentManager(), "callingTip");
    }

    private void initOperations() {
        if (operationItems == null) {
            operationItems = new ArrayList<>();
        }
        operationItems.clear();
        for (int i = 0; i < operationIcons.length; i++) {
            // Ids run 1 to 4, in array order: time, user, bell, interface.
            OperationItem operation = new OperationItem(operationIcons[i], getResources().getString(operationLabels[i]), i + 1);
            operationItems.add(operation);
        }
        operationList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Spacing of 10 dp is converted to pixels for the 2-column grid.
        operationList.addItemDecoration(new GridEdgeSpacingDecoration(SizeUtils.dp2px(10f), 2, false));
        operationList.setAdapter(new VirtualCallingOperationAdapter(operationItems, new VirtualCallingOperationAdapter.OnOperationSelectListener() {
            @Override
            public void onOperationSelected(int operation) {
                // Ids outside 1 to 4 fall through with no action.
                switch (operation) {
                    case 1:
                        //设置来电时间
                        showTimeDialog();
                        break;
                    case 2:
                        //设置来电用户
                        showUserInfo();
                        break;
                    case 3:
                        //设置来电铃声
                        showBellDialog();
                        break;
                    case 4:
                        //操作来电界面
                        VirtualCallingPreviewActivity.launch(getContext(), true, callingConfig);
                        break;
                }
            }
        }));
    }

    private void showBellDialog() {
        if (bellDialog == null) {
            bellDialog = new BellSettingDialog();
        }
        if (!isAdded() || bellDialog.isAdded() || getChildFragmentManager().isDestroyed()) {
            return;
        }
        bellDialog.showWithSetting(getChildFragmentManager(), "callingBellInfo",callingConfig);
    }

    private void showUserInfo() {
        if (callingUserDialog == null) {
            callingUserDialog = new UserInfoDialog();
        }
        if (!isAdded() || callingUserDialog.isAdded() || getChildFragmentManager().isDestroyed()) {
            return;
        }
        callingUserDialog.showDialog(getChildFragmentManager(), "callingUserInfo",callingConfig);
    }

    private void startTask() {
        // A second press while a call is pending only shows a toast.
        if (taskRunning) {
            ToastUtils.showShort("请勿重复添加任务");
            return;
        }
        if (callingConfig == null) {
            return;
        }
        // The tip appears only for a positive delay; with a delay of 0 the task is posted to run
        // at once.
        if (callingConfig.getDelaySeconds() > 0) {
            showTipDialog();
        }
        taskRunning = true;
        // The delay is converted to milliseconds, so a 5-second delay posts the task 5000 ms
        // later.
        handler.postDelayed(delayedStartTask, callingConfig.getDelaySeconds() * 1000);
    }
}
