package app.loyalty.ui

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui.lazylist.UiEvent
import app.loyalty.viewmodel.AddEditLoyaltyCardState
import app.loyalty.viewmodel.AddEditLoyaltyCardViewModel
import app.navigation.AppDestination
import app.ui.components.AppTopBarKt
import app.ui.scaffold.LoadingScaffoldKt

fun AddEditLoyaltyCardScreen(viewModel: AddEditLoyaltyCardViewModel,
                             callback: (UiEvent) -> Unit,
                             composer: androidx.compose.runtime.a_2,
                             changed: Int) {
    val composerImpl = composer.r(-1235074223)
    // Bits 4/2 record whether viewModel differs and bits 32/16 whether callback does. These are
    // OR-ed with the caller's bits before the skip check.
    val dirty = (if (composerImpl.m(viewModel)) 4 else 2) or changed or (if (composerImpl.m(callback)) 32 else 16)
    if (composerImpl.E(dirty and 1, (dirty and 0x13) != 18)) {
        val keyboardController = composerImpl.P(a3.h2_2.p_3) as a3.f4_2
        val context = composerImpl.P(AndroidCompositionLocals_androidKt.b_6) as Context
        val stateFlow = viewModel.state
        val scanner = viewModel.scanner
        val uiState = androidx.compose.runtime.l_2.b(stateFlow, composerImpl, 0)
        // The original-card state is recreated whenever the state's card changes. Edits held in it
        // are then replaced by the new card.
        val cardChanged = composerImpl.M((uiState.value as AddEditLoyaltyCardState).card)
        var cardRemembered = composerImpl.h()
        val empty = androidx.compose.runtime.a_2.a_3.a
        if (cardChanged || cardRemembered == empty) {
            cardRemembered = androidx.compose.runtime.l_2.g((uiState.value as AddEditLoyaltyCardState).card)
            composerImpl.G(cardRemembered)
        }
        val originalCardState = cardRemembered as n1.u1_2<*>
        val card = (uiState.value as AddEditLoyaltyCardState).card
        // The number state is keyed on the card number alone and falls back to "" when there is no
        // card or number.
        val numberChanged = composerImpl.M(card?.cardNumber)
        var numberRemembered = composerImpl.h()
        if (numberChanged || numberRemembered == empty) {
            val currentCard = (uiState.value as AddEditLoyaltyCardState).card
            numberRemembered = androidx.compose.runtime.l_2.g(currentCard?.cardNumber ?: "")
            composerImpl.G(numberRemembered)
        }
        val numberState = numberRemembered as n1.u1_2<*>
        var scanStateFactory = composerImpl.h()
        if (scanStateFactory == empty) {
            scanStateFactory = EmptyStringStateFactory()
            composerImpl.G(scanStateFactory)
        }
        val scanState = w1.g_2.b(arrayOf<Any>(), scanStateFactory as Function0<*>, composerImpl, 48) as n1.u1_2<*>
        // Unlike the number, the name is keyed on the whole card. A new card with the same number
        // resets the name but keeps the typed number.
        val nameChanged = composerImpl.M((uiState.value as AddEditLoyaltyCardState).card)
        var nameRemembered = composerImpl.h()
        if (nameChanged || nameRemembered == empty) {
            val currentCard = (uiState.value as AddEditLoyaltyCardState).card
            nameRemembered = androidx.compose.runtime.l_2.g(currentCard?.name)
            composerImpl.G(nameRemembered)
        }
        val nameState = nameRemembered as n1.u1_2<*>
        var errorRemembered = composerImpl.h()
        // Created once from scanner.defaultError(). Card changes never reset it.
        if (errorRemembered == empty) {
            errorRemembered = androidx.compose.runtime.l_2.g(scanner.defaultError())
            composerImpl.G(errorRemembered)
        }
        val errorState = errorRemembered as n1.u1_2<*>
        val scanContract = scanner.scanContract()
        val numberStateChanged = composerImpl.M(numberState)
        var scanResultHandler = composerImpl.h()
        // Rebuilt when the number state instance changes, so scan results are written into the
        // current number state rather than a discarded one.
        if (numberStateChanged || scanResultHandler == empty) {
            scanResultHandler = ScanResultHandler(0, numberState)
            composerImpl.G(scanResultHandler)
        }
        val scanResultLauncher = d.e_2.a(scanContract, scanResultHandler as Function1<Any?, Unit>, composerImpl, 0)
        LoadingScaffoldKt.LoadingScaffold(v1.j_2.c(-497764982, TopBarContent(callback, originalCardState), composerImpl),
            (uiState.value as AddEditLoyaltyCardState).isLoading, false, 0L, null,
            v1.j_2.c(1141278694,
                AddEditLoyaltyCardBody(nameState, originalCardState, keyboardController, numberState, callback, scanState, viewModel, context,
                    scanResultLauncher, uiState, errorState), composerImpl), composerImpl, 196614,
            28)
    } else {
        composerImpl.y()
    }
    // Stores the original changed bits, so a restart reruns the screen with the same arguments.
    val scope = composerImpl.a0()
    if (scope != null) {
        scope.d = RestartAddEditLoyaltyCardScreen(viewModel, callback, changed)
    }
}

fun AddEditLoyaltyCardRoute(navDestinations: Map<Class<out AppDestination>, AppDestination>,
                            composer: androidx.compose.runtime.a_2,
                            changed: Int) {
    val composerImpl = composer.r(-1273568549)
    val forceBit = changed and 1
    if (composerImpl.E(forceBit, forceBit != 0)) {
        composerImpl.f(1890788296)
        // Composing this route outside a view model store owner fails here with
        // IllegalStateException.
        val owner = s6.b_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val scope = l6.a_2.a(owner, composerImpl)
        composerImpl.f(1729797275)
        // Extras come from the owner when it is an androidx.lifecycle.o_2, otherwise from
        // r6.a_2.a_3.b.
        val extras = if (owner is androidx.lifecycle.o_2) owner.n() else r6.a_2.a_3.b
        val created = s6.c_2.a(AddEditLoyaltyCardViewModel::class.java, owner, scope, extras, composerImpl)
        composerImpl.Y(false)
        composerImpl.Y(false)
        val viewModel = created as AddEditLoyaltyCardViewModel
        val viewModelChanged = composerImpl.m(viewModel)
        var eventHandler = composerImpl.h()
        // The event handler is remembered per view model instance and rebuilt only if a different
        // one is returned.
        if (viewModelChanged || eventHandler == androidx.compose.runtime.a_2.a_3.a) {
            eventHandler = ViewModelEventHandler(viewModel)
            composerImpl.G(eventHandler)
        }
        AddEditLoyaltyCardScreen(viewModel, eventHandler as Function1<UiEvent, Unit>, composerImpl, 0)
    } else {
        composerImpl.y()
    }
    val restartScope = composerImpl.a0()
    if (restartScope != null) {
        restartScope.d = RestartAddEditLoyaltyCardRoute(changed, navDestinations)
    }
}

fun AddEditLoyaltyCardHeader(isEditing: Boolean,
                             callback: (UiEvent) -> Unit,
                             composer: androidx.compose.runtime.a_2,
                             changed: Int) {
    val composerImpl = composer.r(-454714693)
    val dirty = (if (composerImpl.d(isEditing)) 4 else 2) or changed or (if (composerImpl.m(callback)) 32 else 16)
    if (composerImpl.E(dirty and 1, (dirty and 0x13) != 18)) {
        val columnPolicy = g0.v_2.a(g0.e_2.c, z1.c_2.a_2.m, composerImpl, 0)
        val columnKeyHash = composerImpl.T.hashCode()
        val columnLocals = composerImpl.T()
        val modifier = androidx.compose.ui.e_2.a_2.b
        val columnMaterialized = androidx.compose.ui.c_2.c(composerImpl, modifier)
        val nodeConstructor = z2.e_2.a_2.b_6
        composerImpl.t()
        if (composerImpl.S) {
            composerImpl.w(nodeConstructor)
        } else {
            composerImpl.D()
        }
        n1.f4_2.a(composerImpl, columnPolicy, z2.e_2.a_2.g_4)
        n1.f4_2.a(composerImpl, columnLocals, z2.e_2.a_2.f_4)
        val setKeyHash = z2.e_2.a_2.j
        if (composerImpl.S || composerImpl.h() != columnKeyHash) {
            x.d_2.a(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        n1.f4_2.a(composerImpl, columnMaterialized, z2.e_2.a_2.d_4)
        val title = v1.j_2.c(-951158966, HeaderTitle(isEditing), composerImpl)
        // Masked bits 0x70 equal 32 only when the callback was reported changed. Only then, or on
        // first composition, is onBack rebuilt.
        val callbackChanged = (dirty and 0x70) == 32
        var onBack = composerImpl.h()
        if (callbackChanged || onBack == androidx.compose.runtime.a_2.a_3.a) {
            onBack = HeaderBackAction(callback, 0)
            composerImpl.G(onBack)
        }
        AppTopBarKt.AppTopBar(null, title, null, 0.0f, 0L, 0L, null, onBack as Function0<Unit>, composerImpl, 48, 253)
        // Divider below the top bar
        g0.s2_2.a(composerImpl,
            androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.g_2.e(modifier,
                1.0f), 1f), g2.e1_2.b(0.2f, (composerImpl.P(h1.z1_2.a) as h1.w1_2).o), g2.f2_2.a))
        composerImpl.Y(true)
    } else {
        composerImpl.y()
    }
    val scope = composerImpl.a0()
    if (scope != null) {
        scope.d = RestartAddEditLoyaltyCardHeader(isEditing, callback, changed)
    }
}
