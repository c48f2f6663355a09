package app.loyalty.ui2

import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import fonts.FontWeightHolder
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import app.ui.support.AppTypography
import app.ui.support.AuthTypographyLocal
import androidx.compose.material3.Text
import nodekeys.applyCompositeKeyHash
import resources.StringResources
import ro.ixnenia.bringo.ma.R
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Updater
import androidx.compose.ui.unit.sp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.height
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable

/**
 * Full-width label, 46 tall, that shows the buy text with count formatted into it. onClick is
 * attached to the box, so the whole box reacts to taps, not only the text.
 */
class BuyForLabel(@JvmField val count: Int, @JvmField val onClick: () -> Unit) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The 1.0f width and 46f height are built first. clickable then wraps them together with
            // onClick, so the clickable area covers the sized box.
            val modifier = (Modifier.fillMaxWidth(1.0f).height(46.dp)).clickable(onClick = onClick)
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // count is the only format argument of the buy string. The explicit 15 sp size is
            // passed alongside the theme label style.
            Text(
                StringResources.stringResource(
                    R.string.loyalty_experience_buy_for,
                    arrayOf<Any>(count), composer
                ),
                null, 0L, 15.sp, FontWeightHolder.labelWeight,
                0L, null, null, 0L, 0, false, 0, 0,
                null, (composer.consume(AuthTypographyLocal) as AppTypography).labelStyle, composer, 1597440, 0, 130990
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
