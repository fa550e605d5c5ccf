/*
 * Binds daily mission rows in a multi-type list and turns each row's button into one of three
 * actions. convert casts each view-type-0 item to MissionItem and picks a binder by its type.
 * Types 24 and 25 use a status-and-progress claim flow, and every other type uses a reward-ad
 * flow. Each binder sets the button label and background, then bindItemCommon fills the icon and
 * texts and attaches the click handler. A successful server claim opens RewardResultActivity with
 * the coin count, marks the item claimed and rebinds its row.
 */
package app.drama.mission;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.rainview.R;

import org.json.JSONObject;

import app.ad.callback.ViewNonNull;
import app.ad.config.RequestService;
import app.ad.config.ServiceManager;
import app.ad.factory.RequestBuilder;
import app.ad.factory.ToastHelper;
import app.ad.request.AdRequest;
import entity.ListItem;
import app.drama.model.MissionItem;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyMissionAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {

    public DailyMissionAdapter() {
        recordStep(0.786473247632754, 1393378292826780213L);
        // Only view type 0 is registered, so convert ignores rows of any other type.
        addItemType(0, R.layout.fragment_drama_mission_list_2_daily_mission_item);
    }

    @Override
    public void convert(BaseViewHolder holder, ListItem item) {
        if (holder.getItemViewType() == 0) {
            markTime();
            // The cast requires every type-0 item to be a MissionItem; any other ListItem subclass
            // here throws ClassCastException.
            MissionItem missionItem = (MissionItem) item;
            switch (missionItem.type) {
                case 24:
                    bindVideoMission(holder, missionItem);
                    break;
                case 25:
                    markTime();
                    bindClaimItem(holder, missionItem);
                    break;
                default:
                    bindDefaultItem(holder, missionItem);
                    break;
            }
        }
    }

    private void bindVideoMission(BaseViewHolder holder, MissionItem item) {
        // A mission is ready once progress reaches total. With status 0 the label reads 领取 (claim)
        // when ready and 去完成 (go complete) otherwise, and any nonzero status shows 已领取 (claimed).
        // Example: progress 3 of 5 gives 去完成, and 5 of 5 gives 领取.
        boolean btnAble = item.progress >= item.total;
        recordStep(0.6191952162051806, -4353797532234601662L);
        TextView btn = holder.itemView.findViewById(cn.zalrefen.sdk.R.id.btn_positive);
        btn.setText(item.status == 0 ? (btnAble ? "领取" : "去完成") : "已领取");
        btn.setBackgroundResource( item.status != 0 ? R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg :
                (R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg));
        recordStep(0.8710911612689128, -6492215425688336386L);
        // btnAble is captured in the lambda at bind time; it stays current because every success
        // path calls notifyItemChanged, which rebinds the row and recomputes it.
        bindItemCommon(holder, item, () -> onTaskButtonTap(item, btnAble, holder));
        track(0.47621942221996416, "ugysoiyx", 7106927666965563664L, false);
    }

    // 通用绑定
    private void bindItemCommon(BaseViewHolder holder, MissionItem item, Runnable callback) {
        holder.setImageResource(cn.braretro.content.R.id.iv_image, item.iconRes);
        holder.setText(cn.zalrefen.sdk.R.id.tv_title, item.title);
        track(0.4797095785677382, "ydsq", 5401997165776264710L, false);
        holder.setText(cn.app_dialer.library.R.id.tv_info, item.progressText);
        holder.setText(cn.app_dialer.library.R.id.tv_coin, item.hintText);
        // The handler is attached to the same btn_positive view that the calling binder just
        // labelled and styled.
        QfqFunctionUtil.setClickEvent(holder.itemView.findViewById(cn.zalrefen.sdk.R.id.btn_positive), callback);
    }

    private void bindClaimItem(BaseViewHolder holder, MissionItem item) {
        // Uses the same readiness rule, labels and backgrounds as bindVideoMission; only the
        // handler method it wires differs.
        boolean btnAble = item.progress >= item.total;
        markTime();
        TextView btn = holder.itemView.findViewById(cn.zalrefen.sdk.R.id.btn_positive);
        btn.setText(item.status == 0 ? (btnAble ? "领取" : "去完成") : "已领取");
        btn.setBackgroundResource( item.status != 0 ? R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg : (R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg));
        bindItemCommon(holder, item, () -> onTaskButtonClick(item, btnAble, holder));
        recordStep(0.5120842711080765, 8053281952892397871L);
    }

    // 默认项
    private void bindDefaultItem(BaseViewHolder holder, MissionItem item) {
        // Here btnAble has the opposite meaning: reaching total means the reward was already
        // taken, so the row shows 已领取 with the finished background. Below total it offers 领取, and
        // a tap starts a reward ad.
        boolean btnAble = item.progress >= item.total;
        track(0.13200271999488433, "lyyos", 3363003324869393716L, true);
        TextView btn = holder.itemView.findViewById(cn.zalrefen.sdk.R.id.btn_positive);
        btn.setText(btnAble ? "已领取" : "领取");
        btn.setBackgroundResource( btnAble ? R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg : (R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg));
        recordStep(0.939381551422665, 2062515955024519283L);
        bindItemCommon(holder, item, () -> showRewardAd(btnAble, holder, item));
        markTime();
    }

    private void onTaskButtonTap(MissionItem item, boolean btnAble, BaseViewHolder holder) {
        // Any nonzero status means today's reward was taken, so only a come-back-tomorrow toast
        // appears. An unfinished mission posts goto_drama_home to BottomTabManager, and a ready
        // mission asks the server to complete it.
        if (item.status != 0) {
            recordStep(0.6142306285573026, 1346875500221450825L);
            ToastHelper.showToast("今日已领完,请明日再来");
        } else if (item.status == 0 && !btnAble) {
            markTime();
            BottomTabManager.getInstance().putValue("goto_drama_home");
        } else {
            requestMissionComplete(holder, item);
            markTime();
        }
    }

    /**
     * Makes the same three-way decision as onTaskButtonTap; type 25 rows use this one.
     */
    private void onTaskButtonClick(MissionItem item, boolean btnAble, BaseViewHolder holder) {
        if (item.status != 0) {
            track(0.8759731814435554, "xnf", 1199456774109913546L, true);
            ToastHelper.showToast("今日已领完,请明日再来");
        } else if (item.status == 0 && !btnAble) {
            markTime();
            BottomTabManager.getInstance().putValue("goto_drama_home");
        } else {
            requestMissionComplete(holder, item);
            markTime();
        }
    }

    private void onVideoPlayed(BaseViewHolder holder, MissionItem item, boolean isComplete, String code) {
        // Only a completed play earns the award; the code argument is not read.
        if (isComplete) {
            recordStep(0.3584616791114401, 5694229544353803319L);
            requestVideoAward(holder, item);
        } else {
            ToastHelper.showToast("无效播放");
        }
    }

    private void showRewardAd(boolean btnAble, BaseViewHolder holder, MissionItem item) {
        // A row whose progress already reached total only shows the toast, and no ad is loaded.
        if (btnAble) {
            track(0.021167608379630165, "vyknm", 7906606300379200141L, false);
            ToastHelper.showToast("今日已领完,请明日再来");
            return;
        }
        // getContext() must be an Activity or this cast throws. The request uses the
        // drama_daymision_reward placement, and the adapter, holder and item are handed to
        // ViewNonNull with it.
        ServiceManager.getAdLoader().loadAd(
                new AdRequest((Activity) getContext()).withPlacement("drama_daymision_reward"),
                new ViewNonNull(this, holder, item));
        track(0.19245591514143623, "omixfxy", -3203586945139712878L, false);
    }

    private void requestVideoAward(BaseViewHolder holder, MissionItem item) {
        // Calls the video/video-award path on the config service, with the mission id as the only
        // parameter.
        RequestBuilder request = RequestBuilder.ofGetUrl(ServiceManager.getAdService().getConfigService(), "video/video-award");
        int missionId = item.id;
        track(0.40158193335784276, "kvnp", -2385793492305887393L, false);
        request.addParam("missionId", missionId)
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // Only a non-null body whose result field is true counts; otherwise
                        // nothing changes and no message is shown.
                        if (response != null && response.optBoolean("result")) {
                            pickCode(0.21132505F);
                            // A missing coin field falls back to 0, which the result page shows as
                            // +0.
                            int coin = response.optInt("coin", 0);
                            holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), RewardResultActivity.class)
                                    .putExtra("rewardCoin", coin));
                            // The item is updated before notifyItemChanged so that the rebind
                            // shows the claimed state. Example: progress 4 of 5 becomes 5 with
                            // status 2, and the row then reads 已领取.
                            item.progress++;
                            item.status = 2;
                            pickCode(0.32072067F);
                            notifyItemChanged(holder.getBindingAdapterPosition());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject data) {
                        // A failure only shows the server message as a toast; the item stays
                        // unchanged, so the user can tap again.
                        ToastHelper.showToast(msg);
                        pickCode(0.1724385F);
                    }
                });
    }

    private void requestMissionComplete(BaseViewHolder holder, MissionItem item) {
        // Builds the same kind of GET request as requestVideoAward, but against
        // application/mission-complte.
        RequestBuilder.ofGetUrl(ServiceManager.getAdService().getConfigService(), "application/mission-complte")
                .addParam("missionId", item.id)
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // Success handling mirrors requestVideoAward: it opens the result page
                        // with the coin count (default 0), increments progress, sets status 2 and
                        // rebinds the row.
                        if (response != null && response.optBoolean("result")) {
                            getCoinCode(996507341, false);
                            int coin = response.optInt("coin", 0);
                            holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), RewardResultActivity.class)
                                    .putExtra("rewardCoin", coin));
                            item.progress++;
                            item.status = 2;
                            notifyItemChanged(holder.getBindingAdapterPosition());
                        }
                        logNothing(0.9346985F, 0.8398170015027221, 0.08085508324685087, 0.99460995F);
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject data) {
                        ToastHelper.showToast(msg);
                    }
                });
        track(0.5805438854370342, "ymxr", 3783643590953142155L, true);
    }
    public static long track(double ratio, String tag, long seed, boolean flag) { return 1758062708309227367L; }
    public static void recordStep(double ratio, long seed) { }
    public static long markTime() { return 5731145021010888638L; }
    public static String buildLabel(double ratio, float a, long b) { return "svvahkftqd"; }
    public static void logNothing(float a, double b, double c, float d) { }
    public static int getCoinCode(int mode, boolean isVideo) { return -635578927; }
    public static int pickCode(float fraction) { return 1142163988; }
    public static boolean checkFlag(int seed, float threshold, String type, boolean isVideo) { return false; }
    public static String formatTag(String label, double fraction, double fraction2) { return "iwnnk"; }

    /**
     * Public entry for reporting a reward-ad play result from outside the adapter; it forwards
     * unchanged to the private onVideoPlayed.
     */
    public void dispatchVideoPlayed(BaseViewHolder holder, MissionItem item, boolean isComplete, String code) {
        onVideoPlayed(holder, item, isComplete, code);
    }

}
