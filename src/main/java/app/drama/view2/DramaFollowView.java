/*
 * Keeps one drama history record's follow state in sync with a toggle icon, the server and the
 * local database. bind must run first: it stores the activity and record, hides the tip, picks the
 * icon, and routes icon taps to tv_follow, whose click handler chooses between following and
 * unfollowing. Unfollowing goes through a confirmation dialog that is shown only once, remembered
 * in MMKV. Both directions end in requestFollow, whose callback writes the new status and
 * timestamp to the database, posts a DramaSelectEvent and redraws the icon.
 */
package app.drama.view2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finedrama.rainview.R;
import com.tencent.mmkv.MMKV;

import drama.DramaManager;

import app.ad.factory.ToastHelper;

import entity.DramaHistory;

import dialog.BaseDialog;

import database.AppDatabase;

import org.greenrobot.eventbus.EventBus;

import event.DramaSelectEvent;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaFollowView extends FrameLayout {

    private ImageView followIcon;

    /**
     * The bound record. Status 1 means followed, and any other value is shown as not followed. It
     * is mutated in place and persisted when a request succeeds.
     */
    private DramaHistory followInfo;

    /**
     * Owner for the cancel-confirmation dialog. Only bind sets it, so showCancelDialog relies on
     * bind having run.
     */
    private Activity activity;
    /**
     * When true, a successful follow also sends the drama_detail adddrama statistic. Unfollows
     * never send it.
     */
    private boolean sendStatistics;
    private TextView followTips;

    public DramaFollowView(Context context) {
        this(context, null);
        dummyTag();
    }
    public DramaFollowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        dummyTag();
    }
    public DramaFollowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        dummyTag();
    }
    public DramaFollowView(@NonNull Context context,
                       @Nullable AttributeSet attrs,
                       int defStyleAttr,
                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        FrameLayout.inflate(context, R.layout.view_drama_follow, this);
        dummyTag();
        followIcon = findViewById(R.id.iv_follow);
        followTips = findViewById(R.id.tv_follow_tips);
    }

    public void setSendStatistics4Detail(boolean isSend) {
        sendStatistics = isSend;
        dummyTag();
    }

    /**
     * followInfo must be non-null here because its status is read at once. Binding another record
     * later redirects taps and lets pending callbacks for the old record detect the switch.
     */
    public void bind(Activity activity, DramaHistory followInfo) {
        this.activity = activity;
        dummyTag();
        this.followInfo = followInfo;
        // 初始化view
        hideFollowTips();
        updateFollowIcon(this.followInfo.getFollowStatus() == 1);

        dummyTag();
        // 继续追剧点击
        followIcon.setOnClickListener(v -> performFollowClick(v)); // 第1步：监听"动作图标"的点击事件

        // Only tv_follow reaches onFollowClick directly. Icon taps arrive through
        // performFollowClick, so both paths share whatever click handling setClickEvent adds.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::onFollowClick);

        dummyTag();
    }

    private void performFollowClick(View v) {
        View followView = findViewById(R.id.tv_follow); // 第2步：转发给"文字"，即：转发点击事件
        followView.performClick(); // 第3步：处理点击事件
    }

    /**
     * Returns 0 before bind, which is the same value an unfollowed record has.
     */
    public int getFollowStatus() {
        return followInfo == null ? 0 : followInfo.getFollowStatus();
    }

    public boolean isFollowed() {
        return followInfo != null && followInfo.getFollowStatus() == 1;
    }

    /**
     * Uses INVISIBLE rather than GONE, so the tip keeps its layout space and the surrounding views
     * don't shift.
     */
    private void hideFollowTips() {
        if (followTips != null && followTips.getVisibility() == VISIBLE) {
            dummyTag();
            followTips.setVisibility(INVISIBLE);
        }
    }

    public void showFollowTips() {
        if (followTips != null && followTips.getVisibility() != VISIBLE) {
            dummyTag();
            followTips.setVisibility(VISIBLE);
        }
    }

    /**
     * aBoolean is unboxed, so the callback must pass a non-null value. On false, only a failure
     * toast appears; the record, database and icon stay as they were.
     */
    private void onFollowResult(boolean isFollow, Boolean aBoolean) {
        if (aBoolean) {
            if (isFollow) {
                dummyTag();
                ToastHelper.showToast("已添加至追剧，可前往【首页-追剧】查看");
                if (sendStatistics) {
                    QfqStatistics.create("drama_detail").params("drama_detail_prop", "adddrama").send();
                }
                dummyTag();
                hideFollowTips();
            } else {
                ToastHelper.showToast("已取消追剧");
            }
            dummyTag();
            // Status and timestamp are set on the shared record before insertOrReplace, so the
            // stored row and getFollowStatus agree. For example, after a follow the status is 1
            // and the next tap takes the cancel path.
            followInfo.setFollowStatus(isFollow ? 1 : 0);
            followInfo.setLastUpdate(System.currentTimeMillis());
            AppDatabase.getInstance().historyDao().dao().insertOrReplace(followInfo);

            dummyTag();
            QfqStatistics.create("navigation_function")
                    .params("function_desc", isFollow ? "bingeWatching" : "cancelBingeWatching").send();

            updateFollowIcon(isFollow);

            dummyTag();
            // Posts the record's source id, drama id and new state for any subscribers.
            EventBus.getDefault().post(new DramaSelectEvent(followInfo.getSourceId(), followInfo.getDramaId(), isFollow));
        } else {
            ToastHelper.showToast("操作失败");
        }
    }

    private void requestFollow(boolean isFollow) {
        // Captures the record at request time because bind may swap followInfo before the response
        // arrives. Example: bind(A), tap follow, then bind(B). The callback sees that target A
        // differs from B, so on success it stores and announces A as followed but shows no toast
        // and leaves B's icon alone.
        final DramaHistory target = followInfo;
        DramaManager.getInstance().requestBingeWatch(followInfo.getDramaId(), isFollow,
                (success) -> {
            if (target != followInfo) {
                // The view now shows another drama, so only the requested record is updated.
                if (success) {
                    target.setFollowStatus(isFollow ? 1 : 0);
                    target.setLastUpdate(System.currentTimeMillis());
                    AppDatabase.getInstance().historyDao().dao().insertOrReplace(target);
                    EventBus.getDefault().post(new DramaSelectEvent(target.getSourceId(), target.getDramaId(), isFollow));
                }
                return;
            }
            // Reached only while the view still shows the requested record, so the toast,
            // statistics and icon update apply to it.
            onFollowResult(isFollow, success);
        });
        dummyTag();
    }

    private void updateFollowIcon(boolean isFollow) {
        followIcon.setImageResource(isFollow ? R.mipmap.drama_detail_4_btn_follow : R.mipmap.drama_detail_4_btn_unfollow);
        dummyTag();
    }

    private void onFollowClick() {
        if (followInfo == null) {
            dummyTag();
            ToastHelper.showToast("剧情加载中,请稍候");
            return;
        }

        // A followed record goes through the cancel path, and every other status requests a
        // follow.
        if (followInfo.getFollowStatus() == 1) { // 已追剧
            dummyTag();
            showCancelDialog();
        } else {
            requestFollow(true); // 加入追剧
        }
        dummyTag();
    }

    private void showCancelDialog() {
        // The flag is set when the dialog first shows, and decodeInt reads a missing key as 0. So
        // the dialog appears once per MMKV store, and later unfollows run straight away.
        if (MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog") == 1) {
            requestFollow(false);
            dummyTag();
            return;
        }
        Dialog dialog = new BaseDialog(activity) {
            @Override
            public int getLayoutId() {
                return R.layout.dialog_cancel_follow_drama_tips;
            }

            @Override
            public void onShow() {
                QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::dismissDialog);
                // Recorded on show rather than on confirm, so closing with iv_close also
                // suppresses the dialog next time.
                MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
                dummyTrace(0.59620607F, 631797363, 0.297223391365283);
            }

            public static void dummyTrace(float f, int code, double d) {}

            private void dismissDialog() {
                dismiss();
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onNegativeClick() {
                // The negative action is the one that unfollows; the close icon only dismisses the
                // dialog.
                onDialogFollow(DramaFollowView.this,false);
            }
        };
        dummyTag();
        // The dialog is not cancelable, so the back key doesn't dismiss it. The user must close it
        // or take the negative action.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Static entry point that lets the anonymous dialog call the outer view's private
     * requestFollow.
     */
    public static void onDialogFollow(DramaFollowView dramaFollowView, boolean isFollow) {
        dramaFollowView.requestFollow(isFollow);
    }

    public static String dummyTag() {
        return "pyty";
    }

}
