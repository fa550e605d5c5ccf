/*
 * Shows the daily mission list in a RecyclerView and refreshes it from the mission-list endpoint
 * each time the fragment becomes visible. initRecyclerView sets up the list and enables the first
 * load. loadMissions then guards requests with canLoad and nextLoadTime, both reset by the
 * callback's onFinish, so only one request runs at a time and none starts within 60 seconds of the
 * last finish. Each returned MissionItem gets a local icon and display texts by its type before
 * the list goes to the adapter. An activity lifecycle listener is registered on the Application in
 * onCreateView and removed in onDestroyView.
 */
package app.drama.mission;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.finedrama.rainview.R;

import app.core.module.ui.activity.BaseFragment;

import app.ad.config.RequestService;
import app.ad.config.ServiceManager;

import app.ad.factory.RequestBuilder;

import app.lifecycle.LifecycleDelegate;

import text.IBase64Text;

import app.drama.model.MissionItem;
import model.MissionListResponse;

/**
 * 每日任务列表
 */
public class MissionListFragment extends BaseFragment implements IBase64Text {

    private DailyMissionAdapter adapter;
    /**
     * Stays false until initRecyclerView has created the adapter, and again while a request is
     * running, so loadMissions cannot run before the adapter exists or overlap itself.
     */
    private boolean canLoad = false;
    /**
     * Earliest time in milliseconds for the next request; 0 means no request has finished yet, so
     * the first load is not throttled.
     */
    private long nextLoadTime = 0;
    private LifecycleDelegate lifecycleDelegate;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_mission_list;
    }

    public static MissionListFragment newInstance() {
        Bundle args = new Bundle();
        MissionListFragment fragment = new MissionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initRecyclerView();
        // 注册生命周期监听
        lifecycleDelegate = new LifecycleDelegate() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                activity.getLocalClassName().equals(RewardResultActivity.class);
            }
        };
        // Registered on the Application, which outlives this fragment, so onDestroyView has to
        // unregister it or the Application keeps holding this listener.
        getActivity().getApplication().registerActivityLifecycleCallbacks(lifecycleDelegate);
    }

    @Override
    public void onDestroyView() {
        if (lifecycleDelegate != null && getActivity() != null) {
            getActivity().getApplication().unregisterActivityLifecycleCallbacks(lifecycleDelegate);
            lifecycleDelegate = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        if (isVisibleToUser) {
            loadMissions();
        }
    }

    private void initRecyclerView() {
        // 15dp 间距
        final int tmpSpacing = SizeUtils.dp2px(15f);

        RecyclerView tmpRv = findViewById(R.id.rv_mission_list);
        tmpRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // 最后一项无底部间距
        tmpRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item except the last gets a 15dp bottom gap; with three items, positions 0
                // and 1 get it and position 2 does not.
                int tmpPosition = parent.getChildAdapterPosition(view);
                boolean tmpIsLast = tmpPosition == parent.getAdapter().getItemCount() - 1;
                if (!tmpIsLast) {
                    outRect.set(0, 0, 0, tmpSpacing);
                }
            }
        });

        adapter = new DailyMissionAdapter();
        tmpRv.setAdapter(adapter);
        // Loading is enabled only now that the adapter is set, since onSuccess writes the result
        // into it.
        canLoad = true;
        loadMissions();
    }

    /**
     * 从后台加载任务列表.
     */
    private void loadMissions() {
        // 节流控制: 1min 间隔
        if (!canLoad || (nextLoadTime != 0 && System.currentTimeMillis() < nextLoadTime)) {
            return;
        }
        canLoad = false;
        RequestBuilder.ofUrl(ServiceManager.getConfig().getBaseUrl(), "application/mission-list").execute(new RequestService.RequestCallback<MissionListResponse>() {
            @Override
            public Class<MissionListResponse> getClazz() {
                return MissionListResponse.class;
            }

            @Override
            public void onFinish(boolean success) {
                // The success flag is not checked, so whenever this runs the next request waits 60
                // seconds, whatever the outcome.
                canLoad = true;
                // 60 秒节流
                nextLoadTime = System.currentTimeMillis() + 60 * 1000;
            }

            @Override
            public void onSuccess(MissionListResponse result) {
                // A missing or empty list leaves whatever the adapter already shows.
                if (result == null || result.missions == null || result.missions.isEmpty()) {
                    return;
                }

                // 对每个子项设置本地 icon res 和动态文案
                for (MissionItem item : result.missions) {
                    int type = item.type;
                    if (24 == type) {
                        item.title = "今日观看1集短剧";
                        item.iconRes = R.mipmap.drama_mission_list_4_daily_mission_2_logo_watch_drama;
                        // Progress is capped at total for display; progress 3 with total 1 shows
                        // 1/1.
                        int progress = Math.min(item.progress, item.total);
                        item.progressText = String.format("已完成%d/%d", progress, item.total);
                        item.hintText = String.format("最高%d", item.maxReward);
                    } else if (25 == type) {
                        item.title = "今日解锁1集短剧";
                        item.iconRes = R.mipmap.drama_mission_list_4_daily_mission_2_logo_block;
                        int progress = Math.min(item.progress, item.total);
                        item.progressText = String.format("已完成%d/%d", progress, item.total);
                        item.hintText = String.format("最高%d", item.maxReward);
                    } else {
                        // 其余任务: 看广告
                        if (item.progress >= item.total && item.status == 0) {
                            item.status = 2;
                        }
                        item.iconRes = R.mipmap.drama_mission_list_4_daily_mission_2_logo_watch_ad;
                        IBase64Text text = MissionListFragment.this;
                        // The remaining count never goes negative: progress 2 of 5 leaves 3, and
                        // progress 6 of 5 leaves 0. It is passed as the argument to
                        // getFormattedString, which this fragment provides by implementing
                        // IBase64Text.
                        int remain = item.progress > item.total ? 0 : item.total - item.progress;
                        item.progressText = text.getFormattedString("55u05o6l6aKG6Zu26ZKxLOS7iuaXpei/mOWJqSVk5qyh", new Object[]{remain});
                        item.hintText = "最高可领5000";
                    }
                }
                // The items were changed in place, and this same list instance is handed to the
                // adapter.
                adapter.setList(result.missions);
            }
        });
    }
}
