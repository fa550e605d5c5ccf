// Stand-in for the "noah" ad SDK (com.elravo.api, com.elravo.common) that com/sdk/noah_adapter uses: only the members the app calls.
package com.elravo.api;

/** What an app-download ad tells about the app. */
public class DownloadApkInfo {
    public String appName;
    public String authorName;
    public long fileSize;
    public String permissionUrl;
    public String privacyAgreementUrl;
    public String versionName;
}
