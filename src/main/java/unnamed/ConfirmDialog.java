/*
 * Builds a two-button confirmation alert whose buttons and cancellation run swappable actions.
 * Both actions start as shared no-op singletons, so showing the dialog before either setter is
 * called is harmless. The button listeners and the cancel handler read the current action through
 * the getters when they fire, not when they are built. An action set after construction, even
 * after show, is therefore the one that runs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialog implements DialogPresenter, DialogActionsGetter, DialogActionsSetter {
   @NonNull
   public final AlertDialogBuilder dialog;
   @NonNull
   public ResultSupplier<Unit> positiveAction;
   @NonNull
   public ResultSupplier<Unit> negativeAction;

   /**
    * Takes the negative label before the positive one, the reverse of the factory method's
    * parameter order.
    */
   public ConfirmDialog(Context context, String title, String message, String negative, String positive) {
      this.positiveAction = PositiveNoOp.INSTANCE;
      this.negativeAction = NegativeNoOp.INSTANCE;
      AlertDialogBuilder dialog = (new AlertDialogBuilder(context)).setTitle(title).setMessage(message).setNegativeButton(negative);
      this.dialog = dialog;
      // The positive button gets a listener only for a non-null, non-empty label; otherwise the
      // builder is never given one.
      if (positive != null && !positive.isEmpty()) {
         this.dialog.setPositiveButton(positive, new PositiveListener());
      }

      // Attaches the negative listener only when a label is present; the earlier label-only call
      // runs whatever the label is.
      if (negative != null && !negative.isEmpty()) {
         this.dialog.setNegativeButton(negative, new NegativeListener());
      }

      // Cancelling, for example with the back key, runs the same negative action as pressing the
      // negative button.
      this.dialog.setOnCancelListener((v) -> {
         onCancel(this, v);
      });
   }

   @Override
   public void show() {
      this.dialog.show();
   }

   @Override
   @NonNull
   public ResultSupplier<Unit> getPositiveAction() {
      return this.positiveAction;
   }

   @Override
   @NonNull
   public ResultSupplier<Unit> getNegativeAction() {
      return this.negativeAction;
   }

   @Override
   public void setNegativeAction(@NonNull ResultSupplier<Unit> action) {
      Intrinsics.checkNotNullParameter(action, "<set-?>");
      this.negativeAction = action;
   }

   @Override
   public void setPositiveAction(@NonNull ResultSupplier<Unit> action) {
      Intrinsics.checkNotNullParameter(action, "<set-?>");
      this.positiveAction = action;
   }

   /**
    * Static bridge used by the cancel listener; this$0 is the owning dialog, and the dialog
    * interface argument is ignored.
    */
   public static final void onCancel(ConfirmDialog this$0, DialogInterface it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.getNegativeAction().invoke();
   }

   /**
    * Two-argument callback given the button's view and label; it ignores both and runs whatever
    * positive action is set at click time.
    */
   final class PositiveListener extends Lambda implements Function2 {
      public PositiveListener() {
         super(2);
      }

      public final void handle(@NonNull View v, @NonNull String text) {
         Intrinsics.checkNotNullParameter(v, "<anonymous parameter 0>");
         Intrinsics.checkNotNullParameter(text, "<anonymous parameter 1>");
         ConfirmDialog.this.getPositiveAction().invoke();
      }

      /**
       * Casts the untyped arguments; anything other than a View and a String fails with
       * ClassCastException before the action runs.
       */
      @Override
      public Object invoke(Object view, Object label) {
         handle((View)view, (String)label);
         return Unit.INSTANCE;
      }
   }

   /**
    * Same shape as the positive listener, but it forwards the click to the negative action.
    */
   final class NegativeListener extends Lambda implements Function2 {
      public NegativeListener() {
         super(2);
      }

      public final void handle(@NonNull View v, @NonNull String text) {
         Intrinsics.checkNotNullParameter(v, "<anonymous parameter 0>");
         Intrinsics.checkNotNullParameter(text, "<anonymous parameter 1>");
         ConfirmDialog.this.getNegativeAction().invoke();
      }

      @Override
      public Object invoke(Object view, Object label) {
         handle((View)view, (String)label);
         return Unit.INSTANCE;
      }
   }
}
