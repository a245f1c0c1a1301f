/*
 * Defines string key constants as public static final fields, with a private constructor and a
 * single stateless INSTANCE. The values follow no single spelling style, since camelCase,
 * snake_case and uppercase all appear, so each key should be used through its constant on both the
 * writing and the reading side for the two to agree.
 */
package com.dradenix.billtobox.models;

import androidx.annotation.NonNull;


public final class Extras {
    @NonNull public static final String ACCOUNT_ID = "accountId";
    @NonNull public static final String ARCHIVED = "archived";
    @NonNull public static final String BULK_PAYMENT_ID = "bulk_payment_id";
    @NonNull public static final String CAPTURE_ID = "capture_id";
    @NonNull public static final String COMPANY_CHANGED = "companyChanged";
    @NonNull public static final String COUNTRY = "country";
    @NonNull public static final String CUSTOMER_ID = "customerId";
    @NonNull public static final String DISPLAY_STATUS_TOOLTIP = "displayStatusTooltip";
    /**
     * Uppercase value, unlike most keys here; PAYMENT_CODE is the other such key.
     */
    @NonNull public static final String DOCUMENT_IDS = "DOCUMENT_IDS";
    @NonNull public static final String DOCUMENT_TYPE = "document_type";
    @NonNull public static final String FRAGMENT_TO_LOAD = "fragmentToLoad";
    @NonNull public static final String FROM_FILE_PICKER = "fromFilePicker";
    @NonNull public static final String FROM_PREVIEW = "fromPreview";
    @NonNull public static final String IS_PURCHASE = "isPurchase";
    @NonNull public static final String IBAN = "iban";
    /**
     * ID is the plain value id, separate from ACCOUNT_ID, CUSTOMER_ID and SUPPLIER_ID.
     */
    @NonNull public static final String ID = "id";
    @NonNull public static final String LANGUAGE = "language";
    @NonNull public static final String MESSAGE = "message";
    @NonNull public static final String NOTES = "notes";
    @NonNull public static final String PAYMENT_CODE = "PAYMENT_CODE";
    @NonNull public static final String PAYMENT_STATUS = "payment_status";
    @NonNull public static final String SELECTED_TAB_INDEX = "selected_tab_index";
    @NonNull public static final String SHOULD_CHECK_PINCODE = "should_check_pincode";
    @NonNull public static final String SHOULD_REFRESH_DOCUMENT_LIST = "shouldRefreshDocumentList";
    @NonNull public static final String START_OVER = "startOver";
    @NonNull public static final String SUPPLIER_ID = "supplierId";
    @NonNull public static final String TITLE = "title";
    /**
     * UDR and UDRs hold different values, udr and udrs, so they name separate keys.
     */
    @NonNull public static final String UDR = "udr";
    @NonNull public static final String UDRs = "udrs";

    /**
     * Only instance, since the constructor is private; all keys are static and need no instance.
     */
    @NonNull public static final Extras INSTANCE = new Extras();

    private Extras() {}
}
