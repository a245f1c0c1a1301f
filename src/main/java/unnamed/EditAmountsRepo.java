/*
 * Holds the unit and VAT choice lists for a form, answers lookups over them, and turns company and
 * community settings into yes/no flags. Units are loaded from UnitModel once, in the constructor.
 * VAT options, form fields and the archive type are pushed in later through setters, so the VAT
 * lookups give null, an empty string or an empty list until setVats is called. Company settings
 * are fetched lazily on first use and then kept, while community settings are read again on each
 * call. syncProductCatalog copies a form's parameters into a catalog request and suspends on the
 * API call.
 */
package unnamed;

import com.dradenix.billtobox.models.unit.UnitItem;
import com.dradenix.billtobox.models.unit.UnitModel;
import com.dradenix.billtobox.v2.data.model.CommunitySettingsDTO;
import com.dradenix.billtobox.v2.domain.model.TextSequence;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nEditAmountsRepo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountsRepo.kt\ncom/dradenix/billtobox/v2/data/repository/EditAmountsRepo\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,146:1\n1549#2:147\n1620#2,3:148\n1#3:151\n86#4,2:152\n86#4,2:154\n86#4,2:156\n86#4,2:158\n*S KotlinDebug\n*F\n+ 1 EditAmountsRepo.kt\ncom/dradenix/billtobox/v2/data/repository/EditAmountsRepo\n*L\n41#1:147\n41#1:148,3\n73#1:152,2\n82#1:154,2\n107#1:156,2\n119#1:158,2\n*E\n"})
public final class EditAmountsRepo implements DiffItemCallback {
   // Filled by loadUnits during construction; each entry is a UnitOption built by toUnitOption.
   @Nullable
   public List<? extends CharSequence> unitOptions;
   // Supplied through setVats and null until then; the lookups test entries for IdentifiedItem or
   // VatEntry and pass over any that are neither.
   @Nullable
   public List<? extends CharSequence> vatOptions;
   // Stored by setFormFields and handed back unchanged by getFormFields; null until first set.
   @Nullable
   public List<? extends FormField> archiveFiles;
   @NotNull
   public final ProductCatalogApi productCatalogApi;
   @NotNull
   public final SettingsRepo settingsRepo;
   @NotNull
   public final ActivityRetriever activityRetriever;
   // Starts as Purchase, for which both archive checks return false whatever the settings say.
   @NotNull
   public ArchiveType archiveType;
   // Deferred current-company lookup: Kotlin's lazy runs it on the first getSettings call and
   // keeps that result, null included, for the life of this object.
   @NotNull
   public final Lazy settingsLazy;

   public EditAmountsRepo(@NotNull ProductCatalogApi productCatalogApi, @NotNull SettingsRepo settingsRepo, @NotNull ActivityRetriever activityRetriever) {
      Intrinsics.checkNotNullParameter(productCatalogApi, "productCatalogApi");
      Intrinsics.checkNotNullParameter(settingsRepo, "settingsRepo");
      Intrinsics.checkNotNullParameter(activityRetriever, "activityRetriever");
      this.productCatalogApi = productCatalogApi;
      this.settingsRepo = settingsRepo;
      this.activityRetriever = activityRetriever;
      this.archiveType = ArchiveType.Purchase;
      this.settingsLazy = LazyKt.lazy(new Function0<SettingsData>() {
         @Override
         @Nullable
         public final SettingsData invoke() {
            return EditAmountsRepo.settingsOf(EditAmountsRepo.this).getCurrentCompany();
         }
      });
      // Loading here, on the constructing thread, is what lets getUnits, getFirstUnit and
      // findUnitOption work straight after construction.
      this.loadUnits();
   }

   @Override
   public boolean isSame(@NotNull Object first, @NotNull Object second) {
      // Equality comes from DiffItemCallback's default; findVatItem uses it to compare ids.
      return DiffItemCallback.DefaultImpls.isSame(this, first, second);
   }

   @Nullable
   public final Object syncProductCatalog(@NotNull RequestParams model, @NotNull String syncId, @NotNull Continuation<? super Unit> completion) {
      FieldKeys keys = FieldKeys.INSTANCE;
      // Each request field is read as a string from the model under its FieldKeys key, except VAT,
      // which is passed as the raw parameter, and currency, which is read under the literal key
      // "CURRENCY".
      Object result = this.productCatalogApi.syncCatalog(syncId, new CatalogRequest(model.getStringParam(keys.getReference()), model.getStringParam(keys.getServiceName()), model.getStringParam(keys.getDescription()), model.getStringParam(keys.getUnit()), model.getStringParam(keys.getPrice()), model.getStringParam(keys.getGrossPrice()), model.getStringParam(keys.getQuantity()), model.getParam(keys.getVat()), model.getStringParam("CURRENCY")), (Continuation)completion);
      // If the API call suspended, the suspension marker is passed back so the coroutine resumes
      // later; otherwise the call's result is dropped and Unit is returned.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final CharSequence toUnitOption(UnitItem item) {
      // The item's value becomes the visible label and its code becomes the option's value and id;
      // both go through toStringOrEmpty first.
      String label = StandardExtKt.toStringOrEmpty(item.getValue());
      String code = StandardExtKt.toStringOrEmpty(item.getCode());
      return new EditAmountsRepo.UnitOption(code, label);
   }

   public final void loadUnits() {
      // Units come from UnitModel, using the context from activityRetriever and the session token
      // store.
      List<UnitItem> items = UnitModel.fromRepository(this.activityRetriever.getContext(), AppSession.tokenStore).getItems();
      Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
      Iterable<UnitItem> unitItems = items;
      // The starting capacity is the item count when items is a Collection, and 10 otherwise.
      ArrayList<CharSequence> options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unitItems, 10));

      for (UnitItem item : unitItems) {
         Intrinsics.checkNotNull(item);
         options.add(this.toUnitOption(item));
      }

      // The list is replaced, not appended to, so calling loadUnits again refreshes the units.
      this.unitOptions = options;
   }

   // Returns the first unit whose NumberField value equals value. An option that is not a
   // NumberField counts as having a null value, so a null argument matches the first such option.
   // The fallback returns a plain String of the first unit's text rather than the option itself,
   // so the caller cannot read a code from it.
   @NotNull
   public final CharSequence findUnitOption(@Nullable String value) {
      List<? extends CharSequence> options = this.unitOptions;
      if (options != null) {
         CharSequence found = null;
         for (CharSequence option : options) {
            NumberField field = option instanceof NumberField ? (NumberField)option : null;
            if (Intrinsics.areEqual(field != null ? field.getValue() : null, value)) {
               found = option;
               break;
            }
         }

         if (found != null) {
            return found;
         }
      }

      // No match: fall back to the text of the first unit, or an empty string
      List<? extends CharSequence> fallback = this.unitOptions;
      return StandardExtKt.toStringOrEmpty(fallback != null ? CollectionsKt.firstOrNull(fallback) : null);
   }

   // Returns the first VAT option whose IdentifiedItem id matches vatId under isSame, with a
   // missing id passed through orEmpty before comparing; null when nothing matches or no VAT list
   // is set.
   @Nullable
   public final CharSequence findVatItem(@NotNull String vatId) {
      Intrinsics.checkNotNullParameter(vatId, "vatId");
      List<? extends CharSequence> options = this.vatOptions;
      if (options != null) {
         for (CharSequence option : options) {
            IdentifiedItem item = option instanceof IdentifiedItem ? (IdentifiedItem)option : null;
            if (this.isSame(vatId, StandardExtKt.orEmpty(item != null ? item.getId() : null))) {
               return option;
            }
         }
      }

      return null;
   }

   // Matches by String.valueOf(id) equality, so an option without an id is compared as the text
   // "null". It returns the matched option's text, not its id: an option with id 7 and text "21%"
   // gives "21%" for vatId "7". With no match or no list it returns an empty string.
   @NotNull
   public final String findVatItemId(@NotNull String vatId) {
      Intrinsics.checkNotNullParameter(vatId, "vatId");
      List<? extends CharSequence> options = this.vatOptions;
      if (options != null) {
         CharSequence found = null;
         for (CharSequence option : options) {
            IdentifiedItem item = option instanceof IdentifiedItem ? (IdentifiedItem)option : null;
            Object id = item != null ? item.getId() : null;
            if (Intrinsics.areEqual(String.valueOf(id), vatId)) {
               found = option;
               break;
            }
         }

         if (found != null) {
            String text = found.toString();
            if (text != null) {
               return text;
            }
         }
      }

      return "";
   }

   // The first call triggers the lazy company lookup; every later call returns that cached value,
   // even if settingsRepo would now give another company.
   public final SettingsData getSettings() {
      return (SettingsData)this.settingsLazy.getValue();
   }

   // Null when the unit list is empty or unset.
   @Nullable
   public final CharSequence getFirstUnit() {
      List<? extends CharSequence> options = this.unitOptions;
      return options != null ? CollectionsKt.firstOrNull(options) : null;
   }

   // Prefers the first VatEntry marked selected, then the first VAT option of any kind; null when
   // the VAT list is unset or empty.
   @Nullable
   public final CharSequence findDefaultVat() {
      List<? extends CharSequence> options = this.vatOptions;
      if (options != null) {
         CharSequence found = null;
         for (CharSequence option : options) {
            VatEntry entry = option instanceof VatEntry ? (VatEntry)option : null;
            if (entry != null && entry.isSelected()) {
               found = option;
               break;
            }
         }

         if (found != null) {
            return found;
         }
      }

      List<? extends CharSequence> fallback = this.vatOptions;
      return fallback != null ? CollectionsKt.firstOrNull(fallback) : null;
   }

   // Hands back the stored list itself, not a copy, or an empty list when unset; getVats follows
   // the same rule.
   @NotNull
   public final List<CharSequence> getUnits() {
      List<? extends CharSequence> options = this.unitOptions;
      return options == null ? CollectionsKt.<CharSequence>emptyList() : (List<CharSequence>)options;
   }

   @NotNull
   public final List<CharSequence> getVats() {
      List<? extends CharSequence> options = this.vatOptions;
      return options == null ? CollectionsKt.<CharSequence>emptyList() : (List<CharSequence>)options;
   }

   // A missing company and an unset flag both read as false.
   public final boolean isAutoSubmitEnabled() {
      SettingsData settings = this.getSettings();
      if (settings != null) {
         Boolean enabled = settings.isAutoSubmit();
         if (enabled != null) {
            return enabled;
         }
      }

      return false;
   }

   // Purchase always yields false; other archive types use the company flag, and false when it is
   // missing.
   public final boolean isArchiveAllowed() {
      boolean allowed = false;
      if (this.archiveType != ArchiveType.Purchase) {
         SettingsData settings = this.getSettings();
         Boolean flag;
         if (settings != null && (flag = settings.isArchiveAllowed()) != null) {
            allowed = flag;
         }
      }

      return allowed;
   }

   // Same rule as isArchiveAllowed, using the company's deleted-archive flag.
   public final boolean canArchiveDeleted() {
      boolean allowed = false;
      if (this.archiveType != ArchiveType.Purchase) {
         SettingsData settings = this.getSettings();
         Boolean flag;
         if (settings != null && (flag = settings.canArchiveDeleted()) != null) {
            allowed = flag;
         }
      }

      return allowed;
   }

   // Null settings or a null flag give false.
   public final boolean isFlagSet() {
      SettingsData settings = this.getSettings();
      if (settings != null) {
         Boolean flag = settings.isFlag();
         if (flag != null) {
            return flag;
         }
      }

      return false;
   }

   // Reads community settings from settingsRepo on every call, unlike the cached company settings;
   // a null at either step gives false.
   public final boolean isVatSetupTableEnabled() {
      CommunitySettingsDTO communitySettings = this.settingsRepo.getCommunitySettings();
      if (communitySettings != null) {
         Boolean vatSetupTableEnabled = communitySettings.getVatSetupTableEnabled();
         if (vatSetupTableEnabled != null) {
            return vatSetupTableEnabled;
         }
      }

      return false;
   }

   @Nullable
   public final List<FormField> getFormFields() {
      return (List<FormField>)this.archiveFiles;
   }

   public final void setFormFields(@NotNull List<? extends FormField> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.archiveFiles = it;
   }

   // The new type takes effect on the next isArchiveAllowed or canArchiveDeleted call.
   public final void setArchiveType(@NotNull ArchiveType archiveType) {
      Intrinsics.checkNotNullParameter(archiveType, "archiveType");
      this.archiveType = archiveType;
   }

   // Replaces the list that findVatItem, findVatItemId, findDefaultVat and getVats all read.
   public final void setVats(@NotNull List<? extends CharSequence> vats) {
      Intrinsics.checkNotNullParameter(vats, "vats");
      this.vatOptions = vats;
   }

   // Gives the lazy company lookup access to settingsRepo.
   public static final SettingsRepo settingsOf(EditAmountsRepo repo) {
      return repo.settingsRepo;
   }

   // Unit choice: its value and id are the unit code, its text is the unit label
   public static final class UnitOption implements NumberField, IdentifiedItem, TextSequence {
      @NotNull
      public final String value;
      @NotNull
      public final CharSequence id;
      public final String label;

      public UnitOption(@NotNull String code, String unit) {
         this.label = unit;
         this.value = code;
         this.id = code;
      }

      @Override
      @NotNull
      public String getValue() {
         return this.value;
      }

      @Override
      @NotNull
      public CharSequence getId() {
         return this.id;
      }

      /**
       * Character reads go to TextSequence's defaults; charAt, length and subSequence below route
       * through them, so every CharSequence read shares that behaviour.
       */
      @Override
      public char get(int index) {
         return TextSequence.DefaultImpls.get(this, index);
      }

      @Override
      public int getLength() {
         return TextSequence.DefaultImpls.getLength(this);
      }

      @Override
      public final char charAt(int index) {
         return this.get(index);
      }

      @Override
      public final int length() {
         return this.getLength();
      }

      @Override
      @NotNull
      public CharSequence subSequence(int startIndex, int endIndex) {
         return TextSequence.DefaultImpls.subSequence(this, startIndex, endIndex);
      }

      @Override
      @NotNull
      public String toString() {
         return this.label;
      }
   }
}
