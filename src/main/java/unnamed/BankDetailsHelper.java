package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.data.bank.PaymentAccount;
import com.dradenix.billtobox.data.onlineCollect.SupplierIbanResponse;
import com.dradenix.billtobox.data.onlineCollect.SupplierPaymentResponse;
import com.dradenix.billtobox.models.BankDetail;
import com.dradenix.billtobox.models.BankDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Helper to provide bank detail related UI data.
 */
public final class BankDetailsHelper {
    
    /**
     * Shared instance. The helpers below call each other through it.
     */
    @NotNull
    public static final BankDetailsHelper INSTANCE = new BankDetailsHelper();
    
    /**
     * Get bank details for a specific country.
     *
     * @param countryCode Country code to look up
     * @return BankDetail for the country, the default one, or null if neither is found
     */
    @Nullable
    public final BankDetail getBankDetailForCountry(@NotNull String countryCode) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");

        List<BankDetail> bankDetails = loadBankDetails();
        return findBankDetail(bankDetails, countryCode);
    }

    /**
     * Find bank detail matching the country code, with fallback to default.
     *
     * @param bankDetails List of bank details
     * @param countryCode Country code to match
     * @return Matching BankDetail or default, or null
     */
    @Nullable
    public final BankDetail findBankDetail(@NotNull List<BankDetail> bankDetails, @NotNull String countryCode) {
        Intrinsics.checkNotNullParameter(bankDetails, "items");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");

        // An empty code returns null at once, without falling back to the default entry.
        if (countryCode.length() == 0) {
            return null;
        }

        // First try to find a match for the country code
        BankDetail match = null;
        // The first detail in list order wins. A detail listed under several codes matches on any
        // one of them.
        for (BankDetail bankDetail : bankDetails) {
            boolean matches = false;
            for (String code : bankDetail.getCodes()) {
                // Lowercasing with Locale.ROOT keeps the result independent of the device locale.
                // For example, the Turkish locale would turn "I" into a dotless i.
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                String lowerCode = code.toLowerCase(locale);
                if (lowerCode.equalsIgnoreCase(countryCode)) {
                    matches = true;
                    break;
                }
            }
            if (matches) {
                match = bankDetail;
                break;
            }
        }

        // Fallback is used only when no code matched. It picks the first detail with a "default"
        // code, and null is returned when there is none.
        if (match == null) {
            // Try to find default
            for (BankDetail bankDetail : bankDetails) {
                boolean isDefault = false;
                for (String code : bankDetail.getCodes()) {
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                    String lowerCode = code.toLowerCase(locale);
                    if (StringsKt.contains(lowerCode, "default", true /* ignoreCase */)) {
                        isDefault = true;
                        break;
                    }
                }
                if (isDefault) {
                    match = bankDetail;
                    break;
                }
            }
        }

        return match;
    }
    
    /**
     * Create one display flag per detail, all set to the given value.
     *
     * @param context Android context
     * @param requiredDetails List of detail keys
     * @param defaultDisplay Value for all items
     * @return List of boolean display flags
     */
    @NotNull
    public final List<Boolean> createDisplayFlags(@NotNull Context context, @NotNull List<String> requiredDetails,
            boolean defaultDisplay) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(requiredDetails, "details");

        List<Boolean> result = new ArrayList<>();
        // The result always has requiredDetails.size() entries, all equal to defaultDisplay. An
        // empty list gives an empty result.
        for (int i = 0; i < requiredDetails.size(); i++) {
            result.add(defaultDisplay);
        }
        return result;
    }

    /**
     * Create one display flag per detail, all set to the given value (copy method).
     *
     * @param context Android context
     * @param requiredDetails List of detail keys
     * @param defaultDisplay Value for all items
     * @return List of boolean display flags
     */
    @NotNull
    public final List<Boolean> createDisplayFlagsCopy(@NotNull Context context, @NotNull List<String> requiredDetails,
            boolean defaultDisplay) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(requiredDetails, "details");

        List<Boolean> result = new ArrayList<>();
        // Gives the same output as createDisplayFlags for the same arguments.
        for (int i = 0; i < requiredDetails.size(); i++) {
            result.add(defaultDisplay);
        }
        return result;
    }
    
    /**
     * Get the label for a bank detail key.
     *
     * @param context Android context
     * @param detailKey Detail key (e.g., "iban", "bic")
     * @return Localized label, or the key itself if it is not known
     */
    @NotNull
    public final String getLabelForDetail(@NotNull Context context, @NotNull String detailKey) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(detailKey, "detail");

        String label;
        // Matching is exact and case-sensitive, so "IBAN" is returned unchanged instead of being
        // localized.
        switch (detailKey) {
            case "iban":
                label = context.getString(R.string.iban);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            case "bic":
                label = context.getString(R.string.bic);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            case "rib":
                label = context.getString(R.string.bank_details_rib);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            default:
                return detailKey;
        }
    }

    /**
     * Convert bank detail keys to localized labels.
     *
     * @param context Android context
     * @param details List of detail keys
     * @return List of localized labels
     */
    @NotNull
    public final List<String> getLabelsForDetails(@NotNull Context context, @NotNull List<String> details) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(details, "details");

        List<String> labels = new ArrayList<>();
        // The output keeps the input order and size. Unknown keys appear as themselves.
        for (String detail : details) {
            String label = INSTANCE.getLabelForDetail(context, detail);
            labels.add(label);
        }
        return labels;
    }
    
    /**
     * Check if payment account has account number.
     *
     * @param account Payment account
     * @return true if account number exists and is not empty
     */
    public final boolean hasAccountNumber(@NotNull PaymentAccount account) {
        Intrinsics.checkNotNullParameter(account, "account");

        // component4 is taken as the account number. Null and "" both count as absent.
        String accountNumber = account.component4();
        return !(accountNumber == null || accountNumber.length() == 0);
    }

    /**
     * Check if online collection has IBAN details.
     *
     * @param onlineCollection Online collection
     * @return true if any IBAN entry has a non-empty value
     */
    public final boolean hasIbanDetails(@Nullable SupplierPaymentResponse onlineCollection) {
        if (onlineCollection == null) {
            return false;
        }

        // A null collection or a null list both mean no details.
        List<SupplierIbanResponse> ibans = onlineCollection.component3();
        if (ibans == null) {
            return false;
        }

        for (SupplierIbanResponse iban : ibans) {
            // Only component3 of each entry is checked, and the first non-empty one returns true.
            // An empty list returns false.
            String accountName = iban.component3();
            if (accountName != null && accountName.length() != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Check if bank detail requires RIB display.
     *
     * @param bankDetail Bank detail config
     * @return true if RIB is in details list
     */
    public final boolean hasRibDetail(@NotNull BankDetail bankDetail) {
        Intrinsics.checkNotNullParameter(bankDetail, "detail");

        // Exact, case-sensitive match on "rib", the same key that getLabelForDetail localizes.
        return bankDetail.getDetails().contains("rib");
    }

    /**
     * Check if country uses RIB.
     *
     * @param countryCode Country code
     * @return true if country bank details include RIB
     */
    public final boolean isRibCountry(@NotNull String countryCode) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");

        // Reloads the config on every call. An empty code, or an unknown code with no default
        // entry, gives false.
        BankDetail bankDetail = getBankDetailForCountry(countryCode);
        return bankDetail != null ? INSTANCE.hasRibDetail(bankDetail) : false;
    }

    /**
     * Load bank details from the config instance.
     *
     * @return List of available bank details
     */
    @NotNull
    public final List<BankDetail> loadBankDetails() {
        // Reads FirebaseRemoteConfig.getInstance() on each call, and this class caches nothing.
        FirebaseRemoteConfig appConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(appConfig, "getInstance(...)");
        BankDetails bankDetails = BankDetails.Companion.fromConfig(appConfig);
        return bankDetails.getBankDetails();
    }
}
