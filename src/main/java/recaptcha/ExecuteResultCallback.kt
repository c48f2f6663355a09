/*
 * Receives execute results from the reCAPTCHA service and passes each one, with its status, to
 * q_2.a along with the task source given at construction; init results reaching this object are
 * dropped.
 */
package recaptcha

import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.q_2
import com.google.android.gms.recaptchabase.ExecuteResult
import com.google.android.gms.recaptchabase.InitResult
import com.google.android.gms.tasks.TaskCompletionSource

class ExecuteResultCallback(val taskSource: TaskCompletionSource<ExecuteResult>) : ActivityComponentBase() {

    override fun q0(status: Status, result: ExecuteResult?) {
        q_2.a(status, result, taskSource)
    }

    override fun U0(status: Status?, result: InitResult?) {
        // Init results are not handled by this callback.
    }
}
