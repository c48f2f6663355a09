package app.ui.panel

import al.p1_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import g0.l2_2
import g0.s2_2
import g0.v_2
import g0.y_2
import app.ui.support.yk_2
import n1.f4_2
import o3.e0_2
import r9.t_2
import ui.ComposableLambda3
import x.q0_2

/**
 * Card content with a banner image and, when a logo is given, a row with the logo and a text.
 */
class CampaignInfoCard(
    val title: String?,
    val header: String?,
    val body: String?
) : ComposableLambda3 {
    /**
     * Logo row order: StoreLogo, a spacing-wide gap, then the body text in a weight-1 slot.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        scope as y_2
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.E(changed and 1, (changed and 0x11) != 16)) {
            val modifier = Modifier
            val fillWidth = androidx.compose.foundation.layout.g_2.e(modifier, 1.0f)
            val columnPolicy = v_2.a(g0.e_2.c, z1.c_2.a_2.m, composer, 0)
            val keyHash = composer.z().hashCode()
            val localMap = composer.C()
            val materialized = androidx.compose.ui.c_2.c(composer, fillWidth)
            val nodeFactory = z2.e_2.a_2.b_6
            if (composer.v() == null) {
                n1.h_2.c()
                throw NullPointerException()
            }
            composer.t()
            if (composer.o()) {
                composer.w(nodeFactory)
            } else {
                composer.D()
            }
            val setMeasurePolicy = z2.e_2.a_2.g_4
            f4_2.a(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = z2.e_2.a_2.f_4
            f4_2.a(composer, localMap, setLocalMap)
            val setKeyHash = z2.e_2.a_2.j
            if (composer.o() || composer.h() != keyHash) {
                q0_2.a(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = z2.e_2.a_2.d_4
            f4_2.a(composer, materialized, setModifier)

            // The image spans the full width at a 1.9f ratio and uses d2.h_2.b, not the 16f shape
            // of the campaign card.
            val imageModifier = d2.h_2.b(
                androidx.compose.foundation.layout.a_2.a(
                    1.9f,
                    androidx.compose.foundation.layout.g_2.e(modifier, 1.0f),
                    false
                )
            )
            t_2.a(title, null, imageModifier, x2.g_2.a_2.a, null, composer, 1573296, 1976)

            val logo = header
            // Header is the logo source. When it is null the whole row is skipped, so body text
            // never shows without a logo.
            if (logo != null) {
                composer.N(538769067)
                val rowFill = androidx.compose.foundation.layout.g_2.e(modifier, 1.0f)
                // The same 12f is reused for the row's first padding value and for the gap between
                // the logo and the text.
                val spacing = 12f
                val rowModifier = androidx.compose.foundation.layout.f_2.h(
                    androidx.compose.foundation.layout.f_2.h(rowFill, spacing, 0.0f, 2), 0.0f, 6f, 1
                )
                // The row policy gets 48 here, while the other layouts pass 0.
                val rowPolicy = l2_2.a(g0.e_2.a, z1.c_2.a_2.k, composer, 48)
                val rowKeyHash = composer.z().hashCode()
                val rowLocalMap = composer.C()
                val rowMaterialized = androidx.compose.ui.c_2.c(composer, rowModifier)
                if (composer.v() == null) {
                    n1.h_2.c()
                    throw NullPointerException()
                }
                composer.t()
                if (composer.o()) {
                    composer.w(nodeFactory)
                } else {
                    composer.D()
                }
                f4_2.a(composer, rowPolicy, setMeasurePolicy)
                f4_2.a(composer, rowLocalMap, setLocalMap)
                if (composer.o() || composer.h() != rowKeyHash) {
                    q0_2.a(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                f4_2.a(composer, rowMaterialized, setModifier)
                StoreLogo.render(androidx.compose.foundation.layout.g_2.l(modifier, 40f), logo, composer, 6)
                s2_2.a(composer, androidx.compose.foundation.layout.g_2.t(modifier, spacing))
                // A null body becomes an empty string, so the row still gets a text node.
                val text = body ?: ""
                val fontSize = p1_2.d(15)
                val fontWeight = e0_2.h
                // The constant 1.0f weight always passes this check.
                if (!(1.0f > 0.0)) {
                    h0.a_2.a("invalid weight; must be greater than zero")
                }
                yk_2.b(
                    text, LayoutWeightElement(1.0f, true), 0L, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 2, 0,
                    null, null, composer, 1597440, 24576, 245676
                )
                // Only the logo branch calls composer.L. The null branch uses its own key, and
                // both share the composer.F below.
                composer.L()
            } else {
                composer.N(536815168)
            }
            composer.F()
            composer.L()
        } else {
            composer.y()
        }
        return Unit
    }
}
