/*
 * Declares the callbacks a document-adding menu sends to its listener: lifecycle steps (attach,
 * pause, stop, restart) and the menu's actions (save, save and send, create an invoice, add a
 * customer). The nested utility class offers static notify helpers, one per lifecycle step, each
 * taking the listener to notify.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface AddDocumentMenuListener {

    /**
     * Every helper here is empty and never calls the listener, so notifying through them has no
     * effect.
     */
    public final class EventListenerUtils {
        public static final void notifyAttach(@NotNull AddDocumentMenuListener listener) {
        }

        public static final void notifyCreate(@NotNull AddDocumentMenuListener listener) {
        }

        public static final void notifyDestroy(@NotNull AddDocumentMenuListener listener) {
        }

        public static final void notifyPause(@NotNull AddDocumentMenuListener listener) {
        }

        public static final void notifyResume(@NotNull AddDocumentMenuListener listener) {
        }

        public static final void notifyStart(@NotNull AddDocumentMenuListener listener) {
        }

        public static final void notifyStop(@NotNull AddDocumentMenuListener listener) {
        }

        public static final void notifyRestart(@NotNull AddDocumentMenuListener listener) {
        }
    }

    /**
     * Lifecycle callbacks and menu actions are mixed in one interface, so an implementer must
     * handle both kinds.
     */
    void onAttach();

    void onSave();

    void onCreateInvoice();

    void onPause();

    void onAddCustomer();

    void onSaveAndSend();

    void onStop();

    void onRestart();
}
