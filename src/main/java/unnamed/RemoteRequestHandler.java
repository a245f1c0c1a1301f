/*
 * Handles a remote call by taking the service stub from the client and calling its dispatch; the
 * constructor does not keep its parameters.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteRequestHandler extends BaseRemoteHandler {

	public RemoteRequestHandler(final ServiceParams parameters) {
	}

	@Override
	public final void handle(RemoteApi.ServiceCallbacks controller, TaskCompletion onCompletion) throws RemoteException {
		final ServiceStub service = (ServiceStub) ((ServiceClientImpl) controller).getService();
		service.dispatch();
	}
}
