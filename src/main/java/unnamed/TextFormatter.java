package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.dradenix.billtobox.AppResources;
import com.dradenix.billtobox.models.documents.DocumentConstants;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

@a5b("SMAP\nTextFormatter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TextFormatter.kt\ncom/dradenix/billtobox/v2/domain/helper/TextFormatter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,434:1\n1#2:435\n*E\n")
public final class TextFormatter {

    @w68
    public final AppResources2 appResources;
    @w68
    public final DateTimeParser dateTimeParser;
    @w68
    public final StringTransformer currencySymbolParser;
    @w68
    public final ActivityRetriever activityRetriever;

    @w68
    public final DecimalFormat amountFormat = new DecimalFormat("##,###,##0.00");
    /**
     * Shared with amountFormat's caller. Its rounding mode is never set here, so it keeps
     * DecimalFormat's default HALF_EVEN: 2.5 gives "2" and 3.5 gives "4".
     */
    @w68
    public final DecimalFormat integerFormat = new DecimalFormat("##,###,###");
    /**
     * Always one fraction digit, so 12 gives "12.0". HALF_EVEN rounding applies because no mode is
     * set.
     */
    @w68
    public final DecimalFormat percentFormat = new DecimalFormat("##0.0");
    /**
     * At most two fraction digits with trailing zeros dropped, so 12.50 gives "12.5". The rounding
     * mode is never set, so HALF_EVEN applies.
     */
    @w68
    public final DecimalFormat ratioFormat = new DecimalFormat("#.##");
    /**
     * Same pattern as ratioFormat but a separate instance. formatRate and formatRateString set
     * HALF_UP on it each time, so 2.125 gives "2.13".
     */
    @w68
    public final DecimalFormat rateFormat = new DecimalFormat("#.##");

    /**
     * Numeric day-first pattern used by the *Numeric and formatDateStringOrEmpty methods.
     */
    @w68
    public final String dateFormatPattern = "dd-MM-yyyy";
    @w68
    public final String dateTimeFormatPattern = "dd-MM-yyyy HH:mm";

    public TextFormatter(
            @w68 AppResources2 appResources,
            @w68 DateTimeParser dateTimeParser,
            @w68 StringTransformer currencySymbolParser,
            @w68 ActivityRetriever activityRetriever
    ) {
        t76.p(appResources, "appResources");
        t76.p(dateTimeParser, "dateTimeParser");
        t76.p(currencySymbolParser, "currencySymbolParser");
        t76.p(activityRetriever, "activityRetriever");
        this.appResources = appResources;
        this.dateTimeParser = dateTimeParser;
        this.currencySymbolParser = currencySymbolParser;
        this.activityRetriever = activityRetriever;
    }

    /**
     * Builds fresh symbols on each call, then forces '.' and ','. Numbers therefore read the same
     * in every locale, while other symbols, such as the minus sign, still follow
     * LanguageUtils.defaultLocale.
     */
    public final DecimalFormatSymbols createDecimalFormatSymbols() {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(LanguageUtils.defaultLocale);
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(',');
        t76.m(symbols);
        return symbols;
    }

    @w68
    public final String formatNow() {
        // Uses the "MMM dd, yyyy HH:mm" pattern in the default locale. It never returns null.
        return formatDateTime(new Date());
    }

    @w68
    public final String getStatusLabel(@w68 String status) {
        int resId;
        t76.p(status, "status");
        switch (status) {
            // Booked and accepted share one label. "auto_booked" is matched without the "status."
            // prefix.
            case "status.booked":
            case "status.accepted":
                resId = AppResources.StringRes.booked;
                break;
            case "auto_booked":
                resId = AppResources.StringRes.auto_booked;
                break;
            case "status.processing":
                resId = AppResources.StringRes.processing;
                break;
            case "status.resent":
                resId = AppResources.StringRes.resent;
                break;
            case "status.error":
                resId = AppResources.StringRes.error;
                break;
            case "status.forwarded":
                resId = AppResources.StringRes.forwarded;
                break;
            case "status.cancelled":
                resId = AppResources.StringRes.canceled;
                break;
            case "status.to_be_fetched":
                resId = AppResources.StringRes.to_be_fetched;
                break;
            default:
                resId = 0;
                break;
        }
        // A resId of 0 marks "no match", and no match yields an empty string.
        Integer valueOf = resId != 0 ? resId : null;
        String string = valueOf != null ? appResources.getString(valueOf) : null;
        return string == null ? "" : string;
    }

    @w68
    public final String formatAmount(@o98 Number value, @o98 String currencyCode, boolean withTwoDecimals) {
        return formatNumber(value, currencyCode, withTwoDecimals, true);
    }

    /**
     * A null value is formatted as 0, giving "0.00" or "0". With showSymbolFirst false, 12.5 and
     * "EUR" give "12.50 EUR". With it true, the transformed symbol is prefixed with no space.
     */
    @w68
    public final String formatNumber(@o98 Number value, @o98 String currencyCode, boolean withTwoDecimals, boolean showSymbolFirst) {
        final DecimalFormat format = withTwoDecimals ? amountFormat : integerFormat;
        // Reapplied on every call because the format instance is shared with formatRate-style
        // callers and has no fixed symbols of its own.
        format.setDecimalFormatSymbols(createDecimalFormatSymbols());
        if (withTwoDecimals) {
            // Only amountFormat gets HALF_UP. The integer path keeps whatever rounding mode
            // amountFormat's instance does not share.
            format.setRoundingMode(RoundingMode.HALF_UP);
        }

        final CharSequence formatted = format.format((Object) (value != null ? value : 0.0));
        // Without a usable currency code, only the bare number is returned.
        if (currencyCode == null || ffb.S1(currencyCode)) return formatted.toString();
        if (showSymbolFirst) {
            return currencySymbolParser.transform(currencyCode) + formatted;
        } else {
            return formatted + " " + currencyCode;
        }
    }

    /**
     * Bit 2 of mask drops the currency and bit 4 forces two decimals. Other bits change nothing.
     */
    public static String formatAmountWithDefaults(
            TextFormatter textFormatter, Number value, String currencyCode, boolean withTwoDecimals,
            int mask, Object handler
    ) {
        if ((mask & 2) != 0) currencyCode = null;
        if ((mask & 4) != 0) withTwoDecimals = true;
        return textFormatter.formatAmount(value, currencyCode, withTwoDecimals);
    }

    @w68
    public final String formatNumberString(@o98 String raw, @o98 String currencyCode, boolean withTwoDecimals, boolean showSymbolFirst) {
        // A null raw value skips parsing and is formatted as 0.
        return formatNumber(raw != null ? BigDecimalParser.parse(raw) : null, currencyCode, withTwoDecimals, showSymbolFirst);
    }

    @w68
    public final String formatRate(@o98 Number value) {
        // Only the decimal separator is fixed here; the pattern has no grouping.
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(LanguageUtils.defaultLocale);
        symbols.setDecimalSeparator('.');
        rateFormat.setDecimalFormatSymbols(symbols);
        rateFormat.setRoundingMode(RoundingMode.HALF_UP);
        String format = rateFormat.format((Object) (value != null ? value : 0.0));
        t76.o(format, "format(...)");
        return format;
    }

    /**
     * Same formatting as formatRate, applied to the value parsed from raw. There is no null branch
     * here.
     */
    @w68
    public final String formatRateString(@o98 String raw) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(LanguageUtils.defaultLocale);
        symbols.setDecimalSeparator('.');
        rateFormat.setDecimalFormatSymbols(symbols);
        rateFormat.setRoundingMode(RoundingMode.HALF_UP);
        String format = rateFormat.format(BigDecimalParser.parse(raw));
        t76.o(format, "format(...)");
        return format;
    }

    /**
     * The value is not scaled: 12.5 gives "12.5%", and null gives "0%".
     */
    @w68
    public final String formatPercentValue(@o98 Double raw) {
        ratioFormat.setDecimalFormatSymbols(createDecimalFormatSymbols());
        return ratioFormat.format(raw != null ? raw : 0.0) + "%";
    }

    /**
     * A null raw value, or a null result from dfb.H0, is shown as "0.0%". The value 12.34 gives
     * "12.3%".
     */
    @w68
    public final String formatPercentString(@o98 String raw) {
        Double d;
        percentFormat.setDecimalFormatSymbols(createDecimalFormatSymbols());
        d = raw != null ? dfb.H0(raw) : null;
        return percentFormat.format((Object) (d != null ? d : Double.valueOf(0.0))) + "%";
    }

    @w68
    public final String getChannelLabel(@w68 String channel) {
        int resId;
        t76.p(channel, "channel");
        switch (channel) {
            case "chorus_pro":
                resId = AppResources.StringRes.channel_chorus_pro;
                break;
            case "face":
                resId = AppResources.StringRes.channel_face;
                break;
            case "e_invoice":
                resId = AppResources.StringRes.channel_e_invoice;
                break;
            case "e-fact":
                resId = AppResources.StringRes.channel_e_fact;
                break;
            case "print_and_post":
                resId = AppResources.StringRes.channel_print_and_deliver;
                break;
            case "email":
                resId = AppResources.StringRes.channel_email;
                break;
            case "intra":
                resId = AppResources.StringRes.channel_intra;
                break;
            case "openpeppol":
                resId = AppResources.StringRes.channel_openpeppol;
                break;
            case "print_at_home":
                resId = AppResources.StringRes.channel_self_printing;
                break;
            case "bank_e_invoice":
                resId = AppResources.StringRes.bank_e_invoice;
                break;
            case "efaktura":
                resId = AppResources.StringRes.efaktura;
                break;
            case "biscaytik":
                resId = AppResources.StringRes.channel_biscaytik;
                break;
            case "paymail":
                resId = AppResources.StringRes.email_with_payment_button;
                break;
            case "to_be_archived":
                resId = AppResources.StringRes.archive;
                break;
            default:
                resId = 0;
                break;
        }
        // Unknown channels return the raw code itself, unlike the status and payment-method
        // lookups, which return "".
        return resId == 0 ? channel : appResources.getString(resId);
    }

    /**
     * Any DocumentChannel constant without a case here throws b58, so a new constant needs its own
     * branch. Both PUSH_AP_IN and PUSH_AR_IN share one label.
     */
    @w68
    public final String getDocumentChannelLabel(@w68 DocumentChannel type) {
        t76.p(type, "type");
        switch (type) {
            case FILE_UPLOAD:
                return appResources.getString((int) AppResources.StringRes.file_upload);
            case PUSH_AP_IN:
            case PUSH_AR_IN:
                return appResources.getString((int) AppResources.StringRes.universal_connector);
            case ARCHIVE_AR:
                return appResources.getString((int) AppResources.StringRes.archive_connector);
            case EMAIL:
                return appResources.getString((int) AppResources.StringRes.email);
            case INTRA:
                return appResources.getString((int) AppResources.StringRes.intra);
            case SPLIT_DOCUMENT:
                return appResources.getString((int) AppResources.StringRes.split_document);
            case DIY:
                return appResources.getString((int) AppResources.StringRes.diy);
            default:
                throw new b58();
        }
    }

    /**
     * The display name comes from a locale that has only a country part, rendered in the device's
     * default locale.
     */
    @w68
    public final CharSequence getCountryName(@w68 String countryCode) {
        t76.p(countryCode, "countryCode");
        final String displayCountry = new Locale("", countryCode).getDisplayCountry();
        t76.o(displayCountry, "getDisplayCountry(...)");
        final Locale ROOT = Locale.ROOT;
        t76.o(ROOT, "ROOT");
        return ffb.n1(displayCountry, ROOT);
    }

    @w68
    public final String getCurrencySymbol(@w68 String currencyCode) {
        t76.p(currencyCode, "currencyCode");
        return currencySymbolParser.transform(currencyCode);
    }

    @w68
    public final String formatEpochDate(@o98 Double epochSecond) {
        if (epochSecond == null) return "";
        // Epoch seconds are truncated to whole seconds before conversion to millis.
        final Date date = dateTimeParser.fromEpochMillis((long) epochSecond.doubleValue() * 1000);
        final String formatted = formatDateWithPattern("MMM dd, yyyy", date);
        return formatted == null ? "" : formatted;
    }

    @w68
    public final String formatEpochDateLabel(@o98 Double epochSecond) {
        return formatEpochDate(epochSecond);
    }

    @w68
    public final String formatDateString(@o98 String raw) {
        if (raw == null) return "";
        final String formatted = formatDateWithPattern("MMM dd, yyyy", dateTimeParser.parse(raw));
        // When the raw string cannot be turned into a formatted date, it is shown unchanged rather
        // than blank.
        return formatted == null ? raw : formatted;
    }

    @w68
    public final String formatDateStringLabel(@o98 String raw) {
        return formatDateString(raw);
    }

    @w68
    public final String formatDateOrEmpty(@o98 Date date) {
        if (date == null) return "";
        final String formatted = formatDateWithPattern("MMM dd, yyyy", date);
        return formatted == null ? "" : formatted;
    }

    @w68
    public final String formatDateLabel(@o98 Date date) {
        return formatDateOrEmpty(date);
    }

    @w68
    public final String formatEpochDateTime(@o98 Double epochSecond) {
        if (epochSecond == null) return "";
        // The cast applies to the seconds before the multiply, so 1700000000.9 becomes
        // 1700000000000 ms. A null input returns an empty string before any conversion.
        final Date date = dateTimeParser.fromEpochMillis((long) epochSecond.doubleValue() * 1000);
        final String formatted = formatDateWithPattern("MMM dd, yyyy HH:mm", date);
        return formatted == null ? "" : formatted;
    }

    @w68
    public final String formatEpochDateTimeLabel(@o98 Double epochSecond) {
        return formatEpochDateTime(epochSecond);
    }

    @w68
    public final String formatDateTimeString(@o98 String raw) {
        if (raw == null) return "";
        final String formatted = formatDateWithPattern("MMM dd, yyyy HH:mm",
                dateTimeParser.parse(raw)
        );
        return formatted == null ? raw : formatted;
    }

    @w68
    public final String formatDateTimeLabel(@o98 String raw) {
        return formatDateTimeString(raw);
    }

    @w68
    public final String formatDateTimeOrEmpty(@o98 Date date) {
        if (date == null) return "";
        final String formatted = formatDateWithPattern("MMM dd, yyyy HH:mm", date);
        return formatted == null ? "" : formatted;
    }

    @w68
    public final String formatDateTimeLabelOf(@o98 Date date) {
        return formatDateTimeOrEmpty(date);
    }

    /**
     * Day-first variant. Unparseable input is returned unchanged.
     */
    @w68
    public final String formatShortDateString(@o98 String raw) {
        if (raw == null) return "";
        final String formatted = formatDateWithPattern("dd MMM, yyyy", dateTimeParser.parse(raw));
        return formatted == null ? raw : formatted;
    }

    @w68
    public final String formatIsoDate(@w68 Date date) {
        t76.p(date, "it");
        final String formatted = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        t76.o(formatted, "format(...)");
        return formatted;
    }

    /**
     * Any formatting failure returns "", not null.
     */
    @o98
    public final String formatIsoTimestamp(@w68 Date date) {
        t76.p(date, "date");
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                    .format(date);
        } catch (Throwable ignored) {
            return "";
        }
    }

    /**
     * Unlike formatDateTimeString, an unparseable raw value yields "" here instead of the raw
     * text.
     */
    @w68
    public final String formatDateTimeStringStrict(@o98 String raw) {
        if (raw == null) return "";
        final Date date = dateTimeParser.parse(raw);
        if (date == null) return "";
        try {
            final String formatted = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault())
                    .format(date);
            t76.m(formatted);
            return formatted;
        } catch (Throwable ignored) {
            return "";
        }
    }

    @w68
    public final String formatDateTime(@o98 Date date) {
        if (date == null) return "";
        try {
            final String formatted = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault())
                    .format(date);
            t76.m(formatted);
            return formatted;
        } catch (Throwable ignored) {
            return "";
        }
    }


    @w68
    public final String formatEpochDateNumeric(@o98 Double epochSecond) {
        if (epochSecond == null) return "";
        final Date date = dateTimeParser.fromEpochMillis((long) epochSecond.doubleValue() * 1000);
        final String formatted = formatDateWithPattern(dateFormatPattern, date);
        return formatted == null ? "" : formatted;
    }

    @w68
    public final String formatDateStringOrEmpty(@o98 String raw) {
        // An empty or null raw value returns "" without touching the parser. Other unparseable
        // input is shown unchanged.
        if (raw == null || ffb.S1(raw)) return "";
        final String formatted = formatDateWithPattern(
                dateFormatPattern, dateTimeParser.parse(raw));
        return formatted == null ? raw : formatted;
    }

    @w68
    public final String getDateKindLabel(@o98 DateFormat2 kind) {
        // A null kind, or one without a case, gives an empty label.
        if (kind == null) return "";
        switch (kind) {
            case PaymentDate:
                return appResources.getString((int) AppResources.StringRes.payment_date);
            case DocumentDate:
                return appResources.getString((int) AppResources.StringRes.document_date);
            case SupplyDate:
                return appResources.getString((int) AppResources.StringRes.supply_date);
            default:
                return "";
        }
    }

    @w68
    public final String formatEpochDateTimeNumeric(@o98 Double epochSecond) {
        if (epochSecond == null) return "";
        final Date date = dateTimeParser.fromEpochMillis((long) epochSecond.doubleValue() * 1000);
        final String formatted = formatDateWithPattern(dateTimeFormatPattern, date);
        return formatted == null ? "" : formatted;
    }

    @w68
    public final String formatDateTimeNumeric(@o98 String raw) {
        if (raw == null) return "";
        final String formatted = formatDateWithPattern(dateTimeFormatPattern,
                dateTimeParser.parse(raw)
        );
        return formatted == null ? raw : formatted;
    }

    @w68
    public final String getInvoiceTypeName(
            @w68 String invoiceType) {
        t76.p(invoiceType, "invoiceType");
        // A new DocumentConstants is built from the current context on every call.
        final DocumentConstants documentConstants = new DocumentConstants(activityRetriever.getContext());
        final String code = documentConstants.getInvoicePurchaseNameFromCode(invoiceType);
        t76.o(code, "getInvoicePurchaseNameFromCode(...)");
        return code;
    }

    /**
     * A null language gives "". If building the display name throws, the input code is returned as
     * is.
     */
    @w68
    public final String getLanguageName(@o98 String language) {
        if (language == null) return "";
        try {
            final String displayLanguage = new Locale(language).getDisplayLanguage();
            t76.o(displayLanguage, "getDisplayLanguage(...)");
            return ffb.m1(displayLanguage);
        } catch (Throwable ignored) {
            return language;
        }
    }

    @w68
    public final String getInvoiceFormatLabel(@w68 String version) {
        t76.p(version, "version");
        InvoiceFormat format = null;

        // Linear search: the first InvoiceFormat whose version equals the input wins.
        final Iterator<InvoiceFormat> iterator = InvoiceFormat.getEntries().iterator();
        Object match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }

            Object elem = iterator.next();
            if (t76.g(((InvoiceFormat) elem).getVersion(), version)) {
                match = elem;
                break;
            }
        }

        format = (InvoiceFormat) match;
        final String label;
        if (format == null) {
            // Unknown versions fall back to a readable form of the raw version string.
            label = ffb.m1(ffb.i2(ffb.i2(version, "_", " ", false, 4, null), "-", "", false, 4,
                    null));
        } else {
            switch (format) {
                case PEPPOL_3:
                // PEPPOL_3 and OPENPEPPOL share one label.
                case OPENPEPPOL:
                    label = appResources.getString((int) AppResources.StringRes.peppol_ubl_bis_billing_3_0);
                    break;
                case EEXML_1_2:
                    label = appResources.getString((int) AppResources.StringRes.estonian_e_invoice);
                    break;
                case XRECHNUNG:
                    label = appResources.getString((int) AppResources.StringRes.xrechnung);
                    break;
                case SG_PEPPOL_3:
                    label = appResources.getString((int) AppResources.StringRes.sg_peppol_3);
                    break;
                case ZUGFERD:
                    label = appResources.getString((int) AppResources.StringRes.zugferd);
                    break;
                default:
                    // Formats without a dedicated label get the same text as unknown versions.
                    label = ffb.m1(ffb.i2(ffb.i2(version, "_", " ", false, 4, null), "-", "", false, 4,
                            null));
            }
        }

        return label;
    }

    /**
     * The argument is a month number, not a day of the month. Every value maps to some month, so
     * this never returns empty.
     */
    @w68
    public final String getMonthName(float day) {
        int resId;
        // Non-positive values wrap around to the end of the year.
        if (day <= 0.0F) day += 12.0F;
        // Fractions are truncated before the lookup. Values 1 to 12 pick January to December. 0
        // becomes 12 (December) and -1 becomes 11 (November), while -12 becomes 0 and falls to
        // January. 13 gives 0 and 14 gives 1, both January, and 25 gives 12, December.
        switch ((int) (day % 13)) {
            case 2:
                resId = AppResources.StringRes.febuary;
                break;
            case 3:
                resId = AppResources.StringRes.march;
                break;
            case 4:
                resId = AppResources.StringRes.april;
                break;
            case 5:
                resId = AppResources.StringRes.may;
                break;
            case 6:
                resId = AppResources.StringRes.jun;
                break;
            case 7:
                resId = AppResources.StringRes.july;
                break;
            case 8:
                resId = AppResources.StringRes.august;
                break;
            case 9:
                resId = AppResources.StringRes.september;
                break;
            case 10:
                resId = AppResources.StringRes.october;
                break;
            case 11:
                resId = AppResources.StringRes.november;
                break;
            case 12:
                resId = AppResources.StringRes.december;
                break;
            default:
                resId = AppResources.StringRes.january;
                break;
        }
        return appResources.getString(resId);
    }

    @w68
    public final String getPaymentMethodLabel(@w68 String method) {
        int resId;
        t76.p(method, "method");
        // Only the value returned by gfb.a4 is matched, and unmatched methods give "".
        String name = gfb.a4(method, "payment_method.");
        switch (name) {
            case "check":
                resId = AppResources.StringRes.check;
                break;
            case "bank_transfer":
                resId = AppResources.StringRes.bank_transfer;
                break;
            case "card":
                resId = AppResources.StringRes.credit_card;
                break;
            case "cash":
                resId = AppResources.StringRes.cash;
                break;
            case "current_account":
                resId = AppResources.StringRes.current_account;
                break;
            case "debit_card":
                resId = AppResources.StringRes.debit_card;
                break;
            case "direct_debit":
                resId = AppResources.StringRes.direct_debit;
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

    @w68
    public final String getLocalizedStatus(@w68 String status) {
        t76.p(status, "status");
        return StatusLabelFormatter.getStatusLabel(activityRetriever.getContext(),
                PaymentStatus.Companion.fromValue(status)
        );
    }

    /**
     * Shared helper for the pattern-based date methods. It returns null for a null date or for any
     * exception, so each caller chooses its own fallback. A new SimpleDateFormat is built per call
     * because that class keeps mutable state.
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
     * Bit 2 defaults currencyCode to null, bit 4 makes withTwoDecimals true, and bit 8 makes
     * showSymbolFirst true. The value argument has no default.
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
     * Same mask rules as formatNumber$default, but applied before the string is parsed.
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

    @w68
    public final CharSequence highlightLink(@w68 String text,
                                            @w68 String link) {
        t76.p(text, "text");
        t76.p(link, "link");
        var spannable = SpannableString.valueOf(text);
        t76.m(spannable);
        // When gfb.p3 returns -1, the text is returned with no spans.
        int startIndexOfLink = gfb.p3(spannable, link, 0, false, 6, null);
        if (startIndexOfLink != -1) {
            int endIndexOfLink = startIndexOfLink + link.length();
            final ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                    appResources.getColor(AppResources.ColorResources.btb_primary));
            final StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            // The color and bold spans cover exactly link.length() characters. EXCLUSIVE_EXCLUSIVE
            // keeps text inserted at either edge unstyled.
            spannable.setSpan(colorSpan, startIndexOfLink, endIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(boldSpan, startIndexOfLink, endIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
