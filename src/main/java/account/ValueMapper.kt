/*
 * Tag 0 checks that the argument is a String and returns Unit; other tags return null.
 */
package account

class ValueMapper(private val arity: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (arity) {
            0 -> {
                p1 as String
                return Unit
            }
            else -> return null
        }
    }
}
