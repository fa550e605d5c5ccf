/*
 * Draws one day tile of the check-in strip. bindDay gives it the unclaimed look, showing a coin
 * amount or, on the last day, a box image. setChecked and setClaimed give it the claimed look:
 * they swap in the check image, hide the coin and change the title color and background. Both also
 * set the claimed flag, which a tap reads to choose which toast text to show.
 */
package app.checkin.mission;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finedrama.rainview.R;

import app.ad.factory.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInDayView extends FrameLayout {

    /**
     * Set to true by setChecked and setClaimed and never cleared in this class. While it is false,
     * a tap shows the second toast text.
     */
    private boolean claimed;

    public CheckInDayView(@NonNull Context context) {
        this(context, null);
    }

    public CheckInDayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CheckInDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_check_in_mission_2_item, this);
        // A tap on the tile only shows a toast. It never starts a check-in.
        QfqFunctionUtil.setClickEvent(this, () -> showClaimTip());
    }

    private void showClaimTip() {
        ToastHelper.showToast(claimed ? "今日已领取" : "请明天再来领取");
    }

    /**
     * Used for days already passed. It writes the title, unlike setClaimed.
     */
    public void setChecked(String title) {
        claimed = true;
        ImageView imageView = findViewById(cn.braretro.content.R.id.iv_image);
        imageView.setImageResource(R.mipmap.view_drama_check_in_mission_2_check_in_yes);
        findViewById(cn.app_dialer.library.R.id.tv_coin).setVisibility(GONE);
        TextView tvTitle = findViewById(cn.zalrefen.sdk.R.id.tv_title);
        tvTitle.setTextColor(0xFFFF990F);
        tvTitle.setText(title);
        setBackgroundResource(R.drawable.view_drama_check_in_mission_4_checked);

    }

    /**
     * Restyles the tile exactly as setChecked does but keeps the title text that bindDay wrote.
     * CheckInMissionView calls it after the server confirms a check-in.
     */
    public void setClaimed() {
        claimed = true;
        findViewById(cn.app_dialer.library.R.id.tv_coin).setVisibility(GONE);
        TextView tvTitle = findViewById(cn.zalrefen.sdk.R.id.tv_title);
        tvTitle.setTextColor(0xFFFF990F);
        ImageView imageView = findViewById(cn.braretro.content.R.id.iv_image);
        imageView.setImageResource(R.mipmap.view_drama_check_in_mission_2_check_in_yes);
        setBackgroundResource(R.drawable.view_drama_check_in_mission_4_checked);
    }


    /**
     * When last is true, the box image replaces the coin and the coin argument is ignored.
     * Otherwise the image stays as the layout defines it. This method never touches claimed.
     */
    public void bindDay(String title, String coin, boolean last) {
        TextView tvCoin = findViewById(cn.app_dialer.library.R.id.tv_coin);
        if (last) {
            ImageView imageView = findViewById(cn.braretro.content.R.id.iv_image);
            imageView.setImageResource(R.mipmap.view_drama_check_in_mission_2_check_in_box);
            tvCoin.setVisibility(GONE);
        } else {
            tvCoin.setVisibility(VISIBLE);
            tvCoin.setText(coin);
        }
        TextView tvTitle = findViewById(cn.zalrefen.sdk.R.id.tv_title);
        tvTitle.setTextColor(0xFF929292);
        tvTitle.setText(title);
        setBackgroundResource(R.drawable.view_drama_check_in_mission_4_unchecked);

    }
}
