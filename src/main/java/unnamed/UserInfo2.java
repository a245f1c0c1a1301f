/*
 * Read-only profile of a user. The uid and provider id are declared non-null. The display name,
 * email, phone number and photo Uri may be null. It also reports whether the email is verified.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.net.Uri;

public interface UserInfo2 {
    @Nullable
    String getDisplayName();

    @Nullable
    String getEmail();

    @Nullable
    String getPhoneNumber();

    @Nullable
    Uri getPhotoUrl();

    @NonNull
    String getProviderId();

    @NonNull
    String getUid();

    boolean isEmailVerified();
}
