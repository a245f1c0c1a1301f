/*
 * Declares user data operations as Kotlin suspend functions seen from Java: each takes a
 * Continuation for its result and returns Object, which is either the result or the coroutine
 * suspension marker. It covers the current user's details, permissions, roles and abilities,
 * profile updates, the auth token, logout and clearing user data. Company IDs and roles are
 * exposed as LiveData streams. As an AutoCloseable it can be closed when no longer needed.
 */
package unnamed;

import com.dradenix.billtobox.data.user.RolesAbilitiesModel;
import com.dradenix.billtobox.v2.data.model.UserDetailsDTO;

import java.util.List;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface UserRepository3 extends AutoCloseable {
    @Nullable
    Object clearUserData(@NonNull Continuation<? super Unit> continuation);

    @Nullable
    Object deleteCustomer(@NonNull String id, @NonNull Continuation<? super Unit> continuation);

    @Nullable
    Object fetchPermissions(@NonNull Continuation<? super List<String>> continuation);

    @Nullable
    Object fetchRolesAndAbilities(@NonNull String id, @NonNull Continuation<? super RolesAbilitiesModel> continuation);

    @Nullable
    Object fetchUserDetails(@NonNull Continuation<? super UserDetailsDTO> continuation);

    @Nullable
    Object getAbilitiesForRole(@NonNull String role, @NonNull Continuation<? super List<String>> continuation);

    @Nullable
    Object getAuthToken(@NonNull Continuation<? super String> continuation);

    @Nullable
    Object getCurrentUser(@NonNull Continuation<? super UserDetailsDTO> continuation);

    /**
     * Unlike the other members these do not suspend; they return LiveData for callers to observe.
     */
    @NonNull
    androidx.lifecycle.LiveData<List<String>> observeCompanyIds();

    @NonNull
    androidx.lifecycle.LiveData<List<String>> observeRoles();

    @Nullable
    Object refreshUserDetails(@NonNull Continuation<? super UserDetailsDTO> continuation);

    @Nullable
    Object updatePermissions(@NonNull String id, @NonNull String[] values, @NonNull Continuation<? super Boolean> continuation);

    @Nullable
    Object updateProfile(@NonNull RequestParams profile, @NonNull Continuation<? super Unit> continuation);

    @Nullable
    Object logout(@NonNull Continuation<? super Unit> continuation);
}
