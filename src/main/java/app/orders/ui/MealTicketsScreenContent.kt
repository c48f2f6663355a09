package app.orders.ui

import actions.MutableStateAction
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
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
            // Extras come from the owner only when it is an o_2. Otherwise the fallback
            // r6.a_2.a_3.b is used.
            val extras = if (owner is androidx.lifecycle.o_2) owner.n() else r6.a_2.a_3.b
            val uiState = androidx.compose.runtime.l_2.b(
                (h00.k3_2.a(CartViewModel::class.java, owner, scope, extras, composer) as CartViewModel).uiState,
                composer, 0
            )
            // The sheet flag and the animated progress are created once and then kept across
            // passes. They start hidden and at 0.
            var sheetVisibleSlot = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (sheetVisibleSlot == empty) {
                sheetVisibleSlot = androidx.compose.runtime.mutableStateOf(false)
                composer.updateRememberedValue(sheetVisibleSlot)
            }
            val sheetVisible = sheetVisibleSlot as androidx.compose.runtime.MutableState
            var progressSlot = composer.rememberedValue()
            if (progressSlot == empty) {
                progressSlot = y.e_2.a(0.0f)
                composer.updateRememberedValue(progressSlot)
            }
            val animatedProgress = progressSlot as y.c_2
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
            val initialStep = initialStepSlot as androidx.compose.runtime.MutableState
            val progressValue = progressState.value
            // The effect is rebuilt when the initial step, the animated value or the progress
            // state object changes.
            val effectChanged = composer.changed(initialStep) or composer.changedInstance(animatedProgress) or composer.changed(progressState)
            var effectSlot = composer.rememberedValue()
            if (effectChanged || effectSlot == empty) {
                effectSlot = ProgressEffects.Animate(initialStep, animatedProgress, progressState, null)
                composer.updateRememberedValue(effectSlot)
            }
            n1.t0_2.d(composer, progressValue, effectSlot as Function2<*, *, *>)
            val latest = progressState.value as OrderProgress?
            val step: Int?
            if (latest != null) {
                step = latest.step
            } else {
                step = null
            }
            val overlayVisible: androidx.compose.runtime.State = composer.consume(OverlayLocals.visible) as androidx.compose.runtime.MutableState
            // The banner shows only when the sheet is closed, the step is non-negative and the
            // overlay flag is true. A null step hides it, and so does a step of -1.
            androidx.compose.animation.d_2.d(
                !(sheetVisible.value as Boolean) && step != null && step >= 0 && overlayVisible.value == true,
                null, x.t0_2.c(null, 3), x.t0_2.d(null, 3), null,
                v1.j_2.c(-1413948138, ProgressBannerContent(sheetVisible, animatedProgress, progressState), composer),
                composer, 200064, 18
            )
            if (sheetVisible.value as Boolean) {
                composer.startReplaceGroup(1082546240)
                val sheetState = h1.x9_2.f(0, 3, composer)
                var dismissSlot = composer.rememberedValue()
                if (dismissSlot == empty) {
                    // Built once, holding the sheetVisible state it acts on.
                    dismissSlot = MutableStateAction(sheetVisible, 1)
                    composer.updateRememberedValue(dismissSlot)
                }
                h1.x9_2.a(dismissSlot as Function0<*>, null, sheetState, 0.0f, false, null, 0L, 0L, 0.0f, 0L, null, null,
                    null, v1.j_2.c(1713724471, ProgressSheetContent(progressState), composer), composer, 6, 3072, 8186)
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
