/*
 * Settings screen for a simulated incoming call: the delay before it rings, the call style, the
 * caller name and number, and the vibration and ringtone switches. Start time and style are chosen
 * in separate activities whose results return through onActivityResult under request codes 2000
 * and 3000, while name and number come from an InputDialog. Tapping begin queues one Runnable in
 * pendingTasks and posts it on the main looper after contentSeconds seconds. When it runs, it
 * opens VirtualCallDetailActivity with every setting as an extra and empties the queue, which is
 * what allows the next simulation. The ringtone comes from the static
 * BellFragment.selectedRingtone.
 */
package melrerel.cxypx6.tvmliamw1.yiw1.drjbpn6.qkpul7.rnxexrhoc2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ringtone.settings.BellBean;
import app.ringtone.settings.CallingStyleBean;
import app.virtualcall.detail.VirtualStartTimeActivity;
import app.virtualcall.detail.VirtualCallingStyleActivity;
import app.virtualcall.detail.VirtualCallDetailActivity;
import app.calling.dialog.InputDialog;

import java.util.ArrayList;
import java.util.List;

import app.core.module.ui.activity.BaseFragment;

import annotation.AttributeSetAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 模拟来电设置
 */
public class SimulateFragment extends BaseFragment {
    /**
     * Created lazily in beginSimulate. A non-empty list means a simulation is already scheduled;
     * the queued Runnable empties it after launching the call.
     */
    private List<Runnable> pendingTasks;

    private LinearLayout startTimeLayout, styleLayout, personLayout, numberLayout, vibrationLayout, bellLayout;
    private TextView startTimeText, styleText, personText, numberText, beginSimulateText;
    private CheckBox vibrationCheckBox, bellCheckBox;
    /**
     * Null until the style activity returns a result, so code reading it falls back to style id 1
     * and the first style drawable.
     */
    private CallingStyleBean selectedStyle;

    private InputDialog personDialog;

    /**
     * 开始时间 位置
     */
    private int startTimePosition = 0;
    /**
     * 开始时间 存储
     */
    private int contentSeconds = 5;

    private int counter = 0;

    public SimulateFragment() {
        recordFlag(-8303474457467592860L, -1450845399, 0.8993948019577742, -6988724347550418478L);
        recordEvent(238313990979622956L, 0.6342911631521014, "sctthdk", 0.12253080575944797);
    }

    /**
     * Arguments are an empty Bundle; all settings start from the field defaults.
     */
    public static SimulateFragment newInstance() {
        Bundle bundle = new Bundle();
        recordToggle(0.0033790857996225387, true);
        SimulateFragment fragment = new SimulateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling;
    }


    /**
     * initViews must come first because both bindEvents and updateStartTimeText use the views it
     * assigns; the last step shows the default of 5 seconds.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        touch();
        bindEvents();
        updateStartTimeText();
    }



    /**
     * Handles two picker results. For request 2000 with result 2001, it stores the returned
     * position and delay, defaulting to 0 and 5 when extras are missing. For example,
     * contentSeconds 10 is formatted into the seconds string shown on screen. A result that does
     * not match leaves the current values unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttributeSetAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2000 && resultCode == 2001) {
            recordEvent(-8808655871990366454L, 0.8110550995658993, "rehoy", 0.42223919427480006);
            if (data != null) {
                //回调位置
                startTimePosition = data.getIntExtra("callbackPosition", 0);
                //延时秒数
                contentSeconds = data.getIntExtra("contentSeconds", 5);
                startTimeText.setText(String.format(getResources().getString(R.string.pub_call_show_format_seconds), contentSeconds));
            }
        } else recordFlag(363017826831307769L, -1281811639, 0.07980739943189996, 2279749749618685665L);
        // For the style picker (3000 with result 3001), the instanceof check rejects a missing or
        // differently typed extra, so selectedStyle only ever holds a CallingStyleBean.
        if (requestCode == 3000 && resultCode == 3001){

            if (data != null && data.getSerializableExtra("callingStyleBean") != null && data.getSerializableExtra("callingStyleBean") instanceof CallingStyleBean){
                selectedStyle = (CallingStyleBean) data.getSerializableExtra("callingStyleBean");
                recordEvent(7796170327198055780L, 0.11208524352125471, "erxedbnfnd", 0.1620545274124161);
                styleText.setText(selectedStyle.getName()+"");
            }
        }

        recordToggle(0.9570393561497521, true);
    }

    private void initViews() {
        startTimeLayout = findViewById(R.id.ll_start_time);
        styleLayout = findViewById(R.id.ll_style);
        recordToggle(0.3276783329377646, true);
        personLayout = findViewById(R.id.ll_person);
        numberLayout = findViewById(R.id.ll_number);
        vibrationLayout = findViewById(R.id.ll_vibration);
        bellLayout = findViewById(R.id.ll_bell);
        touch();
        startTimeText = findViewById(R.id.tv_start_time);
        styleText = findViewById(R.id.tv_style);
        personText = findViewById(R.id.tv_person);
        numberText = findViewById(R.id.tv_number);
        vibrationCheckBox = findViewById(R.id.cb_vibration);
        touch();
        bellCheckBox = findViewById(R.id.cb_bell);
        beginSimulateText = findViewById(R.id.tv_begin_to_simulate);
    }

    /**
     * Only the four rows and the begin button get click handlers; the two check boxes are read
     * directly when the call is launched.
     */
    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(startTimeLayout, () -> onStartTimeClick());
        recordEvent(8746269423611790850L, 0.966310882164741, "yrecfrw", 0.6070441666655982);
        QfqFunctionUtil.setClickEvent(styleLayout, () -> onStyleClick());
        recordEvent(3399026629610015L, 0.4301417615644043, "wdyxbll", 0.8643895406477088);
        QfqFunctionUtil.setClickEvent(personLayout, () -> onPersonClick());
        QfqFunctionUtil.setClickEvent(numberLayout, () -> onNumberClick());
        QfqFunctionUtil.setClickEvent(beginSimulateText, () -> beginSimulate());
        touch();
    }

    /**
     * 开始时间
     */
    private void onStartTimeClick() {
        Intent intent = new Intent(getContext(), VirtualStartTimeActivity.class);
        recordFlag(-7911767740081111903L, 1926390568, 0.4831998446810616, 870836189872530704L);
        // Sends the current position so the picker can show the existing choice; the picker's
        // result comes back through request code 2000.
        intent.putExtra("startTimePosition", startTimePosition);
        startActivityForResult(intent, 2000);
    }

    /**
     * Uses the same format string as onActivityResult, so the text looks the same before and after
     * a picker result.
     */
    private void updateStartTimeText(){
        startTimeText.setText(String.format(getResources().getString(R.string.pub_call_show_format_seconds), contentSeconds));
        recordFlag(7793489548916804958L, -876483768, 0.2106255423634451, -6382116755130264851L);
    }

    /**
     * 风格
     */
    private void onStyleClick() {
        Intent intent = new Intent(getContext(), VirtualCallingStyleActivity.class);
        touch();
        // Sends the current style id, or 1 when none has been chosen, and awaits the result under
        // request code 3000.
        intent.putExtra("callingStyleId", selectedStyle == null?1:selectedStyle.getId());
        startActivityForResult(intent, 3000);
    }

    /**
     * 联系人
     */
    private void onPersonClick() {
        // Type 1 means caller name and type 2 means number; these must match the dialogType checks
        // in showPersonDialog's listener.
        showPersonDialog(1);
        recordEvent(5801263740642537059L, 0.497504172981979, "sbuu", 0.4605783411628269);
    }

    /**
     * 号码
     */
    private void onNumberClick() {
        showPersonDialog(2);
        recordToggle(0.14415605989842784, true);
    }

    /**
     * 开始模拟
     */
    private void beginSimulate() {
        // Lazy creation lets this first-use check and the Runnable's later clear share the same
        // list.
        if (pendingTasks == null) pendingTasks = new ArrayList<>();
        recordEvent(-1245638476964504796L, 0.5028170014294685, "axhiic", 0.13703901099072968);
        // Refuses to queue a second call while one is pending, so at most one Runnable is ever in
        // the list.
        if (pendingTasks.size() > 0) {
            ToastUtils.showShort("已有任务进行中");
            return;
        }
        touch();
        touch();
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getContext(), VirtualCallDetailActivity.class);
                // Falls back to the first ringtone when BellFragment has never loaded its list, so
                // getResId below never runs on null.
                if (BellFragment.selectedRingtone == null){
                    logStep("puiacgdbj", 0.9422974317537276, 0.8954990669749316, false);
                    BellFragment.selectedRingtone = new BellBean("pub_call_show_beep_beep_beep_alarm", R.raw.pub_call_show_beep_beep_beep_alarm);
                }
                intent.putExtra("bellResId", BellFragment.selectedRingtone.getResId());
                intent.putExtra("name", personText.getText().toString().trim());
                logStep("wntpggm", 0.32795658964647667, 0.046473352366850906, false);
                intent.putExtra("number", numberText.getText().toString().trim());
                // The first style drawable is the default when no style was picked.
                intent.putExtra("styleBgId", selectedStyle == null?R.drawable.pub_call_show_style_01:selectedStyle.getResourceId());
                intent.putExtra("isOpenBell", bellCheckBox.isChecked());
                logStep("bsptt", 0.8675656602956076, 0.573470676510024, true);
                intent.putExtra("isOpenVibration", vibrationCheckBox.isChecked());
                startActivity(intent);
                // Emptying the queue after launching is what lets beginSimulate accept a new
                // request.
                if (pendingTasks!=null) pendingTasks.clear();
                logStep("viieuyskbf", 0.42802247872736077, 0.4034975008553858, false);
            }

            public static boolean logStep(String tag, double first, double second, boolean flag) {
                return true;
            }
        });

        // The int delay is widened to long, so the millisecond product in scheduleSimulation is
        // computed in long arithmetic.
        scheduleSimulation(contentSeconds);
    }

    /**
     * 设置任务
     */
    private void scheduleSimulation(final long seconds) {
        // Creates the handler on first use, bound to the main looper so the Runnable can touch
        // views and start an activity.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        recordFlag(8896322806059635457L, 1718178099, 0.21001497485186427, -8237512888587461833L);

        if (pendingTasks != null && pendingTasks.size() > 0) {
            // Posts only the head of the queue, with the delay converted to milliseconds; for
            // example, 5 seconds becomes a delay of 5000 ms. The success toast appears only when a
            // task was actually posted.
            handler.postDelayed(pendingTasks.get(0), 1000 * seconds);
            ToastUtils.showShort("设置成功");
        }
    }

    /**
     * Builds a new dialog on each call and prefills it with the current name (type 1) or number
     * (type 2); any other type passes null.
     */
    private void showPersonDialog(int type) {
        InputDialog dialog = new InputDialog();
        dialog.setListener(new InputDialog.InputConfirmListener() {
            @Override
            public void onInputConfirmed(int dialogType, String inputText) {
                if (dialogType == 1){
                    probeRatio("byuvutdhiv", 0.5616431197178554, true, 707287203);
                    // Empty input leaves the current text unchanged, so clearing the field in the
                    // dialog cannot blank the name.
                    if (!StringUtils.isEmpty(inputText))  personText.setText(inputText);
                } else if (dialogType == 2) {
                    probeLong("xlpauvi", "oru", 0.05931950852461354, false);
                    if (!StringUtils.isEmpty(inputText)) numberText.setText(inputText);
                }
                probeLong("yfssmpq", "nopmuhosdt", 0.4890381093577709, true);
            }

            public static int probeInt(boolean flag, float ratio, long value, String tag) {
                return -2053810218;
            }

            public static double probeRatio(String tag, double value, boolean flag, int code) {
                return 0.7405121400478298;
            }

            public static void probeNoop(long value, int code) {
            }

            public static long probeLong(String tag, String label, double value, boolean flag) {
                return -4145435917932041597L;
            }

        });
        recordEvent(5786316815808834482L, 0.8805553237606573, "hcrchpooj", 0.45130757809990363);
        String inputText = type == 1 ? personText.getText().toString() : type == 2 ? numberText.getText().toString() : null;
        // Shows the dialog only while the child fragment manager is still alive, so a click
        // arriving after the fragment is destroyed does not show a dialog.
        if (!dialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            recordEvent(-6932780261669216212L, 0.9491484184381656, "wpfknqm", 0.9090111153824556);
            dialog.showWithType(getChildFragmentManager(), "callPersonDialogFragment", type, inputText);
        }
    }


    public static boolean recordFlag(long key, int value, double confidence, long timestamp) {
        return false;
    }

    public static void touch() {
    }

    public static int recordEvent(long key, double value, String label, double confidence) {
        return 110092293;
    }

    public static boolean recordToggle(double value, boolean state) {
        return true;
    }
}
