/*
 * Sends one "app_update" analytics event when the given previous version is at least 1 and below
 * the installed version code, otherwise nothing. The event carries both versions plus a
 * FromVersionParam and a VersionAction with value 1.
 */
package app.di2

import account.VersionAction
import app.analytics.params.FromVersionParam
import app.analytics.params.VersionRangeRequest.VersionRangeParams
import app.analytics.params.VersionRangeRequest
import app.analytics.params.VersionRangeRequest.VersionRangeRequestBuilder
import app.util3.ActivityUtils
import ro.ixnenia.bringo.MainActivity

class AppUpdateAnalyticsTask(
    private val previousVersion: Long,
    private val activity: MainActivity,
) {
    suspend fun run() {
        previousVersion.takeIf {
            // For example, previous 12 with installed 15 sends from 12 to 15, while a previous
            // value of 0, or of 15 or higher, sends nothing.
            it >= 1L && it < ActivityUtils.getAppVersionCode(activity)
        }?.let {
            activity.analytics.sendEvent(
                VersionRangeRequest(
                    VersionRangeRequestBuilder(
                        VersionRangeParams(
                            VersionRangeParams.Builder().apply {
                                fromVersion = previousVersion
                                toVersion = ActivityUtils.getAppVersionCode(activity)
                            }
                        )
                    ).apply {
                        name = "app_update"
                        addParam(FromVersionParam(this))
                        addParam(VersionAction(this, 1))
                    }
                )
            )
        }
    }
}
