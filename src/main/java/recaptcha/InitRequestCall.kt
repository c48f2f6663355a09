/*
 * Sends an init request to the reCAPTCHA service over Binder, writing the binder of an
 * InitResultCallback that wraps the caller's task source ahead of the request so the service can
 * report back.
 */
package recaptcha

import android.os.Parcel
import android.os.RemoteException

import com.google.android.gms.common.api.internal.n_2
import com.google.android.gms.recaptchabase.InitRequest
import com.google.android.gms.recaptchabase.InitResult
import com.google.android.gms.tasks.TaskCompletionSource

class InitRequestCall(val request: InitRequest) : n_2 {
    @Throws(RemoteException::class)
    override fun accept(client: Any, taskSource: Any) {
        val service = RecaptchaApi.API
        val request = this.request
        val callback = InitResultCallback(taskSource as TaskCompletionSource<InitResult>)
        val serviceProxy =
            (client as RecaptchaClient).x() as RecaptchaServiceProxy
        var data = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.gms.recaptchabase.internal.IRecaptchaBaseService")
        data.writeStrongBinder(callback)
        // As in the execute call, the 1 is the AIDL non-null marker for the request, and the write
        // order must match what the service reads.
        data.writeInt(1)
        request.writeToParcel(data, 0)
        // Transaction code 1 is the init call of the service.
        serviceProxy.transact(data, 1)
    }
}
