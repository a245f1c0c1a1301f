/*
 * Helpers that run a drawing block inside a temporary canvas state: each one saves the canvas,
 * applies one clip or transform, passes the same canvas to the block, and restores to the saved
 * count in a finally. Because of that finally, the clip or transform never outlives the block,
 * even when the block throws. The overloads with a mask and a marker fill in default arguments
 * first, then follow the same save, apply, invoke and restore order. Nested calls stack their
 * saves, and each call restores only down to its own count.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.InlineMarker;

public final class CanvasExtensions {
   public static final void withClipFloat(@NonNull Canvas $this$withClip, float left, float top, float right, float bottom, @NonNull Function1<? super Canvas, Unit> block) {
      // The count returned by save() is kept so the finally can unwind to exactly this level,
      // whatever the block does to the save stack.
      int saveCount = $this$withClip.save();
      // Clipping intersects with any clip already in force, so the block can only draw inside both
      // regions.
      $this$withClip.clipRect(left, top, right, bottom);
      try {
         block.invoke($this$withClip);
      } finally {
         InlineMarker.finallyStart(1);
         // restoreToCount also pops any saves the block made but did not restore, so an unbalanced
         // block cannot leave extra state on the canvas.
         $this$withClip.restoreToCount(saveCount);
         InlineMarker.finallyEnd(1);
      }

   }

   /**
    * Integer form of the rectangle clip; it differs from withClipFloat only in the clipRect
    * overload it calls.
    */
   public static final void withClipInt(@NonNull Canvas $this$withClip, int left, int top, int right, int bottom, @NonNull Function1<? super Canvas, Unit> block) {
      int saveCount = $this$withClip.save();
      $this$withClip.clipRect(left, top, right, bottom);
      try {
         block.invoke($this$withClip);
      } finally {
         InlineMarker.finallyStart(1);
         $this$withClip.restoreToCount(saveCount);
         InlineMarker.finallyEnd(1);
      }

   }

   public static final void withClipPath(@NonNull Canvas $this$withClip, @NonNull Path path, @NonNull Function1<? super Canvas, Unit> block) {
      int saveCount = $this$withClip.save();
      // The clip follows the path's outline in the current transform, so a transform applied
      // earlier by an outer helper also moves the clip.
      $this$withClip.clipPath(path);
      try {
         block.invoke($this$withClip);
      } finally {
         InlineMarker.finallyStart(1);
         $this$withClip.restoreToCount(saveCount);
         InlineMarker.finallyEnd(1);
      }

   }

   public static final void withClipRect(@NonNull Canvas $this$withClip, @NonNull Rect rect, @NonNull Function1<? super Canvas, Unit> block) {
      int saveCount = $this$withClip.save();
      // The rectangle is read in the canvas's current coordinates, so a translation from an outer
      // helper shifts it.
      $this$withClip.clipRect(rect);
      try {
         block.invoke($this$withClip);
      } finally {
         InlineMarker.finallyStart(1);
         $this$withClip.restoreToCount(saveCount);
         InlineMarker.finallyEnd(1);
      }

   }

   public static final void withClipRectF(@NonNull Canvas $this$withClip, @NonNull RectF rect, @NonNull Function1<? super Canvas, Unit> block) {
      int saveCount = $this$withClip.save();
      $this$withClip.clipRect(rect);
      try {
         block.invoke($this$withClip);
      } finally {
         InlineMarker.finallyStart(1);
         $this$withClip.restoreToCount(saveCount);
         InlineMarker.finallyEnd(1);
      }

   }

   public static final void withMatrix(@NonNull Canvas $this$withMatrix, @NonNull Matrix matrix, @NonNull Function1<? super Canvas, Unit> block) {
      int saveCount = $this$withMatrix.save();
      // concat multiplies the matrix into the current transform rather than replacing it, so
      // transforms set by outer helpers still apply.
      $this$withMatrix.concat(matrix);
      try {
         block.invoke($this$withMatrix);
      } finally {
         InlineMarker.finallyStart(1);
         $this$withMatrix.restoreToCount(saveCount);
         InlineMarker.finallyEnd(1);
      }

   }

   // Default-argument variant: bit 0 of the mask selects an identity matrix.
   public static void withMatrix(Canvas canvas, Matrix matrix, Function1 block, int mask, Object marker) {
      // With mask 1 the matrix is a fresh identity, so concat leaves the transform unchanged and
      // the call only brackets the block with save and restore.
      if ((mask & 1) != 0) {
         matrix = new Matrix();
      }

      int saveCount = canvas.save();
      canvas.concat(matrix);

      try {
         block.invoke(canvas);
      } finally {
         InlineMarker.finallyStart(1);
         canvas.restoreToCount(saveCount);
         InlineMarker.finallyEnd(1);
      }

   }

   public static final void withRotation(@NonNull Canvas $this$withRotation, float degrees, float pivotX, float pivotY, @NonNull Function1<? super Canvas, Unit> block) {
      int saveCount = $this$withRotation.save();
      // The rotation is about (pivotX, pivotY), so that point stays fixed; for example, degrees 90
      // with pivot (50, 50) maps the point (100, 50) to (50, 100).
      $this$withRotation.rotate(degrees, pivotX, pivotY);
      try {
         block.invoke($this$withRotation);
      } finally {
         InlineMarker.finallyStart(1);
         $this$withRotation.restoreToCount(saveCount);
         InlineMarker.finallyEnd(1);
      }

   }

   // Default-argument variant: each set mask bit replaces the matching argument with 0.
   public static void withRotation(Canvas canvas, float degrees, float pivotX, float pivotY, Function1 block, int mask, Object marker) {
      // Mask bits follow argument order; for example, mask 5 sets degrees and pivotY to 0 but
      // keeps pivotX, so the canvas is not rotated at all.
      if ((mask & 1) != 0) {
         degrees = 0.0F;
      }

      if ((mask & 2) != 0) {
         pivotX = 0.0F;
      }

      if ((mask & 4) != 0) {
         pivotY = 0.0F;
      }

      int saveCount = canvas.save();
      canvas.rotate(degrees, pivotX, pivotY);

      try {
         block.invoke(canvas);
      } finally {
         InlineMarker.finallyStart(1);
         canvas.restoreToCount(saveCount);
         InlineMarker.finallyEnd(1);
      }

   }

   /**
    * No transform or clip is applied, so changes the block makes itself, such as its own
    * translate, are undone when it returns.
    */
   public static final void withSave(@NonNull Canvas $this$withSave, @NonNull Function1<? super Canvas, Unit> block) {
      int saveCount = $this$withSave.save();

      try {
         block.invoke($this$withSave);
      } finally {
         InlineMarker.finallyStart(1);
         $this$withSave.restoreToCount(saveCount);
         InlineMarker.finallyEnd(1);
      }

   }

   public static final void withScale(@NonNull Canvas $this$withScale, float scaleX, float scaleY, float pivotX, float pivotY, @NonNull Function1<? super Canvas, Unit> block) {
      int saveCount = $this$withScale.save();
      // Scaling is about the pivot point, so that point keeps its position; scale 2 about (10, 10)
      // moves (20, 10) to (30, 10).
      $this$withScale.scale(scaleX, scaleY, pivotX, pivotY);
      try {
         block.invoke($this$withScale);
      } finally {
         InlineMarker.finallyStart(1);
         $this$withScale.restoreToCount(saveCount);
         InlineMarker.finallyEnd(1);
      }

   }

   // Default-argument variant: scales default to 1, pivots to 0.
   public static void withScale(Canvas canvas, float scaleX, float scaleY, float pivotX, float pivotY, Function1 block, int mask, Object marker) {
      // For example, mask 3 sets both scales to 1, which leaves the canvas unscaled whatever pivot
      // is passed.
      if ((mask & 1) != 0) {
         scaleX = 1.0F;
      }

      if ((mask & 2) != 0) {
         scaleY = 1.0F;
      }

      if ((mask & 4) != 0) {
         pivotX = 0.0F;
      }

      if ((mask & 8) != 0) {
         pivotY = 0.0F;
      }

      int saveCount = canvas.save();
      canvas.scale(scaleX, scaleY, pivotX, pivotY);

      try {
         block.invoke(canvas);
      } finally {
         InlineMarker.finallyStart(1);
         canvas.restoreToCount(saveCount);
         InlineMarker.finallyEnd(1);
      }

   }

   public static final void withSkew(@NonNull Canvas $this$withSkew, float sx, float sy, @NonNull Function1<? super Canvas, Unit> block) {
      int saveCount = $this$withSkew.save();
      // Skew shears x by sx times y and y by sy times x, so with sx 0.5 the point (0, 100) moves
      // to (50, 100).
      $this$withSkew.skew(sx, sy);

      try {
         block.invoke($this$withSkew);
      } finally {
         InlineMarker.finallyStart(1);
         $this$withSkew.restoreToCount(saveCount);
         InlineMarker.finallyEnd(1);
      }

   }

   // Default-argument variant: each set mask bit replaces the matching argument with 0.
   public static void withSkew(Canvas canvas, float sx, float sy, Function1 block, int mask, Object marker) {
      // Mask 3 zeroes both factors, giving no shear; mask 1 alone keeps only the vertical shear
      // sy.
      if ((mask & 1) != 0) {
         sx = 0.0F;
      }

      if ((mask & 2) != 0) {
         sy = 0.0F;
      }

      int saveCount = canvas.save();
      canvas.skew(sx, sy);

      try {
         block.invoke(canvas);
      } finally {
         InlineMarker.finallyStart(1);
         canvas.restoreToCount(saveCount);
         InlineMarker.finallyEnd(1);
      }

   }

   public static final void withTranslation(@NonNull Canvas $this$withTranslation, float x, float y, @NonNull Function1<? super Canvas, Unit> block) {
      int saveCount = $this$withTranslation.save();
      // Translation shifts the origin for everything the block draws; passing (10, 20) makes the
      // block's (0, 0) land at (10, 20) in the outer coordinates.
      $this$withTranslation.translate(x, y);
      try {
         block.invoke($this$withTranslation);
      } finally {
         InlineMarker.finallyStart(1);
         $this$withTranslation.restoreToCount(saveCount);
         InlineMarker.finallyEnd(1);
      }

   }

   // Default-argument variant: each set mask bit replaces the matching argument with 0.
   public static void withTranslation(Canvas canvas, float x, float y, Function1 block, int mask, Object marker) {
      // For example, mask 1 sets x to 0, so the block is moved only vertically by y.
      if ((mask & 1) != 0) {
         x = 0.0F;
      }

      if ((mask & 2) != 0) {
         y = 0.0F;
      }

      int saveCount = canvas.save();
      canvas.translate(x, y);

      try {
         block.invoke(canvas);
      } finally {
         InlineMarker.finallyStart(1);
         canvas.restoreToCount(saveCount);
         InlineMarker.finallyEnd(1);
      }

   }
}
