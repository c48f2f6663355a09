/*
 * Lazy-list item content that draws EmptyState, unless the change check with E fails, in which
 * case y is called.
 */
package app.orders.ui

import androidx.compose.runtime.a_2

class EmptyStateItem : ju.n_2<i0.e_2, a_2, Int, Unit> {

    override operator fun invoke(scope: i0.e_2, composer: a_2, changed: Int) {
        if (composer.E(changed and 1, (changed and 0x11) != 16)) {
            EmptyState(0, composer)
        } else {
            composer.y()
        }
    }
}
