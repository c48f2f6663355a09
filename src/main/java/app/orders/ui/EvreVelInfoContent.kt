package app.orders.ui

import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.a_2
import app.ui.support.bm_2
import app.ui.support.dm_2
import app.ui.support.yk_2

/**
 * Composable content for the shared-cart info block. The outer layout holds a top divider, an
 * inner group with the icon, a 20f spacer and the text, then a bottom divider. The caller supplies
 * every color and style.
 */
class EvreVelInfoContent(
    val backgroundColor: Long,
    val icon: l2.c_2,
    val textColor: Long,
    val textStyle: k3.c_2
) : Function2<a_2, Int, Unit> {
    override fun invoke(composer: a_2, changed: Int) {
        // The second argument is false only when the low two bits of changed equal 2. For example,
        // changed = 2 or 6 gives false, while 0, 1 or 3 give true. When E returns false, the else
        // branch calls y() and nothing below is emitted.
        if (composer.E(changed and 1, (changed and 3) != 2)) {
            val myRowMeasurePolicy = g0.v_2.a(
                g0.e_2.c,
                z1.c_2.a_2.m,
                composer,
                0
            )
            // This hash is taken before anything is emitted. The check at the q0_2.a call compares
            // it against h(), and that call also runs whenever o() is true.
            val hashCode = composer.z().hashCode()
            val localMap = composer.C()
            val emptyModifier = androidx.compose.ui.e_2.a_2.b
            val outerModifier = androidx.compose.ui.c_2.c(
                composer,
                emptyModifier
            )
            val composable = z2.e_2.a_2.b_6
            // When v() returns null, h_2.c() runs and a NullPointerException is thrown, so neither
            // the dividers nor the content are emitted.
            if (composer.v() == null) {
                n1.h_2.c()
                throw NullPointerException()
            } else {
                composer.t()
                if (composer.o()) {
                    composer.w(composable)
                } else {
                    composer.D()
                }
                // These four steps always run in this order with the keys g_4, f_4, j, then d_4.
                // Every nested block repeats the same order, so keep them aligned when editing.
                n1.f4_2.a(
                    composer,
                    myRowMeasurePolicy,
                    z2.e_2.a_2.g_4
                )
                n1.f4_2.a(composer, localMap, z2.e_2.a_2.f_4)
                if (composer.o() || composer.h() != hashCode) {
                    x.q0_2.a(hashCode, composer, hashCode, z2.e_2.a_2.j)
                }
                n1.f4_2.a(
                    composer,
                    outerModifier,
                    z2.e_2.a_2.d_4
                )
                // Thin divider tinted over the background color
                val dividerHeight = 1f
                val dividerModifier = androidx.compose.foundation.layout.g_2.g(
                    androidx.compose.foundation.layout.g_2.e(emptyModifier, 1f),
                    dividerHeight
                )
                val colorScheme = h1.z1_2.a
                // The bottom divider recomputes this color from the same inputs (0.05f, scheme
                // value o, backgroundColor). Change both places together or the two dividers will
                // differ.
                val dividerColor = g2.g1_2.f(
                    g2.e1_2.b(
                        0.05f,
                        (composer.P(colorScheme) as h1.w1_2).o
                    ),
                    this.backgroundColor
                )
                val shape = g2.f2_2.a
                g0.s2_2.a(
                    composer,
                    androidx.compose.foundation.a_2.b(dividerModifier, dividerColor, shape)
                )
                val rowModifier = androidx.compose.foundation.layout.g_2.b(
                    androidx.compose.foundation.layout.f_2.g(
                        emptyModifier,
                        OrdersDimensions.contentPadding,
                        8
                    ),
                    0f,
                    36f,
                    1
                )
                val myColumnMeasurePolicy = g0.l2_2.a(
                    g0.e_2.a,
                    z1.c_2.a_2.j,
                    composer,
                    0
                )
                val hashCode4 = composer.z().hashCode()
                val localMap2 = composer.C()
                val outerModifier2 = androidx.compose.ui.c_2.c(
                    composer,
                    rowModifier
                )
                if (composer.v() == null) {
                    n1.h_2.c()
                    throw NullPointerException()
                } else {
                    composer.t()
                    if (composer.o()) {
                        composer.w(composable)
                    } else {
                        composer.D()
                    }
                    n1.f4_2.a(
                        composer,
                        myColumnMeasurePolicy,
                        z2.e_2.a_2.g_4
                    )
                    n1.f4_2.a(composer, localMap2, z2.e_2.a_2.f_4)
                    if (composer.o() || composer.h() != hashCode4) {
                        x.q0_2.a(hashCode4, composer, hashCode4, z2.e_2.a_2.j)
                    }
                    n1.f4_2.a(
                        composer,
                        outerModifier2,
                        z2.e_2.a_2.d_4
                    )
                    val verticalCenter = z1.c_2.a_2.k
                    val icon = this.icon
                    // Icon and text both receive textColor and the same VerticalAlignElement, so
                    // they stay matched in color and alignment.
                    h1.g7_2.a(
                        icon,
                        null,
                        VerticalAlignElement(verticalCenter),
                        this.textColor,
                        composer,
                        48,
                        0
                    )
                    g0.s2_2.a(
                        composer,
                        androidx.compose.foundation.layout.g_2.t(emptyModifier, 20f)
                    )
                    yk_2.c(
                        this.textStyle,
                        VerticalAlignElement(verticalCenter),
                        this.textColor,
                        0L,
                        o3.e0_2.g,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        (composer.P(dm_2.a) as bm_2).i,
                        composer,
                        1572864,
                        262072
                    )
                    // Pairs with the t() call that opened the inner block. The bottom divider
                    // therefore belongs to the outer layout, not the icon-and-text group.
                    composer.L()
                    g0.s2_2.a(
                        composer,
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.g_2.g(
                                androidx.compose.foundation.layout.g_2.e(emptyModifier, 1f),
                                dividerHeight
                            ),
                            g2.g1_2.f(
                                g2.e1_2.b(
                                    0.05f,
                                    (composer.P(colorScheme) as h1.w1_2).o
                                ),
                                this.backgroundColor
                            ),
                            shape
                        )
                    )
                    // Pairs with the outer t() call. It is reached only when neither v() check
                    // threw.
                    composer.L()
                }
            }
        } else {
            composer.y()
        }
    }
}
