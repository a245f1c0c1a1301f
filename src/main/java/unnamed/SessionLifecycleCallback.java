/*
 * On dispose, stores the given FragmentLifecycle on the session and delivers the session's result
 * to each pending listener. It then clears that listener list and sets the session's pending value
 * to null, so each listener is notified once, before removal.
 */
package unnamed;

public final class SessionLifecycleCallback implements Disposable {
    public final Session2 session;

    public SessionLifecycleCallback(Session2 session2) {
        this.session = session2;
    }

    @Override
    public final void dispose(FragmentLifecycle fragmentLifecycle) {
        Session2.setLifecycle(this.session, fragmentLifecycle);
        for (Object listener : Session2.getPendingListeners(this.session)) {
            ((Listener3) listener).onResult(Session2.getResult(this.session));
        }
        Session2.getPendingListeners(this.session).clear();
        Session2.setPending(this.session, null);
    }
}
