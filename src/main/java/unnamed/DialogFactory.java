/*
 * Builds and shows the app's dialogs from one shared instance. The confirm and notice builders
 * return DialogPresenter objects that are shown later. The date picker, by contrast, is shown at
 * once and hands the picked Date to a callback. The document-center action sheet lists an itemized
 * file's entries and passes the chosen InlineText to the caller. The static helpers serve as the
 * date picker's listener and as a default-argument entry point.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.R;

import android.content.Context;

import com.dradenix.billtobox.v2.domain.model.InlineText;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nDialogFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogFactory.kt\ncom/dradenix/billtobox/v2/presentation/widget/DialogFactory\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,125:1\n86#2,2:126\n1#3:128\n*S KotlinDebug\n*F\n+ 1 DialogFactory.kt\ncom/dradenix/billtobox/v2/presentation/widget/DialogFactory\n*L\n70#1:126,2\n*E\n"})
public final class DialogFactory {
   // Single shared factory; it holds no state, so one instance serves every caller.
   @NonNull
   public static final DialogFactory instance = new DialogFactory();

   @NonNull
   public final DialogPresenter createBrandNotifDialog(@NonNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return new BrandNotifDialog(context);
   }

   // Hands the labels to ConfirmDialog as negative then positive, matching that constructor's
   // order.
   @NonNull
   public final DialogPresenter createConfirmDialog(@NonNull Context context, @NonNull String title, @NonNull String message, @NonNull String positive, @NonNull String negative) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(positive, "positive");
      Intrinsics.checkNotNullParameter(negative, "negative");
      return new ConfirmDialog(context, title, message, negative, positive);
   }

   // The picker opens on initialDate, or on the current time when it is null. The same Calendar is
   // captured by the listener, so the chosen result keeps its time of day and only its year, month
   // and day are replaced.
   public final void showDatePicker(@NonNull Context context, @Nullable Date minDate, @Nullable Date maxDate, @Nullable Date initialDate, @NonNull Function1<? super Date, Unit> function) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(function, "function");
      Calendar selectedDate = Calendar.getInstance();
      if (initialDate != null) {
         selectedDate.setTime(initialDate);
      }

      DatePickerDialog it = DatePickerDialog.newInstance((view, year, month, dayOfMonth) -> {
         onDateSet(selectedDate, function, view, year, month, dayOfMonth);
      }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
      // A bound is applied only when it is non-null and not a NullDate, so NullDate works as an
      // explicit "no limit".
      if (minDate != null && !(minDate instanceof NullDate)) {
         Calendar min = Calendar.getInstance();
         min.setTime(minDate);
         it.setMinDate(min);
      }

      if (maxDate != null && !(maxDate instanceof NullDate)) {
         Calendar max = Calendar.getInstance();
         max.setTime(maxDate);
         it.setMaxDate(max);
      }

      // The accent color is set only when a ResourceProvider can be found from the context;
      // otherwise the picker keeps its default color.
      ResourceProvider resources = ResourceProvider.INSTANCE.findFrom(context);
      if (resources != null) {
         it.setAccentColor(Integer.valueOf(resources.getDimension(R.color.btb_primary)).intValue());
      }

      // The context must resolve to a FragmentActivity, because the picker is shown through its
      // support fragment manager under a fixed tag.
      it.show(ContextUtilsKt.requireFragmentActivity(context).getSupportFragmentManager(), "DatePickerDialog");
   }

   // Fills in defaults from mask bits: 2 clears minDate, 4 clears maxDate and 8 clears
   // selectedDate. For example, mask 6 clears both bounds but keeps the selected date. The marker
   // argument is not read.
   public static void showDatePickerWithDefaults(DialogFactory datePicker, Context context, Date minDate, Date maxDate, Date selectedDate, Function1<? super Date, Unit> function, int mask, Object marker) {
      if ((mask & 2) != 0) {
         minDate = (Date)null;
      }

      if ((mask & 4) != 0) {
         maxDate = (Date)null;
      }

      if ((mask & 8) != 0) {
         selectedDate = (Date)null;
      }

      datePicker.showDatePicker(context, minDate, maxDate, selectedDate, function);
   }

   // Lists the file's entries when it is an ItemizedFile with a non-null item list; any other file
   // gets an empty sheet. Both branches wire the same selection callback and return a presenter
   // that has not been shown yet.
   @NonNull
   public final DialogPresenter createMoreActionDocCenter(@NonNull Context context, @NonNull BaseFile file, @NonNull Function1<? super InlineText, Unit> function) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(file, "file");
      Intrinsics.checkNotNullParameter(function, "function");
      ListBottomSheetDialog sheet = new ListBottomSheetDialog(context, false, 2, null);
      Object fileOrNull = file instanceof ItemizedFile ? file : null;
      ItemizedFile itemizedFile = (ItemizedFile)fileOrNull;
      List items;
      if (itemizedFile != null) {
         List fileItems = itemizedFile.getItems();
         if (fileItems != null) {
            items = fileItems;
            sheet.setItems(items);
            sheet.setOnItemSelected((Function1)(new DateCallbackAdapter(function)));
            return (DialogPresenter)(new DialogShower(sheet));
         }
      }

      items = CollectionsKt.emptyList();
      sheet.setItems(items);
      sheet.setOnItemSelected((Function1)(new DateCallbackAdapter(function)));
      return (DialogPresenter)(new DialogShower(sheet));
   }

   // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The month arrives zero-based
   // from the picker and is stored as is, and the updated time goes to the caller's function.
   public static final void onDateSet(Calendar $selectedDate, Function1 $function, DatePickerDialog view, int year, int month, int dayOfMonth) {
      Intrinsics.checkNotNullParameter($function, "$function");
      $selectedDate.set(1, year);
      $selectedDate.set(2, month);
      $selectedDate.set(5, dayOfMonth);
      Date time = $selectedDate.getTime();
      Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
      $function.invoke(time);
   }
}
