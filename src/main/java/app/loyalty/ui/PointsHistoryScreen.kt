package app.loyalty.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import app.loyalty.PointsHistoryViewState
import app.loyalty.ui2.EmptyListKt
import ro.ixnenia.bringo.ma.R

/**
 * Column of point-history rows. It shows the empty-list message only when the list is present but
 * empty.
 */
class PointsHistoryScreen(
    val screen: PointsHistoryViewState
) : ju.n_2 {
    override fun invoke(scope: Any?, composerParam: Any?, changedParam: Any?): Any {
        val composer = composerParam as androidx.compose.runtime.a_2
        val changed = changedParam as Int
        // The body runs unless the changed bits say nothing changed and skipping is allowed; in
        // that case composer.y() skips it.
        if (composer.E(changed and 1, (changed and 0x11) != 16)) {
            val modifier = androidx.compose.ui.e_2.a_2.b
            val columnModifier = a0.s2_2.c(
                androidx.compose.foundation.layout.f_2.h(modifier, 20f, 0.0f, 2)
                    .k(androidx.compose.foundation.layout.g_2.c),
                a0.s2_2.a(composer),
                false,
                14
            )
            val measurePolicy = g0.v_2.a(g0.e_2.c, z1.c_2.a_2.m, composer, 0)
            val compositeKeyHash = composer.z().hashCode()
            val localMap = composer.C()
            val materialized = androidx.compose.ui.c_2.c(composer, columnModifier)
            // Emits the column layout node: factory, measure policy, locals, key hash, modifier
            val nodeFactory = z2.e_2.a_2.b_6
            if (composer.v() == null) {
                n1.h_2.c()
                throw NullPointerException()
            }
            composer.t()
            // Inserting creates a new node; otherwise the existing node is reused.
            if (composer.o()) {
                composer.w(nodeFactory)
            } else {
                composer.D()
            }
            n1.f4_2.a(composer, measurePolicy, z2.e_2.a_2.g_4)
            n1.f4_2.a(composer, localMap, z2.e_2.a_2.f_4)
            val setCompositeKeyHash = z2.e_2.a_2.j
            // The key hash is written only on insert or when it differs, which avoids redundant
            // writes.
            if (composer.o() || composer.h() != compositeKeyHash) {
                x.q0_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            n1.f4_2.a(composer, materialized, z2.e_2.a_2.d_4)
            val list = screen.pointsList
            // A null list shows neither the message nor any rows. The message sits between two
            // weight-1 spacers, which share the free height equally and centre it vertically.
            if (list != null && list.isEmpty()) {
                // Each branch opens a group with its own key so the branches keep separate state.
                // The following composer.F() closes that group.
                composer.N(-1661350119)
                if (!(1.0f > 0.0)) {
                    h0.a_2.a("invalid weight; must be greater than zero")
                }
                g0.s2_2.a(composer, LayoutWeightElement(1.0f, true))
                EmptyListKt.showEmptyList(
                    androidx.compose.foundation.layout.g_2.e(modifier, 1.0f),
                    f3.e_2.c(R.string.loyalty_empty_points_list, composer),
                    composer,
                    6
                )
                if (!(1.0f > 0.0)) {
                    h0.a_2.a("invalid weight; must be greater than zero")
                }
                g0.s2_2.a(composer, LayoutWeightElement(1.0f, true))
            } else {
                composer.N(-1663910502)
            }
            composer.F()
            if (list == null) {
                composer.N(-1661025736)
            } else {
                composer.N(-1661025735)
                list.forEachIndexed { i, item ->
                    SectionRendererKt.SectionRenderer(
                        item.date,
                        item.name,
                        item.points,
                        composer, 0
                    )
                    // Dividers go only between rows: n rows get n-1 dividers, so 3 rows get 2.
                    if (list.lastIndex != i) {
                        composer.N(-311248664)
                        h1.q6_2.a(null, 0.0f, 0L, composer, 0, 7)
                    } else {
                        composer.N(-314432829)
                    }
                    composer.F()
                }
            }
            composer.F()
            composer.L()
        } else {
            composer.y()
        }
        return Unit
    }
}
