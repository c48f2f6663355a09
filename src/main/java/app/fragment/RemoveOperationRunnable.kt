package app.fragment

import androidx.fragment.app.SpecialEffectsController

class RemoveOperationRunnable(val controller: SpecialEffectsController, val operation: SpecialEffectsController.Operation) :
    Runnable {
    /**
     * Takes the operation out of both controller.pendingOperations and controller.runningOperations.
     */
    override fun run() {
        controller.pendingOperations.remove(operation)
        controller.runningOperations.remove(operation)
    }
}
