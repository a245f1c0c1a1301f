/*
 * Collects static helpers for document and payment status codes: classifying codes into groups,
 * mapping them to localized labels and filter choices, deciding how far a document may be edited
 * or acted on, and turning a filter model into server query parameters. Most status checks compare
 * exact, case-sensitive strings against the constants at the top, so a code spelled differently
 * matches no group. Role and permission checks read the current user's lists from a new
 * UserRepository on each call and test membership with Collections.disjoint against a one-element
 * list. Feature checks read shared session state from AppSession.tokenStore and remote
 * configuration from ConfigProvider.instance. For the same pair of flags, getStatusFilterCodes and
 * getStatusFilterLabels return lists of equal length, so entries line up by index.
 */
package unnamed;

import androidx.annotation.Keep;

import android.content.Context;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.data.user.DirectUploadSettingModel;
import com.dradenix.billtobox.models.Config;
import com.dradenix.billtobox.models.DocumentType;
import com.dradenix.billtobox.models.FilterModel;
import com.dradenix.billtobox.v2.data.model.CommunitySettingsDTO;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance state; every member is static, and the only fields are the status-code
 * constants below.
 */
public class DocumentStatusUtils {

    /**
     * Status codes used by the classification and edit-mode methods; matching is exact, so these
     * must equal the incoming status text character for character, including case.
     */
    private final static String TASK_WAIT_OCR_RESULTS = "task_wait_ocr_results";
    private static final String TASK_APPROVE_RECEPTION = "task_approve_invoice_reception";
    private static final String TASK_SUPPLIER_APPROVAL = "task_accept_invoice_in_accounting";
    private static final String TASK_ACCOUNTANT_SUPPLIER_APPROVAL = "task_accountant_supplier_approval";
    private static final String TASK_DOC_DATA_EXTRACTION = "task_document_data_extraction";
    private static final String TASK_ENRICHMENT_DATA = "task_enrichment_data";
    private static final String TASK_WAIT_FOR_VALIDATION = "task_wait_for_validation";
    private static final String TASK_WAIT_ACCOUNTING = "task_wait_for_accounting";
    private final static String DRAFT = "draft";
    private final static String TOBEARCHIVED = "to_be_archived";
    private final static String TASK_SUPPLIER_ACCOUNT_MANAGER_APPROVAL = "task_supplier_account_manager_approval";
    /**
     * Only isActionable reads this upper-case code, and because equals is case-sensitive a
     * lower-case spelling would not match it.
     */
    private final static String MOBILE_DRAFT = "MOBILEDRAFT";
    private final static String TASK_ENRICHMENT_ONGOING = "task_enrichment_ongoing";

    /**
     * A null role list returns false instead of throwing, so a missing list means no access.
     */
    public static boolean hasAccessBankAccounts(@MaybeNull List<String> roles) {
        if (roles == null) return false;

        return roles.contains("access_bank_accounts");
    }


    /**
     * Either source is enough: a community setting whose outbound-payments flag is exactly
     * Boolean.TRUE, or the token store's own allow flag. Boolean.TRUE.equals treats a null flag as
     * false, so a community without that setting falls back to the token store check.
     */
    public static boolean isOutboundPaymentsEnabled() {
        CommunitySettingsDTO communitySetting = AppSession.tokenStore.getCommunitySettings();
        return (communitySetting != null && Boolean.TRUE.equals(communitySetting.getOutboundPayments())) || AppSession.tokenStore.isOutboundPaymentsAllowed();
    }

    /**
     * Tests membership in eight in-progress codes; task_wait_ocr_results,
     * task_wait_for_accounting, task_accountant_supplier_approval and to_be_archived are not among
     * them, and a null status returns false because each comparison calls equals on a constant.
     */
    public static boolean isInProgressTaskStatus(String status) {
        return TASK_WAIT_FOR_VALIDATION.equals(status) ||
                DRAFT.equals(status) ||
                TASK_DOC_DATA_EXTRACTION.equals(status) ||
                TASK_ENRICHMENT_DATA.equals(status) ||
                TASK_ENRICHMENT_ONGOING.equals(status) ||
                TASK_SUPPLIER_APPROVAL.equals(status) ||
                TASK_SUPPLIER_ACCOUNT_MANAGER_APPROVAL.equals(status) ||
                TASK_APPROVE_RECEPTION.equals(status);
    }

    /**
     * Form-encodes with UTF-8, so "a b&c" becomes "a+b%26c". The empty default is returned only if
     * the charset lookup throws, which UTF-8, a charset every Java platform must support, does
     * not.
     */
    public static String urlEncode(String value) {
        String encoded = "";
        try {
            encoded = URLEncoder.encode(value, "utf-8");
        } catch (UnsupportedEncodingException ignored) {
        }

        return encoded;
    }

    /**
     * A null document counts as not archived, which lets isActionable pass the result of its
     * instanceof test straight in.
     */
    public static Boolean isDocumentArchived(Document2 document) {
        if (document == null) {
            return false;
        }
        return document.isArchived();
    }

    /**
     * Returns the shared immutable empty list, so callers must copy it before adding codes; add
     * throws UnsupportedOperationException.
     */
    public static List<String> emptyStatusList() {
        return Collections.emptyList();
    }

    public static List<String> emptyDocumentTypeList() {
        return Collections.emptyList();
    }

    /**
     * Maps a status or payment code to a localized string through the given Context. A switch on a
     * String throws NullPointerException when statusCode is null, so callers must pass a non-null
     * code.
     */
    public static String getStatusLabel(Context context, String statusCode) {
        String label;

        switch (statusCode) {
            case "task_accept_invoice_in_accounting":
                label = context.getString(R.string.accept_invoice_in_accounting);
                break;

            // The task code and the short accountant code both show the same wait-for-accounting
            // label.
            case "task_accountant_supplier_approval":
            case "accountant":
                label = context.getString(R.string.wait_for_accounting);
                break;

            case "unknown":
                label = context.getString(R.string.payment_status_unknown);
                break;

            case "unpaid":
                label = context.getString(R.string.document_filter_status_unpaid);
                break;

            case "will_not_be_paid":
                label = context.getString(R.string.payment_status_will_not_be_paid);
                break;

            case "paid":
                label = context.getString(R.string.payment_status_paid);
                break;

            case "partially_paid":
                label = context.getString(R.string.document_filter_status_partially_paid);
                break;

            // expired and overdue share one label, so the two cannot be told apart from the text
            // alone.
            case "expired":
            case "overdue":
                label = context.getString(R.string.expired);
                break;

            case "almost_due":
                label = context.getString(R.string.document_filter_status_almost_due);
                break;

            case "not_due_yet":
                label = context.getString(R.string.document_filter_status_not_due_yet);
                break;

            case "30_days":
                label = context.getString(R.string.days_30);
                break;

            case "60_days":
                label = context.getString(R.string.days_60);
                break;

            case "90_days":
                label = context.getString(R.string.days_90);
                break;

            case "more_than_30_days":
                label = context.getString(R.string.days_more_than_30);
                break;

            case "more_than_90_days":
                label = context.getString(R.string.more_than_90_days);
                break;

            // The unconfirmed code is labelled with the draft string.
            case "unconfirmed":
                label = context.getString(R.string.document_status_draft);
                break;

            case "to_be_archived":
                label = context.getString(R.string.channel_to_be_archived);
                break;

            case "delivery_failed":
                label = context.getString(R.string.delivery_failed);
                break;

            case "delivery_pending":
                label = context.getString(R.string.delivery_pending);
                break;

            // This code and processing below both resolve to document_processing_title.
            case "task_wait_for_validation":
                label = context.getString(R.string.document_processing_title);
                break;

            case "validation_failed":
                label = context.getString(R.string.validation_failed);
                break;

            case "task_wait_ocr_results":
                label = context.getString(R.string.wait_ocr_results);
                break;

            case "task_document_data_extraction":
                label = context.getString(R.string.document_data_extraction);
                break;

            case "task_supplier_account_manager_approval":
                label = context.getString(R.string.supplier_account_manager_approval);
                break;

            case "task_approve_invoice_reception":
                label = context.getString(R.string.approve_invoice_reception);
                break;

            case "task_enrichment_data":
                label = context.getString(R.string.enrichment_data);
                break;

            case "processing":
                label = context.getString(R.string.document_processing_title);
                break;

            // Both aging variants of processing collapse into the payment-processing label.
            case "processing_over_5_days":
            case "processing_under_5_days":
                label = context.getString(R.string.payment_processing);
                break;

            // Any code without a case, for example draft or between_tasks, yields an empty string
            // rather than an error.
            default:
                label = "";
                break;
        }
        return label;
    }

    /**
     * Picks one of four fixed code lists from the two flags: the reception flow gets
     * document-status codes, split between task view and the other view, while the other flow gets
     * payment-status codes. Arrays.asList returns a fixed-size list, so callers cannot add or
     * remove entries. Example: isTaskView false and isReceptionFlow false return paid, unpaid,
     * will_not_be_paid and directly_archived.
     */
    public static List<String> getStatusFilterCodes(boolean isTaskView, boolean isReceptionFlow) {
        if (isReceptionFlow) {
            // Eighteen codes for the reception task view; the labels method returns eighteen
            // strings for the same flags, so an insertion here needs a matching insertion there at
            // the same index.
            if (isTaskView) {
                return Arrays.asList("task_approve_invoice_reception",
                                     "task_supplier_account_manager_approval",
                                     "task_accept_invoice_in_accounting",
                                     "task_accountant_supplier_approval",
                                     "task_enrichment_data",
                                     "task_wait_ocr_results",
                                     "task_document_data_extraction",
                                     "expired",
                                     "30_days",
                                     "60_days",
                                     "90_days",
                                     "more_than_30_days",
                                     "more_than_90_days",
                                     "validation_failed",
                                     "to_be_archived",
                                     "task_split_upload",
                                     "processing",
                                     "task_enrichment_ongoing");
            } else {
                // Seventeen codes, the same count as the labels built for these flags.
                return Arrays.asList("delivery_pending", "delivery_failed",
                                     "validation_failed", "unconfirmed",
                                     "autodelivery_failed", "uploaded",
                                     "accountant", "unpaid",
                                     "partially_paid", "overdue",
                                     "not_due_yet",
                                     "almost_due",
                                     "30_days",
                                     "60_days",
                                     "90_days",
                                     "more_than_30_days",
                                     "more_than_90_days");
            }
        }

        // Reached only when isReceptionFlow is false, so isTaskView alone picks between the two
        // four-entry payment lists.
        if (isTaskView) {
            return Arrays.asList("paid",
                                 "unpaid",
                                 "partially_paid",
                                 "unknown");
        } else {
            return Arrays.asList("paid",
                                 "unpaid",
                                 "will_not_be_paid",
                                 "directly_archived");
        }
    }

    /**
     * Builds the display strings for the filter whose codes come from getStatusFilterCodes with
     * the same flags; each branch returns a list of the same length as its counterpart there.
     * Strings are resolved through the Context on every call, so the Context's current resources
     * apply.
     */
    public static List<String> getStatusFilterLabels(Context context, boolean isTaskView, boolean isReceptionFlow) {
        if (isReceptionFlow) {
            if (isTaskView) {
                return Arrays.asList(context.getString(R.string.approve_invoice_reception),
                                     context.getString(R.string.supplier_account_manager_approval),
                                     context.getString(R.string.accept_invoice_in_accounting),
                                     context.getString(R.string.bankruptcy_check),
                                     context.getString(R.string.duplicate),
                                     context.getString(R.string.wait_ocr_results),
                                     context.getString(R.string.document_data_extraction),
                                     context.getString(R.string.expired),
                                     context.getString(R.string.days_30),
                                     context.getString(R.string.days_60),
                                     context.getString(R.string.days_90),
                                     context.getString(R.string.days_more_than_30),
                                     context.getString(R.string.more_than_90_days),
                                     context.getString(R.string.validation_failed),
                                     context.getString(R.string.channel_to_be_archived),
                                     context.getString(R.string.split_document),
                                     context.getString(R.string.payment_processing),
                                     context.getString(R.string.processing));
            } else {
                return Arrays.asList(context.getString(R.string.sent),
                                     context.getString(R.string.delivery_failed),
                                     context.getString(R.string.validation_failed),
                                     context.getString(R.string.document_status_draft),
                                     context.getString(R.string.autodelivery_failed),
                                     context.getString(R.string.uploaded),
                                     context.getString(R.string.bankruptcy_check),
                                     context.getString(R.string.document_filter_status_unpaid),
                                     context.getString(R.string.document_filter_status_partially_paid),
                                     context.getString(R.string.expired),
                                     context.getString(R.string.document_filter_status_not_due_yet),
                                     context.getString(R.string.document_filter_status_almost_due),
                                     context.getString(R.string.days_30),
                                     context.getString(R.string.days_60),
                                     context.getString(R.string.days_90),
                                     context.getString(R.string.days_more_than_30),
                                     context.getString(R.string.more_than_90_days));
            }
        }

        // As in the codes method, only isTaskView matters here, and both lists hold four labels.
        if (isTaskView) {
            return Arrays.asList(context.getString(R.string.payment_status_paid),
                                 context.getString(R.string.payment_status_unpaid),
                                 context.getString(R.string.payment_status_partially_paid),
                                 context.getString(R.string.payment_status_unknown));
        } else {
            return Arrays.asList(context.getString(R.string.payment_status_paid),
                                 context.getString(R.string.payment_status_unpaid),
                                 context.getString(R.string.payment_status_will_not_be_paid),
                                 context.getString(R.string.payment_status_unknown));
        }
    }

    /**
     * Turns the non-empty fields of the filter model into server query keys. The key for each
     * field depends on the flow and, for some fields, on whether the document type is PURCHASE;
     * empty fields add nothing, so an all-empty filter yields an empty map. Each getter must
     * return a non-null string because isEmpty is called on it directly.
     */
    public static Map<String, String> buildFilterQueryParams(boolean isReceptionFlow, DocumentType documentType, FilterModel filters) {
        Map<String, String> queryParams = new HashMap<>();
        // Example: reception flow, PURCHASE, status "unpaid" gives q[display_status][]=unpaid; the
        // same status in the non-reception flow gives q[payment_status_eq][]=unpaid whatever the
        // document type.
        if (!filters.getStatus().isEmpty()) {
            if (isReceptionFlow) {
                if (documentType == DocumentType.PURCHASE) {
                    queryParams.put("q[display_status][]", filters.getStatus());
                } else {
                    queryParams.put("q[status_eq][]", filters.getStatus());
                }
            } else {
                queryParams.put("q[payment_status_eq][]", filters.getStatus());
            }
        }
        // In the non-reception flow both document types use q[invoice_type_eq][]; only a
        // reception-flow PURCHASE uses the plain q[invoice_type][] key.
        if (!filters.getDocumentType().isEmpty()) {

            if (documentType == DocumentType.PURCHASE) {
                if (isReceptionFlow) {
                    queryParams.put("q[invoice_type][]", filters.getDocumentType());
                } else {
                    queryParams.put("q[invoice_type_eq][]", filters.getDocumentType());
                }
            } else {
                queryParams.put("q[invoice_type_eq][]", filters.getDocumentType());
            }
        }
        // The reception flow sends the value under an id key, q[supplier_id] for PURCHASE and
        // q[customer_id_eq] otherwise. The other flow treats it as free text: the same URL-encoded
        // value goes into both fts and q[customer_name_lower_cont], for either document type.
        if (!filters.getSupplierCustomerId().isEmpty()) {
            if (documentType == DocumentType.PURCHASE) {
                if (isReceptionFlow) {
                    queryParams.put("q[supplier_id]", filters.getSupplierCustomerId());
                } else {
                    // Only these free-text values are URL-encoded here; ids, invoice numbers,
                    // dates and amounts in the other branches are stored as given.
                    queryParams.put("fts", DocumentStatusUtils.urlEncode(filters.getSupplierCustomerId()));
                    queryParams.put("q[customer_name_lower_cont]", DocumentStatusUtils.urlEncode(filters.getSupplierCustomerId()));
                }
            } else {
                if(isReceptionFlow){
                    queryParams.put("q[customer_id_eq]", filters.getSupplierCustomerId());
                }
                else{
                    queryParams.put("fts", DocumentStatusUtils.urlEncode(filters.getSupplierCustomerId()));
                    queryParams.put("q[customer_name_lower_cont]", DocumentStatusUtils.urlEncode(filters.getSupplierCustomerId()));
                }
            }
        }
        // Only a reception-flow PURCHASE uses the q[invoice_number] key without the _cont suffix;
        // every other combination uses q[invoice_number_cont].
        if (!filters.getInvoiceNumber().isEmpty()) {
            if (isReceptionFlow) {
                if (documentType == DocumentType.PURCHASE) {
                    queryParams.put("q[invoice_number]", filters.getInvoiceNumber());
                } else {
                    queryParams.put("q[invoice_number_cont]", filters.getInvoiceNumber());
                }
            } else {
                queryParams.put("q[invoice_number_cont]", filters.getInvoiceNumber());

            }
        }
        // The date and amount bounds below depend only on the flow: reception keys name
        // payment_due_date and invoice_amount, the other flow due_date and gross_amount. Values
        // are forwarded without parsing or format checks.
        if (!filters.getDueDateStart().isEmpty()) {
            if (isReceptionFlow) {
                queryParams.put("q[payment_due_date_gteq]", filters.getDueDateStart());
            } else {
                queryParams.put("q[due_date_gteq]", filters.getDueDateStart());
            }

        }
        if (!filters.getDueDateEnd().isEmpty()) {
            if (isReceptionFlow) {
                queryParams.put("q[payment_due_date_lteq]", filters.getDueDateEnd());
            } else {
                queryParams.put("q[due_date_lteq]", filters.getDueDateEnd());
            }

        }
        // The minimum maps to a _gteq key and the maximum to an _lteq key, mirroring the due-date
        // pair above.
        if (!filters.getAmountMin().isEmpty()) {
            if (isReceptionFlow) {
                queryParams.put("q[invoice_amount_gteq]", filters.getAmountMin());
            } else {
                queryParams.put("q[gross_amount_gteq]", filters.getAmountMin());
            }

        }
        if (!filters.getAmountMax().isEmpty()) {
            if (isReceptionFlow) {
                queryParams.put("q[invoice_amount_lteq]", filters.getAmountMax());
            } else {
                queryParams.put("q[gross_amount_lteq]", filters.getAmountMax());
            }

        }
        return queryParams;
    }

    /**
     * Direct upload needs both the user's setting from the token store and the remote config flag;
     * a missing user setting returns false before the config flag is read.
     */
    public static boolean isDirectUploadEnabled() {
        DirectUploadSettingModel data = AppSession.tokenStore.getDirectUploadSetting();
        Config config = ConfigProvider.instance.getConfig();
        if (data != null && data.getIncomingDirectUploadEnabled() && config.getIncomingDirectUploadEnabled()) {
            return true;
        }

        return false;
    }

    /**
     * The remote-config switch for bank accounts; SettingsRepo also requires the country to
     * support them.
     */
    public static boolean isBankAccountFeatureEnabled() {
        return ConfigProvider.instance.getConfig().getBankAccountEnabled();
    }

    /**
     * Matches five exact titles, including the two combined forms with a slash; comparison is
     * case-sensitive and a null title returns false.
     */
    public static boolean isInvoiceType(String title) {
        if ("invoice".equals(title) || "credit_note".equals(title) ||
                "debit_note".equals(title) || "invoice/credit_note".equals(title) ||
                "invoice/debit_note".equals(title)) {
            return true;
        }
        return false;
    }

    /**
     * Groups the overdue ages, the processing states and unpaid_with_failed_transactions; both
     * edit-mode methods use it to grant payment-only editing and isActionable uses it for its
     * community path. A null code returns false.
     */
    public static boolean isOverdueOrAgingStatus(String statusCode) {
        return "expired".equals(statusCode) ||
                "30_days".equals(statusCode) ||
                "60_days".equals(statusCode) ||
                "90_days".equals(statusCode) ||
                "more_than_30_days".equals(statusCode) ||
                "more_than_90_days".equals(statusCode) ||
                "processing".equals(statusCode) ||
                "processing_under_5_days".equals(statusCode) ||
                "unpaid_with_failed_transactions".equals(statusCode) ||
                "processing_over_5_days".equals(statusCode);
    }

    /**
     * Computes edit rights in three passes, each able to override the previous one. First the
     * document status and the user's role, plus a permission for supplier account manager
     * approval, give YES or NO, with YES reduced to ONLYEMPTYFIELDS when the document carries UBL
     * metadata. Then a paid payment status forces NO. Last, an overdue or aging document status
     * with a non-null, non-paid payment status gives ONLYPAYMENTFIELDS to payment_entry users.
     */
    public static EditMode getDocumentEditMode(String documentStatus, String paymentStatus,
                                               boolean isPaymentDetailsEdit, boolean isBankAuthenticated, List<? extends DocumentAttribute> attributes) {
        // Roles and permissions come from a new repository on each call; this method keeps no
        // cache of its own.
        UserRepository userRepository = new UserRepository();
        List<String> userRoles = userRepository.getRoles();
        List<String> userPermissions = userRepository.getPermissions();

        // Documents carrying UBL metadata only allow editing of empty fields
        boolean isDirectUpload = false;
        // A null list counts as no UBL metadata. Attributes with a null name are skipped rather
        // than compared, and one matching attribute anywhere in the list is enough.
        if (attributes != null) {
            for (DocumentAttribute attribute : attributes) {
                if (attribute.getAttributeName() != null && attribute.getAttributeName().equals("metadata_from_ubl")) {
                    isDirectUpload = true;
                }
            }
        }

        //Check document status
        EditMode editMode;
        // disjoint against a one-element list is a membership test: it is false exactly when
        // userRoles contains approver, so the negation means the user has that role. The four
        // statuses in this group share the approver role.
        if ((TASK_APPROVE_RECEPTION.equals(documentStatus) || TASK_WAIT_OCR_RESULTS.equals(documentStatus) ||
                TASK_DOC_DATA_EXTRACTION.equals(documentStatus) || TASK_ENRICHMENT_ONGOING.equals(documentStatus)) &&
                !Collections.disjoint(userRoles, Collections.singletonList("approver"))) {
            if (isDirectUpload) {
                editMode = EditMode.ONLYEMPTYFIELDS;
            } else {
                editMode = EditMode.YES;
            }
        } else if (TASK_SUPPLIER_APPROVAL.equals(documentStatus) &&
                !Collections.disjoint(userRoles, Collections.singletonList("account_approver"))) {
            if (isDirectUpload) {
                editMode = EditMode.ONLYEMPTYFIELDS;
            } else {
                editMode = EditMode.YES;
            }
        } else if (TASK_SUPPLIER_ACCOUNT_MANAGER_APPROVAL.equals(documentStatus) &&
                !Collections.disjoint(userRoles, Collections.singletonList("account_approver")) &&
                !Collections.disjoint(userPermissions, Collections.singletonList("update_Task__supplier_account_manager_approval"))) {
            // This branch needs both the account_approver role and the
            // update_Task__supplier_account_manager_approval permission; the role alone falls
            // through to NO.
            if (isDirectUpload) {
                editMode = EditMode.ONLYEMPTYFIELDS;
            } else {
                editMode = EditMode.YES;
            }
        } else if (TASK_ENRICHMENT_DATA.equals(documentStatus) &&
                !Collections.disjoint(userRoles, Collections.singletonList("data_enricher"))) {
            if (isDirectUpload) {
                editMode = EditMode.ONLYEMPTYFIELDS;
            } else {
                editMode = EditMode.YES;
            }
        } else if (DRAFT.equals(documentStatus) && !Collections.disjoint(userRoles,
                Collections.singletonList("sender"))) {
            if (isDirectUpload) {
                editMode = EditMode.ONLYEMPTYFIELDS;
            } else {
                editMode = EditMode.YES;
            }
        } else {
            // Any status outside the five groups, or a matching status without the required role,
            // ends here.
            editMode = EditMode.NO;
        }

        //Check payment status
        if ("paid".equalsIgnoreCase(paymentStatus)) {
            // equalsIgnoreCase also accepts PAID or Paid, and a null payment status skips this
            // override.
            editMode = EditMode.NO;
        }

        // Runs after the paid check; because it also requires a non-paid status it never undoes
        // that NO. Example: document status 30_days, payment unpaid, isPaymentDetailsEdit false
        // and role payment_entry; the first pass gives NO since 30_days is in no group, and this
        // block turns it into ONLYPAYMENTFIELDS.
        if (DocumentStatusUtils.isOverdueOrAgingStatus(documentStatus)) {
            if (paymentStatus != null && !paymentStatus.equalsIgnoreCase("paid")) {
                // Editing payment details additionally requires bank authentication; without it
                // the mode from the earlier passes is kept.
                if (isPaymentDetailsEdit) {
                    if (!Collections.disjoint(userRoles, Collections.singletonList("payment_entry")) && isBankAuthenticated) {
                        editMode = EditMode.ONLYPAYMENTFIELDS;
                    }
                } else {
                    if (!Collections.disjoint(userRoles, Collections.singletonList("payment_entry"))) {
                        editMode = EditMode.ONLYPAYMENTFIELDS;
                    }
                }
            }
        }

        return editMode;
    }

    /**
     * Same three passes as getDocumentEditMode but without document attributes, so a granted edit
     * is always full YES and never ONLYEMPTYFIELDS.
     */
    public static EditMode getBasicEditMode(String documentStatus, String paymentStatus,
                                            boolean isPaymentDetailsEdit, boolean isBankAuthenticated) {
        UserRepository userRepository = new UserRepository();
        List<String> rolesListService = userRepository.getRoles();
        List<String> userPermission = userRepository.getPermissions();
        EditMode editMode;
        if ((TASK_APPROVE_RECEPTION.equals(documentStatus) || TASK_WAIT_OCR_RESULTS.equals(documentStatus) ||
                TASK_DOC_DATA_EXTRACTION.equals(documentStatus) || TASK_ENRICHMENT_ONGOING.equals(documentStatus))
                && !Collections.disjoint(rolesListService,
                Collections.singletonList("approver"))) {
            editMode = EditMode.YES;
        } else if (TASK_SUPPLIER_APPROVAL.equals(documentStatus) &&
                !Collections.disjoint(rolesListService, Collections.singletonList("account_approver"))) {
            editMode = EditMode.YES;
        } else if (TASK_SUPPLIER_ACCOUNT_MANAGER_APPROVAL.equals(documentStatus) &&
                !Collections.disjoint(rolesListService, Collections.singletonList("account_approver")) &&
                !Collections.disjoint(userPermission, Collections.singletonList("update_Task__supplier_account_manager_approval"))) {
            editMode = EditMode.YES;
        } else if (TASK_ENRICHMENT_DATA.equals(documentStatus) &&
                !Collections.disjoint(rolesListService, Collections.singletonList("data_enricher"))) {
            editMode = EditMode.YES;
        } else if (DRAFT.equals(documentStatus) && !Collections.disjoint(rolesListService,
                Collections.singletonList("sender"))) {
            editMode = EditMode.YES;
        } else {
            editMode = EditMode.NO;
        }
        // The null guard comes first because toLowerCase is called on the payment status; a null
        // status keeps the mode from the first pass.
        if (paymentStatus != null && "paid".equals(paymentStatus.toLowerCase())) {
            editMode = EditMode.NO;
        }

        if (DocumentStatusUtils.isOverdueOrAgingStatus(documentStatus)) {
            if (paymentStatus != null && !paymentStatus.toLowerCase().equals("paid")) {
                if (isPaymentDetailsEdit) {
                    if (!Collections.disjoint(rolesListService, Collections.singletonList("payment_entry")) && isBankAuthenticated) {
                        editMode = EditMode.ONLYPAYMENTFIELDS;
                    }
                } else {
                    if (!Collections.disjoint(rolesListService, Collections.singletonList("payment_entry"))) {
                        editMode = EditMode.ONLYPAYMENTFIELDS;
                    }
                }
            }
        }
        return editMode;

    }


    /**
     * Treats a field as empty when the object is null, when getString throws JSONException, or
     * when the field's text form is blank, an empty object, an empty array, an array holding one
     * empty object, or the word null. Example: a field holding an empty JSON array reads as "[]"
     * and returns true, while "[1]" returns false.
     */
    public static boolean isJsonFieldEmpty(JSONObject jsonObject, String fieldName) {
        try {
            if (jsonObject == null
                    || jsonObject.getString(fieldName) == null
                    || jsonObject.getString(fieldName).isEmpty()
                    || jsonObject.getString(fieldName).equals("{}")
                    || jsonObject.getString(fieldName).equals("[]")
                    || jsonObject.getString(fieldName).equals("[{}]")
                    || jsonObject.getString(fieldName).equals("null")) {
                return true;
            }
        } catch (JSONException e) {
            // A missing key lands here too, so absence and emptiness give the same answer.
            return true;
        }
        return false;
    }

    /**
     * Wider than isInProgressTaskStatus: it adds the OCR, accounting, accountant-approval,
     * to_be_archived and validation_failed codes, twelve in all, but leaves out draft.
     */
    public static boolean isApprovalTaskStatus(String status) {
        return TASK_APPROVE_RECEPTION.equals(status) ||
                TASK_SUPPLIER_ACCOUNT_MANAGER_APPROVAL.equals(status) ||
                TASK_SUPPLIER_APPROVAL.equals(status) ||
                TASK_WAIT_ACCOUNTING.equals(status) ||
                TASK_ENRICHMENT_DATA.equals(status) ||
                TASK_WAIT_OCR_RESULTS.equals(status) ||
                TASK_DOC_DATA_EXTRACTION.equals(status) ||
                TASK_ENRICHMENT_ONGOING.equals(status) ||
                TASK_WAIT_FOR_VALIDATION.equals(status) ||
                TOBEARCHIVED.equals(status) ||
                "validation_failed".equals(status) ||
                TASK_ACCOUNTANT_SUPPLIER_APPROVAL.equals(status);
    }

    /**
     * Five codes, counting delivery_pending and accountant together with draft and the two failure
     * states.
     */
    public static boolean isDraftOrFailedStatus(String documentStatus) {
        return DRAFT.equals(documentStatus) || "delivery_failed".equals(documentStatus) ||
                "delivery_pending".equals(documentStatus) ||
                "validation_failed".equals(documentStatus) ||
                "accountant".equals(documentStatus);
    }

    /**
     * Decides visibility in priority order: a to_be_archived display status always shows, then a
     * delivery_failed status is hidden on the purchase side, and otherwise only between_tasks is
     * hidden. Example: status between_tasks with display status to_be_archived returns true
     * because the first check wins.
     */
    public static boolean isVisibleTask(String status, boolean isPurchaseSide, String displayStatus) {

        if (TOBEARCHIVED.equals(displayStatus)) {
            return true;
        } else if (isPurchaseSide && "delivery_failed".equals(status)) {
            return false;
        }
        return !"between_tasks".equals(status);
    }

    /**
     * Combines the display status with the user's roles, permissions and the community flag.
     * Because && binds tighter than ||, the result is (any status rule matches AND (archived OR
     * isArchivedVisible false)) OR (an overdue or aging status AND the community is enabled). A
     * null item leaves an empty status, which matches no rule and so returns false.
     */
    public static boolean isActionable(DocumentItem item, boolean isPurchaseSide, boolean isArchivedVisible) {
        UserRepository userRepository = new UserRepository();
        CommunityRepository communityRepository = new CommunityRepository();
        List<String> userRoles = userRepository.getRoles();
        List<String> userPermissions = userRepository.getPermissions();
        // A null answer from the repository counts as disabled through the explicit null check
        // below.
        Boolean isCommunityEnable = communityRepository.isCommunityEnabled();
        String status = "";
        if (item != null) {
            status = item.getDisplayStatus();
        }
        // Items that are not Document2 are passed as null and so count as not archived.
        Boolean isArchived = isDocumentArchived(item instanceof Document2 ? ((Document2) item) : null);

        // task_enrichment_data, draft, MOBILEDRAFT, validation_failed, accountant,
        // task_wait_for_validation and to_be_archived need no role, and delivery_failed counts
        // only when isPurchaseSide is true. Example: a draft item that is not archived with
        // isArchivedVisible true gives false, since both sides of the archive gate are false; the
        // same item with isArchivedVisible false gives true.
        boolean actionable =
                (
                        (TASK_APPROVE_RECEPTION.equals(status)
                                && !Collections.disjoint(userRoles, Collections.singletonList("approver")))

                                || (TASK_SUPPLIER_ACCOUNT_MANAGER_APPROVAL.equals(status)
                                && !Collections.disjoint(userRoles, Collections.singletonList("approver"))
                                && !Collections.disjoint(userPermissions, Collections.singletonList("update_Task__supplier_account_manager_approval")))

                                || (TASK_SUPPLIER_APPROVAL.equals(status)
                                && !Collections.disjoint(userRoles, Collections.singletonList("account_approver")))

                                || TASK_ENRICHMENT_DATA.equals(status)
                                || TASK_DOC_DATA_EXTRACTION.equals(status) && !Collections.disjoint(userRoles, Collections.singletonList("approver"))
                                || DRAFT.equals(status)
                                || TASK_WAIT_OCR_RESULTS.equals(status) && !Collections.disjoint(userRoles, Collections.singletonList("approver"))
                                || MOBILE_DRAFT.equals(status)
                                || "validation_failed".equals(status)
                                || "accountant".equals(status)
                                || TASK_WAIT_FOR_VALIDATION.equals(status)

                                || "delivery_failed".equals(status) && isPurchaseSide
                                || "between_tasks".equals(status) && !Collections.disjoint(userRoles, Collections.singletonList("approver"))
                                || TASK_ENRICHMENT_ONGOING.equals(status) && !Collections.disjoint(userRoles, Collections.singletonList("approver"))
                                || TOBEARCHIVED.equals(status)

                ) && (isArchived || !isArchivedVisible)
                        || (isOverdueOrAgingStatus(status)
                && (isCommunityEnable != null && isCommunityEnable));
        return actionable;
    }

    /**
     * A null status also returns true, because only the exact validation_failed code is rejected.
     */
    public static boolean isNotValidationFailed(String documentStatus) {
        return !"validation_failed".equals(documentStatus);
    }
}
