/*
 * Lazy-list item content that emits an order's layout directly through the composer. With no
 * summary, or when the holder built from the summary's widthValue has a non-zero value, it builds
 * a row of two equally weighted boxes: a rounded card showing ProductPromoContent, a spacer, and
 * an action panel. The panel's click handler is cached in the composer and rebuilt when the state
 * or callback changes. Otherwise it emits only the compact content for the same delivery info.
 */
package app.orders.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposableInvalid
import app.compose.NodeUpdater
import app.compose.alignment.Alignments
import app.compose.keyhash.CompositeKeyHashUpdate
import app.compose.lambda.ComposableLambdas
import app.compose.layout.Arrangements
import app.compose.layout.BoxLayout
import app.compose.layout.IntrinsicSizing
import app.compose.layout.RowMeasurePolicies
import app.compose.layout.SpacerLayout
import app.compose.lazy.LazyItemReceiver
import app.compose.node.ComposeLayoutNodes
import app.compose.shape.CornerShapes
import app.compose.sizing.OrderSummary
import app.compose.sizing.StoreIdHolder
import app.compose.util.InlineChecks
import app.functions.ComposableItemFunction
import app.orders.data.OrderViewState
import app.orders.mapping.DeliveryInfo
import app.ui.support.ColorsLocal
import app.ui.support.Surfaces
import app.ui.support.ThemeColors

/**
 * The optional summary picks the layout branch and deliveryInfo feeds both branches; orderState
 * and onAction are used only by the full layout's action panel.
 */
class OrderItemSection(
    val summary: OrderSummary?,
    val deliveryInfo: DeliveryInfo,
    val orderState: OrderViewState,
    val onAction: Function1<Any?, Unit>,
) : ComposableItemFunction {
    /**
     * The three untyped arguments are cast on entry, so any other types throw a ClassCastException
     * before anything is emitted.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        scope as LazyItemReceiver
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // changed is a bit mask, and (changed and 0x11) != 16 is false only when bit 4 is set and
        // bit 0 is clear: 16 gives false, while 17 or 0 give true. The body runs only when E
        // returns true for this flag and the low bit.
        if (composer.E(changed and 1, (changed and 0x11) != 16)) {
            val currentSummary = summary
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
            // The compact branch is reached only when a summary exists and its holder reports 0; a
            // missing summary or a non-zero value gives the full row.
            if (holder == null || holder.value != 0) {
                composer.N(-1075926357)
                val rowModifier = androidx.compose.foundation.layout.d_2.a(
                    androidx.compose.foundation.layout.g_2.e(modifier, 1.0f),
                    IntrinsicSizing.Max
                )
                val rowPolicy = RowMeasurePolicies.rowPolicy(
                    Arrangements.start,
                    Alignments.centerVertically,
                    composer,
                    48
                )
                val keyHash = composer.z().hashCode()
                val localMap = composer.C()
                val materialized = androidx.compose.ui.c_2.c(composer, rowModifier)
                // This constructor and the setter handles fetched below are reused by both boxes,
                // which repeat the row's node setup in the same order.
                val constructor = ComposeLayoutNodes.create
                if (composer.v() == null) {
                    ComposableInvalid.invalidApplier()
                }
                composer.t()
                if (composer.o()) {
                    composer.w(constructor)
                } else {
                    composer.D()
                }
                val setMeasurePolicy = ComposeLayoutNodes.setMeasurePolicy
                NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = ComposeLayoutNodes.setLocalMap
                NodeUpdater.set(composer, localMap, setLocalMap)
                val setKeyHash = ComposeLayoutNodes.setKeyHash
                if (composer.o() || composer.h() != keyHash) {
                    CompositeKeyHashUpdate.update(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = ComposeLayoutNodes.setModifier
                NodeUpdater.set(composer, materialized, setModifier)

                // Left weighted box with the delivery card
                if (!(1.0f > 0.0)) {
                    InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                val cardWeight = LayoutWeightElement(
                    if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f,
                    true
                )
                val center = Alignments.center
                val cardBoxPolicy = BoxLayout.boxPolicy(center, false)
                val cardKeyHash = composer.z().hashCode()
                val cardLocalMap = composer.C()
                val cardMaterialized = androidx.compose.ui.c_2.c(composer, cardWeight)
                if (composer.v() == null) {
                    ComposableInvalid.invalidApplier()
                }
                composer.t()
                if (composer.o()) {
                    composer.w(constructor)
                } else {
                    composer.D()
                }
                NodeUpdater.set(composer, cardBoxPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, cardLocalMap, setLocalMap)
                if (composer.o() || composer.h() != cardKeyHash) {
                    CompositeKeyHashUpdate.update(cardKeyHash, composer, cardKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, cardMaterialized, setModifier)
                // The card uses the rounded shape and the cardColor of the ThemeColors read for
                // ColorsLocal.local; that cast throws if another type is provided.
                Surfaces.surface(
                    androidx.compose.foundation.layout.a_2.a(
                        1.0f,
                        androidx.compose.foundation.layout.g_2.g(modifier, 220f),
                        false
                    ),
                    CornerShapes.rounded,
                    (composer.P(ColorsLocal.local) as ThemeColors).cardColor,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    ComposableLambdas.remember(742192007, ProductPromoContent(info), composer),
                    composer,
                    12582918,
                    120
                )
                composer.L()
                SpacerLayout.spacer(composer, androidx.compose.foundation.layout.g_2.t(modifier, 16f))

                // Right weighted box with the action panel
                if (!(1.0f > 0.0)) {
                    InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                val panelWeight = LayoutWeightElement(
                    if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f,
                    true
                )
                val panelBoxPolicy = BoxLayout.boxPolicy(center, false)
                val panelKeyHash = composer.z().hashCode()
                val panelLocalMap = composer.C()
                val panelMaterialized = androidx.compose.ui.c_2.c(composer, panelWeight)
                if (composer.v() == null) {
                    ComposableInvalid.invalidApplier()
                }
                composer.t()
                if (composer.o()) {
                    composer.w(constructor)
                } else {
                    composer.D()
                }
                NodeUpdater.set(composer, panelBoxPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, panelLocalMap, setLocalMap)
                if (composer.o() || composer.h() != panelKeyHash) {
                    CompositeKeyHashUpdate.update(panelKeyHash, composer, panelKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, panelMaterialized, setModifier)
                val panelModifier = androidx.compose.foundation.layout.g_2.t(modifier, 300f)
                val state = orderState
                // Whether the action is enabled is read from the order on every run of this body,
                // not taken from the cached handler.
                val actionEnabled = state.order.isActionEnabled()
                val callback = onAction
                // The non-short-circuit or makes both composer checks run every time, even when
                // the first already reports a change.
                val keysChanged = composer.M(callback) or composer.m(state)
                var clickAction = composer.h()
                // The handler is rebuilt only when the callback or state changed or nothing was
                // stored yet (Composer.Empty, as on a first pass). Otherwise the stored
                // OrderActionClick instance is reused.
                if (keysChanged || clickAction == Composer.Empty) {
                    clickAction = OrderActionClick(state, callback)
                    composer.G(clickAction)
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
                composer.L()
                composer.L()
                composer.F()
            } else {
                composer.N(-1076094687)
                // The compact branch shows only the delivery info and leaves orderState and
                // onAction unused, so no click handler is cached here.
                OrderReviewSections.compactContent(
                    androidx.compose.foundation.layout.g_2.e(modifier, 1.0f),
                    info,
                    composer,
                    6
                )
                composer.F()
            }
        } else {
            // When the check at the top returns false, nothing is emitted and only y is called.
            composer.y()
        }
        return Unit
    }
}
