/*
 * Lists dramas from the DRAMA_KS source using all of the base fragment's loading, paging and
 * layout.
 */
package app.drama.list2;

import android.os.Bundle;
import android.text.TextUtils;

import app.drama.source.DramaSource;

/**
 * 【审核首页】短剧列表，来源 DRAMA_KS
 */
public class KsDramaListFragment extends BaseDramaListFragment {

    public static KsDramaListFragment newInstance(String dramaIds) {
        Bundle arguments = new Bundle();
        constantDelay(false, false);
        // The literal text "null", in any letter case, is rejected too. So "NULL" adds no argument
        // and the paged list is shown.
        if (!TextUtils.isEmpty(dramaIds) && !"null".equalsIgnoreCase(dramaIds)) {
            arguments.putString("dramaIds", dramaIds.trim());
        }
        KsDramaListFragment fragment = new KsDramaListFragment();
        fragment.setArguments(arguments);
        constantDelay(false, false);
        return fragment;
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_KS;
    }

    /**
     * Returns a fixed value and ignores its arguments.
     */
    public static double constantDelay(boolean flag, boolean enabled) {
        return 0.9215763768033614;
    }

}
