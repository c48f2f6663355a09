/*
 * Supplies the factory the API framework calls to create the reCAPTCHA client, building a
 * RecaptchaClient from the given context, looper, settings and both callbacks; options are ignored
 * and 380 is always passed.
 */
package recaptcha

import android.content.Context
import android.os.Looper

import com.google.android.gms.common.api.a_2
import com.google.android.gms.common.api.internal.a0_2

class RecaptchaClientBuilder : a_2.a_3<a_2.f_2, a_2.d_2.c_2>() {
    override fun b(
        context: Context,
        looper: Looper,
        settings: qj.b_2,
        options: a_2.d_2.c_2,
        connectCallback: a0_2,
        failureCallback: a0_2
    ): a_2.f_2 {
        return RecaptchaClient(context, looper, 380, settings, connectCallback, failureCallback)
    }
}
