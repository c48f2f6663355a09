package app.viewmodel

import activity.HostActivity
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import viewmodelfactory.HiltViewModelFactoryCreator

/**
 * Returns null when the owner has no default factory and throws when no HostActivity is found in
 * the context chain.
 */
@Composable
internal fun createHiltViewModelFactory(backStackEntry: ViewModelStoreOwner): HiltViewModelFactoryCreator? {
    if (backStackEntry is HasDefaultViewModelProviderFactory) {
        var context = LocalContext.current
        val delegateFactory = backStackEntry.defaultViewModelProviderFactory
        // Unwrap ContextWrappers until the hosting activity is found
        while (true) {
            // This check must come first because baseContext exists only on ContextWrapper.
            // Reaching a plain Context means the chain ended without a HostActivity.
            if (context !is ContextWrapper) {
                throw IllegalStateException(
                    "Expected an activity context for creating a HiltViewModelFactory but instead found: $context"
                )
            }
            // HostActivity is itself a ContextWrapper, so it is matched here before it is
            // unwrapped.
            if (context is HostActivity) {
                return HiltViewModelFactoryCreator.create(context, delegateFactory)
            }
            context = context.baseContext
        }
    }
    return null
}
