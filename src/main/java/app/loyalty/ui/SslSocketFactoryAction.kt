/*
 * Runs one of two actions chosen by kind. Kind 0 sends UiEvent.Back through target as a callback,
 * while any other kind returns the socket factory of the SSLContext held in target's e, or null.
 */
package app.loyalty.ui

import android.util.Log
import app.ui.lazylist.UiEvent
import javax.net.ssl.SSLContext

class SslSocketFactoryAction(val target: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as Function1<UiEvent, Any?>).invoke(UiEvent.Back)
                return Unit
            }
            else -> {
                val networkManager = target as sg.d_2
                try {
                    sf.l1_2.a("Pinning SSL session to DigiCertGlobalRoot CA certificate")
                    val sslContext = networkManager.e.value as SSLContext?
                    if (sslContext != null) {
                        return sslContext.socketFactory
                    }
                } catch (e: Exception) {
                    if (sf.g0_2.c > 0) {
                        Log.d("CleverTap", "Issue in pinning SSL,", e)
                    }
                }
                return null
            }
        }
    }
}
