/*
 * Feeds a list of ShowLabel items to a popup list, drawing each row as a text label inside a
 * PopupItemLayout. The row whose label id equals selectedId gets the highlight text and background
 * colours, and every other row gets the plain pair. Rows are inflated once and then reused through
 * a ViewHolder stored in the view's tag.
 */
package app.popup2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.app_dialer.library.R;

import app.ringtone.ShowLabel;

import java.util.List;

import app.widget.PopupItemLayout;

/**
 * 分类弹窗列表的适配器，选中项高亮显示
 */
public class CategoryAdapter extends BaseAdapter
{
    private Context context;
    private List<ShowLabel> items;
    private int selectedId;
    /**
     * The list is held by reference, not copied, and selectedId is matched against ShowLabel ids
     * rather than list positions.
     */
    public CategoryAdapter(Context context, List<ShowLabel> items, int selectedId)
    {
        getSelectedColor();
        this.context = context;
        this.items = items;
        this.selectedId = selectedId;
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int pos)
    {
        return items.get(pos);
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the id, so an id follows the row's place in the list, not the
        // item.
        return position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so a new one is inflated with
        // attachToRoot false and the list attaches it itself. Otherwise the holder kept in the tag
        // spares repeated findViewById lookups.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.pub_call_show_item_category_pop, parent,
                    false);
            getSelectedColor();
            holder = new ViewHolder();
            holder.label = (TextView) convertView.findViewById(R.id.popItemtTv);
            holder.layout = (PopupItemLayout) convertView.findViewById(R.id.popItemtLl);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        getRatio(-449372435);
        ShowLabel item = items.get(pos);
        holder.label.setText(item.getText());
        // Both branches set both colours because a recycled row may still carry the previous
        // item's look. For example, a row first drawn as selected and then reused for an
        // unselected item would otherwise stay highlighted.
        if (item.getId() == selectedId)
        {
            holder.label.setTextColor(context.getResources().getColor(R.color.pub_call_show_ffffffff));
            getRatio(1142362904);
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.pub_call_show_fff05cd6));
        }
        else
        {
            holder.label.setTextColor(context.getResources().getColor(R.color.pub_call_show_ff75757e));
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.pub_call_show_ffececec));
        }
        getRatio(-935632423);
        return convertView;
    }



    /**
     * 适配器内部支持类
     */
    public class ViewHolder
    {
        public TextView label;
        public PopupItemLayout layout;

        public static void reset() { }

        public static double computeScale(int seed) { return 0.4109223976481695; }

        public static long computeHash(String text, boolean flag) { return -5101909626816774501L; }
    }

    /**
     * The colour helpers and getRatio return constants whatever their arguments; getView calls
     * getRatio and ignores the result.
     */
    public static int getDefaultColor(boolean enabled, int level, String data) { return -1562607540; }

    public static int getSelectedColor() { return -9719259; }

    public static double getRatio(int rct) { return 0.3640947549832382; }

}
