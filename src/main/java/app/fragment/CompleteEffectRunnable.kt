package app.fragment

import androidx.fragment.app.SpecialEffectsController

/**
 * Runs later, so the operation may already be gone from controller.pendingOperations by then.
 */
class CompleteEffectRunnable(val controller: SpecialEffectsController, val operation: SpecialEffectsController.Operation) :
    Runnable {
    override fun run() {
        // Only applies the state while the operation is still pending in the controller
        if (controller.pendingOperations.contains(operation)) {
            operation.finalState.applyState(operation.fragment.mView, controller.container)
        }
    }

}
