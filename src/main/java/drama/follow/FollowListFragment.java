/*
 * Fragment form of the follow list that adds a DramaHistoryView to the parent's screen.
 * newInstance turns two integer type numbers into sources for the arguments. onCreateView lets the
 * parent build first, then looks up the history view, binds it and queues a history load for the
 * parent's source.
 */
package drama.follow;

import android.os.Bundle;

import com.finedrama.rainview.R;

import app.drama.source.DramaSource;
import app.drama.view2.DramaHistoryView;

/**
 * -----------------------------<br/>
 * 追剧列表
 * -----------------------------<br/>
 */
public class FollowListFragment extends FollowListFragment2 {

    private DramaHistoryView historyView;

    /**
     * Both type numbers are stored as their sources under the "source" and "secondSource" keys, as the parent reads them.
     */
    public static FollowListFragment newInstance(int source, int secondSource) {
        Bundle args = new Bundle();
        args.putSerializable("source", DramaSource.fromType(source));
        args.putSerializable("secondSource", DramaSource.fromType(secondSource));

        FollowListFragment fragment = new FollowListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_drama_follow_list_v3;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        super.onCreateView(bundle);
        initView2();
    }

    private void initView2() {
        historyView = findViewById(R.id.view_history);

        // 刷新历史记录
        historyView.post(this::refreshHistory);
        // Bound to the view lifecycle owner, not the fragment, so it follows the view being
        // destroyed and recreated.
        historyView.bindLifecycle(getViewLifecycleOwner());
    }

    private void refreshHistory() {
        historyView.loadHistory(source);
    }
}
