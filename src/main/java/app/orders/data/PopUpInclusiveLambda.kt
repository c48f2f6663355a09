/*
 * Marks the given VisibilityFlags as visible; NavOptionsLambda with id 0 does the opposite.
 */
package app.orders.data

import navigation3.VisibilityFlags

internal class PopUpInclusiveLambda : (VisibilityFlags) -> Unit {

    override fun invoke(navOptionsBuilder: VisibilityFlags) {
        navOptionsBuilder.visible = true
    }

}
