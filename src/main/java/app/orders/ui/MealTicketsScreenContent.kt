/*
 * Drives a progress banner and bottom sheet for the current cart order. It resolves a
 * CartViewModel from the hosting activity, reads its uiState, and asks the registered
 * OrderProgressProvider for the progress of that order's id. Remembered slots hold the sheet flag,
 * an animated progress value and an initial step. A ProgressEffects.Animate effect keyed on the
 * progress value links them. The banner shows only while the sheet flag is false, a non-negative
 * step exists and the overlay flag is true. While the flag is true, a sheet shows
 * ProgressSheetContent with a dismiss action built on that flag.
 */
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

class MealTicketsScreenContent : Function2<Any?, Any?, Any?>
{
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as androidx.compose.runtime.a_2
        val changed = o1 as Int
        if (composer.E(changed and 1, (changed and 3) != 2)) {
            // The activity found from the local Context is cast to ViewModelStoreOwner; an
            // activity that is not one throws ClassCastException.
            val activity = ContextUtils.findActivity(composer.P(AndroidCompositionLocals_androidKt.b_6) as Context)
            val owner = activity as ViewModelStoreOwner
            composer.f(1890788296)
            val scope = l6.a_2.a(owner, composer)
            composer.f(1729797275)
            // Owners that are androidx.lifecycle.o_2 supply their own extras through n(); any
            // other owner falls back to r6.a_2.a_3.b.
            val extras = if (owner is androidx.lifecycle.o_2) owner.n() else r6.a_2.a_3.b
            val uiState = androidx.compose.runtime.l_2.b(
                (h00.k3_2.a(CartViewModel::class.java, owner, scope, extras, composer) as CartViewModel).uiState,
                composer, 0
            )
            var sheetVisibleSlot = composer.h()
            val empty = androidx.compose.runtime.a_2.a_3.a
            // Each remembered slot reads h() and, only when it equals empty, builds a value and
            // stores it with G, so later passes reuse the first instance.
            if (sheetVisibleSlot == empty) {
                sheetVisibleSlot = androidx.compose.runtime.l_2.g(false)
                composer.G(sheetVisibleSlot)
            }
            val sheetVisible = sheetVisibleSlot as n1.u1_2
            var progressSlot = composer.h()
            if (progressSlot == empty) {
                progressSlot = y.e_2.a(0.0f)
                composer.G(progressSlot)
            }
            val animatedProgress = progressSlot as y.c_2
            val registered = (composer.P(RegistryLocals.registry) as ProviderRegistry).providers.get(
                OrderProgressProvider::class.java
            )
            // A missing provider, or an object of another type registered under that key, raises
            // IllegalStateException naming the class.
            val progressProvider = (if (registered !is OrderProgressProvider) null else registered)
                ?: throw IllegalStateException("Unable to find '" + OrderProgressProvider::class.java + "' provider.")
            val order = (uiState.value as CartUiState).order
            // With no order, id 0 is still requested rather than skipping collection.
            val progressState = progressProvider.collectProgress(if (order != null) order.id else 0, composer)
            val refreshChanged = composer.M((uiState.value as CartUiState).refreshKey)
            var initialStepSlot = composer.h()
            // The initial step is rebuilt whenever composer.M reports a changed refreshKey,
            // re-snapshotting the current step; a null progress stores a null step.
            if (refreshChanged || initialStepSlot == empty) {
                val current = progressState.value as OrderProgress?
                initialStepSlot = androidx.compose.runtime.l_2.g(if (current != null) current.step else null)
                composer.G(initialStepSlot)
            }
            val initialStep = initialStepSlot as n1.u1_2
            val progressValue = progressState.value
            // The non-short-circuit or runs all three checks on every pass; any true result
            // recreates the Animate effect.
            val effectChanged = composer.M(initialStep) or composer.m(animatedProgress) or composer.M(progressState)
            var effectSlot = composer.h()
            if (effectChanged || effectSlot == empty) {
                effectSlot = ProgressEffects.Animate(initialStep, animatedProgress, progressState, null)
                composer.G(effectSlot)
            }
            n1.t0_2.d(composer, progressValue, effectSlot as Function2<*, *, *>)
            val latest = progressState.value as OrderProgress?
            val step: Int?
            if (latest != null) {
                step = latest.step
            } else {
                step = null
            }
            val overlayVisible: n1.b4_2 = composer.P(OverlayLocals.visible) as n1.u1_2
            // For example, sheet hidden, step 0 and overlay true shows the banner; step -1, a null
            // step, an open sheet, or an overlay value of false or null hides it.
            androidx.compose.animation.d_2.d(
                !(sheetVisible.value as Boolean) && step != null && step >= 0 && overlayVisible.value == true,
                null, x.t0_2.c(null, 3), x.t0_2.d(null, 3), null,
                v1.j_2.c(-1413948138, ProgressBannerContent(sheetVisible, animatedProgress, progressState), composer),
                composer, 200064, 18
            )
            // The two branches pass different keys to N and meet again at the shared F.
            if (sheetVisible.value as Boolean) {
                composer.N(1082546240)
                val sheetState = h1.x9_2.f(0, 3, composer)
                var dismissSlot = composer.h()
                // The dismiss action is created once, wrapping sheetVisible with 1 as its second
                // argument, and is reused while the sheet stays open.
                if (dismissSlot == empty) {
                    dismissSlot = MutableStateAction(sheetVisible, 1)
                    composer.G(dismissSlot)
                }
                h1.x9_2.a(dismissSlot as Function0<*>, null, sheetState, 0.0f, false, null, 0L, 0L, 0.0f, 0L, null, null,
                    null, v1.j_2.c(1713724471, ProgressSheetContent(progressState), composer), composer, 6, 3072, 8186)
            } else {
                composer.N(1069878276)
            }
            composer.F()
        } else {
            composer.y()
        }
        return Unit
    }
}
