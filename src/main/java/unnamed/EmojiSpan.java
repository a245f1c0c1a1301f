/*
 * Draws an emoji span on a canvas. draw resolves an effective TextPaint with getTextPaint and
 * fills the background when that paint has a non-zero bgColor. It may then outline the span with a
 * shared indicator paint, and finally hands the emoji drawer the resolved paint, or the original
 * paint when none was resolved. getTextPaint layers the other CharacterStyle spans covering the
 * range onto a reusable TextPaint.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@RequiresApiLevel(19)
public final class EmojiSpan extends EmojiSpanBase {
   /**
    * Lazily created and shared by all instances; its color is read from EmojiCompat once, at first
    * use.
    */
   @Nullable
   public static Paint defaultPaint;
   @Nullable
   public TextPaint textPaint;

   public EmojiSpan(@NonNull EmojiSpanSource spanSource) {
      super(spanSource);
   }

   @NonNull
   public static Paint getDefaultPaint() {
      if (defaultPaint == null) {
         defaultPaint = new TextPaint();
         defaultPaint.setColor(androidx.emoji2.text.EmojiCompat.get().getEmojiSpanIndicatorColor());
         defaultPaint.setStyle(Paint.Style.FILL);
      }

      return defaultPaint;
   }

   @Override
   public void draw(@NonNull Canvas canvas, @SuppressLint("UnknownNullness") CharSequence text, @LongRange(from = 0L) int start, @LongRange(from = 0L) int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
      Paint resolvedPaint = paint;
      TextPaint spanPaint = this.getTextPaint(text, start, end, paint);
      if (spanPaint != null && spanPaint.bgColor != 0) {
         this.drawBackground(canvas, spanPaint, x, x + this.getWidth(), top, bottom);
      }

      // The indicator rectangle is drawn after the background, so it shows on top of it.
      if (androidx.emoji2.text.EmojiCompat.get().isEmojiSpanIndicatorEnabled()) {
         canvas.drawRect(x, top, x + this.getWidth(), bottom, getDefaultPaint());
      }

      if (spanPaint != null) {
         resolvedPaint = spanPaint;
      }

      this.getEmojiDrawer().drawTo(canvas, x, y, resolvedPaint);
   }

   @Nullable
   public final TextPaint getTextPaint(@Nullable CharSequence text, int start, int end, Paint paint) {
      if (text instanceof Spanned) {
         CharacterStyle[] characterStyleSpans = ((Spanned) text).getSpans(start, end, CharacterStyle.class);
         // Styles are merged only when some span other than this one covers the range. With no
         // spans, or this span alone, the incoming paint is used if it is a TextPaint.
         if (characterStyleSpans.length != 0 && (characterStyleSpans.length != 1 || characterStyleSpans[0] != this)) {
            TextPaint workPaint = this.textPaint;
            if (workPaint == null) {
               workPaint = new TextPaint();
               this.textPaint = workPaint;
            }

            // The merge starts from a copy of the incoming paint, and spans apply in the order
            // getSpans returns them, so a later span overrides an earlier one on the same
            // attribute.
            workPaint.set(paint);

            for (int i = 0; i < characterStyleSpans.length; ++i) {
               characterStyleSpans[i].updateDrawState(workPaint);
            }

            return workPaint;
         }

         if (paint instanceof TextPaint) {
            return (TextPaint) paint;
         }

         return null;
      } else {
         if (paint instanceof TextPaint) {
            return (TextPaint) paint;
         }

         return null;
      }
   }

   /**
    * Color and style are restored afterwards because draw then uses this same paint for the emoji.
    */
   public void drawBackground(Canvas canvas, TextPaint paint, float left, float right, float top, float bottom) {
      int prevColor = paint.getColor();
      Paint.Style prevStyle = paint.getStyle();
      paint.setColor(paint.bgColor);
      paint.setStyle(Paint.Style.FILL);
      canvas.drawRect(left, top, right, bottom, paint);
      paint.setStyle(prevStyle);
      paint.setColor(prevColor);
   }
}
