package unnamed;

import com.dradenix.billtobox.data.user.RolesAbilitiesModel;
import com.dradenix.billtobox.v2.data.model.UserDetailsDTO;

import java.util.List;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Each Object-returning method hands its result to the continuation. The return value is either
 * that result or a suspension marker, so it is nullable. Extends AutoCloseable, so holders should
 * close it when done.
 */
public interface UserRepository3 extends AutoCloseable {
    @Nullable
    Object clearUserData(@NonNull SuspendContinuation<? super Unit6> continuation);

    @Nullable
    Object deleteCustomer(@NonNull String id, @NonNull SuspendContinuation<? super Unit6> continuation);

    @Nullable
    Object fetchPermissions(@NonNull SuspendContinuation<? super List<String>> continuation);

    @Nullable
    Object fetchRolesAndAbilities(@NonNull String id, @NonNull SuspendContinuation<? super RolesAbilitiesModel> continuation);

    @Nullable
    Object fetchUserDetails(@NonNull SuspendContinuation<? super UserDetailsDTO> continuation);

    @Nullable
    Object getAbilitiesForRole(@NonNull String role, @NonNull SuspendContinuation<? super List<String>> continuation);

    @Nullable
    Object getAuthToken(@NonNull SuspendContinuation<? super String> continuation);

    @Nullable
    Object getCurrentUser(@NonNull SuspendContinuation<? super UserDetailsDTO> continuation);

    /**
     * Company ids and roles are exposed as observable holders, so observers see later updates
     * without fetching again.
     */
    @NonNull
    androidx.lifecycle.q<List<String>> observeCompanyIds();

    @NonNull
    androidx.lifecycle.q<List<String>> observeRoles();

    @Nullable
    Object refreshUserDetails(@NonNull SuspendContinuation<? super UserDetailsDTO> continuation);

    @Nullable
    Object updatePermissions(@NonNull String id, @NonNull String[] values, @NonNull SuspendContinuation<? super Boolean> continuation);

    @Nullable
    Object updateProfile(@NonNull ProfileData profile, @NonNull SuspendContinuation<? super Unit6> continuation);

    @Nullable
    Object logout(@NonNull SuspendContinuation<? super Unit6> continuation);
}
