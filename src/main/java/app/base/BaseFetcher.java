package app.base;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.utils.QfqPreferencesUtil;

/** A fetcher whose answers are kept in the preferences under a cache key, read before a new request. */
public abstract class BaseFetcher {

    public JSONObject loadCachedJson(String cacheKey) {
        String cached = QfqPreferencesUtil.getString(BaseApplication.instance, cacheKey, "");
        if (TextUtils.isEmpty(cached)) {
            return null;
        }
        try {
            return new JSONObject(cached);
        } catch (JSONException e) {
            return null;
        }
    }

    public void saveResponse(String cacheKey, JSONObject response) {
        QfqPreferencesUtil.putString(BaseApplication.instance, cacheKey, response.toString());
    }
}
