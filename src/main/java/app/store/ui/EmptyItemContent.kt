/*
 * Composable content that emits one layout node, built from a measure policy from g0.v_2.a,
 * holding a SectionTitle given an empty string and then a Spacers.verticalSpace of 12. The
 * composer calls run in a fixed order: the measure policy, the local map and the materialized
 * modifier go to n1.f4_2.a before any child is drawn.
 */
package app.store.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.SectionTitle
import ju.n_2
import kotlin.Unit
import spacing.Spacers

class EmptyItemContent : n_2 {

    override fun invoke(
        receiver: Any,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        val composer = composerArg as Composer
        val changed = changedArg as Int

        // The second argument is false only when changed masked by 17 equals 16: changed 16 gives
        // false, while 17 or 0 give true.
        if (!composer.E(changed and 1, changed and 17 != 16)) {
            composer.y()
            return Unit
        }

        val measurePolicy = g0.v_2.a(g0.e_2.c, z1.c_2.a_2.m, composer, 0)
        val hashCode = composer.z().hashCode()
        val localMap = composer.C()
        val modifier = Modifier.Companion
        val materializedModifier = androidx.compose.ui.c_2.c(composer, modifier)
        val nodeConstructor = z2.e_2.a_2.b_6
        // If composer.v() is null, n1.h_2.c() runs and a NullPointerException is thrown, so no
        // node is set up.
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

        // hashCode is the hash of composer.z(); x.q0_2.a runs when composer.o() is true or
        // composer.h() differs from it.
        if (composer.o() || composer.h() != hashCode) {
            x.q0_2.a(hashCode, composer, hashCode, setCompositeKeyHash)
        }

        n1.f4_2.a(composer, materializedModifier, z2.e_2.a_2.d_4)

        SectionTitle.render("", false, null, null, composer, 54, 12)

        Spacers.verticalSpace(modifier, 12f, composer)
        composer.L()
        return Unit
    }
}
