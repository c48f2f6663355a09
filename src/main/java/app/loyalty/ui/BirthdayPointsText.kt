package app.loyalty.ui

import ro.ixnenia.bringo.ma.R

/**
 * Box with 20 padding that holds the birthday text. The string resource takes points as its only
 * argument.
 */
class BirthdayPointsText(
    val points: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(composerParam: Any?, changedParam: Any?) {
        val composer = composerParam as androidx.compose.runtime.a_2
        val changed = changedParam as Int
        // The body runs unless the changed bits say nothing changed and skipping is allowed;
        // otherwise composer.y() skips it. The mask is 3 because this lambda takes no scope
        // parameter.
        if (composer.E(changed and 1, (changed and 3) != 2)) {
            val modifier = androidx.compose.ui.e_2.a_2.b
            val boxModifier = androidx.compose.foundation.layout.f_2.f(modifier, 20f)
            val measurePolicy = g0.k_2.d(z1.c_2.a_2.a, false)
            val compositeKeyHash = composer.z().hashCode()
            val localMap = composer.C()
            val materialized = androidx.compose.ui.c_2.c(composer, boxModifier)
            // Emits the box layout node: factory, measure policy, locals, key hash, modifier
            val nodeFactory = z2.e_2.a_2.b_6
            // Emission cannot go on without this value, so it throws before any node is written.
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
            n1.f4_2.a(composer, measurePolicy, z2.e_2.a_2.g_4)
            n1.f4_2.a(composer, localMap, z2.e_2.a_2.f_4)
            val setCompositeKeyHash = z2.e_2.a_2.j
            if (composer.o() || composer.h() != compositeKeyHash) {
                x.q0_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            n1.f4_2.a(composer, materialized, z2.e_2.a_2.d_4)
            val textModifier = androidx.compose.foundation.layout.g_2.e(modifier, 1.0f)
            val text = f3.e_2.d(
                R.string.loyalty_benefits_bday_points,
                arrayOf<Any?>(points),
                composer
            )
            val fontWeight = o3.e0_2.h
            // The style is read from a composition local, so it follows the current theme.
            val style = (composer.P(h1.dm_2.a) as h1.bm_2).f
            h1.yk_2.b(
                text, textModifier, 0L, 0L, fontWeight, 0L, null, v3.h_2(3), 0L, 0, false, 0, 0, null,
                style, composer, 1572912, 0, 129980
            )
            composer.L()
        } else {
            composer.y()
        }
    }
}
