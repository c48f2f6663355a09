/*
 * Connects loyalty screens to Android lifecycles and view models. It offers a no-op observer, a
 * callback that forwards UI actions, and a DisposableEffect helper that ties a
 * StatusLifecycleObserver to an owner's lifecycle.
 */
package app.loyalty.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.loyalty.LoyaltyStatusViewModel
import app.loyalty.LoyaltyViewModel
import app.ui.common.UiAction

/** Ignores every lifecycle event. */
internal val idleLifecycleObserver = LifecycleEventObserver { _, _ -> }

/**
 * The returned lambda captures viewModel, so every action it receives is sent to that same
 * instance.
 */
internal fun actionSubmitter(viewModel: LoyaltyViewModel): (UiAction) -> Unit = { action ->
    viewModel.submitAction(action)
}

internal fun DisposableEffectScope.observeLifecycle(
    lifecycleOwner: LifecycleOwner,
    viewModel: LoyaltyStatusViewModel
): DisposableEffectResult {
    // A new observer is created each time the effect starts, so a changed owner or view model gets
    // a fresh registration.
    val observer = StatusLifecycleObserver(viewModel)
    lifecycleOwner.lifecycle.addObserver(observer)
    // Removing the observer on dispose stops lifecycle events from reaching the view model after
    // the composable leaves or its keys change.
    return onDispose {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
