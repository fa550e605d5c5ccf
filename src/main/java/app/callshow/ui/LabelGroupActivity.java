/*
 * Shows one label's item list by reading a label id, an optional label name and a show type from
 * its launch Intent, then embedding a VerifyItemFragment built from the id and type. The static
 * start helper writes the same three extra keys that onContentReady reads, so callers should open
 * the page through it. The activity closes at once when a required extra is missing, and otherwise
 * runs view lookup, click wiring and fragment setup in that order.
 */
package app.callshow.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import app.calling.verify.VerifyItemFragment;

import app.core.module.ui.activity.BaseToolbarActivity;

import annotation.AttributeSetAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 描述：根据标签分组显示
 */
public class LabelGroupActivity extends BaseToolbarActivity {
    private TextView labelView;
    private FrameLayout container;
    private ImageView backView;
    /**
     * -1 is the "not supplied" sentinel; it is the default used when reading the extra and the
     * value checked before the page is built.
     */
    private int labelId = -1;
    private String labelName;
    private int showType;

    @Override
    public int getThemeColor() {
        return Color.parseColor("#5B4AEC");
    }

    @Override
    public void onContentReady(@Nullable @AttributeSetAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            labelId = getIntent().getIntExtra("labelId", -1);
            labelName = getIntent().getStringExtra("labelName");
            showType = getIntent().getIntExtra("showType", -1);
        }
        // The id and the show type are required because both go to the fragment factory; without
        // them the page finishes before any view work. A missing labelName is allowed.
        if (labelId == -1 || showType == -1) {
            finish();
            return;
        }
        initViews();
        bindEvents();
        init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_dialer_show_group_by_label;
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        labelView = findViewById(R.id.tv_label);
        container = findViewById(R.id.container);
    }

    private void init() {
        // The title text is only replaced when a non-empty name arrived, so a null or empty name
        // leaves the label view with its text from the layout.
        if (!StringUtils.isEmpty(labelName))
            labelView.setText(labelName);
        VerifyItemFragment fragment = VerifyItemFragment.newInstance(labelId, showType);
        // The fourth argument, false, adds the fragment without hiding it, so it shows as soon as
        // it is attached to the container.
        FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId(), false);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(backView, () -> closePage());
    }

    private void closePage() {
        finish();
    }

    /**
     * Both ids go out under the keys "labelId" and "showType"; passing -1 for either makes the new
     * page finish straight away.
     */
    public static void start(Context context, int typeId, String typeName, int showType) {
        Intent intent = new Intent(context, LabelGroupActivity.class);
        intent.putExtra("labelId", typeId);
        intent.putExtra("labelName", typeName);
        intent.putExtra("showType", showType);
        context.startActivity(intent);
    }
}
