/*
 * Sends an execute request to the reCAPTCHA service over Binder, writing the binder of an
 * ExecuteResultCallback that wraps the caller's task source ahead of the request so the service
 * can report back.
 */
package recaptcha

import android.os.Parcel
import android.os.RemoteException

import com.google.android.gms.common.api.internal.n_2
import com.google.android.gms.recaptchabase.ExecuteRequest
import com.google.android.gms.recaptchabase.ExecuteResult
import com.google.android.gms.tasks.TaskCompletionSource

class ExecuteRequestCall(val request: ExecuteRequest) : n_2 {

    @Throws(RemoteException::class)
    override fun accept(client: Any, taskSource: Any) {
        val service = RecaptchaApi.API
        val request = this.request
        val callback = ExecuteResultCallback(taskSource as TaskCompletionSource<ExecuteResult>)

        val serviceProxy = (client as RecaptchaClient).x() as RecaptchaServiceProxy

        val data = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.gms.recaptchabase.internal.IRecaptchaBaseService")
        data.writeStrongBinder(callback)
        // The 1 follows the AIDL convention for a non-null parcelable; the service reads token,
        // binder, marker and request in this order.
        data.writeInt(1)
        request.writeToParcel(data, 0)
        // Transaction code 2 is the execute call of the service.
        serviceProxy.transact(data, 2)
    }
}
