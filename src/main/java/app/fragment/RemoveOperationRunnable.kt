/*
 * Runs on demand to drop its operation from both of the controller's collections, b and c.
 */
package app.fragment

import androidx.fragment.app.SpecialEffectsController

class RemoveOperationRunnable(val controller: SpecialEffectsController, val operation: SpecialEffectsController.b_2) :
    Runnable {
    override fun run() {
        controller.b.remove(operation)
        controller.c.remove(operation)
    }
}
