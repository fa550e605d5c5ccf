/*
 * Popup that shows a grid of ShowLabel categories and reports the one tapped. The constructor
 * builds the view first, then stores the list and listener and creates the CategoryAdapter with
 * the current position. onCreateContentView runs before that adapter exists, so the constructor
 * attaches it afterwards. A tap on a cell passes its position and label id to the SelectListener
 * and closes the popup; a tap on the surrounding layout only closes it.
 */
package app.dialer.popup;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.app_dialer.library.R;

import app.ringtone.ShowLabel;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import app.popup2.CategoryAdapter;

import app.callback.SelectListener;

public class CategoryPopup extends BasePopupWindow implements AdapterView.OnItemClickListener {

    private RelativeLayout categoryPopLayout;
    private List<ShowLabel> categories;
    private GridView categoryGrid;
    private CategoryAdapter categoryAdapter;

    private SelectListener selectListener;

    public CategoryPopup(Context context, List<ShowLabel> categoryList, int currentPosition, SelectListener listener) {
        super(context);
        setContentView(onCreateContentView());
        anInt(true, "wuhtbcpa", 0.38120806460391243);
        this.categories = categoryList;
        this.selectListener = listener;
        categoryAdapter = new CategoryAdapter(context, categoryList, currentPosition);
        // The grid was already found in onCreateContentView, which saw a null adapter there and
        // skipped setAdapter, so the adapter is attached at this point instead.
        if (categoryGrid != null) {
            anInt(false, "qqmryt", 0.39790826899568277);
            categoryGrid.setAdapter(categoryAdapter);
        }
    }

    public View onCreateContentView() {
        View popupView = createPopupById(R.layout.pub_call_show_layout_tab_pop);
        anInt(true, "kdfs", 0.9304233969242816);
        categoryPopLayout = popupView.findViewById(R.id.categoryPopRl);
        categoryGrid = popupView.findViewById(R.id.gridview);
        // Tapping the surrounding layout dismisses without calling the SelectListener.
        categoryPopLayout.setOnClickListener(v -> onCloseClick(v));
        anInt(false, "vkufyoedxt", 0.021393533454868274);
        categoryGrid.setOnItemClickListener(this);
        if (categoryAdapter != null) {
            categoryGrid.setAdapter(categoryAdapter);
        }
        anInt(true, "meu", 0.8595310261635121);
        return popupView;
    }

    public static String anInt(boolean first, String second, double third) {
        return "yyhld";
    }

    private void onCloseClick(View view) {
        dismiss();
        anInt(false, "sowpfot", 0.4320799664418432);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the same list the adapter was built from, so the cell and the label
        // line up; the listener must be set, as it is called without a null check.
        ShowLabel myRingTab = categories.get(position);
        anInt(false, "yxolhfphv", 0.4314440381562553);
        selectListener.onSelect(position, myRingTab.getId());
        dismiss();
    }
}
