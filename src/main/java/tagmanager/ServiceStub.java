/*
 * Binder base for one named interface. onTransact checks the interface token on calls in the user
 * range, then passes every call it does not already handle to handleTransaction.
 */
package tagmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceStub extends Binder implements IInterface {
   public ServiceStub(String descriptor) {
      this.attachInterface(this, descriptor);
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   public boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
      throw null;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Codes above the user range are offered to Binder's own handling first.
      if(code > 16777215) {
         // 16777215 is IBinder.LAST_CALL_TRANSACTION. Higher system codes go to Binder first and
         // reach handleTransaction only if Binder did not handle them.
         if(super.onTransact(code, data, reply, flags)) {
            return true;
         }
      } else {
         // enforceInterface throws SecurityException if the parcel was written for a different
         // descriptor.
         data.enforceInterface(this.getInterfaceDescriptor());
      }

      return this.handleTransaction(code, data, reply);
   }
}
