package app.compose.node

import al.o1_2

import androidx.compose.ui.node.o_2

import f2.g_2

internal class NodeFocusProvider : () -> f2.f_2? {


      
    val provider: (() -> f2.f_2)?

      
    val node: o_2

      
    constructor(provider: (() -> f2.f_2)?, node: o_2) {
        this.provider = provider
        this.node = node
    }

      
    /**
     * A rect from provider takes precedence; otherwise the node check decides between its own size
     * and null.
     */
    override operator fun invoke(): f2.f_2? {
        provider?.invoke()?.let {
            return it
        }

        // Without a provided rect, an attached node reports its own size placed at the origin.
        return node
            .takeIf { it.q1().w }
            ?.run { g_2.a(0L, o1_2.a(c_5)) }
    }
}
