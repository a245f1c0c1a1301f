/*
 * Loads a filter prediction model from the blob manager's model file path at construction, then
 * maps the predictor's output for a bitmap to an ImageFilterType.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import io.gallero.filterpredictor.FilterPredictor;
import io.gallero.sdk.process.ImageFilterType;

import java.io.IOException;

/**
 * Wrapper class for [FilterPredictor], that takes a bitmap and returns [ImageFilterType].
 */
public final class FilterTypePredictor implements FilterPredictor2 {

    public final FilterPredictor predictor;

    public FilterTypePredictor(@NonNull BlobManager2 blobManager) {
        Intrinsics.checkNotNullParameter(blobManager, "blobManager");

        String modelFilePath;
        try {
            // An IOException while locating the model file becomes an unchecked RuntimeException,
            // so construction fails instead of leaving the predictor unset.
            modelFilePath = blobManager.getModelFile().getPath();
        } catch (IOException e) {
            throw new RuntimeException("Filter prediction TensorFlow model file is not available.");
        }

        this.predictor = new FilterPredictor(modelFilePath);
    }

    @Override
    @NonNull
    public ImageFilterType predictFilterType(@NonNull Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");

        // The raw code from the predictor is converted through getByCode.
        return ImageFilterType.Companion.getByCode(predictor.predictFilter(bitmap));
    }
}
