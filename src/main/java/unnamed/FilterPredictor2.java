package unnamed;

import androidx.annotation.NonNull;

import android.graphics.Bitmap;

import io.gallero.sdk.process.ImageFilterType;

/** Picks the image filter that suits a scanned page best. */
public interface FilterPredictor2 {
    @NonNull
    ImageFilterType predictFilterType(@NonNull Bitmap bitmap);
}
