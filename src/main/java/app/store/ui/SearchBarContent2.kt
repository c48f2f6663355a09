/*
 * Draws a fixed search bar row. Its layout node is built from a measure policy from g0.l2_2.a on a
 * modifier from g_2.e(1.0f) and g_2.g(40f) with 12 of padding from f_2.h. Inside it are the
 * common_ic_baseline_search_24 drawable, given the o value of the h1.z1_2.a local, and the
 * common_search_anything string. The node setup follows the same order as the other contents here:
 * measure policy, local map and modifier are passed to n1.f4_2.a before the icon and the text.
 */
package app.store.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function2
import ro.ixnenia.bringo.ma.R

class SearchBarContent2 : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // This content uses mask 3 against 2 instead of 17 against 16: changed 2 gives false,
        // while 3 or 0 give true.
        if (!composer.E(changed and 1, changed and 3 != 2)) {
            composer.y()
            return
        }

        val companion = Modifier.Companion
        val modifier = androidx.compose.foundation.layout.g_2.g(
            androidx.compose.foundation.layout.g_2.e(companion, 1.0f),
            40f
        )
        // The same 12 is used both for the row padding and as the first padding value of the text
        // modifier.
        val horizontalPadding = 12f
        val paddedModifier = androidx.compose.foundation.layout.f_2.h(modifier, horizontalPadding, 0.0f, 2)
        val measurePolicy = g0.l2_2.a(g0.e_2.a, z1.c_2.a_2.k, composer, 48)
        val hashCode = composer.z().hashCode()
        val localMap = composer.C()
        val materializedModifier = androidx.compose.ui.c_2.c(composer, paddedModifier)
        val nodeConstructor = z2.e_2.a_2.b_6
        // A null composer.v() leads to n1.h_2.c() and a thrown NullPointerException before any
        // node is created.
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

        n1.f4_2.a(composer, measurePolicy, z2.e_2.a_2.g_4)
        n1.f4_2.a(composer, localMap, z2.e_2.a_2.f_4)
        val setCompositeKeyHash = z2.e_2.a_2.j

        if (composer.o() || composer.h() != hashCode) {
            x.q0_2.a(
                hashCode,
                composer,
                hashCode,
                setCompositeKeyHash
            )
        }

        n1.f4_2.a(
            composer,
            materializedModifier,
            z2.e_2.a_2.d_4
        )

        h1.g7_2.a(
            f3.b_2.a(R.drawable.common_ic_baseline_search_24, 0, composer),
            null,
            null,
            (composer.P(h1.z1_2.a) as h1.w1_2).o,
            composer,
            48,
            4
        )

        // Only the string and the text modifier are set; every other argument is a zero, a null or
        // false.
        h1.yk_2.b(
            f3.e_2.c(R.string.common_search_anything, composer),
            androidx.compose.foundation.layout.f_2.j(companion, horizontalPadding, 0.0f, 0.0f, 0.0f, 14),
            0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 48, 0, 262140
        )
        composer.L()
    }
}
