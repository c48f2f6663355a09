/*
 * Runs on demand to hand its stored operation to the controller's a method.
 */
package app.fragment

import androidx.fragment.app.SpecialEffectsController
import androidx.fragment.app.b_2

class ExecuteOperationRunnable(val controller: b_2, val operation: SpecialEffectsController.Operation) :
    Runnable {
    override fun run() {
        controller.a(operation)
    }
}
