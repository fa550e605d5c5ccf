/*
 * Implements a module whose page is a single Fragment. init stores the config; getFragment creates
 * the fragment on first use through the subclass's createFragment and then reuses it;
 * attachFragment puts it into the fragment_container view, either normally or through the
 * preloading path, tagged with the module name.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.finedrama.rainview.R;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqFragmentUtil;

/**
 * 以一个 Fragment 作为页面的模块
 */
public abstract class QfqFragmentModule implements IQfqModule {

    protected QfqModuleConfig config;

    private Fragment fragment;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public boolean isValid() {
        return config != null;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public Fragment getFragment() {
        // Created once and kept, so repeated attach calls reuse the same Fragment instance.
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    @Override
    public void attachFragment(Context context, boolean hidden) {
        // Without a config the tag is null, so the fragment is added untagged.
        String tag = config == null ? null : config.getName();
        if (hidden) {
            QfqFragmentUtil.preloading(context, R.id.fragment_container, getFragment(), tag);
        } else {
            QfqFragmentUtil.add(context, R.id.fragment_container, getFragment(), tag);
        }
    }

    /**
     * Does nothing by default; subclasses override it to react to selection.
     */
    @Override
    public void onModuleSelected(Context context, boolean scrollable, boolean smooth) {
    }
}
