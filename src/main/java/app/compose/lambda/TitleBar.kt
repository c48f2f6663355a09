package app.compose.lambda

import androidx.compose.foundation.layout.LayoutWeightElement

object TitleBar {

    @JvmStatic
    fun TitleBar(title: String, onClose: () -> Unit, composer: androidx.compose.runtime.a_2, changed: Int) {
        val restartComposer = composer.r(1270871267)
        // title's flag takes 4 or 2, in bits 1–2. onClose's flag takes 32 or 16, in bits 4–5.
        val dirty = changed or (if (restartComposer.M(title)) 4 else 2) or (if (restartComposer.m(onClose)) 32 else 16)
        // The mask 0x13 keeps bits 0, 1 and 4. It equals 18 (16 + 2) only when both arguments
        // carry their low flag and bit 0 is clear. That case goes to y.
        if (restartComposer.E(dirty and 1, (dirty and 0x13) != 18)) {
            val modifier = androidx.compose.foundation.layout.g_2.e(androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.e_2.a_2.b,
                    4f), 20f, 0.0f, 0.0f, 0.0f, 14), 1.0f)
            val verticalAlignment = z1.c_2.a_2.k
            val measurePolicy = g0.l2_2.a(g0.e_2.a, verticalAlignment, restartComposer, 48)
            val compositeKeyHash = restartComposer.T.hashCode()
            val localMap = restartComposer.T()
            val materialized = androidx.compose.ui.c_2.c(restartComposer, modifier)
            val factory = z2.e_2.a_2.b_6
            restartComposer.t()
            if (restartComposer.S) {
                restartComposer.w(factory)
            } else {
                restartComposer.D()
            }
            n1.f4_2.a(restartComposer, measurePolicy, z2.e_2.a_2.g_4)
            n1.f4_2.a(restartComposer, localMap, z2.e_2.a_2.f_4)
            val setCompositeKeyHash = z2.e_2.a_2.j
            if (restartComposer.S || restartComposer.h() != compositeKeyHash) {
                x.d_2.a(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash)
            }
            n1.f4_2.a(restartComposer, materialized, z2.e_2.a_2.d_4)
            // The weight is the constant 1.0, so this check never fires.
            if (!(1.0f > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero")
            }
            val titleModifier = androidx.compose.foundation.layout.f_2.j(LayoutWeightElement(1.0f, true),
                    0.0f, 0.0f, 12f, 0.0f, 11)
            val style = (restartComposer.P(h1.dm_2.a) as h1.bm_2).g
            // (dirty and 0xe) forwards title's flag bits to the text call.
            h1.yk_2.b(title, titleModifier, 0L, 0L, o3.e0_2.g, 0L, null, null, 0L, 0, false, 0, 0, null, style, restartComposer, (dirty and 0xe) or 0x180000, 0,
                    131004)
            // Shifting right by 3 moves onClose's flag into the 0xe slot. For example, 32 becomes
            // 4 and 16 becomes 2.
            h1.d7_2.a(onClose, null, false, null, null, CloseIconHolder.closeIcon, restartComposer, ((dirty shr 3) and 0xe) or 0x180000, 62)
            restartComposer.Y(true)
        } else {
            restartComposer.y()
        }
        // recomposes with the same arguments
        val scope = restartComposer.a0()
        if (scope != null) {
            // Captures the caller's changed, not dirty, so a restart recomputes both argument
            // flags.
            scope.d = TitleBarRestartLambda(changed, title, onClose)
        }
    }
}
