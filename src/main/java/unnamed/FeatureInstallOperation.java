/*
 * Remote operation that, once given a connected service client and a completion handle, submits
 * the stored feature request to the install service. The api client and the completion are wrapped
 * in an InstallCallback that receives the service's answer.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

public final class FeatureInstallOperation implements RemoteOperation {
    public final InstallApiClient apiClient;
    public final ApiFeatureRequest featureRequest;

    public FeatureInstallOperation(final InstallApiClient apiClient, final ApiFeatureRequest featureRequest) {
        this.apiClient = apiClient;
        this.featureRequest = featureRequest;
    }

    /**
     * client must be an InstallServiceClient and completion a TaskCompletion, or the casts throw.
     * A RemoteException from the service call propagates to the caller.
     */
    @Override
    public final void accept(Object client, Object completion) throws RemoteException {
        ((InstallService)((InstallServiceClient)client).getService()).submitFeatureRequest(
            new InstallCallback(
                this.apiClient,
                (TaskCompletion)completion
            ),
            this.featureRequest
        );
    }
}
