/*
 * Forwards its argument, cast to UiEvent (any other type throws ClassCastException), to
 * CheckoutViewModel.submitAction and returns Unit.
 */
package app.orders.ui

import app.orders.data.CheckoutViewModel
import app.ui.lazylist.UiEvent
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ActionSubmitLambda(val viewModel: CheckoutViewModel) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        val action = arg as UiEvent
        viewModel.submitAction(action)
        return Unit
    }
}
