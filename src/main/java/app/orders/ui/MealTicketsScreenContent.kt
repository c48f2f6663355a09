package app.orders.ui

import actions.MutableStateAction
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import app.orders.data.CartUiState
import app.orders.data.CartViewModel
import cart.OrderProgressProvider
import overlay.OverlayLocals
import progress.OrderProgress
import registry.ProviderRegistry
import registry.RegistryLocals
import utils.ContextUtils

/**
 * Screen layer that shows a progress banner and, once opened, a progress sheet. It draws on the
 * cart view model and the registered OrderProgressProvider.
 */
class MealTicketsScreenContent : Function2<Any?, Any?, Any?>
{
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as androidx.compose.runtime.Composer
        val changed = o1 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val activity = ContextUtils.findActivity(composer.consume(androidx.compose.ui.platform.LocalContext) as Context)
            // An activity that is not a ViewModelStoreOwner throws ClassCastException here.
            val owner = activity as ViewModelStoreOwner
            composer.startReplaceableGroup(1890788296)
            val scope = l6.a_2.a(owner, composer)
            composer.startReplaceableGroup(1729797275)
            // Extras come from the owner only when it is a HasDefaultViewModelProviderFactory. Otherwise the fallback
            // androidx.lifecycle.viewmodel.CreationExtras.Empty is used.
            val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
            val uiState = androidx.compose.runtime.collectAsState((androidx.lifecycle.viewmodel.compose.viewModel(CartViewModel::class.java, owner, null, scope, extras, composer, 0, 0) as CartViewModel).uiState, null, composer, 0, 1)
            // The sheet flag and the animated progress are created once and then kept across
            // passes. They start hidden and at 0.
            var sheetVisibleSlot = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (sheetVisibleSlot == empty) {
                sheetVisibleSlot = androidx.compose.runtime.mutableStateOf(false)
                composer.updateRememberedValue(sheetVisibleSlot)
            }
            val sheetVisible = sheetVisibleSlot as androidx.compose.runtime.MutableState<Any?>
            var progressSlot = composer.rememberedValue()
            if (progressSlot == empty) {
                progressSlot = androidx.compose.animation.core.Animatable(0.0f)
                composer.updateRememberedValue(progressSlot)
            }
            val animatedProgress = progressSlot as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
            val registered = (composer.consume(RegistryLocals.registry) as ProviderRegistry).providers.get(
                OrderProgressProvider::class.java
            )
            // A missing provider, or one of another type, fails with IllegalStateException naming
            // the class.
            val progressProvider = (if (registered !is OrderProgressProvider) null else registered)
                ?: throw IllegalStateException("Unable to find '" + OrderProgressProvider::class.java + "' provider.")
            val order = (uiState.value as CartUiState).order
            // Progress for order id 0 is requested when the cart has no order.
            val progressState = progressProvider.collectProgress(if (order != null) order.id else 0, composer)
            val refreshChanged = composer.changed((uiState.value as CartUiState).refreshKey)
            var initialStepSlot = composer.rememberedValue()
            // The starting step is captured again whenever refreshKey changes, so a refresh resets
            // it to the current step.
            if (refreshChanged || initialStepSlot == empty) {
                val current = progressState.value as OrderProgress?
                initialStepSlot = androidx.compose.runtime.mutableStateOf(if (current != null) current.step else null)
                composer.updateRememberedValue(initialStepSlot)
            }
            val initialStep = initialStepSlot as androidx.compose.runtime.MutableState<Any?>
            val progressValue = progressState.value
            // The effect is rebuilt when the initial step, the animated value or the progress
            // state object changes.
            val effectChanged = composer.changed(initialStep) or composer.changedInstance(animatedProgress) or composer.changed(progressState)
            var effectSlot = composer.rememberedValue()
            if (effectChanged || effectSlot == empty) {
                effectSlot = ProgressEffects.Animate(initialStep, animatedProgress, progressState, null)
                composer.updateRememberedValue(effectSlot)
            }
            androidx.compose.runtime.LaunchedEffect(progressValue, effectSlot as Function2<*, *, *>, composer, 0)
            val latest = progressState.value as OrderProgress?
            val step: Int?
            if (latest != null) {
                step = latest.step
            } else {
                step = null
            }
            val overlayVisible: androidx.compose.runtime.State<Any?> = composer.consume(OverlayLocals.visible) as androidx.compose.runtime.MutableState<Any?>
            // The banner shows only when the sheet is closed, the step is non-negative and the
            // overlay flag is true. A null step hides it, and so does a step of -1.
            androidx.compose.animation.AnimatedVisibility(
                !(sheetVisible.value as Boolean) && step != null && step >= 0 && overlayVisible.value == true,
                null, x.t0_2.c(null, 3), x.t0_2.d(null, 3), null,
                androidx.compose.runtime.internal.rememberComposableLambda(-1413948138, true, ProgressBannerContent(sheetVisible, animatedProgress, progressState), composer, 54),
                composer, 200064, 18
            )
            if (sheetVisible.value as Boolean) {
                composer.startReplaceGroup(1082546240)
                val sheetState = androidx.compose.material3.rememberModalBottomSheetState()
                var dismissSlot = composer.rememberedValue()
                if (dismissSlot == empty) {
                    // Built once, holding the sheetVisible state it acts on.
                    dismissSlot = MutableStateAction(sheetVisible, 1)
                    composer.updateRememberedValue(dismissSlot)
                }
                androidx.compose.material3.ModalBottomSheet(dismissSlot as Function0<*>, null, sheetState, 0.0f, false, null, 0L, 0L, 0.0f, 0L, null, null,
                    null, androidx.compose.runtime.internal.rememberComposableLambda(1713724471, true, ProgressSheetContent(progressState), composer, 54), composer, 6, 3072, 8186)
            } else {
                composer.startReplaceGroup(1069878276)
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
