package unnamed;

import android.net.Uri;

/**
 * Adds a setter to UriSource and redeclares getUri as never null.
 */
public interface UriHolder extends UriSource {
	@Override
	@NonNull3
	Uri getUri();

	void setUri(@NonNull3 Uri uri);
}
