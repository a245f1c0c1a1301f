/*
 * Pairs a jn key with a Feature as a value object. Both equals and hashCode run through gc8 over
 * the same two fields, so equal instances hash alike; the static getters read those fields.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

public final class FeatureKey {
    public final jn key;
    public final Feature feature;

    @Override
    public final boolean equals(@Nullable Object other) {
        // A match is always exactly FeatureKey, since the class is final; null or any other type
        // yields false.
        if (other != null && (other instanceof FeatureKey)) {
            FeatureKey otherKey = (FeatureKey) other;
            if (gc8.b(this.key, otherKey.key) && gc8.b(this.feature, otherKey.feature)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return gc8.c(this.key, this.feature);
    }

    @Override
    public final String toString() {
        return gc8.d(this).a("key", this.key).a("feature", this.feature).toString();
    }

    public FeatureKey(jn key, Feature feature, aod marker) {
        this.key = key;
        this.feature = feature;
    }

    public static Feature getFeature(FeatureKey featureKey) {
        return featureKey.feature;
    }

    public static jn getKey(FeatureKey featureKey) {
        return featureKey.key;
    }
}
