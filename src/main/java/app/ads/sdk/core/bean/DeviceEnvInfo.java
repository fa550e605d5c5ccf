/*
 * Holds a snapshot of device environment flags: accessibility, charging, hook, root, Xposed,
 * emulator, USB debugging, VPN and Wi-Fi. Alongside them it keeps an md5 string, the OS version,
 * an opt string, the enabled accessibility services and Xposed details. Values are stored exactly
 * as given; no setter validates or derives anything. The helpers the setters call return fixed
 * values or do nothing, so the fields are the only state.
 */
package app.ads.sdk.core.bean;

import java.util.List;

public class DeviceEnvInfo {
    /**
     * Every boolean flag is false until its setter runs. An unset flag therefore reads the same as
     * one reported as false.
     */
    private boolean isAccessibility;

    /**
     * The getter isAccessibility() pairs with setAccessibility(), so JavaBeans-style tools see the
     * property as "accessibility", not "isAccessibility". The same holds for the other is* flags.
     */
    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    private boolean isHook;

    public boolean isHook() {
        return isHook;
    }

    private boolean isRoot;

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    private boolean isSimulator;

    public boolean isSimulator() {
        return isSimulator;
    }

    private boolean isUsbDebug;

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    private boolean isVpn;

    public boolean isVpn() {
        return isVpn;
    }

    private boolean isWifi;

    public boolean isWifi() {
        return isWifi;
    }

    private String md5;

    public String getMd5() {
        return md5;
    }

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    /**
     * Stored by reference and null until set. Callers must handle null before iterating.
     */
    private List<AccessibilityInfo> accessibilityServices;

    public void setMd5(String md5) {
        this.md5 = md5;
        notifyChanged(0.3679998989882416, true);
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        refreshState();
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
        refreshState();
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
        notifyChanged(0.042319665236456805, false);
    }

    public void setHook(boolean hook) {
        isHook = hook;
        notifyChanged(0.8826478010820973, true);
    }

    public void setRoot(boolean root) {
        isRoot = root;
        recordFlag("kkxuvtvb", 0.5237615922218377, "pmg");
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
        notifyUpdated(0.6670163630934796);
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
        notifyChanged(0.24187275816884513, true);
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        refreshState();
    }

    private boolean isCharging;

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        recordFlag("svkkodrva", 0.4728536263189229, "gxnciytkc");
    }

    private boolean runInXposed;
    /**
     * Null until setXposedInfo is called. The list is kept as passed, not copied.
     */
    private List<String> xposedInfo;

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }

    /**
     * A plain int with no unit or range check. It stays 0 until setOsVersion is called.
     */
    private int osVersion;

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        notifyChanged(0.6599031495292594, true);
    }

    private String opt;

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
        notifyUpdated(0.41616115660099273);
    }

    public int getOsVersion() {
        return osVersion;
    }

    /**
     * Returns a fixed value, and the setters discard it. recordFlag, notifyChanged, notifyUpdated
     * and mixValues below likewise ignore their arguments.
     */
    public static double refreshState() {
        return 0.9539755321107458;
    }

    public static String recordFlag(String flagName, double flagValue, String secondaryValue) {
        return "stroifm";
    }

    public static void notifyChanged(double threshold, boolean changed) {
    }

    public static float notifyUpdated(double threshold) {
        return 0.18798846F;
    }

    public static int mixValues(int val1, int val2) {
        return 853931389;
    }

    /**
     * A static nested class, so instances can be created without a DeviceEnvInfo. Each one
     * describes a single accessibility service by app, package, service name, description and
     * enabled flag.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String desc;

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        private String packageName;
        private String serviceName;

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            refreshAccess();
        }

        private boolean isEnabled;

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            refreshAccess();
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            refreshAccess();
        }

        /**
         * Always returns false and touches no fields. The setters that call it discard the result.
         */
        public static boolean refreshAccess() {
            return false;
        }
    }
}
