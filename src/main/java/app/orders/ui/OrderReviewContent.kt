package app.orders.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.common.ActionLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import app.compose.alignment.Alignments
import app.compose.alignment.ModifierLayers
import app.compose.keyhash.CompositeKeyHashUpdate
import androidx.compose.runtime.internal.rememberComposableLambda
import app.compose.layout.Arrangements
import app.compose.layout.BoxLayout
import app.compose.layout.ColumnMeasurePolicies
import app.compose.layout.FlowLayouts
import app.compose.layout.RowMeasurePolicies
import app.compose.layout.SpacerLayout
import app.compose.node.ComposeLayoutNodes
import app.compose.resources.StringLookup
import app.compose.scroll.Scrolling
import app.compose.text.FontWeightHolder
import app.compose.util.InlineChecks
import app.layout.SpacingHelpers
import app.orders.data.OrderViewState
import app.orders.mapping.DeliveryInfo
import app.ui.components2.Buttons
import app.ui.support.AppTypography
import app.ui.support.Dividers
import app.ui.support.IconButtons
import app.ui.support.ProgressIndicators
import app.ui.support.Texts
import app.ui.support.TypographyLocal
import ro.ixnenia.bringo.ma.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

/**
 * Composable body of the order review sheet. Both the header icon button and the submit button
 * route through the same onSubmit callback, and orderState is read here only to choose between the
 * loading indicator and the submit button.
 */
class OrderReviewContent(
    val onSubmit: Function1<Any?, Unit>,
    val orderState: OrderViewState,
    val actions: DeliveryInfo,
    val textState: MutableFloatState,
    val inputState: MutableState<String>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the whole body when nothing changed since the last composition
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val modifier = Modifier
            val columnModifier =
                modifier.padding(bottom = 16.dp)
            val topArrangement = Arrangements.top
            val startAlignment = Alignments.start
            val columnPolicy = ColumnMeasurePolicies.columnPolicy(topArrangement, startAlignment, composer, 48)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(columnModifier)
            val constructor = ComposeLayoutNodes.create
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeLayoutNodes.setMeasurePolicy
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeLayoutNodes.setLocalMap
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, setLocalMap)
            val setKeyHash = ComposeLayoutNodes.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                CompositeKeyHashUpdate.update(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = ComposeLayoutNodes.setModifier
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, setModifier)

            // Header row: title and icon button
            val rowModifier = modifier.padding(4.dp).fillMaxWidth(1.0f)
            val startArrangement = Arrangements.start
            val verticalAlignment = Alignments.centerVertically
            val rowPolicy = RowMeasurePolicies.rowPolicy(startArrangement, verticalAlignment, composer, 48)
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                CompositeKeyHashUpdate.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, setModifier)
            // The same 20f feeds the title modifier, the spacer after the flow row and the submit
            // button modifier, so changing it moves all three together.
            val horizontalPadding = 20f
            val titlePadding =
                modifier.padding(start = horizontalPadding.dp)
            if (!(1.0f > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            val titleModifier = com.google.android.gms.internal.measurement.fb_2.b(1.0f, titlePadding, true)
            // The title comes from string resources, so it follows the device locale.
            val title = StringLookup.stringResource(R.string.orders_title_review, composer)
            val titleStyle = (composer.consume(TypographyLocal.local) as AppTypography).titleStyle
            Texts.text(
                title, titleModifier, 0L, 0L, FontWeightHolder.emphasized, 0L, null, null, 0L, 0, false, 0, 0,
                null, titleStyle, composer, 1572864, 0, 131004
            )
            // A new ActionLambda is built only when M reports a change in onSubmit or h() returns
            // Composer.Empty. Otherwise the previous instance is reused across recompositions.
            val submitCallback = onSubmit
            val callbackChanged = composer.changed(submitCallback)
            var closeAction = composer.rememberedValue()
            val empty = Composer.Empty
            if (callbackChanged || closeAction == empty) {
                closeAction = ActionLambda(submitCallback, 1)
                composer.updateRememberedValue(closeAction)
            }
            @Suppress("UNCHECKED_CAST")
            IconButtons.iconButton(
                closeAction as Function0<Unit>, null, false, null, null,
                ReviewComposableSingletons.headerIcon, composer, 1572864, 62
            )
            composer.endNode()
            Dividers.horizontalDivider(null, 0.0f, 0L, composer, 0, 7)

            // Scrollable body with the review inputs
            val scrollModifier = Scrolling.verticalScroll(
                SpacingHelpers.spacerThenFill(modifier, 12f, composer, modifier, 1.0f),
                Scrolling.rememberScrollState(composer),
                false,
                14
            )
            val bodyPolicy = ColumnMeasurePolicies.columnPolicy(topArrangement, startAlignment, composer, 48)
            val bodyKeyHash = composer.compoundKeyHash.hashCode()
            val bodyLocalMap = composer.currentCompositionLocalMap
            val bodyMaterialized = composer.materialize(scrollModifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(bodyPolicy, setMeasurePolicy)
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(bodyLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != bodyKeyHash) {
                CompositeKeyHashUpdate.update(bodyKeyHash, composer, bodyKeyHash, setKeyHash)
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(bodyMaterialized, setModifier)
            // The flow row content is ReviewActions, built from actions, textState and inputState.
            // The rating and comment it edits are the same state objects that submitEnabled reads
            // below.
            FlowLayouts.flowRow(
                null,
                Arrangements.horizontalFlow,
                null,
                verticalAlignment,
                0,
                0,
                rememberComposableLambda(702764884, true, ReviewActions(actions, textState, inputState), composer, 54),
                composer,
                1575984,
                53
            )
            SpacerLayout.spacer(composer, modifier.height(horizontalPadding.dp))
            // While loading, the submit button is not composed at all, so no second submit can
            // start until isLoading turns false.
            if (orderState.isLoading) {
                composer.startReplaceGroup(-481713128)
                val boxModifier = modifier.height(56.dp).fillMaxWidth(1.0f)
                val boxPolicy = BoxLayout.boxPolicy(Alignments.topStart, false)
                val boxKeyHash = composer.compoundKeyHash.hashCode()
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxMaterialized = composer.materialize(boxModifier)
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    CompositeKeyHashUpdate.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxMaterialized, setModifier)
                // zIndex 999 draws the indicator above anything else placed in the same box.
                ProgressIndicators.circular(
                    ModifierLayers.zIndex(
                        androidx.compose.foundation.layout.b_2.a.b(modifier, Alignments.center),
                        999.0f
                    ),
                    0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62
                )
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-481181075)
                val buttonModifier = modifier.fillMaxWidth(1.0f).padding(horizontal = horizontalPadding.dp)
                val submitLabel = StringLookup.stringResource(R.string.orders_label_review_submit, composer)
                // Submitting needs a rating and a non-blank comment
                val submitEnabled = textState.floatValue > 0.0f && inputState.value.trim().toString().length > 0
                // The submit action holds textState and inputState themselves. It is rebuilt only
                // when onSubmit changes, not on each keystroke or rating change.
                val submitChanged = composer.changed(submitCallback)
                var submitAction = composer.rememberedValue()
                if (submitChanged || submitAction == empty) {
                    submitAction = SubmitReviewAction(submitCallback, textState, inputState)
                    composer.updateRememberedValue(submitAction)
                }
                @Suppress("UNCHECKED_CAST")
                Buttons.primaryButton(
                    buttonModifier, null, submitEnabled, submitLabel, null, null, false, false, null, 0L,
                    submitAction as Function0<Unit>, composer, 6, 0, 1010
                )
                composer.endReplaceGroup()
            }
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
