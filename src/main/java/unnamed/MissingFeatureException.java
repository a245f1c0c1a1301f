/*
 * Unchecked exception that carries the Feature that was required but absent; its message is built
 * on demand from that feature.
 */
package unnamed;
import com.google.android.gms.common.annotation.KeepForSdk;

import androidx.annotation.NonNull;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    @KeepForSdk
    public MissingFeatureException(@NonNull Feature feature) {
        this.feature = feature;
    }

    /**
     * @return a message naming the missing feature
     */
    @Override
    @NonNull
    public String getMessage() {
        // String.valueOf yields "Missing null" when feature is null.
        return "Missing ".concat(String.valueOf(feature));
    }
}
