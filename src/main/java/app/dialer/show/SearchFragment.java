/*
 * Search entry screen. A text field and a button start a search, while two lists show recommended
 * search words in a three-column grid and labels in a vertical list, both loaded from DialerCache.
 * onCreateView has to find the views before binding listeners and building the recyclers, since
 * both use those fields. loadSearchData runs last so its callback finds the adapters in place.
 * Submitting by button or by the Enter key trims the input: non-empty text opens SearchActivity
 * with the keyword, and empty text shows a tip toast.
 */
package app.dialer.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.ringtone.SearchResponse;
import callshow.popup.decor.GridEdgeSpacingDecoration;
import callshow.popup.decor.LinearSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import app.core.module.ui.activity.BaseFragment;

import app.cache.Callback;
import app.cache.DialerCache;

import app.calling.dialog.InputFilters;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 搜索页：推荐搜索词与标签
 */
public class SearchFragment extends BaseFragment {
    //搜索关键词
    private DialerRecommendAdapter searchKeyAdapter;
    private RecyclerView keyRecycler;

    //搜索label
    private DialerLabelAdapter labelAdapter;
    private RecyclerView labelRecycler;

    private EditText searchInput;
    private TextView searchButton;

    private List<SearchResponse.LabelListBean> labelList;

    public static SearchFragment newInstance() {
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The order matters: the later three steps dereference the view fields that findViews
        // fills, and the data callback dereferences searchKeyAdapter, which initRecyclers creates.
        findViews();
        bindListeners();
        initRecyclers();
        loadSearchData();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v2;
    }

    /****************************************************************
     *                              数据处理
     ****************************************************************/

    /**
     * 开始搜索
     */
    public void startSearch(String keyWord) {
        // Clearing the field before launching means the box is empty when the user returns to this
        // screen.
        searchInput.setText("");
        //启动activity
        Intent intent = new Intent(getContext(), SearchActivity.class);
        // The keyword is passed to SearchActivity under this extra key.
        intent.putExtra("BUNDLE_SEARCH_KEY", keyWord);
        startActivity(intent);
    }

    /****************************************************************
     *                              视图处理
     ****************************************************************/

    /**
     * bind listeners
     */
    private void bindListeners() {
        // The button goes through performSearch, which makes the same trimmed, non-empty check as
        // the Enter key path.
        QfqFunctionUtil.setClickEvent(searchButton, () -> performSearch());

        //限制输入框长度
        searchInput.setFilters(new InputFilter[]{new InputFilters.MaxLengthFilter(20, getContext())});
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one Enter press starts a single search rather
                // than one for the down event and one for the up event.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String startSearch = searchInput.getText().toString().trim();
                    if (!QfqStringUtil.isStringEmpty(startSearch)) {
                        startSearch(startSearch);
                        // Returning true consumes the key event. Empty input falls through to
                        // return false after the toast, so the event continues to the field's
                        // default handling.
                        return true;
                    } else {
                        ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
                    }
                }
                return false;
            }
        });
    }

    /**
     * init recycler view
     */
    private void initRecyclers() {
        // Three columns, with 9 dp of spacing converted to pixels for the current screen density.
        keyRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        keyRecycler.addItemDecoration(new GridEdgeSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 9.0F), 3, false));
        searchKeyAdapter = new DialerRecommendAdapter();
        keyRecycler.setAdapter(searchKeyAdapter);

        labelRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Labels are stacked vertically with 30 dp between them, converted to pixels.
        labelRecycler.addItemDecoration(new LinearSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 30.0F), LinearLayoutManager.VERTICAL, false));
        labelAdapter = new DialerLabelAdapter();
        labelRecycler.setAdapter(labelAdapter);
    }

    /**
     * find views
     */
    private void findViews() {
        labelRecycler = findViewById(R.id.rv_recommend);
        keyRecycler = findViewById(R.id.rv_recommend_word);
        searchInput = findViewById(R.id.et_search);
        searchButton = findViewById(R.id.tv_search);
    }

    /**
     * Whitespace-only input such as "  " trims to "", so the user gets the tip instead of a
     * search.
     */
    private void performSearch() {
        String startSearch = searchInput.getText().toString().trim();
        if (!QfqStringUtil.isStringEmpty(startSearch)) {
            startSearch(startSearch);
        } else {
            ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
        }
    }

    /**
     * The label list given as the argument goes straight to the adapter; the labelList field is
     * only created and emptied here.
     */
    private void applyLabels(List<SearchResponse.LabelListBean> list) {
        if (labelList == null) {
            labelList = new ArrayList<>();
        }
        labelList.clear();
        if (labelAdapter != null) {
            labelAdapter.setLabels(list);
        }
    }

    /**
     * 加载推荐搜索词和标签数据
     */
    private void loadSearchData() {
        // Called with a null first argument; a single response supplies both the search words and
        // the labels.
        DialerCache.getInstance().searchShows(null, 1, new Callback<SearchResponse>() {
            @Override
            public void onSuccess(SearchResponse data) {
                // Search words are set whenever a response arrives, but labels are set only when
                // the list is non-empty, so an empty label list keeps the labels already shown.
                if (data != null) {
                    //搜索词
                    searchKeyAdapter.setWordList(data.getSearchkeys());
                    //label
                    if (data.getLabellist() != null && data.getLabellist().size() > 0) {
                        applyLabels(data.getLabellist());
                    }
                }
            }

            // Failure leaves both lists as they are, with no toast.
            @Override
            public void onFailure() {

            }
        });
    }
}
