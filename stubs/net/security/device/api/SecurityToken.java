// Stand-in for the device-risk SDK (net.security.device.api): only the members the app calls.
package net.security.device.api;

/** The device token that the app hands to its server, which verifies it with the risk service. */
public class SecurityToken {
    public final int code;
    public final String token;

    public SecurityToken(int code, String token) {
        this.code = code;
        this.token = token;
    }
}
