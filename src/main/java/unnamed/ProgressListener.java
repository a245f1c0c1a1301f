/*
 * Abstract callbacks for visibility, busy state and failures; both failure arguments may be null.
 */
package unnamed;

public abstract class ProgressListener {
    public abstract void onVisibilityChanged(boolean visibility);

    public abstract void onBusyChanged(boolean busy);

    public abstract void onFailure(@MaybeNull String errorCode, @MaybeNull String message);
}
