/*
 * Computes a wrap order for a layout node and writes it to an OrderSink. applyWrapOrder first sets
 * an all-zero order when the node's style enables wrapping. It then handles a parent whose style
 * has ParentKey and whose bounds are absent or non-negative. In that case it gathers the parent's
 * collected nodes that carry ContainerKey and counts those ordered before this node. isReversed on
 * the gathered list then decides which slot of the order receives that count.
 */
package layout

import app.gesture.DragDelta
import layout.node.Constraints
import layout.node.LayoutKeys
import layout.node.LayoutNode
import layout.node.StyleLookup
import layout.order.OrderSink
import kotlin.math.abs

// Sums the x and y distances between neighbouring nodes; true when the nodes spread
// further along x than along y, or when there are fewer than two nodes.
fun isReversed(list: ArrayList<LayoutNode>): Boolean {
    // Each adjacent pair gives one delta, so n nodes yield n-1 deltas.
    return if (list.size >= 2) {
        // Each size is unpacked with x from the high 32 bits and y from the low 32 bits. For
        // example, sizes (10,5) and (40,7) give dx 30 and dy 2.
        val map = list.zipWithNext { a, b ->
            val dx = abs(
                Float.fromBits((a.size.packedValue() shr 32).toInt()) -
                    Float.fromBits((b.size.packedValue() shr 32).toInt())
            )
            val dy = abs(
                Float.fromBits((a.size.packedValue() and 0xffffffffL).toInt()) -
                    Float.fromBits((b.size.packedValue() and 0xffffffffL).toInt())
            )
            // x in the high 32 bits, y in the low 32 bits
            DragDelta((dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL))
        }
        // The size check guarantees at least one delta, so reduce always has a starting element.
        map.reduce { acc, next -> acc + next }.value.let {
            Float.fromBits((it and 0xffffffffL).toInt()) < Float.fromBits((it shr 32).toInt())
        }
    } else {
        true
    }
}

fun applyWrapOrder(node: LayoutNode, sink: OrderSink) {
    if (StyleLookup.find(node.style, LayoutKeys.WrapEnabled) != null) {
        sink.set(OrderSink.Order.create(node.style.get(LayoutKeys.ContainerKey, ConstFalseB.instance), 0, 0, 0, 0))
    }
    val parent = node.parent
    if (parent != null && StyleLookup.find(parent.style, LayoutKeys.ParentKey) != null) {
        val bounds: Constraints? = StyleLookup.find(parent.style, LayoutKeys.ParentBoundsKey)
        // A negative horizontal or vertical bound skips the ordering step entirely.
        if (bounds == null || bounds.horizontal >= 0 && bounds.vertical >= 0) {
            var f = 0
            if (node.style.props.containsKey(LayoutKeys.ContainerKey)) {
                val collect = LayoutNode.collect(4, parent)
                val list: ArrayList<LayoutNode> = ArrayList()
                val it = collect.iterator()
                while (it.hasNext()) {
                    val node2 = it.next()
                    if (node2.style.props.containsKey(LayoutKeys.ContainerKey)) {
                        list.add(node2)
                        // counts the siblings ordered before this node
                        if (node2.info.order() < node.info.order()) {
                            f++
                        }
                    }
                }
                if (list.isNotEmpty()) {
                    val reversed = isReversed(list)
                    // The count goes into the second slot when the nodes are not reversed and into
                    // the fourth slot when they are. With f = 2, reversed gives 0, 1, 2, 1 and
                    // otherwise 2, 1, 0, 1.
                    sink.set(
                        OrderSink.Order.create(
                            node.style.get(LayoutKeys.ContainerKey, ConstFalseA.instance),
                            if (reversed) 0 else f,
                            1,
                            if (reversed) f else 0,
                            1
                        )
                    )
                }
            }
        }
    }
}
