/*
 * Composable body with two modes fixed by the constructor used. The one-argument constructor sets
 * kind 0 and draws a row holding the pick-from-previously-used-addresses text and a trailing
 * navigate-next icon, with onClick passed into the row's modifier chain. The two-argument
 * constructor sets kind 1 and hands onAddressSelected to CoreComposables.content on every call.
 */
package app.addresses.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core.CoreComposables
import ro.ixnenia.bringo.ma.R

class PreviousAddressRow : Function2<Composer, Int, Unit> {
    private val kind: Int
    /**
     * Holds a Function0 for kind 0 and a Function1 for kind 1; invoke casts it back by kind, so
     * each constructor sets kind and callback together.
     */
    private val callback: Function<*>

    constructor(flags: Int, onAddressSelected: Function1<*, *>) {
        kind = 1
        callback = onAddressSelected
    }

    constructor(onClick: Function0<*>) {
        kind = 0
        callback = onClick
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val onClick = callback as Function0<*>
                // When this check fails, skipToGroupEnd keeps the earlier row output instead of
                // emitting it again.
                if (composer.E(changed and 1, (changed and 3) != 2)) {
                    val rowModifier = androidx.compose.foundation.layout.f_2.h(
                        androidx.compose.foundation.layout.g_2.g(
                            androidx.compose.foundation.b_2.d(
                                15,
                                androidx.compose.foundation.layout.g_2.e(Modifier, 1.0f),
                                null,
                                onClick,
                                false,
                            ),
                            56,
                        ),
                        16, 0.0f, 2,
                    )
                    val rowPolicy = g0.l2_2.a(g0.e_2.a, z1.c_2.a_2.k, composer, 48)
                    val rowKeyHash = composer.z().hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = androidx.compose.ui.c_2.c(composer, rowModifier)
                    val nodeFactory = z2.e_2.a_2.b_6
                    if (composer.applier == null) {
                        n1.h_2.c()
                    }
                    // On first insertion a node is created from nodeFactory; on later passes the
                    // existing node is reused and only the setters update it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    n1.f4_2.a(composer, rowPolicy, z2.e_2.a_2.g_4)
                    n1.f4_2.a(composer, rowLocals, z2.e_2.a_2.f_4)
                    val setKeyHash = z2.e_2.a_2.j
                    // The key-hash setter runs only on insertion or when the stored value no
                    // longer matches this group's hash.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        x.q0_2.a(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    n1.f4_2.a(composer, rowMaterialized, z2.e_2.a_2.d_4)
                    if (!(1.0f > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill true gives the text all the width the icon leaves, so the
                    // icon sits at the row's end.
                    val element = LayoutWeightElement(1.0f, true)
                    val textStyle = (composer.consume(h1.dm_2.a) as h1.bm_2).j
                    val fontWeight = o3.e0_2.g
                    h1.yk_2.b(
                        f3.e_2.c(R.string.addresses_pick_from_previously_used_addresses, composer),
                        element, 0L, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composer, 1572864, 0, 131004,
                    )
                    val icon = f3.b_2.a(R.drawable.addresses_ic_baseline_navigate_next_24, 0, composer)
                    val iconColor = (composer.consume(h1.z1_2.a) as h1.w1_2).o
                    a0.l1_2.a(icon, null, null, null, null, 0.0f, g2.t0_2(5, iconColor), composer, 48, 60)
                    // Closes the row node opened above; every child must be emitted before this
                    // call.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val onAddressSelected = callback as Function1<*, *>
                // This mode does no skip check of its own and ignores the incoming changed value.
                CoreComposables.content(onAddressSelected, composer, n1.p2_2.a(1))
            }
        }
    }
}
