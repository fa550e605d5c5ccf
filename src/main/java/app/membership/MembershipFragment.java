/*
 * Adds membership features to a user-center settings screen. When DramaManager reports a drama
 * home, it binds a membership status view to the view lifecycle. In that case it also puts a
 * charge-record menu entry first; that entry opens the charge history screen if the parent's
 * handler does not claim its action. Visibility changes reach the status view only if it was
 * bound. On channel "10000", the name label opens the upload screen after a burst of clicks.
 */
package app.membership;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.finedrama.rainview.R;

import app.ad.factory.ChannelUtils;
import app.checkin.MenuItem2;
import drama.DramaManager;
import app.drama.upload.UploadMainActivity;
import app.drama.view2.DramaMembershipStatusView;
import app.member.theater.MemberChargeHistoryActivity;

import text.IBase64Text;
import user.setting.UserCenterSettingFragment;

/**
 *  我的模块 - 会员
 */
public class MembershipFragment extends UserCenterSettingFragment implements IBase64Text {

    private DramaMembershipStatusView membershipView;

    public static MembershipFragment newInstance() {
        Bundle args = new Bundle();

        MembershipFragment fragment = new MembershipFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_center_4_membership;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // membershipView is only assigned here, so when the flag is false it stays null, which
        // onFragmentVisible checks before forwarding.
        if (DramaManager.getInstance().getHasDramaHome()){
            membershipView = findViewById(R.id.view_membership);
            membershipView.bindAndShow(getViewLifecycleOwner());
        }

        if ("10000".equals(ChannelUtils.getChannel(getActivity()))){
            // ClickUtils fires onTriggerClick after ten clicks, each within 200 ms of the previous
            // one; the per-click hook is left empty.
            findViewById(cn.braretro.content.R.id.tv_name).setOnClickListener(new ClickUtils.OnMultiClickListener(10, 200) {
                @Override
                public void onBeforeTriggerClick(View view, int triggerCount) {

                }

                @Override
                public void onTriggerClick(View view) {
                    startActivity(new Intent(getActivity(), UploadMainActivity.class));
                }
            });
        }
    }

    @Override
    public void onFragmentVisible(boolean isInit) {
        super.onFragmentVisible(isInit);
        if (membershipView != null){
            membershipView.onPageVisible(isInit);
        }
    }

    @Override
    public void loadItems() {
        super.loadItems();
        if (DramaManager.getInstance().getHasDramaHome()){
            // Index 0 places the entry before every item the parent loaded, and its key
            // "membership_record" must match the string tested in handleItemAction.
            items.add(0, new MenuItem2(getStringByName("5YWF5YC86K6w5b2V"), "membership_record", R.mipmap.user_coin_membership_record, ""));
        }
    }

    @Override
    public boolean handleItemAction(String data) {
        // The parent gets first claim on each action; only actions it leaves unhandled reach the
        // membership check, and unknown ones return false.
        boolean handle = super.handleItemAction(data);
        if (!handle){
            if ("membership_record".equals(data)){
                startActivity(new Intent(getActivity(), MemberChargeHistoryActivity.class));
                handle = true;
            }
        }
        return handle;
    }

}
