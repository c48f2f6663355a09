/*
 * Draws a title row through a single layout node padded 20 and 12 via f_2.g. The node goes through
 * the usual sequence: start, create or reuse, then policy, local map, key hash and modifier. Its
 * children are g7_2.b with e1.b_2.a(), a g0.s2_2.a call sized through g_2.t(20), and the text via
 * yk_2.b. The text takes field k of the bm_2 read from dm_2.a as its style. L() closes the node.
 */
package app.ui.components2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.support.bm_2
import app.ui.support.dm_2
import app.ui.support.g7_2
import app.ui.support.yk_2
import kotlin.jvm.functions.Function2

class TitleText(
    val text: String,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Flags 2 give 2 and 3 = 2, so the second argument to E is false; flags 0 or 3 give true.
        // When E returns false, only y() runs.
        if (composer.E(flags and 1, (flags and 3) != 2)) {
            // spacing, 20, is both the row's first padding value and the size passed to g_2.t
            // between the two leading children.
            val spacing = 20f
            val companion = Modifier.Companion
            val baseModifier = androidx.compose.foundation.layout.f_2.g(companion, spacing, 12f)
            val rowPolicy = g0.l2_2.a(g0.e_2.a, z1.c_2.a_2.k, composer, 48)
            val compositeKeyHash = composer.z().hashCode()
            val localMap = composer.C()
            val modifier = androidx.compose.ui.c_2.c(composer, baseModifier)
            val constructor = z2.e_2.a_2.b_6
            if (composer.v() == null) {
                n1.h_2.c()
            }
            composer.t()
            if (composer.o()) {
                composer.w(constructor)
            } else {
                composer.D()
            }

            n1.f4_2.a(composer, rowPolicy, z2.e_2.a_2.g_4)

            n1.f4_2.a(composer, localMap, z2.e_2.a_2.f_4)

            val setCompositeKeyHash = z2.e_2.a_2.j
            if (composer.o() || composer.h() != compositeKeyHash) {
                x.q0_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            n1.f4_2.a(composer, modifier, z2.e_2.a_2.d_4)

            g7_2.b(e1.b_2.a(), null, null, 0L, composer, 48, 12)
            g0.s2_2.a(composer, androidx.compose.foundation.layout.g_2.t(companion, spacing))

            val style = (composer.P(dm_2.a) as bm_2).k
            yk_2.b(
                text,
                null,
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
                style,
                composer,
                0,
                0,
                131070,
            )
            composer.L()
        } else {
            composer.y()
        }
    }
}
