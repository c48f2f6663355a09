/*
 * Composable row content invoked with a composer and change bits. It emits a row node holding the
 * switch, a weighted column with the title and subtitle, and the icon, in that order. The row and
 * column nodes go through the same emit sequence: compute the measure policy, key hash, locals and
 * modifier, then create or reuse the node and apply each setter. The switch callback is kept in a
 * composer slot, so it is replaced only when onClick changes.
 */
package app.orders.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.a_2
import common.SubtitleContent

/**
 * Clickable row with a switch, a bold title, the subtitle content and the SGR icon.
 * The row is dimmed while it is disabled.
 */
class CartActionContent(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val checked: Boolean,
    private val title: String,
    value: Long,
    private val subtitle: String,
    private val subtitleContent: (a_2, Int) -> Unit,
) : (a_2, Int) -> Unit {

    override fun invoke(composer: a_2, changed: Int) {
        // With changed = 2, (2 and 3) == 2, so E gets false as its second argument; when E returns
        // false, the else branch calls y and nothing is emitted.
        if (composer.E(changed and 1, (changed and 3) != 2)) {
            val modifier = androidx.compose.ui.e_2.a_2.b
            // The clickable part receives onClick and enabled, the f_2.j call adds
            // CartSpacing.rowEndPadding, and the outer call receives 1.0f when enabled and 0.38f
            // when not.
            val rowModifier = d2.a_2.a(
                androidx.compose.foundation.layout.f_2.j(
                    androidx.compose.foundation.b_2.d(14, modifier, null, onClick, enabled),
                    0.0f, 0.0f, CartSpacing.rowEndPadding, 0.0f, 11
                ),
                if (enabled) 1.0f else 0.38f
            )
            val rowMeasurePolicy = g0.l2_2.a(g0.e_2.a, z1.c_2.a_2.k, composer, 48)
            val rowKeyHash = composer.z().hashCode()
            val rowLocals = composer.C()
            val rowMaterialized = androidx.compose.ui.c_2.c(composer, rowModifier)
            val createNode = z2.e_2.a_2.b_6
            // If v() yields null, n1.h_2.c() is called and NullPointerException is thrown before
            // any node is started; the column repeats this guard.
            if (composer.v() == null) {
                n1.h_2.c()
                throw NullPointerException()
            }
            composer.t()
            if (composer.o()) {
                composer.w(createNode)
            } else {
                composer.D()
            }
            val setMeasurePolicy = z2.e_2.a_2.g_4
            n1.f4_2.a(composer, rowMeasurePolicy, setMeasurePolicy)
            val setLocals = z2.e_2.a_2.f_4
            n1.f4_2.a(composer, rowLocals, setLocals)
            val setKeyHash = z2.e_2.a_2.j
            // The key-hash setter runs only when o() is true or the stored h() value differs from
            // rowKeyHash, so an unchanged hash is not set again.
            if (composer.o() || composer.h() != rowKeyHash) {
                x.q0_2.a(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = z2.e_2.a_2.d_4
            n1.f4_2.a(composer, rowMaterialized, setModifier)
            h1.p1_2.a
            val colorSchemeLocal = h1.z1_2.a
            val switchColors = h1.p1_2.a(
                (composer.P(colorSchemeLocal) as h1.w1_2).a,
                0L,
                (composer.P(colorSchemeLocal) as h1.w1_2).b,
                composer,
                58
            )
            val onClickChanged = composer.M(onClick)
            var onCheckedChange = composer.h()
            // A new SwitchToggleCallback is built and stored with G only when onClick changed or
            // the slot still holds the a_2.a_3.a marker; otherwise the stored object is reused.
            if (onClickChanged || onCheckedChange === a_2.a_3.a) {
                onCheckedChange = SwitchToggleCallback(onClick)
                composer.G(onCheckedChange)
            }
            @Suppress("UNCHECKED_CAST")
            h1.v1_2.a(checked, onCheckedChange as (Boolean) -> Unit, null, enabled, switchColors, composer, 0, 36)
            // LayoutWeightElement below needs a weight above zero, and the literal 1.0f always
            // passes this check.
            if (!(1.0f > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero")
            }
            // Weight 1.0f with fill set to true gives the column the row width left over after the
            // switch and the icon.
            val columnModifier = androidx.compose.foundation.layout.f_2.f(
                LayoutWeightElement(1.0f, true),
                CartSpacing.columnPadding
            )
            val columnMeasurePolicy = g0.v_2.a(g0.e_2.c, z1.c_2.a_2.m, composer, 0)
            val columnKeyHash = composer.z().hashCode()
            val columnLocals = composer.C()
            val columnMaterialized = androidx.compose.ui.c_2.c(composer, columnModifier)
            if (composer.v() == null) {
                n1.h_2.c()
                throw NullPointerException()
            }
            composer.t()
            if (composer.o()) {
                composer.w(createNode)
            } else {
                composer.D()
            }
            n1.f4_2.a(composer, columnMeasurePolicy, setMeasurePolicy)
            n1.f4_2.a(composer, columnLocals, setLocals)
            if (composer.o() || composer.h() != columnKeyHash) {
                x.q0_2.a(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            n1.f4_2.a(composer, columnMaterialized, setModifier)
            val fontSize = al.p1_2.d(15)
            val fontWeight = o3.e0_2.g
            h1.yk_2.b(
                title, null, 0L, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 1597440, 0, 262062
            )
            composer.N(633624991)
            composer.F()
            // The subtitle is drawn through SubtitleContent, which receives both the subtitle
            // string and the caller's subtitleContent.
            n1.d0_2.a(
                h1.yk_2.a.a((composer.P(h1.dm_2.a) as h1.bm_2).l),
                v1.j_2.c(-209878291, SubtitleContent(subtitle, subtitleContent), composer),
                composer,
                56
            )
            composer.L()
            val iconModifier = androidx.compose.foundation.layout.g_2.p(modifier, 30)
            h1.g7_2.a(
                f3.b_2.a(ro.ixnenia.bringo.ma.R.drawable.common_ic_sgr, 0, composer),
                null,
                iconModifier,
                0L,
                composer,
                432,
                8
            )
            composer.L()
        } else {
            composer.y()
        }
    }
}
