/*
 * Renders one of two resend-code layouts chosen by mode, each invoked with a Composer and an int
 * flag word. In mode 0 target is the resend callback: a click handler combining it with the
 * loading state is remembered in the composer and passed to f1_2.b with ResendButtonLabel.content
 * as the button content. Any other mode treats target as the countdown state and builds a
 * full-width padded row holding the weighted resend label, a spacer and a box. That box shows g7_2
 * while loading is true, otherwise the remaining seconds as text. Both modes skip all of this when
 * the flag check fails.
 */
package app.account.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import g0.l2_2
import g0.s2_2
import app.ui.support.bm_2
import app.ui.support.dm_2
import app.ui.support.g7_2
import app.ui.support.yk_2
import n1.b4_2
import n1.f4_2
import n1.u1_2
import ro.ixnenia.bringo.ma.R

/**
 * Composable content for the resend code UI: mode 0 is the resend button,
 * any other mode is the row with the resend label and the countdown or progress indicator.
 */
class ResendCodeSection(mode: Int, target: Any?, loading: u1_2) : Function2<Any?, Any?, Any?> {
    @JvmField
    val mode: Int = mode

    @JvmField
    val loading: u1_2 = loading

    @JvmField
    val target: Any? = target

    override fun invoke(o: Any?, o1: Any?): Any? {
        // The mode fixes the type of target: a Function0 for mode 0 and a u1_2 otherwise; a
        // mismatch throws ClassCastException at the casts below.
        when (mode) {
            0 -> {
                val onResend = target as Function0<*>
                val composer = o as Composer
                val intValue = o1 as Int
                // Only the low two bits of the flag word decide here: a value of 2 sends control
                // to the else branch, while 0, 1 and 3 compose the content.
                if (composer.E(intValue and 1, (intValue and 3) != 2)) {
                    val loadingState = loading
                    val changed = composer.M(loadingState) or composer.M(onResend)
                    // Remembered click handler, recreated when its inputs change
                    var onClick = composer.h()
                    // A new ResendClickHandler is built only when either M call returns true or
                    // nothing has been stored yet (Composer.Companion.a); otherwise the stored
                    // handler is reused.
                    if (changed || onClick === Composer.Companion.a) {
                        onClick = ResendClickHandler(loadingState, onResend)
                        composer.G(onClick)
                    }
                    h1.f1_2.b(
                        onClick as Function0<*>, null, false, null, null, null, ResendButtonLabel.content,
                        composer, 805306368, 510
                    )
                } else {
                    composer.y()
                }
                return Unit
            }
            else -> {
                val seconds: b4_2 = target as u1_2
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.E(intValue and 1, (intValue and 3) != 2)) {
                    val modifier = Modifier
                    val fillWidth = androidx.compose.foundation.layout.g_2.e(modifier, 1.0f)
                    val spacing = 12f
                    // The same 12f spacing gives both padding arguments and, later, the spacer
                    // width between the label and the box.
                    val padded = androidx.compose.foundation.layout.f_2.g(fillWidth, spacing, spacing)
                    val rowPolicy = l2_2.a(g0.e_2.b, z1.c_2.a_2.k, composer, 54)
                    val hashCode = composer.z().hashCode()
                    val localMap = composer.C()
                    val rowModifier = androidx.compose.ui.c_2.c(composer, padded)
                    // This constructor and the setPolicy, setLocals, setHash and setModifier
                    // setters below are reused unchanged for the inner box node.
                    val constructor = z2.e_2.a_2.b_6
                    // Row node
                    if (composer.v() == null) {
                        n1.h_2.c()
                    }
                    composer.t()
                    if (composer.o()) {
                        composer.w(constructor)
                    } else {
                        composer.D()
                    }
                    val setPolicy = z2.e_2.a_2.g_4
                    f4_2.a(composer, rowPolicy, setPolicy)
                    val setLocals = z2.e_2.a_2.f_4
                    f4_2.a(composer, localMap, setLocals)
                    val setHash = z2.e_2.a_2.j
                    // The hash setter runs only when o() is true or the stored value differs from
                    // the current hash.
                    if (composer.o() || composer.h() != hashCode) {
                        x.q0_2.a(hashCode, composer, hashCode, setHash)
                    }
                    val setModifier = z2.e_2.a_2.d_4
                    f4_2.a(composer, rowModifier, setModifier)
                    if (!(1.0f > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill set lets the label take whatever width the spacer and the
                    // box leave in the row.
                    val element = LayoutWeightElement(1.0f, true)
                    yk_2.b(
                        f3.e_2.c(R.string.account_phone_number_verify_resend_code, composer),
                        element, (composer.P(h1.z1_2.a) as h1.w1_2).o, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, (composer.P(dm_2.a) as bm_2).k, composer, 0, 0, 131064
                    )
                    s2_2.a(composer, androidx.compose.foundation.layout.g_2.t(modifier, spacing))
                    val boxPolicy = g0.k_2.d(z1.c_2.a_2.a, false)
                    val boxHash = composer.z().hashCode()
                    val boxLocals = composer.C()
                    val boxModifier = androidx.compose.ui.c_2.c(composer, modifier)
                    // Box node holding the countdown or the progress indicator
                    if (composer.v() == null) {
                        n1.h_2.c()
                    }
                    composer.t()
                    if (composer.o()) {
                        composer.w(constructor)
                    } else {
                        composer.D()
                    }
                    f4_2.a(composer, boxPolicy, setPolicy)
                    f4_2.a(composer, boxLocals, setLocals)
                    if (composer.o() || composer.h() != boxHash) {
                        x.q0_2.a(boxHash, composer, boxHash, setHash)
                    }
                    f4_2.a(composer, boxModifier, setModifier)
                    // The cast requires loading to hold a Boolean.
                    val isLoading = loading.value as Boolean
                    if (isLoading) {
                        // Each branch sits between N and F with its own integer key.
                        composer.N(2039273887)
                        g7_2.b(d1.d_2.a(), null, null, 0L, composer, 48, 12)
                        composer.F()
                    } else {
                        if (isLoading) {
                            composer.N(2039272564)
                            composer.F()
                            throw vt.p_2(0)
                        }
                        composer.N(2039279490)
                        // The seconds value is truncated by toInt, so 42.9 shows as "42s".
                        yk_2.b(
                            "${(seconds.value as Number).toInt()}s", null, 0L, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 262142
                        )
                        composer.F()
                    }
                    // The two L calls come after the two node blocks started above, the row and
                    // the box inside it.
                    composer.L()
                    composer.L()
                } else {
                    composer.y()
                }
                return Unit
            }
        }
    }
}
