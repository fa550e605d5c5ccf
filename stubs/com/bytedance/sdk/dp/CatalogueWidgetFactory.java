// Part of the drama content SDK stand-in (com.bytedance.sdk.dp): the factory that DPSdk.factory() hands out.
// Queries answer on the main thread from the started catalogue, each with a fresh list of fresh records.
package com.bytedance.sdk.dp;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CatalogueWidgetFactory implements IDPWidgetFactory {
    static final int ERROR_NOT_STARTED = -1;

    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public void requestAllDrama(int page, int count, boolean ordered, DramaCallback callback) {
        answer(callback, dramas -> page(dramas, page, count));
    }

    @Override
    public void searchDrama(String keyword, boolean ordered, int page, int count, DramaCallback callback) {
        String needle = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        answer(callback, dramas -> {
            List<DPDrama> found = new ArrayList<>();
            for (DPDrama drama : dramas) {
                if ((drama.title + " " + drama.type + " " + drama.desc).toLowerCase(Locale.ROOT).contains(needle)) {
                    found.add(drama);
                }
            }
            return page(found, page, count);
        });
    }

    @Override
    public void requestDrama(List<Long> ids, DramaCallback callback) {
        answer(callback, dramas -> {
            List<DPDrama> found = new ArrayList<>();
            for (Long id : ids) {
                DPDrama drama = find(id);
                if (drama != null) {
                    found.add(drama);
                }
            }
            return new Page(found, found.size());
        });
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return new DramaFeedWidget(params.listener, params.quizMode);
    }

    @Override
    public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
        return new DramaFeedWidget(null, 0);
    }

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        return new DramaDetailWidget(params);
    }

    /** A copy of the catalogue's drama with this id, or null. */
    static DPDrama find(long id) {
        List<DPDrama> dramas = DPSdk.catalogue();
        if (dramas != null) {
            for (DPDrama drama : dramas) {
                if (drama.id == id) {
                    return DramaCatalogue.copy(drama);
                }
            }
        }
        return null;
    }

    private interface Query {
        Page run(List<DPDrama> catalogue);
    }

    private static final class Page {
        final List<DPDrama> dramas;
        final int total;

        Page(List<DPDrama> dramas, int total) {
            this.dramas = dramas;
            this.total = total;
        }
    }

    private static Page page(List<DPDrama> dramas, int page, int count) {
        int from = count <= 0 ? 0 : Math.max(0, page - 1) * count;
        int to = count <= 0 ? dramas.size() : Math.min(dramas.size(), from + count);
        List<DPDrama> slice = new ArrayList<>();
        for (int i = from; i < to; i++) {
            slice.add(DramaCatalogue.copy(dramas.get(i)));
        }
        return new Page(slice, dramas.size());
    }

    /**
     * A query fails here only when DPSdk.start has not loaded the catalogue, with
     * ERROR_NOT_STARTED. The real SDK requests dramas from its server, so its requests can also
     * fail there.
     */
    private void answer(DramaCallback callback, Query query) {
        List<DPDrama> catalogue = DPSdk.catalogue();
        main.post(() -> {
            if (catalogue == null) {
                callback.onError(ERROR_NOT_STARTED, "DPSdk is not started");
                return;
            }
            Page page = query.run(catalogue);
            Map<String, Object> extra = new HashMap<>();
            extra.put("total", page.total);
            callback.onSuccess(page.dramas, extra);
        });
    }
}
