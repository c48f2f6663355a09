package language

import cy.f_2
import kotlinx.serialization.json.JsonElement
import app.languages2.LanguagesViewModel
import app.ui.lazylist.UiEvent

/**
 * Kind 0 forwards an action to the languages view model,
 * any other kind puts a JSON node under the encoder's last tag.
 */
class ActionInvoker(private val receiver: Any, private val kind: Int) : Function1<Any?, Unit> {
  /**
   * p must match the kind: a UiEvent for kind 0 and a JsonElement otherwise, or the cast throws
   * ClassCastException.
   */
  override fun invoke(p: Any?) {
    when (kind) {
      0 -> {
        (receiver as LanguagesViewModel).submitAction(p as UiEvent)
      }
      else -> {
        val encoder = receiver as f_2
        encoder.M(encoder.a.last(), p as JsonElement)
      }
    }
  }
}
