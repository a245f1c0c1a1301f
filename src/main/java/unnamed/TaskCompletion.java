/*
 * Producer side of a task: it keeps one TaskImpl and exposes it as the Task. Every set and trySet
 * call passes straight to that object, and the try forms return its boolean answer. The token
 * constructor also registers a TaskCancellationListener, built with this holder, on the given
 * token.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import org.jetbrains.annotations.Nullable;
import com.google.android.gms.tasks.CancellationToken;
import kotlinx.coroutines.scheduling.TaskImpl;

public class TaskCompletion<TResult> {

    public final TaskImpl<TResult> source = new TaskImpl<>();

    public TaskCompletion() {
    }

    /**
     * Static accessor that returns the source field as its TaskImpl type rather than the Task type
     * from getTask.
     */
    public static TaskImpl getSource(TaskCompletion taskCompletion) {
        return taskCompletion.source;
    }

    @NonNull
    public Task<TResult> getTask() {
        return this.source;
    }

    public void setException(@NonNull Exception ViewBinding) {
        this.source.setException(ViewBinding);
    }

    public void setResult(@Nullable TResult tresult) {
        this.source.setResult(tresult);
    }

    public boolean trySetException(@NonNull Exception ViewBinding) {
        return this.source.trySetException(ViewBinding);
    }

    public boolean trySetResult(@Nullable TResult tresult) {
        return this.source.trySetResult(tresult);
    }

    /**
     * Field initializers run before this body, so source already exists when the listener is
     * created and registered.
     */
    public TaskCompletion(@NonNull CancellationToken cancellationToken) {
        cancellationToken.onCanceledRequested(new TaskCancellationListener(this));
    }
}
