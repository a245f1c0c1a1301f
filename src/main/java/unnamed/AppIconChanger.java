/*
 * Switches which of the app's launcher components is enabled, using the icon list held by the app
 * config. applyIconChange maps a CommunityData's mobile identifier to a component class through
 * the config and hands it to enableIcon. enableIcon enables that component first and only then
 * disables every other icon component that getPackagesExcept returns. getActiveIconPackage and
 * isComponentEnabled read the state back, and isComponentEnabled falls back to the manifest data
 * when no explicit state has been set. Every ComponentName is built from packageName, which is
 * fixed at construction, while context can be swapped with setContext.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;

import com.dradenix.billtobox.models.ChangeAppIconData;
import com.dradenix.billtobox.resources.CommunityData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nAppIconChanger.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppIconChanger.kt\ncom/dradenix/billtobox/helpers/AppIconChanger\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,131:1\n819#2:132\n847#2,2:133\n1549#2:135\n1620#2,3:136\n*S KotlinDebug\n*F\n+ 1 AppIconChanger.kt\ncom/dradenix/billtobox/helpers/AppIconChanger\n*L\n101#1:132\n101#1:133,2\n102#1:135\n102#1:136,3\n*E\n"})
public final class AppIconChanger {

    @NotNull
    public Context context;

    @NotNull
    public final AppConfig appConfig;

    // Taken from the config's application id and used as the package of every ComponentName this
    // class builds.
    @NotNull
    public final String packageName;

    public AppIconChanger(@NotNull Context context, @NotNull AppConfig appConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appConfig, "appConfig");
        this.context = context;
        this.appConfig = appConfig;
        this.packageName = appConfig.getApplicationId();
    }

    // Filters the config icons whose package differs from appPackage, then maps them to package
    // strings, keeping list order. For example, icons A, B, C with argument B give [A, C]. An
    // argument that matches no icon returns all of them.
    public final List<String> getPackagesExcept(String appPackage) {
        Iterable iterable = this.appConfig.getAppIcons();
        Collection collection = (Collection)new ArrayList();
        for (Object item : iterable) {
            ChangeAppIconData changeAppIconData = (ChangeAppIconData)item;
            // contentEquals compares characters, so an equal but distinct String instance still
            // counts as a match and is excluded.
            if (!changeAppIconData.getAppPackage().contentEquals(appPackage)) {
                collection.add(item);
            }
        }
        Iterable otherIcons = (List)collection;
        Collection collection2 = (Collection)new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(otherIcons, 10));
        Iterator iterator = otherIcons.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            ChangeAppIconData icon = (ChangeAppIconData)item;
            collection2.add(icon.getAppPackage());
        }
        return kotlin.collections.CollectionsKt.toList((List)collection2);
    }

    // Returns false without disabling anything if the enable call throws. Once enabling succeeds,
    // a failure to disable any one other component makes the result false, but the loop still
    // tries the rest.
    public final boolean enableIcon(String className) {
        boolean success = false;

        try {
            ComponentName activeComponent = new ComponentName(this.packageName, className);
            // 1 = enabled state, flag 1 = don't kill the app
            this.context.getPackageManager().setComponentEnabledSetting(activeComponent, 1,
                    1);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        // The other icons are disabled only once enabling succeeded above.
        List packagesDisabled = this.getPackagesExcept(className);
        int i = 0;

        for (int size = packagesDisabled.size(); i < size; ++i) {
            try {
                String disabledPackage = (String)packagesDisabled.get(i);
                ComponentName component = new ComponentName(this.packageName, disabledPackage);
                // State 2 marks the component disabled. Flag 1 is the same don't-kill flag used
                // when enabling.
                this.context.getPackageManager().setComponentEnabledSetting(component, 2, 1);
            } catch (Exception e) {
                e.printStackTrace();
                success = false;
            }
        }

        return success;
    }

    public final boolean applyIconChange(@NotNull CommunityData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // When icon changes are turned off in the config, this returns false without touching the
        // package manager.
        return this.appConfig.isAppIconChangeEnabled() ? this.enableIcon(this.appConfig.getIconComponent(data.getMobileIdentifier())) : false;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @NotNull
    public final String getActiveIconPackage() {
        // Walks the icons in config order and returns the identifier of the first one whose state
        // is enabled or default. The result therefore depends on list order when several
        // components count as active. Returns an empty string if none qualifies or every lookup
        // throws.
        List listIcons = this.appConfig.getAppIcons();
        int i = 0;

        for (int size = listIcons.size(); i < size; ++i) {
            try {
                int enabledState = this.context.getPackageManager().getComponentEnabledSetting(new ComponentName(this.packageName, ((ChangeAppIconData)listIcons.get(i)).getAppPackage()));

                // enabled explicitly (1) or by the manifest default (0)
                boolean isActive = enabledState == 1 || enabledState == 0;
                if (isActive) {
                    return this.appConfig.getIconIdentifier(((ChangeAppIconData)listIcons.get(i)).getAppPackage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return "";
    }

    public final boolean isComponentEnabled(String className) {
        String packageName = this.packageName;
        ComponentName component = new ComponentName(packageName, className);
        PackageManager pm = this.context.getPackageManager();
        // Only an explicit enabled (1) or disabled (2) state is answered directly. Any other
        // value, including the default, is resolved from the installed package info.
        switch (pm.getComponentEnabledSetting(component)) {
            case 1:
                return true;
            case 2:
                return false;
            default:
                try {
                    // activities, receivers, services, providers, including disabled components
                    PackageInfo pkg = pm.getPackageInfo(packageName, 527);
                    Collection componentList = (Collection)(new ArrayList());
                    ActivityInfo[] activities = pkg.activities;
                    if (activities != null) {
                        Collections.addAll(componentList, Arrays.copyOf(activities, activities.length));
                    }

                    ServiceInfo[] services = pkg.services;
                    if (services != null) {
                        Collections.addAll(componentList, Arrays.copyOf(services, services.length));
                    }

                    ProviderInfo[] providers = pkg.providers;
                    if (providers != null) {
                        Collections.addAll(componentList, Arrays.copyOf(providers, providers.length));
                    }

                    // Searches activities, services and providers in that order by comparing
                    // ComponentInfo.name with className. The first match's manifest-level
                    // isEnabled decides the result.
                    for (Object item : componentList) {
                        ComponentInfo componentInfo = (ComponentInfo)item;
                        if (Intrinsics.areEqual(componentInfo.name, className)) {
                            return componentInfo.isEnabled();
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                }

                // Reached when no component matches or the package lookup throws
                // NameNotFoundException, which is swallowed.
                return false;
        }
    }

    public final boolean isIconEnabled(@NotNull CommunityData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Uses the same identifier-to-component mapping as applyIconChange but does not check
        // whether icon changes are enabled.
        return this.isComponentEnabled(this.appConfig.getIconComponent(data.getMobileIdentifier()));
    }

    public final void setContext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }
}
