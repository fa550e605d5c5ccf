/*
 * Guide screen with two tabs: a radio group switches between two WechatBellFragment instances
 * (types 1 and 2) in one container, with a native feed ad loaded alongside. onContentReady looks
 * up views, binds the back button and the radio listener, loads the ad and shows tab 1. showTab
 * hides the other tab's fragment by tag. It then reuses this tab's fragment from the field or from
 * the fragment manager, and creates one only if neither exists. It adds the fragment on first use
 * and only shows it afterwards, so switching tabs does not rebuild a fragment.
 */
package app.dialer.callshow.ui.show;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import cn.app_dialer.library.R;

import app.core.module.ui.activity.BaseToolbarActivity;

import vch.qqf.common.utils.QfqFragmentUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

import ad.feed.view.NativeFeedAdView;

/**
 * [微信铃声教程页]
 */
public class WechatBellGuideActivity extends BaseToolbarActivity {

    private ImageView backView;
    private RadioGroup radioGroup;
    private FrameLayout container;
    private NativeFeedAdView nativeFeedAd;

    /**
     * These cached references stay null until showTab first runs for their tab.
     */
    private WechatBellFragment wechatBellFragment;
    private WechatBellFragment exclusiveBellFragment;


    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_wechat_bell_guide;
    }

    @Override
    public void onContentReady(Bundle savedInstanceState) {

        initViews();
        bindListeners();

        init();

    }

    private void init() {

        nativeFeedAd.loadAd();
        showTab(1);

    }

    private void initViews() {

        backView = findViewById(R.id.iv_back);
        radioGroup = findViewById(R.id.radio_group);
        container = findViewById(R.id.container);
        nativeFeedAd = findViewById(R.id.native_feed);

    }

    private void bindListeners() {

        QfqFunctionUtil.setClickEvent(backView, () -> {
            onBackClick();
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Checked ids other than these two radio buttons are ignored.
                if (checkedId == R.id.rb_wechat_bell) {
                    showTab(1);
                } else if (checkedId == R.id.rb_wechat_exclusive_bell) {
                    showTab(2);
                }

            }
        });

    }

    /**
     * 显示（1-微信铃声；2-微信专属）
     */
    private void showTab(int type) {

        if (type == 1) {
            // The tags "wechatBell" and "wechatExclusiveBell" must be the same in every add, show,
            // hide and findFragmentByTag call here, or switching tabs will miss the fragment.
            QfqFragmentUtil.hide(this, "wechatExclusiveBell");
            if (wechatBellFragment == null) {
                // Looking the fragment up by tag finds one the fragment manager already holds when
                // the field is still null, for example after the activity is recreated, so a
                // second copy is not added.
                wechatBellFragment = (WechatBellFragment) getSupportFragmentManager().findFragmentByTag("wechatBell");
            }
            if (wechatBellFragment == null) {
                wechatBellFragment = WechatBellFragment.newInstance(1);
            }
            // A fragment that is not yet added is added with its tag; later visits only show it
            // again, so its view and state are kept.
            if (!wechatBellFragment.isAdded()) {
                QfqFragmentUtil.add(this, container.getId(), wechatBellFragment, "wechatBell");
            } else {
                QfqFragmentUtil.show(this, "wechatBell");
            }
        } else if (type == 2) {
            // This mirrors the type 1 branch, with the tags swapped and the fragment created with
            // type 2.
            QfqFragmentUtil.hide(this, "wechatBell");
            if (exclusiveBellFragment == null) {
                exclusiveBellFragment = (WechatBellFragment) getSupportFragmentManager().findFragmentByTag("wechatExclusiveBell");
            }
            if (exclusiveBellFragment == null) {
                exclusiveBellFragment = WechatBellFragment.newInstance(2);
            }
            if (!exclusiveBellFragment.isAdded()) {
                QfqFragmentUtil.add(this, container.getId(), exclusiveBellFragment, "wechatExclusiveBell");
            } else {
                QfqFragmentUtil.show(this, "wechatExclusiveBell");
            }
        }

    }

    private void onBackClick() {

        finish();

    }

}
