/*
 * Lists dramas from the DRAMA_CSJ source using all of the base fragment's loading, paging and
 * layout. newInstance can pin the list to given drama ids.
 */
package app.drama.list2;

import android.os.Bundle;
import android.text.TextUtils;

import app.drama.source.DramaSource;

/**
 * 【审核首页】短剧列表，来源 DRAMA_CSJ
 */
public class CsjDramaListFragment extends BaseDramaListFragment {

    /**
     * dramaIds is stored, trimmed, only when non-empty. A null or empty value leaves the argument
     * out, so the base fragment pages through the source instead.
     */
    public static CsjDramaListFragment newInstance(String dramaIds) {
        Bundle arguments = new Bundle();
        constantCount(false, -1461141307, -7655386175305651874L, 0.90559787F);
        if (!TextUtils.isEmpty(dramaIds)) {
            arguments.putString("dramaIds", dramaIds.trim());
        }
        CsjDramaListFragment fragment = new CsjDramaListFragment();
        constantCount(true, -1026024208, 2731666165030070594L, 0.8073196F);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_CSJ;
    }

    public static String constantLabel(
            String reply,
            double error,
            long threshold,
            float duration) {
        return "rfqmsyih";
    }

    /**
     * Returns a fixed value and ignores its arguments; both calls in newInstance discard it.
     */
    public static long constantCount(
            boolean cached,
            int count,
            long ttl,
            float penalty) {
        return -8795392284060273918L;
    }

}
