package app.orders.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import analytics.ScreenTracker
import app.ui.components.LoadingContainer
import compose.navigation.NavDestination
import app.ui.lazylist.UiEvent
import app.util3.findActivity
import app.orders.data.CartsViewModel
import app.orders.data.CartsViewState

/**
 * Resolves the carts view model, tracks the screen and renders the collected state.
 */
fun setupNavigation(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(-33928908)
    val dirty = changed and 1
    if (restartComposer.shouldExecute(dirty != 0, dirty)) {
        // The context must resolve to an activity that is an androidx.lifecycle.ViewModelStoreOwner; otherwise
        // the cast throws ClassCastException.
        val activity = findActivity(restartComposer.consume(androidx.compose.ui.platform.LocalContext) as Context)
        val owner = activity as androidx.lifecycle.ViewModelStoreOwner
        val scope = oz.x_2.a(restartComposer, 1890788296, owner, restartComposer, 1729797275)
        // Owners that are androidx.lifecycle.HasDefaultViewModelProviderFactory supply their own extras from n(); all others use
        // androidx.lifecycle.viewmodel.CreationExtras.Empty.
        val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
        val viewModelEntry = s6.c_2.a(
            CartsViewModel::class.java,
            owner,
            scope,
            extras,
            restartComposer
        )
        restartComposer.endReplaceGroup()
        restartComposer.endReplaceGroup()
        val viewModel = viewModelEntry as CartsViewModel
        val viewStateHolder = androidx.compose.runtime.collectAsState(viewModel.viewState, null, restartComposer, 0, 1)
        // The screen is tracked under the name "Carts".
        ScreenTracker.TrackScreen("Carts", null, restartComposer, 6, 2)
        val model = viewStateHolder.value as CartsViewState
        // CartActionDispatcher is rebuilt only when viewModel changed or no value was stored yet.
        val viewModelChanged = restartComposer.changedInstance(viewModel)
        var callbacks = restartComposer.rememberedValue()
        if (viewModelChanged || callbacks === Composer.Empty) {
            callbacks = CartActionDispatcher(viewModel)
            restartComposer.updateRememberedValue(callbacks)
        }
        @Suppress("UNCHECKED_CAST")
        renderCart(
            model,
            callbacks as Function1<UiEvent, Unit>,
            restartComposer,
            0
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val recomposeScope = restartComposer.endRestartGroup()
    if (recomposeScope != null) {
        // The stored value is built from the incoming changed, not from dirty.
        recomposeScope.updateScope(SetupNavigationRecompose(changed, navDestinations))
    }
}

/**
 * Renders the carts screen and keeps the lifecycle observer registered.
 */
fun renderCart(
    viewState: CartsViewState,
    callbacks: Function1<UiEvent, Unit>,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(1821772760)
    // Bits 4/2 record viewState and 32/16 record callbacks. For example, with both unchanged and
    // changed 0, dirty is 18, and (18 and 0x13) is 18, so the test below is false.
    val dirty = (if (restartComposer.changedInstance(viewState)) 4 else 2) or changed or
        (if (restartComposer.changedInstance(callbacks)) 32 else 16)
    if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        var remembered = restartComposer.rememberedValue()
        // This is created from l_2.g(null) once, and later calls reuse it.
        if (remembered === Composer.Empty) {
            remembered = androidx.compose.runtime.mutableStateOf(null)
            restartComposer.updateRememberedValue(remembered)
        }
        val discoveryInProgress = remembered as androidx.compose.runtime.MutableState<Any?>
        // This passes the callbacks bits down one slot: 32 becomes 4 and 16 becomes 2.
        RendererOnContentCreated(callbacks, restartComposer, (dirty shr 3) and 0xe)
        LoadingContainer(
            null,
            viewState.isLoading,
            false,
            0L,
            null,
            androidx.compose.runtime.internal.rememberComposableLambda(1091167341, true, CartsContent(viewState, callbacks, discoveryInProgress), restartComposer, 54),
            restartComposer,
            196608,
            29
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val recomposeScope = restartComposer.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(RenderCartRecompose(viewState, callbacks, changed))
    }
}

/**
 * Registers a lifecycle effect for the current lifecycle owner that forwards to [callbacks].
 */
fun RendererOnContentCreated(
    callbacks: Function1<UiEvent, Unit>,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(-732394931)
    // When bits 2–3 of changed are 0, the callbacks state is computed here. Otherwise the caller's
    // bits are kept.
    val dirty = if ((changed and 6) == 0) {
        (if (restartComposer.changedInstance(callbacks)) 4 else 2) or changed
    } else {
        changed
    }
    if (restartComposer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val lifecycleOwner = restartComposer.consume(p6.a_2.a) as androidx.lifecycle.LifecycleOwner
        val callbacksChanged = (dirty and 0xe) == 4
        val invalid = restartComposer.changedInstance(lifecycleOwner) or callbacksChanged
        var effect = restartComposer.rememberedValue()
        // The LifecycleEffect is rebuilt when the lifecycle owner or callbacks change, so it never
        // holds a stale owner.
        if (invalid || effect === Composer.Empty) {
            effect = LifecycleEffect(lifecycleOwner, callbacks)
            restartComposer.updateRememberedValue(effect)
        }
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.DisposableEffect(
            lifecycleOwner,
            effect as Function1<Any?, Any?>,
            restartComposer,
            0
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val recomposeScope = restartComposer.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(ObserverRecompose(changed, callbacks))
    }
}
