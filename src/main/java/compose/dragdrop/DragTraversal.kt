package compose.dragdrop

import android.graphics.Rect
import kotlin.jvm.internal.Ref
import layout.LayoutCoordinatesInfo
import node.TraversalResult
import state.MutableState
import util.DebugLog

/**
 * A reusable traversal that can
 * 1) clear the self reference of each attached node at the start of a drag session,
 * 2) store the layout size as bounds
 */
class DragTraversal private constructor(
    val target: Any,
    val mode: Int,
) : (Any?) -> Any {
    /**
     * Clear the self reference of each attached node.
     */
    constructor(
        event: DragEventWrapper,
        localRoot: DragTargetNode,
        hasAttachedTarget: Ref.BooleanRef,
    ) : this(hasAttachedTarget, 0)

    /**
     * Store the current size of the layout as bounds of the drag and drop target.
     */
    constructor(bounds: MutableState<Rect>) : this(bounds, 1)

    private fun invoke(node: DragTargetNode): TraversalResult =
        if (!node.isAttached) {
            // A detached node skips its whole subtree, so nodes below it are not reset.
            TraversalResult.SkipSubtreeAndContinueTraversal
        } else {
            if (node.childTarget != null) {
                // Only warns; the reference is still cleared below, so the new session never
                // starts with it set.
                DebugLog.warn(
                    "DragAndDropTarget self reference must be null at the " +
                        "start of a drag and drop session",
                )
            }
            node.childTarget = null
            val hasAttachedTarget = target as Ref.BooleanRef
            hasAttachedTarget.element = hasAttachedTarget.element

            TraversalResult.ContinueTraversal
        }

    /**
     * Example: a packed size of (300L shl 32) or 200L gives bounds Rect(0, 0, 300, 200).
     */
    private fun invoke(layoutCoordinatesInfo: LayoutCoordinatesInfo) {
        @Suppress("UNCHECKED_CAST")
        val bounds = target as MutableState<Rect>
        // The size is packed as width in the high and height in the low 32 bits.
        bounds.value =
            Rect(
                0,
                0,
                (layoutCoordinatesInfo.size shr 32).toInt(),
                (layoutCoordinatesInfo.size and 0xFFFFFFFFL).toInt(),
            )
    }

    /**
     * Mode 0 expects DragTargetNode arguments and mode 1 expects LayoutCoordinatesInfo; passing
     * the other type throws ClassCastException on the cast.
     */
    override fun invoke(p1: Any?): Any =
        when (mode) {
            0 -> invoke(p1 as DragTargetNode)
            else -> invoke(p1 as LayoutCoordinatesInfo)
        }
}
