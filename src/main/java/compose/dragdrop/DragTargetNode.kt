/*
 * Implements one node in a nested drag-and-drop target tree. Each node keeps the descendant now
 * under the pointer in activeTarget and an optional handler of its own in childTarget, and it
 * forwards enter, move, exit, start and drop events to them. dragMoved finds a new descendant with
 * FindTargetTraversal and sends enter and exit calls when the target changes. dragEnded walks the
 * subtree with ExitTraversal to clear both references.
 */
package compose.dragdrop

import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref
import node.DragAndDropNode
import node.TraversableNode
import node.TraversalResult
import node.requireOwner
import node.traverseDescendants

class DragTargetNode(
    tag: Any? = null,
) : Modifier.Node(),
    DragAndDropNode,
    DragTargetHandler,
    TraversableNode {
    override val nodeKind = DragAndDropNodeKind
    var position = 0L
    var activeTarget: DragTargetNode? = null
    var childTarget: DragTargetHandler? = null

    override fun dragMoved(event: DragEventWrapper) {
        val previousTarget: DragTargetNode? = activeTarget
        // The previous target is kept while the pointer stays within it, so the descendant search
        // runs only after the pointer leaves it or when no target is set.
        val newTarget: DragTargetNode? =
            if (previousTarget != null && previousTarget.isWithin(event.position)) {
                previousTarget
            } else {
                var foundNode: DragAndDropNode? = null
                if (node.isAttached) {
                    val result = Ref.ObjectRef<DragAndDropNode?>()
                    traverseDescendants(
                        this,
                        FindTargetTraversal(
                            result,
                            this,
                            event,
                        ),
                    )
                    foundNode = result.element
                }
                // A null result means that no registered descendant contains the point.
                foundNode as DragTargetNode?
            }

        val childTarget = childTarget
        // On first entering a descendant, the new target gets enter and move before childTarget is
        // exited, and leaving all descendants does the reverse.
        if (newTarget != null && previousTarget == null) {
            newTarget.dragEntered(event)
            newTarget.dragMoved(event)
            childTarget?.dragExited(event)
        } else if (newTarget == null && previousTarget != null) {
            if (childTarget != null) {
                childTarget.dragEntered(event)
                childTarget.dragMoved(event)
            }
            previousTarget.dragExited(event)
        } else {
            if (newTarget != previousTarget) {
                newTarget?.dragEntered(event)
                newTarget?.dragMoved(event)
                previousTarget?.dragExited(event)
            } else {
                // When the target is unchanged, dragMoved returns Unit, so the elvis reaches
                // childTarget only when newTarget is null.
                newTarget?.dragMoved(event) ?: childTarget?.dragMoved(event)
            }
        }

        activeTarget = newTarget
    }

    override fun dragEnded(event: DragEventWrapper) {
        val traversal = ExitTraversal(event)
        if (traversal.invoke(this) == TraversalResult.ContinueTraversal) {
            traverseDescendants(this, traversal)
        }
    }

    override fun onDrop(event: DragEventWrapper): Boolean {
        return activeTarget?.onDrop(event) ?: childTarget?.onDrop(event) ?: false
    }

    override fun updatePosition(position: Long) {
        this.position = position
    }

    override fun Y1() {
        childTarget = null
        activeTarget = null
    }

    override fun dragStarted(event: DragEventWrapper) {
        // childTarget takes priority, and activeTarget is told only when childTarget is null.
        childTarget?.dragStarted(event) ?: activeTarget?.dragStarted(event)
    }

    override fun dragEntered(event: DragEventWrapper) {
        childTarget?.dragEntered(event) ?: activeTarget?.dragEntered(event)
    }

    /**
     * Unlike dragEntered, both handlers are told, and clearing activeTarget forces a fresh search
     * on the next move.
     */
    override fun dragExited(event: DragEventWrapper) {
        childTarget?.dragExited(event)
        activeTarget?.dragExited(event)
        activeTarget = null
    }

    class ExitTraversal(
        val event: DragEventWrapper,
    ) : (DragTargetNode) -> TraversalResult {
        override fun invoke(node: DragTargetNode): TraversalResult =
            if (!node.node.isAttached) {
                TraversalResult.SkipSubtreeAndContinueTraversal
            } else {
                node.childTarget?.dragEnded(event)
                node.childTarget = null
                node.activeTarget = null
                TraversalResult.ContinueTraversal
            }
    }

    class FindTargetTraversal(
        val foundNode: Ref.ObjectRef<DragAndDropNode?>,
        val node: DragTargetNode,
        val event: DragEventWrapper,
    ) : (DragAndDropNode) -> TraversalResult {
        override fun invoke(other: DragAndDropNode): TraversalResult {
            // Each visited node must be a DragTargetNode, and any other DragAndDropNode makes this
            // cast throw ClassCastException.
            val target = other as DragTargetNode
            return if (node
                    .requireOwner()
                    .dragAndDropManager
                    .containsTarget(target) &&
                target.isWithin(event.position)
            ) {
                foundNode.element = other
                // The first registered descendant that contains the point wins and stops the
                // search.
                TraversalResult.CancelTraversal
            } else {
                TraversalResult.ContinueTraversal
            }
        }
    }
}
