/*
 * Selector that returns a PointerState's id, with one shared instance exposed as a static field.
 */
package app.ui.observers

import app.gesture.GestureDetector.PointerState

class FieldValueSelector : Function1<PointerState, Any?> {

  override fun invoke(p1: PointerState): Any? = p1.id

  companion object {

    @JvmField
    val instance: FieldValueSelector = FieldValueSelector()
  }
}
