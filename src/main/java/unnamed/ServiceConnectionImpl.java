/*
 * Android ServiceConnection that logs each connect and disconnect through yxf.f(owner). It then
 * posts an arf (carrying the binder) or an ltf to whatever owner.c() returns, so that work runs
 * there rather than inside the system callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {

   public final yxf owner;

   public ServiceConnectionImpl(yxf owner, avf marker) {
      this.owner = owner;
   }

   @Override
   public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
      yxf.f(this.owner).d("ServiceConnectionImpl.onServiceConnected(%s)", new Object[]{componentName});
      this.owner.c().post(new arf(this, iBinder));
   }

   @Override
   public final void onServiceDisconnected(ComponentName componentName) {
      yxf.f(this.owner).d("ServiceConnectionImpl.onServiceDisconnected(%s)", new Object[]{componentName});
      this.owner.c().post(new ltf(this));
   }
}
