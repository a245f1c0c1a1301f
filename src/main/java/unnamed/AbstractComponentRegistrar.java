/*
 * Base ComponentRegistrar whose registerComponents hook does nothing, so subclasses override it
 * only to add entries to the registry.
 */
package unnamed;

import androidx.annotation.NonNull;

import android.content.Context;
import com.google.firebase.components.ComponentRegistrar;

public abstract class AbstractComponentRegistrar implements ComponentRegistrar {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.a glide, @NonNull ComponentRegistry registry) { }
}
