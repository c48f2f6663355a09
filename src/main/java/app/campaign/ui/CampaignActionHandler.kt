/*
 * Routes one incoming value according to kind, casting argument, receiver and input to the types
 * that kind expects. For kind 0, a view-all event for a store type turns into a navigation call
 * and every other event goes to the view model. Any other kind writes a capitalized copy of the
 * text into the state.
 */
package app.campaign.ui

import java.io.Serializable
import java.util.Locale

import androidx.compose.runtime.MutableState
import app.ui.lazylist.UiEvent
import campaigns.data.CampaignsViewModel
import app.stores.screens.CampaignDetailAction
import compose.navigation.NavigationOptions

/**
 * Kind 0 handles campaign actions for a store type; any other kind capitalizes
 * the first character of the text and stores it in the given state.
 */
class CampaignActionHandler(
    private val argument: Serializable,
    private val receiver: Any,
    private val kind: Int
) :
    Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val type = argument as String
                val navigator = receiver as CampaignsViewModel
                val event = input as UiEvent
                // The store type is put into the route as given, so type X navigates to
                // "campaigns/list?storeType=X".
                if (event is CampaignDetailAction.ViewAllInType) {
                    navigator.navigate(
                        "campaigns/list?storeType=$type",
                        NavigationOptions()
                    )
                } else {
                    navigator.submitAction(event)
                }
            }
            else -> {
                val locale = argument as Locale
                val state = receiver as MutableState<String>
                val text = input as String
                // For example, "shoes" becomes "Shoes", while an uppercase letter, a digit or an
                // empty string is kept as it is.
                state.value = text.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(locale) else it.toString()
                }
            }
        }
    }
}
