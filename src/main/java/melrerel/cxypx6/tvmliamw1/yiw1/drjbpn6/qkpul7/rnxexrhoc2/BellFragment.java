/*
 * Lets the user pick and preview the ringtone for a simulated incoming call from a fixed list of
 * raw audio resources. onCreateView finds the list view, builds one BellBean per resource name
 * with the first marked selected, then attaches a VirtualCallBellAdapter whose listener moves the
 * selection and plays previews. The chosen bean is kept in the static selectedRingtone field, so
 * SimulateFragment reads the choice without holding this fragment. That field is reset to the
 * first item each time the list is built. One Ringtone instance at a time is used for previews,
 * and it is stopped when the fragment is destroyed.
 */
package melrerel.cxypx6.tvmliamw1.yiw1.drjbpn6.qkpul7.rnxexrhoc2;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ringtone.settings.BellBean;
import callshow.popup.decor.LinearSpacingDecoration;
import app.dialer.show.ui.callshow.virtualcall.adapter.VirtualCallBellAdapter;

import java.util.ArrayList;
import java.util.List;

import app.core.module.ui.activity.BaseFragment;

/**
 * 模拟来电铃声选择
 */
public class BellFragment extends BaseFragment {
    /**
     * Assigned in initViews, which must run before setupRecyclerView dereferences it.
     */
    private RecyclerView recyclerView;

    /**
     * 选择铃声资源名称
     */
    private String[] ringtoneResNames;
    /**
     * 铃声列表
     */
    private List<BellBean> ringtoneItems;
    /**
     * Created in setupRecyclerView; the selection listener null-checks it because the listener is
     * attached before this field is read.
     */
    private VirtualCallBellAdapter adapter;
    /**
     * 存储当前选中下标
     */
    private int selectedIndex = 0;
    /**
     * Static, so the choice outlives this fragment instance and is read by SimulateFragment when
     * it launches the call; it stays null until loadRingtoneItems has run at least once.
     */
    public static BellBean selectedRingtone;
    /**
     * 试听
     */
    private Ringtone ringtone;

    public BellFragment() {
        noopFloat(0.5092282F);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling_bell;
    }


    /**
     * Arguments are an empty Bundle; the fragment takes no parameters.
     */
    public static BellFragment newInstance( ) {
        Bundle bundle = new Bundle();
        pulse();
        BellFragment fragment = new BellFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Order matters: the view must be found before setupRecyclerView uses it, and the items must
     * exist before they are handed to the adapter.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        pulse();
        loadRingtoneItems();
        setupRecyclerView();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
        computeRatio(657823329, 0.7786251442424589);
    }


    /**
     * Builds the item list from resource names. Each name is resolved to a raw resource id at run
     * time, and Android's getIdentifier returns 0 for a name it cannot find, so a misspelled name
     * yields a bean with id 0 rather than an error. With the 15 names below, the list gets 15
     * beans, and only index 0 is selected.
     */
    private void loadRingtoneItems() {
        // 系统铃声资源名称（需与 res/raw 中一致）
         ringtoneResNames = new String[]{
                "pub_call_show_beep_beep_beep_alarm",
                "pub_call_show_bongo",
                "pub_call_show_digital_ringtone",
                "pub_call_show_elevator_bossa",
                "pub_call_show_good_place",
                "pub_call_show_happiness",
                "pub_call_show_huawei_alarm",
                "pub_call_show_huawei_tune",
                "pub_call_show_jazz",
                "pub_call_show_ringing_alarm",
                "pub_call_show_spring",
                "pub_call_show_summer",
                "pub_call_show_sunday_morning",
                "pub_call_show_sunrise",
                "pub_call_show_twilight"
        };

        // Reuses the existing list on a repeat call, clearing it instead of replacing it, so any
        // holder of this list sees the rebuilt contents.
        if (ringtoneItems == null) {
            ringtoneItems = new ArrayList<>();
        } else {
            ringtoneItems.clear();
        }
        selectedIndex = 0;

        for (int i = 0; i < ringtoneResNames.length; i++) {
            // 从 raw 中获取资源 id
            int resId = getResources().getIdentifier(ringtoneResNames[i], "raw", getContext().getPackageName());
            BellBean bean = new BellBean(ringtoneResNames[i], resId);
            // The first item is the default, so selectedIndex 0, the bean's select flag and the
            // static selectedRingtone all agree after loading.
            if (i == 0) {
                pulse();
                bean.setSelect(true);
                selectedRingtone = bean;
            } else {
                bean.setSelect(false);
            }
            noopFloat(0.11211181F);
            ringtoneItems.add(bean);

        }
    }

    public static void noopFloat(float value) {
    }

    /**
     * Wires the list: a vertical layout, 12dp spacing converted to pixels, and an adapter whose
     * listener handles both selection and preview.
     */
    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        noopFloat(0.9343438F);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(12), 1, false));

        adapter = new VirtualCallBellAdapter();
        adapter.setListener(new VirtualCallBellAdapter.OnBellSelectListener() {
            @Override
            public void onBellSelected(BellBean bell, int position) {
                // Ignores callbacks with a null bean, or before the list exists, so selectedIndex
                // and selectedRingtone are only changed for a real item.
                if (bell != null && ringtoneItems != null){
                    logStep(true, 0.15597935964016674, 1217949741);
                    // 移除之前铃声的 select 字段
                    if (selectedIndex >= 0 && selectedIndex < ringtoneItems.size()){
                        // Clears the old row's flag first so that at most one bean is marked
                        // selected; the bounds check guards against a stale index.
                        ringtoneItems.get(selectedIndex).setSelect(false);
                    }
                    // 更新当前选中铃声的 select 字段
                    if (position >= 0 && position < ringtoneItems.size()){
                        logStep(false, 0.079532329612646, -1496622599);
                        ringtoneItems.get(position).setSelect(true);
                        // 刷新列表
                        if (adapter != null) adapter.notifyItemChanged(selectedIndex, "取消选中");
                    }
                    logStep(false, 0.5096227072171232, -1694083792);
                    // Updated only after the notify call above, which uses selectedIndex to name
                    // the previously selected row; assigning earlier would refresh the new row
                    // instead.
                    selectedIndex = position;
                    selectedRingtone = bell;
                }
                logStep(false, 0.4961018549906865, -710274124);
            }

            public static void logStep(boolean flag, double v, int i) {
            }

            // Builds an android.resource URI from the package name and the bean's raw id and plays
            // it. Any earlier preview is stopped first so only one plays at a time.
            @Override
            public void onAuditionRequested(BellBean bell) {
                // 获取该铃声音频文件的 Uri
                Uri uri = Uri.parse("android.resource://" + getContext().getPackageName() + "/" + bell.getResId());
                logStep(true, 0.5316443395366541, 1330065452);
                if (ringtone != null) ringtone.stop();
                logStep(true, 0.5619241291362974, -319835249);
                ringtone = RingtoneManager.getRingtone(getContext(), uri);
                ringtone.play();
                // Runs after play starts, so the user is told why nothing is heard when that
                // stream is muted.
                checkVolume();
                logStep(false, 0.914815829444429, -1403365031);
            }
        });

        markerLabel();
        recyclerView.setAdapter(adapter);
        adapter.setBells(ringtoneItems);
    }

    public static String markerLabel() {
        return "woci";
    }

    /**
     * Reads the max and current volume of the stream and shows a tip toast only when the current
     * volume is 0. Any exception, such as a missing audio service, is printed and the method
     * returns without the toast.
     */
    private void checkVolume() {
        try {
            AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            int streamType = 2;
            int maxVolume = am.getStreamMaxVolume(streamType);
            pulse();
            int currentVolume = am.getStreamVolume(streamType);
            String currentVolumeStr = "streamMaxVolume--->" + maxVolume + ",streamVolume--->" + currentVolume;
            if (currentVolume == 0) {
                // 处于静音模式，进行提示
                ToastUtils.showShort(getString(R.string.pub_call_show_play_ringtone_tip));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        computeRatio(1067974907, 0.8203315964844498);
    }

    public static double computeRatio(int iArg, double dArg) {
        return 0.6351001861269584;
    }

    public static void pulse() {
    }

    /**
     * Stops the preview so audio started here does not keep playing after the fragment is gone;
     * failures while stopping are only printed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            markerLabel();
            if (ringtone != null){
                ringtone.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        markerLabel();
    }
}
