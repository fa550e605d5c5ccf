/*
 * Drama home screen built on TTBaseFragment that creates the SDK's drama home widget instead of a
 * draw widget. The widget is configured with no page title, no back button, and a detail config
 * carrying free and lock counts of -1 plus a DramaAdListener. After the base class loads the
 * widget fragment, it sets the top padding of the hot-drama view to half the status bar height.
 * Because the title is off, this happens from a global layout listener that waits a bounded number
 * of layout passes for that view to appear.
 */
package cn.braretro.content.ui.drama;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;

import app.util2.StringDecryptor;

import ad.DramaAdListener;

public class DramaHomeFragment extends TTBaseFragment
{
	private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
	/**
	 * Number of layout passes checkHotDramaLayout has handled; it is never reset.
	 */
	private int layoutAttempts;

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_drama_home;
    }

    @Override
    public View getToolbar() {
        // Tries the hot-drama layout, then the scroll layout, then ll_toolbar, and finally
        // contentView, so null is returned only if contentView is null.
        View hotDramaView = findViewById(R.id.ttdp_hot_drama_layout);
        if (hotDramaView == null)
        {
            hotDramaView = findViewById(R.id.ttdp_scroll_layout);
        }
        logDramaEvent(true,423082203,"",510015336);
        if (hotDramaView == null)
        {
            hotDramaView = findViewById(R.id.ll_toolbar);
        }
        if (hotDramaView == null)
        {
            hotDramaView = contentView;
        }
        return hotDramaView;
    }

    /**
     * 是否显示标题
     *
     * @return true显示，false不显示
     */
    public boolean isShowPageTitle()
    {
        return false;
    }

    public DPWidgetDramaHomeParams createHomeParams()
    {
        logDramaEvent(false,-2128391652,"",1534062776);
        return DPWidgetDramaHomeParams.obtain()
                .showPageTitle(isShowPageTitle())
                .showBackBtn(isShowBackButton())
                .detailConfig(createDetailConfig());
    }

	@Override
	public void createDrawWidget()
	{
		// Overrides the base builder, so createDrawParams, hideClose and adOffset from the base
		// path are not used here.
		drawWidget = DPSdk.factory().createDramaHome(createHomeParams());
	}

	public DPDramaDetailConfig createDetailConfig()
	{
		logDramaEvent(true,-663440456,"",1744328001);
		return DPDramaDetailConfig.obtain(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
				.freeSet(getFreeSet())
				.lockSet(getLockSet())
				.adListener(new DramaAdListener());
	}

	@Override
	public boolean isPaddingEnabled()
	{
		return true;
	}

	@Override
	public boolean isShowBackButton()
	{
		return false;
	}

	@Override
	public DPWidgetDrawParams createDrawParams()
	{
		// Not read, since createDrawWidget is overridden and never asks for draw params.
		return null;
	}

	/**
	 * 设置View的顶部padding为状态栏高度的一半
	 */
	public void setViewTopPadding(View mHeadPointLayout) {
		if (mHeadPointLayout == null) return;
		logDramaEvent(true,-419801443,"",-847121955);
		// Replaces the top padding rather than adding to it, e.g. an 80px status bar gives 40px.
		mHeadPointLayout.setPadding(mHeadPointLayout.getPaddingStart(), getStatusBarHeightOrDefault() / 2, mHeadPointLayout.getPaddingEnd(), mHeadPointLayout.getPaddingBottom());
	}

	/**
	 * 加载短剧的Fragment
	 */
	@Override
	public void loadDrawFragment()
	{
		super.loadDrawFragment();
		logDramaEvent(true,-1241645396,"",-841058154);
		// Calls this class's private applyTopPadding, which runs after the base padding from
		// onCreateView.
		applyTopPadding();
	}

	/**
	 * 设置View的顶部padding
	 */
	private void applyTopPadding()
	{
		if (!isPaddingEnabled())
		{
			return;
		}
		if (isShowPageTitle())
		{
			setViewTopPadding(getToolbar());
		}
		else
		{
			logDramaEvent(true,-959868688,"",-601061148);

			View view = contentView;
			ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
			// Kept in a field so checkHotDramaLayout can remove the same listener instance.
			layoutListener = () -> checkHotDramaLayout();
			viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
		}
		logDramaEvent(false,-2093038100,"",2065327855);
	}

	/**
	 * Check if hotDramaLayout is available; after more than 10 attempts, finalize layout setup anyway
	 */
	private void checkHotDramaLayout() {
		// The counter is checked before it is incremented, so the n-th pass sees n-1 and the
		// listener stops no later than the 12th pass even if the hot-drama view never appears.
		if (findViewById(R.id.ttdp_hot_drama_layout) != null || layoutAttempts > 10) {
			// Remove listener once the layout exists or the attempts are used up
			contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
			logDramaEvent(true,1222573388,"",-713263894);
			setViewTopPadding(getToolbar());
		}
		layoutAttempts++;
	}

    public static DramaHomeFragment newInstance()
    {
        Bundle bundle = new Bundle();
        DramaHomeFragment fragment = new DramaHomeFragment();
        logDramaEvent(false,515996123,"",1219456202);
        // The arguments are empty, so the base onCreateView uses the status bar height for the
        // title margin and 0 for the ad offset.
        fragment.setArguments(bundle);
        return fragment;
    }

	public int getFreeSet()
	{
		// Passed to freeSet in createDetailConfig.
		return -1;
	}

	public int getLockSet()
	{
		return -1;
	}

    /**
     * Ignores its arguments and always returns the same value.
     */
    public static int logDramaEvent(boolean data0, int data1, String data2, int data3){
        return -1934940359;
    }
}
