package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

@TargetAnnotation
public interface FragmentLifecycle
{
    @NonNull2
    @TargetAnnotation
    View createView(@NonNull2 final LayoutInflater layoutInflater, @Nullable2 final ViewGroup viewGroup, @Nullable2 final Bundle bundle);

    @TargetAnnotation
    void onAttach(@NonNull2 final Activity activity, @NonNull2 final Bundle bundle, @Nullable2 final Bundle bundle2);

    @TargetAnnotation
    void onCreate(@Nullable2 final Bundle bundle);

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

    @TargetAnnotation
    void onSaveInstanceState(@NonNull2 final Bundle bundle);

    @TargetAnnotation
    void onStart();

    @TargetAnnotation
    void onStop();
}
