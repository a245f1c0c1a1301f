package unnamed;

public interface EventListener2 {

    /**
     * Every helper here is empty and never calls the listener, so notifying through them has no
     * effect.
     */
    public final class EventListenerUtils {
        public static final void notifyAttach(@w68 EventListener2 eventListener2) {
        }

        public static final void notifyCreate(@w68 EventListener2 eventListener2) {
        }

        public static final void notifyDestroy(@w68 EventListener2 eventListener2) {
        }

        public static final void notifyPause(@w68 EventListener2 eventListener2) {
        }

        public static final void notifyResume(@w68 EventListener2 eventListener2) {
        }

        public static final void notifyStart(@w68 EventListener2 eventListener2) {
        }

        public static final void notifyStop(@w68 EventListener2 eventListener2) {
        }

        public static final void notifyRestart(@w68 EventListener2 eventListener2) {
        }
    }

    void onAttach();

    void onCreate2();

    void onDestroy2();

    void onPause();

    void onResume2();

    void onStart2();

    void onStop();

    void onRestart();
}
