/*
 * Fetches the first page of shows for a fixed label on the first resume and, when the list is not
 * empty, places a ShowDetailFragment inside its container to present them. The list goes to the
 * child through the shared weak cache, while the label, page and show type go through its
 * arguments bundle.
 */
package app.dialer.show;

import android.os.Bundle;
import android.widget.FrameLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import app.ringtone.ShowItem;
import app.ringtone.ShowIndexData;
import app.dialer.callshow.ui.detail.ShowDetailFragment;

import java.util.List;

import app.core.module.ui.activity.BaseFragment;

import app.common.WeakCache;

import app.cache.Callback;
import app.cache.DialerCache;

/**
 * 添加 Fragment
 */

public class ShowContainerFragment extends BaseFragment {


    /**
     * Fixed at 1 and used both for the fetch and as BUNDLE_LABEL_ID for the child fragment.
     */
    private int labelId = 1;
    private FrameLayout container;
    /**
     * Set before the fetch starts, so a failed or empty fetch is not retried on later resumes.
     */
    private boolean dataLoaded = false;

    public static ShowContainerFragment newInstance() {
        Bundle args = new Bundle();
        ShowContainerFragment fragment = new ShowContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v7;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initContainer();
    }

    /**
     * 查找容器View
     */
    private void initContainer() {
        container = findViewById(R.id.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dataLoaded) {
            return;
        }
        dataLoaded = true;
        loadData();
    }

    private void loadData() {
        loadShowData(labelId);
    }

    private void loadShowData(int labelId) {
        Callback<ShowIndexData> callback = new Callback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData result) {
                // A null result, a missing list or an empty list leaves the container empty, as
                // does onFailure.
                if (result != null && result.getShow() != null && result.getShow().size() > 0) {
                    openResultFragment(result.getShow());
                }
            }

            @Override
            public void onFailure() {

            }
        };

        // Requests page 1 of the label, matching the BUNDLE_CURRENT_PN value given to the child.
        DialerCache.getInstance().fetchShowList(labelId, 1, callback);
    }

    private void openResultFragment(List<ShowItem> list) {
        Bundle bundle = new Bundle();
        // The list is stored in WeakCache under "BUNDLE_ORIGINAL_DATA_LIST" instead of being put
        // into the bundle.
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", list);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", 1);
        bundle.putInt("DIALER_SHOW_TYPE", 11);
        ShowDetailFragment fragment = ShowDetailFragment.newInstance(bundle);
        try {
            // The result can arrive after the fragment has been detached, so the child is only
            // added while this fragment is attached.
            if (isAdded()) {
                FragmentUtils.add(getChildFragmentManager(), fragment, container.getId(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
