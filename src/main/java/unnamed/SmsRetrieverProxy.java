/*
 * Client-side Binder proxy for the remote ISmsRetrieverApiService interface. Each method gets a
 * Parcel from the RemoteServiceProxy base, writes its arguments in a fixed order and sends it with
 * transact under its own code: 1 onResult, 2 onSignal, 3 onCompleted, 4 onStatus, 5 onFetch. The
 * codes, argument order and descriptor must match what the service reads, or calls reach the wrong
 * handler or fail to unmarshal.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SmsRetrieverProxy extends RemoteServiceProxy implements AuthCallback {

    public SmsRetrieverProxy(IBinder iBinder) {
        // The interface descriptor given to the base must equal the service's descriptor string
        // exactly.
        super(iBinder, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
    }

    @Override
    public final void onCompleted(com.google.android.gms.common.api.internal.e statusCallBack) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtil.writeParcelable(obtainAndWriteInterfaceToken, statusCallBack);
        transact(3, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onStatus(ConsentCallback smsRetrieverReminderCallback) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtil.writeParcelable(obtainAndWriteInterfaceToken, smsRetrieverReminderCallback);
        transact(4, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onFetch(String string, SmsCallback reminderTaskApiCallBack) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        // The string goes in before the callback; the service reads them in the same order.
        obtainAndWriteInterfaceToken.writeString(string);
        ParcelUtil.writeParcelable(obtainAndWriteInterfaceToken, reminderTaskApiCallBack);
        transact(5, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onResult(ResultCallback2 recaptchaTasksClientApiCallBack) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtil.writeParcelable(obtainAndWriteInterfaceToken, recaptchaTasksClientApiCallBack);
        transact(1, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onSignal(String string, ResultCallback2 twoFactorTasksClientApiCallBack) throws RemoteException {
        // Same layout as onFetch, string then callback, but sent under code 2.
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        obtainAndWriteInterfaceToken.writeString(string);
        ParcelUtil.writeParcelable(obtainAndWriteInterfaceToken, twoFactorTasksClientApiCallBack);
        transact(2, obtainAndWriteInterfaceToken);
    }
}
