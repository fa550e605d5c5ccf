/*
 * Shows call-show labels as a two-column staggered grid. onCreateView builds the RecyclerView and
 * its DialerShowAdapter first, then asks the DialerCache singleton for the show list. On success,
 * each label gets a cover drawable chosen by its position, the label whose text is "影视" is moved
 * to the front, and the list goes to the adapter. A failed request is ignored, so the grid stays
 * empty.
 */
package app.dialer.show;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.app_dialer.library.R;

import app.dialer.callshow.ui.feature.adapter.DialerShowAdapter;
import app.ringtone.ShowLabel;
import app.ringtone.ShowIndexData;

import java.util.List;

import app.core.module.ui.activity.BaseFragment;

import app.cache.Callback;
import app.cache.DialerCache;

/**
 * 来电秀标签列表 - 热门，酷炫等
 */
public class CallShowLabelFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private DialerShowAdapter adapter;

    // 按标签顺序使用的封面图
    private int[] coverResIds = {
            R.drawable.pub_call_show_hot_label_cover,
            R.drawable.pub_call_show_cool_label_cover,
            R.drawable.pub_call_show_online_celebrity_label_cover,
            R.drawable.pub_call_show_films_label_cover,
            R.drawable.pub_call_show_animation_label_cover,
            R.drawable.pub_call_show_scenery_label_cover,
            R.drawable.pub_call_show_funny_label_cover,
            R.drawable.pub_call_show_pet_label_cover,
            R.drawable.pub_call_show_star_label_cover
    };

    public static CallShowLabelFragment newInstance() {
        Bundle args = new Bundle();
        CallShowLabelFragment fragment = new CallShowLabelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The views must exist before loading, because the callback only hands data over when
        // adapter is non-null; if the order were swapped, a callback that ran right away would
        // drop its labels.
        initViews();
        loadLabels();// 加载导航列表
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v6;
    }


    /****************************************************************
     *                              接口数据渲染
     ****************************************************************/

    /**
     * 加载导航列表数据
     */
    private void loadLabels() {
        DialerCache.getInstance().fetchShowList(1, 1, new Callback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                // A null response, a null label list or an empty label list leaves the adapter
                // untouched.
                if (data != null && data.getLabel() != null && !data.getLabel().isEmpty()) {
                    List<ShowLabel> labels = data.getLabel();
                    int recommendIndex = -1;
                    for (int i = 0; i < labels.size(); i++) {
                        ShowLabel item = labels.get(i);
                        // Covers are assigned by position, and any label past the nine covers
                        // falls back to the first one; for example, the tenth label (i = 9) gets
                        // the hot cover.
                        if (i < coverResIds.length) {
                            item.setCoverResId(coverResIds[i]);
                        } else {
                            item.setCoverResId(coverResIds[0]);
                        }
                        // If several labels carry this text, the loop keeps overwriting, so the
                        // last matching index wins.
                        if ("影视".equals(item.getText())){
                            recommendIndex = i;
                        }
                    }

                    // Removing the item and inserting it at 0 shifts the earlier labels down by
                    // one; for example, with the match at index 3 the order becomes 3, 0, 1, 2, 4
                    // and so on. Covers were set before the move, so the moved label keeps the
                    // cover of its original position.
                    if (recommendIndex != -1) {
                        ShowLabel item = labels.get(recommendIndex);
                        labels.remove(recommendIndex);
                        labels.add(0, item);
                    }

                    if (adapter != null) {
                        adapter.setData(labels);
                    }
                }
            }

            // Failure does nothing, and whatever the adapter already shows stays.
            @Override
            public void onFailure() {

            }
        });
    }

    /****************************************************************
     *                              视图处理
     ****************************************************************/

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
        // Two columns that scroll vertically, with each item keeping its own height.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new DialerShowAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }
}
