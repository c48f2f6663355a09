/*
 * Picks the package-manager lookup overload for the running OS version. API 33 and later take flag
 * objects; older releases take the now-deprecated int flags.
 */
package app.support

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

@Suppress("DEPRECATION")
internal fun PackageManager.getActivityInfo(componentName: ComponentName): ActivityInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getActivityInfo(
            componentName,
            PackageManager.ComponentInfoFlags.of(PackageManager.GET_META_DATA.toLong())
        )
    } else {
        getActivityInfo(componentName, PackageManager.GET_META_DATA)
    }

@Suppress("DEPRECATION")
internal fun PackageManager.getPackageInfo(packageName: String): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // A flags value of 0 asks for no optional fields.
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
    } else {
        getPackageInfo(packageName, 0)
    }
