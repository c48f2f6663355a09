package app.loyalty.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.platform.LocalContext
import app.ui.lazylist.UiEvent
import app.loyalty.viewmodel.AddEditLoyaltyCardState
import app.loyalty.AddEditLoyaltyCardViewModel
import compose.navigation.NavDestination
import app.ui.components.AppTopBarKt
import app.ui.scaffold.LoadingScaffoldKt
import androidx.compose.foundation.background
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth

fun AddEditLoyaltyCardScreen(viewModel: AddEditLoyaltyCardViewModel,
                             callback: (UiEvent) -> Unit,
                             composer: androidx.compose.runtime.Composer,
                             changed: Int) {
    val composerImpl = composer.startRestartGroup(-1235074223)
    // Bits 4/2 record whether viewModel differs and bits 32/16 whether callback does. These are
    // OR-ed with the caller's bits before the skip check.
    val dirty = (if (composerImpl.changedInstance(viewModel)) 4 else 2) or changed or (if (composerImpl.changedInstance(callback)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val keyboardController = composerImpl.consume(androidx.compose.ui.platform.LocalSoftwareKeyboardController) as androidx.compose.ui.platform.SoftwareKeyboardController
        val context = composerImpl.consume(androidx.compose.ui.platform.LocalContext) as Context
        val stateFlow = viewModel.state
        val scanner = viewModel.scanner
        val uiState = androidx.compose.runtime.collectAsState(stateFlow, null, composerImpl, 0, 1)
        // The original-card state is recreated whenever the state's card changes. Edits held in it
        // are then replaced by the new card.
        val cardChanged = composerImpl.changed((uiState.value as AddEditLoyaltyCardState).card)
        var cardRemembered = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (cardChanged || cardRemembered == empty) {
            cardRemembered = androidx.compose.runtime.mutableStateOf((uiState.value as AddEditLoyaltyCardState).card)
            composerImpl.updateRememberedValue(cardRemembered)
        }
        val originalCardState = cardRemembered as androidx.compose.runtime.MutableState<*>
        val card = (uiState.value as AddEditLoyaltyCardState).card
        // The number state is keyed on the card number alone and falls back to "" when there is no
        // card or number.
        val numberChanged = composerImpl.changed(card?.cardNumber)
        var numberRemembered = composerImpl.rememberedValue()
        if (numberChanged || numberRemembered == empty) {
            val currentCard = (uiState.value as AddEditLoyaltyCardState).card
            numberRemembered = androidx.compose.runtime.mutableStateOf(currentCard?.cardNumber ?: "")
            composerImpl.updateRememberedValue(numberRemembered)
        }
        val numberState = numberRemembered as androidx.compose.runtime.MutableState<*>
        var scanStateFactory = composerImpl.rememberedValue()
        if (scanStateFactory == empty) {
            scanStateFactory = EmptyStringStateFactory()
            composerImpl.updateRememberedValue(scanStateFactory)
        }
        val scanState = androidx.compose.runtime.saveable.rememberSaveable(arrayOf<Any>(), scanStateFactory as Function0<*>, composerImpl, 48) as androidx.compose.runtime.MutableState<*>
        // Unlike the number, the name is keyed on the whole card. A new card with the same number
        // resets the name but keeps the typed number.
        val nameChanged = composerImpl.changed((uiState.value as AddEditLoyaltyCardState).card)
        var nameRemembered = composerImpl.rememberedValue()
        if (nameChanged || nameRemembered == empty) {
            val currentCard = (uiState.value as AddEditLoyaltyCardState).card
            nameRemembered = androidx.compose.runtime.mutableStateOf(currentCard?.name)
            composerImpl.updateRememberedValue(nameRemembered)
        }
        val nameState = nameRemembered as androidx.compose.runtime.MutableState<*>
        var errorRemembered = composerImpl.rememberedValue()
        // Created once from scanner.defaultError(). Card changes never reset it.
        if (errorRemembered == empty) {
            errorRemembered = androidx.compose.runtime.mutableStateOf(scanner.defaultError())
            composerImpl.updateRememberedValue(errorRemembered)
        }
        val errorState = errorRemembered as androidx.compose.runtime.MutableState<*>
        val scanContract = scanner.scanContract()
        val numberStateChanged = composerImpl.changed(numberState)
        var scanResultHandler = composerImpl.rememberedValue()
        // Rebuilt when the number state instance changes, so scan results are written into the
        // current number state rather than a discarded one.
        if (numberStateChanged || scanResultHandler == empty) {
            scanResultHandler = ScanResultHandler(0, numberState)
            composerImpl.updateRememberedValue(scanResultHandler)
        }
        val scanResultLauncher = d.e_2.a(scanContract, scanResultHandler as Function1<Any?, Unit>, composerImpl, 0)
        LoadingScaffoldKt.LoadingScaffold(androidx.compose.runtime.internal.rememberComposableLambda(-497764982, true, TopBarContent(callback, originalCardState), composerImpl, 54),
            (uiState.value as AddEditLoyaltyCardState).isLoading, false, 0L, null,
            androidx.compose.runtime.internal.rememberComposableLambda(1141278694, true, AddEditLoyaltyCardBody(nameState, originalCardState, keyboardController, numberState, callback, scanState, viewModel, context,
                    scanResultLauncher, uiState, errorState), composerImpl, 54), composerImpl, 196614,
            28)
    } else {
        composerImpl.skipToGroupEnd()
    }
    // Stores the original changed bits, so a restart reruns the screen with the same arguments.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartAddEditLoyaltyCardScreen(viewModel, callback, changed))
    }
}

@Composable
fun AddEditLoyaltyCardRoute(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    // Composing this route outside a view model store owner fails here with
    // IllegalStateException.
    val viewModel: AddEditLoyaltyCardViewModel = hiltViewModel()
    // The event handler is remembered per view model instance and rebuilt only if a different
    // one is returned.
    val eventHandler = remember(viewModel) { { event: UiEvent -> viewModel.submitAction(event) } }
    AddEditLoyaltyCardScreen(viewModel, eventHandler, currentComposer, 0)
}


fun AddEditLoyaltyCardHeader(isEditing: Boolean,
                             callback: (UiEvent) -> Unit,
                             composer: androidx.compose.runtime.Composer,
                             changed: Int) {
    val composerImpl = composer.startRestartGroup(-454714693)
    val dirty = (if (composerImpl.changed(isEditing)) 4 else 2) or changed or (if (composerImpl.changedInstance(callback)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composerImpl, 0)
        val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
        val columnLocals = composerImpl.currentCompositionLocalMap
        val modifier = androidx.compose.ui.Modifier
        val columnMaterialized = composerImpl.materialize(modifier)
        val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            x.d_2.a(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnMaterialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        val title = androidx.compose.runtime.internal.rememberComposableLambda(-951158966, true, HeaderTitle(isEditing), composerImpl, 54)
        // Masked bits 0x70 equal 32 only when the callback was reported changed. Only then, or on
        // first composition, is onBack rebuilt.
        val callbackChanged = (dirty and 0x70) == 32
        var onBack = composerImpl.rememberedValue()
        if (callbackChanged || onBack == androidx.compose.runtime.Composer.Empty) {
            onBack = HeaderBackAction(callback, 0)
            composerImpl.updateRememberedValue(onBack)
        }
        AppTopBarKt.AppTopBar(null, title, null, 0.0f, 0L, 0L, null, onBack as Function0<Unit>, composerImpl, 48, 253)
        // Divider below the top bar
        androidx.compose.foundation.layout.Spacer((modifier.fillMaxWidth(1.0f).height(1.dp)).background(((composerImpl.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).onBackground).copy(alpha = 0.2f), androidx.compose.ui.graphics.RectangleShape), composerImpl, 0)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartAddEditLoyaltyCardHeader(isEditing, callback, changed))
    }
}
