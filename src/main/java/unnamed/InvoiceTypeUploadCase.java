/*
 * Writes a caller-given boolean into one form field, but only while a config switch is on. The
 * config gate and the field lookup are injected once at construction and shared by every call. The
 * flag is wrapped in a fixed visibility value before it reaches the field.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Passes the upload purchase flag to the CUSTOMER_SUPPLIER field when the app config enables it.
 */
@SourceDebugExtension("""
    SMAP
    ChangeInvoiceTypeToUploadPurchaseCase.kt
    Kotlin
    *S Kotlin
    *F
    + 1 ChangeInvoiceTypeToUploadPurchaseCase.kt
    com/dradenix/billtobox/activities/uploadOptions/ChangeInvoiceTypeToUploadPurchaseCase
    + 2 StandardExt.kt
    com/dradenix/billtobox/v2/domain/extension/StandardExtKt
    *L
    1#1,20:1
    86#2,2:21
    *S KotlinDebug
    *F
    + 1 ChangeInvoiceTypeToUploadPurchaseCase.kt
    com/dradenix/billtobox/activities/uploadOptions/ChangeInvoiceTypeToUploadPurchaseCase
    *L
    15#1:21,2
    *E
    """)
public final class InvoiceTypeUploadCase {

    @NonNull public final AppConfig appConfig;
    @NonNull public final FieldLookup fieldBinding;

    public InvoiceTypeUploadCase(
            @NonNull AppConfig appConfig,
            @NonNull FieldLookup fieldBinding) {
        this.appConfig = appConfig;
        this.fieldBinding = fieldBinding;
    }

    public final void applyCustomerSupplierFlag(boolean isUploadPurchase) {
        // When the config is off, nothing is looked up or changed, so a call has no effect.
        if (!appConfig.isEnabled()) {
            return;
        }
        FormField formField = fieldBinding.getField("CUSTOMER_SUPPLIER");
        // A missing field, or a field that cannot be updated, becomes null here, so the update is
        // skipped without any error.
        Updatable updatable = (Updatable) (!(formField instanceof Updatable) ? null : formField);
        if (updatable != null) {
            updatable.update(new StaticBooleanValue(isUploadPurchase), true);
        }
    }

    /**
     * Visibility flag whose answer is fixed when it is created. For example, new
     * StaticBooleanValue(false).isVisible() always returns false.
     */
    public static final class StaticBooleanValue implements VisibilityFlag {

        public final boolean value;

        public StaticBooleanValue(boolean value) {
            this.value = value;
        }

        @Override
        public boolean isVisible() {
            return value;
        }
    }
}
