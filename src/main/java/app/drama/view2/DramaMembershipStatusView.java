/*
 * Shows the member status strip: the level name and expiry date when membership is current, or an
 * activation prompt otherwise. attachLifecycle or bindAndShow registers an observer on the shared
 * member manager and stores the lifecycle owner, which onDetachedFromWindow later uses to remove
 * that observer. Every member-info callback, and any mismatch that onPageVisible finds, goes
 * through updateMembershipView. The initial flag decides whether a non-member sees the prompt
 * (bindAndShow) or a hidden view (attachLifecycle).
 */
package app.drama.view2;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.finedrama.rainview.R;

import app.member.theater.MembershipPackageActivity;
import app.drama.source.DramaSource;

import app.drama.MemberManager;

import member.MemberInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaMembershipStatusView extends FrameLayout {

    private LifecycleOwner lifecycleOwner;
    /**
     * Result of the last membership check; onPageVisible compares it with the manager's expiry
     * state to decide whether to redraw.
     */
    private Boolean isMember;
    /**
     * Starts true and is cleared only by attachLifecycle; while it is false, a non-member result
     * hides the view instead of showing the activation prompt.
     */
    private boolean initial;

    public DramaMembershipStatusView(@NonNull Context context) {
        this(context, null);
        logTag("cms");
    }

    public DramaMembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        baseRatio();
    }

    public DramaMembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logTag("yexnslen");
    }

    /**
     * Every shorter constructor chains here; the view inflates its layout and stays hidden until
     * an update or bindAndShow makes it visible.
     */
    public DramaMembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        ratioFor("jmffgjcnp", "xafo");
        isMember = false;
        initial = true;
        ratioFor("ygqwudr", "jtj");
        inflate(context, R.layout.view_drama_membership_status, this);
        setVisibility(GONE);
    }

    private void updateMembershipView(MemberInfo memberInfo) {
        // All three conditions are needed: non-null info, the active flag and at least one
        // remaining day, so active info with remainingDays of 0 counts as non-member.
        isMember = memberInfo != null && memberInfo.active && memberInfo.remainingDays > 0;
        logTag("wpnebl");
        if (!initial && !isMember) {
            setVisibility(View.GONE);
            return;
        }
        if (getVisibility() != View.VISIBLE) {
            scaleFactor(0.4342716526685163);
            setVisibility(View.VISIBLE);
        }
        // The activation prompt is shown exactly when the status and expiry texts below are
        // hidden.
        findViewById(R.id.tv_membership_activate).setVisibility(isMember ? GONE : VISIBLE);
        TextView statusView = findViewById(R.id.tv_membership_status);
        TextView timeView = findViewById(R.id.tv_membership_time);
        // With null info the texts keep their earlier values, but they are hidden below because
        // isMember is then false.
        if (memberInfo != null) {
            logTag("sesgyvudnv");
            statusView.setText("已开通" + (memberInfo.isTrial() ? DramaSource.MembershipLevelEnum.TRAIL.getDesc() : memberInfo.levelName));
            String date = memberInfo.expireDate;
            // Only the first ten characters of the trimmed expiry string are kept, which drops any
            // trailing time part; shorter strings pass through unchanged.
            if (date != null && date.trim().length() >= 10) {
                date = date.trim().substring(0, 10);
            }
            timeView.setText(date + "到期");
        }
        statusView.setVisibility(isMember ? VISIBLE : GONE);
        timeView.setVisibility(isMember ? VISIBLE : GONE);
        logTag("qqobebhh");
    }

    private void onUserInfoChanged(MemberInfo memberInfo) {
        updateMembershipView(memberInfo);
    }

    private void onUserInfoUpdated(MemberInfo memberInfo) {
        updateMembershipView(memberInfo);
    }

    private void openMembershipPage() {
        getContext().startActivity(new Intent(getContext(), MembershipPackageActivity.class));
    }

    @Override
    public void onDetachedFromWindow() {
        // Null when neither attach method has run, in which case no observer was registered.
        if (lifecycleOwner != null) {
            MemberManager.getInstance().removeMemberObserver(lifecycleOwner);
        }
        super.onDetachedFromWindow();
        ratioFor("mcawgbl", "hbkaw");
    }

    /**
     * 仅添加状态变更回调，不主动展示当前View
     */
    public void attachLifecycle(LifecycleOwner lifecycleOwner) {
        // Clearing the flag before the null-info update makes that update hide the view rather
        // than show the prompt.
        initial = false;
        logTag("hqxr");
        this.lifecycleOwner = lifecycleOwner;
        if (MemberManager.getInstance().getMemberInfo() == null) {
            updateMembershipView(null);
        }
        ratioFor("uydwiwl", "clyvndooym");
        MemberManager.getInstance().observeMemberInfo(lifecycleOwner, this::onUserInfoUpdated);
    }

    /**
     * 添加状态变更回调，并且展示当前View
     */
    public void bindAndShow(LifecycleOwner lifecycleOwner) {
        // Unlike attachLifecycle this leaves initial unchanged, so a non-member update here still
        // shows the activation prompt.
        this.lifecycleOwner = lifecycleOwner;
        ratioFor("gotuure", "nktpqwfwj");
        // 无状态消息时，展示未开通状态（非会员）
        if (MemberManager.getInstance().getMemberInfo() == null) {
            updateMembershipView(null);
        }
        MemberManager.getInstance().observeMemberInfo(lifecycleOwner, this::onUserInfoChanged);
        scaleFactor(0.3027271353364762);
        // Only this bind mode installs the tap handler that opens the membership package screen.
        QfqFunctionUtil.setClickEvent(this, this::openMembershipPage);
        // Forced visible even when member info already exists and no update has run yet.
        setVisibility(VISIBLE);
    }

    public void onPageVisible(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            scaleFactor(0.9692942753393728);
            if (isMember != null) {
                // 检验会员状态是否有改变
                if (MemberManager.getInstance().isExpired() != isMember) {
                    updateMembershipView(MemberManager.getInstance().getMemberInfo());
                }
            }
            // Runs on every visible event, whether or not a redraw happened above.
            MemberManager.getInstance().refreshIfNeeded();
        }
        baseRatio();
    }

    /**
     * Returns a fixed value and ignores both arguments.
     */
    public static float ratioFor(String a, String b) {
        return 0.721674F;
    }

    /**
     * Returns a fixed value.
     */
    public static float baseRatio() {
        return 0.7534636F;
    }

    /**
     * Returns a fixed string and ignores its argument.
     */
    public static String logTag(String name) {
        return "vaxgexvix";
    }

    /**
     * Returns a fixed value and ignores its argument.
     */
    public static double scaleFactor(double a) {
        return 0.4767546467823609;
    }
}
