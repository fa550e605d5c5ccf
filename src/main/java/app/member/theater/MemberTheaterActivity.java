/*
 * Full-screen page with no toolbar that hosts MemberTheaterFragment in the fl_container view. It
 * turns on light mode for the status bar before adding the fragment.
 */
package app.member.theater;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.blankj.utilcode.util.BarUtils;

import app.drama.source.DramaSource;

import app.core.module.ui.activity.BaseToolbarActivity;

import vch.qqf.common.utils.QfqFragmentUtil;

public class MemberTheaterActivity extends BaseToolbarActivity {
    private int sourceType = DramaSource.SourceTypeEnum.DRAMA_KS.getType();

    public static void start(Context context) {
        context.startActivity(new Intent(context, MemberTheaterActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return com.finedrama.rainview.R.layout.activity_member_theater;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.zalrefen.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        // Light status-bar mode draws dark status icons, for use on a light background.
        BarUtils.setStatusBarLightMode(contentActivityRef.get(), true);

        QfqFragmentUtil.add(contentActivityRef.get(), R.id.fl_container, MemberTheaterFragment.newInstance(), "euug2");
    }
}
