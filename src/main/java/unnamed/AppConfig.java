package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import com.dradenix.billtobox.models.ChangeAppIconData;
import com.dradenix.billtobox.resources.CommunityData;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * The brand and build of the running app (one subclass per brand, e.g. BtbConfig), bound as a
 * Koin single. The brand gives its codes, colours, community and icons; the environment
 * (dev, test, uat, production) is read from the application id's suffix (".dev", ".test",
 * ".uat"; none for production), debugging from the package's debuggable flag.
 */
public abstract class AppConfig {
    public static final String ENV_DEV = "dev";
    public static final String ENV_TEST = "test";
    public static final String ENV_UAT = "uat";
    public static final String ENV_PRODUCTION = "production";

    /** Minimum interval between Remote Config fetches, in seconds (Firebase's own default). */
    public static final long REMOTE_CONFIG_FETCH_INTERVAL = 43200L;

    @NonNull
    public abstract Context getContext();

    @NonNull
    public abstract ColorScheme getColor();

    @NonNull
    public abstract String getNotificationIconName();

    /** The mobile id of the icon whose activity-alias is appPackage. */
    @NonNull
    public abstract String mapAppPackage(@NonNull String appPackage);

    /** The activity-alias of the icon with this mobile id. */
    @NonNull
    public abstract String mapMobileId(@NonNull String mobileId);

    @NonNull
    public abstract String getBrandCode();

    @NonNull
    public abstract String getSecondaryBrandCode();

    @NonNull
    public abstract String getBrandName();

    @NonNull
    public abstract String getCountryCode();

    @NonNull
    public abstract String getLanguageCode();

    @NonNull
    public abstract String getCurrencyCode();

    @NonNull
    public abstract List<ChangeAppIconData> getAppIcons();

    @NonNull
    public abstract CommunityData getCommunity();

    /** The scanner SDK licence bundled with the brand. */
    @NonNull
    public abstract String getEncodedPayload();

    // ---- the instance bound in Koin

    @NonNull
    public static AppConfig getInstance() {
        return (AppConfig) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
    }

    @NonNull
    public static AppConfig instance() {
        return getInstance();
    }

    @NonNull
    public static AppConfig get() {
        return getInstance();
    }

    @NonNull
    public static AppConfig current() {
        return getInstance();
    }

    // ---- brand

    @NonNull
    public final ColorScheme getColorScheme() {
        return getColor();
    }

    @NonNull
    public final ColorScheme getColors() {
        return getColor();
    }

    @NonNull
    public final String getIconComponent(@NonNull String mobileIdentifier) {
        return mapMobileId(mobileIdentifier);
    }

    @NonNull
    public final String getIconIdentifier(@NonNull String appPackage) {
        return mapAppPackage(appPackage);
    }

    public boolean isAppIconChangeEnabled() {
        return !getAppIcons().isEmpty();
    }

    @NonNull
    public final String getDefaultCountry() {
        return getCountryCode();
    }

    @NonNull
    public final String defaultCountry() {
        return getCountryCode();
    }

    @NonNull
    public final String getDefaultLanguage() {
        return getLanguageCode();
    }

    @NonNull
    public final String defaultCurrency() {
        return getCurrencyCode();
    }

    @NonNull
    public final String getLocalLicense() {
        return getEncodedPayload();
    }

    public final boolean isBillToBox() {
        return "btb".equals(getBrandCode());
    }

    public final boolean isBanqup() {
        return "banqup".equals(getBrandCode());
    }

    public final boolean isJefacture() {
        return "jefacture".equals(getBrandCode());
    }

    /** The build flavour, brand and environment together (e.g. "btbProduction"), as flavorName(). */
    @NonNull
    public final String getFlavor() {
        return flavorName();
    }

    /** Brand and environment, e.g. "btbProduction", "banqupUat". */
    @NonNull
    public final String flavorName() {
        String env = getEnvironment();
        return getBrandCode() + env.substring(0, 1).toUpperCase(Locale.ROOT) + env.substring(1);
    }

    /** Suffix of the Remote Config keys of this brand ("" for the main brand). */
    @NonNull
    public String configKeySuffix() {
        return "";
    }

    /** Prefix of this build's nodes in the realtime database, e.g. "production_btb". */
    @NonNull
    public final String basePath() {
        return getEnvironment() + "_" + getBrandCode();
    }

    // ---- brand features: off unless a brand turns them on

    public boolean isEnterprise() {
        return false;
    }

    public boolean isDemo() {
        return false;
    }

    public boolean isGcpEnabled() {
        return false;
    }

    public boolean isWebLoginEnabled() {
        return false;
    }

    public boolean isCheckEnabled() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isSupplierDefaultEnabled() {
        return false;
    }

    public boolean isFacturXEnabled() {
        return false;
    }

    public boolean isFileSupplierIdMappingEnabled() {
        return false;
    }

    /** True when a 403 for a company whose onboarding is still pending shows the registration notice. */
    public boolean isFeatureEnabled() {
        return false;
    }

    /** True when the country and language need not be chosen before login. */
    public boolean shouldSkipChecks() {
        return false;
    }

    /** Longest customer number the brand's backend accepts. */
    public int getCustomerNumberMaxLength() {
        return 50;
    }

    // ---- build

    @NonNull
    public final String getApplicationId() {
        return getContext().getPackageName();
    }

    /** dev, test, uat or production, from the application id's suffix. */
    @NonNull
    public final String getEnvironment() {
        String id = getApplicationId();
        if (id.endsWith("." + ENV_DEV)) return ENV_DEV;
        if (id.endsWith("." + ENV_TEST)) return ENV_TEST;
        if (id.endsWith("." + ENV_UAT)) return ENV_UAT;
        return ENV_PRODUCTION;
    }

    @NonNull
    public final String environment() {
        return getEnvironment();
    }

    public final boolean isProduction() {
        return ENV_PRODUCTION.equals(getEnvironment());
    }

    public final boolean isProductionEnv() {
        return isProduction();
    }

    public final boolean isUat() {
        return ENV_UAT.equals(getEnvironment());
    }

    public final boolean isTest() {
        return ENV_TEST.equals(getEnvironment());
    }

    public final boolean isTestEnvironment() {
        return !isProduction();
    }

    public final boolean isDebug() {
        return (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public final boolean isDebugBuild() {
        return isDebug();
    }

    public final boolean isDebugEnabled() {
        return isDebug();
    }

    /** HTTP bodies are logged in debuggable builds only. */
    public final boolean isLoggingEnabled() {
        return isDebug();
    }

    public final long remoteConfigFetchInterval() {
        return isDebug() ? 0L : REMOTE_CONFIG_FETCH_INTERVAL;
    }

    @NonNull
    public final String getVersionName() {
        PackageInfo info = packageInfo();
        return info != null && info.versionName != null ? info.versionName : "";
    }

    @SuppressWarnings("deprecation")
    public final int getVersionCode() {
        PackageInfo info = packageInfo();
        if (info == null) return 0;
        return Build.VERSION.SDK_INT >= 28 ? (int) info.getLongVersionCode() : info.versionCode;
    }

    /** The installed version, offered when Remote Config names no newer one. */
    @NonNull
    public final String getDefaultVersionName() {
        return getVersionName();
    }

    public final int getDefaultVersionCode() {
        return getVersionCode();
    }

    private PackageInfo packageInfo() {
        try {
            return getContext().getPackageManager().getPackageInfo(getApplicationId(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
