/*
 * Once a user profile is present, reads the analytics sink and the language locale from
 * composition locals and starts AuthTrackingCoroutine with the profile, locale and analytics.
 */
package account.auth

import app.analytics.LocalAnalytics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import app.languages.LanguageStore
import userprofile.UserProfileBoImpl

object ProfileScreen {
    @Composable
    fun Content(profileState: State<UserProfileBoImpl?>) {
        profileState.value?.let { userProfile ->
            val analyticsEvents = LocalAnalytics.current
            val languageLocale = LanguageStore.languageStore.current.value.getLocale()

            // Keyed on Unit, so the tracking runs once per entry into this branch; later profile
            // values do not restart it.
            LaunchedEffect(Unit) {
                AuthTrackingCoroutine(userProfile, languageLocale, analyticsEvents)
            }
        }
    }
}
