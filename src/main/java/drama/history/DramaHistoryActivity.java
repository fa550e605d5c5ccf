/*
 * Shows the full watch history of one source in a three-column grid, newest update first.
 * onContentReady reads the source extra and builds the grid with a DramaHistoryAdapter, whose
 * title is passed on to playback when an item is clicked. It then runs one query and sends a
 * statistics event; the list is loaded only there.
 */
package drama.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.finedrama.rainview.R;

import app.core.module.ui.activity.BaseToolbarActivity;
import drama.DramaManager;
import app.drama.dao2.DramaHistoryDao;
import app.drama.source.DramaSource;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import entity.DramaHistory;

import vch.qqf.common.QfqStatistics;

/**
 * -----------------------------<br/>
 * 剧集历史记录
 * -----------------------------<br/>
 */
public class DramaHistoryActivity extends BaseToolbarActivity {

    private DramaHistoryAdapter adapter;

    /**
     * The source goes in as a Serializable extra under "source", matching the key read in
     * onContentReady.
     */
    public static void start(Context context, DramaSource.SourceTypeEnum source) {
        context.startActivity(new Intent(context, DramaHistoryActivity.class)
                .putExtra("source", source));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_history;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(contentActivityRef.get(), true);

        DramaSource.SourceTypeEnum source = getSerializableExtraCompat("source", DramaSource.SourceTypeEnum.class);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new GridLayoutManager(contentActivityRef.get(), 3));
        recyclerView.setAdapter(adapter = new DramaHistoryAdapter());
        adapter.setTitle("历史播放列表");

        // Unlike the follow list, no Follow filter is added, so followed and unfollowed entries
        // both appear.
        QueryBuilder<DramaHistory> builder = DramaManager.getInstance().queryDramaSource(source);
        builder.orderDesc(DramaHistoryDao.Properties.UpdateTime);
        List<DramaHistory> dramas = builder.list();

        // An empty result just leaves the grid blank; this screen sets no empty message.
        adapter.setDramas(dramas);

        QfqStatistics.create("navigation_function").params("function", "观看历史").send();
    }

    @Override
    public int needDarkMode() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.zalrefen.sdk.R.mipmap.default_btn_back_dark;
    }
}
