/*
 * For kind 0, casts the value to a NavArgumentBuilder and sets a non-nullable string with an
 * empty-string default; other kinds only cast the value and change nothing.
 */
package app.navigation.args

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import x1.l_2

class NavArgumentOrNoOp(kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val builder = value as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = false
                builder.defaultValue = ""
            }
            else -> value as l_2?
        }
    }
    private val kind = kind
}
