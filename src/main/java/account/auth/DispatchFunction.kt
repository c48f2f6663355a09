package account.auth

/**
 * Function with two behaviours chosen by [kind]: 0 wraps the text argument in an [AuthEffect]
 * and passes it to the captured dispatcher, any other value returns the captured instance.
 */
class DispatchFunction(private val target: Any, private val kind: Int) : (Any?) -> Any {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(arg: Any?): Any {
    return when (kind) {
      0 -> {
        val dispatch = target as (AuthEffect) -> Unit
        // Kind 0 needs a non-null String argument; anything else makes the cast throw.
        dispatch(AuthEffect.InputEffect(arg as String))
        Unit
      }
      // The argument is ignored
      else -> target
    }
  }
}
