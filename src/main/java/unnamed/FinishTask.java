/*
 * Runnable that passes its request to static amf.E with the manager, then calls u0 on that
 * manager.
 */
package unnamed;

public final class FinishTask implements Runnable {
    public final amf manager;
    public final enf request;

    @Override
    public final void run() {
        amf.E(this.manager, request);
        manager.u0();
    }

    public FinishTask(amf manager, enf request) {
        this.request = request;
        this.manager = manager;
    }
}
