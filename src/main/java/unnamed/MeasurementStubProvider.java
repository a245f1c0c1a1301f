package unnamed;

import javax.inject.Provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

/**
 * Provider that rejects the default measurement authority and starts measurement on creation;
 * all data operations are no-ops.
 */
@Deprecated
public class MeasurementStubProvider extends ContentProvider {

    @Override
    public void attachInfo(@NonNullElement Context context, @NonNullElement ProviderInfo info) {
        // Runs after super.attachInfo, so the provider is attached before the authority is
        // checked.
        super.attachInfo(context, info);
        // This authority means the manifest placeholder was not replaced with the app's own
        // applicationId. Throwing here stops a misconfigured app at startup instead of sharing the
        // default authority.
        if ("com.google.android.gms.measurement.google_measurement_service".equals(info.authority)) {
            throw new IllegalStateException("Incorrect provider authority in manifest. Most likely due to a missing applicationId variable in application's build.gradle.");
        }
    }

    @Override
    @NullableElement
    public Cursor query(@NonNullElement Uri uri, @NonNullElement String[] projection, @NullableElement String selection, @NonNullElement String[] selectionArgs, @NullableElement String sortOrder) {
        // Every data operation is a no-op: queries, types and inserts give null, and deletes and
        // updates give 0.
        return null;
    }

    @Override
    @NullableElement
    public String getType(@NonNullElement Uri uri) {
        return null;
    }

    @Override
    @NullableElement
    public Uri insert(@NonNullElement Uri uri, @NonNullElement ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        final Context context = getContext();
        Analytics.requireNonNull(context);
        // Starts measurement when the provider is created, which happens before the application's
        // onCreate.
        MeasurementRuntime.initialize(context, null, null);
        return false;
    }

    @Override
    public int delete(@NonNullElement Uri uri, @NullableElement String selection, @NonNullElement String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNullElement Uri uri, @NullableElement ContentValues values, @NullableElement String selection, @NonNullElement String[] selectionArgs) {
        return 0;
    }
}
