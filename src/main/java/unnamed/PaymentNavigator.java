package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.net.Uri;

import com.dradenix.billtobox.data.company.ProductCatalog;
import com.dradenix.billtobox.v2.presentation.model.InvoiceNumber;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Navigation and screen contract for the payment flow. Methods returning ResultLauncher take a callback; the
 * suspend-style ones take an Continuation as their last callback argument.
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

    void handleEvent(@NotNull CommunityInfo params);

    void onDestroy();

    void pause();

    void stop();

    void bindView(@NotNull SettingType navigator);

    void showSnackbar(@NotNull CharSequence message);

    void showToast(@NotNull CharSequence message);

    void showMessage(@NotNull CharSequence message);

    void showEmptyState();

    void showLoading();

    void hideLoading();

    void hideProgress();

    void showError(@NotNull AccountRow error);

    void showRetry();

    void restart();

    void reload();

    void scrollToTop();

    void applyState(@NotNull Object state);

    void setPosition(int position);

    void clearCache();

    void showDialog(@NotNull AccountRow details);

    void onItemClick(@NotNull PartyType entity);

    void setListener(@NotNull DocumentArgs listener);

    void setNavigator(@Nullable DocCategory fromDocument);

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


        public static ResultLauncher selectFile$default(PaymentNavigator navigator, String type, String mime, Function2 callback, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: selectFile");
            } else {
                if ((mask & 2) != 0) {
                    mime = "*/*";
                }

                return navigator.selectFile(type, mime, callback);
            }
        }

        public static ResultLauncher selectFiles$default(PaymentNavigator navigator, String type, String mime, Function2 callback, int mask, Object handler) {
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

    boolean hasPermission(@NotNull String permission);

    @NotNull
    ResultLauncher<PartyType> load(@NotNull Function3<Object, ? super PartyType, ? super Continuation<? super Unit>, ? extends Object> callback);

    @NotNull
    ResultLauncher<Object> update(@NotNull Function3<Object, ? super PartyType, ? super Continuation<? super Unit>, ? extends Object> callback);

    @NotNull
    ResultLauncher<Object> observeResult(@NotNull Function3<Object, ? super PartyType, ? super Continuation<? super Unit>, ? extends Object> callback);

    @NotNull
    ResultLauncher<Object> observeValue(@NotNull String key, @NotNull Function2<Object, ? super Continuation<? super Unit>, ? extends Object> callback);

    @NotNull
    ResultLauncher<Object> observeSelection(@NotNull String key, @NotNull Function2<? super ExtraInfo, ? super Continuation<? super Unit>, ? extends Object> callback);

    @NotNull
    ResultLauncher<Object> observeText(@NotNull Function2<? super CharSequence, ? super Continuation<? super Unit>, ? extends Object> callback);

    @NotNull
    ResultLauncher<Object> collectState(@NotNull Function2<? super CharSequence, ? super Continuation<? super Unit>, ? extends Object> callback);

    @NotNull
    ResultLauncher<Object> collectInput(@NotNull Function2<? super CharSequence, ? super Continuation<? super Unit>, ? extends Object> callback);

    @NotNull
    ResultLauncher<Object> observeTextList(@NotNull Function2<? super List<String>, ? super Continuation<? super Unit>, ? extends Object> callback);

    @Nullable
    Object awaitText(@NotNull Continuation<? super CharSequence> continuation);

    @NotNull
    ResultLauncher<Unit> fetchData(@NotNull String target, @NotNull Function2<? super CharSequence, ? super Continuation<? super Unit>, ? extends Object> callback);

    @NotNull
    ResultLauncher<Object> observeInvoiceNumbers(@NotNull Function1<? super List<InvoiceNumber>, Unit> callback);

    @NotNull
    ResultLauncher<Object> submitAction(@NotNull Function0<Unit> callback);

    @NotNull
    ResultLauncher<Object> fetchCatalogs(@NotNull String source, @NotNull Function2<? super List<ProductCatalog>, ? super Continuation<? super Unit>, ? extends Object> callback);

    @NotNull
    ResultLauncher<Object> selectUri(@NotNull String type, @NotNull Function1<? super Uri, Unit> callback);

    @NotNull
    ResultLauncher<Object> selectFile(@NotNull String type, @NotNull String mime, @NotNull Function2<? super Uri, ? super Continuation<? super Unit>, ? extends Object> callback);

    @NotNull
    ResultLauncher<Object> selectFiles(@NotNull String type, @NotNull String mime, @NotNull Function2<? super List<? extends Uri>, ? super Continuation<? super Unit>, ? extends Object> callback);

    void uploadFile(@NotNull String filePath, @NotNull String stepKey, boolean isFinalStep, @NotNull PaymentStatus details);

    /**
     * Failures are reported as NoMailAppException rather than a return value.
     */
    void downloadFile(@NotNull String url, @NotNull String fileName) throws NoMailAppException;

    /**
     * The new name and the extension arrive separately, so implementations decide how to join
     * them.
     */
    void renameFile(@NotNull String originalName, @NotNull String newName, @NotNull String extension) throws NoMailAppException;

    void copyText(@NotNull String text);

    /**
     * The callback receives the resolved File together with a Boolean flag.
     */
    @NotNull
    ResultLauncher<Object> processFile(@NotNull String uri,
                           @NotNull Function3<? super File, ? super Boolean, ? super Continuation<? super Unit>, ? extends Object> callback);

    @NotNull
    ResultLauncher<Object> combineSources(@NotNull Function0<String> textSupplier,
                              @NotNull DocCenterType docCenterType,
                              @NotNull FabAction actionType,
                              @NotNull Function2<? super CharSequence, ? super Continuation<? super Unit>, ? extends Object> callback);

    void openPayments(@NotNull List<String> vatIds, boolean autoStartPayment);

    void openDocument(@NotNull String companyId, @NotNull String category, @NotNull String documentId);

    void openFolder(@NotNull String companyId, @NotNull String folderId, boolean isSelectMode);

    /**
     * results may be null; the closeCurrent$default helper passes null when the argument is
     * omitted.
     */
    void closeCurrent(@Nullable Map<String, ? extends Object> results);

    void openPayment(@NotNull String preference, boolean isWebPayment);

    void openPaymentStatus(@NotNull String currency, @NotNull String vatId, boolean isWebPayment);

}
