/*
 * Runs one of two callbacks chosen by kind, casting target to the type that kind expects: kind 0
 * sets the store home deep link pattern, and any other kind routes UI events to a view model.
 */
package app.navigation.links

import androidx.navigation.NavDeepLinkDslBuilder
import changepassword.ChangePasswordViewModel
import ro.ixnenia.bringo.stores.navigation.StoresNavigation
import app.ui.lazylist.UiEvent

internal class DeepLinkOrActionHandler(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind) {
            // Store home deep link pattern
            0 -> {
                target as StoresNavigation.StoreHomeNode
                val deepLink = receiver as NavDeepLinkDslBuilder
                deepLink.uriPattern =
                    "exampleapp://stores/home/{storeSlug}?mainStoreId={mainStoreId}&localCartId={localCartId}&selectTab={selectTab}&showDeliveryInfo={showDeliveryInfo}"
            }
            // Forwards UI actions to the view model
            else -> {
                val viewModel = target as ChangePasswordViewModel
                val action = receiver as UiEvent
                // A Back event calls navigateUp instead of being submitted, and every other event
                // goes to submitAction.
                if (action is UiEvent.Back) viewModel.navigateUp()
                else viewModel.submitAction(action)
            }
        }
    }
}
