/*
 * Supplies a fixed brand configuration to the AppConfig contract. Brand, country, language and
 * currency codes are constants, the color scheme and context come from the caller, and a community
 * record is built once in the constructor. Package-to-mobile-id lookups and the app-icon list all
 * go to one SplashActivityRegistry created from the same context.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.content.Context;

import com.dradenix.billtobox.models.ChangeAppIconData;
import com.dradenix.billtobox.resources.CommunityData;

import java.util.List;

public final class BtbConfig extends AppConfig {
    @NotNull
    public final Context context;

    @NotNull
    public final SplashActivityRegistry helper;

    @NotNull
    public final ColorScheme color;

    @NotNull
    public final CommunityData community;

    public BtbConfig(@NotNull ColorScheme color, @NotNull Context context) {
        super();
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(context, "context");
        this.color = color;
        this.context = context;
        // The context field must already be set at this point, because getContext() reads it.
        // Moving this line above the assignment would hand the registry a null context.
        this.helper = new SplashActivityRegistry(getContext());

        // This record is built once per config, so every getCommunity call returns this same
        // instance, and changes made through its setters are seen by all callers.
        CommunityData communityData = new CommunityData();
        communityData.setName("Invoicehub");
        communityData.setLogo("");
        communityData.setMobileIdentifier("InvoiceHub");
        communityData.setIdentification("YOUR_COMMUNITY_ID");

        this.community = communityData;
    }

    @Override
    @NotNull
    public String getNotificationIconName() {
        return "billtobox_notification_icon";
    }

    @Override
    @NotNull
    public Context getContext() {
        return this.context;
    }

    @Override
    @NotNull
    public ColorScheme getColor() {
        return this.color;
    }

    @Override
    @NotNull
    public String mapAppPackage(@NotNull String appPackage) {
        Intrinsics.checkNotNullParameter(appPackage, "appPackage");
        // Maps from app package to mobile id; mapMobileId below goes the other way through the
        // same registry.
        return this.helper.getMobileIdForActivity(appPackage);
    }

    @Override
    @NotNull
    public String mapMobileId(@NotNull String mobileId) {
        Intrinsics.checkNotNullParameter(mobileId, "mobileId");
        return this.helper.resolveSplashActivity(mobileId);
    }

    @Override
    @NotNull
    public String getBrandCode() {
        return "btb";
    }

    @Override
    @NotNull
    public String getCountryCode() {
        return "NL";
    }

    @Override
    @NotNull
    public String getLanguageCode() {
        return "en";
    }

    @Override
    @NotNull
    public String getBrandName() {
        return "Btb";
    }

    @Override
    @NotNull
    public List<ChangeAppIconData> getAppIcons() {
        return this.helper.getAppIcons();
    }

    @Override
    @NotNull
    public CommunityData getCommunity() {
        return this.community;
    }

    @Override
    @NotNull
    public String getCurrencyCode() {
        return "EUR";
    }

    @Override
    @NotNull
    public String getEncodedPayload() {
        // Returned exactly as stored; nothing in this class parses or decodes it.
        return "AxygTmamJAKm3zIv6A2NFyjf4l3LBwRG5fzWbf8TsGBjGb0FypUX6jiCv7b5P8iBVw4RlBKtm/ba0rvofmi+05y7j+bDBTFNJFPddUsWO2J1F8KLddK6f4Pit4T0+QxfTgROGS/EntkZu0vCUeiTJSc7+6oBxQGdptt7a/dY8llkS94xzh1Bfp2CNqvtxHfVdNmNa80t31z4InxnD4y54hyqzMHKeaySF59rhCrBEayx5vEjFQDKpxxf1OZXv2bCtWiQ6uIsqsvhG059s6+KnpUcMe60yG44xuhsYgZczEtcYt9gyqNrN2RMzNw5O70HdxQMADFpcJIeTPfl3471Iw==\nU2NhbmJvdFNESwpjb20udW5pZmllZHBvc3QuYmlsbHRvYm94KgoxNzIyNDcwMzk5CjU5MAoy\n";
    }

    @Override
    @NotNull
    public String getSecondaryBrandCode() {
        return "btb";
    }
}
