/*
 * Provides a keyword search screen for dramas that shows recommendations when a search finds
 * nothing. onContentReady wires the search button, the back button and the keyboard search action,
 * then logs a statistics event. The search button and the keyboard action both lead to search(),
 * which installs a result listener on the drama list and starts a search with the trimmed input.
 * An empty or failed result shows the empty message and a recommendation section, and showing that
 * section reloads the full list. Views are looked up in onContentReady, so the other methods
 * depend on it having run first.
 */
package app.main.module.drama.ui.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.BarUtils;

import app.main.module.drama.widget.RequestAllDramaView;

import java.util.List;

import app.core.module.ui.activity.BaseToolbarActivity;

import cdp.DramaItem;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaSearchActivity extends BaseToolbarActivity {

    private EditText searchInput;
    private View emptyView;
    private RequestAllDramaView dramaList;

    @Override
    public int getLayoutResId() {
        return com.finedrama.rainview.R.layout.activity_cdp_drama_key_word_search;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        // Sets light status bar mode, which gives the status bar dark icons so they stay readable
        // on a light page background.
        BarUtils.setStatusBarLightMode(contentActivityRef.get(), true);
        QfqFunctionUtil.setClickEvent(findViewById(com.finedrama.rainview.R.id.btn_search_drama), () -> search());
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.iv_page_back), () -> close());
        searchInput = findViewById(com.finedrama.rainview.R.id.et_drama_search);
        searchInput.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        emptyView = findViewById(com.finedrama.rainview.R.id.tv_data_empty);
        dramaList = findViewById(com.finedrama.rainview.R.id.view_drama_list);
        QfqStatistics.create("navigation_function").params("function", "搜索").send();
    }

    /**
     * Only the keyboard's search action is consumed here (returning true); any other action
     * returns false so the editor's default handling still runs.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            // Hides the soft keyboard after the search starts, using the focused view's window
            // token.
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        }
        return false;
    }

    private void close() {
        finish();
    }

    /**
     * An empty result and an error end up the same way: the empty message stays visible and the
     * recommendation section is offered.
     */
    private void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        showRecommend();
    }

    private void showRecommend() {
        // Returns early if the recommendation section is already visible, so repeated empty
        // searches do not reload the full list each time.
        if (findViewById(R.id.tv_recommend).getVisibility() == View.VISIBLE) return;
        findViewById(R.id.tv_recommend).setVisibility(View.VISIBLE);
        // Clears the search listener before loading everything, so the search callbacks, which
        // hide this section on non-empty data, no longer react to the recommendation load.
        dramaList.setOnDataBackListen(null);
        dramaList.loadAll();
    }

    private void hideRecommend() {
        // Does nothing when the section is already hidden, so a successful search that follows
        // another costs no extra work.
        if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE) return;
        findViewById(R.id.tv_recommend).setVisibility(View.GONE);
    }

    private void search() {
        QfqStatistics.create("navigation_function").params("function_desc", "search").send();
        // A fresh listener is set on every search, replacing any earlier one, including the null
        // set by showRecommend().
        dramaList.setOnDataBackListen(new RequestAllDramaView.OnDataBackListener() {
            @Override
            public void onDataLoaded(int count, List<DramaItem> data) {
                // A null list and an empty list are both treated as no results.
                if (data == null || data.isEmpty()) {
                    showEmpty();
                } else {
                    emptyView.setVisibility(View.GONE);
                    hideRecommend();
                }
            }

            @Override
            public void onError() {
                showEmpty();
            }
        });
        // Leading and trailing spaces are trimmed first, so an input of "  abc " searches for
        // "abc"; input of only spaces is passed on as an empty string.
        dramaList.search(searchInput.getEditableText().toString().trim());
    }

}
