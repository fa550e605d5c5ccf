/*
 * Holds the three text views of one drama list row, looked up once at construction so the
 * adapter's bind step can set id, title and episode text directly.
 */
package app.drama.upload;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.rainview.R;

public class DramaItemHolder extends RecyclerView.ViewHolder {
    public TextView idText, titleText, totalText;

    public DramaItemHolder(@NonNull View itemView) {
        super(itemView);
        idText = itemView.findViewById(R.id.tv_drama_id);
        titleText = itemView.findViewById(R.id.tv_drama_title);
        totalText = itemView.findViewById(R.id.tv_drama_total);
    }
}
