/*
 * Adds platform, app version code, OS API level and device name headers to each request, so a
 * failed lookup yields a default value rather than a failed call.
 */
package app.network2

import android.os.Build
import app.di2.BringoApplicationBase
import okhttp3.Interceptor
import okhttp3.Response

class PlatformHeaderInterceptor(
    private val appContext: BringoApplicationBase
) : Interceptor, PlatformInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        builder.header("X-Platform", "Android")

        val versionCode = runCatching {
            val pi = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
            // longVersionCode only exists from API 28, so older devices widen the deprecated int
            // code to Long.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pi.longVersionCode
            else @Suppress("DEPRECATION") pi.versionCode.toLong()
        }.getOrDefault(0L)
        builder.header("X-App-Version", versionCode.toString())

        builder.header("X-OS-Version", Build.VERSION.SDK_INT.toString())

        val deviceModel = runCatching {
            val man: String = Build.MANUFACTURER
            val model: String = Build.MODEL
            // This avoids repeating the maker. Manufacturer "Google" with model "Pixel 7" gives
            // "Google Pixel 7", while a model that already contains the maker name is sent
            // unchanged.
            if (model.lowercase().contains(man.lowercase())) model else "$man $model"
        }.getOrDefault("unknown")
        // fall back to "unknown" if the device name is rejected as a header value
        runCatching { builder.header("X-Device", deviceModel) }
            .onFailure { builder.header("X-Device", "unknown") }

        return chain.proceed(builder.build())
    }
}
