/*
 * Holds an ordered list of FormatSegment entries for each e92 country code. The lists are built
 * once in the static initializer and stored in the shared EnumMap countryFormats. getFormat
 * returns null for any code not put in the map, and hasNationalCheckDigit builds on it by scanning
 * the segments for one whose kind equals SegmentTypes.national_check_digit. getLength adds up a
 * value taken from each segment, and getSegments and getCountryCodes hand out read-only lists.
 * Several countries share one rules instance, so a map value changed for one code changes it for
 * all codes that share it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Optional;

/**
 * Each instance is a fixed sequence of segments. equals is not overridden, so two instances built
 * from the same segments are still distinct objects.
 */
public class CountryFormatRules {
    /**
     * These three instances are declared before countryFormats and the static block, and static
     * initializers run in text order, so they already exist when the block puts them in the map.
     * Moving them below the block would store nulls.
     */
    public static final CountryFormatRules frenchFormat = new CountryFormatRules(FormatSegment.c(5, 'n'), FormatSegment.d(5, 'n'), FormatSegment.a(11, 'c'), FormatSegment.k(2, 'n'));
    public static final CountryFormatRules britishFormat = new CountryFormatRules(FormatSegment.c(4, 'a'), FormatSegment.d(6, 'n'), FormatSegment.a(8, 'n'));
    public static final CountryFormatRules finnishFormat = new CountryFormatRules(FormatSegment.c(6, 'n'), FormatSegment.a(7, 'n'), FormatSegment.k(1, 'n'));
    /**
     * Keys iterate in e92 declaration order, not insertion order, and that sets the order of
     * getCountryCodes.
     */
    public static final EnumMap<e92, CountryFormatRules> countryFormats = new EnumMap<>(e92.class);
    /**
     * This is the array passed to the constructor, kept without copying. Segment order is the
     * order in which the entries were written.
     */
    public final FormatSegment[] segments;

    static {
        // Each put builds a new instance from its own segment list, except where a named shared
        // instance is used. A later put with the same key would replace the earlier entry.
        countryFormats.put(e92.AL, new CountryFormatRules(FormatSegment.c(3, 'n'), FormatSegment.d(4, 'n'), FormatSegment.k(1, 'n'), FormatSegment.a(16, 'c')));
        countryFormats.put(e92.AD, new CountryFormatRules(FormatSegment.c(4, 'n'), FormatSegment.d(4, 'n'), FormatSegment.a(12, 'c')));
        countryFormats.put(e92.AO, new CountryFormatRules(FormatSegment.c(4, 'n'), FormatSegment.d(4, 'n'), FormatSegment.a(11, 'n'), FormatSegment.k(2, 'n')));
        countryFormats.put(e92.AT, new CountryFormatRules(FormatSegment.c(5, 'n'), FormatSegment.a(11, 'n')));
        countryFormats.put(e92.AZ, new CountryFormatRules(FormatSegment.c(4, 'a'), FormatSegment.a(20, 'c')));
        countryFormats.put(e92.BH, new CountryFormatRules(FormatSegment.c(4, 'a'), FormatSegment.a(14, 'c')));
        countryFormats.put(e92.BE, new CountryFormatRules(FormatSegment.c(3, 'n'), FormatSegment.a(7, 'n'), FormatSegment.k(2, 'n')));
        countryFormats.put(e92.BA, new CountryFormatRules(FormatSegment.c(3, 'n'), FormatSegment.d(3, 'n'), FormatSegment.a(8, 'n'), FormatSegment.k(2, 'n')));
        countryFormats.put(e92.BR, new CountryFormatRules(FormatSegment.c(8, 'n'), FormatSegment.d(5, 'n'), FormatSegment.a(10, 'n'), FormatSegment.b(1, 'a'), FormatSegment.l(1, 'c')));
        countryFormats.put(e92.BG, new CountryFormatRules(FormatSegment.c(4, 'a'), FormatSegment.d(4, 'n'), FormatSegment.b(2, 'n'), FormatSegment.a(8, 'c')));
        countryFormats.put(e92.BY, new CountryFormatRules(FormatSegment.c(4, 'c'), FormatSegment.d(4, 'n'), FormatSegment.a(16, 'c')));
        countryFormats.put(e92.CR, new CountryFormatRules(FormatSegment.c(4, 'n'), FormatSegment.a(14, 'n')));
        countryFormats.put(e92.DE, new CountryFormatRules(FormatSegment.c(8, 'n'), FormatSegment.a(10, 'n')));
        countryFormats.put(e92.HR, new CountryFormatRules(FormatSegment.c(7, 'n'), FormatSegment.a(10, 'n')));
        countryFormats.put(e92.CY, new CountryFormatRules(FormatSegment.c(3, 'n'), FormatSegment.d(5, 'n'), FormatSegment.a(16, 'c')));
        countryFormats.put(e92.CZ, new CountryFormatRules(FormatSegment.c(4, 'n'), FormatSegment.a(16, 'n')));
        countryFormats.put(e92.DK, new CountryFormatRules(FormatSegment.c(4, 'n'), FormatSegment.a(10, 'n')));
        countryFormats.put(e92.DO, new CountryFormatRules(FormatSegment.c(4, 'c'), FormatSegment.a(20, 'n')));
        countryFormats.put(e92.EE, new CountryFormatRules(FormatSegment.c(2, 'n'), FormatSegment.d(2, 'n'), FormatSegment.a(11, 'n'), FormatSegment.k(1, 'n')));
        countryFormats.put(e92.EG, new CountryFormatRules(FormatSegment.c(4, 'n'), FormatSegment.d(4, 'n'), FormatSegment.a(17, 'n')));
        countryFormats.put(e92.FO, new CountryFormatRules(FormatSegment.c(4, 'n'), FormatSegment.a(9, 'n'), FormatSegment.k(1, 'n')));
        // FI and AX map to the same finnishFormat object.
        countryFormats.put(e92.FI, finnishFormat);
        countryFormats.put(e92.AX, finnishFormat);
        // These thirteen codes, FR through WF, all map to the one frenchFormat object.
        countryFormats.put(e92.FR, frenchFormat);
        countryFormats.put(e92.GF, frenchFormat);
        countryFormats.put(e92.GP, frenchFormat);
        countryFormats.put(e92.MQ, frenchFormat);
        countryFormats.put(e92.RE, frenchFormat);
        countryFormats.put(e92.PF, frenchFormat);
        countryFormats.put(e92.TF, frenchFormat);
        countryFormats.put(e92.YT, frenchFormat);
        countryFormats.put(e92.NC, frenchFormat);
        countryFormats.put(e92.BL, frenchFormat);
        countryFormats.put(e92.MF, frenchFormat);
        countryFormats.put(e92.PM, frenchFormat);
        countryFormats.put(e92.WF, frenchFormat);
        countryFormats.put(e92.GA, new CountryFormatRules(FormatSegment.c(5, 'n'), FormatSegment.d(5, 'n'), FormatSegment.a(13, 'c')));
        countryFormats.put(e92.GE, new CountryFormatRules(FormatSegment.c(2, 'a'), FormatSegment.a(16, 'n')));
        countryFormats.put(e92.GI, new CountryFormatRules(FormatSegment.c(4, 'a'), FormatSegment.a(15, 'c')));
        countryFormats.put(e92.GL, new CountryFormatRules(FormatSegment.c(4, 'n'), FormatSegment.a(10, 'n')));
        countryFormats.put(e92.GR, new CountryFormatRules(FormatSegment.c(3, 'n'), FormatSegment.d(4, 'n'), FormatSegment.a(16, 'c')));
        countryFormats.put(e92.GT, new CountryFormatRules(FormatSegment.c(4, 'c'), FormatSegment.a(20, 'c')));
        countryFormats.put(e92.HU, new CountryFormatRules(FormatSegment.c(3, 'n'), FormatSegment.d(4, 'n'), FormatSegment.a(16, 'n'), FormatSegment.k(1, 'n')));
        countryFormats.put(e92.IS, new CountryFormatRules(FormatSegment.c(2, 'n'), FormatSegment.d(2, 'n'), FormatSegment.b(2, 'n'), FormatSegment.a(6, 'n'), FormatSegment.j(10, 'n')));
        // IE is built with the same arguments as britishFormat but as a separate instance, so it
        // is not the object that GB, IM, GG and JE share.
        countryFormats.put(e92.IE, new CountryFormatRules(FormatSegment.c(4, 'a'), FormatSegment.d(6, 'n'), FormatSegment.a(8, 'n')));
        countryFormats.put(e92.IL, new CountryFormatRules(FormatSegment.c(3, 'n'), FormatSegment.d(3, 'n'), FormatSegment.a(13, 'n')));
        countryFormats.put(e92.IR, new CountryFormatRules(FormatSegment.c(3, 'n'), FormatSegment.a(19, 'n')));
        // IT and SM are the only entries that list a k segment ahead of the c segment, and
        // getSegments keeps that order.
        countryFormats.put(e92.IT, new CountryFormatRules(FormatSegment.k(1, 'a'), FormatSegment.c(5, 'n'), FormatSegment.d(5, 'n'), FormatSegment.a(12, 'c')));
        countryFormats.put(e92.JO, new CountryFormatRules(FormatSegment.c(4, 'a'), FormatSegment.d(4, 'n'), FormatSegment.a(18, 'c')));
        countryFormats.put(e92.KZ, new CountryFormatRules(FormatSegment.c(3, 'n'), FormatSegment.a(13, 'c')));
        countryFormats.put(e92.KW, new CountryFormatRules(FormatSegment.c(4, 'a'), FormatSegment.a(22, 'c')));
        countryFormats.put(e92.LC, new CountryFormatRules(FormatSegment.c(4, 'a'), FormatSegment.a(24, 'c')));
        countryFormats.put(e92.LV, new CountryFormatRules(FormatSegment.c(4, 'a'), FormatSegment.a(13, 'c')));
        countryFormats.put(e92.LB, new CountryFormatRules(FormatSegment.c(4, 'n'), FormatSegment.a(20, 'c')));
        countryFormats.put(e92.LI, new CountryFormatRules(FormatSegment.c(5, 'n'), FormatSegment.a(12, 'c')));
        countryFormats.put(e92.LT, new CountryFormatRules(FormatSegment.c(5, 'n'), FormatSegment.a(11, 'n')));
        countryFormats.put(e92.LU, new CountryFormatRules(FormatSegment.c(3, 'n'), FormatSegment.a(13, 'c')));
        countryFormats.put(e92.MA, new CountryFormatRules(FormatSegment.c(3, 'n'), FormatSegment.d(5, 'n'), FormatSegment.a(16, 'n')));
        // MC is built with the same arguments as frenchFormat but as its own instance, so its
        // rules are not the same object as FR's.
        countryFormats.put(e92.MC, new CountryFormatRules(FormatSegment.c(5, 'n'), FormatSegment.d(5, 'n'), FormatSegment.a(11, 'c'), FormatSegment.k(2, 'n')));
        countryFormats.put(e92.MD, new CountryFormatRules(FormatSegment.c(2, 'c'), FormatSegment.a(18, 'c')));
        countryFormats.put(e92.ME, new CountryFormatRules(FormatSegment.c(3, 'n'), FormatSegment.a(13, 'n'), FormatSegment.k(2, 'n')));
        countryFormats.put(e92.MK, new CountryFormatRules(FormatSegment.c(3, 'n'), FormatSegment.a(10, 'c'), FormatSegment.k(2, 'n')));
        countryFormats.put(e92.MR, new CountryFormatRules(FormatSegment.c(5, 'n'), FormatSegment.d(5, 'n'), FormatSegment.a(11, 'n'), FormatSegment.k(2, 'n')));
        countryFormats.put(e92.MT, new CountryFormatRules(FormatSegment.c(4, 'a'), FormatSegment.d(5, 'n'), FormatSegment.a(18, 'c')));
        countryFormats.put(e92.MU, new CountryFormatRules(FormatSegment.c(6, 'c'), FormatSegment.d(2, 'n'), FormatSegment.a(18, 'c')));
        countryFormats.put(e92.MZ, new CountryFormatRules(FormatSegment.c(4, 'n'), FormatSegment.d(4, 'n'), FormatSegment.a(11, 'n'), FormatSegment.k(2, 'n')));
        countryFormats.put(e92.NL, new CountryFormatRules(FormatSegment.c(4, 'a'), FormatSegment.a(10, 'n')));
        countryFormats.put(e92.NO, new CountryFormatRules(FormatSegment.c(4, 'n'), FormatSegment.a(6, 'n'), FormatSegment.k(1, 'n')));
        countryFormats.put(e92.PK, new CountryFormatRules(FormatSegment.c(4, 'c'), FormatSegment.a(16, 'n')));
        countryFormats.put(e92.PS, new CountryFormatRules(FormatSegment.c(4, 'a'), FormatSegment.a(21, 'c')));
        countryFormats.put(e92.PL, new CountryFormatRules(FormatSegment.c(3, 'n'), FormatSegment.d(4, 'n'), FormatSegment.k(1, 'n'), FormatSegment.a(16, 'n')));
        countryFormats.put(e92.PT, new CountryFormatRules(FormatSegment.c(4, 'n'), FormatSegment.d(4, 'n'), FormatSegment.a(11, 'n'), FormatSegment.k(2, 'n')));
        countryFormats.put(e92.RO, new CountryFormatRules(FormatSegment.c(4, 'a'), FormatSegment.a(16, 'c')));
        countryFormats.put(e92.QA, new CountryFormatRules(FormatSegment.c(4, 'a'), FormatSegment.a(21, 'c')));
        countryFormats.put(e92.SC, new CountryFormatRules(FormatSegment.c(4, 'a'), FormatSegment.d(4, 'n'), FormatSegment.a(16, 'n'), FormatSegment.b(3, 'a')));
        countryFormats.put(e92.SM, new CountryFormatRules(FormatSegment.k(1, 'a'), FormatSegment.c(5, 'n'), FormatSegment.d(5, 'n'), FormatSegment.a(12, 'c')));
        countryFormats.put(e92.ST, new CountryFormatRules(FormatSegment.c(4, 'n'), FormatSegment.d(4, 'n'), FormatSegment.a(13, 'n')));
        countryFormats.put(e92.SA, new CountryFormatRules(FormatSegment.c(2, 'n'), FormatSegment.a(18, 'c')));
        countryFormats.put(e92.RS, new CountryFormatRules(FormatSegment.c(3, 'n'), FormatSegment.a(13, 'n'), FormatSegment.k(2, 'n')));
        countryFormats.put(e92.RU, new CountryFormatRules(FormatSegment.c(9, 'n'), FormatSegment.d(5, 'n'), FormatSegment.a(15, 'c')));
        countryFormats.put(e92.SK, new CountryFormatRules(FormatSegment.c(4, 'n'), FormatSegment.a(16, 'n')));
        countryFormats.put(e92.SI, new CountryFormatRules(FormatSegment.c(2, 'n'), FormatSegment.d(3, 'n'), FormatSegment.a(8, 'n'), FormatSegment.k(2, 'n')));
        countryFormats.put(e92.SV, new CountryFormatRules(FormatSegment.c(4, 'a'), FormatSegment.a(20, 'n')));
        countryFormats.put(e92.ES, new CountryFormatRules(FormatSegment.c(4, 'n'), FormatSegment.d(4, 'n'), FormatSegment.k(2, 'n'), FormatSegment.a(10, 'n')));
        countryFormats.put(e92.SE, new CountryFormatRules(FormatSegment.c(3, 'n'), FormatSegment.a(17, 'n')));
        countryFormats.put(e92.CH, new CountryFormatRules(FormatSegment.c(5, 'n'), FormatSegment.a(12, 'c')));
        countryFormats.put(e92.TN, new CountryFormatRules(FormatSegment.c(2, 'n'), FormatSegment.d(3, 'n'), FormatSegment.a(15, 'c')));
        countryFormats.put(e92.TR, new CountryFormatRules(FormatSegment.c(5, 'n'), FormatSegment.k(1, 'c'), FormatSegment.a(16, 'c')));
        countryFormats.put(e92.UA, new CountryFormatRules(FormatSegment.c(6, 'n'), FormatSegment.a(19, 'n')));
        // GB, IM, GG and JE share the britishFormat object.
        countryFormats.put(e92.GB, britishFormat);
        countryFormats.put(e92.IM, britishFormat);
        countryFormats.put(e92.GG, britishFormat);
        countryFormats.put(e92.JE, britishFormat);
        countryFormats.put(e92.AE, new CountryFormatRules(FormatSegment.c(3, 'n'), FormatSegment.a(16, 'c')));
        countryFormats.put(e92.VA, new CountryFormatRules(FormatSegment.c(3, 'n'), FormatSegment.a(15, 'n')));
        countryFormats.put(e92.VG, new CountryFormatRules(FormatSegment.c(4, 'a'), FormatSegment.a(16, 'n')));
        countryFormats.put(e92.TL, new CountryFormatRules(FormatSegment.c(3, 'n'), FormatSegment.a(14, 'n'), FormatSegment.k(2, 'n')));
        countryFormats.put(e92.XK, new CountryFormatRules(FormatSegment.c(2, 'n'), FormatSegment.d(2, 'n'), FormatSegment.a(10, 'n'), FormatSegment.k(2, 'n')));
        countryFormats.put(e92.IQ, new CountryFormatRules(FormatSegment.c(4, 'a'), FormatSegment.d(3, 'n'), FormatSegment.a(12, 'n')));
        countryFormats.put(e92.CV, new CountryFormatRules(FormatSegment.c(4, 'n'), FormatSegment.d(4, 'n'), FormatSegment.a(13, 'c')));
        countryFormats.put(e92.OM, new CountryFormatRules(FormatSegment.c(3, 'n'), FormatSegment.a(16, 'c')));
        countryFormats.put(e92.BI, new CountryFormatRules(FormatSegment.c(5, 'n'), FormatSegment.d(5, 'n'), FormatSegment.a(13, 'n')));
    }

    /**
     * Takes the segments as varargs and keeps the array itself. A call with no arguments gives an
     * empty rules object whose getLength is 0.
     */
    public CountryFormatRules(final FormatSegment... entries) {
        this.segments = entries;
    }

    /**
     * Returns null for any code without an entry, including a null code, since EnumMap.get answers
     * null for keys it cannot hold.
     */
    public static CountryFormatRules getFormat(final e92 countryCode) {
        return countryFormats.get(countryCode);
    }

    public static boolean hasNationalCheckDigit(final e92 countryCode) {
        // Wrapping the lookup in Optional turns an unmapped code into false, instead of passing
        // null rules to containsNationalCheckDigit, which would throw a NullPointerException.
        return (Boolean) Optional.ofNullable(getFormat(countryCode)).map(rules -> containsNationalCheckDigit(rules)).orElse(Boolean.FALSE);
    }

    public static boolean isNationalCheckDigit(FormatSegment segment) {
        // Calling equals on the constant means a null kind gives false instead of throwing.
        return SegmentTypes.national_check_digit.equals(segment.getKind());
    }

    public static Boolean containsNationalCheckDigit(CountryFormatRules rules) {
        // Expects non-null rules. anyMatch stops at the first matching segment and gives false for
        // an empty segment list.
        return Boolean.valueOf(rules.getSegments().stream().anyMatch(segment -> isNationalCheckDigit(segment)));
    }

    public static List<e92> getCountryCodes() {
        // Builds a fresh list on every call, sized to the map and filled in e92 declaration order,
        // then wraps it so callers cannot change it. Later map changes do not show up in a list
        // already returned.
        EnumMap<e92, CountryFormatRules> enumMap = countryFormats;
        List<e92> list = new ArrayList<>(enumMap.size());
        list.addAll(enumMap.keySet());
        return Collections.unmodifiableList(list);
    }

    public int getLength() {
        // Sums g() over every segment in array order; with no segments the result is 0.
        int length = 0;
        for (FormatSegment segment : this.segments) {
            length += segment.g();
        }
        return length;
    }

    public List<FormatSegment> getSegments() {
        // Returns a read-only view over the segments array rather than a copy, so it reflects that
        // array's current contents.
        return Collections.unmodifiableList(Arrays.asList(this.segments));
    }
}
