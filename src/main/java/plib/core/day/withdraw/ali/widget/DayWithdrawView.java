package plib.core.day.withdraw.ali.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import plib.core.day.withdraw.ali.R;
import plib.core.day.withdraw.ali.bean.QuaroVanItemModel;

/**
 * One day of the 7-day withdraw dialog: the day's label, its cash amount and its state (the
 * server's state text); today's tile is shown selected.
 */
public class DayWithdrawView extends LinearLayout {
    public DayWithdrawView(Context context) {
        this(context, null);
    }

    public DayWithdrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.pub_day_withdraw_4_view_day, this);
    }

    public void bind(boolean selected, String dayLabel, QuaroVanItemModel item) {
        setSelected(selected);
        ((TextView) findViewById(R.id.tv_day)).setText(dayLabel);
        ((TextView) findViewById(R.id.tv_coin)).setText(item.getDisplayCoin());
        ((TextView) findViewById(R.id.tv_state)).setText(item.alipayEveryQuaroVanEnumStr);
    }
}
