/*
 * Holds one process-wide executor for transform work, created once when the class loads, with a
 * thread factory that names its threads GAC_Transform.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

public final class TransformExecutor {
    public static final ExecutorService EXECUTOR = ExecutorFactory.getInstance().create(new NamedThreadFactory("GAC_Transform"), 1);

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
