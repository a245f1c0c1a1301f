/*
 * Client-side binder proxy for an analytics event handler. logEvent writes origin, name,
 * parameters and timestamp into a parcel and sends it one-way as transaction 1. getSessionId sends
 * transaction 2 and reads one int from the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventHandlerProxy extends RemoteProxy implements AnalyticsService {
   public EventHandlerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
   }

   @Override
   public final void logEvent(String origin, String name, Bundle params, long timestamp) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(origin);
      parcel.writeString(name);
      ParcelHelper.writeParcelable(parcel, params);
      parcel.writeLong(timestamp);
      this.transactOneway(1, parcel);
   }

   @Override
   public final int getSessionId() throws RemoteException {
      Parcel reply = this.transactForResult(2, this.obtainParcel());
      int result = reply.readInt();
      // The reply parcel is recycled once its int has been read, so it must not be used
      // afterwards.
      reply.recycle();
      return result;
   }
}
