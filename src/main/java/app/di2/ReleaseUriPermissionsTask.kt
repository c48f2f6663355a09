/*
 * Logs how many persisted URI permissions the base context's content resolver holds, then releases
 * each of them by URI with the read-grant flag.
 */
package app.di2

import android.content.Intent
import ro.ixnenia.bringo.MainActivity

class ReleaseUriPermissionsTask(
    private val activity: MainActivity
) {

    suspend fun run(
        arg: Any?
    ) {
        activity.apply {
            // The count is taken before any release.
            logger.logInfo(
                "should free ${baseContext.contentResolver.persistedUriPermissions.size} urls"
            )

            baseContext.contentResolver.persistedUriPermissions
                .forEach { p ->
                    baseContext.contentResolver.releasePersistableUriPermission(
                        p.uri,
                        (Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    )
                }
        }

    }
}
