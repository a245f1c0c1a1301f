package unnamed;

import com.dradenix.billtobox.models.InvoiceType;
import com.dradenix.billtobox.v2.data.model.DownloadArchiveType;
import com.dradenix.billtobox.v2.domain.model.DomainItem;

import java.util.List;
import java.util.Map;

/**
 * Most members take a trailing continuation and return Object; the real result type is the
 * continuation's type argument, for example i52<? super Boolean> for a yes or no answer. Members
 * returning void take no continuation.
 */
public interface ListenerApi {

    void resetState();

    void clearSession();

    @o98
    Object isPendingUpload(@w68 i52<? super Boolean> continuation);

    @o98
    Object isCompanyRegistered(@w68 String companyId, @w68 i52<? super Boolean> continuation);

    @o98
    Object isSyncEnabled(@w68 i52<? super Boolean> continuation);

    /**
     * Nothing in this signature bounds position; the implementation decides what an out-of-range
     * value does.
     */
    @o98
    Object isItemSelected(int position, @w68 i52<? super Boolean> continuation);

    @o98
    Object isLoggedIn(@w68 i52<? super Boolean> continuation);

    @o98
    Object hasAcceptedTerms(@w68 i52<? super Boolean> continuation);

    void dismissDialog();

    void saveCertificate(@w68 DocCategory category, @w68 String value);

    @o98
    Object loadProfile(@w68 i52<? super ProfileData> continuation);

    void refreshList();

    @o98
    Object fetchSettings(@w68 i52<? super lic> continuation);

    @o98
    Object isNetworkAvailable(@w68 i52<? super Boolean> continuation);

    @o98
    Object formatAmount(@w68 InvoiceDocument document, @w68 i52<? super CharSequence> continuation);

    @o98
    Object isFirstLaunch(@w68 i52<? super Boolean> continuation);

    @o98
    Object canRetry(@w68 i52<? super Boolean> continuation);

    @o98
    Object isPaymentDue(@w68 i52<? super Boolean> continuation);

    @o98
    Object uploadInvoices(@w68 List<? extends FieldBuilder> builders, @w68 i52<? super UploadResult> continuation);

    @o98
    Object buildInvoiceTitle(@w68 ArchiveType archiveType, @w68 i52<? super CharSequence> continuation);

    @o98
    Object deleteInvoice(int position, @w68 i52<? super Boolean> continuation);

    /**
     * The three strings share one type, so swapping them at a call site compiles unnoticed; keep
     * callers in the declared order.
     */
    void saveCredentials(@w68 String first, @w68 String second, @w68 String third);

    void logout();

    void registerObserver(@w68 ObservableState.Observer observer);

    @o98
    Object isConnected(@w68 i52<? super Boolean> continuation);

    @o98
    Object queryHistory(@w68 InvoiceLineData data, @w68 i52<? super List<? extends FormField>> continuation);

    /**
     * Five String parameters in a row, so their order at the call site is the only thing that
     * tells them apart.
     */
    @o98
    Object filterInvoices(@w68 List<? extends InvoiceLine> lines, @w68 String first, @w68 String second, @w68 String third, @w68 String fourth, @w68 String fifth, @w68 ArchiveType archiveType, @w68 InvoiceType invoiceType, @w68 Map<String, ? extends VatRate> vatRates, @w68 i52<? super List<? extends InvoiceLine>> continuation);

    @o98
    Object encodeText(@w68 CharSequence text, boolean flag, @w68 i52<? super CharSequence> continuation);

    @o98
    Object updatePreference(boolean enabled, @w68 i52<? super Boolean> continuation);

    @o98
    Object isItemSelectable(@w68 DocCenterType type, int position, @w68 i52<? super Boolean> continuation);

    @o98
    Object isDownloading(@w68 i52<? super Boolean> continuation);

    @o98
    Object isVerified(@w68 i52<? super Boolean> continuation);

    @o98
    Object toggleItemStatus(@w68 DocCenterType type, int position, @w68 i52<? super Boolean> continuation);

    @o98
    Object isRegistered(@w68 i52<? super Boolean> continuation);

    @o98
    Object resolveName(@o98 Object source, @w68 i52<? super String> continuation);

    @o98
    Object hasUnsavedChanges(@w68 i52<? super Boolean> continuation);

    void showMessage(@w68 CharSequence message);

    @o98
    Object sendInvoices(@w68 List<? extends CharSequence> items, boolean flag, @w68 i52<? super MessageText> continuation);

    @o98
    Object validateBankDetails(@w68 String first, @w68 String second, @w68 String third, @w68 String fourth, @w68 i52<? super Boolean> continuation);

    @o98
    Object isSessionValid(@w68 i52<? super Boolean> continuation);

    @o98
    Object isRowSelected(int position, @w68 i52<? super Boolean> continuation);

    @o98
    Object getDisplayName(@w68 String key, @w68 i52<? super CharSequence> continuation);

    void selectItem(int position);

    void hideKeyboard();

    @o98
    Object isAutoSyncOn(@w68 i52<? super Boolean> continuation);

    @o98
    Object hasNetwork(@w68 i52<? super Boolean> continuation);

    @o98
    Object isBiometricEnabled(@w68 i52<? super Boolean> continuation);

    /**
     * Returns its nj4 directly instead of through a continuation.
     */
    @w68
    nj4<CharSequence> observeSearchResults(@w68 String query, @o98 String filter);

    /**
     * Has a default for its only parameter: error$default below passes null when mask bit 1 is
     * set.
     */
    void error(@o98 String message);

    @o98
    Object checkPermission(@w68 PartyType partyType, @w68 i52<? super Boolean> continuation);

    @o98
    Object verifyTaxId(@w68 String first, @w68 String second, @w68 String third, @w68 i52<? super Boolean> continuation);

    @o98
    Object isLocked(@w68 i52<? super Boolean> continuation);

    @o98
    Object getToken(@w68 String key, @w68 i52<? super String> continuation);

    @o98
    Object confirmBottomSheetSelection(@w68 List<? extends CharSequence> items, boolean flag, @w68 i52<? super CharSequence> continuation);

    @o98
    Object confirmSignLocation(@w68 String location, @o98 String extra, @w68 i52<? super SignatureLevel> continuation);

    @o98
    Object composeAddress(@w68 String first, @w68 String second, @w68 String third, @w68 String fourth, @w68 i52<? super CharSequence> continuation);

    @o98
    Object joinValues(@w68 List<? extends CharSequence> items, @o98 Object extra, @w68 i52<? super CharSequence> continuation);

    @o98
    Object findByCode(@o98 String code, int index, @w68 i52<? super String> continuation);

    /**
     * The boolean defaults to true when omitted, unlike confirmBottomSheetSelection's flag, which
     * defaults to false.
     */
    @o98
    Object confirmUpgradeToNewestVersion(@w68 String first, @w68 String second, boolean flag, @w68 i52<? super Boolean> continuation);

    @o98
    Object isPinSet(@w68 i52<? super Boolean> continuation);

    @o98
    Object isEnabledFor(@w68 String key, @w68 i52<? super Boolean> continuation);

    @o98
    Object isReadyToSubmit(@w68 i52<? super Boolean> continuation);

    @o98
    Object isSubscribed(@w68 i52<? super Boolean> continuation);

    @o98
    Object isTutorialShown(@w68 i52<? super Boolean> continuation);

    @o98
    Object isEmailVerified(@w68 i52<? super Boolean> continuation);

    @o98
    Object hasPendingSync(@w68 i52<? super Boolean> continuation);

    /**
     * Returns its value directly, with no continuation.
     */
    @w68
    LegacyRecord getPreferences();

    @o98
    Object loadTemplate(@w68 String name, @w68 i52<? super CharSequence> continuation);

    @o98
    Object filterNames(@w68 List<String> names, @w68 i52<? super List<String>> continuation);

    @o98
    Object isIndexValid(int index, @w68 i52<? super Boolean> continuation);

    @o98
    Object loadAccount(@w68 i52<? super lic> continuation);

    @o98
    Object isRefreshing(@w68 i52<? super Boolean> continuation);

    @o98
    Object refreshCertificate(@w68 DocCategory category, @w68 i52<? super DocCategory> continuation);

    @o98
    Object isLoading(@w68 i52<? super Boolean> continuation);

    @o98
    Object mergeItems(@w68 List<? extends DomainItem> items, @w68 PartyType partyType, @w68 i52<? super DomainItem> continuation);

    @o98
    Object isSelectedAt(int position, @w68 i52<? super Boolean> continuation);

    void clearErrors();

    @o98
    Object submitRequest(@w68 String first, @w68 String second, @w68 String third, @w68 Image2 image, @w68 i52<? super lic> continuation);

    @o98
    Object isOnline(@w68 i52<? super Boolean> continuation);

    @o98
    Object shouldShowRationale(@w68 i52<? super Boolean> continuation);

    @o98
    Object isCacheValid(@w68 i52<? super Boolean> continuation);

    void reload();

    @o98
    Object loadDetails(@w68 String key, @w68 i52<? super vm8<String, ? extends FormField2>> continuation);

    @o98
    Object isAccepted(@w68 i52<? super Boolean> continuation);

    @o98
    Object isConfirmed(@w68 i52<? super Boolean> continuation);

    @o98
    Object downloadArchive(@w68 List<? extends CharSequence> items, @w68 i52<? super DownloadArchiveType> continuation);

    void cancelAll();

    @o98
    Object readPreferredLanguage(@w68 i52<? super String> continuation);

    @o98
    Object formatList(@w68 List<? extends CharSequence> items, @o98 Object extra, @w68 i52<? super CharSequence> continuation);

    @o98
    Object isEditable(@w68 i52<? super Boolean> continuation);

    /**
     * Helpers for calls that omit arguments. Mask bits 1, 2 and 4 stand for the first, second and
     * third parameter. A set bit means the default replaces whatever was passed in that position.
     */
    public static final class DefaultImpls {
        public static Object confirmBottomSheetSelection$default(ListenerApi api, List items, boolean flag, i52 continuation, int mask, Object superCall) {
            boolean resolvedFlag;
            // Defaults cannot be resolved for a super call here, so any non-null superCall is
            // rejected before anything else runs.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: confirmBottomSheetSelection");
            }
            // Value 2 is the second parameter, flag, which defaults to false; items has no default
            // and is passed as given.
            if ((mask & 2) != 0) {
                resolvedFlag = false;
            } else {
                resolvedFlag = flag;
            }
            return api.confirmBottomSheetSelection(items, resolvedFlag, continuation);
        }

        public static Object confirmSignLocation$default(ListenerApi api, String location, String extra, i52 continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: confirmSignLocation");
            }
            // Bit 2 covers extra, the second parameter; its default is null.
            if ((mask & 2) != 0) {
                extra = null;
            }
            return api.confirmSignLocation(location, extra, continuation);
        }

        public static Object confirmUpgradeToNewestVersion$default(ListenerApi api, String first, String second, boolean flag, i52 continuation, int mask, Object superCall) {
            boolean resolvedFlag;
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: confirmUpgradeToNewestVersion");
            }
            // Bit 4 is the third parameter, flag, with default true; bits 1 and 2 are ignored
            // because first and second have no default.
            if ((mask & 4) != 0) {
                resolvedFlag = true;
            } else {
                resolvedFlag = flag;
            }
            return api.confirmUpgradeToNewestVersion(first, second, resolvedFlag, continuation);
        }

        public static void error$default(ListenerApi api, String message, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: error");
            }
            // Bit 1 is message, the only parameter; its default is null.
            if ((mask & 1) != 0) {
                message = null;
            }
            api.error(message);
        }
    }
}
