/*
 * A plain holder for the device state sent before the risk config. Each field has its own setter
 * and no getter in this class.
 */
package sdk.core.ads.feature.config;

import java.util.ArrayList;
import java.util.List;

/** The device state that RiskManager sends the server before the risk config: signature, OS and device flags. */
public class RiskRequest {
    private String md5;
    /**
     * Stays 0 until setOsVersion is called.
     */
    private int osVersion;
    /**
     * All eight device flags default to false, so a flag the caller never sets reads as false
     * rather than as unknown.
     */
    private boolean hook;
    private boolean root;
    private boolean charging;
    private boolean usbDebug;
    private boolean wifi;
    private boolean simulator;
    private boolean accessibility;
    /**
     * Starts as an empty list, not null; the setter stores the caller's list itself, which may be
     * null.
     */
    private List<String> accessibilityServices = new ArrayList<>();

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setHook(boolean hook) {
        this.hook = hook;
    }

    public void setRoot(boolean root) {
        this.root = root;
    }

    public void setCharging(boolean charging) {
        this.charging = charging;
    }

    public void setUsbDebug(boolean usbDebug) {
        this.usbDebug = usbDebug;
    }

    public void setWifi(boolean wifi) {
        this.wifi = wifi;
    }

    public void setSimulator(boolean simulator) {
        this.simulator = simulator;
    }

    public void setAccessibility(boolean accessibility) {
        this.accessibility = accessibility;
    }

    public void setAccessibilityServices(List<String> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }
}
