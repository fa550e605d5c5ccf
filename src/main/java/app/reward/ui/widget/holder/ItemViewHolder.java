/*
 * Fills a settings-list row by looking up its icon, title and extra views by id on every bind, so
 * the row layout must contain iv_icon, tv_title and tv_extra.
 */
package app.reward.ui.widget.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.rainview.R;

/**
 * A menu row of the settings list: icon, title and an extra note beside the title.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bind(String title, int iconRes, String extra) {
        ((ImageView) itemView.findViewById(R.id.iv_icon)).setImageResource(iconRes);
        setText(R.id.tv_title, title);
        setText(R.id.tv_extra, extra);
        // A null or empty extra hides the note with GONE so the title takes its space; any other
        // value shows it again, which matters when a recycled row had it hidden.
        itemView.findViewById(R.id.tv_extra).setVisibility(TextUtils.isEmpty(extra) ? View.GONE : View.VISIBLE);
    }

    public void setText(int id, CharSequence text) {
        ((TextView) itemView.findViewById(id)).setText(text);
    }
}
