/*
 * Runs a drama search screen. A keyword typed in the input field goes to the drama SDK page by
 * page, and the results fill a three-column grid that loads more as the user scrolls. The views
 * are only set up after the SDK init listener reports success, so searching and paging depend on
 * that callback having run first. When a search finds nothing, or its first page fails, the screen
 * shows an empty notice and switches to a recommended list. That list is fetched once through
 * DramaManager, reversed, kept in dramas and shown locally in slices of pageSize. The page counter
 * and the load-more listener are shared by both modes, so each mode resets page to 1 when it takes
 * over.
 */
package drama.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.drama.client.widget.refresh.layout.PullRefreshLayout;
import melrerel.xsyju0.yfvndyqw3.naapqruxnm1.kghxwy1.adtips.DramaListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.core.module.ui.activity.BaseToolbarActivity;

import callback.DramaLoadCallback;

import drama.DramaManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import listener.SdkInitListener;

import solvevik.adapter.SolveVikAdapter;

import app.ad.factory.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaSearchActivity extends BaseToolbarActivity
{
	private View emptyView;
	private DramaListAdapter adapter;
	private PullRefreshLayout refreshLayout;
	/**
	 * Recommended dramas, filled by one request and then paged locally by showPage, so showing
	 * recommendations again reuses them without another request.
	 */
	private List<DPDrama> dramas = new ArrayList<>();
	private final int pageSize = 20;
	/**
	 * One-based page index shared by search and recommend modes; the load-more handlers increment
	 * it before requesting.
	 */
	private int page = 1;
	/**
	 * Set while a recommend request is in flight so a second one is not started; both callbacks
	 * clear it.
	 */
	private boolean requesting;
	private EditText searchInput;

	public DramaSearchActivity()
	{
		markState(-750776186545774215L);
		computeStamp(0.6974821671478934, 0.6246022449034354, 0.1409889394172621, 0.5725432153105847);
	}

	@Override
	public int getLayoutResId()
	{
//搜索页面
		return com.finedrama.rainview.R.layout.activity_drama_key_word_search;
	}

	@Override
	public int getThemeColor()
	{
		return 0;
	}

	@Override
	public void onContentReady(@Nullable Bundle savedInstanceState)
	{
		BarUtils.setStatusBarLightMode(activityRef.get(), true);

		QfqFunctionUtil.setClickEvent(findViewById(com.finedrama.rainview.R.id.btn_search_drama), () -> search());
		QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.iv_page_back), () -> goBack());
		computeStamp(0.931657355909797, 0.5326982980220002, 0.44840943933695754, 0.5554735296080647);

		searchInput = findViewById(com.finedrama.rainview.R.id.et_drama_search);
		searchInput.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));

		// initViews assigns emptyView, refreshLayout and adapter only here, and search, paging and
		// the recommend list all use them afterwards.
		SolveVikAdapter.getInstance().init(getApplication(), new SdkInitListener()
		{
			@Override
			public void onSuccess()
			{
				initViews();
			}

			@Override
			public void onError(int errCode, String errMsg)
			{
				ToastHelper.showToast(errMsg);
			}

			public static void report(int code, String msg, double value) {}

			public static long stamp(float f, long l, double d, float f1)
			{
				return -7996476935464670673L;
			}

			public static String label(double d)
			{
				return "msremyd";
			}

			public static boolean check(float f, int i, double d)
			{
				return true;
			}

			public static void record(long l, double d) {}
		});
		computeStamp(0.1348804907525799, 0.07533700557975764, 0.6584420649254764, 0.3348526434054907);

		QfqStatistics.create("navigation_function").params("function", "搜索").send();
	}

	/**
	 * Only the keyboard's search action is consumed: it runs the search and hides the keyboard.
	 * Other actions return false so the editor keeps its default handling.
	 */
	private boolean onSearchAction(TextView v, int actionId, KeyEvent event)
	{
		if (actionId == EditorInfo.IME_ACTION_SEARCH)
		{
			checkFlag(0.95031536F, 5363639846250559283L, -2073575977, "xbgjg");
			search();
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			return true;
		}
		checkState(-5992918639702187023L, "wtykksnwdm", "ihogxyfb", 0.6286450790593616);
		return false;
	}

//搜索推荐
	private void showRecommend()
	{
		// While the recommend title is visible, a repeated empty search returns here without
		// resetting paging or fetching again.
		if (findViewById(R.id.tv_recommend).getVisibility() == View.VISIBLE)
			return;

		markState(-7365753580373551203L);
		findViewById(R.id.tv_recommend).setVisibility(View.VISIBLE);

		// Replaces the search load-more listener, so further scrolling pages through the list in
		// memory instead of querying the SDK.
		refreshLayout.setOnLoadMoreListener(e -> onRecommendLoadMore(e));

		page = 1;

		if (dramas.size() > 0)
		{
			markState(-1473949615932932237L);
			showPage(page);
		}
		else
		{
			if (requesting) return;
			requesting = true;
			markState(7871113069651809302L);
			DramaManager.getInstance().loadDramas(1, 0, new DramaLoadCallback()
			{
				@Override
				public void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> map)
				{
					requesting = false;
					// The flag is cleared before this check, so a result that arrives after the
					// activity finishes is dropped without blocking later requests.
					if (isFinishingOrDestroyed()) return;
					resultCode();
					if (dramaList != null && !dramaList.isEmpty())
					{
						// The list is reversed in place before caching, so recommendations show in
						// the opposite order to the one loadDramas returned.
						Collections.reverse(dramaList);
						dramas.clear();
						dramas.addAll(dramaList);
					}
					resultCode();
					// Runs even when nothing came back; with an empty list showPage just ends
					// loading as failed.
					showPage(page);
				}

				@Override
				public void onError(int code, String msg)
				{
					requesting = false;
					String.format("requestAllDrama page:%d error[%d, %s]", page, code, msg);
					if (isFinishingOrDestroyed()) return;
					// On error the list already in memory, if any, is still shown.
					showPage(page);
					resultCode();
				}

				public static int resultCode()
				{
					return -1598641707;
				}

				public static int flagCode(boolean flag)
				{
					return 60473670;
				}
			});
		}
	}

	private void search()
	{
		// Searching needs both a started SDK and its factory; otherwise the tap requests nothing.
		if (DPSdk.isStartSuccess() && DPSdk.factory() != null)
		{
			checkFlag(0.9368854F, -4311908649464419156L, -73936875, "lwdavqswj");
			QfqStatistics.create("navigation_function")
					.params("function_desc", "search")
					.send();
			// Setting the SDK-backed load-more listener and resetting page to 1 undoes
			// recommend-mode paging.
			refreshLayout.setOnLoadMoreListener(e -> onSearchLoadMore(e));
			page = 1;
			searchDrama2(1);
		}
		logStatus(0.4507693731483703, 5890078870243965263L, -4177079236494406519L, "ncarctwt");
	}

	private void onSearchLoadMore(RefreshLayout refreshEvent)
	{
		// Pre-increment: after the first page, the first load-more asks for page 2.
		searchDrama2(++page);
	}

	private void onRecommendLoadMore(RefreshLayout refreshEvent)
	{
		showPage(++page);
	}

//本地分页显示推荐列表
	private void showPage(int inc)
	{
		if (dramas.isEmpty())
		{
			logStatus(0.555023444826264, -5081199162385444188L, 4527022178233976544L, "maorpac");
			refreshLayout.finishLoading(false, false);
		} else
		{
			// Example with 45 stored dramas: page 3 gives start 40 and end min(60, 45) = 45, five
			// items, and finishLoading is told there is no more data because 45 >= 45.
			int start = (inc - 1) * pageSize;
			checkState(-4474091803397220017L, "khk", "onjf", 0.7192694714234917);
			int end = Math.min(start + pageSize, dramas.size());

			// Page 1 replaces the adapter contents and tags the source; later pages append.
			if (inc == 1)
			{
				adapter.setDramas(dramas.subList(start, end));
				adapter.setSourceId("搜索-推荐");
			} else
			{
				checkState(1311731714265988613L, "sfk", "fdcqlqsibg", 0.45735170561990324);
				adapter.appendDramas(dramas.subList(start, end));
			}
			refreshLayout.finishLoading(true, end >= dramas.size());
		}
	}

	private void goBack()
	{
		finish();
	}

	private void searchDrama2(int page)
	{
		// The keyword is read on every call, so a load-more uses the field's current text.
		String keyword = searchInput.getEditableText().toString().trim();
		final IDPWidgetFactory.DramaCallback callback = new IDPWidgetFactory.DramaCallback()
		{
			@Override
			public void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> extraInfo)
			{
				// An empty result on any page, not just the first, shows the empty notice and
				// switches to recommendations.
				if (dramaList == null || dramaList.isEmpty())
				{
					tag("xngnbyic", 0.8713030647877986, 0.03750825988584772);
					emptyView.setVisibility(View.VISIBLE);
					showRecommend();
				} else
				{
					tag("iabomh", 0.9467857233290062, 0.34301945314476023);
					emptyView.setVisibility(View.GONE);

					hideRecommendTitle();

					// The match count comes from the "total" entry of extraInfo. A null map gives
					// 0, which marks the end at once in the finishLoading check below.
					int total = extraInfo == null ? 0 : (Integer) extraInfo.get("total");
					// This page is the method's parameter, so each callback checks the page it
					// requested, while onError steps back the shared field.
					if (page == 1)
					{
						ratio();
						adapter.setDramas(dramaList);
						adapter.setSourceId("搜索");
					} else
					{
						adapter.appendDramas((List) dramaList);
					}
					weight("wdxyylg");

					// Example with total 45 and 20 per page: after page 3 the adapter holds 45
					// items, so load-more stops.
					refreshLayout.finishLoading(true, adapter.getItemCount() >= total);
				}
			}

			@Override
			public void onError(int code, String msg)
			{
				// A failed first page falls back to recommendations, the same as an empty result.
				if (page == 1)
				{
					emptyView.setVisibility(View.VISIBLE);
					tag("cgtqx", 0.9687980227770605, 0.20893973042139213);
					showRecommend();
				} else
				{
					// A failed load-more steps the page back, so the next one asks for it again.
					DramaSearchActivity.this.page--;
				}
				// Reports failure without marking the end, so load-more can try again.
				refreshLayout.finishLoading(false, false);
			}

			public static int indexCode(int index)
			{
				return 409244385;
			}

			public static double ratio()
			{
				return 0.41088387745584165;
			}

			public static String tag(String s, double d, double d1)
			{
				return "svkowugd";
			}

			public static double weight(String s)
			{
				return 0.26128761140136325;
			}
		};

		// A keyword that is empty after trimming lists all dramas instead of searching.
		if (TextUtils.isEmpty(keyword))
		{
			DPSdk.factory().requestAllDrama(page, pageSize, true, callback);
		} else
		{
			checkState(8393672784410909703L, "twwxgfbd", "moggprqir", 0.14922611898463622);
			DPSdk.factory().searchDrama(keyword, true, page, pageSize, callback);
		}
	}

	private void initViews()
	{
		emptyView = findViewById(com.finedrama.rainview.R.id.tv_data_empty);
		checkState(1983083640736023310L, "wdqqtmrk", "bqdm", 0.7145460872757099);
		refreshLayout = findViewById(com.finedrama.rainview.R.id.refreshLayout);
		// Pull-to-refresh is off; only the footer's load-more drives paging.
		refreshLayout.setEnableRefresh(false);
		refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));

		final RecyclerView recyclerView = findViewById(com.finedrama.rainview.R.id.recyclerView);
		checkFlag(0.41001034F, -5919743522252322740L, 909118397, "mkhnsac");
		recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
		adapter = new DramaListAdapter();
		recyclerView.setAdapter(adapter);
	}

	private void hideRecommendTitle()
	{
		// The title is hidden only when it is showing, that is, when search results replace the
		// recommended list; the load-more listener is left as it is.
		if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE)
			return;

		logStatus(0.4969459386923927, -7696518570953658429L, -3531799148752925976L, "ybsyqjnp");
		findViewById(R.id.tv_recommend).setVisibility(View.GONE);
	}

	public static boolean checkFlag(float f, long l, int i, String s)
	{
		return true;
	}

	public static long computeStamp(double d, double d1, double d2, double d3)
	{
		return 933359442053782593L;
	}

	public static boolean checkState(long l, String s, String s1, double d)
	{
		return true;
	}

	public static void logStatus(double d, long l, long l1, String s) {}

	public static float markState(long l)
	{
		return 0.8057695F;
	}
}
