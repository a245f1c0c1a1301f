/*
 * Lifecycle callbacks that a fragment-like component forwards to a delegate. They cover attach
 * with an activity and bundles, create, view creation and teardown, the start, resume, pause and
 * stop transitions, state saving, low memory and destroy.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

@TargetAnnotation
public interface FragmentLifecycle
{
    /**
     * Must return a non-null view. The parent group and saved state may both be null.
     */
    @NonNull
    @TargetAnnotation
    View createView(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle);

    /**
     * The first bundle is required and the second may be null.
     */
    @TargetAnnotation
    void onAttach(@NonNull final Activity activity, @NonNull final Bundle bundle, @Nullable final Bundle bundle2);

    @TargetAnnotation
    void onCreate(@Nullable final Bundle bundle);

    @TargetAnnotation
    void onDestroy();

    @TargetAnnotation
    void onDestroyView();

    @TargetAnnotation
    void onLowMemory();

    @TargetAnnotation
    void onPause();

    @TargetAnnotation
    void onResume();

    /**
     * The bundle passed in is non-null, and state is written into it.
     */
    @TargetAnnotation
    void onSaveInstanceState(@NonNull final Bundle bundle);

    @TargetAnnotation
    void onStart();

    @TargetAnnotation
    void onStop();
}
