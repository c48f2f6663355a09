/*
 * Defines the policy screen's events; PolicyActionHandler handles each, except
 * AcceptNotifications, which reaches submitAction.
 */
package app.policies.screen

import app.settings2.ThemeMode
import app.ui.lazylist.UiEvent

sealed class PolicyAction : UiEvent() {

    data class SetDarkOrLightTheme(val value: ThemeMode) : PolicyAction()

    data class AcceptAnalytics(val accept: Boolean) : PolicyAction()

    data class AcceptNotifications(val accept: Boolean) : PolicyAction()

    data class OpenHyperlink(
        val hyperlink: String
    ) : PolicyAction()

    /**
     * Without an argument the slug is "cookies-policy", which becomes the route's slug.
     */
    data class OpenStaticPage(val slug: String = "cookies-policy") : PolicyAction()
}
