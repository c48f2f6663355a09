/*
 * Builds the meal-ticket provider card as four nested layout nodes. An outer full-width column
 * holds a header row, two text blocks and two button surfaces. The header row holds a weighted
 * column, containing the provider name and a label row, followed by a logo surface. Every node
 * repeats one sequence: compute a policy, hash, locals and modifier; check composer.v; call t;
 * then call w or D; then push policy, locals, hash and modifier through n1.f4_2.a. Each node is
 * later paired with one of the four L calls. screenState supplies the provider and its name, while
 * mealData and onEvent feed the secondary button.
 */
package app.orders.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import components.ProviderLogoContent
import components.SecondaryProviderButtonContent
import app.ui.support.bm_2
import app.ui.support.dm_2
import app.ui.support.qj_2
import app.ui.support.yk_2
import mealtickets.MealTicketState
import ro.ixnenia.bringo.ma.R

class MealTicketsCardContent(
    @JvmField val screenState: MealTicketState,
    @JvmField val onEvent: Function1<Any?, Any?>,
    @JvmField val mealData: MealTicketState,
) : Function2<Any?, Any?, Any?>
{
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as androidx.compose.runtime.a_2
        val changed = o1 as Int
        // changed = 2 in the low two bits passes false as the second argument; any other low-bit
        // value passes true.
        if (composer.E(changed and 1, (changed and 3) != 2)) {
            val modifier = androidx.compose.ui.e_2.a_2.b
            val fillWidth = androidx.compose.foundation.layout.g_2.e(modifier, 1.0f)
            val verticalPadding = 12f
            // The outer column's modifier is the full-width one given 20f and the 12f
            // verticalPadding through f_2.g; the same 12f is reused around both dividers.
            val cardModifier = androidx.compose.foundation.layout.f_2.g(fillWidth, 20f, verticalPadding)
            val verticalArrangement = g0.e_2.c
            val startAlignment = z1.c_2.a_2.m
            val columnPolicy = g0.v_2.a(verticalArrangement, startAlignment, composer, 0)
            val columnHash = composer.z().hashCode()
            val columnLocals = composer.C()
            val columnModifier = androidx.compose.ui.c_2.c(composer, cardModifier)
            val constructor = z2.e_2.a_2.b_6
            // Outer column node
            if (composer.v() == null) {
                n1.h_2.c()
                throw NullPointerException()
            }
            composer.t()
            // o() picks between w with the shared constructor and D; the one constructor reference
            // serves all four nodes.
            if (composer.o()) {
                composer.w(constructor)
            } else {
                composer.D()
            }
            val setMeasurePolicy = z2.e_2.a_2.g_4
            n1.f4_2.a(composer, columnPolicy, setMeasurePolicy)
            val setLocals = z2.e_2.a_2.f_4
            n1.f4_2.a(composer, columnLocals, setLocals)
            val setHash = z2.e_2.a_2.j
            // The hash is written through x.q0_2.a only when o() is true or h() differs from
            // columnHash, so an unchanged hash skips the write; each node repeats this test with
            // its own hash.
            if (composer.o() || composer.h() != columnHash) {
                x.q0_2.a(columnHash, composer, columnHash, setHash)
            }
            val setModifier = z2.e_2.a_2.d_4
            n1.f4_2.a(composer, columnModifier, setModifier)
            val rowModifier = androidx.compose.foundation.layout.g_2.e(modifier, 1.0f)
            val horizontalArrangement = g0.e_2.a
            val rowPolicy = g0.l2_2.a(horizontalArrangement, z1.c_2.a_2.k, composer, 48)
            val rowHash = composer.z().hashCode()
            val rowLocals = composer.C()
            val rowMaterialized = androidx.compose.ui.c_2.c(composer, rowModifier)
            // Header row node
            if (composer.v() == null) {
                n1.h_2.c()
                throw NullPointerException()
            }
            composer.t()
            if (composer.o()) {
                composer.w(constructor)
            } else {
                composer.D()
            }
            n1.f4_2.a(composer, rowPolicy, setMeasurePolicy)
            n1.f4_2.a(composer, rowLocals, setLocals)
            if (composer.o() || composer.h() != rowHash) {
                x.q0_2.a(rowHash, composer, rowHash, setHash)
            }
            n1.f4_2.a(composer, rowMaterialized, setModifier)
            // The condition is constant and cannot fire for 1.0f; a zero or negative weight would
            // reach h0.a_2.a with this message.
            if (!(1.0f > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero")
            }
            // The inner column gets weight 1.0 with fill true, so it takes the header row's width
            // left beside the logo surface.
            val weightElement = LayoutWeightElement(1.0f, true)
            val innerColumnPolicy = g0.v_2.a(verticalArrangement, startAlignment, composer, 0)
            val innerColumnHash = composer.z().hashCode()
            val innerColumnLocals = composer.C()
            val innerColumnModifier = androidx.compose.ui.c_2.c(composer, weightElement)
            // Weighted column node holding the provider name
            if (composer.v() == null) {
                n1.h_2.c()
                throw NullPointerException()
            }
            composer.t()
            if (composer.o()) {
                composer.w(constructor)
            } else {
                composer.D()
            }
            n1.f4_2.a(composer, innerColumnPolicy, setMeasurePolicy)
            n1.f4_2.a(composer, innerColumnLocals, setLocals)
            if (composer.o() || composer.h() != innerColumnHash) {
                x.q0_2.a(innerColumnHash, composer, innerColumnHash, setHash)
            }
            n1.f4_2.a(composer, innerColumnModifier, setModifier)
            // primary is the only source of provider details here; its details.name feeds the
            // title and both formatted strings below.
            val primary = screenState
            val providerName = primary.details.name
            val titleWeight = o3.e0_2.g
            yk_2.b(providerName, null, 0L, al.p1_2.d(15), titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 1597440, 0, 262062)
            // The label row uses z1.c_2.a_2.j as its alignment, while the header row above used
            // z1.c_2.a_2.k.
            val labelRowPolicy = g0.l2_2.a(horizontalArrangement, z1.c_2.a_2.j, composer, 0)
            val labelRowHash = composer.z().hashCode()
            val labelRowLocals = composer.C()
            val labelRowModifier = androidx.compose.ui.c_2.c(composer, modifier)
            // Label row node
            if (composer.v() == null) {
                n1.h_2.c()
                throw NullPointerException()
            }
            composer.t()
            if (composer.o()) {
                composer.w(constructor)
            } else {
                composer.D()
            }
            n1.f4_2.a(composer, labelRowPolicy, setMeasurePolicy)
            n1.f4_2.a(composer, labelRowLocals, setLocals)
            if (composer.o() || composer.h() != labelRowHash) {
                x.q0_2.a(labelRowHash, composer, labelRowHash, setHash)
            }
            n1.f4_2.a(composer, labelRowModifier, setModifier)
            // The label row content is MealTicketProviderLabel(primary), given a style built by
            // k3.a2_2.a from the bm_2 local's l color with al.p1_2.c(0.1).
            n1.d0_2.a(
                yk_2.a.a(
                    k3.a2_2.a((composer.P(dm_2.a) as bm_2).l, 0L, 0L, null, null, al.p1_2.c(0.1), null, 0, 0L, null,
                        null, 16777087)
                ),
                v1.j_2.c(-670109665, MealTicketProviderLabel(primary), composer), composer, 56
            )
            // The first L pairs with the label row and the second with the weighted column, so the
            // logo surface that follows joins the header row; reordering these shifts where later
            // content lands.
            composer.L()
            composer.L()
            val logoBackground = g2.e1_2.f
            val smallSize = 8f
            // The logo surface uses smallSize (8) for its shape and g2.e1_2.f as its color, and
            // shows ProviderLogoContent with primary and 1.
            qj_2.a(null, o0.h_2.a(smallSize), logoBackground, 0L, 0.0f, 0.0f, null,
                v1.j_2.c(1198980030, ProviderLogoContent(primary, 1), composer), composer, 12583296, 121)
            // Pairs with the header row, so the divider and texts below join the outer column.
            composer.L()
            h1.q6_2.a(androidx.compose.foundation.layout.f_2.h(modifier, 0.0f, verticalPadding, 1), 0.0f, 0L, composer,
                6, 6)
            // The settings text is formatted from orders_meal_tickets_settings_card with
            // providerName as its only argument.
            val settingsText = f3.e_2.d(R.string.orders_meal_tickets_settings_card, arrayOf<Any?>(providerName), composer)
            val bodyWeight = o3.e0_2.f
            yk_2.b(settingsText, null, 0L, al.p1_2.d(15), bodyWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 1597440, 0, 262062)
            // g0.s2_2.a is given smallSize (8f) through g_2.g between the text and the button; the
            // same gap repeats before the secondary button.
            g0.s2_2.a(composer, androidx.compose.foundation.layout.g_2.g(modifier, smallSize))
            val colorSchemeLocal = h1.z1_2.a
            // settingsColor and secondaryColor are read separately from the same scheme field n,
            // so both button surfaces get one color.
            val settingsColor = (composer.P(colorSchemeLocal) as h1.w1_2).n
            val largeCorner = 16f
            val callback = onEvent
            // The settings button gets primary and onEvent, while the secondary button below gets
            // mealData with the same callback, so the two fields may hold different states.
            qj_2.a(null, o0.h_2.a(largeCorner), settingsColor, 0L, 0.0f, 0.0f, null,
                v1.j_2.c(-2147055774, ProviderSettingsButtonContent(primary, callback), composer), composer,
                12582912, 121)
            h1.q6_2.a(androidx.compose.foundation.layout.f_2.h(modifier, 0.0f, verticalPadding, 1), 0.0f, 0L, composer,
                6, 6)
            yk_2.b(f3.e_2.d(R.string.orders_meal_tickets_secondary, arrayOf<Any?>(providerName), composer), null,
                0L, al.p1_2.d(15), bodyWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                262062)
            g0.s2_2.a(composer, androidx.compose.foundation.layout.g_2.g(modifier, smallSize))
            val secondaryColor = (composer.P(colorSchemeLocal) as h1.w1_2).n
            qj_2.a(null, o0.h_2.a(largeCorner), secondaryColor, 0L, 0.0f, 0.0f, null,
                v1.j_2.c(1205073931, SecondaryProviderButtonContent(mealData, callback), composer), composer,
                12582912, 121)
            // Pairs with the outer column opened first.
            composer.L()
        } else {
            composer.y()
        }
        return Unit
    }
}
