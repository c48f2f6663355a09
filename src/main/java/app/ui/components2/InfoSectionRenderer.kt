package app.ui.components2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.support.bm_2
import app.ui.support.dm_2
import app.ui.support.g7_2
import app.ui.support.yk_2
import kotlin.jvm.functions.Function2

class InfoSectionRenderer(
    val padding: Float,
    val iconResId: Int?,
    val text: String,
    val textColor: Long,
    val iconTint: Long,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // The body runs only when this check passes; flags whose low two bits equal 2 take the
        // else branch.
        if (composer.E(flags and 1, (flags and 3) != 2)) {
            val companion = Modifier.Companion
            val baseModifier = androidx.compose.foundation.layout.f_2.h(companion, padding, 0.0f, 2)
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
            // A null resource id draws no icon. Each branch passes its own constant to N, and the
            // two differ by one, then calls F. This keeps both branches paired the same way.
            val icon = iconResId
            if (icon == null) {
                composer.N(-1175138041)
                composer.F()
            } else {
                composer.N(-1175138040)
                // Only the third padding value, 4, is non-zero, so the icon gets a gap on one side
                // only. Its size comes from iconTint.
                val iconModifier = androidx.compose.foundation.layout.g_2.p(
                    androidx.compose.foundation.layout.f_2.j(companion, 0.0f, 0.0f, 4f, 0.0f, 11),
                    w3.q_2.c(iconTint)
                )
                // textColor, not iconTint, is handed to the icon call.
                g7_2.a(f3.b_2.a(icon, 0, composer), null, iconModifier, textColor, composer, 48, 0)
                composer.F()
            }
            val style = (composer.P(dm_2.a) as bm_2).k
            // iconTint fills both the fourth and the ninth slots, beside textColor. The style read
            // just above supplies the rest.
            yk_2.b(
                text,
                null,
                textColor,
                iconTint,
                o3.e0_2.g,
                0L,
                null,
                null,
                iconTint,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                1572864,
                0,
                128938,
            )
            composer.L()
        } else {
            composer.y()
        }
    }
}
