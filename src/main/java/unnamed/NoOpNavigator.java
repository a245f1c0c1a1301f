package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Navigator that ignores every request. pop reports false because nothing is popped.
 */
public final class NoOpNavigator implements FragmentNavigator {

    @NonNull3
    public static final NoOpNavigator INSTANCE = new NoOpNavigator();

    @Override
    public void navigate(@NonNull3 KClass<? extends Fragment> clazz, @Nullable Bundle args) {
        Intrinsics.p(clazz, "clazz");
    }

    @Override
    public boolean pop() {
        return false;
    }
}
