/*
 * Does one of two jobs by kind. Kind 0 casts owner to SurprisesListNode and stores a fixed URI in
 * builder.b. Any other kind reads new text from p.c(), writes it into node.L (building node.L when
 * it is null), then makes three z2 calls on node and returns true.
 */
package app.loyalty.deeplink

import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraphImpl

private class SurprisesLinkOrSync(
    private val owner: Any,
    private val kind: kotlin.Int
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = p as androidx.navigation.j_2
                val self = owner as LoyaltyNavigationSubgraphImpl.SurprisesListNode
                builder.b = "bringoma://loyalty/surprises/list"
                return Unit
            }
            else -> {
                val node = owner as z0.t_2
                val newText = (p as k3.c_2).c()
                val substitution = node.L
                if (substitution != null) {
                    // If the text equals the stored b, nothing is written, but the three z2 calls
                    // below still run.
                    if (newText != substitution.b) {
                        substitution.b = newText
                        val layoutCache = substitution.d
                        // With no d, only b changes; otherwise d gets the new text plus node
                        // fields B through G.
                        if (layoutCache != null) {
                            val style = node.B
                            val fontResolver = node.C
                            val overflow = node.D
                            val softWrap = node.E
                            val maxLines = node.F
                            val minLines = node.G
                            layoutCache.a = newText
                            layoutCache.b = style
                            layoutCache.c = fontResolver
                            layoutCache.d = overflow
                            layoutCache.e = softWrap
                            layoutCache.f = maxLines
                            layoutCache.g = minLines
                            // Shifts s left two bits and sets bit 1: s = 1 becomes 6, and s = 0
                            // becomes 2.
                            layoutCache.s = (layoutCache.s shl 2) or 2L
                            layoutCache.c()
                        }
                    }
                } else {
                    val newSubstitution = z0.t_2.a_2(node.A, newText)
                    val newLayoutCache = z0.g_2(
                        newText,
                        node.B,
                        node.C,
                        node.D,
                        node.E,
                        node.F,
                        node.G
                    )
                    // The new d is passed node.f2().i before it is stored and attached to node.L.
                    newLayoutCache.d(node.f2().i)
                    newSubstitution.d = newLayoutCache
                    node.L = newSubstitution
                }
                z2.h_2.f(node).U()
                z2.h_2.f(node).S()
                z2.q_2.a(node)
                return true
            }
        }
    }
}
