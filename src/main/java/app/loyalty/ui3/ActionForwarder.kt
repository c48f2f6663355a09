/*
 * Routes one callback to either a view model action or a drawing step, chosen by id.
 */
package app.loyalty.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.loyalty.LoyaltyViewModel
import app.ui.lazylist.UiEvent

class ActionForwarder(private val id: Int, private val target: Any) : Function1<Any, Unit> {
  override fun invoke(arg: Any) {
    // Id 0 needs a LoyaltyViewModel target and a UiEvent argument; any other id needs a
    // MutableState<Color> target and a DrawScope argument.
    when (this.id) {
      0 -> (target as LoyaltyViewModel).submitAction(arg as UiEvent)
      else -> {
        arg as DrawScope
        arg.drawRect((target as MutableState<Color>).value)
      }
    }
  }
}
