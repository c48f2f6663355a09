/*
 * Provides two composable bodies behind one Function2 type, chosen by a variant fixed at
 * construction. Variant 0 draws a full-width padded row with a user icon, a label from the
 * sign-in-or-sign-up string given weight 1, and a caret icon tinted from the colour value. Any
 * other variant calls CommonComposables.Content with p2_2.a(1).
 */
package account.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import common.CommonComposables
import g0.l2_2
import app.ui.support.g7_2
import app.ui.support.w1_2
import app.ui.support.yk_2
import app.ui.support.z1_2
import kotlin.jvm.functions.Function2
import n1.f4_2
import n1.p2_2
import ro.ixnenia.bringo.ma.R
import x.q0_2

class SignInPromptContent : Function2<Composer, Int, Unit> {
    // 0 draws the sign-in row, 1 restarts CommonComposables.Content
    @JvmField
    val variant: Int

    constructor() {
        variant = 0
    }

    /**
     * The marker value is ignored: any Int selects variant 1, so no other variant can be built.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Int) {
        variant = 1
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        when (variant) {
            0 -> {
                // Same flag check as in the profile header: flags 2 give (0, false) and flags 3
                // give (1, true); when the check fails, composer.y is called instead.
                if (composer.E(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val fillWidth = androidx.compose.foundation.layout.g_2.e(Modifier, 1.0f)
                    val padding = 20f
                    // The padding values are 20 and 16, against 20 and 12 in the profile header;
                    // the 20 is reused below as the label's offset.
                    val padded = androidx.compose.foundation.layout.f_2.g(fillWidth, padding, 16f)
                    val rowPolicy = l2_2.a(g0.e_2.a, z1.c_2.a_2.k, composer, 48)
                    val keyHash = composer.z().hashCode()
                    val localMap = composer.C()
                    val rowModifier = androidx.compose.ui.c_2.c(composer, padded)
                    val constructor = z2.e_2.a_2.b_6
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
                    f4_2.a(composer, rowPolicy, z2.e_2.a_2.g_4)
                    f4_2.a(composer, localMap, z2.e_2.a_2.f_4)
                    val setKeyHash = z2.e_2.a_2.j
                    if (composer.o() || composer.h() != keyHash) {
                        q0_2.a(keyHash, composer, keyHash, setKeyHash)
                    }
                    f4_2.a(composer, rowModifier, z2.e_2.a_2.d_4)

                    // user icon
                    val iconModifier = androidx.compose.foundation.layout.g_2.t(Modifier, 24f)
                    // The user icon passes 0L where the caret below passes field b of the w1_2
                    // colour value.
                    g7_2.a(
                        f3.b_2.a(R.drawable.account_ic_user_24, 0, composer),
                        null,
                        iconModifier,
                        0L,
                        composer,
                        432,
                        8
                    )

                    if (!(1.0f > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill true lets the label take the width between the two icons,
                    // which pushes the caret to the row's end.
                    val weight = androidx.compose.foundation.layout.f_2.h(
                        LayoutWeightElement(1.0f, true),
                        padding,
                        0.0f,
                        2
                    )
                    yk_2.b(
                        f3.e_2.c(R.string.account_action_sign_in_or_sign_up, composer),
                        weight,
                        0L,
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
                        null,
                        composer,
                        0,
                        0,
                        262140
                    )

                    // caret icon
                    val caretModifier = androidx.compose.foundation.layout.g_2.g(Modifier, 12f)
                    g7_2.a(
                        f3.b_2.a(R.drawable.account_ic_caret_right_24, 0, composer),
                        null,
                        caretModifier,
                        (composer.P(z1_2.a) as w1_2).b,
                        composer,
                        432,
                        0
                    )
                    // A single composer.L matches the one row set up in this branch.
                    composer.L()
                } else {
                    composer.y()
                }
            }

            else -> {
                // changedFlags is not forwarded here, so this branch does the same thing whatever
                // flags arrive.
                CommonComposables.Content(p2_2.a(1), composer)
            }
        }
    }
}
