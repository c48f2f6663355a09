/*
 * Renders a string through h1.yk_2.b in one of two styles. It is a two-argument function that
 * takes a composer and an int of change bits, and it always returns Unit. The kind field picks the
 * branch. Both branches first call composer.E with bit 0 of the bits and with whether the low two
 * bits differ from 2; when that returns false, only composer.y() runs. Kind 0 also builds a node
 * around the text from a modifier, a measure policy, a local map and a composite key hash, and
 * sends all of them into the composer first.
 */
package app.compose.lambda

class TextLambda(@JvmField val text: String, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    // 0 = bold text in a padded box, otherwise plain text

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.a_2
                val changed = p2 as Int
                // Example: bits 2 give E(0, false), and bits 3 give E(1, true).
                if (composer.E(changed and 1, (changed and 3) != 2)) {
                    val modifier = androidx.compose.foundation.layout.g_2.p(androidx.compose.ui.e_2.a_2.b, 20f)
                    val measurePolicy = g0.k_2.d(z1.c_2.a_2.e, false)
                    val compositeKeyHash = composer.z().hashCode()
                    val localMap = composer.C()
                    val materialized = androidx.compose.ui.c_2.c(composer, modifier)
                    val factory = z2.e_2.a_2.b_6
                    // A null from v() calls n1.h_2.c() and then throws NullPointerException, so
                    // nothing below runs.
                    if (composer.v() == null) {
                        n1.h_2.c()
                        throw NullPointerException()
                    }
                    composer.t()
                    if (composer.o()) {
                        composer.w(factory)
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
                    val style = (composer.P(h1.dm_2.a) as h1.bm_2).l
                    val fontWeight = o3.e0_2.g
                    h1.yk_2.b(text, null, 0L, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 1572864, 0, 131006)
                    composer.L()
                } else {
                    composer.y()
                }
                return Unit
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.a_2
                val changed = p2 as Int
                if (composer.E(changed and 1, (changed and 3) != 2)) {
                    h1.yk_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.y()
                }
                return Unit
            }
        }
    }
}
