/*
 * Task continuation that ignores its input task and returns a new list of the results of the tasks
 * in sources, in iteration order.
 */
package unnamed;
import com.google.android.gms.tasks.Task;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.google.android.gms.tasks.Continuation;

public final class ValuesCollector implements Continuation {
    public final Collection sources;

    public ValuesCollector(Collection collection) {
        this.sources = collection;
    }

    // Collects the result of every source task into a list.
    @Override
    public final Object then(@NonNull Task input) throws Exception {
        List list = new ArrayList<>();
        for (Task task : (Collection<Task>) sources) {
            // Task.getResult throws when a task has not completed successfully, so every source
            // must have succeeded before then runs.
            list.add(task.getResult());
        }
        return list;
    }
}
