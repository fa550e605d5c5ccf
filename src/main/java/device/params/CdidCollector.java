/*
 * Adds a device id to a shared JSON map. The id comes from AdSdkHelper, using the context held by
 * the AppSettingsHolder given at construction. It is written under the key "cdid".
 */
package device.params;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import privalix.AdSdkHelper;

public final class CdidCollector extends DeviceInfoCollector{
    public final AppSettingsHolder source;

    public CdidCollector(AppSettingsHolder context) {
        // Marks this collector required and not cacheable, and leaves verbose false.
        super(true, false);
        this.source = context;
    }

    @Override
    public boolean collect(JSONObject outMap) throws JSONException, SecurityException {
        String cdid = AdSdkHelper.getDeviceId(source.context);
        // TextUtils.isEmpty treats both null and "" as empty, so in either case nothing is put and
        // the method returns false.
        if (!TextUtils.isEmpty(cdid)) {
            outMap.put("cdid", cdid);
            return true;
        }
        return false;
    }
}
