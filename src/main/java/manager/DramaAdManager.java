package manager;

import com.blankj.utilcode.util.CollectionUtils;

import org.json.JSONObject;

import java.util.List;

import app.ad.config.ServiceManager;
import app.ad.factory.RequestBuilder;
import app.ad.config.RequestService;
import app.dao.Record;
import app.drama.client.feature.data.dao.DramaHistoryDao;
import callback.AdCallback;
import database.AppDatabase;
import model.DramaListResponse;

/**
 * The CDP drama lists (the content API's "compilations", as the guide pop-ups and the CDP home read them),
 * the CDP watch records, and whether the hot-drama guide has been closed (the CDP home then shows its ad entry).
 */
public class DramaAdManager {
    private static final DramaAdManager INSTANCE = new DramaAdManager();

    private boolean finished;

    public static DramaAdManager getInstance() {
        return INSTANCE;
    }

    /** Page pageNum (from 1) of pageSize CDP dramas, 0: all of them. */
    public void loadList(int pageNum, int pageSize, AdCallback callback) {
        request(pageNum, pageSize, null, callback);
    }

    /** The CDP dramas of a category (categoryId below 0: all categories). */
    public void requestAll(int pageNum, int pageSize, int categoryId, AdCallback callback) {
        request(pageNum, pageSize, categoryId, callback);
    }

    private void request(int pageNum, int pageSize, Integer categoryId, AdCallback callback) {
        RequestBuilder builder = RequestBuilder.ofUrl(ServiceManager.getAdService().getApiHost() + "cdp/serverapi/", "compilations")
                .addParam("appId", "YOUR_APP_ID")
                .addParam("pageNum", pageNum)
                .addParam("pageSize", pageSize);
        if (categoryId != null) {
            builder.addParam("categoryId", categoryId);
        }
        builder.execute(new RequestService.RequestCallback<DramaListResponse>() {
            @Override
            public Class<DramaListResponse> getClazz() {
                return DramaListResponse.class;
            }

            @Override
            public void onSuccess(DramaListResponse response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JSONObject response) {
                callback.onError(errorCode, errorMsg);
            }

            // the CDP content API answers {"code": 0, "data": ...}
            @Override
            public String getCodeKey() {
                return "code";
            }

            @Override
            public String getDataKey() {
                return "data";
            }
        });
    }

    /** The watch record of a CDP drama, null when it was never watched. */
    public Record findRecord(String dramaId) {
        List<Record> records = AppDatabase.getInstance().getDaoSession().getRecordDao().queryBuilder()
                .where(DramaHistoryDao.Properties.dramaId.eq(dramaId)).limit(1).list();
        return CollectionUtils.isEmpty(records) ? null : records.get(0);
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    /** Whether the hot-drama guide was closed since the last setPending(false). */
    public boolean isAdAvailable() {
        return finished;
    }

    public void setPending(boolean pending) {
        finished = pending;
    }
}
