/*
 * Packages a handler and a request so that a later run() hands the request's payload to that
 * handler's handle method.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
  public final RequestHandler owner;
  public final Request request;

  public DeferredRunnable(final RequestHandler owner, final Request request) {
    this.owner = owner;
    this.request = request;
  }


  @Override
  public final void run() {
    this.owner.handle(this.request.payload);
  }
}
