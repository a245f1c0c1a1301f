/*
 * Works out which contact-us email address to show by trying sources in a fixed order and
 * returning the first non-blank one. getContactUsEmail picks a brand from the app package name and
 * first tries that brand's string resource. Next it fetches a contact-us email list from
 * settingsRepo for the brand named by the current community, or the package brand if there is
 * none, and matches it against the default locale. After that it tries the community's own contact
 * email, then the list entry with a blank language code, and last a fixed address per brand.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.R;

import android.content.Context;

import com.dradenix.billtobox.data.user.CommunityResponse;
import com.dradenix.billtobox.resources.CommunityData;
import com.dradenix.billtobox.resources.StringsModel;
import com.dradenix.billtobox.v2.data.model.ContactUsEmailDTO;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

@SourceDebugExtension("SMAP\nFetchContactUsEmailCase.kt\nKotlin\n*S Kotlin\n*F\n" +
      "+ 1 FetchContactUsEmailCase.kt\n" +
      "com/dradenix/billtobox/v2/domain/usecase/contactus/FetchContactUsEmailCase\n" +
      "+ 2 fake.kt\n" +
      "kotlin/jvm/internal/FakeKt\n" +
      "*L\n" +
      "1#1,128:1\n" +
      "1#2:129\n" +
      "*E\n")
public final class ContactUsEmailCase {

  @NotNull
  public static final Companion Companion=new Companion(null);
  @NotNull
  public static final String BANQUP_BRAND="banqup";
  @NotNull
  public static final String BANQUPRS_BRAND="banquprs";
  @NotNull
  public static final String BILLTOBOX_BRAND="billtobox";
  @NotNull
  public static final String JEFACTURE_BRAND="jefacture";
  @NotNull
  public static final String FACTURIS_BRAND="facturis";
  /**
   * Supplies the package name and the brand string resources.
   */
  @NotNull
  public final Context context;
  /**
   * Supplies the contact-us email list for a brand key.
   */
  @NotNull
  public final SettingsRepo settingsRepo;
  @NotNull
  public final BrandRepo brandRepo;

  public static final class Companion {

    public Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  /**
   * Each argument is checked for null before it is stored, so a null fails at construction rather
   * than on first use.
   */
  public ContactUsEmailCase(@NotNull Context context,@NotNull SettingsRepo settingsRepo,@NotNull BrandRepo brandRepo) {

    Intrinsics.checkNotNullParameter(context,"context");
    Intrinsics.checkNotNullParameter(settingsRepo,"settingsRepo");
    Intrinsics.checkNotNullParameter(brandRepo,"brandRepo");
    this.context=

    context;

    this.settingsRepo=

    settingsRepo;

    this.brandRepo=

    brandRepo;
  }

  /**
   * Maps the current community's name to a brand key, or null when there is no community, no name
   * or no known keyword. The name is trimmed and lowercased with Locale.ROOT first, so " BillToBox
   * NL " becomes "billtobox nl" and yields billtobox.
   */
  public final String getBrandFromCommunity() {
    CommunityResponse.CommunityModel currentCommunity=this.brandRepo.getCurrentCommunity();

    String lowerCase=null;
    if (currentCommunity != null) {
      CommunityData communityData=currentCommunity.getCommunity();
      if (communityData != null) {
        String name=communityData.getName();
        if (name != null) {
          lowerCase=StringsKt.trim(name).toString().toLowerCase(Locale.ROOT);
        }
      }
    }

    // Checks run in this order, so a name holding both billtobox and banqup yields billtobox, and
    // a banquprs name, which also contains banqup, yields banqup.
    if (lowerCase != null && StringsKt.contains(lowerCase,"billtobox",false)) {
      return "billtobox";
    }
    if (lowerCase != null && StringsKt.contains(lowerCase,"banqup",false)) {
      return "banqup";
    }
    // Both facturis and jefacture names map to the jefacture key.
    if (lowerCase != null && (StringsKt.contains(lowerCase,"facturis",false) || StringsKt.contains(lowerCase,"jefacture",false))) {
      return "jefacture";
    }
    return null;
  }

  /**
   * Returns the fixed support address for one of three brand keys, or empty string for any other
   * key; str must not be null because its hashCode is taken.
   */
  public final String getSupportEmailForBrand(String str) {
    // The hash only picks a candidate case and equals confirms it, so a different string with the
    // same hash still falls through to the empty result.
    switch (str.hashCode()) {
      case -1396339619:
        if (str.equals("banqup")) {
          return "help@payment-hub.example";
        }
        break;
      case 521662945:
        if (str.equals("jefacture")) {
          return "assistance@invoice-desk.example";
        }
        break;
      case 1838211529:
        if (!str.equals("billtobox")) {
          break;
        } else {
          return "support@invoice-portal.example";
        }
    }
    return "";
  }

  // Falls back to the entry without a language code.
  public final String getFirstEmailFallback(List<ContactUsEmailDTO> list) {
    ContactUsEmailDTO next;
    Iterator<ContactUsEmailDTO> it=list.iterator();
    while (true) {
      if (it.hasNext()) {
        next=it.next();
        // The first entry with a blank language code wins; an empty list or no such entry leaves
        // next null.
        if (StringsKt.isBlank(next.getLanguageCode())) {
          break;
        }
      } else {
        next=null;
        break;
      }
    }
    ContactUsEmailDTO next2=next;
    String email=null;
    if (next2 != null) {
      email=next2.getEmail();
    }
    // A missing entry and a null email both give empty string, which getContactUsEmail treats as
    // no result.
    return email == null ? "" : email;
  }

  /**
   * Turns the current community's contact email string into an address: a value containing @ is
   * returned as is, a brand keyword maps to a fixed address, and null, blank or unrecognised
   * values give empty string. Matching is case-sensitive because the value is not lowercased.
   */
  public final String getContactEmailFromCommunity() {
    boolean z;
    CommunityResponse.CommunityModel currentCommunity=this.brandRepo.getCurrentCommunity();

    String contactEmail;
    if (currentCommunity != null) {
      StringsModel strings=currentCommunity.getStrings();
      contactEmail=strings != null ? strings.getContactEmail() : null;
    } else {
      contactEmail=null;
    }
    String str=contactEmail;
    if (contactEmail != null && !StringsKt.isBlank(contactEmail)) {
      z = false;
    } else {
      z = true;
    }
    if (z) {
      return "";
    }
    if (StringsKt.contains(str,"@",false)) {
      return str;
    }
    // banquprs is tested before banqup because the shorter keyword is contained in the longer one;
    // in the other order banquprs values would get the banqup address.
    if (StringsKt.contains(str,"banquprs",false)) {
      return "help@regional-payments.example";
    }
    if (StringsKt.contains(str,"billtobox",false)) {
      return "support@invoice-portal.example";
    }
    if (StringsKt.contains(str,"facturis",false)) {
      return "assistance@invoice-desk.example";
    }
    if (StringsKt.contains(str,"banqup",false)) {
      return "help@payment-hub.example";
    }
    return "";
  }

  /**
   * Picks the list entry for the default locale in three passes: the full tag, an en- tag with the
   * same last part, then the bare last part. For en_GB the keys are en-gb, en-gb and gb; for nl_BE
   * they are nl-be, en-be and be. Returns empty string when no pass gives a non-blank email.
   */
  public final String getEmailForLocale(List<ContactUsEmailDTO> list) {
    boolean z2;
    String str=Locale.getDefault().toString();
    Intrinsics.checkNotNullExpressionValue(str,"toString(...)");
    String lowerCase=str.toLowerCase(Locale.ROOT);
    Intrinsics.checkNotNullExpressionValue(lowerCase,"this as java.lang.String).toLowerCase(Locale.ROOT)");
    List<String> listR4=StringsKt.split(lowerCase,new String[]{"_"},false,0);
    String baseLanguage=CollectionsKt.lastOrNull(listR4);
    if (baseLanguage != null) {
      // The last locale part is remapped, uk to gb and al to sq, so a locale ending in _UK
      // searches for -gb tags.
      baseLanguage=Intrinsics.areEqual(baseLanguage,"uk") ? "gb" : Intrinsics.areEqual(baseLanguage,"al") ? "sq" : baseLanguage;
    }
    // With a single locale part the search key stays the split list itself, so it matches no language code.
    Object searchTag=listR4;
    if (listR4.size() > 1) {
      searchTag=CollectionsKt.first(listR4) + "-" + baseLanguage;
    }
    Iterable<ContactUsEmailDTO> iterable=list;
    Iterator<ContactUsEmailDTO> it=iterable.iterator();
    ContactUsEmailDTO next;
    while (true) {
      if (it.hasNext()) {
        next=it.next();
        // Entry codes are lowercased with Locale.ROOT like the locale, so EN-GB in the data
        // matches en-gb.
        String languageCode=next.getLanguageCode().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(languageCode,"this as java.lang.String).toLowerCase(Locale.ROOT)");
        if (Intrinsics.areEqual(languageCode,searchTag)) {
          break;
        }
      } else {
        next=null;
        break;
      }
    }
    String emailDefaultLocale=next != null ? next.getEmail() : null;
    // A first-pass match with a null or blank email does not end the search; the later passes
    // still run.
    if (emailDefaultLocale != null && !StringsKt.isBlank(emailDefaultLocale)) {
      return emailDefaultLocale;
    }
    String englishTag=baseLanguage != null ? "en-" + baseLanguage : null;
    Iterator<ContactUsEmailDTO> it2=iterable.iterator();
    ContactUsEmailDTO itemWithEnglishBase;
    while (true) {
      if (it2.hasNext()) {
        itemWithEnglishBase=it2.next();
        String languageCode=itemWithEnglishBase.getLanguageCode().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(languageCode,"this as java.lang.String).toLowerCase(Locale.ROOT)");
        if (Intrinsics.areEqual(languageCode,englishTag)) {
          break;
        }
      } else {
        itemWithEnglishBase=null;
        break;
      }
    }
    String emailBaseOnly=null;
    String email;
    // Only a null email on the en- match moves on to the bare-code pass; a non-null one is kept,
    // and if it is blank the method returns empty string without trying the bare code.
    if (itemWithEnglishBase != null && (email=itemWithEnglishBase.getEmail()) != null) {
      emailBaseOnly=email;
    } else {
      Iterator<ContactUsEmailDTO> it3=iterable.iterator();
      ContactUsEmailDTO next2;
      while (true) {
        if (it3.hasNext()) {
          next2=it3.next();
          String languageCode=next2.getLanguageCode().toLowerCase(Locale.ROOT);
          Intrinsics.checkNotNullExpressionValue(languageCode,"this as java.lang.String).toLowerCase(Locale.ROOT)");
          if (Intrinsics.areEqual(languageCode,baseLanguage)) {
            break;
          }
        } else {
          next2=null;
          break;
        }
      }
      if (next2 != null) {
        emailBaseOnly=next2.getEmail();
      }
    }
    if (emailBaseOnly != null && !StringsKt.isBlank(emailBaseOnly)) {
      z2 = false;
    } else {
      z2 = true;
    }
    if (z2) {
      return "";
    }
    return emailBaseOnly;
  }

  /**
   * Any key other than banqup or billtobox, null included, reads the jefacture resource; the text
   * is trimmed so a whitespace-only resource counts as blank.
   */
  public final String getBrandContactEmailText(String str) {
    Context context = this.context;

    String string=context.getString(Intrinsics.areEqual(str,"banqup") ? R.string.banqup_contact_us_email : Intrinsics.areEqual(str,"billtobox") ? R.string.billtobox_contact_us_email : R.string.jefacture_contact_us_email);
    Intrinsics.checkNotNullExpressionValue(string,"getString(...)");
    return StringsKt.trim(string).toString();
  }

  @NotNull
  public final String getContactUsEmail() {
    // The package name picks the brand: banqup if it contains banqup, else billtobox if it
    // contains billtobox, else jefacture.
    String packageName=this.context.getApplicationInfo().packageName;
    Intrinsics.checkNotNull(packageName);
    String brand="banqup";
    if (!StringsKt.contains(packageName,"banqup",false)) {
      brand="billtobox";
      if (!StringsKt.contains(packageName,"billtobox",false)) {
        brand="jefacture";
      }
    }
    String brandContactEmailText=getBrandContactEmailText(brand);
    // A non-blank brand resource wins outright; every later lookup runs only when it is blank.
    if (!StringsKt.isBlank(brandContactEmailText)) {
      return brandContactEmailText;
    }
    SettingsRepo settingsRepo=this.settingsRepo;
    String communityBrand=getBrandFromCommunity();
    // The community brand takes precedence over the package brand for this query, and the same
    // list is reused by the blank-language fallback below.
    List<ContactUsEmailDTO> contactUsEmails=settingsRepo.getContactUsEmails(communityBrand == null ? brand : communityBrand);
    String emailForLocale=getEmailForLocale(contactUsEmails);
    if (!StringsKt.isBlank(emailForLocale)) {
      return emailForLocale;
    }
    String contactEmailFromCommunity=getContactEmailFromCommunity();
    if (!StringsKt.isBlank(contactEmailFromCommunity)) {
      return contactEmailFromCommunity;
    }
    String firstEmailFallback=getFirstEmailFallback(contactUsEmails);
    // The fixed brand address is the last resort and is non-empty here, since the package logic
    // above only yields banqup, billtobox or jefacture.
    return !StringsKt.isBlank(firstEmailFallback) ? firstEmailFallback : getSupportEmailForBrand(brand);
  }
}
