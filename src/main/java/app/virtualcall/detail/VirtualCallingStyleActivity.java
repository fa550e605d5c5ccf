/*
 * Lets the user choose one of four calling styles from a two-column grid and returns the chosen
 * CallingStyleBean to the caller. onContentReady runs findViews before bindEvents so the click
 * handlers attach to real views, then init builds the style list from the launch extras, marking
 * the entry whose id matches "callingStyleId". The same list is handed to StyleAdapter, and the
 * save button later reads the isSelect flags from it to decide what to return.
 */
package app.virtualcall.detail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import app.ringtone.settings.CallingStyleBean;
import callshow.popup.decor.GridEdgeSpacingDecoration;
import app.dialer.show.ui.calling.settings.adapter.StyleAdapter;

import java.util.ArrayList;
import java.util.List;

import app.core.module.ui.activity.BaseToolbarActivity;

import annotation.AttributeSetAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VirtualCallingStyleActivity extends BaseToolbarActivity {

    private ImageView backButton;

    /**
     * selectedPosition is zero-based while styleId is one-based; init overrides the first from the
     * second when an id matches.
     */
    private int selectedPosition = 0, styleId = 1;

    private StyleAdapter adapter;

    private List<CallingStyleBean> styles;

    private TextView saveButton;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_calling_style;
    }

    @Override
    public int getThemeColor() {
        return getColor(R.color.pub_call_show_ff4b64e6);
    }

    @Override
    public void onContentReady(@Nullable @AttributeSetAnnotation Bundle savedInstanceState) {
        findViews();

        bindEvents();

        init();
    }

    private void init() {
        if (getIntent() != null) {
            // Without these extras the defaults are position 0 and id 1, which both point at the
            // first style.
            selectedPosition = getIntent().getIntExtra("callStylePosition", 0);
            styleId = getIntent().getIntExtra("callingStyleId", 1);
        }
        styles = new ArrayList<>();
        int[] callStyleIcons = {
                R.drawable.pub_call_show_style_01,
                R.drawable.pub_call_show_style_02,
                R.drawable.pub_call_show_style_03,
                R.drawable.pub_call_show_style_04
        };
        for (int i = 0; i < callStyleIcons.length; i++) {
            // Ids run 1 to 4, so id 3 selects position 2; an id outside that range keeps the
            // passed position and marks no entry as selected.
            if (styleId == (i + 1)) {
                selectedPosition = i;
                styles.add(new CallingStyleBean(i + 1, "来电样式" + (i + 1), callStyleIcons[i], true));
            } else {
                styles.add(new CallingStyleBean(i + 1, "来电样式" + (i + 1), callStyleIcons[i], false));
            }
        }

        RecyclerView styleList = findViewById(R.id.rv_content);
        styleList.setLayoutManager(new GridLayoutManager(this, 2));
        styleList.addItemDecoration(new GridEdgeSpacingDecoration(SizeUtils.dp2px(14), 2, false));
        adapter = new StyleAdapter(styles, this, selectedPosition);
        styleList.setAdapter(adapter);
    }

    private void closeActivity() {
        finish();
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(backButton, () -> closeActivity());

        // Returns the first selected style under result code 3001 and closes; if no entry is
        // selected the click does nothing and the screen stays open.
        QfqFunctionUtil.setClickEvent(saveButton, () -> {
            if (styles != null) {
                for (CallingStyleBean style : styles) {
                    if (style.isSelect()) {
                        Intent intent = new Intent();
                        intent.putExtra("callingStyleBean", style);
                        setResult(3001, intent);
                        finish();
                        return;
                    }
                }
            }
        });
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        saveButton = findViewById(R.id.tv_save);
    }

}
