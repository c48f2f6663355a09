package app.orders.data

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.input.pointer.PointerIcon

const val ROOT_DEPTH = 0

// Finds the inheritance depth of the provided class
fun Class<*>.superclassDepth(clazz: Class<*>): Int {
    var depth = ROOT_DEPTH
    var currentClass: Class<*>? = clazz
    while (currentClass != null) {
        if (currentClass == this) {
            return depth
        }
        depth++
        currentClass = currentClass.getSuperclass()
    }
    return -1
}

/**
 * Set icon to display when the pointer is in the associated layout bounds.
 *
 * @param icon The icon to display while the pointer is hovering over the layout bounds.
 */
fun Modifier.withPointerHoverIcon(icon: PointerIcon): Modifier {
    return pointerHoverIcon(icon)
}
