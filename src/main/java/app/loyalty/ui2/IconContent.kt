/*
 * Draws one of two icons chosen by mode. Mode 0 wraps the checkmark drawable in a box node built
 * with Alignments.center. Every other value draws the close icon directly, together with the
 * common_cd_close string. Each branch does its work only when composer.E returns true, and runs
 * composer.y() otherwise.
 */
package app.loyalty.ui2

import alignments.Alignments
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2
import layouts.boxMeasurePolicy
import app.ui.support.IconButton
import nodekeys.applyCompositeKeyHash
import resources.IconHelper
import resources.StringResources
import ro.ixnenia.bringo.ma.R
import runtimehelpers.invalidApplier
import runtimehelpers.setNodeValue
import uinodes.UiNode

/**
 * mode is fixed per instance, so one instance always renders the same branch.
 */
class IconContent(@JvmField val mode: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                if (composer.E(changed and 1, (changed and 3) != 2)) {
                    // Only this branch builds its own node; its modifier is built from Modifier
                    // with 22f and 4f.
                    val modifier = f_2.f(g_2.p(Modifier, 22f), 4f)
                    val measurePolicy = boxMeasurePolicy(Alignments.center, false)
                    val keyHash = composer.z().hashCode()
                    val localMap = composer.C()
                    val materialized = c_2.c(composer, modifier)
                    val factory = UiNode.nodeFactory
                    if (composer.v() == null) {
                        invalidApplier()
                    }
                    composer.t()
                    if (composer.o()) {
                        composer.w(factory)
                    } else {
                        composer.D()
                    }
                    setNodeValue(composer, measurePolicy, UiNode.setMeasurePolicy)
                    setNodeValue(composer, localMap, UiNode.setCompositionLocalMap)
                    val setKeyHash = UiNode.setCompositeKeyHash
                    // keyHash is written when composer.o() is true or when composer.h() differs
                    // from it.
                    if (composer.o() || composer.h() != keyHash) {
                        applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    setNodeValue(composer, materialized, UiNode.setModifier)
                    // The checkmark gets null where the close branch passes a description string,
                    // and 48 where that branch passes 0.
                    IconButton(
                        IconHelper.painterResource(R.drawable.loyalty_ic_checkmark, 0, composer),
                        null, null, 0L, composer, 48, 12
                    )
                    composer.L()
                } else {
                    composer.y()
                }
            }

            else -> {
                // This branch sets up no node of its own, so it has no composer.t() and
                // composer.L() pair around the IconButton.
                if (composer.E(changed and 1, (changed and 3) != 2)) {
                    IconButton(
                        IconHelper.painterResource(R.drawable.common_ic_baseline_close_24, 0, composer),
                        StringResources.stringResource(R.string.common_cd_close, composer),
                        null, 0L, composer, 0, 12
                    )
                } else {
                    composer.y()
                }
            }
        }
    }
}
