/*
 * Handles each Status delivered through PendingResult for one shared xb0 owner, holding the lock
 * returned by xb0.y so that concurrent deliveries update the owner one at a time. Canceled and
 * unsuccessful statuses set flags through xb0.A and xb0.z respectively. The count read by xb0.x is
 * then lowered by one, and at zero the owner is completed either through xb0.C or with a yb0
 * result.
 */
package unnamed;

import com.google.android.gms.common.api.PendingResult;

import com.google.android.gms.common.api.Status;

public final class StatusCallback implements PendingResult.a {

    public StatusCallback(xb0 pendingCallResult) {
        owner = pendingCallResult;
    }

    public final xb0 owner;

    // Counts down the pending results and sets the combined result once none are left.
    @Override
    public final void a(Status status) {
        synchronized (xb0.y(owner)) {
            if (owner.g()) {
                return;
            }

            if (status.isCanceled()) {
                xb0.A(owner, true);
            } else if (!status.isSuccess()) {
                xb0.z(owner, true);
            }

            // The decrement runs for every delivery that gets past the early return, whatever its
            // outcome, so each one counts once toward zero.
            xb0.B(owner, xb0.x(owner) - 1);
            if (xb0.x(owner) == 0) {
                if (xb0.E(owner)) {
                    xb0.C(owner);
                } else {
                    // With xb0.D true the combined status carries code 13; otherwise it is
                    // RESULT_SUCCESS.
                    Status finalStatus = xb0.D(owner) ? new Status(13) : Status.RESULT_SUCCESS;
                    owner.a(new yb0(finalStatus, xb0.F(owner)));
                }
            }
        }
    }
}
