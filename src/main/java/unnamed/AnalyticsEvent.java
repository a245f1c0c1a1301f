/*
 * Holds one analytics event (name, origin, parameter bundle and timestamp) and converts it to and
 * from a zzbd message, whose constructor takes its values in a different order from this class's.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzbc;
import com.google.android.gms.measurement.internal.zzbd;

public final class AnalyticsEvent {
    @NonNull
    public String name;
    @NonNull
    public String origin;
    @NonNull
    public Bundle params;
    public long timestamp;

    public AnalyticsEvent(@NonNull String str, @NonNull String str2, @Nullable Bundle bundle, long j) {
        this.name = str;
        this.origin = str2;
        // A null bundle is replaced with an empty one, so params is never null after construction.
        this.params = bundle == null ? new Bundle() : bundle;
        this.timestamp = j;
    }

    public static AnalyticsEvent fromMessage(zzbd zzbd) {
        // zzbd keeps the name in zza, the params holder in zzb, the origin in zzc and the
        // timestamp in zzd.
        return new AnalyticsEvent(zzbd.zza, zzbd.zzc, zzbd.zzb.zzb(), zzbd.zzd);
    }

    public final zzbd toMessage() {
        // The params are copied into a new Bundle, so later puts into params do not change the
        // message.
        return new zzbd(this.name, new zzbc(new Bundle(this.params)), this.origin, this.timestamp);
    }

    @Override
    public final String toString() {
        return "origin=" + this.origin + ",name=" + this.name + ",params=" + this.params;
    }
}
