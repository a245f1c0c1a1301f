/*
 * Pairs the non-null Uri getter from UriSource with a setter that also takes a non-null Uri.
 */
package unnamed;

import androidx.annotation.NonNull;

import android.net.Uri;

public interface UriHolder extends UriSource {
	@Override
	@NonNull
	Uri getUri();

	void setUri(@NonNull Uri uri);
}
