/*
 * Base type for collectors that each write entries into a JSONObject passed to collect. Subclasses
 * choose the required and cacheable flags through a constructor. The two-argument form fixes
 * verbose to false. No constructor sets enabled, so it starts false.
 */
package device.params;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DeviceInfoCollector {

    public boolean required;
    public boolean cacheable;

    public boolean enabled;
    public boolean verbose;

    public DeviceInfoCollector(boolean required, boolean cacheable) {
        this.required = required;
        this.cacheable = cacheable;
        this.verbose = false;
    }

    public DeviceInfoCollector(boolean required, boolean cacheable, boolean verbose) {
        this.required = required;
        this.cacheable = cacheable;
        this.verbose = verbose;
    }

    /**
     * In CdidCollector, the return value tells whether an entry was written. Callers must handle
     * JSONException and SecurityException.
     */
    public abstract boolean collect(JSONObject outMap) throws JSONException, SecurityException;

}
