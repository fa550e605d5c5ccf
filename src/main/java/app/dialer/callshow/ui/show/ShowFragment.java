/*
 * Shows call-show categories as tabs over a pager, and shows a withdraw guide dialog at most once.
 * loadLabels fetches page 1 of currentLabelId through DialerCache. On success it builds one
 * ShowSubFragment page per returned label, gives preloaded items only to the page whose label id
 * is 1, and posts the adapter setup onto the tab layout. Picking a tab, by swiping or through
 * CategoryPopup, updates currentLabelId and asks that page to load page 1 when it is empty. The
 * static visible flag, set on each visibility change, is read by ShowSubFragment before it
 * auto-opens its first item.
 */
package app.dialer.callshow.ui.show;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.app_dialer.library.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.tencent.mmkv.MMKV;

import app.ad.config.ServiceManager;
import app.cache.Callback;
import app.cache.DialerCache;
import app.config3.AppConfigManager;
import app.core.module.ui.activity.BaseFragment;
import app.dialer.popup.CategoryPopup;
import app.module.ModuleManager;
import app.ringtone.ShowIndexData;
import app.ringtone.ShowItem;
import app.ringtone.ShowLabel;

import com.telderix.app.dialog.WithdrawDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import config.AppConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;

public class ShowFragment extends BaseFragment {
    /**
     * Static, so every instance shares it; written in onFragmentVisible and read by
     * ShowSubFragment.tryLoadData.
     */
    public static boolean visible;
    private SmartTabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentPagerItemAdapter pagerAdapter;
    private WithdrawDialog guideDialog;

    /**
     * Filled only from a response that contains a label with id 1. Positions match pager positions
     * because pages are added in the same order from the same list.
     */
    private List<ShowLabel> labels = new ArrayList<>();
    /**
     * Keyed by label text rather than id, and holds only the items delivered with the initial
     * response; onPageSelected treats a missing entry as the cue to load.
     */
    private HashMap<String, List<ShowItem>> itemsByLabel = new HashMap<>();
    /**
     * Starts at 1, the label whose items arrive with the first response; updated whenever a tab is
     * picked.
     */
    private int currentLabelId = 1;
    private boolean isLoaded;
    private LinearLayout tabPopLayout;

    private void loadLabels() {
        // Requests page 1 of currentLabelId; the response carries both the full label list and
        // that label's items.
        DialerCache.getInstance().fetchShowList(currentLabelId, 1, new Callback<ShowIndexData>() {

            @Override
            public void onFailure() {

            }

            @Override
            public void onSuccess(ShowIndexData data) {
                // The response may arrive after the fragment is detached, when getContext and the
                // child fragment manager can no longer be used.
                if(data == null || !isAdded()) {
                    return;
                }
                FragmentPagerItems.Creator pages = FragmentPagerItems.with(getContext());
                for(ShowLabel showLabel : data.getLabel()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("labelid", showLabel.getId());
                    // Only the id-1 label's page receives preloaded items and the open-detail
                    // flag, while other pages start empty and load on selection. The label list is
                    // copied here too, so labels stays empty if no label has id 1.
                    if(1 == showLabel.getId()) {
                        bundle.putSerializable("show", (Serializable) data.getShow());
                        bundle.putBoolean("isOpenDetail", data.isOpenDetail());
                        labels.clear();
                        labels.addAll(data.getLabel());
                    }
                    pages.add(showLabel.getText(), ShowSubFragment.class, bundle);
                    // With currentLabelId at its default of 1, this caches the same items that the
                    // id-1 page received.
                    if (showLabel.getId() == currentLabelId) {
                        itemsByLabel.put(showLabel.getText(), data.getShow());
                    }
                }
                tabLayout.post(() -> setupPager(pages));
            }

            private void setupPager(FragmentPagerItems.Creator pages) {
                // Checked again because the posted setup runs later, and the fragment may have
                // been removed in the meantime.
                if (!isAdded()) {
                    return;
                }
                // The child fragment manager ties the page fragments' lifecycle to this fragment.
                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages.create());
                viewPager.setAdapter(pagerAdapter);
                tabLayout.setViewPager(viewPager);
            }
        });
    }

    private void showWithdrawGuide(String option) {
        // The dialog and its listener are created on first use and reused afterwards; each outcome
        // is logged as a statistics event.
        if (guideDialog == null) {
            guideDialog = new WithdrawDialog();
            guideDialog.setListener(new WithdrawDialog.WithdrawListener() {
                @Override
                public void onConfirm() {
                    QfqStatistics.create("dialerGuideWindowToOtherTab")
                            .params("dialer_guide_event",
                                    ShowFragment.this.getResources().getString(R.string.pub_call_show_no_need))
                            .send();
                }

                @Override
                public void onResult(Object result) {
                    QfqStatistics.create("dialerGuideWindowToOtherTab")
                            .params("dialer_guide_event",
                                    ShowFragment.this.getResources().getString(R.string.pub_call_show_to_withdraw))
                            .send();
                    // Passes the same module key that onFragmentVisible looks for to
                    // BottomTabManager.
                    BottomTabManager.getInstance().putValue("native_cjs_show");
                }
            });
        }
        // Skips showing when the fragment is detached, its child manager is destroyed, or the
        // dialog is already showing.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
            guideDialog.showDialog(getChildFragmentManager(),
                    "dialerWithDialogTip",
                    option);
            QfqStatistics.create("dialerGuideWindowToOtherTab")
                    .params("dialer_guide_event", "dialer_withdraw_dialog_show")
                    .send();
            // Persisting this flag makes onFragmentVisible skip the guide from then on.
            MMKV.defaultMMKV().encode("withdraw_window_is_show",true);
        }
    }

    private void selectTab(int position, int labelId) {
        // Called from the category popup with a pager position and label id. Page 1 is loaded only
        // if that page holds no items, so already loaded pages keep their content.
        currentLabelId = labelId;
        viewPager.setCurrentItem(position);
        ShowSubFragment fragment = (ShowSubFragment) pagerAdapter.getPage(position);
        if(fragment.getItemCount2() == 0) {
            fragment.loadPage(currentLabelId, 1);
        }
    }

    private void showTabPopup(View view) {
        CategoryPopup categoryPopup = new CategoryPopup(getContext(), labels, currentLabelId, (position, labelId) -> {
            selectTab(position, labelId);
        });
        // The popup is anchored to the tab strip's parent view, not to the clicked view.
        categoryPopup.showPopupWindow((View) tabLayout.getParent());
    }

    public static ShowFragment newInstance() {
        Bundle bundle = new Bundle();
        ShowFragment f = new ShowFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        loadLabels();

        tabLayout = findViewById(R.id.viewpagerTab);
        viewPager = findViewById(R.id.viewpager);
        tabPopLayout = findViewById(R.id.tabStrPopLl);
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Position i indexes labels because pages and labels were built in the same order
                // from the same label list.
                ShowLabel label = labels.get(i);
                List<ShowItem> items = itemsByLabel.get(label.getText());
                currentLabelId = label.getId();
                // A load starts only for a label with no cached items, and only if its page is
                // still empty.
                if(items == null) {
                    ShowSubFragment fragment = (ShowSubFragment) pagerAdapter.getPage(i);
                    if(fragment.getItemCount2() == 0) {
                        fragment.loadPage(currentLabelId, 1);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tabPopLayout.setOnClickListener(view -> showTabPopup(view));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // Set before the isAdded check, so the static flag follows every visibility change, even
        // while detached.
        visible = isVisible;
        if(!isAdded()) {
            return;
        }
        // The guide needs a visible fragment and a user session whose checkState passes.
        if(isVisible && ServiceManager.getUserSession() != null && ServiceManager.getUserSession().checkState()) {
            MMKV defaultMMKV = MMKV.defaultMMKV();
            // Shown at most once, because showWithdrawGuide sets this flag when the dialog
            // appears; also gated by AppConfig.enableWithdraw.
            if (!defaultMMKV.decodeBool("withdraw_window_is_show", false) && AppConfig.enableWithdraw) {
                List<IQfqModule> modules = ModuleManager.getInstance().getModules();
                if (modules != null) {
                    boolean show = false;
                    // The guide is offered only when a registered module's config is named
                    // native_cjs_show.
                    for (IQfqModule module : modules) {
                        if (module != null && module.getConfig() != null && "native_cjs_show".equals(module.getConfig()
                                .getName())) {
                            show = true;
                            break;
                        }
                    }
                    if (show) {
                        showWithdrawGuide(AppConfigManager.getInstance().getOption());
                    }
                }
            }
        }

    }
}
