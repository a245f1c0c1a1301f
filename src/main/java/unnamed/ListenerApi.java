/*
 * Declares one interface that mixes void commands with asynchronous members. The asynchronous
 * members follow the kotlin.coroutines suspend convention: each returns either its result directly
 * or the COROUTINE_SUSPENDED marker, and in the second case the result arrives later through the
 * continuation. Only getPreferences, observeSearchResults and resultView return a value without a
 * continuation. The nested DefaultImpls lets callers leave out trailing arguments of four members:
 * a bitmask marks which arguments were left out, and the helper substitutes the default and
 * forwards to the interface method on the given instance. The interface holds no state of its own.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.models.InvoiceType;
import com.dradenix.billtobox.v2.data.model.DownloadArchiveType;
import com.dradenix.billtobox.v2.domain.model.MessageText;

import java.util.List;
import java.util.Map;

/**
 * Most members take a trailing continuation and return Object; the real result type is the
 * continuation's type argument, for example Continuation<? super @NotNull Boolean> for a yes or no answer. Members
 * returning void take no continuation.
 */
public interface ListenerApi {

    void resetState();

    void clearSession();

    @Nullable
    Object isPendingUpload(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object isCompanyRegistered(@NotNull String companyId, @NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object isSyncEnabled(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object isItemSelected(int position, @NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object isLoggedIn(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object hasAcceptedTerms(@NotNull Continuation<? super @NotNull Boolean> continuation);

    void dismissDialog();

    /**
     * Takes the same DocCategory type that refreshCertificate accepts and resumes with, so a
     * category returned by that call can be passed here.
     */
    void saveCertificate(@NotNull DocCategory category, @NotNull String value);

    @Nullable
    Object loadProfile(@NotNull Continuation<? super RequestParams> continuation);

    void showDataExtractionOngoing();

    /**
     * A Unit continuation signals only completion: callers await it to know the work has finished
     * and get no value to read. loadAccount and submitRequest work the same way.
     */
    @Nullable
    Object fetchSettings(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object isNetworkAvailable(@NotNull Continuation<? super @NotNull Boolean> continuation);

    /**
     * Like every CharSequence and String result in this interface, the value this resumes with has
     * no nullability annotation.
     */
    @Nullable
    Object askResendEmail(@NotNull InvoiceDocument document, @NotNull Continuation<? super CharSequence> continuation);

    @Nullable
    Object isFirstLaunch(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object canRetry(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object isPaymentDue(@NotNull Continuation<? super @NotNull Boolean> continuation);

    /**
     * FormField lists flow both ways: queryHistory resumes with a List<? extends FormField>, which
     * matches this parameter type and can be passed straight in. The answer comes back as an
     * UploadResult.
     */
    @Nullable
    Object askFormFields(@NotNull List<? extends FormField> fields, @NotNull Continuation<? super UploadResult> continuation);

    @Nullable
    Object askRefuseReason(@NotNull ArchiveType archiveType, @NotNull Continuation<? super CharSequence> continuation);

    @Nullable
    Object deleteInvoice(int position, @NotNull Continuation<? super @NotNull Boolean> continuation);

    /**
     * All three arguments are plain Strings, so swapping two of them still compiles; callers must
     * keep the declared order.
     */
    void saveCredentials(@NotNull String first, @NotNull String second, @NotNull String third);

    void showOcrOngoing();

    void registerObserver(@NotNull AlertDialogBuilder.Kind observer);

    @Nullable
    Object isConnected(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object queryHistory(@NotNull InvoiceLineData data, @NotNull Continuation<? super List<? extends FormField>> continuation);

    /**
     * The five String parameters share one type, so only their position tells them apart. The
     * input and the result share the InvoiceLine element type, so a result can be passed in again.
     */
    @Nullable
    Object filterInvoices(@NotNull List<? extends InvoiceLine> lines, @NotNull String first, @NotNull String second, @NotNull String third, @NotNull String fourth, @NotNull String fifth, @NotNull ArchiveType archiveType, @NotNull InvoiceType invoiceType, @NotNull Map<String, ? extends VatRate> vatRates, @NotNull Continuation<? super List<? extends InvoiceLine>> continuation);

    @Nullable
    Object encodeText(@NotNull CharSequence text, boolean flag, @NotNull Continuation<? super CharSequence> continuation);

    @Nullable
    Object updatePreference(boolean enabled, @NotNull Continuation<? super @NotNull Boolean> continuation);

    /**
     * Takes the same (DocCenterType, position) pair as toggleItemStatus, so both calls address an
     * item in the same way.
     */
    @Nullable
    Object isItemSelectable(@NotNull DocCenterType type, int position, @NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object isDownloading(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object isVerified(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object toggleItemStatus(@NotNull DocCenterType type, int position, @NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object isRegistered(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object resolveName(@Nullable Object source, @NotNull Continuation<? super String> continuation);

    @Nullable
    Object hasUnsavedChanges(@NotNull Continuation<? super @NotNull Boolean> continuation);

    void showMessage(@NotNull CharSequence message);

    @Nullable
    Object sendInvoices(@NotNull List<? extends CharSequence> items, boolean flag, @NotNull Continuation<? super SignLevelSelection> continuation);

    /**
     * Four positional String arguments; as with saveCredentials and verifyTaxId, only their order
     * tells them apart.
     */
    @Nullable
    Object validateBankDetails(@NotNull String first, @NotNull String second, @NotNull String third, @NotNull String fourth, @NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object isSessionValid(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object isRowSelected(int position, @NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object getDisplayName(@NotNull String key, @NotNull Continuation<? super CharSequence> continuation);

    void selectItem(int position);

    void hideKeyboard();

    @Nullable
    Object isAutoSyncOn(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object hasNetwork(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object isBiometricEnabled(@NotNull Continuation<? super @NotNull Boolean> continuation);

    /**
     * Returns its Flow directly instead of through a continuation.
     */
    @NotNull
    kotlinx.coroutines.flow.Flow<CharSequence> observeSearchResults(@NotNull String query, @Nullable String filter);

    /**
     * message may be null; DefaultImpls.error$default passes null here when the caller leaves it
     * out.
     */
    void showError(@Nullable String message);

    @Nullable
    Object checkPermission(@NotNull PartyType partyType, @NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object verifyTaxId(@NotNull String first, @NotNull String second, @NotNull String third, @NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object isLocked(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object getToken(@NotNull String key, @NotNull Continuation<? super String> continuation);

    /**
     * When the flag is left out, DefaultImpls.confirmBottomSheetSelection$default supplies false.
     */
    @Nullable
    Object confirmBottomSheetSelection(@NotNull List<? extends CharSequence> items, boolean flag, @NotNull Continuation<? super CharSequence> continuation);

    /**
     * When extra is left out, DefaultImpls.askSignLocation$default supplies null, so
     * implementations must accept a null extra.
     */
    @Nullable
    Object askSignLocation(@NotNull String location, @Nullable String extra, @NotNull Continuation<? super SignatureLevel> continuation);

    @Nullable
    Object askText(@NotNull String title, @NotNull String description, @NotNull String label, @NotNull String value, @NotNull Continuation<? super CharSequence> continuation);

    /**
     * anchor is nullable, as is extra in formatList, but neither method has a default helper, so
     * callers always pass the argument, possibly as null.
     */
    @Nullable
    Object askPopupChoice(@NotNull List<? extends CharSequence> items, @Nullable Object anchor, @NotNull Continuation<? super CharSequence> continuation);

    @Nullable
    Object findByCode(@Nullable String code, int index, @NotNull Continuation<? super String> continuation);

    /**
     * When the flag is left out, DefaultImpls.confirmUpgradeToNewestVersion$default supplies true,
     * the opposite of the default that confirmBottomSheetSelection gets.
     */
    @Nullable
    Object confirmUpgradeToNewestVersion(@NotNull String first, @NotNull String second, boolean flag, @NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object isPinSet(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object isEnabledFor(@NotNull String key, @NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object isReadyToSubmit(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object isSubscribed(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object isTutorialShown(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object isEmailVerified(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object hasPendingSync(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @NotNull
    Preferences getPreferences();

    @Nullable
    Object loadTemplate(@NotNull String name, @NotNull Continuation<? super CharSequence> continuation);

    @Nullable
    Object filterNames(@NotNull List<String> names, @NotNull Continuation<? super List<String>> continuation);

    @Nullable
    Object isIndexValid(int index, @NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object loadAccount(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object isRefreshing(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object refreshCertificate(@NotNull DocCategory category, @NotNull Continuation<? super DocCategory> continuation);

    @Nullable
    Object isLoading(@NotNull Continuation<? super @NotNull Boolean> continuation);

    /**
     * Takes a list of MessageText and resumes with a single MessageText; its PartyType argument is
     * the same type that checkPermission takes.
     */
    @Nullable
    Object mergeItems(@NotNull List<? extends MessageText> items, @NotNull PartyType partyType, @NotNull Continuation<? super MessageText> continuation);

    @Nullable
    Object isSelectedAt(int position, @NotNull Continuation<? super @NotNull Boolean> continuation);

    void clearErrors();

    /**
     * The three Strings come before the Image2 argument and are told apart only by position.
     */
    @Nullable
    Object submitRequest(@NotNull String first, @NotNull String second, @NotNull String third, @NotNull Image2 image, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object isOnline(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object shouldShowRationale(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object isCacheValid(@NotNull Continuation<? super @NotNull Boolean> continuation);

    /** Offers the update to [title] ([message]: the version); true when the user chose to update. */
    @Nullable
    Object needsUpgrade(@NotNull String message, @NotNull String title, boolean enabled, @NotNull Continuation<? super @NotNull Boolean> continuation);

    void reload();

    /**
     * Resumes with a kotlin.Pair whose first value is a String and whose second is a
     * SigningCustomerSupplier or a subtype; read them with getFirst and getSecond.
     */
    @Nullable
    Object loadDetails(@NotNull String key, @NotNull Continuation<? super Pair<String, ? extends SigningCustomerSupplier>> continuation);

    @Nullable
    Object isAccepted(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object isConfirmed(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object downloadArchive(@NotNull List<? extends CharSequence> items, @NotNull Continuation<? super DownloadArchiveType> continuation);

    void cancelAll();

    @Nullable
    Object readPreferredLanguage(@NotNull Continuation<? super String> continuation);

    @Nullable
    Object formatList(@NotNull List<? extends CharSequence> items, @Nullable Object extra, @NotNull Continuation<? super CharSequence> continuation);

    @Nullable
    Object isEditable(@NotNull Continuation<? super @NotNull Boolean> continuation);

    /** The suggestions list shown under a field while the user types in it, one per caller. */
    @NotNull
    default ResultView resultView() {
        // Each call constructs a new ResultView, so callers that need to reach the same instance
        // later must keep the one returned.
        return new ResultView();
    }

    /**
     * Static helpers for calls that leave out trailing arguments. The bit with value 1 << n in
     * mask is set when the argument at position n, counting from zero after api, was left out. A
     * non-null superCall is refused with UnsupportedOperationException.
     */
    public static final class DefaultImpls {
        public static Object confirmBottomSheetSelection$default(ListenerApi api, List items, boolean flag, Continuation continuation, int mask, Object superCall) {
            boolean resolvedFlag;
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: confirmBottomSheetSelection");
            }
            // Example: mask 2 means the flag was left out, so false is forwarded; mask 0 keeps the
            // passed flag. Bit 1 is ignored because items has no default.
            if ((mask & 2) != 0) {
                resolvedFlag = false;
            } else {
                resolvedFlag = flag;
            }
            return api.confirmBottomSheetSelection(items, resolvedFlag, continuation);
        }

        public static Object askSignLocation$default(ListenerApi api, String location, String extra, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: askSignLocation");
            }
            // Bit 2 marks extra as left out; whatever was passed in its place is overwritten with
            // null.
            if ((mask & 2) != 0) {
                extra = null;
            }
            return api.askSignLocation(location, extra, continuation);
        }

        public static Object confirmUpgradeToNewestVersion$default(ListenerApi api, String first, String second, boolean flag, Continuation continuation, int mask, Object superCall) {
            boolean resolvedFlag;
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: confirmUpgradeToNewestVersion");
            }
            // Bit 4 covers the third argument, the flag. Example: mask 4 with flag false still
            // forwards true.
            if ((mask & 4) != 0) {
                resolvedFlag = true;
            } else {
                resolvedFlag = flag;
            }
            return api.confirmUpgradeToNewestVersion(first, second, resolvedFlag, continuation);
        }

        /**
         * Forwards to showError; with mask 1 the message becomes null before the call.
         */
        public static void error$default(ListenerApi api, String message, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: error");
            }
            if ((mask & 1) != 0) {
                message = null;
            }
            api.showError(message);
        }
    }
}
