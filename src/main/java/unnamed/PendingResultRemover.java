package unnamed;

import com.google.android.gms.common.api.PendingResult;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

// Removes the pending result from the collection held by its owner once a status arrives.
public final class PendingResultRemover implements PendingResult.a {
    public final BasePendingResult result;

	public final imd owner;

	public PendingResultRemover(imd owner, BasePendingResult result) {
		this.owner = owner;
		this.result = result;
	}

	@Override
	public final void a(Status status) {
		imd.a(this.owner).remove(this.result);
	}
}
