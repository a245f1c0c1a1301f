/*
 * Turns raw values such as amounts, rates, percents, date strings, epoch seconds, Dates, month
 * numbers and status, channel or format keys into display text. Labels come from appResources by
 * resource ID, and dateTimeParser turns strings and epoch millis into Dates. Currency symbols come
 * from currencySymbolParser, and activityRetriever supplies the Context for the helpers that need
 * one. Numbers go through DecimalFormat fields that each call reconfigures with fixed '.' and ','
 * separators before formatting, so those instances are shared mutable state. Dates go through
 * formatDateWithPattern, which builds a new SimpleDateFormat each time and returns null on
 * failure; callers turn that null into "" or the raw input. Key lookups fall back to "", the raw
 * key or a readable form when nothing matches, and the static mask methods fill in Kotlin default
 * arguments before delegating.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.R;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.dradenix.billtobox.models.documents.DocumentConstants;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

@SourceDebugExtension("SMAP\nTextFormatter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TextFormatter.kt\ncom/dradenix/billtobox/v2/domain/helper/TextFormatter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,434:1\n1#2:435\n*E\n")
public final class TextFormatter {

    /**
     * Source of localized strings and of the highlight color; the label methods read their
     * resource IDs through getString.
     */
    @NotNull
    public final ValueHandler appResources;
    /**
     * Turns date strings into Dates and epoch millis into Dates; callers treat a null Date from
     * parse as input they cannot format.
     */
    @NotNull
    public final DateTimeParser dateTimeParser;
    /**
     * Maps a currency code to the text placed directly before an amount when the symbol comes
     * first.
     */
    @NotNull
    public final StringTransformer currencySymbolParser;
    /**
     * Supplies the Context that DocumentConstants and PaymentStatusText are given.
     */
    @NotNull
    public final ActivityRetriever activityRetriever;

    /**
     * Always two decimals with groups of three, so 1234567.891 gives "1,234,567.89"; formatNumber
     * resets its symbols and rounding before each use.
     */
    @NotNull
    public final DecimalFormat amountFormat = new DecimalFormat("##,###,##0.00");
    /**
     * No decimals and groups of three: 1234567.4 gives "1,234,567".
     */
    @NotNull
    public final DecimalFormat integerFormat = new DecimalFormat("##,###,###");
    /**
     * Exactly one decimal and no grouping, used by formatPercentString: 7 gives "7.0".
     */
    @NotNull
    public final DecimalFormat percentFormat = new DecimalFormat("##0.0");
    /**
     * At most two decimals with trailing zeros dropped, used by formatPercentValue: 12.5 gives
     * "12.5" and 12.0 gives "12".
     */
    @NotNull
    public final DecimalFormat ratioFormat = new DecimalFormat("#.##");
    /**
     * Same pattern as ratioFormat but a separate instance, which the two rate methods set to
     * HALF_UP rounding.
     */
    @NotNull
    public final DecimalFormat rateFormat = new DecimalFormat("#.##");

    /**
     * Numeric day-month-year pattern with two-digit day and month, used by the numeric epoch
     * method and formatDateStringOrEmpty.
     */
    @NotNull
    public final String dateFormatPattern = "dd-MM-yyyy";
    /**
     * The dateFormatPattern layout plus 24-hour hours and minutes.
     */
    @NotNull
    public final String dateTimeFormatPattern = "dd-MM-yyyy HH:mm";

    /**
     * Every dependency is required: checkNotNullParameter throws here if one is null, instead of
     * failing later at first use.
     */
    public TextFormatter(
            @NotNull ValueHandler appResources,
            @NotNull DateTimeParser dateTimeParser,
            @NotNull StringTransformer currencySymbolParser,
            @NotNull ActivityRetriever activityRetriever
    ) {
        Intrinsics.checkNotNullParameter(appResources, "appResources");
        Intrinsics.checkNotNullParameter(dateTimeParser, "dateTimeParser");
        Intrinsics.checkNotNullParameter(currencySymbolParser, "currencySymbolParser");
        Intrinsics.checkNotNullParameter(activityRetriever, "activityRetriever");
        this.appResources = appResources;
        this.dateTimeParser = dateTimeParser;
        this.currencySymbolParser = currencySymbolParser;
        this.activityRetriever = activityRetriever;
    }

    /**
     * Starts from the symbols of LanguageUtils.defaultLocale() and forces '.' as decimal and ','
     * as grouping separator, so amounts read "1,234.50" whatever the locale, while symbols such as
     * the minus sign still come from that locale. A fresh instance is built per call, so changing
     * it touches no other format.
     */
    public final DecimalFormatSymbols createDecimalFormatSymbols() {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(LanguageUtils.defaultLocale());
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(',');
        Intrinsics.checkNotNull(symbols);
        return symbols;
    }

    /**
     * Current moment in formatDateTime's "MMM dd, yyyy HH:mm" form, using the default locale and
     * time zone.
     */
    @NotNull
    public final String formatNow() {
        return formatDateTime(new Date());
    }

    /**
     * The label of a document type key ("invoice", "credit_note", "debit_note", "expense"); "" for
     * a key it does not know, which callers leave out.
     */
    @NotNull
    public final String formatDocumentType(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        int resId;
        switch (type) {
            case "invoice":
                resId = R.string.invoice_type_invoice;
                break;
            case "credit_note":
                resId = R.string.invoice_type_credit_note;
                break;
            case "debit_note":
                resId = R.string.invoice_type_debit_note;
                break;
            case "expense":
                resId = R.string.invoice_type_expense;
                break;
            default:
                return "";
        }
        return appResources.getString(resId);
    }

    /**
     * "status.booked" and "status.accepted" both read as booked, and "auto_booked" is matched
     * without the "status." prefix. An unknown status leaves resId at 0, which is no valid
     * resource ID, so no lookup happens and "" comes back.
     */
    @NotNull
    public final String getStatusLabel(@NotNull String status) {
        int resId;
        Intrinsics.checkNotNullParameter(status, "status");
        switch (status) {
            case "status.booked":
            case "status.accepted":
                resId = R.string.booked;
                break;
            case "auto_booked":
                resId = R.string.auto_booked;
                break;
            case "status.processing":
                resId = R.string.processing;
                break;
            case "status.resent":
                resId = R.string.resent;
                break;
            case "status.error":
                resId = R.string.error;
                break;
            case "status.forwarded":
                resId = R.string.forwarded;
                break;
            case "status.cancelled":
                resId = R.string.canceled;
                break;
            case "status.to_be_fetched":
                resId = R.string.to_be_fetched;
                break;
            default:
                resId = 0;
                break;
        }
        Integer valueOf = resId != 0 ? resId : null;
        String string = valueOf != null ? appResources.getString(valueOf) : null;
        return string == null ? "" : string;
    }

    /**
     * formatNumber with the symbol first: (1234.5, "EUR", true) gives
     * currencySymbolParser.transform("EUR") followed with no space by "1,234.50".
     */
    @NotNull
    public final String formatAmount(@Nullable Number value, @Nullable String currencyCode, boolean withTwoDecimals) {
        return formatNumber(value, currencyCode, withTwoDecimals, true);
    }

    @NotNull
    public final String formatNumber(@Nullable Number value, @Nullable String currencyCode, boolean withTwoDecimals, boolean showSymbolFirst) {
        final DecimalFormat format = withTwoDecimals ? amountFormat : integerFormat;
        // The shared format gets the fixed separators on every call before formatting, so it never
        // prints with symbols left over from elsewhere.
        format.setDecimalFormatSymbols(createDecimalFormatSymbols());
        // HALF_UP is set only on the two-decimal path; integerFormat is not given a rounding mode
        // here, and DecimalFormat's default is HALF_EVEN, where 2.5 gives "2".
        if (withTwoDecimals) {
            format.setRoundingMode(RoundingMode.HALF_UP);
        }

        // A null value is formatted as zero, giving "0.00" or "0".
        final CharSequence formatted = format.format((Object) (value != null ? value : 0.0));
        // A null or blank code returns the bare number, so formatNumber(5, " ", true, true) gives
        // "5.00" with no symbol.
        if (currencyCode == null || StringsKt.isBlank(currencyCode)) return formatted.toString();
        // Symbol first puts the transformed symbol right before the digits; otherwise the raw code
        // follows after one space, as in "1,234.50 EUR".
        if (showSymbolFirst) {
            return currencySymbolParser.transform(currencyCode) + formatted;
        } else {
            return formatted + " " + currencyCode;
        }
    }

    /**
     * Fills Kotlin default arguments from mask: bit 2 nulls the currency and bit 4 forces two
     * decimals, so mask 6 calls formatAmount(value, null, true). The handler argument is not read.
     */
    public static String formatAmount$default(
            TextFormatter textFormatter, Number value, String currencyCode, boolean withTwoDecimals,
            int mask, Object handler
    ) {
        if ((mask & 2) != 0) currencyCode = null;
        if ((mask & 4) != 0) withTwoDecimals = true;
        return textFormatter.formatAmount(value, currencyCode, withTwoDecimals);
    }

    /**
     * formatNumber with Kotlin's default-argument mask: bit 2 drops the currency, bit 4 forces two
     * decimals, bit 8 puts the currency code after the number.
     */
    public static String formatAmount(
            TextFormatter textFormatter, Number value, String currencyCode, boolean withTwoDecimals,
            boolean showSymbolFirst, int mask, Object handler
    ) {
        if ((mask & 2) != 0) currencyCode = null;
        if ((mask & 4) != 0) withTwoDecimals = true;
        if ((mask & 8) != 0) showSymbolFirst = false;
        return textFormatter.formatNumber(value, currencyCode, withTwoDecimals, showSymbolFirst);
    }

    /**
     * formatNumberString with Kotlin's default-argument mask: bit 2 drops the currency, bit 4
     * forces two decimals, bit 8 puts the currency code after the number.
     */
    public static String formatBalance(
            TextFormatter textFormatter, String raw, String currencyCode, boolean withTwoDecimals,
            boolean showSymbolFirst, int mask, Object handler
    ) {
        if ((mask & 2) != 0) currencyCode = null;
        if ((mask & 4) != 0) withTwoDecimals = true;
        if ((mask & 8) != 0) showSymbolFirst = false;
        return textFormatter.formatNumberString(raw, currencyCode, withTwoDecimals, showSymbolFirst);
    }

    /**
     * Parses raw with BigDecimalParser.parse and formats the result through formatNumber; a null
     * raw skips parsing and formats as zero.
     */
    @NotNull
    public final String formatNumberString(@Nullable String raw, @Nullable String currencyCode, boolean withTwoDecimals, boolean showSymbolFirst) {
        return formatNumber(raw != null ? BigDecimalParser.parse(raw) : null, currencyCode, withTwoDecimals, showSymbolFirst);
    }

    // The overloads below stand for the Kotlin default arguments: no currency, two decimals and
    // the currency code after the number.
    @NotNull
    public final String formatAmount(@Nullable Number value) {
        return formatAmount(value, null, true);
    }

    @NotNull
    public final String formatAmount(@Nullable Number value, @Nullable String currencyCode) {
        // Goes through formatAmount, so a non-blank currency shows as its symbol before the
        // number.
        return formatAmount(value, currencyCode, true);
    }

    @NotNull
    public final String formatNumber(@Nullable Number value) {
        // No currency and two decimals, so 1234.5 gives "1,234.50".
        return formatNumber(value, null, true, false);
    }

    @NotNull
    public final String formatNumber(@Nullable Number value, @Nullable String currencyCode) {
        return formatNumber(value, currencyCode, true, false);
    }

    @NotNull
    public final String formatNumber(@Nullable Number value, @Nullable String currencyCode, boolean withTwoDecimals) {
        return formatNumber(value, currencyCode, withTwoDecimals, false);
    }

    @NotNull
    public final String formatNumberString(@Nullable String raw) {
        return formatNumberString(raw, null, true, false);
    }

    @NotNull
    public final String formatNumberString(@Nullable String raw, @Nullable String currencyCode) {
        return formatNumberString(raw, currencyCode, true, false);
    }

    @NotNull
    public final String formatNumberString(@Nullable String raw, @Nullable String currencyCode, boolean withTwoDecimals) {
        return formatNumberString(raw, currencyCode, withTwoDecimals, false);
    }

    @NotNull
    public final String formatRate(@Nullable Number value) {
        // Only the decimal separator is fixed here; the pattern has no grouping.
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(LanguageUtils.defaultLocale());
        symbols.setDecimalSeparator('.');
        rateFormat.setDecimalFormatSymbols(symbols);
        // HALF_UP with at most two decimals and trailing zeros dropped: 1.236 gives "1.24", 2.0
        // gives "2" and null gives "0".
        rateFormat.setRoundingMode(RoundingMode.HALF_UP);
        String format = rateFormat.format((Object) (value != null ? value : 0.0));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Same separator and rounding setup as formatRate, but raw is handed to BigDecimalParser.parse
     * as it is, null included, and whatever that returns is formatted.
     */
    @NotNull
    public final String formatRateString(@Nullable String raw) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(LanguageUtils.defaultLocale());
        symbols.setDecimalSeparator('.');
        rateFormat.setDecimalFormatSymbols(symbols);
        rateFormat.setRoundingMode(RoundingMode.HALF_UP);
        String format = rateFormat.format(BigDecimalParser.parse(raw));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Uses ratioFormat with the fixed separators: 12.5 gives "12.5%", 12.0 gives "12%" and null
     * gives "0%". Unlike formatPercentString, it shows up to two decimals and sets no rounding
     * mode.
     */
    @NotNull
    public final String formatPercentValue(@Nullable Double raw) {
        ratioFormat.setDecimalFormatSymbols(createDecimalFormatSymbols());
        return ratioFormat.format(raw != null ? raw : 0.0) + "%";
    }

    @NotNull
    public final String formatPercentString(@Nullable String raw) {
        Double d;
        percentFormat.setDecimalFormatSymbols(createDecimalFormatSymbols());
        d = raw != null ? StringsKt.toDoubleOrNull(raw) : null;
        return percentFormat.format((Object) (d != null ? d : Double.valueOf(0.0))) + "%";
    }

    /**
     * Unlike the status and payment lookups, an unknown channel returns the raw key itself rather
     * than "". "e_invoice" and "e-fact" are separate keys with their own labels.
     */
    @NotNull
    public final String getChannelLabel(@NotNull String channel) {
        int resId;
        Intrinsics.checkNotNullParameter(channel, "channel");
        switch (channel) {
            case "chorus_pro":
                resId = R.string.channel_chorus_pro;
                break;
            case "face":
                resId = R.string.channel_face;
                break;
            case "e_invoice":
                resId = R.string.channel_e_invoice;
                break;
            case "e-fact":
                resId = R.string.channel_e_fact;
                break;
            case "print_and_post":
                resId = R.string.channel_print_and_deliver;
                break;
            case "email":
                resId = R.string.channel_email;
                break;
            case "intra":
                resId = R.string.channel_intra;
                break;
            case "openpeppol":
                resId = R.string.channel_openpeppol;
                break;
            case "print_at_home":
                resId = R.string.channel_self_printing;
                break;
            case "bank_e_invoice":
                resId = R.string.bank_e_invoice;
                break;
            case "efaktura":
                resId = R.string.efaktura;
                break;
            case "biscaytik":
                resId = R.string.channel_biscaytik;
                break;
            case "paymail":
                resId = R.string.email_with_payment_button;
                break;
            case "to_be_archived":
                resId = R.string.archive;
                break;
            default:
                resId = 0;
                break;
        }
        return resId == 0 ? channel : appResources.getString(resId);
    }

    /**
     * Any DocumentChannel constant without a case here throws NoWhenBranchMatchedException, so a new constant needs its own
     * branch. Both PUSH_AP_IN and PUSH_AR_IN share one label.
     */
    @NotNull
    public final String getDocumentChannelLabel(@NotNull DocumentChannel type) {
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case FILE_UPLOAD:
                return appResources.getString((int) R.string.file_upload);
            case PUSH_AP_IN:
            case PUSH_AR_IN:
                return appResources.getString((int) R.string.universal_connector);
            case ARCHIVE_AR:
                return appResources.getString((int) R.string.archive_connector);
            case EMAIL:
                return appResources.getString((int) R.string.email);
            case INTRA:
                return appResources.getString((int) R.string.intra);
            case SPLIT_DOCUMENT:
                return appResources.getString((int) R.string.split_document);
            case DIY:
                return appResources.getString((int) R.string.diy);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Name of a country code in the default display locale, with its first letter upper-cased
     * under ROOT rules. Locale upper-cases the code, so "de" and "DE" give the same name.
     */
    @NotNull
    public final CharSequence getCountryName(@NotNull String countryCode) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        final String displayCountry = new Locale("", countryCode).getDisplayCountry();
        Intrinsics.checkNotNullExpressionValue(displayCountry, "getDisplayCountry(...)");
        final Locale ROOT = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
        return StringsKt.capitalize(displayCountry, ROOT);
    }

    @NotNull
    public final String getCurrencySymbol(@NotNull String currencyCode) {
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        return currencySymbolParser.transform(currencyCode);
    }

    /**
     * Epoch seconds shown as abbreviated month, two-digit day and four-digit year in the default
     * locale and time zone; because of the truncation below, 1.9 and 1.0 seconds give the same
     * instant.
     */
    @NotNull
    public final String formatEpochDate(@Nullable Double epochSecond) {
        if (epochSecond == null) return "";
        // Epoch seconds are truncated to whole seconds before conversion to millis.
        final Date date = dateTimeParser.fromEpochMillis((long) epochSecond.doubleValue() * 1000);
        final String formatted = formatDateWithPattern("MMM dd, yyyy", date);
        // A null from formatDateWithPattern becomes "", since there is no raw string to fall back
        // to.
        return formatted == null ? "" : formatted;
    }

    /**
     * Same result as formatEpochDate.
     */
    @NotNull
    public final String formatEpochDateLabel(@Nullable Double epochSecond) {
        return formatEpochDate(epochSecond);
    }

    /**
     * Unlike the Date and epoch variants, a string that cannot be turned into a formatted date
     * comes back unchanged instead of as "".
     */
    @NotNull
    public final String formatDateString(@Nullable String raw) {
        if (raw == null) return "";
        final String formatted = formatDateWithPattern("MMM dd, yyyy", dateTimeParser.parse(raw));
        return formatted == null ? raw : formatted;
    }

    @NotNull
    public final String formatDateStringLabel(@Nullable String raw) {
        return formatDateString(raw);
    }

    @NotNull
    public final String formatDateOrEmpty(@Nullable Date date) {
        if (date == null) return "";
        final String formatted = formatDateWithPattern("MMM dd, yyyy", date);
        return formatted == null ? "" : formatted;
    }

    @NotNull
    public final String formatDateLabel(@Nullable Date date) {
        return formatDateOrEmpty(date);
    }

    /**
     * Same truncation to whole seconds as formatEpochDate, with hours and minutes added in 24-hour
     * form.
     */
    @NotNull
    public final String formatEpochDateTime(@Nullable Double epochSecond) {
        if (epochSecond == null) return "";
        final Date date = dateTimeParser.fromEpochMillis((long) epochSecond.doubleValue() * 1000);
        final String formatted = formatDateWithPattern("MMM dd, yyyy HH:mm", date);
        return formatted == null ? "" : formatted;
    }

    @NotNull
    public final String formatEpochDateTimeLabel(@Nullable Double epochSecond) {
        return formatEpochDateTime(epochSecond);
    }

    /**
     * Falls back to the raw string when parsing or formatting yields null, as formatDateString
     * does.
     */
    @NotNull
    public final String formatDateTimeString(@Nullable String raw) {
        if (raw == null) return "";
        final String formatted = formatDateWithPattern("MMM dd, yyyy HH:mm",
                dateTimeParser.parse(raw)
        );
        return formatted == null ? raw : formatted;
    }

    @NotNull
    public final String formatDateTimeLabel(@Nullable String raw) {
        return formatDateTimeString(raw);
    }

    @NotNull
    public final String formatDateTimeOrEmpty(@Nullable Date date) {
        if (date == null) return "";
        final String formatted = formatDateWithPattern("MMM dd, yyyy HH:mm", date);
        return formatted == null ? "" : formatted;
    }

    @NotNull
    public final String formatDateTimeLabelOf(@Nullable Date date) {
        return formatDateTimeOrEmpty(date);
    }

    /**
     * Same fallback as formatDateString, but the day comes before the abbreviated month.
     */
    @NotNull
    public final String formatShortDateString(@Nullable String raw) {
        if (raw == null) return "";
        final String formatted = formatDateWithPattern("dd MMM, yyyy", dateTimeParser.parse(raw));
        return formatted == null ? raw : formatted;
    }

    /**
     * Calendar date in the default time zone, not UTC, so for the same Date it can differ by a day
     * from the date part of formatIsoTimestamp.
     */
    @NotNull
    public final String formatIsoDate(@NotNull Date date) {
        Intrinsics.checkNotNullParameter(date, "it");
        final String formatted = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    /**
     * Formats in UTC with milliseconds and a literal Z suffix; any Throwable gives "".
     */
    @Nullable
    public final String formatIsoTimestamp(@NotNull Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        try {
            final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return isoFormat.format(date);
        } catch (Throwable ignored) {
            return "";
        }
    }

    /**
     * Same output as formatDateTimeString for parsable input, but a null Date from the parser
     * gives "" instead of the raw string.
     */
    @NotNull
    public final String formatDateTimeStringStrict(@Nullable String raw) {
        if (raw == null) return "";
        final Date date = dateTimeParser.parse(raw);
        if (date == null) return "";
        try {
            final String formatted = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault())
                    .format(date);
            Intrinsics.checkNotNull(formatted);
            return formatted;
        } catch (Throwable ignored) {
            return "";
        }
    }

    /**
     * Backs formatNow; null or any formatting Throwable gives "".
     */
    @NotNull
    public final String formatDateTime(@Nullable Date date) {
        if (date == null) return "";
        try {
            final String formatted = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault())
                    .format(date);
            Intrinsics.checkNotNull(formatted);
            return formatted;
        } catch (Throwable ignored) {
            return "";
        }
    }


    /**
     * Truncates to whole seconds like formatEpochDate and writes the numeric day-month-year
     * pattern.
     */
    @NotNull
    public final String formatEpochDateNumeric(@Nullable Double epochSecond) {
        if (epochSecond == null) return "";
        final Date date = dateTimeParser.fromEpochMillis((long) epochSecond.doubleValue() * 1000);
        final String formatted = formatDateWithPattern(dateFormatPattern, date);
        return formatted == null ? "" : formatted;
    }

    /**
     * Blank input such as "  " gives "" before any parsing; non-blank input that cannot be
     * formatted comes back unchanged.
     */
    @NotNull
    public final String formatDateStringOrEmpty(@Nullable String raw) {
        if (raw == null || StringsKt.isBlank(raw)) return "";
        final String formatted = formatDateWithPattern(
                dateFormatPattern, dateTimeParser.parse(raw));
        return formatted == null ? raw : formatted;
    }

    /**
     * Null or any constant without a case gives "", unlike getDocumentChannelLabel, which throws
     * for a missing case.
     */
    @NotNull
    public final String getDateKindLabel(@Nullable DateFormat2 kind) {
        if (kind == null) return "";
        switch (kind) {
            case PaymentDate:
                return appResources.getString((int) R.string.payment_date);
            case DocumentDate:
                return appResources.getString((int) R.string.document_date);
            case SupplyDate:
                return appResources.getString((int) R.string.supply_date);
            default:
                return "";
        }
    }

    /**
     * Numeric date with 24-hour time from epoch seconds truncated to whole seconds; null gives "".
     */
    @NotNull
    public final String formatEpochDateTimeNumeric(@Nullable Double epochSecond) {
        if (epochSecond == null) return "";
        final Date date = dateTimeParser.fromEpochMillis((long) epochSecond.doubleValue() * 1000);
        final String formatted = formatDateWithPattern(dateTimeFormatPattern, date);
        return formatted == null ? "" : formatted;
    }

    /**
     * Numeric date with 24-hour time; raw input that cannot be formatted comes back unchanged.
     */
    @NotNull
    public final String formatDateTimeNumeric(@Nullable String raw) {
        if (raw == null) return "";
        final String formatted = formatDateWithPattern(dateTimeFormatPattern,
                dateTimeParser.parse(raw)
        );
        return formatted == null ? raw : formatted;
    }

    /**
     * Builds a DocumentConstants from the current Context on each call and looks the code up
     * there; checkNotNullExpressionValue throws if the lookup yields null.
     */
    @NotNull
    public final String getInvoiceTypeName(
            @NotNull String invoiceType) {
        Intrinsics.checkNotNullParameter(invoiceType, "invoiceType");
        final DocumentConstants documentConstants = new DocumentConstants(activityRetriever.getContext());
        final String code = documentConstants.getInvoicePurchaseNameFromCode(invoiceType);
        Intrinsics.checkNotNullExpressionValue(code, "getInvoicePurchaseNameFromCode(...)");
        return code;
    }

    /**
     * Name of a language code in the default locale, first letter capitalized, so "fr" under a
     * French default gives "Français". Any Throwable returns the code unchanged.
     */
    @NotNull
    public final String getLanguageName(@Nullable String language) {
        if (language == null) return "";
        try {
            final String displayLanguage = new Locale(language).getDisplayLanguage();
            Intrinsics.checkNotNullExpressionValue(displayLanguage, "getDisplayLanguage(...)");
            return StringsKt.capitalize(displayLanguage);
        } catch (Throwable ignored) {
            return language;
        }
    }

    /**
     * Maps a format version string to its label by exact match against InvoiceFormat versions.
     */
    @NotNull
    public final String getInvoiceFormatLabel(@NotNull String version) {
        Intrinsics.checkNotNullParameter(version, "version");
        InvoiceFormat format = null;

        // Linear search over all entries that keeps the first one whose getVersion equals version;
        // match stays null when none does.
        final Iterator<InvoiceFormat> iterator = InvoiceFormat.getEntries().iterator();
        Object match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }

            Object elem = iterator.next();
            if (Intrinsics.areEqual(((InvoiceFormat) elem).getVersion(), version)) {
                match = elem;
                break;
            }
        }

        format = (InvoiceFormat) match;
        final String label;
        // Fallback trace: "ubl_2-1" becomes "ubl 2-1", then "ubl 21", then "Ubl 21".
        if (format == null) {
            // Unknown versions fall back to a readable form of the raw version string.
            label = StringsKt.capitalize(StringsKt.replace(StringsKt.replace(version, "_", " ", false), "-", "", false));
        } else {
            // PEPPOL_3 and OPENPEPPOL share one label; a matched constant without a case here gets
            // the same readable form as an unknown version.
            switch (format) {
                case PEPPOL_3:
                case OPENPEPPOL:
                    label = appResources.getString((int) R.string.peppol_ubl_bis_billing_3_0);
                    break;
                case EEXML_1_2:
                    label = appResources.getString((int) R.string.estonian_e_invoice);
                    break;
                case XRECHNUNG:
                    label = appResources.getString((int) R.string.xrechnung);
                    break;
                case SG_PEPPOL_3:
                    label = appResources.getString((int) R.string.sg_peppol_3);
                    break;
                case ZUGFERD:
                    label = appResources.getString((int) R.string.zugferd);
                    break;
                default:
                    label = StringsKt.capitalize(StringsKt.replace(StringsKt.replace(version, "_", " ", false), "-", "", false));
            }
        }

        return label;
    }

    /**
     * Month names for 1 to 12, with the fraction dropped, so 2.9 gives February.
     */
    @NotNull
    public final String getMonthName(float day) {
        int resId;
        // Non-positive values wrap around to the end of the year.
        if (day <= 0.0F) day += 12.0F;
        // Trace: 0 becomes 12 (December), -1 becomes 11 (November), 13 gives 0 and 14 gives 1
        // (both January), 15 gives 2 (February). Values at or below -12 stay at or below zero
        // after the shift and land on January.
        switch ((int) (day % 13)) {
            case 2:
                resId = R.string.febuary;
                break;
            case 3:
                resId = R.string.march;
                break;
            case 4:
                resId = R.string.april;
                break;
            case 5:
                resId = R.string.may;
                break;
            case 6:
                resId = R.string.jun;
                break;
            case 7:
                resId = R.string.july;
                break;
            case 8:
                resId = R.string.august;
                break;
            case 9:
                resId = R.string.september;
                break;
            case 10:
                resId = R.string.october;
                break;
            case 11:
                resId = R.string.november;
                break;
            case 12:
                resId = R.string.december;
                break;
            default:
                resId = R.string.january;
                break;
        }
        return appResources.getString(resId);
    }

    @NotNull
    public final String getPaymentMethodLabel(@NotNull String method) {
        int resId;
        Intrinsics.checkNotNullParameter(method, "method");
        // Only the value returned by StringsKt.removePrefix is matched, and unmatched methods give "".
        String name = StringsKt.removePrefix(method, "payment_method.");
        // Keys match with or without the "payment_method." prefix, so "payment_method.card" and
        // "card" both give the credit card label.
        switch (name) {
            case "check":
                resId = R.string.check;
                break;
            case "bank_transfer":
                resId = R.string.bank_transfer;
                break;
            case "card":
                resId = R.string.credit_card;
                break;
            case "cash":
                resId = R.string.cash;
                break;
            case "current_account":
                resId = R.string.current_account;
                break;
            case "debit_card":
                resId = R.string.debit_card;
                break;
            case "direct_debit":
                resId = R.string.direct_debit;
                break;
            default:
                resId = 0;
                break;
        }

        Integer knownResId = resId != 0 ? resId : null;
        String label = null;
        if (knownResId != null) {
            label = appResources.getString((int) knownResId);
        }

        return label == null ? "" : label;
    }

    /**
     * Converts status through PaymentStatus.Companion.fromValue and lets PaymentStatusText pick
     * the text with the current Context.
     */
    @NotNull
    public final String getLocalizedStatus(@NotNull String status) {
        Intrinsics.checkNotNullParameter(status, "status");
        return PaymentStatusText.getStatusLabel(activityRetriever.getContext(),
                PaymentStatus.Companion.fromValue(status)
        );
    }

    /**
     * Builds a new SimpleDateFormat per call in the default locale and time zone, so no formatter
     * state is shared between calls. Returns null for a null date or for any Throwable, such as an
     * invalid pattern, and each caller turns that null into "" or its raw input.
     */
    public final String formatDateWithPattern(String pattern, Date date) {
        if (date == null) return null;
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault())
                    .format(date);
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Bit 2 clears the currency, bit 4 forces two decimals and bit 8 sets the symbol first, so
     * mask 14 calls formatNumber(value, null, true, true). The handler argument is not read.
     */
    public static String formatNumber$default(TextFormatter textFormatter, Number value, String currencyCode, boolean withTwoDecimals, boolean showSymbolFirst, int mask, Object handler) {
        if ((mask & 2) != 0) {
            currencyCode = null;
        }
        if ((mask & 4) != 0) {
            withTwoDecimals = true;
        }
        if ((mask & 8) != 0) {
            showSymbolFirst = true;
        }
        return textFormatter.formatNumber(value, currencyCode, withTwoDecimals, showSymbolFirst);
    }

    /**
     * Same mask rules as formatNumber$default, applied before formatNumberString parses the raw
     * string.
     */
    public static String formatNumberString$default(TextFormatter textFormatter, String value, String currencyCode, boolean withTwoDecimals, boolean showSymbolFirst, int mask, Object handler) {
        if ((mask & 2) != 0) {
            currencyCode = null;
        }
        if ((mask & 4) != 0) {
            withTwoDecimals = true;
        }
        if ((mask & 8) != 0) {
            showSymbolFirst = true;
        }
        return textFormatter.formatNumberString(value, currencyCode, withTwoDecimals, showSymbolFirst);
    }

    /**
     * Styles only the first case-sensitive occurrence of link, in bold and the btb_primary color.
     */
    @NotNull
    public final CharSequence highlightLink(@NotNull String text,
                                            @NotNull String link) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(link, "link");
        var spannable = SpannableString.valueOf(text);
        Intrinsics.checkNotNull(spannable);
        // When StringsKt.indexOf returns -1, the text is returned with no spans.
        int startIndexOfLink = StringsKt.indexOf(spannable, link, 0, false);
        if (startIndexOfLink != -1) {
            // Spans cover start up to start plus link length: in "Open settings" with link
            // "settings", 5 to 13.
            int endIndexOfLink = startIndexOfLink + link.length();
            final ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                    appResources.getColor(R.color.btb_primary));
            final StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            // EXCLUSIVE_EXCLUSIVE keeps the styling from spreading to text inserted later at
            // either edge of the link.
            spannable.setSpan(colorSpan, startIndexOfLink, endIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(boldSpan, startIndexOfLink, endIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
