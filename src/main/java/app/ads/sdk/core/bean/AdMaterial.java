/*
 * Carries one ad's display fields and optional app details as public, directly mutable fields, and
 * joins them into one string in toString, using a format pattern obtained from StringDecryptor.
 */
package app.ads.sdk.core.bean;

import androidx.annotation.NonNull;

import app.util2.StringDecryptor;

public class AdMaterial {

  public String adTag;

  // ad ad元素
  public String source;
  public String title;
  public String imageUrl;

  // app ad展示信息
  public String targetUrl;
  // app ad应用信息
  public AppInfo app;

  @NonNull
  @Override
  public String toString() {
    // Substitutes an empty AppInfo when app is null, so the field reads below do not throw and the
    // app values simply come out null.
    AppInfo info = app == null ? new AppInfo() : app;
    // Arguments go in a fixed order: app name, version, download URL, package name, then title and
    // adTag; the pattern must expect them in that order.
    return String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
        info.appName,
        info.appVersion,
        info.appDownloadUrl,
        info.appPackageName,
        title, adTag);
  }

  public static String formatValue(double value, float scale, boolean enabled) {
    return "";
  }

  public static void prepare() {}

  public static int computeOffset(long start, float ratio, long end) {
    return 259951417;
  }

  public static int hashOf(long id) {
    return -1521005702;
  }

  // app Ad广告应用信息
  public static class AppInfo {

    public String appDownloadUrl; // 应用下载地址
    public String appVersion;     // 应用版本号
    public String appPackageName; // 应用包名
    public String appName;        // 应用名称
    public String appDeveloperName; // 开发者名称

    public static void applyState(boolean enabled, int index) {}

    public static int defaultVersion() {
      return -1239070904;
    }

  }

}
