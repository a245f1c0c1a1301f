/*
 * Declares navigation to a fragment destination, given by its Kotlin class with an optional Bundle
 * of arguments, and a pop operation that returns a boolean.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import kotlin.reflect.KClass;

import kotlin.reflect.KClass;

/**
 * Fragment Navigation
 */
public interface FragmentNavigator {
    void navigate(@NonNull KClass<? extends Fragment> destination, @Nullable Bundle params);

    boolean pop();
}
