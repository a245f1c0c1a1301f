package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import io.gallero.hicscanner.HealthInsuranceCardValidationType;
import io.gallero.hicscanner.model.HealthInsuranceCardRecognitionResult;

/**
 * Every recognize method may return null, so callers must handle a missing result. Frame variants
 * take the raw bytes together with width, height and orientation.
 */
public interface HealthInsuranceCardScanner {
  @MaybeNull
  HealthInsuranceCardRecognitionResult recognizeBitmap(@NotNullable Bitmap bitmap, int orientation);

  @MaybeNull
  HealthInsuranceCardRecognitionResult recognizeBitmapRotated(@NotNullable Bitmap bitmap, int orientation);

  @MaybeNull
  HealthInsuranceCardRecognitionResult recognizeFrame(@NotNullable byte[] frame, int width, int height, int orientation);

  @MaybeNull
  HealthInsuranceCardRecognitionResult recognizeFrameInRect(@NotNullable byte[] frame, int width, int height, int orientation, @NotNullable Rect rect);

  @MaybeNull
  HealthInsuranceCardRecognitionResult recognizeNv21(@NotNullable byte[] frame, int width, int height, int orientation);

  @MaybeNull
  HealthInsuranceCardRecognitionResult recognizeRegion(@NotNullable byte[] frame, int width, int height, int orientation, @NotNullable Rect rect);

  @MaybeNull
  HealthInsuranceCardRecognitionResult recognizeRgb(@NotNullable byte[] frame, int width, int height, int orientation);

  @MaybeNull
  HealthInsuranceCardRecognitionResult recognizeYuv(@NotNullable byte[] frame, int width, int height, int orientation);

  /**
   * Sets the validation type used by this scanner.
   */
  void setValidationType(@NotNullable HealthInsuranceCardValidationType validationType);
}
