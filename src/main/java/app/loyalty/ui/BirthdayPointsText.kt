package app.loyalty.ui

import ro.ixnenia.bringo.ma.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

/**
 * Box with 20 padding that holds the birthday text. The string resource takes points as its only
 * argument.
 */
class BirthdayPointsText(
    val points: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(composerParam: Any?, changedParam: Any?) {
        val composer = composerParam as androidx.compose.runtime.Composer
        val changed = changedParam as Int
        // The body runs unless the changed bits say nothing changed and skipping is allowed;
        // otherwise composer.skipToGroupEnd() skips it. The mask is 3 because this lambda takes no scope
        // parameter.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val modifier = androidx.compose.ui.Modifier
            val boxModifier = modifier.padding(20.dp)
            val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            val compositeKeyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(boxModifier)
            // Emits the box layout node: factory, measure policy, locals, key hash, modifier
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            // Emission cannot go on without this value, so it throws before any node is written.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                x.q0_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            val textModifier = modifier.fillMaxWidth(1.0f)
            val text = androidx.compose.ui.res.stringResource(
                R.string.loyalty_benefits_bday_points,
                arrayOf<Any?>(points),
                composer
            )
            val fontWeight = androidx.compose.ui.text.font.FontWeight.W700
            // The style is read from a composition local, so it follows the current theme.
            val style = (composer.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).headlineSmall
            androidx.compose.material3.Text(
                text, textModifier, 0L, 0L, fontWeight, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null,
                style, composer, 1572912, 0, 129980
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
