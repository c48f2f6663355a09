/*
 * Emits one card chip as a composable lambda. It emits, in order, an outer column, a header row, a
 * weighted column, a logo box with an inner box holding the small logo image, then the label text,
 * the card type icon and the caller's content lambda. The selected flag decides the header
 * background and whether the icon gets a color filter, while iconRes and label supply the icon and
 * the text. Each of the five node blocks repeats the same sequence of composer calls. The whole
 * body runs only when composer.E returns true for bits of changedArg; otherwise composer.y is
 * called.
 */
package app.loyalty.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui.support.yk_2
import ro.ixnenia.bringo.ma.R

class ChipContent(val selected: Boolean,
                  val content: Function2<androidx.compose.runtime.a_2, Int, Unit>,
                  @DrawableRes val iconRes: Int,
                  val label: String) : ju.n_2<Any?, Any?, Any?, Any?> {
    /**
     * The three arguments arrive untyped and are cast to g0.y_2, the composer type and Int, so a
     * caller passing anything else makes invoke throw.
     */
    override fun invoke(cardScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        cardScope as g0.y_2
        val composer = composerArg as androidx.compose.runtime.a_2
        val changed = changedArg as Int
        // The first argument is changed and 1, so 0 or 1. The mask 0x11 keeps bits 0 and 4:
        // changed = 16 gives 16 and makes the second argument false, while changed = 17 gives 17
        // and makes it true.
        if (composer.E(changed and 1, (changed and 0x11) != 16)) {
            // Every modifier chain below starts from this same base value, not from the previous
            // chain.
            val modifier = androidx.compose.ui.e_2.a_2.b
            val fillWidth = androidx.compose.foundation.layout.g_2.e(modifier, 1.0f)
            val colorSchemeLocal = h1.z1_2.a
            // Built by g2.g1_2.f from 0.15f applied to the o field of the h1.w1_2 value returned
            // for h1.z1_2.a, together with that value's n field. The lookup is made twice, once
            // per field.
            val cardBackground = g2.g1_2.f(g2.e1_2.b(0.15f, (composer.P(colorSchemeLocal) as h1.w1_2).o),
                (composer.P(colorSchemeLocal) as h1.w1_2).n)
            val rectangleShape = g2.f2_2.a
            val columnModifier = androidx.compose.foundation.a_2.b(fillWidth, cardBackground, rectangleShape)
            val verticalArrangement = g0.e_2.c
            val horizontalAlignment = z1.c_2.a_2.m

            // Outer column
            val columnPolicy = g0.v_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val columnKeyHash = composer.z().hashCode()
            val columnLocals = composer.C()
            val columnMaterialized = androidx.compose.ui.c_2.c(composer, columnModifier)
            // This constructor and the four setter references read below are shared by all five
            // node blocks.
            val nodeConstructor = z2.e_2.a_2.b_6
            // When composer.v() is null, the block calls n1.h_2.c() and then throws, so none of
            // the setters below run.
            if (composer.v() == null) {
                n1.h_2.c()
                throw NullPointerException()
            }
            composer.t()
            // Exactly one of w and D runs here, chosen by o(); only w receives the node
            // constructor.
            if (composer.o()) {
                composer.w(nodeConstructor)
            } else {
                composer.D()
            }
            val setMeasurePolicy = z2.e_2.a_2.g_4
            n1.f4_2.a(composer, columnPolicy, setMeasurePolicy)
            val setLocals = z2.e_2.a_2.f_4
            n1.f4_2.a(composer, columnLocals, setLocals)
            val setKeyHash = z2.e_2.a_2.j
            // The key hash is written when o() is true, or when h() differs from the hash taken
            // from composer.z() above; otherwise nothing is written.
            if (composer.o() || composer.h() != columnKeyHash) {
                x.q0_2.a(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = z2.e_2.a_2.d_4
            n1.f4_2.a(composer, columnMaterialized, setModifier)

            // Header row
            val isSelected = selected
            // An unselected chip uses g2.e1_2.e here; the same constant is passed again when the
            // logo modifier is built.
            val headerBackground = androidx.compose.foundation.a_2.b(modifier,
                if (!isSelected) g2.e1_2.e else LoyaltyCardColors.SelectedHeader, rectangleShape)
            val headerPadding = 20f
            val headerModifier = androidx.compose.foundation.layout.a_2.a(2.0f,
                androidx.compose.foundation.layout.f_2.j(headerBackground, headerPadding, headerPadding, headerPadding, 0.0f, 8), false)
            val centerVertically = z1.c_2.a_2.k
            val rowPolicy = g0.l2_2.a(g0.e_2.a, centerVertically, composer, 48)
            val rowKeyHash = composer.z().hashCode()
            val rowLocals = composer.C()
            val rowMaterialized = androidx.compose.ui.c_2.c(composer, headerModifier)
            if (composer.v() == null) {
                n1.h_2.c()
                throw NullPointerException()
            }
            composer.t()
            if (composer.o()) {
                composer.w(nodeConstructor)
            } else {
                composer.D()
            }
            n1.f4_2.a(composer, rowPolicy, setMeasurePolicy)
            n1.f4_2.a(composer, rowLocals, setLocals)
            if (composer.o() || composer.h() != rowKeyHash) {
                x.q0_2.a(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            n1.f4_2.a(composer, rowMaterialized, setModifier)

            // Weighted column with logo and label
            if (!(1.0f > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero")
            }
            // The clamp leaves 1.0f unchanged because it is below Float.MAX_VALUE, and true is the
            // fill flag of LayoutWeightElement.
            val labelWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            val innerColumnPolicy = g0.v_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val innerColumnKeyHash = composer.z().hashCode()
            val innerColumnLocals = composer.C()
            // The weight element is this column's entire modifier, with no base value before it.
            val innerColumnMaterialized = androidx.compose.ui.c_2.c(composer, labelWeight)
            if (composer.v() == null) {
                n1.h_2.c()
                throw NullPointerException()
            }
            composer.t()
            if (composer.o()) {
                composer.w(nodeConstructor)
            } else {
                composer.D()
            }
            n1.f4_2.a(composer, innerColumnPolicy, setMeasurePolicy)
            n1.f4_2.a(composer, innerColumnLocals, setLocals)
            if (composer.o() || composer.h() != innerColumnKeyHash) {
                x.q0_2.a(innerColumnKeyHash, composer, innerColumnKeyHash, setKeyHash)
            }
            n1.f4_2.a(composer, innerColumnMaterialized, setModifier)

            // Logo box
            val logoSize = androidx.compose.foundation.layout.g_2.p(modifier, 48f)
            val cornerRadius = 12f
            // The same 12f radius goes to o0.h_2.a both here and when the logo modifier is built.
            val clippedLogo = d2.h_2.a(logoSize, o0.h_2.a(cornerRadius))
            val contentColor = g2.e1_2.f
            val logoBackground = androidx.compose.foundation.a_2.b(clippedLogo, contentColor, rectangleShape)
            val logoModifier = a0.u_2.a(1f, g2.e1_2.e, logoBackground, o0.h_2.a(cornerRadius))
            val topStart = z1.c_2.a_2.a
            val boxPolicy = g0.k_2.d(topStart, false)
            val boxKeyHash = composer.z().hashCode()
            val boxLocals = composer.C()
            val boxMaterialized = androidx.compose.ui.c_2.c(composer, logoModifier)
            if (composer.v() == null) {
                n1.h_2.c()
                throw NullPointerException()
            }
            composer.t()
            if (composer.o()) {
                composer.w(nodeConstructor)
            } else {
                composer.D()
            }
            n1.f4_2.a(composer, boxPolicy, setMeasurePolicy)
            n1.f4_2.a(composer, boxLocals, setLocals)
            if (composer.o() || composer.h() != boxKeyHash) {
                x.q0_2.a(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            n1.f4_2.a(composer, boxMaterialized, setModifier)

            val innerPadding = 4f
            // The same 4f value is used again as the padding argument of the logo image modifier.
            val paddedModifier = androidx.compose.foundation.layout.f_2.f(modifier, innerPadding)
            val center = z1.c_2.a_2.e
            val centeredModifier = androidx.compose.foundation.layout.b_2.a.b(paddedModifier, center)
            // Both boxes get identical policy arguments, topStart and false.
            val innerBoxPolicy = g0.k_2.d(topStart, false)
            val innerBoxKeyHash = composer.z().hashCode()
            val innerBoxLocals = composer.C()
            val innerBoxMaterialized = androidx.compose.ui.c_2.c(composer, centeredModifier)
            if (composer.v() == null) {
                n1.h_2.c()
                throw NullPointerException()
            }
            composer.t()
            if (composer.o()) {
                composer.w(nodeConstructor)
            } else {
                composer.D()
            }
            n1.f4_2.a(composer, innerBoxPolicy, setMeasurePolicy)
            n1.f4_2.a(composer, innerBoxLocals, setLocals)
            if (composer.o() || composer.h() != innerBoxKeyHash) {
                x.q0_2.a(innerBoxKeyHash, composer, innerBoxKeyHash, setKeyHash)
            }
            n1.f4_2.a(composer, innerBoxMaterialized, setModifier)
            val logoImageModifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.a_2.b(modifier,
                g2.g1_2.c(4282130798L), o0.h_2.a(6f)), innerPadding)
            // The image always takes the fixed small logo drawable, never iconRes, so every chip
            // shows the same logo.
            r9.t_2.a(R.drawable.config_ic_logo_small, null, logoImageModifier, null, null, composer, 48, 2040)
            // Two L calls follow the image. With the L calls after the label, after the icon and
            // after the content call, the method makes five in all, the same number as its
            // composer.t calls.
            composer.L()
            composer.L()

            val labelModifier = androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.g_2.e(modifier,
                1.0f), 0.0f, 8f, 0.0f, 0.0f, 13)
            val fontWeight = o3.e0_2.h
            // label is drawn in contentColor, the same value that fills the logo background.
            yk_2.b(label, labelModifier, contentColor, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573296, 0, 262072)
            composer.L()

            // Card type icon, tinted when not selected
            if (!(1.0f > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero")
            }
            // Built with the same 1.0f weight and fill flag as the label column.
            val iconWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f,
                true)
            val painter = f3.b_2.a(iconRes, 0, composer)
            // The filter is built from 5 and g2.e1_2.c only for an unselected chip; a selected
            // chip passes null to a0.l1_2.a.
            val colorFilter = if (!isSelected) {
                val tint = g2.e1_2.c
                g2.t0_2(5, tint)
            } else {
                null
            }
            a0.l1_2.a(painter, null, iconWeight, null, null, 0.0f, colorFilter, composer, 48, 56)
            composer.L()
            // The caller's content runs last, after the icon, with the composer and 0 as its
            // changed value.
            content.invoke(composer, 0)
            composer.L()
        } else {
            // When E returns false, no node above is emitted and only composer.y is called.
            composer.y()
        }
        return Unit
    }
}
