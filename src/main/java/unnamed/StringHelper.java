/*
 * String helpers for the app's UI and network layer: trimming the app name, turning language codes
 * into native display names, mapping invoice upload codes to localized labels, grouping text in
 * fours, building one-line company and customer addresses, and pulling readable messages out of
 * error responses. The only mutable state is the static default currency label, which every caller
 * shares through its getter and setter. The methods do not depend on one another and can be called
 * in any order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.util.Log;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.data.company.CompanyInfo;
import com.dradenix.billtobox.data.company.CustomerInfo;

import java.util.ArrayList;
import okhttp3.ResponseBody;
import retrofit2.Response;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nStringHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StringHelper.kt\ncom/dradenix/billtobox/helpers/StringHelper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Extensions.kt\ncom/dradenix/billtobox/helpers/ExtensionsKt\n*L\n1#1,192:1\n1855#2,2:193\n1855#2,2:195\n45#3:197\n45#3:198\n45#3:199\n45#3:200\n45#3:201\n45#3:202\n*S KotlinDebug\n*F\n+ 1 StringHelper.kt\ncom/dradenix/billtobox/helpers/StringHelper\n*L\n33#1:193,2\n42#1:195,2\n93#1:197\n94#1:198\n95#1:199\n143#1:200\n144#1:201\n145#1:202\n*E\n"})
public final class StringHelper {
    @NotNull
    public static final StringHelper INSTANCE = new StringHelper();
    // Static and mutable, so a change made through setDefaultCurrency is seen by every user of the
    // class.
    @NotNull
    public static String defaultCurrency = "EUR (Euro)";
    @NotNull
    public static final String REQUIRED_MARK = "*";

    @NotNull
    public final String getAppName(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Read from resources for the current configuration, so the name follows the device
        // locale.
        CharSequence charSequence = context.getResources().getString(R.string.btb_app_name);
        Intrinsics.checkNotNullExpressionValue(charSequence, "getString(...)");
        String appName = (String) charSequence;
        // Keeps the text before the first hyphen without trimming. For example, "Name-Dev" becomes
        // "Name", "Name - Dev" becomes "Name " with a trailing space, and a name without a hyphen
        // is returned unchanged.
        int index = StringsKt.indexOf((CharSequence) appName, "-", 0, false);
        if (index != -1) {
            String substring = appName.substring(0, index);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            appName = substring;
        }
        return appName;
    }

    @NotNull
    public final String getDefaultCurrency() {
        return defaultCurrency;
    }

    public final void setDefaultCurrency(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        defaultCurrency = str;
    }

    @NotNull
    public final ArrayList<String> getLanguageNames(@NotNull ArrayList<String> languageCodes) {
        Intrinsics.checkNotNullParameter(languageCodes, "languageCodes");
        // One display name is produced per input code, in the same order.
        ArrayList<String> languageNames = new ArrayList<>();
        for (String code : languageCodes) {
            // Only the part before the first hyphen is used, so a region suffix such as "-BR" is
            // dropped and only the language is named.
            List parts = StringsKt.split((CharSequence) code, new String[]{"-"}, false, 0);
            String language = (String) parts.get(0);
            Locale locale = new Locale(language);
            // Passing the locale to itself names the language in that language, and capitalize
            // raises the first letter; for example, "fr" gives "Français".
            String displayName = locale.getDisplayName(locale);
            Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
            languageNames.add(StringsKt.capitalize(displayName));
        }
        return languageNames;
    }

    @NotNull
    public final List<String> getInvoiceTypeLabels(@NotNull List<String> uploadCodes, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(uploadCodes, "uploadCodes");
        Intrinsics.checkNotNullParameter(context, "context");
        // Labels keep the order of the input codes.
        List<String> labels = new ArrayList<>();
        Iterator<String> it = uploadCodes.iterator();
        while (it.hasNext()) {
            String code = it.next();
            String label;
            switch (code) {
                case "expense":
                    label = context.getString(R.string.invoice_type_expense);
                    break;
                case "debit_note":
                    label = context.getString(R.string.invoice_type_debit_note);
                    break;
                case "credit_note":
                    label = context.getString(R.string.invoice_type_credit_note);
                    break;
                case "invoice/credit_note":
                    // Combined codes join two labels with " / ", so "invoice/credit_note" becomes
                    // the invoice label, a slash, then the credit-note label.
                    label = context.getString(R.string.invoice_type_invoice) + " / " + context.getString(R.string.invoice_type_credit_note);
                    break;
                case "invoice/debit_note":
                    label = context.getString(R.string.invoice_type_invoice) + " / " + context.getString(R.string.invoice_type_debit_note);
                    break;
                case "invoice":
                    label = context.getString(R.string.invoice_type_invoice);
                    break;
                // Unknown codes map to an empty label, which the length check below drops, so the
                // result can be shorter than the input.
                default:
                    label = "";
                    break;
            }
            Intrinsics.checkNotNull(label);
            if (label.length() > 0) {
                labels.add(label);
            }
        }
        return labels;
    }

    @NotNull
    public final String groupInFours(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Splits into chunks of four characters and joins them with single spaces, with no limit
        // (-1), so the "..." marker is never used. For example, "123456789" becomes "1234 5678 9",
        // and an empty string stays empty.
        return CollectionsKt.joinToString(StringsKt.chunked(text, 4), " ", "", "", -1, "...", null);
    }

    @NotNull
    public final String formatCompanyAddress(@Nullable CompanyInfo companyInfo, @Nullable String vatNumber) {
        String street2;
        String str;
        String result = "";
        // Each street line prefers the company-specific field and falls back to the generic one
        // when the first is null or empty. A null companyInfo leaves every part empty.
        if (companyInfo == null || (str = companyInfo.getCompanyStreet()) == null) {
            str = null;
        }
        String street;
        if (str == null || str.length() == 0) {
            street = companyInfo != null ? companyInfo.getStreet() : null;
            if (street == null) {
                street = "";
            }
        } else {
            street = str;
        }
        if (companyInfo == null || (str = companyInfo.getCompanyStreet2()) == null) {
            str = null;
        }
        if (str == null || str.length() == 0) {
            street2 = companyInfo != null ? companyInfo.getStreet2() : null;
            if (street2 == null) {
                street2 = "";
            }
        } else {
            street2 = str;
        }
        String street3;
        if (companyInfo == null || (str = companyInfo.getCompanyStreet3()) == null) {
            str = null;
        }
        if (str == null || str.length() == 0) {
            street3 = companyInfo != null ? companyInfo.getStreet3() : null;
            if (street3 == null) {
                street3 = "";
            }
        } else {
            street3 = str;
        }
        // city holds the zip code and postalCode holds the company city, so the text below reads
        // street lines, then zip, then city, then state.
        String city = companyInfo != null ? companyInfo.getZipCode() : null;
        String postalCode = companyInfo != null ? companyInfo.getCompanyCity() : null;
        String state = companyInfo != null ? companyInfo.getCompanyState() : null;
        // Street lines are separated by single spaces, a comma goes before the zip, a space before
        // the city and a comma before the state, and an empty part adds neither text nor
        // separator. For example, street "Main 1", zip "1000", city "Town", no state and VAT "BE1"
        // give "Main 1, 1000 Town, BE1".
        if (!(street == null || street.length() == 0)) {
            result = result + street;
        }
        if (!(street2 == null || street2.length() == 0)) {
            if (result.length() > 0) {
                result = result + " ";
            }
            result = result + street2;
        }
        if (!(street3 == null || street3.length() == 0)) {
            if (result.length() > 0) {
                result = result + " ";
            }
            result = result + street3;
        }
        if (!(city == null || city.length() == 0)) {
            if (result.length() > 0) {
                result = result + ", ";
            }
            result = result + city;
        }
        if (!(postalCode == null || postalCode.length() == 0)) {
            if (result.length() > 0) {
                result = result + " ";
            }
            result = result + postalCode;
        }
        if (!(state == null || state.length() == 0)) {
            if (result.length() > 0) {
                result = result + ", ";
            }
            result = result + state;
        }
        String address = result;
        // The VAT number comes last after a comma, or stands alone when no address part was
        // present.
        if (!(vatNumber == null || vatNumber.length() == 0)) {
            if (address.length() > 0) {
                address = address + ", ";
            }
            address = address + vatNumber;
        }
        return address;
    }

    // Follows the same fallback and joining rules as formatCompanyAddress, applied to the customer
    // fields with customerUen in place of the VAT number.
    @NotNull
    public final String formatCustomerAddress(@Nullable CustomerInfo customerInfo, @Nullable String customerUen) {
        String street2;
        String result = "";
        String str = customerInfo != null ? customerInfo.getCustomerStreet() : null;
        String street;
        if (str == null || str.length() == 0) {
            street = customerInfo != null ? customerInfo.getStreet() : null;
            if (street == null) {
                street = "";
            }
        } else {
            street = str;
        }
        String str2 = customerInfo != null ? customerInfo.getCustomerStreet2() : null;
        if (str2 == null || str2.length() == 0) {
            street2 = customerInfo != null ? customerInfo.getStreet2() : null;
            if (street2 == null) {
                street2 = "";
            }
        } else {
            street2 = str2;
        }
        String street3;
        String str3 = customerInfo != null ? customerInfo.getCustomerStreet3() : null;
        if (str3 == null || str3.length() == 0) {
            street3 = customerInfo != null ? customerInfo.getStreet3() : null;
            if (street3 == null) {
                street3 = "";
            }
        } else {
            street3 = str3;
        }
        // As in the company version, city receives the zip code and postalCode the customer city,
        // which keeps the same output order.
        String city = customerInfo != null ? customerInfo.getZipCode() : null;
        String postalCode = customerInfo != null ? customerInfo.getCustomerCity() : null;
        String state = customerInfo != null ? customerInfo.getCustomerState() : null;
        if (!(street == null || street.length() == 0)) {
            result = result + street;
        }
        if (!(street2 == null || street2.length() == 0)) {
            if (result.length() > 0) {
                result = result + " ";
            }
            result = result + street2;
        }
        if (!(street3 == null || street3.length() == 0)) {
            if (result.length() > 0) {
                result = result + " ";
            }
            result = result + street3;
        }
        if (!(city == null || city.length() == 0)) {
            if (result.length() > 0) {
                result = result + ", ";
            }
            result = result + city;
        }
        if (!(postalCode == null || postalCode.length() == 0)) {
            if (result.length() > 0) {
                result = result + " ";
            }
            result = result + postalCode;
        }
        if (!(state == null || state.length() == 0)) {
            if (result.length() > 0) {
                result = result + ", ";
            }
            result = result + state;
        }
        String address = result;
        if (!(customerUen == null || customerUen.length() == 0)) {
            if (address.length() > 0) {
                address = address + ", ";
            }
            address = address + customerUen;
        }
        return address;
    }

    // Returns null when the response has no error body. Otherwise it reads the body once and tries
    // to collect messages from its top-level JSON fields.
    @Nullable
    public final <T> String extractErrorMessage(@NotNull Response<T> response) {
        try {
            Intrinsics.checkNotNullParameter(response, "response");
            ResponseBody body = response.errorBody();
            // OkHttp's string() consumes the body, so the text is read only here and reused for
            // every fallback below.
            String body2 = body != null ? body.string() : null;
            if (body2 == null) {
                return null;
            }
            String errorMessage = "";
            try {
                JSONObject jsonObject = new JSONObject(body2);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // An array contributes each element as a line and a string value contributes
                    // one line, while numbers, nested objects and other values are skipped. For
                    // example, an "email" array holding "taken" plus a "detail" string "bad" give
                    // "taken" and "bad", each followed by a newline, in the order keys() returns
                    // them.
                    if (jsonObject.opt(key) instanceof JSONArray) {
                        JSONArray jsonArray = jsonObject.optJSONArray(key);
                        int i = 0;
                        int length = jsonArray.length();
                        while (i < length) {
                            errorMessage = errorMessage + jsonArray.optString(i) + "\n";
                            i++;
                        }
                    } else if (jsonObject.opt(key) instanceof String) {
                        errorMessage = errorMessage + jsonObject.optString(key) + "\n";
                    }
                }
                // If no usable field was found, such as in an object holding only numbers, the raw
                // body text is returned instead.
                if (errorMessage.length() <= 0) {
                    errorMessage = body2;
                }
                return errorMessage;
            } catch (Exception e) {
                Log.e("Error", e.toString());
                return body2;
            }
        } catch (Throwable throwable) {
            // Any failure outside JSON parsing, such as an IOException from reading the body, is
            // passed to rethrow, which throws it unchanged.
            throw rethrow(throwable);
        }
    }

    // Lets checked exceptions from reading the body pass through unwrapped.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The unchecked cast to E lets any Throwable be thrown without a throws clause. The return
        // type is never reached but allows callers to write throw rethrow(...).
        throw (E) thrown;
    }
}
