/*
 * Supplies the codes the app uses for delivery channels, customer types, payment terms, product
 * units, tasks and invoice types, each paired with display text from Android string resources.
 * Code lists and name lists are parallel and matched by index, while other lookups are HashMaps
 * keyed by code. Static methods take a Context argument; instance methods use the Context given to
 * the constructor. Sale invoice type codes come from a shared CommunityRepository as one
 * comma-separated string.
 */
package com.dradenix.billtobox.models.documents;

import com.dradenix.billtobox.R;

import static com.dradenix.billtobox.R.string.*;

import android.content.Context;
import android.text.TextUtils;

import com.dradenix.billtobox.data.company.CustomerInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CommunityRepository;

public class DocumentConstants {
    /**
     * Read by the instance methods that build display names; set once by the constructor, so it
     * must be non-null before they run.
     */
    private Context context;

    //    general info
    private static CommunityRepository communityRepository = new CommunityRepository();

    //    channels
    private static List<String> getChannelsCodes() {
        // Order matters: each index must line up with getChannelsStrings, because
        // getChannelNameFromCode pairs the two lists by position. There are nine codes here and
        // nine strings there.
        return Arrays.asList("email", "print_at_home", "print_and_post", "chorus_pro", "e_invoice", "efaktura",
                "openpeppol", "intra", "to_be_archived");
    }
    /**
     * Display names in the same order as getChannelsCodes, so adding a channel means adding to
     * both lists at the same position.
     */
    private List<String> getChannelsStrings() {
        return Arrays.asList(context.getString(channel_email),
                context.getString(channel_self_printing),
                context.getString(channel_print_and_deliver),
                context.getString(channel_chorus_pro),
                context.getString(channel_e_invoice),
                context.getString(efaktura),
                context.getString(channel_openpeppol),
                context.getString(channel_intra),
                context.getString(archive));
    }

    //    invoice types
    public static List<String> getInvoiceTypeSaleCodes() {
        // Splits the repository value on commas without trimming, so "invoice, credit_note" yields
        // " credit_note" with a leading space. The first element is the fallback in
        // getInvoiceSaleNameFromCode.
        return Arrays.asList(communityRepository.getInvoiceTypeSaleCodes().split(","));

    }

    //    payment after
    public static List<String> getPaymentAfterCodes() {
        // The leading empty code stands for no choice and pairs with payment_choose_default at
        // index 0 of getPaymentAfterNames. Both lists hold ten entries in matching order.
        return Arrays.asList("", "document_date", "7_days_from_the_invoice_date", "14_days_from_the_invoice_date",
                "30_days_from_the_invoice_date", "60_days_from_the_invoice_date", "90_days_from_the_invoice_date",
                "30_days_end_of_month", "60_days_end_of_month", "90_days_end_of_month");
    }

    /**
     * Static, so labels can be built without constructing DocumentConstants.
     */
    public static List<String> getPaymentAfterNames(Context context) {
        return Arrays.asList(context.getString(payment_choose_default),
                context.getString(payment_document_date),
                context.getString(payment_7_days_from_the_invoice_date),
                context.getString(payment_14_days_from_the_invoice_date),
                context.getString(payment_30_days_from_the_invoice_date),
                context.getString(payment_60_days_from_the_invoice_date),
                context.getString(payment_90_days_from_the_invoice_date),
                context.getString(payment_30_days_end_of_month),
                context.getString(payment_60_days_end_of_month),
                context.getString(payment_90_days_end_of_month));
    }

    //    product unit
    public static Map<String, String> getProductUnitStrings(Context context) {
        // Maps each of the 18 unit codes to its label; a code not listed here gets null from the
        // map.
        Map<String, String> strings = new HashMap<>();
        strings.put("C62", context.getString(product_unit_c62));
        strings.put("H87", context.getString(product_unit_h87));
        strings.put("KGM", context.getString(product_unit_kgm));
        strings.put("KMT", context.getString(product_unit_kmt));
        strings.put("GRM", context.getString(product_unit_grm));
        strings.put("MTR", context.getString(product_unit_mtr));
        strings.put("LTR", context.getString(product_unit_ltr));
        strings.put("TNE", context.getString(product_unit_tne));
        strings.put("MTK", context.getString(product_unit_mtk));
        strings.put("MTQ", context.getString(product_unit_mtq));
        strings.put("MIN", context.getString(product_unit_min));
        strings.put("HUR", context.getString(product_unit_hur));
        strings.put("DAY", context.getString(product_unit_day));
        strings.put("MON", context.getString(product_unit_mon));
        strings.put("ANN", context.getString(product_unit_ann));
        strings.put("MWH", context.getString(product_unit_mwh));
        strings.put("KWH", context.getString(product_unit_kwh));
        strings.put("H18", context.getString(product_unit_h18));
        return strings;
    }

    /**
     * Both task maps share the same five keys. This one gives the description text and
     * getTaskTypeStrings gives the title.
     */
    public static Map<String, String> getTaskDescriptionStrings(Context context) {
        Map<String, String> strings = new HashMap<>();
        strings.put("bounced_email", context.getString(delivery_to_customer_failed));
        strings.put("allow_payment", context.getString(approve_payment_description));
        strings.put("match_credit_note", context.getString(match_credit_note_description));
        strings.put("download_sepa_file", context.getString(download_sepa_file_description));
        strings.put("connect_enterprises", context.getString(connect_your_enterprise));
        return strings;
    }

    public static Map<String, String> getTaskTypeStrings(Context context) {
        Map<String, String> strings = new HashMap<>();
        strings.put("bounced_email", context.getString(bounced_email));
        strings.put("allow_payment", context.getString(approve_payment_inbound_invoice));
        strings.put("match_credit_note", context.getString(match_credit_note));
        strings.put("download_sepa_file", context.getString(download_sepa_file));
        strings.put("connect_enterprises", context.getString(manage_connection_to_sector_console));
        return strings;
    }

    public DocumentConstants(Context context) {
        this.context = context;
    }

    /**
     * Starts from the code itself, or "" for null or empty input, then swaps in the display name
     * at the matching index. For example "chorus_pro" is at index 3 and returns the
     * channel_chorus_pro string, while an unknown "fax" comes back as "fax".
     */
    public String getChannelNameFromCode(String code) {
        String value = !TextUtils.isEmpty(code) ? code : "";
        List<String> channels = getChannelsStrings();
        List<String> codes = getChannelsCodes();
        for (int i = 0; i < codes.size(); i++) {
            if (codes.get(i).equals(code)) {
                value = channels.get(i);
                break;
            }
        }
        return value;
    }

    /**
     * Parallel with getCustomerTypesStrings: index 0 is enterprise, 1 is government and 2 is
     * residential.
     */
    public List<String> getCustomerTypeCodes() {
        return Arrays.asList("enterprise", "government", "residential");
    }

    public List<String> getCustomerTypesStrings() {
        return Arrays.asList(context.getString(enterprise_title),
                context.getString(government),
                context.getString(residential));
    }

    /**
     * Builds the list in three passes. First come the customer's external channels that are known
     * codes, in their order. The preferred channel and then the directory preferred channel
     * follow, each only if it is non-empty, known and not yet present. With external [email, fax],
     * preferred intra and directory email, the result is [email, intra].
     */
    public List<String> getExternalChannels(CustomerInfo customer) {
        List<String> allChannels = getChannelsCodes();
        List<String> channels = new ArrayList<>();
        List<String> customerExternalChannels = customer.getExternalChannels();
        if (customerExternalChannels != null) {
            for (String channel : customerExternalChannels) {
                // Only membership in the known codes is checked here, so a duplicate in the
                // customer's list appears twice.
                if (allChannels.contains(channel)) {
                    channels.add(channel);
                }
            }
        }
        String customerPreferredChannel = customer.getPreferredChannel();
        if (!TextUtils.isEmpty(customerPreferredChannel)
                && !channels.contains(customerPreferredChannel)
                && allChannels.contains(customerPreferredChannel)) {
            channels.add(customerPreferredChannel);
        }
        String customerDirectoryPreferredChannel = customer.getDirectoryPreferredChannel();
        if (!TextUtils.isEmpty(customerDirectoryPreferredChannel)
                && !channels.contains(customerDirectoryPreferredChannel)
                && allChannels.contains(customerDirectoryPreferredChannel)) {
            channels.add(customerDirectoryPreferredChannel);
        }
        return channels;
    }

    /**
     * An unknown or null code gives ""; a HashMap accepts a null key in the lookup.
     */
    public String getInvoicePurchaseNameFromCode(String code) {
        Map<String, String> names = getInvoiceTypesPurchaseStrings();
        String value = "";
        if (names.containsKey(code)) {
            value = names.get(code);
        }
        return value;
    }

    /**
     * Unlike the purchase lookup, an unknown code falls back to the name of the first sale code
     * from the repository. If that first code has no entry in the map, the fallback is null. With
     * repository codes "credit_note,invoice", code "xyz" returns the credit note label.
     */
    public String getInvoiceSaleNameFromCode(String code) {
        Map<String, String> names = getInvoiceTypesSaleStrings();
        String defaultValue = names.get(getInvoiceTypeSaleCodes().get(0));
        String value = defaultValue;
        if (names.containsKey(code)) {
            value = names.get(code);
        }
        return value;
    }

    /**
     * Purchase types add "expense" to the four sale types.
     */
    public Map<String, String> getInvoiceTypesPurchaseStrings() {
        Map<String, String> strings = new HashMap<>();
        strings.put("invoice", context.getString(invoice_type_invoice));
        strings.put("expense", context.getString(invoice_type_expense));
        strings.put("credit_note", context.getString(invoice_type_credit_note));
        strings.put("debit_note", context.getString(invoice_type_debit_note));
        strings.put("prepayment_invoice", context.getString(prepayment_invoice));
        return strings;
    }

    /**
     * Values are fixed identifier strings, not localized labels; the keys match
     * getInvoiceTypesSaleStrings.
     */
    public Map<String, String> getInvoiceTypesSaleDescription() {
        Map<String, String> strings = new HashMap<>();
        strings.put("invoice", "invoiceBtn");
        strings.put("credit_note", "creditNoteBtn");
        strings.put("debit_note", "debitNoteBtn");
        strings.put("prepayment_invoice", "prepaymentBtn");
        return strings;
    }

    public Map<String, String> getInvoiceTypesSaleStrings() {
        Map<String, String> strings = new HashMap<>();
        strings.put("invoice", context.getString(invoice_type_invoice));
        strings.put("credit_note", context.getString(invoice_type_credit_note));
        strings.put("debit_note", context.getString(invoice_type_debit_note));
        strings.put("prepayment_invoice", context.getString(prepayment_invoice));
        return strings;
    }
}
