package account

/**
 * The arity picks the branch. Any other argument type throws ClassCastException.
 */
class ValueMapper(private val arity: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (arity) {
            0 -> {
                p1 as String
                return Unit
            }
            else -> {
                val target = p1 as a1.w1_2
                val offset = target.a()
                // The low 32 bits of the packed range hold its end.
                return if (offset != null) {
                    // For example, offset 10 and low bits 4 give j_2(0, 6).
                    p3.j_2(0, offset.toInt() - (target.f and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
        }
    }
}
