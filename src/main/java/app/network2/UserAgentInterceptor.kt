/*
 * Builds a User-Agent string once, when the interceptor is constructed, from the app label,
 * version name, package, build number and Android release, then sets it on every request.
 */
package app.network2

import android.os.Build
import app.di2.BringoApplicationBase
import app.util3.ActivityUtils
import okhttp3.Interceptor
import okhttp3.OkHttp
import okhttp3.Response

class UserAgentInterceptor(context: BringoApplicationBase) : Interceptor, UserAgentHeaderInterceptor {
    /**
     * If any of these lookups throws, the whole value falls back to just the OkHttp version.
     */
    private val userAgent = runCatching {
        val appName = context.applicationInfo.loadLabel(context.packageManager).toString()
        val packageName = context.packageName
        // A null versionName becomes empty, leaving nothing between the slash and the opening
        // parenthesis.
        val version = context.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        val buildNumber = ActivityUtils.getAppVersionCode(context)
        val androidVersion = Build.VERSION.RELEASE
        "$appName/$version ($packageName; build:$buildNumber; Android $androidVersion) OkHttp/${OkHttp.VERSION}"
    }.getOrElse {
        "OkHttp/${OkHttp.VERSION}"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A blank value leaves the request untouched instead of sending an empty User-Agent.
        if (userAgent.isBlank()) return chain.proceed(request)

        val newRequest = request.newBuilder()
            .header("User-Agent", userAgent)
            .build()

        return chain.proceed(newRequest)
    }
}
