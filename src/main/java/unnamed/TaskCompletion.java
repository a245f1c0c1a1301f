package unnamed;

public class TaskCompletion<TResult> {

    public final TaskImpl<TResult> source = new TaskImpl<>();

    public TaskCompletion() {
    }

    public static TaskImpl getSource(TaskCompletion taskCompletion) {
        return taskCompletion.source;
    }

    @NonNull
    public Task<TResult> getTask() {
        return this.source;
    }

    public void setException(@NonNull Exception exc) {
        this.source.setException(exc);
    }

    public void setResult(@Nullable TResult tresult) {
        this.source.setResult(tresult);
    }

    public boolean trySetException(@NonNull Exception exc) {
        return this.source.trySetException(exc);
    }

    public boolean trySetResult(@Nullable TResult tresult) {
        return this.source.trySetResult(tresult);
    }

    public TaskCompletion(@NonNull CancellationToken cancellationToken) {
        cancellationToken.onCanceledRequested(new TaskCancellationListener(this));
    }
}
