/*
 * Checks the response coming back down the chain for an X-Maintenance header. When the header
 * reads true, the real response is closed and replaced by one with code 666 and a JSON error body,
 * and the app sends the maintenance-mode broadcast that MaintenanceModeReceiver handles. The JSON
 * body carries the app's default maintenance text. The header's own message, with <br> tags turned
 * into line breaks, travels only in the broadcast extra.
 */
package ro.ixnenia.bringo.network.maintenance

import android.content.Intent
import app.di2.BringoApplicationBase
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import app.util.resolveString
import ro.ixnenia.bringo.ma.R
import ro.ixnenia.core.network.data.DefaultApiError

class MaintenanceModeResponseInterceptorImpl(
    private val context: BringoApplicationBase,
    private val moshi: Moshi,
) : Interceptor {

    @JsonClass(generateAdapter = true)
    data class MaintenanceModeApiError internal constructor(
        override var message: String?
    ) : DefaultApiError(666, message) {

        override fun errorBodyString(): String? = message
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(request)

        // toBoolean is true only for "true" in any letter case, so an absent header, "1" or "yes"
        // all return the response unchanged.
        val xMaintenance = response.header("X-Maintenance", "false").toBoolean()

        if (!xMaintenance) {
            return response
        }

        // Line breaks in the header message are sent as <br> tags
        val xMaintenanceMessage = response.header("X-Maintenance-Message")?.let { htmlText ->
            htmlText.replace(Regex("<br\\s*/?>"), System.lineSeparator()).trim()
        }

        val message = context.resolveString(R.string.maintenance_default_api_message)

        val messageJson = moshi.adapter(MaintenanceModeApiError::class.java).toJson(
            MaintenanceModeApiError(message = message))

        val messageJsonResponseBody = messageJson.toResponseBody("application/json".toMediaType())

        // chain.connection() is null in an application interceptor, so HTTP/2 is reported as the
        // protocol in that case.
        val responseProtocol = (chain.connection()?.protocol() ?: Protocol.HTTP_2)

        response.close()

        val modifiedResponse = Response.Builder()
            .request(request)
            .protocol(responseProtocol)
            .code(666)
            .message("X-Maintenance: $xMaintenance")
            .body(messageJsonResponseBody).build()

        val intent = Intent("${context.packageName}.network.maintenance.intent.action.MAINTENANCE_MODE").apply {
            setPackage(context.packageName)
            putExtra("ro.ixnenia.bringo.network.maintenance.intent.extras.MESSAGE", xMaintenanceMessage)
        }

        // setPackage keeps delivery inside this app, and the permission argument limits delivery
        // to receivers that hold that permission.
        context.sendBroadcast(intent, "${context.packageName}.network.maintenance.permission.MAINTENANCE_MODE")

        return modifiedResponse
    }

}
