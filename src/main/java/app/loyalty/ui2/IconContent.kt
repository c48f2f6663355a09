package app.loyalty.ui2

import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.material3.IconButton
import nodekeys.applyCompositeKeyHash
import resources.IconHelper
import resources.StringResources
import ro.ixnenia.bringo.ma.R
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

/**
 * Draws one of two icons, chosen by mode. A mode of 0 draws a checkmark inside a centered box. Any
 * other value draws a close button. The mode is fixed at construction, so an instance always draws
 * the same icon.
 */
class IconContent(@JvmField val mode: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The box size 22 is applied first, and the 4 is applied by padding around it.
                    // Changing the order changes which value wraps which.
                    val modifier = Modifier.size(22.dp).padding(4.dp)
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // The node setters run in a fixed order: measure policy, composition locals,
                    // key hash, then the materialized modifier.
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
                    // The checkmark passes null as its description. The close icon below gets the
                    // close label.
                    IconButton(
                        IconHelper.painterResource(R.drawable.loyalty_ic_checkmark, 0, composer),
                        null, null, 0L, composer, 48, 12
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Nothing wraps this button, so it sits directly in the caller's layout.
                    IconButton(
                        IconHelper.painterResource(R.drawable.common_ic_baseline_close_24, 0, composer),
                        StringResources.stringResource(R.string.common_cd_close, composer),
                        null, 0L, composer, 0, 12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
