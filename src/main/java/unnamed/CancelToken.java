/*
 * Binder interface with one cancel operation. The nested Stub handles transaction code 2 by
 * calling cancel. asInterface returns the local implementation when the binder exposes one for
 * this descriptor, and otherwise wraps the binder in a CancelTokenProxy.
 */
package unnamed;

import androidx.annotation.NonNull;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CancelToken extends IInterface {
   void cancel() throws RemoteException;

   public abstract static class Stub extends RemoteStub implements CancelToken {
      public Stub() {
         super("com.google.android.gms.common.internal.ICancelToken");
      }

      @NonNull
      public static CancelToken asInterface(@NonNull IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
            return iInterface instanceof CancelToken ? (CancelToken)iInterface : new CancelTokenProxy(binder);
         }
      }

      @Override
      public final boolean dispatchTransaction(int code, @NonNull Parcel parcel, @NonNull Parcel reply, int flags) throws RemoteException {
         // Every code other than 2 is reported as unhandled by returning false, and cancel is not
         // called.
         if (code != 2) {
            return false;
         } else {
            this.cancel();
            return true;
         }
      }
   }
}
