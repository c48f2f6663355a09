/*
 * Receives platform drag events for a view and forwards them into a tree of DragTargetNode
 * modifiers rooted at rootNode. A drag start runs DragTraversal over the attached nodes and then
 * notifies every handler in dragTargets. Enter, location, exit, drop and end events go to
 * rootNode, which tracks the target under the pointer. Ending the drag clears dragTargets, so
 * registrations last for one session only.
 */
package compose.dragdrop

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.draganddrop.`AndroidDragAndDropManager$modifier$1`
import androidx.compose.ui.platform.`AndroidComposeView$i`
import collection.TargetSet
import kotlin.jvm.internal.Ref
import node.TraversalResult
import node.traverseDescendants

class DragAndDropListener(
    owner: `AndroidComposeView$i`,
) : View.OnDragListener,
    DragTargetRegistry {
    val rootNode = DragTargetNode(null)
    val dragTargets = TargetSet<DragTargetHandler>(0)
    val dragAndDropModifier = `AndroidDragAndDropManager$modifier$1`(this)

    override fun containsTarget(node: DragTargetNode): Boolean = node in dragTargets

    override fun onDrag(
        v: View,
        event: DragEvent,
    ): Boolean {
        val wrapper = DragEventWrapper(event)
        fun startDragSession(): Boolean {
            val hasAttachedTarget = Ref.BooleanRef()
            val traversal = DragTraversal(wrapper, rootNode, hasAttachedTarget)
            // Descendants are walked only when the root itself returns ContinueTraversal, so a
            // detached root skips the whole tree.
            if (traversal.invoke(rootNode) == TraversalResult.ContinueTraversal) {
                traverseDescendants(rootNode, traversal)
            }
            val handled = hasAttachedTarget.element
            dragTargets.forEach { it.dragStarted(wrapper) }
            return handled
        }
        // Only drag start and drop can report true back to the view, and every other action
        // returns false.
        return when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                startDragSession()
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                rootNode.dragEntered(wrapper)
                false
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                rootNode.dragMoved(wrapper)
                false
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                rootNode.dragExited(wrapper)
                false
            }

            DragEvent.ACTION_DROP -> {
                rootNode.onDrop(wrapper)
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                rootNode.dragEnded(wrapper)
                dragTargets.clear()
                false
            }

            else -> false
        }
    }
}
