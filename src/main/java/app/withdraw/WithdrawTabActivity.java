/*
 * Hosts two withdrawal pages in a ViewPager2 with matching TabLayout tabs: WithdrawFragment first
 * and WithdrawAmountFragment second. The opening page comes from the type extra that start puts on
 * the intent. Tab text size and color switch on selection through setTabStyle. The negative button
 * finishes the activity.
 */
package app.withdraw;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.finedrama.rainview.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import app.core.module.ui.activity.BaseToolbarActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawTabActivity extends BaseToolbarActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_drama_withdraw_4_yuanbao_v2;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldAnimateFinish() {
        return true;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    /**
     * isLeft maps to type 1, which opens the first page; false maps to 0 and opens the second.
     */
    public static void start(Context context, boolean isLeft) {
        Intent intent = new Intent(context, WithdrawTabActivity.class);
        intent.putExtra("type", isLeft ? 1 : 0);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        // A missing intent or extra defaults to 1, so the first page is shown.
        int type = getIntent() == null ? 1 : getIntent().getIntExtra("type", 1);
        // Fragment order must match tabList order, because the adapter and the mediator use the
        // same position for both.
        ArrayList<Fragment> fragments = new ArrayList<>();

        fragments.add(WithdrawFragment.newInstance());
        fragments.add(WithdrawAmountFragment.newInstance());
        ArrayList<String> tabList = CollectionUtils.newArrayList(getStringByName("6YeR5biB5o+Q546w"),getStringByName("5YWD5a6d5o+Q546w"));

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager2 viewPager = findViewById(R.id.viewPager);

        // Each tab's custom view must be the TextView set in configureTab, or these casts fail.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabStyle((TextView) tab.getCustomView(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabStyle((TextView) tab.getCustomView(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });



        // Item count follows tabList, while createFragment returns the prebuilt instances by
        // position; both lists hold two entries.
        viewPager.setAdapter(new FragmentStateAdapter(contentActivityRef.get()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return tabList.size();
            }
        });

        // The two false arguments turn off autoRefresh and smoothScroll in TabLayoutMediator. Each
        // tab is built by configureTab.
        new TabLayoutMediator(tabLayout, viewPager, false, false, (tab, position) -> configureTab(tabList, tab, position)).attach();
        // Set without animation after attach: type 1 gives position 0, any other value gives
        // position 1.
        viewPager.setCurrentItem(type == 1 ? 0 : 1, false);
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_negative), () -> closeDialog());
    }

    private void configureTab(ArrayList<String> tabList, TabLayout.Tab tab, int position) {
        // A new TextView is made per tab and starts in the unselected style; the selection
        // listener restyles it later.
        TextView t = (TextView) LayoutInflater.from(contentActivityRef.get()).inflate(R.layout.drama_v2_4_tab_indicator_view, null);

        t.setText(tabList.get(position));

        t.setTypeface(null, Typeface.BOLD);
        setTabStyle(t, false);
        tab.setCustomView(t);

    }

    private void setTabStyle(TextView t, boolean isSelect) {
        // Selected tabs use 19sp dark text, others 16sp light grey; colors are ARGB with full
        // alpha.
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelect ? 19 : 16);
        t.setTextColor(isSelect ? 0xFF222222 : 0xFF999999);
    }

    private void closeDialog() {
        finish();
    }
}
