/*
 * Hosts the call-show tab screen: a banner, shown or hidden by config, and a TabLayout paired with
 * a ViewPager2 holding one VerifyItemFragment per non-empty label. Tapping the banner opens
 * CustomDialerActivity once video or storage access is granted. onCreateView wires the views and
 * listeners, and only the first onResume starts a label fetch through DialerCache. The fetch
 * callback fills the title list and the pager adapter together, then attaches a TabLayoutMediator
 * that inflates a custom view for each tab. The tab selection listener restyles those custom
 * views.
 */
package app.dialer.show;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.ringtone.ShowLabel;
import app.ringtone.ShowIndexData;
import app.callshow.ui.CustomDialerActivity;
import app.calling.verify.VerifyItemFragment;
import app.dialer.callshow.ui.feature.adapter.TabPagerAdapter;
import dialogs.CustomPermissionDialog;

import java.util.ArrayList;
import java.util.List;

import app.core.module.ui.activity.BaseFragment;

import annotation.AnnotationMarker;

import config.AppConfig;

import app.cache.Callback;
import app.cache.DialerCache;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 通话秀
 */
public class DialerShowTabFragment extends BaseFragment {

    private static final String TAG = DialerShowTabFragment.class.getSimpleName();
    /**
     * Tab titles, kept index-aligned with the fragments added to labelAdapter; onConfigureTab
     * reads them by page position.
     */
    private List<String> labels;
    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    private TabPagerAdapter labelAdapter;
    /**
     * Created on first need and then reused, so its granted callback is registered only once.
     */
    private CustomPermissionDialog permissionDialog;
    private ImageView banner;
    /**
     * Guards onResume so labels are fetched only on the first resume of this instance.
     */
    private boolean loaded = false;

    public DialerShowTabFragment() {
    }

    private void reload() {
        loadLabels();
    }

    /**
     * Attaches an empty arguments bundle; no parameters are passed in.
     */
    public static DialerShowTabFragment newInstance() {
        Bundle args = new Bundle();
        DialerShowTabFragment fragment = new DialerShowTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views must be found before the listeners and the banner visibility code touch them.
        findViews();
        bindListeners();
        updateBannerVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A failed fetch still leaves loaded true, and reload is only called here, so later
        // resumes of this instance never fetch again.
        if (loaded) {
            return;
        }
        loaded = true;
        reload();
    }

    private void startShowActivity() {
        startActivity(new Intent(getContext(), CustomDialerActivity.class));
    }

    private void findViews() {
        banner = findViewById(R.id.banner);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.vp2);
    }

    /**
     * When access is already granted the custom dialer screen opens at once; otherwise the
     * permission dialog opens it from its granted callback.
     */
    private void onBannerClick() {
        if (hasStoragePermission()) {
            startShowActivity();
        } else {
            showPermissionDialog();
        }
    }

    private boolean hasStoragePermission() {
        // From Android 13 (API 33) access is checked through READ_MEDIA_VIDEO; older versions
        // check the PermissionUtils STORAGE group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return PermissionUtils.isGranted("android.permission.READ_MEDIA_VIDEO");
        }

        return PermissionUtils.isGranted("STORAGE");
    }

    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new CustomPermissionDialog();
            permissionDialog.setCallback(new CustomPermissionDialog.OnPermissionGrantedListener() {
                @Override
                public void onGranted2() {
                    startShowActivity();
                }
            });
        }

        // The dialog is shown only while the child fragment manager is alive and the dialog is not
        // already added, so repeated banner taps do not show it twice.
        if (getChildFragmentManager() != null && !getChildFragmentManager().isDestroyed()) {
            if (!permissionDialog.isAdded()) {
                permissionDialog.show(getChildFragmentManager(), "showPermission");
            }
        }
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(banner, () -> {
            onBannerClick();
        });

        // Only tabs that carry the custom view set in attachTabMediator are restyled; reselecting
        // a tab changes nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    applyTabStyle(tab.getCustomView(), true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    applyTabStyle(tab.getCustomView(), false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void updateBannerVisibility() {
        // AppConfig is read once, when the view is created.
        if (AppConfig.bannerEnabled) {
            banner.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    private void loadLabels() {
        // A null result or a failure changes nothing on screen.
        DialerCache.getInstance().fetchShowList(1, 1, new Callback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData indexData) {
                if (indexData != null) {
                    if (labels == null) {
                        labels = new ArrayList<>();
                    }
                    labels.clear();

                    // The title list is cleared before this check, so if the fragment has detached
                    // it returns with an empty title list.
                    if (getActivity() == null) {
                        return;
                    }
                    // The adapter is created once and kept; each successful fetch appends
                    // fragments to it.
                    if (labelAdapter == null) {
                        labelAdapter = new TabPagerAdapter(getActivity());
                    }
                    if(indexData.getLabel() != null) {
                        for (ShowLabel showLabel : indexData.getLabel()) {
                            // Labels with empty text are skipped for both titles and pages, so
                            // their indices stay matched; for example, labels A, '' and B give two
                            // tabs, A and B.
                            if (StringUtils.isEmpty(showLabel.getText())) {
                                continue;
                            }
                            labels.add(showLabel.getText());
                            VerifyItemFragment itemFragment = VerifyItemFragment.newInstance(showLabel.getId(), 6);
                            labelAdapter.addFragment(itemFragment);
                        }

                        viewPager.setAdapter(labelAdapter);
                        // ViewPager2 rejects a limit of 0, so an empty label list uses 1.
                        // Otherwise every page stays alive; for example, 5 labels keep all 5
                        // fragments.
                        viewPager.setOffscreenPageLimit(labels.size() == 0 ? 1 : labels.size());
                        attachTabMediator();
                    }
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void attachTabMediator() {
        // The mediator creates one tab per adapter page and calls onConfigureTab for each. Every
        // tab gets a custom view whose title is the entry in labels at the same position.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull @AnnotationMarker TabLayout.Tab tab, int position) {
                        if (null != tab) {
                            View view = LayoutInflater.from(getContext()).inflate(R.layout.pub_call_show_tab_item_view, tabLayout, false);
                            tab.setCustomView(view);
                            TextView tvLabel = view.findViewById(R.id.tv_label);
                            tvLabel.setText(labels.get(position));
                        }
                    }
                });
        // attach must come after setAdapter, because the mediator reads the pager's adapter at
        // this point.
        mediator.attach();
    }

    private void applyTabStyle(View tabView, boolean isSelected) {
        if (tabView == null) return;

        TextView tvLabel = tabView.findViewById(R.id.tv_label);
        View indicatorView = tabView.findViewById(R.id.view_indicator);

        // Selected tabs get dark 17sp text and the gradient indicator; unselected tabs get gray
        // 15sp text and no indicator background.
        if (isSelected) {
            tvLabel.setTextColor(Color.parseColor("#2C2C2C"));
            tvLabel.setTextSize(17f);
            indicatorView.setBackground(getResources().getDrawable(R.drawable.pub_call_show_radius_9dp_ff802e_to_ff26ce_bg));
        } else {
            tvLabel.setTextColor(Color.parseColor("#838383"));
            tvLabel.setTextSize(15f);
            indicatorView.setBackground(null);
        }
    }
}
