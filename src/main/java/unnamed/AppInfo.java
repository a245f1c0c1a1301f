/*
 * Immutable record of the running app: the id, name, items and config supplied by the caller, plus
 * the package name, installation id and version read from the platform. The static create method
 * collects the platform values through the Context, its PackageManager and the installation id
 * provider. It normalises the version and passes everything to the constructor, which stores each
 * reference as given.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;

public class AppInfo {
  public final String appId;
  public final String appName;
  public final List<AppItem> items;
  public final String deviceId;
  public final String packageName;
  public final String versionCode;
  public final String versionName;
  public final AppConfig config;

  public AppInfo(
      String appId,
      String appName,
      List<AppItem> items,
      String deviceId,
      String packageName,
      String versionCode,
      String versionName,
      AppConfig config) {
    this.appId = appId;
    this.appName = appName;
    this.items = items;
    this.deviceId = deviceId;
    this.packageName = packageName;
    this.versionCode = versionCode;
    this.versionName = versionName;
    this.config = config;
  }

  public static AppInfo create(
      Context context,
      InstallationIdProvider firebaseInstallations,
      String appId,
      String appName,
      List<AppItem> items,
      AppConfig config)
      throws PackageManager.NameNotFoundException {
    String packageName = context.getPackageName();
    String firebaseInstallationId = firebaseInstallations.getInstallationId();
    PackageInfo packageInfo;

    // Flags of 0 ask for no extra package data; if the package cannot be found,
    // NameNotFoundException propagates out of create.
    packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);

    String versionCode = getVersionCode(packageInfo);
    String versionName = packageInfo.versionName;
    // A package may declare no version name, so null becomes "0.0" and the field is never null.
    if (versionName == null) {
      versionName = "0.0";
    }
    return new AppInfo(
        appId,
        appName,
        items,
        firebaseInstallationId,
        packageName,
        versionCode,
        versionName,
        config);
  }

  public static String getVersionCode(PackageInfo packageInfo) {
    // API 28 and later expose the 64-bit version code through getLongVersionCode, while older
    // releases only have the int field; either way the result is decimal text, so 42 becomes "42".
    if (Build.VERSION.SDK_INT >= 28) {
      return Long.toString(packageInfo.getLongVersionCode());
    } else {
      return Integer.toString(packageInfo.versionCode);
    }
  }
}
