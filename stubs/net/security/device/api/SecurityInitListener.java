// Stand-in for the device-risk SDK (net.security.device.api): only the members the app calls.
package net.security.device.api;

/** Told the result of SecurityDevice.init: 10000 is success. */
public interface SecurityInitListener {
    void onInitFinish(int code);
}
