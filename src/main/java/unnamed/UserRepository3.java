package unnamed;

import com.dradenix.billtobox.data.user.RolesAbilitiesModel;
import com.dradenix.billtobox.v2.data.model.UserDetailsDTO;

import java.util.List;

/**
 * Each Object-returning method hands its result to the continuation. The return value is either
 * that result or a suspension marker, so it is nullable. Extends AutoCloseable, so holders should
 * close it when done.
 */
public interface UserRepository3 extends AutoCloseable {
    @NullableValue
    Object clearUserData(@NonNullValue SuspendContinuation<? super Unit6> continuation);

    @NullableValue
    Object deleteCustomer(@NonNullValue String id, @NonNullValue SuspendContinuation<? super Unit6> continuation);

    @NullableValue
    Object fetchPermissions(@NonNullValue SuspendContinuation<? super List<String>> continuation);

    @NullableValue
    Object fetchRolesAndAbilities(@NonNullValue String id, @NonNullValue SuspendContinuation<? super RolesAbilitiesModel> continuation);

    @NullableValue
    Object fetchUserDetails(@NonNullValue SuspendContinuation<? super UserDetailsDTO> continuation);

    @NullableValue
    Object getAbilitiesForRole(@NonNullValue String role, @NonNullValue SuspendContinuation<? super List<String>> continuation);

    @NullableValue
    Object getAuthToken(@NonNullValue SuspendContinuation<? super String> continuation);

    @NullableValue
    Object getCurrentUser(@NonNullValue SuspendContinuation<? super UserDetailsDTO> continuation);

    /**
     * Company ids and roles are exposed as observable holders, so observers see later updates
     * without fetching again.
     */
    @NonNullValue
    androidx.lifecycle.q<List<String>> observeCompanyIds();

    @NonNullValue
    androidx.lifecycle.q<List<String>> observeRoles();

    @NullableValue
    Object refreshUserDetails(@NonNullValue SuspendContinuation<? super UserDetailsDTO> continuation);

    @NullableValue
    Object updatePermissions(@NonNullValue String id, @NonNullValue String[] values, @NonNullValue SuspendContinuation<? super Boolean> continuation);

    @NullableValue
    Object updateProfile(@NonNullValue ProfileData profile, @NonNullValue SuspendContinuation<? super Unit6> continuation);

    @NullableValue
    Object logout(@NonNullValue SuspendContinuation<? super Unit6> continuation);
}
