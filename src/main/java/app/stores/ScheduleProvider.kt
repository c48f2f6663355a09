/*
 * Preview that, inside a box padded 20dp horizontally, looks up the SettingsContentFactory in
 * LocalProviders, calls its dismissDialog and then renders SettingsPreviews.firstPreview.
 */
package app.stores

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import account.ui.SettingsContentFactory
import account.ui.SettingsPreviews
import app.ui.support.LocalProviders

@Preview
@Composable
fun ScheduleProvider() {
    Box(modifier = Modifier.padding(horizontal = 20.dp)) {
        // An IllegalStateException is thrown when no provider is registered under that class or
        // the entry has another type.
        val settingsContentFactory =
            LocalProviders.current.providers[SettingsContentFactory::class.java] as? SettingsContentFactory
                ?: throw IllegalStateException("Unable to find '${SettingsContentFactory::class.java}' provider.")
        settingsContentFactory.dismissDialog()
        SettingsPreviews.firstPreview()
    }
}
