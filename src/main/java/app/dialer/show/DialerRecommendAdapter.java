/*
 * Lists recommended search keywords and, on tap, opens SearchActivity with the tapped word under
 * "BUNDLE_SEARCH_KEY". setWordList replaces the list and redraws all rows. Binding reads the list
 * by position, and openSearch reads it again at tap time using the position captured during that
 * bind.
 */
package app.dialer.show;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.util.List;

import annotation.AnnotationMarker;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 推荐关键字适配器
 */
public class DialerRecommendAdapter extends RecyclerView.Adapter<DialerRecommendAdapter.DialerRecommendViewHolder> {

    // ================================================================================
    // ====================================数据成员====================================
    // ================================================================================

    private List<String> wordList;

    // ================================================================================
    // ====================================用户逻辑====================================
    // ================================================================================

    private void openSearch(DialerRecommendViewHolder holder, int position) {
        // 跳转到搜索页, 并带入搜索关键字
        Intent intent = new Intent(holder.itemView.getContext(), SearchActivity.class);
        // The word is fetched from the list at tap time with the position passed to
        // onBindViewHolder, so it reflects whatever list the adapter holds when clicked.
        intent.putExtra("BUNDLE_SEARCH_KEY", wordList.get(position));
        // The activity is started from the item view's context, so this adapter needs no stored
        // context.
        holder.itemView.getContext().startActivity(intent);
    }


    // ================================================================================
    // ====================================内部管理====================================
    // ================================================================================
    @Override
    public int getItemCount() {
        // The list is null until setWordList is called, and no rows are shown then.
        return wordList ==null ? 0 : wordList.size();
    }

    @NonNull
    @AnnotationMarker
    @Override
    public DialerRecommendViewHolder onCreateViewHolder(@NonNull @AnnotationMarker ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_item_recommend_word, parent, false);
        return new DialerRecommendViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @AnnotationMarker DialerRecommendViewHolder holder, int position) {
        // When QfqStringUtil reports the word empty the text is cleared explicitly, so a recycled
        // row does not keep an older word.
        String word = wordList.get(position);

        // 设置显示名
        if (QfqStringUtil.isStringEmpty(word))
            holder.wordView.setText("");
        else
            holder.wordView.setText(word);

        // 设置跳转, 将关键字带入 SearchActivity 中
        QfqFunctionUtil.setClickEvent(holder.itemView, ()->openSearch(holder, position));
    }


    /**
     * Holder only caches the keyword text view found in the inflated item layout.
     */
    public class DialerRecommendViewHolder extends RecyclerView.ViewHolder {

        private TextView wordView;

        public DialerRecommendViewHolder(@NonNull @AnnotationMarker View itemView) {
            super(itemView);
            wordView = itemView.findViewById(R.id.tv_word);
        }
    }

    // ================================================================================
    // ====================================功能定义====================================
    // ================================================================================

    public void setWordList(List<String> wordList) {
        // Replacing the reference and calling notifyDataSetChanged rebinds every row, which also
        // registers each click again with fresh positions.
        this.wordList = wordList;
        notifyDataSetChanged();
    }

}
