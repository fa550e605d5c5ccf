/*
 * Activity form of the follow list with a DramaHistoryView. start passes both sources as extras.
 * onContentReady lets the parent set up first, then binds the history view to this activity's
 * lifecycle and posts a history load.
 */
package drama.follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.finedrama.rainview.R;

import app.drama.source.DramaSource;
import app.drama.view2.DramaHistoryView;

/**
 * -----------------------------<br/>
 * 追剧列表
 * -----------------------------<br/>
 */
public class FollowListV3Activity extends FollowListActivity2 {

    private DramaHistoryView historyView;

    public static void start(Context context, DramaSource.SourceTypeEnum source, DramaSource.SourceTypeEnum secondSource) {
        context.startActivity(new Intent(context, FollowListV3Activity.class)
                .putExtra("source", source)
                .putExtra("secondSource", secondSource)
        );
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_follow_list_v3;
    }

    @Override
    public void onContentReady(@Nullable Bundle bundle) {
        super.onContentReady(bundle);
        initView3();
    }

    private void initView3() {
        historyView = findViewById(R.id.view_history);

        // 刷新历史记录
        historyView.post(this::refreshHistory);
        historyView.bindLifecycle(this);
    }

    /**
     * Runs through post after the view is attached, and reads source as the parent's
     * onContentReady set it.
     */
    private void refreshHistory() {
        historyView.loadHistory(source);
    }
}
