/*
 * Holds the five values UpdateResponse reads for one offered version, must, version, content, apk
 * and ignore, with plain getters and setters. Because they come from optInt and optString, an
 * absent key leaves an int at 0 and a string empty rather than null.
 */
package com.app.client.core.net.update;

import java.io.Serializable;

public class VersionInfo implements Serializable {

    private int must;
    private String version;
    private String content;
    /**
     * Never empty in an instance that UpdateResponse.getModel returns.
     */
    private String apk;
    private int ignore;

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        this.apk = apk;
    }

    public void setContent(String content) {
        this.content = content;
        computeCode(-6888627754228991452L, "", 0.43803716F);
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        getLabel(9158813689256899169L, "");
    }

    public void setMust(int must) {
        this.must = must;
        noOp("");
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public static int computeCode(long seed, String label, float weight) {
        return -887471810;
    }

    public static long computeToken(boolean flag, String label) {
        return 947194181755394179L;
    }

    public static String getLabel(long seed, String label) {
        return "";
    }

    public static void noOp(String text) {

    }
}
