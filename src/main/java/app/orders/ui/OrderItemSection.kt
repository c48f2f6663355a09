package app.orders.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import app.compose.keyhash.CompositeKeyHashUpdate
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.node.ComposeUiNode
import app.compose.shape.CornerShapes
import app.compose.sizing.OrderSummary
import app.compose.sizing.StoreIdHolder
import androidx.compose.foundation.layout.internal.throwIllegalArgumentException
import app.functions.ComposableItemFunction
import app.orders.data.OrderViewState
import app.orders.mapping.DeliveryInfo
import app.ui.support.ColorsLocal
import app.ui.support.Surfaces
import app.ui.support.ThemeColors
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height

/**
 * Lazy list item for one order. It shows either a two-box row with the delivery card and the
 * action panel, or compactContent when the holder value is 0.
 */
class OrderItemSection(
    val summary: OrderSummary?,
    val deliveryInfo: DeliveryInfo,
    val orderState: OrderViewState,
    val onAction: Function1<Any?, Unit>,
) : ComposableItemFunction {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        scope as LazyItemScope
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // The mask 0x11 tests bits 0 and 4: changed = 16 gives a false second argument, while 0, 1
        // or 17 give true.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val currentSummary = summary
            // A null summary gives a null holder, and a null holder still takes the two-box
            // layout.
            val holder: StoreIdHolder?
            if (currentSummary != null) {
                val summaryValue = currentSummary.widthValue
                holder = StoreIdHolder(summaryValue)
            } else {
                holder = null
            }
            val allHolders: Set<StoreIdHolder> = StoreIdHolder.all
            val modifier = Modifier
            val info = deliveryInfo
            // Worked cases: no summary leads to the row; a holder value of 5 leads to the row; a
            // holder value of 0 leads to compactContent.
            if (holder == null || holder.value != 0) {
                composer.startReplaceGroup(-1075926357)
                val rowModifier = androidx.compose.foundation.layout.d_2.a(
                    modifier.fillMaxWidth(1.0f),
                    IntrinsicSize.Max
                )
                val rowPolicy = rowMeasurePolicy(
                    Arrangement.Start,
                    Alignment.CenterVertically,
                    composer,
                    48
                )
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(rowModifier)
                val constructor = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, setLocalMap)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CompositeKeyHashUpdate.update(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, setModifier)

                // Left weighted box with the delivery card
                if (!(1.0f > 0.0)) {
                    throwIllegalArgumentException("invalid weight; must be greater than zero")
                }
                // Both boxes use weight 1 with fill true, so they split the row's leftover width
                // evenly. For example, with 400 available and 16 taken by the spacer, each box
                // gets 192.
                val cardWeight = LayoutWeightElement(
                    if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f,
                    true
                )
                val center = Alignment.Center
                val cardBoxPolicy = maybeCachedBoxMeasurePolicy(center, false)
                val cardKeyHash = composer.compoundKeyHash.hashCode()
                val cardLocalMap = composer.currentCompositionLocalMap
                val cardMaterialized = composer.materialize(cardWeight)
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(cardBoxPolicy, setMeasurePolicy)
                Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(cardLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != cardKeyHash) {
                    CompositeKeyHashUpdate.update(cardKeyHash, composer, cardKeyHash, setKeyHash)
                }
                Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(cardMaterialized, setModifier)
                // The card colour is read from ColorsLocal, so it follows the current theme rather
                // than a fixed value.
                Surfaces.surface(
                    modifier.height(220.dp).aspectRatio(1.0f, false),
                    CornerShapes.rounded,
                    (composer.consume(ColorsLocal.local) as ThemeColors).cardColor,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    rememberComposableLambda(742192007, true, ProductPromoContent(info), composer, 54),
                    composer,
                    12582918,
                    120
                )
                composer.endNode()
                Spacer(modifier.width(16.dp), composer, 0)

                // Right weighted box with the action panel
                if (!(1.0f > 0.0)) {
                    throwIllegalArgumentException("invalid weight; must be greater than zero")
                }
                val panelWeight = LayoutWeightElement(
                    if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f,
                    true
                )
                val panelBoxPolicy = maybeCachedBoxMeasurePolicy(center, false)
                val panelKeyHash = composer.compoundKeyHash.hashCode()
                val panelLocalMap = composer.currentCompositionLocalMap
                val panelMaterialized = composer.materialize(panelWeight)
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(panelBoxPolicy, setMeasurePolicy)
                Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(panelLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != panelKeyHash) {
                    CompositeKeyHashUpdate.update(panelKeyHash, composer, panelKeyHash, setKeyHash)
                }
                Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(panelMaterialized, setModifier)
                val panelModifier = modifier.width(300.dp)
                val state = orderState
                // isActionEnabled is read on every pass of this body, so the panel's enabled flag
                // tracks the current order even when the cached click action is reused.
                val actionEnabled = state.order.isActionEnabled()
                val callback = onAction
                // A new OrderActionClick is built when either onAction or orderState changes, so a
                // click does not keep an earlier state object.
                val keysChanged = composer.changed(callback) or composer.changedInstance(state)
                var clickAction = composer.rememberedValue()
                if (keysChanged || clickAction == Composer.Empty) {
                    clickAction = OrderActionClick(state, callback)
                    composer.updateRememberedValue(clickAction)
                }
                @Suppress("UNCHECKED_CAST")
                OrderReviewSections.actionPanel(
                    panelModifier,
                    info,
                    clickAction as Function0<Unit>,
                    actionEnabled,
                    composer,
                    6
                )
                composer.endNode()
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1076094687)
                // The compact layout gets only the delivery info and no callback, so onAction
                // cannot be reached from this branch.
                OrderReviewSections.compactContent(
                    modifier.fillMaxWidth(1.0f),
                    info,
                    composer,
                    6
                )
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
