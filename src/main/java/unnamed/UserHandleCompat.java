/*
 * Turns a uid into a UserHandle. On API 24 and later it uses UserHandle.getUserHandleForUid;
 * before that it invokes UserHandle's getUserId(int) and its int constructor through reflection.
 * The reflective Method and Constructor are looked up on first use and cached in static fields.
 * Reflection failures are rethrown as unchecked errors.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.Nullable;

import android.os.Build;
import android.os.UserHandle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import androidx.annotation.RequiresApi;

/**
 * Compatibility implementations for {@link UserHandle}.
 */
public class UserHandleCompat {

    /**
     * Cached UserHandle.getUserId(int) method, invoked via reflection.
     */
    public static @Nullable
    Method getUserIdMethod;

    /**
     * Cached android.os.UserHandle constructor, invoked via reflection.
     */
    public static @Nullable
    Constructor<UserHandle> userHandleConstructor;

    public static Method getUserIdMethod() throws NoSuchMethodException {
        // The lookup and setAccessible run only while the field is null, so later calls return the
        // cached Method.
        if (getUserIdMethod == null) {
            getUserIdMethod = UserHandle.class.getDeclaredMethod("getUserId", int.class);
            // setAccessible disables Java access checks, so invoke works even if the member is not
            // public.
            getUserIdMethod.setAccessible(true);
        }
        return getUserIdMethod;
    }

    public static Constructor<UserHandle> getUserHandleConstructor()
            throws NoSuchMethodException {
        if (userHandleConstructor == null) {
            userHandleConstructor = UserHandle.class.getDeclaredConstructor(int.class);
            userHandleConstructor.setAccessible(true);
        }
        return userHandleConstructor;
    }

    @RequiresApi(24)
    public static class Api24Impl {
        private Api24Impl() {
            // This class is not instantiable.
        }

        @NonNull
        public static UserHandle fromUid(int uid) {
            return UserHandle.getUserHandleForUid(uid);
        }
    }

    /**
     * Returns a UserHandle for a given uid.
     */
    public @NonNull
    static UserHandle getUserHandle(int uid) {
        // VERSION_CODES.N is API 24, matching Api24Impl's @RequiresApi(24).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Api24Impl.fromUid(uid);
        } else {
            try {
                // getUserId is static, so invoke gets a null receiver. The int uid is boxed, and
                // the Integer result is unboxed into the constructor argument.
                Integer userId = (Integer) UserHandleCompat.getUserIdMethod().invoke(null, uid);
                return UserHandleCompat.getUserHandleConstructor().newInstance(userId);
            } catch (NoSuchMethodException ex) {
                // Checked reflection exceptions become the matching LinkageError subtypes with the
                // cause kept, so callers need not handle checked exceptions.
                Error error = new NoSuchMethodError();
                error.initCause(ex);
                throw error;
            } catch (IllegalAccessException ex) {
                Error error = new IllegalAccessError();
                error.initCause(ex);
                throw error;
            } catch (InstantiationException ex) {
                Error error = new InstantiationError();
                error.initCause(ex);
                throw error;
            } catch (InvocationTargetException ex) {
                // An exception thrown inside getUserId or the constructor arrives wrapped, and is
                // wrapped again as a RuntimeException.
                throw new RuntimeException(ex);
            }
        }
    }
}
