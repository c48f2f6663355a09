package app.orders.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.common.ActionLambda
import app.compose.ComposableInvalid
import app.compose.ExtensionHintState
import app.compose.InputValueState
import app.compose.NodeUpdater
import app.compose.alignment.Alignments
import app.compose.alignment.ModifierLayers
import app.compose.keyhash.CompositeKeyHashUpdate
import app.compose.lambda.ComposableLambdas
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

/**
 * Composable body of the order review sheet. Both the header icon button and the submit button
 * route through the same onSubmit callback, and orderState is read here only to choose between the
 * loading indicator and the submit button.
 */
class OrderReviewContent(
    val onSubmit: Function1<Any?, Unit>,
    val orderState: OrderViewState,
    val actions: DeliveryInfo,
    val textState: ExtensionHintState,
    val inputState: InputValueState<String>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the whole body when nothing changed since the last composition
        if (composer.E(changed and 1, (changed and 3) != 2)) {
            val modifier = Modifier
            val columnModifier =
                androidx.compose.foundation.layout.f_2.j(modifier, 0.0f, 0.0f, 0.0f, 16f, 7)
            val topArrangement = Arrangements.top
            val startAlignment = Alignments.start
            val columnPolicy = ColumnMeasurePolicies.columnPolicy(topArrangement, startAlignment, composer, 48)
            val keyHash = composer.z().hashCode()
            val localMap = composer.C()
            val materialized = androidx.compose.ui.c_2.c(composer, columnModifier)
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
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeLayoutNodes.setLocalMap
            NodeUpdater.set(composer, localMap, setLocalMap)
            val setKeyHash = ComposeLayoutNodes.setKeyHash
            if (composer.o() || composer.h() != keyHash) {
                CompositeKeyHashUpdate.update(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = ComposeLayoutNodes.setModifier
            NodeUpdater.set(composer, materialized, setModifier)

            // Header row: title and icon button
            val rowModifier = androidx.compose.foundation.layout.g_2.e(
                androidx.compose.foundation.layout.f_2.f(modifier, 4f),
                1.0f
            )
            val startArrangement = Arrangements.start
            val verticalAlignment = Alignments.centerVertically
            val rowPolicy = RowMeasurePolicies.rowPolicy(startArrangement, verticalAlignment, composer, 48)
            val rowKeyHash = composer.z().hashCode()
            val rowLocalMap = composer.C()
            val rowMaterialized = androidx.compose.ui.c_2.c(composer, rowModifier)
            if (composer.v() == null) {
                ComposableInvalid.invalidApplier()
            }
            composer.t()
            if (composer.o()) {
                composer.w(constructor)
            } else {
                composer.D()
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, rowLocalMap, setLocalMap)
            if (composer.o() || composer.h() != rowKeyHash) {
                CompositeKeyHashUpdate.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, rowMaterialized, setModifier)
            // The same 20f feeds the title modifier, the spacer after the flow row and the submit
            // button modifier, so changing it moves all three together.
            val horizontalPadding = 20f
            val titlePadding =
                androidx.compose.foundation.layout.f_2.j(modifier, horizontalPadding, 0.0f, 0.0f, 0.0f, 14)
            if (!(1.0f > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            val titleModifier = com.google.android.gms.internal.measurement.fb_2.b(1.0f, titlePadding, true)
            // The title comes from string resources, so it follows the device locale.
            val title = StringLookup.stringResource(R.string.orders_title_review, composer)
            val titleStyle = (composer.P(TypographyLocal.local) as AppTypography).titleStyle
            Texts.text(
                title, titleModifier, 0L, 0L, FontWeightHolder.emphasized, 0L, null, null, 0L, 0, false, 0, 0,
                null, titleStyle, composer, 1572864, 0, 131004
            )
            // A new ActionLambda is built only when M reports a change in onSubmit or h() returns
            // Composer.Empty. Otherwise the previous instance is reused across recompositions.
            val submitCallback = onSubmit
            val callbackChanged = composer.M(submitCallback)
            var closeAction = composer.h()
            val empty = Composer.Empty
            if (callbackChanged || closeAction == empty) {
                closeAction = ActionLambda(submitCallback, 1)
                composer.G(closeAction)
            }
            @Suppress("UNCHECKED_CAST")
            IconButtons.iconButton(
                closeAction as Function0<Unit>, null, false, null, null,
                ReviewComposableSingletons.headerIcon, composer, 1572864, 62
            )
            composer.L()
            Dividers.horizontalDivider(null, 0.0f, 0L, composer, 0, 7)

            // Scrollable body with the review inputs
            val scrollModifier = Scrolling.verticalScroll(
                SpacingHelpers.spacerThenFill(modifier, 12f, composer, modifier, 1.0f),
                Scrolling.rememberScrollState(composer),
                false,
                14
            )
            val bodyPolicy = ColumnMeasurePolicies.columnPolicy(topArrangement, startAlignment, composer, 48)
            val bodyKeyHash = composer.z().hashCode()
            val bodyLocalMap = composer.C()
            val bodyMaterialized = androidx.compose.ui.c_2.c(composer, scrollModifier)
            if (composer.v() == null) {
                ComposableInvalid.invalidApplier()
            }
            composer.t()
            if (composer.o()) {
                composer.w(constructor)
            } else {
                composer.D()
            }
            NodeUpdater.set(composer, bodyPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, bodyLocalMap, setLocalMap)
            if (composer.o() || composer.h() != bodyKeyHash) {
                CompositeKeyHashUpdate.update(bodyKeyHash, composer, bodyKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, bodyMaterialized, setModifier)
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
                ComposableLambdas.remember(702764884, ReviewActions(actions, textState, inputState), composer),
                composer,
                1575984,
                53
            )
            SpacerLayout.spacer(composer, androidx.compose.foundation.layout.g_2.g(modifier, horizontalPadding))
            // While loading, the submit button is not composed at all, so no second submit can
            // start until isLoading turns false.
            if (orderState.isLoading) {
                composer.N(-481713128)
                val boxModifier = androidx.compose.foundation.layout.g_2.e(
                    androidx.compose.foundation.layout.g_2.g(modifier, 56f),
                    1.0f
                )
                val boxPolicy = BoxLayout.boxPolicy(Alignments.topStart, false)
                val boxKeyHash = composer.z().hashCode()
                val boxLocalMap = composer.C()
                val boxMaterialized = androidx.compose.ui.c_2.c(composer, boxModifier)
                if (composer.v() == null) {
                    ComposableInvalid.invalidApplier()
                }
                composer.t()
                if (composer.o()) {
                    composer.w(constructor)
                } else {
                    composer.D()
                }
                NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, boxLocalMap, setLocalMap)
                if (composer.o() || composer.h() != boxKeyHash) {
                    CompositeKeyHashUpdate.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, boxMaterialized, setModifier)
                // zIndex 999 draws the indicator above anything else placed in the same box.
                ProgressIndicators.circular(
                    ModifierLayers.zIndex(
                        androidx.compose.foundation.layout.b_2.a.b(modifier, Alignments.center),
                        999.0f
                    ),
                    0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62
                )
                composer.L()
                composer.F()
            } else {
                composer.N(-481181075)
                val buttonModifier = androidx.compose.foundation.layout.f_2.h(
                    androidx.compose.foundation.layout.g_2.e(modifier, 1.0f),
                    horizontalPadding,
                    0.0f,
                    2
                )
                val submitLabel = StringLookup.stringResource(R.string.orders_label_review_submit, composer)
                // Submitting needs a rating and a non-blank comment
                val submitEnabled = textState.floatValue > 0.0f && inputState.value.trim().toString().length > 0
                // The submit action holds textState and inputState themselves. It is rebuilt only
                // when onSubmit changes, not on each keystroke or rating change.
                val submitChanged = composer.M(submitCallback)
                var submitAction = composer.h()
                if (submitChanged || submitAction == empty) {
                    submitAction = SubmitReviewAction(submitCallback, textState, inputState)
                    composer.G(submitAction)
                }
                @Suppress("UNCHECKED_CAST")
                Buttons.primaryButton(
                    buttonModifier, null, submitEnabled, submitLabel, null, null, false, false, null, 0L,
                    submitAction as Function0<Unit>, composer, 6, 0, 1010
                )
                composer.F()
            }
            composer.L()
            composer.L()
        } else {
            composer.y()
        }
    }
}
