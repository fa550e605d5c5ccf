/*
 * Builds a tab strip from classify options and binds it to a ViewPager2, one page per tab.
 * initTabs gets tab config through DramaManager, and loadTabs parses it, preferring it over a
 * bundled asset file. fetchCustomClassify instead takes the list from a network request. Both
 * paths append to items, create one fragment per item into fragmentItems in the same order, and
 * then call setupViewPager. The adapter takes its page count from items but its pages from
 * fragmentItems, so both lists must hold the same positions.
 */
package app.drama.view2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.CollectionUtils;
import com.finedrama.rainview.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import melrerel.xsyju0.yfvndyqw3.xgep0.model.ClassifyOption;
import app.drama.source.DramaSource;
import app.drama.home2.ClassifyListFragment;
import app.drama.home2.ClassifyPageFragment;
import app.drama.home2.DramaHomeFragment2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import drama.DramaManager;

import response.TabResponse;

import app.ad.factory.FileUtils2;
import app.ad.factory.RequestBuilder;

import app.ad.config.RequestService;
import app.ad.config.ServiceManager;

import vch.qqf.common.utils.QfqStringUtil;

public class DramaTabLayout extends TabLayout {
    /**
     * Tab options in display order; the entry at index i supplies the label of tab i and the
     * argument of page i.
     */
    private List<ClassifyOption> items = new ArrayList<>();
    /**
     * Pages kept in step with items; createFragment hands out these prebuilt instances by
     * position.
     */
    private ArrayList<DramaHomeFragment2> fragmentItems;
    /**
     * Replaced on every setupViewPager call.
     */
    private TabLayoutMediator mediator;

    public DramaTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public DramaTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        fragmentItems = new ArrayList<>();

        // A single color for every ripple state.
        setTabRippleColor(ColorStateList.valueOf(0xffffffff));

        // Both callbacks cast the tab's custom view to TextView, so they rely on configureTab
        // having installed that view on each tab.
        addOnTabSelectedListener(new OnTabSelectedListener() {

            @Override
            public void onTabSelected(Tab tab) {
                setTabTextStyle((TextView) tab.getCustomView(), true);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                setTabTextStyle((TextView) tab.getCustomView(), false);
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }


    /**
     * 设置指定样式 的 tabButton
     */
    private void setTabTextStyle(TextView tv, boolean isSelected) {
        // Only size and color change on selection: 18sp when selected, 15sp otherwise. The bold
        // typeface set once in configureTab is kept.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? 18 : 15);
        tv.setTextColor(isSelected ? 0xff222222 : 0xff747474);
    }

    /**
     * 设置指定tab的样式
     */
    private void configureTab(Tab tab, int index) {
        if (tab == null) {
            return;
        }
        // The layout root must be a TextView, because the next line casts it.
        tab.setCustomView(R.layout.drama_v2_4_tab_indicator_view);
        TextView tv = (TextView) tab.getCustomView();
        // The mediator's index is the adapter position, which matches the order of items.
        ClassifyOption item = items.get(index);
        //默认文字
        setTabTextStyle(tv, false);
        tv.setTypeface(null, Typeface.BOLD);

        // The label uses value and falls back to name when value is null or empty.
        tv.setText(TextUtils.isEmpty(item.value) ? item.name : item.value);
    }

    private void setupViewPager(Fragment fragment, ViewPager2 vp2) {
        // The mediator calls configureTab once per adapter position when it creates the tabs.
        mediator = new TabLayoutMediator(this, vp2, this::configureTab);

        vp2.setAdapter(new FragmentStateAdapter(fragment) {
            @Override
            public @NonNull
            Fragment createFragment(int position) {
                return fragmentItems.get(position);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });

        // Jumps to the first page without animation before the tabs are bound.
        vp2.setCurrentItem(0, false);
        // attach reads the adapter to build the tabs, so the adapter must be set before this call.
        mediator.attach();   //此行只是将tabLayout与viewPager绑定好
    }

    /**
     * 解析接口返回的tab配置与本地默认配置，生成tab及对应页面
     */
    private void loadTabs(DramaSource.SourceTypeEnum typeEnum, Fragment fragment, ViewPager2 vp2, JSONObject data) {
        TabResponse dramaPolymerizeTabResponse;
        // With no fetched data, the remote response stays null and fillItems falls through to the
        // asset config.
        if (null == data) {
            dramaPolymerizeTabResponse = null;
        } else {
            dramaPolymerizeTabResponse = QfqStringUtil.fromJson(data.toString(), TabResponse.class);


        }
        // The bundled default config is read on every call, even when fetched data exists.
        String tab = FileUtils2.readAssetText(getContext(), "drama_tab_display.json");
        TabResponse dramaTabResponse = QfqStringUtil.fromJson(tab, TabResponse.class);

        fillItems(typeEnum, dramaPolymerizeTabResponse, dramaTabResponse);


        // One ClassifyListFragment per option, keeping fragmentItems index-aligned with items.
        for (int i = 0; i < items.size(); i++) {

            ClassifyOption item = items.get(i);
            fragmentItems.add(ClassifyListFragment.newInstance(item, typeEnum));
        }
        setupViewPager(fragment, vp2);

    }

    /**
     * 优先使用接口返回的tab配置，否则使用本地默认配置
     */
    private void fillItems(DramaSource.SourceTypeEnum typeEnum, TabResponse dramaPolymerizeTabResponse, TabResponse dramaTabResponse) {
        // For the given source type, a non-empty remote list wins and the asset list is the
        // fallback. Example: remote csjData is empty and the asset has 3 csjData entries, so there
        // are 3 tabs. Any other type adds nothing from either source. Lists are appended to items,
        // never replacing them.
        switch (typeEnum) {
            case DRAMA_CSJ:
                if (null != dramaPolymerizeTabResponse && CollectionUtils.isNotEmpty(dramaPolymerizeTabResponse.csjData)) {
                    items.addAll(dramaPolymerizeTabResponse.csjData);
                } else if (dramaTabResponse != null && CollectionUtils.isNotEmpty(dramaTabResponse.csjData)) {
                    items.addAll(dramaTabResponse.csjData);
                }
                break;
            case DRAMA_KS:

                if (null != dramaPolymerizeTabResponse && CollectionUtils.isNotEmpty(dramaPolymerizeTabResponse.ksData)) {
                    items.addAll(dramaPolymerizeTabResponse.ksData);
                } else if (dramaTabResponse != null && CollectionUtils.isNotEmpty(dramaTabResponse.ksData)) {
                    items.addAll(dramaTabResponse.ksData);
                }
                break;
            case DRAMA_CDP:
                if (null != dramaPolymerizeTabResponse && CollectionUtils.isNotEmpty(dramaPolymerizeTabResponse.cdpData)) {
                    items.addAll(dramaPolymerizeTabResponse.cdpData);
                } else if (dramaTabResponse != null && CollectionUtils.isNotEmpty(dramaTabResponse.cdpData)) {
                    items.addAll(dramaTabResponse.cdpData);
                }
                break;
            default:
                break;
        }
        // Guarantees at least one tab, so the adapter never reports zero pages.
        if (CollectionUtils.isEmpty(items)) {
            items.add(new ClassifyOption("精选", "-1"));
        }
    }

    public void initTabs(Fragment fragment, ViewPager2 vp2, DramaSource.SourceTypeEnum typeEnum) {
        // Tabs are built only when fetchTabs delivers its callback, and loadTabs accepts a null
        // result.
        DramaManager.getInstance().fetchTabs(jsonObject -> loadTabs(typeEnum, fragment, vp2, jsonObject));
    }

    public void fetchCustomClassify(Fragment fragment, ViewPager2 vp2, DramaSource.SourceTypeEnum typeEnum) {
        // Tabs appear only when the request succeeds with a non-empty allData list; otherwise
        // items, the pages and the pager are left untouched.
        RequestBuilder.ofUrl(ServiceManager.getInstance().getBaseUrl(), "ellatia2/custom-classify-list")
                .execute(new RequestService.RequestCallback<TabResponse>() {

                    @Override
                    public void onSuccess(TabResponse response) {
                        if (null != response && CollectionUtils.isNotEmpty(response.allData)) {
                            items.addAll(response.allData);
                            for (int i = 0; i < items.size(); i++) {
                                ClassifyOption item = items.get(i);
                                // These pages are ClassifyPageFragment instances, whereas loadTabs
                                // creates ClassifyListFragment pages.
                                fragmentItems.add(ClassifyPageFragment.newInstance(item, typeEnum));
                            }
                            setupViewPager(fragment, vp2);
                        }
                    }

                    @Override
                    public Class<TabResponse> getClazz() {
                        // Tells the request service which type to parse the response body into.
                        return TabResponse.class;
                    }
                });
    }
}
