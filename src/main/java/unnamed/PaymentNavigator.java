package unnamed;

import android.net.Uri;

import com.dradenix.billtobox.data.company.ProductCatalog;
import com.dradenix.billtobox.v2.presentation.model.InvoiceNumber;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Navigation and screen contract for the payment flow. Methods returning t9 take a callback; the
 * suspend-style ones take an i52 as their last callback argument.
 */
public interface PaymentNavigator {

    void onCreate();

    void onViewCreated();

    void start();

    void refresh();

    void reset();

    void clearAll();

    void onBackPressed();

    void dismiss();

    void finishFlow();

    void cancel();

    void goBack();

    void close();

    void handleEvent(@w68 CommunityInfo params);

    void onDestroy();

    void pause();

    void stop();

    void bindView(@w68 NavigationTarget navigator);

    void showSnackbar(@w68 CharSequence message);

    void showToast(@w68 CharSequence message);

    void showMessage(@w68 CharSequence message);

    void showEmptyState();

    void showLoading();

    void hideLoading();

    void hideProgress();

    void showError(@w68 AccountRow error);

    void showRetry();

    void restart();

    void reload();

    void scrollToTop();

    void applyState(@w68 Object state);

    void setPosition(int position);

    void clearCache();

    void showDialog(@w68 AccountRow details);

    void onItemClick(@w68 PartyType entity);

    void setListener(@w68 DocumentArgs listener);

    void setNavigator(@o98 DocCategory fromDocument);

    /**
     * Static helpers that fill in defaulted arguments and then delegate to the navigator. Each bit
     * of mask marks one omitted parameter: 1 is the first after navigator, 2 the second, 4 the
     * third.
     */
    final class DefaultImpls {
        public static void openPayments(PaymentNavigator navigator, List vatIds, boolean autoStartPayment, int mask, Object handler) {
            // handler must be null. Any non-null value throws, because these helpers cannot stand
            // in for a super call.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openPayments");
            } else {
                // Bit 2 is autoStartPayment. vatIds has no default and is always passed through as
                // given.
                if ((mask & 2) != 0) {
                    autoStartPayment = false;
                }
                navigator.openPayments(vatIds, autoStartPayment);
            }
        }


        public static void openPayment(PaymentNavigator navigator, String preference, boolean isWebPayment, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openPayment");
            } else {
                // Bit 2 is isWebPayment. An omitted flag becomes false, so the plain payment path
                // is used.
                if ((mask & 2) != 0) {
                    isWebPayment = false;
                }

                navigator.openPayment(preference, isWebPayment);
            }
        }

        public static void openPaymentStatus(PaymentNavigator navigator, String currency, String vatId, boolean isWebPayment, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openPaymentStatus");
            } else {
                // Bit 4 is the third parameter, isWebPayment. currency and vatId have no default.
                if ((mask & 4) != 0) {
                    isWebPayment = false;
                }

                navigator.openPaymentStatus(currency, vatId, isWebPayment);
            }
        }

        public static void closeCurrent$default(PaymentNavigator navigator, Map results, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: closeCurrent");
            } else {
                // Bit 1 is results. When it is omitted, closeCurrent receives null, so
                // implementations must accept a null map.
                if ((mask & 1) != 0) {
                    results = null;
                }

                navigator.closeCurrent(results);
            }
        }


        public static t9 selectFile$default(PaymentNavigator navigator, String type, String mime, zu4 callback, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: selectFile");
            } else {
                if ((mask & 2) != 0) {
                    mime = "*/*";
                }

                return navigator.selectFile(type, mime, callback);
            }
        }

        public static t9 selectFiles$default(PaymentNavigator navigator, String type, String mime, zu4 callback, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: selectFiles");
            } else {
                if ((mask & 2) != 0) {
                    mime = "*/*";
                }

                return navigator.selectFiles(type, mime, callback);
            }
        }
    }

    boolean isReady();

    boolean hasPermission(@w68 String permission);

    @w68
    t9<PartyType> load(@w68 bv4<Object, ? super PartyType, ? super i52<? super lic>, ? extends Object> callback);

    @w68
    t9<Object> update(@w68 bv4<Object, ? super PartyType, ? super i52<? super lic>, ? extends Object> callback);

    @w68
    t9<Object> observeResult(@w68 bv4<Object, ? super PartyType, ? super i52<? super lic>, ? extends Object> callback);

    @w68
    t9<Object> observeValue(@w68 String key, @w68 zu4<Object, ? super i52<? super lic>, ? extends Object> callback);

    @w68
    t9<Object> observeSelection(@w68 String key, @w68 zu4<? super ExtraInfo, ? super i52<? super lic>, ? extends Object> callback);

    @w68
    t9<Object> observeText(@w68 zu4<? super CharSequence, ? super i52<? super lic>, ? extends Object> callback);

    @w68
    t9<Object> collectState(@w68 zu4<? super CharSequence, ? super i52<? super lic>, ? extends Object> callback);

    @w68
    t9<Object> collectInput(@w68 zu4<? super CharSequence, ? super i52<? super lic>, ? extends Object> callback);

    @w68
    t9<Object> observeTextList(@w68 zu4<? super List<String>, ? super i52<? super lic>, ? extends Object> callback);

    @o98
    Object awaitText(@w68 i52<? super CharSequence> continuation);

    @w68
    t9<lic> fetchData(@w68 String target, @w68 zu4<? super CharSequence, ? super i52<? super lic>, ? extends Object> callback);

    @w68
    t9<Object> observeInvoiceNumbers(@w68 lu4<? super List<InvoiceNumber>, lic> callback);

    @w68
    t9<Object> submitAction(@w68 ju4<lic> callback);

    @w68
    t9<Object> fetchCatalogs(@w68 String source, @w68 zu4<? super List<ProductCatalog>, ? super i52<? super lic>, ? extends Object> callback);

    @w68
    t9<Object> selectUri(@w68 String type, @w68 lu4<? super Uri, lic> callback);

    @w68
    t9<Object> selectFile(@w68 String type, @w68 String mime, @w68 zu4<? super Uri, ? super i52<? super lic>, ? extends Object> callback);

    @w68
    t9<Object> selectFiles(@w68 String type, @w68 String mime, @w68 zu4<? super List<? extends Uri>, ? super i52<? super lic>, ? extends Object> callback);

    void uploadFile(@w68 String filePath, @w68 String stepKey, boolean isFinalStep, @w68 PaymentStatus details);

    /**
     * Failures are reported as FileActionException rather than a return value.
     */
    void downloadFile(@w68 String url, @w68 String fileName) throws FileActionException;

    /**
     * The new name and the extension arrive separately, so implementations decide how to join
     * them.
     */
    void renameFile(@w68 String originalName, @w68 String newName, @w68 String extension) throws FileActionException;

    void copyText(@w68 String text);

    /**
     * The callback receives the resolved File together with a Boolean flag.
     */
    @w68
    t9<Object> processFile(@w68 String uri,
                           @w68 bv4<? super File, ? super Boolean, ? super i52<? super lic>, ? extends Object> callback);

    @w68
    t9<Object> combineSources(@w68 ju4<String> textSupplier,
                              @w68 DocCenterType docCenterType,
                              @w68 ActionType actionType,
                              @w68 zu4<? super CharSequence, ? super i52<? super lic>, ? extends Object> callback);

    void openPayments(@w68 List<String> vatIds, boolean autoStartPayment);

    void openDocument(@w68 String companyId, @w68 String category, @w68 String documentId);

    void openFolder(@w68 String companyId, @w68 String folderId, boolean isSelectMode);

    /**
     * results may be null; the closeCurrent$default helper passes null when the argument is
     * omitted.
     */
    void closeCurrent(@o98 Map<String, ? extends Object> results);

    void openPayment(@w68 String preference, boolean isWebPayment);

    void openPaymentStatus(@w68 String currency, @w68 String vatId, boolean isWebPayment);

}
