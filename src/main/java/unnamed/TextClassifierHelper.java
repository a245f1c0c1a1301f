/*
 * Resolves the TextClassifier for a TextView on API 26 and later. An explicitly set classifier
 * wins; otherwise the system classifier from the view's context is used.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;
import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;
import androidx.core.util.Preconditions;

public final class TextClassifierHelper {
   @NonNull
   public TextView textView;
   @Nullable
   public TextClassifier textClassifier;

   public TextClassifierHelper(@NonNull TextView textView) {
      // Fails at construction on a null view, so later calls can use the view without checks.
      this.textView = Preconditions.checkNotNull(textView);
   }

   @NonNull
   @RequiresApi(
      api = 26
   )
   public TextClassifier getTextClassifier() {
      TextClassifier textClassifier = this.textClassifier;
      // The fallback is not stored, so each call asks the system again until a classifier is set.
      if (textClassifier == null) {
         textClassifier = Api26Impl.getSystemTextClassifier(this.textView);
      }

      return textClassifier;
   }

   @RequiresApi(
      api = 26
   )
   public void setTextClassifier(@Nullable TextClassifier textClassifier) {
      // Passing null restores the system fallback.
      this.textClassifier = textClassifier;
   }

   @RequiresApi(26)
   public static final class Api26Impl {
      @NonNull
      @DoNotInline
      public static TextClassifier getSystemTextClassifier(@NonNull TextView view) {
         TextClassificationManager textClassificationManager = view.getContext().getSystemService(TextClassificationManager.class);
         // Falls back to TextClassifier.NO_OP when no manager is available, so the getter never
         // returns null.
         return textClassificationManager != null ? textClassificationManager.getTextClassifier() : TextClassifier.NO_OP;
      }
   }
}
