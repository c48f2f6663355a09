package app.store.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import compose.navigation.NavDestination
import app.ui.dialog.DialogContentBlock
import app.ui.lazylist.UiEvent
import app.ui.restart.RecomposeBlock
import marketing.message.MarketingMessageViewModel
import marketing.message.MarketingMessageViewState

/**
 * Shows the marketing message in a dialog whose content is built from state and onAction.
 */
fun ScreenContent(
    state: MarketingMessageViewState,
    onAction: (UiEvent) -> Unit,
    composer: Composer,
    mutations: Int
) {
    val restartComposer = composer.startRestartGroup(-346103419)
    // Per argument, 4 or 32 marks changed and 2 or 16 marks unchanged; the caller's mutations are
    // merged in.
    val dirtyFlags = restartComposer.run {
        (if (changedInstance(state)) 4 else 2) or mutations or (if (changedInstance(onAction)) 32 else 16)
    }
    // Skips only when both state and onAction are unchanged (masked value 18) and bit 0 does not
    // force execution.
    if (restartComposer.shouldExecute((dirtyFlags and 0x13) != 18, dirtyFlags and 1)) {
        val dialogProperties = androidx.compose.ui.window.DialogProperties(false, false, false)
        // The dismiss callback takes no inputs, so it is created once and remembered.
        val rememberedValue = restartComposer.rememberedValue().takeIf { mark ->
            mark !== Composer.Empty
        } ?: MarketingEmptyAction().also {
            restartComposer.updateRememberedValue(it)
        }
        androidx.compose.ui.window.Dialog(
            rememberedValue as () -> Unit,
            dialogProperties,
            rememberComposableLambda(-86610994, true, DialogContentBlock(1, state, onAction), restartComposer),
            restartComposer,
            438,
            0
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    // When this scope is invalidated, it is re-run with the same state, mutations and onAction.
    restartComposer.endRestartGroup()?.updateScope(RecomposeBlock(state, mutations, 1, onAction))
}

fun NavigationHost(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    composer: Composer,
    mutations: Int
) {
    val restartComposer = composer.startRestartGroup(502708521)
    // Only bit 0 of mutations is checked; navDestinations takes no part in the skip decision.
    val dirtyFlags = mutations and 1
    if (restartComposer.shouldExecute(dirtyFlags != 0, dirtyFlags)) {
        restartComposer.startReplaceableGroup(1890788296)
        // The view model is scoped to the nearest store owner, and composition fails outright
        // without one.
        val owner = s6.b_2.a(restartComposer) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factoryCreator = l6.a_2.a(owner, restartComposer)
        restartComposer.startReplaceableGroup(1729797275)
        // Owners without a default factory get empty creation extras.
        val creationExtras = owner.let { store ->
            if (store is HasDefaultViewModelProviderFactory) {
                store.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
        val viewModel = s6.c_2.a(
            MarketingMessageViewModel::class.java,
            owner,
            factoryCreator,
            creationExtras,
            restartComposer
        )
        // Both replaceable groups close in reverse order of opening.
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        val marketingMessageViewModel = viewModel as MarketingMessageViewModel
        val value = androidx.compose.runtime.collectAsState(marketingMessageViewModel.state, null, restartComposer, 0, 1).value as MarketingMessageViewState
        // The forwarder is rebuilt only for a new view model instance, so ScreenContent receives a
        // stable onAction.
        val invalid = restartComposer.changedInstance(marketingMessageViewModel)
        var rememberedValue = restartComposer.rememberedValue()
        if (invalid || rememberedValue === Composer.Empty) {
            rememberedValue = ActionForwarder(marketingMessageViewModel)
            restartComposer.updateRememberedValue(rememberedValue)
        }
        // Passing 0 makes ScreenContent compare its own arguments.
        ScreenContent(value, rememberedValue as (UiEvent) -> Unit, restartComposer, 0)
    } else {
        restartComposer.skipToGroupEnd()
    }
    restartComposer.endRestartGroup()?.updateScope(NavigationHostRestart(mutations, navDestinations))
}
