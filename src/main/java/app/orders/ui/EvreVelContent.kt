package app.orders.ui

import android.content.Context
import androidx.compose.runtime.a_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui.support.bm_2
import app.ui.support.dm_2
import app.ui.support.yk_2

/**
 * Shared-cart panel. A header holds the title and an icon button that calls onClick, followed by a
 * q6_2 element. Then comes a scrollable body with the info section, the intro, four numbered steps
 * and a closing extra paragraph.
 */
class EvreVelContent(
    val onClick: Function0<Unit>
) : Function2<a_2, Int, Unit> {
    override fun invoke(cartComposer2: a_2, cartChangedInt: Int) {
        // The same bit test applies here: the second argument is false only when the low two bits
        // of cartChangedInt equal 2. In that case y() runs instead of any content.
        if (cartComposer2.E(
                cartChangedInt and 1,
                (cartChangedInt and 3) != 2
            )
        ) {
            val emptyModifier = androidx.compose.ui.e_2.a_2.b
            val fullWidthModifier = androidx.compose.foundation.layout.g_2.c(
                androidx.compose.foundation.layout.g_2.e(
                    emptyModifier,
                    1f
                ),
                0.9f
            )
            val centerContent = g0.e_2.c
            val centerAlignment = z1.c_2.a_2.m
            val myColumnMeasurePolicy = g0.v_2.a(
                centerContent,
                centerAlignment,
                cartComposer2,
                0
            )
            val hashCode = cartComposer2.z().hashCode()
            val localMap = cartComposer2.C()
            val myColumnModifier = androidx.compose.ui.c_2.c(
                cartComposer2,
                fullWidthModifier
            )
            val composable = z2.e_2.a_2.b_6
            // Every nested block in this panel shares this rule: a null result from v() calls
            // h_2.c() and throws, leaving the block unemitted.
            if (cartComposer2.v() == null) {
                n1.h_2.c()
                throw NullPointerException()
            } else {
                cartComposer2.t()
                if (cartComposer2.o()) {
                    cartComposer2.w(composable)
                } else {
                    cartComposer2.D()
                }
                n1.f4_2.a(
                    cartComposer2,
                    myColumnMeasurePolicy,
                    z2.e_2.a_2.g_4
                )
                n1.f4_2.a(cartComposer2, localMap, z2.e_2.a_2.f_4)
                if (cartComposer2.o() || cartComposer2.h() != hashCode) {
                    x.q0_2.a(hashCode, cartComposer2, hashCode, z2.e_2.a_2.j)
                }
                n1.f4_2.a(
                    cartComposer2,
                    myColumnModifier,
                    z2.e_2.a_2.d_4
                )
                val paddedColumnModifier = androidx.compose.foundation.layout.g_2.e(
                    androidx.compose.foundation.layout.f_2.f(
                        emptyModifier,
                        4f
                    ),
                    1f
                )
                // The header row and every step row reuse this alignment, so changing it moves all
                // of them.
                val verticalCenter = z1.c_2.a_2.k
                val myRowMeasurePolicy = g0.l2_2.a(
                    g0.e_2.a,
                    verticalCenter,
                    cartComposer2,
                    48
                )
                val hashCode2 = cartComposer2.z().hashCode()
                val localMap2 = cartComposer2.C()
                val rowModifier = androidx.compose.ui.c_2.c(
                    cartComposer2,
                    paddedColumnModifier
                )
                if (cartComposer2.v() == null) {
                    n1.h_2.c()
                    throw NullPointerException()
                } else {
                    cartComposer2.t()
                    if (cartComposer2.o()) {
                        cartComposer2.w(composable)
                    } else {
                        cartComposer2.D()
                    }
                    n1.f4_2.a(
                        cartComposer2,
                        myRowMeasurePolicy,
                        z2.e_2.a_2.g_4
                    )
                    n1.f4_2.a(cartComposer2, localMap2, z2.e_2.a_2.f_4)
                    if (cartComposer2.o() || cartComposer2.h() != hashCode2) {
                        x.q0_2.a(hashCode2, cartComposer2, hashCode2, z2.e_2.a_2.j)
                    }
                    n1.f4_2.a(
                        cartComposer2,
                        rowModifier,
                        z2.e_2.a_2.d_4
                    )
                    // Used for both the title's start padding and the body's side padding. Sharing
                    // one value keeps the header text in line with the body text.
                    val horizontalPadding = 20f
                    val paddedModifier = androidx.compose.foundation.layout.f_2.j(
                        emptyModifier,
                        horizontalPadding,
                        0f,
                        0f,
                        0f,
                        14
                    )
                    // The weight must stay greater than zero. A value of 0 or below reaches the
                    // error call before the weighted modifier is built.
                    if (!(1.0f > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightedModifier = com.google.android.gms.internal.measurement.fb_2.b(
                        1.0f,
                        paddedModifier,
                        true
                    )
                    val title = f3.e_2.c(
                        ro.ixnenia.bringo.ma.R.string.orders_shared_cart_label,
                        cartComposer2
                    )
                    val typography = dm_2.a
                    val text = (cartComposer2.P(typography) as bm_2).g
                    yk_2.b(
                        title,
                        weightedModifier,
                        0L,
                        0L,
                        o3.e0_2.g,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        text,
                        cartComposer2,
                        1572864,
                        0,
                        131004
                    )
                    h1.d7_2.a(
                        this.onClick,
                        null,
                        false,
                        null,
                        null,
                        EvreVelComposables.iconButtonContent,
                        cartComposer2,
                        1572864,
                        62
                    )
                    // Pairs with the t() call that opened the header row. The q6_2 element and the
                    // scrollable body follow it in the outer layout.
                    cartComposer2.L()
                    h1.q6_2.a(
                        null,
                        0f,
                        0L,
                        cartComposer2,
                        0,
                        7
                    )
                    // The body column's modifier is built from scrollState and then padded by
                    // horizontalPadding, so the padding sits inside the scrolled area.
                    val scrollState = a0.s2_2.a(cartComposer2)
                    val screenModifier = a0.s2_2.c(
                        emptyModifier,
                        scrollState,
                        false,
                        14
                    )
                    val padded2ColumnModifier =
                        androidx.compose.foundation.layout.f_2.g(screenModifier, horizontalPadding, 16)
                    val myColumnMeasurePolicy2 = g0.v_2.a(
                        centerContent,
                        centerAlignment,
                        cartComposer2,
                        0
                    )
                    val hashCode3 = cartComposer2.z().hashCode()
                    val localMap3 = cartComposer2.C()
                    val myColumnModifier2 = androidx.compose.ui.c_2.c(
                        cartComposer2,
                        padded2ColumnModifier
                    )
                    if (cartComposer2.v() == null) {
                        n1.h_2.c()
                        throw NullPointerException()
                    } else {
                        cartComposer2.t()
                        if (cartComposer2.o()) {
                            cartComposer2.w(composable)
                        } else {
                            cartComposer2.D()
                        }
                        n1.f4_2.a(
                            cartComposer2,
                            myColumnMeasurePolicy2,
                            z2.e_2.a_2.g_4
                        )
                        n1.f4_2.a(cartComposer2, localMap3, z2.e_2.a_2.f_4)
                        if (cartComposer2.o() || cartComposer2.h() != hashCode3) {
                            x.q0_2.a(hashCode3, cartComposer2, hashCode3, z2.e_2.a_2.j)
                        }
                        n1.f4_2.a(
                            cartComposer2,
                            myColumnModifier2,
                            z2.e_2.a_2.d_4
                        )
                        OrdersComponentsKt.ContentSection(
                            null,
                            true,
                            EvreVelComposables.infoHeaderContent,
                            cartComposer2,
                            432,
                            1
                        )
                        // Intro, step texts and the extra paragraph all use style j, while the
                        // header title uses style g.
                        val intro = f3.e_2.c(
                            ro.ixnenia.bringo.ma.R.string.orders_shared_cart_info_intro,
                            cartComposer2
                        )
                        val text2 = (cartComposer2.P(typography) as bm_2).j
                        yk_2.b(
                            intro,
                            null,
                            0L,
                            0L,
                            o3.e0_2.f,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            text2,
                            cartComposer2,
                            1572864,
                            0,
                            131006
                        )
                        // One 12f spacer comes before the first step and one follows each step.
                        // With four steps that is five gaps, or 60f in total.
                        val stepSpacing = 12f
                        g0.s2_2.a(
                            cartComposer2,
                            androidx.compose.foundation.layout.g_2.g(emptyModifier, stepSpacing)
                        )
                        // Context is read once, outside the loop, and is used only for the
                        // resource-name lookup.
                        val context = cartComposer2.P(
                            AndroidCompositionLocals_androidKt.b_6
                        ) as Context
                        // N here and F after the loop bracket every step row. Keep any new exit
                        // from the loop passing through F.
                        cartComposer2.N(1877786416)
                        // Numbered steps 1..4, each text looked up by resource name
                        var numbers: Int = 1
                        do {
                            // The bound is checked before anything is emitted, so the loop renders
                            // steps 1 through 4 and exits on 5. The break is the only normal exit.
                            // Raising this bound requires a matching string resource for each new
                            // number.
                            if (numbers >= 5)
                                break
                            val rowModifier2 = androidx.compose.foundation.layout.g_2.e(
                                emptyModifier,
                                1f
                            )
                            val myRowMeasurePolicy2 = g0.l2_2.a(
                                g0.e_2.a,
                                verticalCenter,
                                cartComposer2,
                                48
                            )
                            val hashCode5 = cartComposer2.z().hashCode()
                            val localMap5 = cartComposer2.C()
                            val myRowModifier = androidx.compose.ui.c_2.c(
                                cartComposer2,
                                rowModifier2
                            )
                            val composable2 = z2.e_2.a_2.b_6
                            if (cartComposer2.v() == null) {
                                n1.h_2.c()
                                throw NullPointerException()
                            } else {
                                cartComposer2.t()
                                if (cartComposer2.o()) {
                                    cartComposer2.w(composable2)
                                } else {
                                    cartComposer2.D()
                                }
                                n1.f4_2.a(
                                    cartComposer2,
                                    myRowMeasurePolicy2,
                                    z2.e_2.a_2.g_4
                                )
                                n1.f4_2.a(cartComposer2, localMap5, z2.e_2.a_2.f_4)
                                if (cartComposer2.o() || cartComposer2.h() != hashCode5) {
                                    x.q0_2.a(hashCode5, cartComposer2, hashCode5, z2.e_2.a_2.j)
                                }
                                n1.f4_2.a(
                                    cartComposer2,
                                    myRowModifier,
                                    z2.e_2.a_2.d_4
                                )
                                // 40f box for the step number. Its 0.5f border uses scheme value
                                // a, which also colors the digit, so border and number share one
                                // color.
                                val circleModifier = androidx.compose.foundation.layout.g_2.p(
                                    emptyModifier,
                                    40f
                                )
                                val circleShape = o0.h_2.a
                                val colorScheme = h1.z1_2.a
                                val circleBorderColor = a0.u_2.a(
                                    0.5f,
                                    (cartComposer2.P(colorScheme) as h1.w1_2).a,
                                    circleModifier,
                                    circleShape
                                )
                                val rowMeasurePolicy = g0.k_2.d(
                                    z1.c_2.a_2.e,
                                    false
                                )
                                val hashCode6 = cartComposer2.z().hashCode()
                                val localMap6 = cartComposer2.C()
                                val modifiedRowModifier = androidx.compose.ui.c_2.c(
                                    cartComposer2,
                                    circleBorderColor
                                )
                                if (cartComposer2.v() == null) {
                                    n1.h_2.c()
                                    throw NullPointerException()
                                } else {
                                    cartComposer2.t()
                                    if (cartComposer2.o()) {
                                        cartComposer2.w(composable2)
                                    } else {
                                        cartComposer2.D()
                                    }
                                    n1.f4_2.a(
                                        cartComposer2,
                                        rowMeasurePolicy,
                                        z2.e_2.a_2.g_4
                                    )
                                    n1.f4_2.a(cartComposer2, localMap6, z2.e_2.a_2.f_4)
                                    if (cartComposer2.o() || cartComposer2.h() != hashCode6) {
                                        x.q0_2.a(hashCode6, cartComposer2, hashCode6, z2.e_2.a_2.j)
                                    }
                                    n1.f4_2.a(
                                        cartComposer2,
                                        modifiedRowModifier,
                                        z2.e_2.a_2.d_4
                                    )
                                    // The digit comes straight from the loop counter, so the label
                                    // always matches the step text id built from the same value.
                                    val numberText = numbers.toString()
                                    val numberTextColor = (cartComposer2.P(colorScheme) as h1.w1_2).a
                                    val stepTypography = dm_2.a
                                    val text3 = (cartComposer2.P(stepTypography) as bm_2).k
                                    yk_2.b(
                                        numberText,
                                        null,
                                        numberTextColor,
                                        0L,
                                        null,
                                        0L,
                                        null,
                                        null,
                                        0L,
                                        0,
                                        false,
                                        0,
                                        0,
                                        null,
                                        text3,
                                        cartComposer2,
                                        0,
                                        0,
                                        131066
                                    )
                                    // Pairs with the t() call that opened the number box. The 8f
                                    // spacer and the step text follow it inside the step row.
                                    cartComposer2.L()
                                    g0.s2_2.a(
                                        cartComposer2,
                                        androidx.compose.foundation.layout.g_2.t(
                                            emptyModifier,
                                            8f
                                        )
                                    )
                                    // Names are built from the counter, such as
                                    // orders_shared_cart_info_1 through orders_shared_cart_info_4.
                                    // Android's getIdentifier returns 0 when no resource has that
                                    // name, and that 0 is passed on as the id. A renamed or
                                    // missing string must therefore keep this exact pattern.
                                    val orders_shared_cart_info_step = context.resources.getIdentifier(
                                        "orders_shared_cart_info_$numbers",
                                        "string",
                                        context.packageName
                                    )
                                    val stepLabel = f3.e_2.c(
                                        orders_shared_cart_info_step,
                                        cartComposer2
                                    )
                                    val stepText = (cartComposer2.P(stepTypography) as bm_2).j
                                    yk_2.b(
                                        stepLabel,
                                        null,
                                        0L,
                                        0L,
                                        o3.e0_2.f,
                                        0L,
                                        null,
                                        null,
                                        0L,
                                        0,
                                        false,
                                        0,
                                        0,
                                        null,
                                        stepText,
                                        cartComposer2,
                                        1572864,
                                        0,
                                        131006
                                    )
                                    // Pairs with the t() call that opened the step row. The
                                    // stepSpacing spacer is emitted after the row, in the body
                                    // column.
                                    cartComposer2.L()
                                    g0.s2_2.a(
                                        cartComposer2,
                                        androidx.compose.foundation.layout.g_2.g(
                                            emptyModifier,
                                            stepSpacing
                                        )
                                    )
                                    // The counter only advances after the whole step row and its
                                    // trailing spacer are emitted. Without this increment the loop
                                    // never reaches the break.
                                    numbers++
                                }
                            }
                        } while (true)
                        cartComposer2.F()
                        val extra = f3.e_2.c(
                            ro.ixnenia.bringo.ma.R.string.orders_shared_cart_info_extra,
                            cartComposer2
                        )
                        val text4 = (cartComposer2.P(dm_2.a) as bm_2).j
                        yk_2.b(
                            extra,
                            null,
                            0L,
                            0L,
                            o3.e0_2.f,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            text4,
                            cartComposer2,
                            1572864,
                            0,
                            131006
                        )
                        // Pairs with the t() call that opened the scrollable body column.
                        cartComposer2.L()
                        // Pairs with the outermost t() call, closing the whole panel.
                        cartComposer2.L()
                    }
                }
            }
        } else {
            cartComposer2.y()
        }
    }
}
