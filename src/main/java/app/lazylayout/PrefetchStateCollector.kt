/*
 * Visitor for a node traversal. It collects the A value of each TraversablePrefetchStateNode into
 * a list held by a shared ObjectRef.
 */
package app.lazylayout

import androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode
import androidx.compose.foundation.lazy.layout.m_2
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

internal class PrefetchStateCollector(
    val collectedItems: Ref.ObjectRef<MutableList<m_2>?>,
) : Function1<TraversableNode, TraverseDescendantsAction> {
    override fun invoke(node: TraversableNode): TraverseDescendantsAction {
        // Any other node type makes this cast throw.
        val prefetchState: m_2 = (node as TraversablePrefetchStateNode).A
        val items: MutableList<m_2>? = collectedItems.element
        if (items != null) {
            items.add(prefetchState)
        } else {
            // The list is created on the first hit, so the ref stays null when no node is visited.
            collectedItems.element = mutableListOf(prefetchState)
        }
        // Skipping the subtree keeps nested nodes out, so only the outermost ones are collected.
        return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
    }
}
