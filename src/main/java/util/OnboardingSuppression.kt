package util

import android.content.Context
import android.provider.Settings

/**
 * True when the app runs in Firebase Test Lab (the device reports "firebase.test.lab"): automated
 * runs start past the onboarding screens.
 */
fun isOnboardingSuppressed(context: Context): Boolean =
    Settings.System.getString(context.contentResolver, "firebase.test.lab") == "true"
