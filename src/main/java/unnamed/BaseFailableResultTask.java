package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Base class for API methods whose failed result is the failing {@link Status} itself.
 */
public abstract class BaseFailableResultTask extends ApiMethodBase {
    public BaseFailableResultTask(ApiClient client) {
        super(client);
    }

    /**
     * The failing Status is already a result, so it is returned as is rather than wrapped.
     */
    @Override
    public final ApiResult toStatusResult(Status status) {
        return status;
    }
}
