package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;

public class IndexedRemoveOperation extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {
    /**
     * Forwards the position as the property id argument of onPropertyChanged.
     */
    public static final CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void> REMOVER = new CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
        @Override public void onNotifyCallback(Observable.OnPropertyChangedCallback listener, Observable list, int position, Void context) {
            listener.onPropertyChanged(list, position);
        }
    };

    public IndexedRemoveOperation() {
        super(REMOVER);
    }

    /**
     * Notifies every registered callback with this position; the context argument is always null.
     */
    public void removeAt(@NonNull Observable list, int position) {
        notifyCallbacks(list, position, null);
    }
}
