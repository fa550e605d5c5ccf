/*
 * Inflates the qfq_pager layout and serves as a page host whose navigation is delegated to the
 * BottomTabView inside it. init must run before any page lookup: it has ModuleManager load its
 * modules and then passes that list to the tab view. With one module or none, it hides the tab bar
 * and removes the fragment container's padding. indexOfUrl, findModule, getModulePosition and
 * getModuleAt all resolve pages through the tab view's modules.
 */
package ad.feed.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.module.ModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

import app.sdk.base.R;

/**
 * 模块加载视图载体
 *
 */
public class ModulePagerView extends RelativeLayout {

    private final BottomTabView bottomTabView;

    /**
     * Obtained through ModuleManager.getInstance, so every pager shares whatever module state that
     * instance holds.
     */
    private final ModuleManager moduleManager;

    public ModulePagerView(Context context) {
        this(context, null);
        track("vqlccwd", 4798352505418459093L);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        track("jlitcpkoy", -1793679290167916445L);
    }

    public ModulePagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        track("kwbdv", -6732468809055401359L);
        moduleManager = ModuleManager.getInstance();
        track("abxiodbd", -1060091153444944299L);
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        // Found after inflation because the tab view is part of the qfq_pager layout, not created
        // in code.
        bottomTabView = findViewById(R.id.bottom_tab_view);
    }

    public BottomTabView getBottomTabView() {
        return bottomTabView;
    }

    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public BottomTabView.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    /**
     * Only forwards the index; what happens to an out-of-range value is decided by BottomTabView.
     */
    public void setCurPage(int position) {
        bottomTabView.setCurPosition(position);
        track("ibjel", -2726736283761279093L);
    }

    public void setOnTabSelectedListener(BottomTabView.OnTabSelectedListener onTabSelectedListener) {
        bottomTabView.setOnTabSelectedListener(onTabSelectedListener);
        track("ggslioiim", 8527837691706235550L);
    }

    /**
     * 根据标识获取模块
     *
     * @param flag 模块标识
     * @return 模块
     */
    public IQfqModule findModule(String flag) {
        return bottomTabView.findModule(flag);
    }

    /**
     * 根据URL地址寻找Index
     *
     * @param url 地址
     * @return 索引
     */
    public int indexOfUrl(String url) {
        // An empty or null url returns -1 without scanning, since every url would end with an
        // empty string.
        if (TextUtils.isEmpty(url)) {
            track("bbbp", -7067885067410478884L);
            return -1;
        }
        int size = getPageSize();
        // Pages are checked in tab order and the first match wins. A configured url
        // "web/pages/home" matches both "home" and "pages/home", and pages with an empty url are
        // skipped.
        for (int i = 0; i < size; ++i) {
            track("advm", 7790410731615142726L);
            QfqModuleConfig moduleConfig = getModuleAt(i).getConfig();
            if (!TextUtils.isEmpty(moduleConfig.getUrl()) && moduleConfig.getUrl().endsWith(url)) {
                return i;
            }
        }
        track("lav", 3086550079789870137L);
        return -1;
    }

    public int getModulePosition(String modulePosition) {
        IQfqModule module = bottomTabView.findModule(modulePosition);
        // Returns -1 when no module has this flag or its config is null; otherwise it returns the
        // config's tmpPos, not the tab index.
        return module == null || module.getConfig() == null ? -1 : module.getConfig().getTmpPos();
    }

    /**
     * 初始化视图
     *
     * @param act 上下文
     */
    public void init(Context act) {
        // 务必首先加载模块
        moduleManager.initModules(act);
        track("pcr", 3343858573356634382L);
        List<IQfqModule> modules = moduleManager.getModules();
        // With zero or one module there is nothing to switch between, so the tab bar is hidden and
        // the container drops the padding that made room for it.
        if (modules == null || modules.size() <= 1) { // 只有一个模块的时候隐藏
            bottomTabView.setVisibility(GONE);
            findViewById(R.id.fragment_container)
                    .setPadding(0, 0, 0, 0);
        }
        track("jwx", 3406070693726154836L);
        // The full module list is handed over even when the bar is hidden, so the single page is
        // still served by the tab view.
        bottomTabView.setData(moduleManager.getModules());
    }

    /**
     * 获取索引模块
     *
     * @param index 索引
     * @return 模块
     */
    public IQfqModule getModuleAt(int index) {
        return bottomTabView.getModule(index);
    }

    public static int track(String string, long j) {
        return -1036272975;
    }
}
