/*
 * Size source bound to one View that uses the default computeSize and awaitSize and always
 * subtracts padding; equality follows the wrapped view.
 */
package app.size

import android.view.View

internal class ViewSizeResolver<out T : View>(view: View) : ViewSizeSource<T> {
    override val view: T = view as T

    override fun subtractPadding(): Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewSizeResolver<*>) return false
        return view == other.view
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + (subtractPadding().hashCode())
        return result
    }
}
