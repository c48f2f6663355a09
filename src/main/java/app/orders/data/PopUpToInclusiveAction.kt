/*
 * Sets the visible flag of the given VisibilityFlags to true.
 */
package app.orders.data

import navigation3.VisibilityFlags

class `PopUpToInclusiveAction` : Function1<VisibilityFlags, Unit> {
    override fun invoke(flags: VisibilityFlags) {
        flags.visible = true
    }
}
