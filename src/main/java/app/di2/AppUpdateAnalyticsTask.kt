package app.di2

import account.VersionAction
import app.analytics.params.FromVersionParam
import app.analytics.params.VersionRangeParams
import app.analytics.params.VersionRangeParamsBuilder
import app.analytics.params.VersionRangeRequest
import app.analytics.params.VersionRangeRequestBuilder
import app.util3.ActivityUtils
import ro.ixnenia.bringo.MainActivity

class AppUpdateAnalyticsTask(
    private val previousVersion: Long,
    private val activity: MainActivity,
) {
    suspend fun run() {
        // Fires only for a known older version: 0 or negative means none, and an equal or newer
        // version sends nothing. For example, 41 with a current version of 42 sends from 41 to 42.
        previousVersion.takeIf {
            it >= 1L && it < ActivityUtils.getAppVersionCode(activity)
        }?.let {
            activity.analytics.sendEvent(
                VersionRangeRequest(
                    VersionRangeRequestBuilder(
                        VersionRangeParams(
                            VersionRangeParamsBuilder().apply {
                                from = previousVersion
                                // The current version is read again here rather than reused from
                                // the check above.
                                to = ActivityUtils.getAppVersionCode(activity)
                            }
                        )
                    ).apply {
                        name = "app_update"
                        add(FromVersionParam(this))
                        add(VersionAction(this, 1))
                    }
                )
            )
        }
    }
}
