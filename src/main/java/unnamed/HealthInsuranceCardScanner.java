/*
 * Recognises a health insurance card from a Bitmap or from a raw frame byte array given with its
 * width, height and orientation. Each recognise method returns a
 * HealthInsuranceCardRecognitionResult or null. setValidationType takes a
 * HealthInsuranceCardValidationType.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import android.graphics.Bitmap;
import android.graphics.Rect;

import io.gallero.hicscanner.HealthInsuranceCardValidationType;
import io.gallero.hicscanner.model.HealthInsuranceCardRecognitionResult;

public interface HealthInsuranceCardScanner {
  @MaybeNull
  HealthInsuranceCardRecognitionResult recognizeBitmap(@NotNull Bitmap bitmap, int orientation);

  @MaybeNull
  HealthInsuranceCardRecognitionResult recognizeBitmapRotated(@NotNull Bitmap bitmap, int orientation);

  @MaybeNull
  HealthInsuranceCardRecognitionResult recognizeFrame(@NotNull byte[] frame, int width, int height, int orientation);

  /**
   * recognizeFrameInRect and recognizeRegion share one signature, each adding a Rect to the frame
   * arguments.
   */
  @MaybeNull
  HealthInsuranceCardRecognitionResult recognizeFrameInRect(@NotNull byte[] frame, int width, int height, int orientation, @NotNull Rect rect);

  /**
   * recognizeNv21, recognizeRgb and recognizeYuv share recognizeFrame's signature and differ only
   * in name.
   */
  @MaybeNull
  HealthInsuranceCardRecognitionResult recognizeNv21(@NotNull byte[] frame, int width, int height, int orientation);

  @MaybeNull
  HealthInsuranceCardRecognitionResult recognizeRegion(@NotNull byte[] frame, int width, int height, int orientation, @NotNull Rect rect);

  @MaybeNull
  HealthInsuranceCardRecognitionResult recognizeRgb(@NotNull byte[] frame, int width, int height, int orientation);

  @MaybeNull
  HealthInsuranceCardRecognitionResult recognizeYuv(@NotNull byte[] frame, int width, int height, int orientation);

  void setValidationType(@NotNull HealthInsuranceCardValidationType validationType);
}
