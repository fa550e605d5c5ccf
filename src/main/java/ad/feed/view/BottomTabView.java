/*
 * Keeps the module list, one equal-width tab view per module at the same index, and the index of
 * the page shown. setData rebuilds both, then selects the module manager's current index.
 * setCurPosition is the only path that changes the selection. It hides the previous module's
 * fragment by config name, shows or first attaches the new one, moves the tabs' selected state,
 * and last tells the listener. Child view i and module i must stay aligned, because selection
 * looks up a tab by its module index.
 */
package ad.feed.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.module.ModuleManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqFragmentUtil;

import app.sdk.base.R;

/**
 * The bottom tab bar of {@link ModulePagerView}: one tab per module; choosing a tab hides the current module's
 * page and shows the chosen one's, attaching its fragment the first time.
 */
public class BottomTabView extends LinearLayout {

    /** Told the index of each chosen tab. */
    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    private final List<IQfqModule> modules = new ArrayList<>();
    /**
     * -1 means no page is shown yet, so the first setCurPosition hides nothing and treats any
     * valid index as a change.
     */
    private int curPageIndex = -1;
    private OnTabSelectedListener onTabSelectedListener;

    public BottomTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setData(List<IQfqModule> list) {
        modules.clear();
        removeAllViews();
        // This is reset so the selection below is not skipped as a repeat of the old index. With a
        // null list the bar stays empty and nothing is selected.
        curPageIndex = -1;
        if (list == null) {
            return;
        }
        modules.addAll(list);
        for (int i = 0; i < modules.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setBackgroundResource(R.drawable.start_tab);
            tab.setText(modules.get(i).getConfig().getName());
            final int index = i;
            tab.setOnClickListener(v -> setCurPosition(index));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurPosition(ModuleManager.getInstance().getCurrentIndex());
    }

    public void setCurPosition(int position) {
        // Out-of-range indexes and a reselected current tab are ignored, so the listener hears
        // only real changes; with 3 modules, position 3 or -1 returns at once.
        if (position < 0 || position >= modules.size() || position == curPageIndex) {
            return;
        }
        Context context = getContext();
        if (curPageIndex >= 0) {
            QfqFragmentUtil.hide(context, modules.get(curPageIndex).getConfig().getName());
            getChildAt(curPageIndex).setSelected(false);
        }
        IQfqModule module = modules.get(position);
        // A fragment that is already added is only shown again; otherwise the module attaches it.
        if (module.getFragment() != null && module.getFragment().isAdded()) {
            QfqFragmentUtil.show(context, module.getConfig().getName());
        } else {
            module.attachFragment(context, false);
        }
        module.onModuleSelected(context, false, false);
        getChildAt(position).setSelected(true);
        curPageIndex = position;
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(position);
        }
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public int getTabSize() {
        return modules.size();
    }

    public IQfqModule getModule(int index) {
        return index >= 0 && index < modules.size() ? modules.get(index) : null;
    }

    /** The module whose config name is the flag. */
    public IQfqModule findModule(String flag) {
        for (IQfqModule module : modules) {
            if (module.getConfig() != null && flag != null && flag.equals(module.getConfig().getName())) {
                return module;
            }
        }
        return null;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }
}
