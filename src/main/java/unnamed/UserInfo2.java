package unnamed;

import android.net.Uri;

/**
 * Read-only view of one user's profile: name, email, phone, photo, ids and email verification.
 */
public interface UserInfo2 {
    @p98
    String getDisplayName();

    @p98
    String getEmail();

    @p98
    String getPhoneNumber();

    @p98
    Uri getPhotoUrl();

    @c68
    String getProviderId();

    @c68
    String getUid();

    boolean isEmailVerified();
}
