package app.loyalty.ui3

import navigation3.VisibilityFlags

/**
 * With id 0 the argument must be VisibilityFlags, or the cast throws.
 */
class PopUpToOptions(private val id: Int) : Function1<Any, Unit> {
  override fun invoke(value: Any) {
    when (this.id) {
      0 -> (value as VisibilityFlags).visible = false
      else -> {
        value as Boolean
      }
    }
  }
}
