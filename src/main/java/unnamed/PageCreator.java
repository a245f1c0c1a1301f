/*
 * Builds a Page from raw image bytes by assembling a page configuration and handing creation to
 * the injected ScannedPageFactory. detectPage is the main entry point; processImage is the bare
 * delegation it uses.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.RectF;

import io.gallero.sdk.core.contourdetector.PageAspectRatio;
import io.gallero.sdk.persistence.Page;

import java.io.IOException;
import java.util.List;

public final class PageCreator {
   public final ScannedPageFactory storageProcessor;

   public PageCreator(@NonNull ScannedPageFactory scannedPageFactory) {
      Intrinsics.checkNotNullParameter(scannedPageFactory, "pageStorageProcessor");
      this.storageProcessor = scannedPageFactory;
   }

   public final Page processImage(byte[] image, ScannedPageFactory.PageConfiguration pageConfiguration) {
      return this.storageProcessor.createPageFromBytes(image, pageConfiguration);
   }

   /**
    * The configuration combines two fixed true flags with the caller's size limit, fl,
    * orientation, aspect ratios and region of interest. The retry reuses the same configuration.
    */
   @NonNull
   public final Page detectPage(@NonNull byte[] image, int imageOrientation, float fl, @NonNull List<PageAspectRatio> requiredAspectRatios, @NonNull RectF rectOfInterest, @NonNull ScannedPageFactory.PageConfiguration.Size documentImageSizeLimit) throws IOException {
      Intrinsics.checkNotNullParameter(image, "image");
      Intrinsics.checkNotNullParameter(requiredAspectRatios, "requiredAspectRatios");
      Intrinsics.checkNotNullParameter(rectOfInterest, "rectOfInterest");
      Intrinsics.checkNotNullParameter(documentImageSizeLimit, "documentImageSizeLimit");

      // Mask 1: the first argument takes its default value
      ScannedPageFactory.PageConfiguration pageConfiguration = new ScannedPageFactory.PageConfiguration(true, true, documentImageSizeLimit, fl, imageOrientation, requiredAspectRatios, rectOfInterest);
      Page page;
      try {
         // If the retry also throws OutOfMemoryError, that second error is not caught and
         // propagates to the caller.
         page = this.processImage(image, pageConfiguration);
      } catch (OutOfMemoryError e) {
         // Retry once after running out of memory
         page = this.processImage(image, pageConfiguration);
      }

      return page;
   }

}
