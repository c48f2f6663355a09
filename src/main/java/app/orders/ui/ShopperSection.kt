package app.orders.ui

import actions.StateAction
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.orders.mapping.DeliveryInfo
import ro.ixnenia.bringo.ma.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

/**
 * Shopper block: a column holding a title row with a button, a divider, a spacer and a row built
 * by ShopperRowContent.
 */
class ShopperSection(
    @JvmField val position: Int,
    @JvmField val shopper: DeliveryInfo,
    @JvmField val onClick: androidx.compose.runtime.MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When skipping is allowed, the whole column and its nested row are skipped together.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val modifier = Modifier
            val columnModifier = modifier.padding(bottom = 16.dp)
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.CenterHorizontally, composer, 48)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(columnModifier)
            val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            // Emits the column node and applies its measure policy, locals and modifier.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The node setters are kept in locals because the nested row below reuses them.
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The column's key hash is set only on insert or on change. The row repeats this with
            // its own hash.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                x.q0_2.a(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, setModifier)
            val rowModifier = (modifier.padding(4.dp).padding(start = 20.dp)).fillMaxWidth(1.0f)
            val arrangement = androidx.compose.foundation.layout.Arrangement.Start
            val alignment = androidx.compose.ui.Alignment.CenterVertically
            val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(arrangement, alignment, composer, 48)
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            // The row needs an applier as well. Without one, this throws before its node starts.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            // Emits the row node holding the title and the toggle button.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                x.q0_2.a(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, setModifier)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // A weight of 1.0f with fill true gives the title all the width the button leaves
            // free.
            val element = LayoutWeightElement(1.0f, true)
            // The same 12f value pads the title and sizes the spacer under the divider.
            val gap = 12f
            val titleModifier = element.padding(end = gap.dp)
            val shapeTitle = androidx.compose.ui.res.stringResource(R.string.orders_label_your_shopper, composer)
            val style = (composer.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).titleLarge
            androidx.compose.material3.Text(shapeTitle, titleModifier, 0L, 0L, androidx.compose.ui.text.font.FontWeight.W600, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 1572864, 0, 131004)
            val lastOnClick = onClick
            val stateChanged = composer.changed(lastOnClick)
            var action = composer.rememberedValue()
            // The button action is remembered and rebuilt only when onClick changes or nothing is
            // stored yet.
            if (stateChanged || action === Composer.Empty) {
                action = StateAction(lastOnClick, 1)
                composer.updateRememberedValue(action)
            }
            androidx.compose.material3.IconButton(action as () -> Unit, null, false, null, null, ShopperLambdas.iconButtonContent, composer, 1572864, 62)
            // Closes the row. Later calls add children to the column.
            composer.endNode()
            androidx.compose.material3.HorizontalDivider(null, 0f, 0L, composer, 0, 7)
            androidx.compose.foundation.layout.Spacer(modifier.height(gap.dp), composer, 0)
            androidx.compose.foundation.layout.FlowRow(
                null,
                androidx.compose.foundation.layout.Arrangement.Center,
                null,
                alignment,
                0,
                0,
                androidx.compose.runtime.internal.rememberComposableLambda(-371345853, true, ShopperRowContent(position, shopper, lastOnClick), composer, 54),
                composer,
                1575984,
                53
            )
            // Closes the column opened at the top of this body.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
