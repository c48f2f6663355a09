package app.viewmodel

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * Returns null when the owner has no default factory and throws when no Activity is found in
 * the context chain.
 */
object ViewModelFactoryProvider {
@Composable
@JvmStatic
fun createHiltViewModelFactory(backStackEntry: ViewModelStoreOwner): ViewModelProvider.Factory? {
    if (backStackEntry is HasDefaultViewModelProviderFactory) {
        var context = LocalContext.current
        val delegateFactory = backStackEntry.defaultViewModelProviderFactory
        // Unwrap ContextWrappers until the hosting activity is found
        while (true) {
            // This check must come first because baseContext exists only on ContextWrapper.
            // Reaching a plain Context means the chain ended without an Activity.
            if (context !is ContextWrapper) {
                throw IllegalStateException(
                    "Expected an activity context for creating a HiltViewModelFactory but instead found: $context"
                )
            }
            // An Activity is itself a ContextWrapper, so it is matched here before it is
            // unwrapped.
            if (context is Activity) {
                return HiltViewModelFactory.createInternal(context, delegateFactory)
            }
            context = context.baseContext
        }
    }
    return null
}
}
