/*
 * Defines string constants for document kinds, payment and due-date states, delivery outcomes and
 * workflow task steps, all as public static final fields. Nothing here validates, groups or orders
 * the values, and the class holds no state. A private constructor plus the INSTANCE field leave
 * exactly one object, though every constant is static and reachable without it. Values mix
 * lowercase snake_case, slash-joined pairs and one uppercase word, so comparisons should use the
 * exact constant rather than a retyped literal.
 */
package com.dradenix.billtobox.models;

import androidx.annotation.NonNull;


public final class DocumentStatuses {
    @NonNull public static final String ACCOUNTANT = "accountant";
    @NonNull public static final String ALMOST_DUE = "almost_due";
    @NonNull public static final String AUTODELIVERY_FAILED = "autodelivery_failed";
    @NonNull public static final String BETWEEN_TASKS = "between_tasks";
    /**
     * CREDIT_NOTE and INVOICE_CREDIT_NOTE are different strings, so an exact match on one never
     * matches the other.
     */
    @NonNull public static final String CREDIT_NOTE = "credit_note";
    @NonNull public static final String DELIVERY_FAILED = "delivery_failed";
    @NonNull public static final String EXPENSE = "expense";
    @NonNull public static final String EXPIRED = "expired";
    @NonNull public static final String DRAFT = "draft";
    @NonNull public static final String INVOICE = "invoice";
    @NonNull public static final String INVOICE_CREDIT_NOTE = "invoice/credit_note";
    /**
     * The value carries no "less than" wording: LESS_THAN_30_DAYS is 30_days, and likewise for 60
     * and 90, so match on the value and not on the name.
     */
    @NonNull public static final String LESS_THAN_30_DAYS = "30_days";
    @NonNull public static final String LESS_THAN_60_DAYS = "60_days";
    @NonNull public static final String LESS_THAN_90_DAYS = "90_days";
    @NonNull public static final String MORE_THAN_30_DAYS = "more_than_30_days";
    @NonNull public static final String MORE_THAN_90_DAYS = "more_than_90_days";
    @NonNull public static final String NOT_DUE_YET = "not_due_yet";
    @NonNull public static final String OVERDUE = "overdue";
    @NonNull public static final String PAID = "paid";
    @NonNull public static final String PARTIALLY_PAID = "partially_paid";
    /**
     * Unlike the constant name, the value is just processing, with no payment prefix.
     */
    @NonNull public static final String PAYMENT_PROCESSING = "processing";
    @NonNull public static final String PREPAYMENT_INVOICE = "prepayment_invoice";
    @NonNull public static final String PRINT_AND_POST_READY = "print_and_post_ready";
    @NonNull public static final String PROCESSING_OVER_5_DAYS = "processing_over_5_days";
    @NonNull public static final String PROCESSING_UNDER_5_DAYS = "processing_under_5_days";
    /**
     * From here through TASK_WAIT_FOR_VALIDATION each value starts with task_.
     */
    @NonNull public static final String TASK_ACCEPT_INVOICE_IN_ACCOUNTING = "task_accept_invoice_in_accounting";
    @NonNull public static final String TASK_ACCOUNTANT_SUPPLIER_APROVAL = "task_accountant_supplier_approval";
    @NonNull public static final String TASK_APPROVE_INVOICE_RECEPTION = "task_approve_invoice_reception";
    @NonNull public static final String TASK_ENRICHMENT_ONGOING = "task_enrichment_ongoing";
    @NonNull public static final String TASK_ENRICHMENT_DATA = "task_enrichment_data";
    @NonNull public static final String TASK_DOCUMENT_DATA_EXTRACTION = "task_document_data_extraction";
    @NonNull public static final String TASK_WAIT_OCR_RESULTS = "task_wait_ocr_results";
    @NonNull public static final String TASK_SPLIT_UPLOAD = "task_split_upload";
    @NonNull public static final String TASK_SUPPLIER_ACCOUNT_MANAGER_APPROVAL = "task_supplier_account_manager_approval";
    @NonNull public static final String TASK_WAIT_FOR_ACCOUNTING = "task_wait_for_accounting";
    @NonNull public static final String TASK_WAIT_FOR_VALIDATION = "task_wait_for_validation";
    @NonNull public static final String TO_BE_ARCHIVED = "to_be_archived";
    @NonNull public static final String UNCONFIRMED = "unconfirmed";
    @NonNull public static final String UNKNOWN = "unknown";
    @NonNull public static final String UNPAID = "unpaid";
    @NonNull public static final String UNPAID_WITH_FAILED_TRANSACTIONS = "unpaid_with_failed_transactions";
    @NonNull public static final String UPLOADED = "uploaded";
    @NonNull public static final String VALIDATION_FAILED = "validation_failed";
    /**
     * Distinct from TASK_WAIT_FOR_VALIDATION, whose value carries the task_ prefix.
     */
    @NonNull public static final String WAIT_FOR_VALIDATION = "wait_for_validation";
    @NonNull public static final String WILL_NOT_BE_PAID = "will_not_be_paid";
    @NonNull public static final String DIRECTLY_ARCHIVED = "directly_archived";
    /**
     * The only uppercase value in this class; Java string equality is case-sensitive, so
     * mobiledraft or mobile_draft would not match it.
     */
    @NonNull public static final String MOBILE_DRAFT = "MOBILEDRAFT";
    @NonNull public static final String DEBIT_NOTE = "debit_note";
    /**
     * Pairs with DEBIT_NOTE the same way INVOICE_CREDIT_NOTE pairs with CREDIT_NOTE, as a separate
     * slash-joined value.
     */
    @NonNull public static final String INVOICE_DEBIT_NOTE = "invoice/debit_note";
    @NonNull public static final String DELIVERY_REQUESTED = "delivery_requested";
    @NonNull public static final String DELIVERY_PENDING = "delivery_pending";

    /**
     * Sole instance, since the constructor below is private; it carries no fields of its own.
     */
    @NonNull public static final DocumentStatuses INSTANCE = new DocumentStatuses();

    private DocumentStatuses() {}
}
