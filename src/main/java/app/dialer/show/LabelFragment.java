/*
 * Loads lazily, and only once: the first onResume asks for page 1 of label 1 just to read its
 * label list, picks the id whose text equals a fixed string, then asks for page 1 of that label.
 * labelId starts at 1 and stays 1 when nothing matches or the first call fails, so the second
 * request is made in every case. A non-empty result is handed to a child ShowDetailFragment, with
 * the list passed through WeakCache and only the label id, page and a type number in the
 * arguments.
 */
package app.dialer.show;

import android.os.Bundle;
import android.widget.FrameLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ringtone.ShowItem;
import app.ringtone.ShowLabel;
import app.ringtone.ShowIndexData;
import app.dialer.callshow.ui.detail.ShowDetailFragment;

import java.util.List;

import app.core.module.ui.activity.BaseFragment;

import app.common.WeakCache;

import app.cache.Callback;
import app.cache.DialerCache;

/**
 * Loads once on its first resume: it finds a label id by its text, fetches that label's first page
 * of shows and adds a ShowDetailFragment into the container.
 */
public class LabelFragment extends BaseFragment {
    private FrameLayout container;
    /**
     * Set before loading starts, so later resumes never issue a second request. It is never reset,
     * so if the load fails it is not retried on a later resume.
     */
    private boolean loaded;
    /**
     * Fallback id, kept when the lookup finds no matching label or fails. It is overwritten by the
     * first match and then also written into the child fragment's arguments.
     */
    private int labelId = 1;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v4;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        setupPlaceholder();
    }

    private void setupPlaceholder() {
    }

    private void initViews() {
        container = findViewById(R.id.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loaded) return;
        loaded = true;
        startLoad();
    }

    private void startLoad() {
        fetchLabels();
    }

    // Looks up the id of the label with the given text, then loads its shows
    private void fetchLabels() {
        DialerCache.getInstance().fetchShowList(1, 1, new Callback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                if (data != null && data.getLabel() != null) {
                    for (ShowLabel label : data.getLabel()) {
                        // The emptiness check keeps a null text away from equals. Because of the
                        // break, the first label that matches wins.
                        if (!StringUtils.isEmpty(label.getText()) && label.getText().equals("\u660e\u661f")) {
                            labelId = label.getId();
                            break;
                        }
                    }
                }
                fetchShowList(labelId);
            }

            @Override
            public void onFailure() {
                fetchShowList(labelId);
            }
        });
    }

    private void fetchShowList(int targetLabelId) {
        DialerCache.getInstance().fetchShowList(targetLabelId, 1, new Callback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                // A null response, a null list or an empty list adds nothing, and the container
                // stays empty. A failure does the same.
                if (!(data == null || data.getShow() == null || data.getShow().size() <= 0)) {
                    showResultFragment(data.getShow());
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    private void showResultFragment(List<ShowItem> list) {
        Bundle bundle = new Bundle();
        // The list is not put in the bundle. It is stored in the shared WeakCache under the same
        // key name that CoverAdapter uses for its bundle entry.
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", list);
        bundle.putInt("BUNDLE_LABEL_ID", this.labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", 1);
        bundle.putInt("DIALER_SHOW_TYPE", 7);
        ShowDetailFragment fragment = ShowDetailFragment.newInstance(bundle);
        try {
            // The callback can arrive after the fragment has left its activity. isAdded skips the
            // child transaction then, and any exception from the add is printed and swallowed.
            if (isAdded()) {
                FragmentUtils.add(getChildFragmentManager(), fragment, container.getId(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The arguments bundle is empty, and nothing in this class reads arguments.
     */
    public static LabelFragment newInstance() {
        Bundle bundle = new Bundle();
        LabelFragment fragment = new LabelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }
}
