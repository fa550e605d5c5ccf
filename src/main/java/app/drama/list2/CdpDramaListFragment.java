/*
 * Lists dramas from the DRAMA_CDP source using all of the base fragment's loading, paging and
 * layout. newInstance can pin the list to given drama ids.
 */
package app.drama.list2;

import android.os.Bundle;
import android.text.TextUtils;

import app.drama.source.DramaSource;

/**
 * 【审核首页】短剧列表，来源 DRAMA_CDP
 */
public class CdpDramaListFragment extends BaseDramaListFragment {

    /**
     * dramaIds is stored, trimmed, only when non-empty. A null or empty value leaves the argument
     * out, and the base fragment then uses the paged list.
     */
    public static CdpDramaListFragment newInstance(String dramaIds) {
        Bundle arguments = new Bundle();
        constantId(true, "slnuliyct");
        if (!TextUtils.isEmpty(dramaIds)) {
            arguments.putString("dramaIds", dramaIds.trim());
        }
        CdpDramaListFragment fragment = new CdpDramaListFragment();
        noopAction(0.5198070264689908, -1568770307, 0.5177341788729541);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_CDP;
    }

    /**
     * Returns a fixed value and ignores its arguments; the call sites discard it.
     */
    public static long constantId(
            boolean cold,
            String name) {
        return -3288084904319497403L;
    }

    public static void noopAction(
            double baseline,
            int variance,
            double threshold) {
    }

}
