/*
 * Holds an owner, a bundle, two CallbackData values and a timestamp, all fixed at construction, so
 * that a later run passes exactly those values to the static CallbackDispatcher.dispatch.
 */
package unnamed;

import android.os.Bundle;

public final class CallbackRunnable implements Runnable {
  public final Bundle bundle;
  public final CallbackData firstCallback;
  public final CallbackData secondCallback;
  public final long timestamp;
  public final CallbackDispatcher owner;

  public CallbackRunnable(
      CallbackDispatcher owner,
      Bundle bundle,
      CallbackData firstCallback,
      CallbackData secondCallback,
      long timestamp) {
    this.bundle = bundle;
    this.firstCallback = firstCallback;
    this.secondCallback = secondCallback;
    this.timestamp = timestamp;
    this.owner = owner;
  }

  @Override
  public final void run() {
    CallbackDispatcher.dispatch(this.owner, this.bundle, this.firstCallback, this.secondCallback, this.timestamp);
  }
}
