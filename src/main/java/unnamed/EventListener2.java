package unnamed;

import org.jetbrains.annotations.NotNull;

public interface EventListener2 {

    /**
     * Every helper here is empty and never calls the listener, so notifying through them has no
     * effect.
     */
    public final class EventListenerUtils {
        public static final void notifyAttach(@NotNull EventListener2 eventListener2) {
        }

        public static final void notifyCreate(@NotNull EventListener2 eventListener2) {
        }

        public static final void notifyDestroy(@NotNull EventListener2 eventListener2) {
        }

        public static final void notifyPause(@NotNull EventListener2 eventListener2) {
        }

        public static final void notifyResume(@NotNull EventListener2 eventListener2) {
        }

        public static final void notifyStart(@NotNull EventListener2 eventListener2) {
        }

        public static final void notifyStop(@NotNull EventListener2 eventListener2) {
        }

        public static final void notifyRestart(@NotNull EventListener2 eventListener2) {
        }
    }

    void onAttach();

    void onSave();

    void onCreateInvoice();

    void onPause();

    void onAddCustomer();

    void onSaveAndSend();

    void onStop();

    void onRestart();
}
