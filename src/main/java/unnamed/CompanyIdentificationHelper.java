/*
 * Maps countries to company identification keys such as "vat", "kvk" or "trn", and turns those
 * keys into display labels and values. Per-country key lists come from CompanyIdentification
 * entries built from FirebaseRemoteConfig on each lookup, chosen by findIdentificationForCountry
 * with a "default" entry as fallback; required and supported keys are fixed tables instead.
 * getResponseIdentifiers and getModelIdentifiers go the other way, listing which keys a lookup
 * response or model actually holds. For a form, getIdentificationLabels and
 * getIdentificationValues take the same key list and return parallel lists, one label and one
 * value per key at the same index. The class keeps no state; callers use the single INSTANCE.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.R;

import android.content.Context;

import com.dradenix.billtobox.data.company.CompanyLookupResponse;
import com.dradenix.billtobox.models.CompanyIdentification;
import com.dradenix.billtobox.models.CompanyIdentifications;
import com.dradenix.billtobox.models.CompanyUenModel;
import com.dradenix.billtobox.models.UenDO;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

@SourceDebugExtension({"SMAP\nCompanyIdentificationHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CompanyIdentificationHelper.kt\ncom/dradenix/billtobox/helpers/CompanyIdentificationHelper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,290:1\n1747#2,3:291\n1747#2,3:294\n1855#2,2:297\n1855#2,2:299\n*S KotlinDebug\n*F\n+ 1 CompanyIdentificationHelper.kt\ncom/dradenix/billtobox/helpers/CompanyIdentificationHelper\n*L\n27#1:291,3\n34#1:294,3\n150#1:297,2\n161#1:299,2\n*E\n"})
public final class CompanyIdentificationHelper {
    // Single shared instance; the class holds no fields, so getIdentificationLabels and
    // getIdentificationValues can call back through it without any setup.
    @NonNull
    public static final CompanyIdentificationHelper INSTANCE = new CompanyIdentificationHelper();

    /**
     * Returns the first entry with a code equal to the country code, or else the first entry
     * with a code containing "default".
     */
    @Nullable
    public final CompanyIdentification findIdentificationForCountry(@NonNull List<CompanyIdentification> companyIdentifications, @NonNull String countryCode) {
        // An empty code returns null at once, before the default fallback is tried, so even a list
        // that has a "default" entry gives null for "".
        if (countryCode.length() == 0) {
            return null;
        }
        CompanyIdentification match = null;
        // The first entry in list order wins. Matching ignores case, so "BE" matches a code "be".
        for (CompanyIdentification candidate : companyIdentifications) {
            boolean found = false;
            for (String code : candidate.getCodes()) {
                // Lowercasing before equalsIgnoreCase does not change the result; the comparison
                // is case-insensitive either way.
                String lowerCode = code.toLowerCase(Locale.ROOT);
                if (lowerCode.equalsIgnoreCase(countryCode)) {
                    found = true;
                    break;
                }
            }
            if (found) {
                match = candidate;
                break;
            }
        }
        // Second pass, reached only when no code matched exactly: the first entry with any code
        // containing "default" in any case, such as "default" or "eu_default", is returned.
        // Example: entries [codes ["be"]] and [codes ["default"]] with "NL" find nothing in the
        // first loop and return the second entry; with no such entry the method returns null.
        if (match == null) {
            for (CompanyIdentification candidate : companyIdentifications) {
                boolean isDefault = false;
                for (String code : candidate.getCodes()) {
                    String lowerCode = code.toLowerCase(Locale.ROOT);
                    if (StringsKt.contains(lowerCode, "default", true)) {
                        isDefault = true;
                        break;
                    }
                }
                if (isDefault) {
                    return candidate;
                }
            }
            return null;
        }
        return match;
    }

    @Nullable
    public final List<String> getIdentificationsForCountry(@NonNull String countryCode) {
        // The entry list is rebuilt from remote config on every call; null means there is neither
        // a matching nor a default entry, unlike getIdentificationsOrEmpty.
        CompanyIdentification identification = findIdentificationForCountry(getCompanyIdentifications(), countryCode);
        if (identification != null) {
            return identification.getIdentification();
        }
        return null;
    }

    @NonNull
    public final List<String> getResponseIdentifiers(@Nullable CompanyLookupResponse data) {
        List<String> list = new ArrayList<>();
        // Each field counts only when it is non-null and non-empty, and keys are added in a fixed
        // order starting vat, cbe, kvk. A null response makes every field null, so the result is
        // an empty list rather than null. Example: vat "BE0123" and siren "" give ["vat"].
        CharSequence vat = data != null ? data.getVat() : null;
        if (vat != null && vat.length() != 0) {
            list.add("vat");
        }
        CharSequence cbe = data != null ? data.getCbe() : null;
        if (cbe != null && cbe.length() != 0) {
            list.add("cbe");
        }
        CharSequence kvk = data != null ? data.getKvk() : null;
        if (kvk != null && kvk.length() != 0) {
            list.add("kvk");
        }
        CharSequence oin = data != null ? data.getOin() : null;
        if (oin != null && oin.length() != 0) {
            list.add("oin");
        }
        CharSequence siren = data != null ? data.getSiren() : null;
        if (siren != null && siren.length() != 0) {
            list.add("siren");
        }
        CharSequence siret = data != null ? data.getSiret() : null;
        if (siret != null && siret.length() != 0) {
            list.add("siret");
        }
        CharSequence rc = data != null ? data.getRc() : null;
        if (rc != null && rc.length() != 0) {
            list.add("rc");
        }
        CharSequence cnss = data != null ? data.getCnss() : null;
        if (cnss != null && cnss.length() != 0) {
            list.add("cnss");
        }
        CharSequence ice = data != null ? data.getIce() : null;
        if (ice != null && ice.length() != 0) {
            list.add("ice");
        }
        CharSequence tp = data != null ? data.getTp() : null;
        if (tp != null && tp.length() != 0) {
            list.add("tp");
        }
        // Any of the remaining company numbers is reported as "trn".
        CharSequence trn = data != null ? data.getTrn() : null;
        // The chain checks trn, cf, fbn, mb, rg, crn, cif, nbr and hrn in that order; the first
        // non-empty one skips the rest and falls through to add "trn" once, always as the last
        // key. Only when all nine are empty does the method return without it. Example: cf "X" and
        // hrn "Y" both set still give a single "trn".
        if (trn == null || trn.length() == 0) {
            CharSequence cf = data != null ? data.getCf() : null;
            if (cf == null || cf.length() == 0) {
                CharSequence fbn = data != null ? data.getFbn() : null;
                if (fbn == null || fbn.length() == 0) {
                    CharSequence mb = data != null ? data.getMb() : null;
                    if (mb == null || mb.length() == 0) {
                        CharSequence rg = data != null ? data.getRg() : null;
                        if (rg == null || rg.length() == 0) {
                            CharSequence crn = data != null ? data.getCrn() : null;
                            if (crn == null || crn.length() == 0) {
                                CharSequence cif = data != null ? data.getCif() : null;
                                if (cif == null || cif.length() == 0) {
                                    CharSequence nbr = data != null ? data.getNbr() : null;
                                    if (nbr == null || nbr.length() == 0) {
                                        CharSequence hrn = data != null ? data.getHrn() : null;
                                        if (hrn == null || hrn.length() == 0) {
                                            return list;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        list.add("trn");
        return list;
    }

    @NonNull
    public final List<String> getModelIdentifiers(@Nullable CompanyUenModel model) {
        // Same scan as getResponseIdentifiers, applied to a CompanyUenModel; a null model yields
        // an empty list.
        List<String> list = new ArrayList<>();
        CharSequence vat = model != null ? model.getVat() : null;
        if (vat != null && vat.length() != 0) {
            list.add("vat");
        }
        CharSequence cbe = model != null ? model.getCbe() : null;
        if (cbe != null && cbe.length() != 0) {
            list.add("cbe");
        }
        CharSequence kvk = model != null ? model.getKvk() : null;
        if (kvk != null && kvk.length() != 0) {
            list.add("kvk");
        }
        CharSequence oin = model != null ? model.getOin() : null;
        if (oin != null && oin.length() != 0) {
            list.add("oin");
        }
        CharSequence siren = model != null ? model.getSiren() : null;
        if (siren != null && siren.length() != 0) {
            list.add("siren");
        }
        CharSequence siret = model != null ? model.getSiret() : null;
        if (siret != null && siret.length() != 0) {
            list.add("siret");
        }
        CharSequence rc = model != null ? model.getRc() : null;
        if (rc != null && rc.length() != 0) {
            list.add("rc");
        }
        CharSequence cnss = model != null ? model.getCnss() : null;
        if (cnss != null && cnss.length() != 0) {
            list.add("cnss");
        }
        CharSequence ice = model != null ? model.getIce() : null;
        if (ice != null && ice.length() != 0) {
            list.add("ice");
        }
        CharSequence tp = model != null ? model.getTp() : null;
        if (tp != null && tp.length() != 0) {
            list.add("tp");
        }
        // Any of the remaining company numbers is reported as "trn".
        CharSequence trn = model != null ? model.getTrn() : null;
        // Here the chain covers eight fields, trn, cf, fbn, mb, rg, crn, cif and hrn, and the
        // first non-empty one leads to a single "trn" added last.
        if (trn == null || trn.length() == 0) {
            CharSequence cf = model != null ? model.getCf() : null;
            if (cf == null || cf.length() == 0) {
                CharSequence fbn = model != null ? model.getFbn() : null;
                if (fbn == null || fbn.length() == 0) {
                    CharSequence mb = model != null ? model.getMb() : null;
                    if (mb == null || mb.length() == 0) {
                        CharSequence rg = model != null ? model.getRg() : null;
                        if (rg == null || rg.length() == 0) {
                            CharSequence crn = model != null ? model.getCrn() : null;
                            if (crn == null || crn.length() == 0) {
                                CharSequence cif = model != null ? model.getCif() : null;
                                if (cif == null || cif.length() == 0) {
                                    CharSequence hrn = model != null ? model.getHrn() : null;
                                    if (hrn == null || hrn.length() == 0) {
                                        return list;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        list.add("trn");
        return list;
    }

    @NonNull
    public final List<String> getIdentificationsOrEmpty(@NonNull String countryCode) {
        // Same lookup as getIdentificationsForCountry, but an empty list is returned instead of
        // null when neither a matching nor a default entry exists.
        CompanyIdentification identification = findIdentificationForCountry(getCompanyIdentifications(), countryCode);
        if (identification != null) {
            return identification.getIdentification();
        }
        return CollectionsKt.emptyList();
    }

    @NonNull
    public final List<String> getSupportedIdentifications(@NonNull String country) {
        // Only the exact, case-sensitive code "MA" selects the five-key list beginning with "if";
        // any other value, including "ma" or "", gets the thirteen-key list.
        return Intrinsics.areEqual(country, "MA") ? CollectionsKt.listOf(new String[]{"if", "rc", "cnss", "ice", "tp"}) : CollectionsKt.listOf(new String[]{"cbe", "vat", "kvk", "oin", "siren", "siret", "rc", "cnss", "ice", "tp", "trn", "fbn", "rg"});
    }

    @NonNull
    public final List<String> getRequiredIdentifications(@NonNull String country) {
        List<String> requiredIdentifications = new ArrayList<>();
        // Codes are matched exactly and case-sensitively; any country not listed, such as "fr" in
        // lower case, leaves the list empty. A fresh mutable list is returned on each call, so
        // callers may add to it without affecting later calls. Example: "NL" gives ["trn", "fbn",
        // "kvk"].
        switch (country) {
            case "BE":
                requiredIdentifications.add("trn");
                requiredIdentifications.add("fbn");
                requiredIdentifications.add("cbe");
                break;
            case "CZ":
            case "DE":
            case "EE":
            case "RO":
            case "RS":
            case "SE":
            case "SK":
            case "UK":
                requiredIdentifications.add("trn");
                requiredIdentifications.add("fbn");
                break;
            case "FR":
                requiredIdentifications.add("siret");
                break;
            case "NL":
                requiredIdentifications.add("trn");
                requiredIdentifications.add("fbn");
                requiredIdentifications.add("kvk");
                break;
            default:
                break;
        }
        return requiredIdentifications;
    }

    /**
     * Returns the display label for an identification key, or the key itself when it is unknown.
     */
    @NonNull
    public final String getIdentificationLabel(@NonNull Context context, @NonNull String identification, @NonNull String country) {
        String string;
        // Both "trn" and "fbn" map to the same company-number string. Any key not listed, such as
        // "mb" or "rg", is returned as is, so the caller always gets some text back.
        switch (identification) {
            case "if":
                string = context.getString(R.string.company_identification_if);
                break;
            case "rc":
                string = context.getString(R.string.company_identification_rc);
                break;
            case "tp":
                string = context.getString(R.string.company_identification_tp);
                break;
            case "cbe":
                string = context.getString(R.string.cbe);
                break;
            case "fbn":
                string = context.getString(R.string.company_number);
                break;
            case "ice":
                string = context.getString(R.string.company_identification_ice);
                break;
            case "kvk":
                string = context.getString(R.string.kvkNumber);
                break;
            case "oin":
                string = context.getString(R.string.oin);
                break;
            case "trn":
                string = context.getString(R.string.company_number);
                break;
            case "vat":
                // For a country other than "RS", the label depends on the app language: a language
                // code starting with "sr" in any case picks the VAT-number string, any other picks
                // the document VAT string; "RS" itself always gets the VAT-number string.
                if (!Intrinsics.areEqual("RS", country)) {
                    String selectedLang = LanguageUtils.getSelectedLang();
                    // The language code is the part before the first "-", so "sr-Latn" yields "sr"
                    // and "en" stays "en".
                    String languageCode = (String) CollectionsKt.firstOrNull(StringsKt.split(selectedLang, new String[]{"-"}, false, 0));
                    if (languageCode != null && StringsKt.startsWith(languageCode, "sr", true)) {
                        string = context.getString(R.string.vat_number);
                    } else {
                        string = context.getString(R.string.document_details_vat);
                    }
                } else {
                    string = context.getString(R.string.vat_number);
                }
                break;
            case "cnss":
                string = context.getString(R.string.company_identification_cnss);
                break;
            case "siren":
                string = context.getString(R.string.siren);
                break;
            case "siret":
                string = context.getString(R.string.siret);
                break;
            default:
                string = identification;
                break;
        }
        return string;
    }

    @NonNull
    public final List<String> getIdentificationLabels(@NonNull Context context, @NonNull List<String> identifications, @NonNull String country) {
        List<String> labels = new ArrayList<>();
        for (String identification : identifications) {
            // One label per key, in the same order and all for the same country, so index i of the
            // result labels index i of the input.
            labels.add(INSTANCE.getIdentificationLabel(context, identification, country));
        }
        return labels;
    }

    @NonNull
    public final List<String> getIdentificationValues(@NonNull List<String> identifications, @Nullable UenDO uenDo) {
        // Exactly one value is added per key, keeping this list aligned by index with the labels
        // from getIdentificationLabels for the same key list. Null fields and a null uenDo all
        // become "".
        List<String> identificationValues = new ArrayList<>();
        for (String identification : identifications) {
            switch (identification) {
                // The "if" key reads the VAT field, the same field as "vat".
                case "if": {
                    String vat = uenDo != null ? uenDo.getVat() : null;
                    identificationValues.add(vat == null ? "" : vat);
                    continue;
                }
                case "rc": {
                    String rc = uenDo != null ? uenDo.getRc() : null;
                    identificationValues.add(rc == null ? "" : rc);
                    continue;
                }
                case "tp": {
                    String tp = uenDo != null ? uenDo.getTp() : null;
                    identificationValues.add(tp == null ? "" : tp);
                    continue;
                }
                case "cbe": {
                    String cbe = uenDo != null ? uenDo.getCbe() : null;
                    identificationValues.add(cbe == null ? "" : cbe);
                    continue;
                }
                case "ice":
                    // firstNonEmpty with one argument turns a null or empty ICE value into "".
                    identificationValues.add(INSTANCE.firstNonEmpty(uenDo != null ? uenDo.getIce() : null));
                    continue;
                case "kvk": {
                    String kvk = uenDo != null ? uenDo.getKvk() : null;
                    identificationValues.add(kvk == null ? "" : kvk);
                    continue;
                }
                case "oin": {
                    String oin = uenDo != null ? uenDo.getOin() : null;
                    identificationValues.add(oin == null ? "" : oin);
                    continue;
                }
                case "trn":
                    // Takes the first non-empty of uen, trn, cf, fbn, mb, hrn, rg, cif, crn and
                    // nbr, in that order. Example: uen "", trn null and cf "123" give "123"; if
                    // all are empty the value is "".
                    identificationValues.add(INSTANCE.firstNonEmpty(uenDo != null ? uenDo.getUen() : null, uenDo != null ? uenDo.getTrn() : null, uenDo != null ? uenDo.getCf() : null, uenDo != null ? uenDo.getFbn() : null, uenDo != null ? uenDo.getMb() : null, uenDo != null ? uenDo.getHrn() : null, uenDo != null ? uenDo.getRg() : null, uenDo != null ? uenDo.getCif() : null, uenDo != null ? uenDo.getCrn() : null, uenDo != null ? uenDo.getNbr() : null));
                    continue;
                case "vat": {
                    String vat2 = uenDo != null ? uenDo.getVat() : null;
                    identificationValues.add(vat2 == null ? "" : vat2);
                    continue;
                }
                case "cnss": {
                    String cnss = uenDo != null ? uenDo.getCnss() : null;
                    identificationValues.add(cnss == null ? "" : cnss);
                    continue;
                }
                case "siren": {
                    String siren = uenDo != null ? uenDo.getSiren() : null;
                    identificationValues.add(siren == null ? "" : siren);
                    continue;
                }
                case "siret": {
                    String siret = uenDo != null ? uenDo.getSiret() : null;
                    identificationValues.add(siret == null ? "" : siret);
                    continue;
                }
                // Keys not handled above, such as "fbn" or "rg", break out of the switch and get
                // an empty value below; handled keys continue to the next key and never reach that
                // add.
                default:
                    break;
            }
            identificationValues.add("");
        }
        return identificationValues;
    }

    public static List getIdentificationLabels$default(CompanyIdentificationHelper companyIdentificationHelper, Context context, List list, String str, int i, Object obj) {
        // Bit 4 of the mask marks the country as omitted and replaces it with ""; the last
        // parameter is not read. With "" the "vat" label follows the language check.
        if ((i & 4) != 0) {
            str = "";
        }
        return companyIdentificationHelper.getIdentificationLabels(context, list, str);
    }

    public static List getIdentificationValues$default(CompanyIdentificationHelper companyIdentificationHelper, List list, UenDO uenDO, int i, Object obj) {
        // Bit 2 of the mask marks uenDO as omitted, so it becomes null and every value in the
        // result is "".
        if ((i & 2) != 0) {
            uenDO = null;
        }
        return companyIdentificationHelper.getIdentificationValues(list, uenDO);
    }

    public static String getIdentificationLabel$default(CompanyIdentificationHelper companyIdentificationHelper, Context context, String str, String str2, int i, Object obj) {
        // Bit 4 of the mask replaces an omitted country with "", as in
        // getIdentificationLabels$default.
        if ((i & 4) != 0) {
            str2 = "";
        }
        return companyIdentificationHelper.getIdentificationLabel(context, str, str2);
    }

    @NonNull
    public final List<CompanyIdentification> getCompanyIdentifications() {
        CompanyIdentifications.Companion companion = CompanyIdentifications.Companion;
        // The entries are built from the current FirebaseRemoteConfig instance on each call, so
        // the config values it holds at call time decide the lookup; nothing is cached here.
        FirebaseRemoteConfig appConfig = FirebaseRemoteConfig.getInstance();
        return companion.fromConfig(appConfig).getCompanyIdentifications();
    }

    // Returns the first argument that is non-null and non-empty, checked left to right, or "" when
    // there is none, including when called with no arguments.
    public final String firstNonEmpty(String... ids) {
        for (String id : ids) {
            if (id != null && id.length() != 0) {
                return id;
            }
        }
        return "";
    }
}
