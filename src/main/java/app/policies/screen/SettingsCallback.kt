package app.policies.screen

import app.ui.lazylist.UiEvent
import navigation3.NavContext

internal class SettingsCallback(private val controller: NavContext) : Function1<UiEvent, Unit> {
    override fun invoke(action: UiEvent) {
        // The action is never inspected; every event calls navigateUp().
        controller.navigateUp()
    }
}
