/*
 * Lists label groups in a vertical RecyclerView. onCreateView sets up the list and its
 * LabelTitleAdapter, then asks DialerCache for the label groups and passes the returned list to
 * the adapter. A failed request shows a short toast. A null response or a null list changes
 * nothing.
 */
package app.dialer.show;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.ringtone.LabelListResponse;

import app.core.module.ui.activity.BaseFragment;

import app.cache.Callback;
import app.cache.DialerCache;

/**
 * 彩铃分类列表
 */
public class CallShowListFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private LabelTitleAdapter adapter;

    public static CallShowListFragment newInstance() {
        Bundle args = new Bundle();
        CallShowListFragment fragment = new CallShowListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The adapter has to be created before the request goes out, since the success callback
        // skips the update when adapter is still null.
        initViews();
        requestData();//请求数据
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v5;
    }

    /****************************************************************
     *                              数据处理
     ****************************************************************/

    private void requestData() {
        // Only delegates to fetchList, so any extra request steps belong here.
        fetchList();
    }

    /****************************************************************
     *                              接口数据渲染
     ****************************************************************/

    /**
     * 导航接口
     */
    private void fetchList() {
        DialerCache.getInstance().fetchLabelGroups(new Callback<LabelListResponse>() {
            @Override
            public void onSuccess(LabelListResponse resultData) {
                // An empty but non-null list is still passed on, which clears the adapter's
                // labels; only null is skipped.
                if (resultData != null && resultData.getList() != null) {
                    //导航列表
                    if (adapter != null) {
                        adapter.setLabelList(resultData.getList());
                    }
                }
            }

            @Override
            public void onFailure() {
                // Only failures give the user feedback; a successful call with no data stays
                // silent.
                ToastUtils.showShort("接口请求失败");
            }
        });
    }


    /****************************************************************
     *                              视图处理
     ****************************************************************/
    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
        // One column that scrolls vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LabelTitleAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }
}
