/*
 * Renders a box holding one Text whose string is R.string.loyalty_experience_buy_for formatted
 * with count; the box's modifier chain carries onClick. invoke sets the box node's measure policy,
 * locals, key hash and modifier in that order, then emits the Text, then calls composer.L(). When
 * composer.E returns false, composer.y() runs instead and nothing is emitted.
 */
package app.loyalty.ui2

import alignments.Alignments
import androidx.compose.foundation.b_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2
import fonts.FontWeightHolder
import layouts.boxMeasurePolicy
import app.ui.support.AppTypography
import app.ui.support.AuthTypographyLocal
import material.Text
import nodekeys.applyCompositeKeyHash
import resources.StringResources
import ro.ixnenia.bringo.ma.R
import runtimehelpers.invalidApplier
import runtimehelpers.setNodeValue
import textunits.sp
import uinodes.UiNode

/**
 * count and onClick are fixed at construction, so a different count or callback needs a new
 * instance.
 */
class BuyForLabel(@JvmField val count: Int, @JvmField val onClick: () -> Unit) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // With changed = 2, (changed and 3) is 2 and the second argument is false; any other value
        // in the low two bits makes it true.
        if (composer.E(changed and 1, (changed and 3) != 2)) {
            val modifier = b_2.d(15, g_2.g(g_2.e(Modifier, 1.0f), 46f), null, onClick, false)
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
            // The key hash is written on every pass where composer.o() is true, and otherwise only
            // when composer.h() no longer equals keyHash.
            if (composer.o() || composer.h() != keyHash) {
                applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            setNodeValue(composer, materialized, UiNode.setModifier)
            // count is the single format argument of the string resource, and the Text is called
            // before composer.L(), after all of the box's node values are set.
            Text(
                StringResources.stringResource(
                    R.string.loyalty_experience_buy_for,
                    arrayOf<Any>(count), composer
                ),
                null, 0L, sp(15), FontWeightHolder.labelWeight,
                0L, null, null, 0L, 0, false, 0, 0,
                null, (composer.P(AuthTypographyLocal) as AppTypography).labelStyle, composer, 1597440, 0, 130990
            )
            composer.L()
        } else {
            composer.y()
        }
    }
}
