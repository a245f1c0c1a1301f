/*
 * Do-nothing FragmentNavigator shared through INSTANCE. navigate only rejects a null class and pop
 * always reports false, so callers can hold this object instead of null.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import android.os.Bundle;

import kotlin.reflect.KClass;

import androidx.fragment.app.Fragment;
import kotlin.reflect.KClass;

public final class NoOpNavigator implements FragmentNavigator {

    @NonNull
    public static final NoOpNavigator INSTANCE = new NoOpNavigator();

    @Override
    public void navigate(@NonNull KClass<? extends Fragment> clazz, @Nullable Bundle args) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
    }

    @Override
    public boolean pop() {
        return false;
    }
}
