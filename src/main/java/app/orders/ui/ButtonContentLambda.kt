/*
 * Draws one selectable option row with an optional leading control, a weighted column holding the
 * title and an optional subtitle, the label content, and a final call that receives a value built
 * from paddingRes. The composer and change flags arrive as the two untyped arguments and are cast
 * on entry. The row and the inner column each go through the same node setup sequence, and the two
 * composer.L() calls near the end pair with those setups in reverse order. onClick and enabled are
 * handed both to the row modifier and to the leading control.
 */
package app.orders.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class ButtonContentLambda(
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val showIcon: Boolean,
    val highlighted: Boolean,
    val paddingRes: Int,
    val title: String,
    val subtitle: String?,
    val price: Long,
    val label: String,
    val content: Function2<Any?, Any?, Any?>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        // The body runs only when composer.E returns true for these flags; the second flag is
        // false only when bits 0 and 1 of changed equal 2, so changed 2 gives false and changed 3
        // gives true.
        if (composer.E(changed and 1, (changed and 3) != 2)) {
            val companion = androidx.compose.ui.e_2.a_2.b
            val clickHandler = onClick
            val enabledState = enabled
            // Disabled rows are drawn at reduced alpha.
            val rowModifier = d2.a_2.a(
                androidx.compose.foundation.layout.f_2.j(
                    androidx.compose.foundation.b_2.d(14, companion, null, clickHandler, enabledState),
                    0.0f, 0.0f, OptionRowDefaults.endPadding, 0.0f, 11
                ),
                if (enabledState) 1.0f else 0.38f
            )
            val rowMeasurePolicy = g0.l2_2.a(g0.e_2.a, z1.c_2.a_2.k, composer, 48)
            // This hash is written through setHash only when composer.o() is true or it differs
            // from the value composer.h() returns, which avoids rewriting an unchanged hash.
            val hashCode = composer.z().hashCode()
            val localMap = composer.C()
            val materialized = androidx.compose.ui.c_2.c(composer, rowModifier)
            val factory = z2.e_2.a_2.b_6
            // A null from composer.v() stops composition here: n1.h_2.c() runs and a
            // NullPointerException is thrown.
            if (composer.v() == null) {
                n1.h_2.c()
                throw NullPointerException()
            }
            // The column below repeats this order with its own values: t(), then w(factory) or D()
            // chosen by composer.o(), then the measure policy, local map, hash and materialized
            // modifier.
            composer.t()
            if (composer.o()) {
                composer.w(factory)
            } else {
                composer.D()
            }
            val setMeasurePolicy = z2.e_2.a_2.g_4
            n1.f4_2.a(composer, rowMeasurePolicy, setMeasurePolicy)
            val setLocalMap = z2.e_2.a_2.f_4
            n1.f4_2.a(composer, localMap, setLocalMap)
            val setHash = z2.e_2.a_2.j
            if (composer.o() || composer.h() != hashCode) {
                x.q0_2.a(hashCode, composer, hashCode, setHash)
            }
            val setModifier = z2.e_2.a_2.d_4
            n1.f4_2.a(composer, materialized, setModifier)
            // iconVisible is read again when OptionLabelContent is built, so the leading control
            // and the label content see the same flag.
            val iconVisible = showIcon
            if (iconVisible) {
                composer.N(-518674947)
                // Only this branch draws the leading control; it gets highlighted first, the same
                // clickHandler and enabledState as the row modifier, and colors derived from the
                // value read via composer.P(h1.z1_2.a).
                val colors = h1.ve_2.a((composer.P(h1.z1_2.a) as h1.w1_2).a, composer)
                h1.ye_2.a(highlighted, clickHandler, null, enabledState, colors, composer, 0, 36)
            } else {
                composer.N(1050624025)
            }
            composer.F()
            if (!(1.0f > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero")
            }
            val columnModifier = androidx.compose.foundation.layout.f_2.f(
                LayoutWeightElement(1.0f, true),
                OptionRowDefaults.textPadding
            )
            val columnMeasurePolicy = g0.v_2.a(g0.e_2.c, z1.c_2.a_2.m, composer, 0)
            val columnHash = composer.z().hashCode()
            val columnLocalMap = composer.C()
            val columnMaterialized = androidx.compose.ui.c_2.c(composer, columnModifier)
            if (composer.v() == null) {
                n1.h_2.c()
                throw NullPointerException()
            }
            composer.t()
            if (composer.o()) {
                composer.w(factory)
            } else {
                composer.D()
            }
            n1.f4_2.a(composer, columnMeasurePolicy, setMeasurePolicy)
            n1.f4_2.a(composer, columnLocalMap, setLocalMap)
            if (composer.o() || composer.h() != columnHash) {
                x.q0_2.a(columnHash, composer, columnHash, setHash)
            }
            n1.f4_2.a(composer, columnMaterialized, setModifier)
            // The title is always drawn; its weight o3.e0_2.g is reused in the subtitle style so
            // both lines share it.
            val titleSize = al.p1_2.d(15)
            val weight = o3.e0_2.g
            h1.yk_2.b(
                title, null, 0L, titleSize, weight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                1597440, 0, 262062
            )
            var subtitleText = subtitle
            // Only null or length 0 counts as absent, so "" skips the subtitle while " " still
            // draws it.
            if (subtitleText == null || subtitleText.length == 0) {
                subtitleText = null
            }
            // The two branches pass different constants to composer.N, and the composer.F() below
            // runs after either one.
            if (subtitleText == null) {
                composer.N(-1987930983)
            } else {
                composer.N(-1987930982)
                // The subtitle style starts from the text style read via composer.P(h1.dm_2.a) and
                // overrides only the weight.
                val style = k3.a2_2.a(
                    (composer.P(h1.dm_2.a) as h1.bm_2).l, 0L, 0L, weight, null, 0L, null, 0, 0L, null, null,
                    16777211
                )
                h1.yk_2.b(
                    subtitleText, null, price, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                    0, 0, 131066
                )
            }
            composer.F()
            // The label content gets label, content and iconVisible, and is passed together with a
            // text style taken from the same h1.dm_2.a value as the subtitle.
            n1.d0_2.a(
                h1.yk_2.a.a((composer.P(h1.dm_2.a) as h1.bm_2).l),
                v1.j_2.c(-30644045, OptionLabelContent(label, content, iconVisible), composer),
                composer,
                56
            )
            // This L follows the column's content and the next one follows the final call, pairing
            // in reverse order with the column and row setups above.
            composer.L()
            h1.g7_2.a(f3.b_2.a(paddingRes, 0, composer), null, null, 0L, composer, 48, 12)
            composer.L()
        } else {
            // When the condition above is false, only composer.y() runs and none of the row is
            // rebuilt in this call.
            composer.y()
        }
        return Unit
    }
}
