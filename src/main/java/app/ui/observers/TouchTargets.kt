package app.ui.observers

import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import app.reflect.getField

internal object TouchTargets {

    private const val DEFAULT_POSITION = 0

    /**
     * Follows the mFirstTouchTarget chain down to the deepest view receiving the touch. A
     * non-ViewGroup is returned unchanged.
     */
    fun findTouchTarget(viewGroup: View): View {

        if (viewGroup !is ViewGroup) {
            return viewGroup
        }

        var current = viewGroup
        while (true) {
            // This is a framework field read by reflection. It is null when no child took the
            // touch.
            val target = current.getField("mFirstTouchTarget")

            if (target == null) {
                when (current) {
                    is AbsListView -> {
                        // AbsListView keeps no touch target for its items,
                        // the pressed item is found through its motion position instead
                        if (!current.isPressed) {
                            // we don't need to proceed anymore, just return the result
                            return current
                        }

                        // we are pressing currently and we need to get the current adapter position
                        // using reflection
                        val position: Int
                        val firstPosition: Int
                        try {
                            position = current.getField("mMotionPosition") as Int?
                                ?: return current // return current view
                            firstPosition = current.getField("mFirstPosition") as Int?
                                ?: return current // return current view
                        } catch (ignored: NoSuchFieldException) {
                            return current
                        }
                        // the adapter could contain more items than those visible now,
                        // so the child index is relative to the first visible position
                        val relativePosition = position - firstPosition

                        // For example, mMotionPosition 12 with mFirstPosition 10 selects child
                        // index 2.
                        return current.getChildAt(relativePosition)
                    }

                    else -> {
                        // no touch target below this view
                        return current
                    }
                }
            }

            // Only the first touch target is followed, so with several touching children only one
            // branch is descended.
            val child = target.getField("child") as View?
                ?: return current

            if (child !is ViewGroup) {
                return child
            }

            current = child
        }
    }


    /**
     * Joins the arrays in argument order. For example, sizes 3 and 2 give a 5-byte result with the
     * second array starting at offset 3. No arguments give an empty array.
     */
    fun concatBytes(vararg arrays: ByteArray): ByteArray {
        val buffer = ByteArray(arrays.sumOf { it.size })
        var offset = 0
        for (array in arrays) {
            val len = array.size
            System.arraycopy(array, 0, buffer, offset, len)
            offset += len
        }
        return buffer
    }
}
