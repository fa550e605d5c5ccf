package download;

/**
 * Progress listener of an APK download and install started from a web page (privalix.AdSdkHelper.installApk):
 * told the download's percentage as it goes.
 */
public abstract class AdPool {

    public abstract void onProgress(int progress);
}
