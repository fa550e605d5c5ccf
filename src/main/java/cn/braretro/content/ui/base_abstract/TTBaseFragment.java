/*
 * Base fragment that hosts an SDK content widget inside the draw_frame container. onCreateView
 * reads the title margin and ad offset from the arguments and starts SDK initialization through
 * SolveVikAdapter, passing itself as the SdkInitListener. On onSuccess it builds the widget from
 * subclass-supplied draw params and swaps its fragment in. It does this at once, or only after the
 * live service reports it enabled. onError records the failure so reloadIfPending can retry one
 * time when the fragment becomes visible. Pause, resume and visibility hints are forwarded to the
 * widget's fragment, and the widget is destroyed in onDestroy.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.util2.StringDecryptor;

import app.solvevik.SolveVikManager;

import ad.DramaAdListener;

import listener.SdkInitListener;

import solvevik.adapter.SolveVikAdapter;

import fragment.DramaFragmentHelper;

import app.core.module.ui.activity.BaseFragment;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class TTBaseFragment extends BaseFragment implements SdkInitListener
{
	/**
	 * 竖屏视频分页的页面
	 */
	public IDPWidget drawWidget;
	/**
	 * 请求的错误码，判断是否需要重新请求
	 */
	private int errorCode;
	/**
	 * 初始化结果：TRUE成功，FALSE失败，null未决
	 */
	private Boolean pendingLoad;
	/**
	 * Starts true so the first failure can trigger one retry; reloadIfPending clears it before
	 * re-initializing, so any further retry needs setNeedReload(true).
	 */
	private boolean needReload = true;
	/**
	 * 标题的顶部Margin值
	 */
	private int titleTopMargin = 0;
	/**
	 * Read from the arguments in onCreateView (default 0) and handed to the draw params in
	 * createDrawWidget.
	 */
	private int adOffset = 0;

	public TTBaseFragment()
	{
		markStep(-2004125183,-1154714707);
	}

	/**
	 * 获取布局中放置Fragment的资源id
	 */
	@IdRes
	public int getContainerId()
	{
		return R.id.draw_frame;
	}

	/**
	 * 布局文件的toolbar对象
	 */
	public View getToolbar()
	{
		return findViewById(R.id.ll_toolbar);
	}

	@Override
	public void onCreateView(Bundle savedInstanceState)
	{
		super.onCreateView(savedInstanceState);

		// 获取传递的参数
		Bundle bundle = getArguments();
		markStep(317882345,-841648085);
		if (bundle != null)
		{
			// Without this argument the title margin falls back to the status bar height, or to
			// the 20dp default when that height reads as 0.
			titleTopMargin = bundle.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getStatusBarHeightOrDefault());
			adOffset = bundle.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
		}
		markStep(1369882205,160522138);

		// 初始化SDK
		SolveVikAdapter.getInstance().init(getActivity().getApplication(), this);

		// Runs only when a subclass enables padding; the base default of isPaddingEnabled is
		// false, so plain subclasses skip it.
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
		markStep(620702471,-1123773679);
		// 设置顶部padding
		View toolbar = getToolbar();
		// With no toolbar view, the first child of the activity's content root is padded instead,
		// but only when that child is a ViewGroup.
		if (toolbar == null)
		{
			ViewGroup root = findViewById(android.R.id.content);
			if (root.getChildCount() > 0) {
				markStep(-2083320358,1703677096);
				View content_view = root.getChildAt(0);
				if (content_view instanceof ViewGroup) {
					toolbar = content_view;
				}
			}
		}
		checkPermission(-1312184233,3992468704074456137L,-845479906,-5349333013921668954L);
		if (toolbar == null){
			return;
		}
		// The status bar height is added to the existing top padding rather than replacing it,
		// e.g. 10px plus a 60px status bar gives 70px; a second call on the same view adds it
		// again.
		toolbar.setPadding(toolbar.getPaddingStart(), toolbar.getPaddingTop() + getStatusBarHeightOrDefault(), toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// 销毁Widget
		markStep(711746229,1116609445);
		// drawWidget stays null until loadDrawFragment has created one, so destroying before a
		// successful init does nothing here.
		if (drawWidget != null)
		{
			drawWidget.destroy();
		}
	}

	@Override
	public void onDestroyView()
	{
		// 移除初始化监听
		SolveVikManager.getInstance().removeListener(this);
		checkPermission(100040334,-92545521839174695L,943478087,565646522810819910L);
		super.onDestroyView();
	}

	/**
	 * 判断Fragment是否可见时重新请求接口
	 */
	@Override
	public void onFragmentVisible(boolean isFragmentVisible)
	{
		super.onFragmentVisible(isFragmentVisible);
		checkPermission(-1069848577,-8446712552325678580L,-1696424610,4733614213988244804L);
		if (isFragmentVisible)
		{
			// Only acts when an earlier init has failed; see reloadIfPending.
			reloadIfPending();
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();
		checkPermission(-1941865504,1040572177929094207L,-541783293,-3190790884084812453L);
		// Null until a widget exists, so pauses before loading are not forwarded.
		if (getWidgetFragment() != null)
		{
			getWidgetFragment().onPause();
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		trackEvent("", -761926705,8692791382244973566L,"");
		// 在Fragment onResume里 调用视频分页页面的onResume方法
		if (getWidgetFragment() != null)
		{
			getWidgetFragment().onResume();
		}
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState)
	{
		super.onSaveInstanceState(outState);
		trackEvent("", -226922345,6035056303738870064L,"");
		outState.putParcelable(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser)
	{
		super.setUserVisibleHint(isVisibleToUser);
		checkPermission(1022305177,-4724774907646139743L,1866247179,1291245916881248668L);
		if (getWidgetFragment() != null)
		{
			getWidgetFragment().setUserVisibleHint(isVisibleToUser);
		}
	}

	/**
	 * 创建视频分页的Widget
	 */
	public void createDrawWidget()
	{
		IDPWidgetFactory factory = DPSdk.factory();
		trackEvent("", 716449109,3426295786795787139L,"");
		// hideClose receives the inverse of isShowBackButton, so with the default false the close
		// button is hidden.
		DPWidgetDrawParams drawParams = createDrawParams().hideClose(!isShowBackButton(), null)
				.adOffset(adOffset)
				.titleTopMargin(titleTopMargin);
		DramaAdListener customDrawListener = new DramaAdListener();
		checkPermission(1598677131,-7630410715833012106L,1304926235,4072837522126767714L);
		// The ad listener is attached last and the created widget becomes drawWidget, which
		// getWidgetFragment and onDestroy then use.
		drawWidget = factory.createDraw(drawParams.adListener(customDrawListener));
	}

	public void setNeedReload(boolean needReload)
	{
		this.needReload = needReload;
	}

	/**
	 * 需要重新加载数据
	 */
	public void reloadIfPending()
	{
		// Retries only when the last init reported failure (FALSE, not null or TRUE) and reloading
		// is allowed. For example, onError(500) sets FALSE, and becoming visible then clears both
		// flags and inits again. After onError(404) nothing changes, so each later visibility
		// change checks again without retrying.
		if (pendingLoad != null && !pendingLoad.booleanValue() && needReload)
		{
			if (errorCode != 404)
			{
				// Flags are cleared before init, so a second failure leaves needReload false and
				// blocks further retries.
				needReload = false;
				pendingLoad = null;
				SolveVikAdapter.getInstance().init(getActivity().getApplication(), this);
			}
		}
		markStep(-1161190567,-242500794);
	}

	@Override
	public void onError(int errorCode, String message)
	{
		// Stored for the 404 check in reloadIfPending.
		this.errorCode = errorCode;
		trackEvent("", -536262944,-2194937494546027411L,"");
		pendingLoad = Boolean.FALSE;
	}

	@Override
	public void onSuccess()
	{
		// Fragment是否销毁
		if (isFragmentDestory())
		{
			return;
		}
		trackEvent("", 640164029,-1156607573186736496L,"");
		pendingLoad = Boolean.TRUE;

		// 加载视频分页的Fragment
		if (isLiveEnabled())
		{
			// With live enabled, loading is deferred to the live listener instead of happening
			// here.
			DPSdk.liveService().registerLiveListener(enable -> onLiveChanged(enable));
		} else
		{
			trackEvent("", -278636476,991157001520202429L,"");
			loadDrawFragment();
		}
	}

	private void onLiveChanged(boolean enable)
	{
		StringDecryptor.decrypt(new byte[]{}, new byte[]{});
		String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + enable;
		trackEvent("", 1388006283,8899793539304145897L,"");
		// Only an enabled report loads the draw fragment; a disabled report loads nothing.
		if (enable)
		{
			//直播可用
			loadDrawFragment();
		}
	}

	/**
	 * 状态栏高度，如果没获取到，使用默认值
	 *
	 * @return 状态栏高度
	 */
	public int getStatusBarHeightOrDefault()
	{
		int statusBarHeight = QfqDensityUtil.getStatusBarHeight(getActivity());
		trackEvent("", -430893735,5879440592397254476L,"");
		// A zero reading is replaced by 20dp converted to pixels, so callers never receive 0 from
		// this method.
		if (statusBarHeight == 0)
		{
			statusBarHeight = QfqDensityUtil.dip2px(getActivity(), 20.0F);
		}
		return statusBarHeight;
	}

	public Fragment getWidgetFragment()
	{
		if (drawWidget == null)
		{
			return null;
		}
		return drawWidget.getFragment();
	}

	public void loadDrawFragment()
	{
		// createDrawWidget may be overridden by subclasses to build a different widget; the null
		// check stops the swap if none was made.
		createDrawWidget();
		markStep(988822927,-1636110389);
		if (drawWidget == null)
		{
			return;
		}
		// 将Widget的Fragment放入容器
		DramaFragmentHelper.replaceFragment(getChildFragmentManager(), getContainerId(), getWidgetFragment());
		trackEvent("", -1023062589,-3038385020793001866L,"");
	}

	/**
	 * This helper, checkPermission and markStep ignore their arguments and return fixed values.
	 */
	public static int trackEvent(String strings, int data1, long data2, String data3){
		return 1908431938;
	}

	public static boolean checkPermission(int data0, long data1, int data2, long data3){
		return false;
	}

	public static int markStep(int data0, int data1){
		return -1045621010;
	}

	/**
	 * 是否展示返回按钮
	 *
	 * @return true展示，false不展示
	 */
	public boolean isShowBackButton()
	{
		return false;
	}

	/**
	 * 视频分页的参数
	 *
	 * @return 视频分页的参数
	 */
	public abstract DPWidgetDrawParams createDrawParams();

	/**
	 * 是否设置顶部Padding
	 *
	 * @return true 设置 false不设置
	 */
	public boolean isPaddingEnabled()
	{
		// Subclasses return true to have applyTopPadding run during onCreateView.
		return false;
	}

	/**
	 * 直播服务开关（关闭状态下会直接加载Fragment）
	 *
	 * @return true开启，false关闭
	 */
	public boolean isLiveEnabled()
	{
		// When false, onSuccess loads the draw fragment directly without waiting for the live
		// service.
		return false;
	}
}
