package app.fragment

import androidx.fragment.app.SpecialEffectsController

/**
 * Runs later, so the operation may already be gone from controller.b by then.
 */
class CompleteEffectRunnable(val controller: SpecialEffectsController, val operation: SpecialEffectsController.b_2) :
    Runnable {
    override fun run() {
        // Only applies the state while the operation is still pending in the controller
        if (controller.b.contains(operation)) {
            operation.a.b(operation.c.V, controller.a)
        }
    }

}
