/*
 * Checks each HTTP response for a force-update header and, when the server names a newer version
 * than the installed one, broadcasts an app-update intent within the app's own package. The
 * response is returned unchanged. The only side effect is the broadcast, which is sent with a
 * package-scoped permission, so only receivers holding that permission get it.
 */
package appupdate

import android.content.Intent
import app.di2.BringoApplicationBase
import okhttp3.Interceptor
import app.util3.ActivityUtils
import com.squareup.moshi.Moshi
import java.io.IOException
import okhttp3.Response
import ro.ixnenia.bringo.network.appupdate.data.AppUpdateInfo
import kotlin.NoWhenBranchMatchedException

internal class AppUpdateInterceptor(private val context: BringoApplicationBase, private val moshi: Moshi) :
    Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        var appUpdateInfo: AppUpdateInfo? = null
        // A missing header defaults to "false", and parseBoolean treats anything other than a
        // case-insensitive "true" as false, so malformed values skip the update check.
        val forceUpdate = java.lang.Boolean.parseBoolean(response.header("X-ForceUpdate-Android", "false"))
        if (forceUpdate) {
            val appUpdateInfoJson = response.header("X-ForceUpdate-Android-Data", null)
            if (appUpdateInfoJson != null) {
                val info = moshi.adapter(
                    AppUpdateInfo::class.java
                ).fromJson(appUpdateInfoJson)
                if (info != null) {
                    // Rebuilds the parsed info with force set to true whatever the JSON carried,
                    // since the header has already declared a forced update.
                    appUpdateInfo = AppUpdateInfo(
                        version = info.version,
                        force = true,
                        title = info.title,
                        message = info.message
                    )
                }
            }

            val currentVersion = ActivityUtils.getAppVersionCode(context)
            // With no parsed info the target version is 0, so an installed version code of 57, for
            // example, is never below it and no broadcast is sent.
            val version = appUpdateInfo?.version ?: 0L
            if (currentVersion < version) {
                // send update to update receiver
                val action =
                    context.packageName + ".network.appupdate.intent.action.APP_UPDATE"
                val intent: Intent = Intent(action)
                intent.setPackage(context.packageName)
                if (appUpdateInfo != null) {
                    intent.putExtra("ro.ixnenia.bringo.network.appupdate.intent.extras.INFO", appUpdateInfo)
                }

                context.sendBroadcast(intent, context.packageName + ".network.appupdate.permission.APP_UPDATE")
            }
        } else if (forceUpdate) {
            throw NoWhenBranchMatchedException()
        }

        return response
    }
}
