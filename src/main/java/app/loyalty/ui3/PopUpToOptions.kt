package app.loyalty.ui3

import androidx.navigation.PopUpToBuilder

/**
 * With id 0 the argument must be the PopUpToBuilder, or the cast throws.
 */
class PopUpToOptions(private val id: Int) : Function1<Any, Unit> {
  override fun invoke(value: Any) {
    when (this.id) {
      0 -> (value as PopUpToBuilder).inclusive = false
      else -> {
        value as Boolean
      }
    }
  }
}
