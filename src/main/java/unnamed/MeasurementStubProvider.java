/*
 * Content provider whose creation starts measurement from the app context. It refuses to attach
 * under the unqualified default measurement authority, and it answers every query, type lookup,
 * insert, update and delete with null or zero, so it never serves data.
 */
package unnamed;

import javax.inject.Provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Provider that rejects the default measurement authority and starts measurement on creation;
 * all data operations are no-ops.
 */
@Deprecated
public class MeasurementStubProvider extends ContentProvider {

    @Override
    public void attachInfo(@NonNull Context context, @NonNull ProviderInfo info) {
        super.attachInfo(context, info);
        // attachInfo runs before onCreate, so a manifest that kept this literal authority fails
        // here, before measurement is started.
        if ("com.google.android.gms.measurement.google_measurement_service".equals(info.authority)) {
            throw new IllegalStateException("Incorrect provider authority in manifest. Most likely due to a missing applicationId variable in application's build.gradle.");
        }
    }

    @Override
    @Nullable
    public Cursor query(@NonNull Uri uri, @NonNull String[] projection, @Nullable String selection, @NonNull String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Override
    @Nullable
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Override
    @Nullable
    public Uri insert(@NonNull Uri uri, @NonNull ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        final Context context = getContext();
        Analytics.requireNonNull(context);
        // Starts measurement from the provider's context, passing null for the other two
        // arguments.
        MeasurementRuntime.initialize(context, null, null);
        // Returns false; none of the stubbed data methods depend on this result.
        return false;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @NonNull String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @NonNull String[] selectionArgs) {
        return 0;
    }
}
