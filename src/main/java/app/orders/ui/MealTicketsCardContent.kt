package app.orders.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.unit.sp
import components.ProviderLogoContent
import components.SecondaryProviderButtonContent
import mealtickets.MealTicketState
import ro.ixnenia.bringo.ma.R
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materialize

/**
 * Card body for one meal-ticket provider. It shows a header row with the name, label and logo,
 * then a settings prompt with its button, then a secondary prompt with its button. screenState
 * supplies everything except the secondary button, which alone receives mealData.
 */
class MealTicketsCardContent(
    @JvmField val screenState: MealTicketState,
    @JvmField val onEvent: Function1<Any?, Any?>,
    @JvmField val mealData: MealTicketState,
) : Function2<Any?, Any?, Any?>
{
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as androidx.compose.runtime.Composer
        val changed = o1 as Int
        // Only the low two bits of changed matter here. The second argument is false only when
        // they equal 2, as with changed = 6 (6 and 3 = 2). When the check fails, only composer.skipToGroupEnd()
        // runs.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val modifier = androidx.compose.ui.Modifier
            val fillWidth = modifier.fillMaxWidth(1.0f)
            val verticalPadding = 12f
            // Uses 20 for horizontal and 12 for vertical padding. verticalPadding is reused as the
            // spacing around both dividers.
            val cardModifier = fillWidth.padding(20.dp, verticalPadding.dp)
            val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
            val startAlignment = androidx.compose.ui.Alignment.Start
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
            val columnHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(cardModifier)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            // Outer column node
            if (composer.applier == null) {
                // A null from composer.applier ends with NullPointerException before anything is
                // emitted. The same guard precedes each of the four nodes opened here.
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // Every node follows the same t, then w-or-D, then set sequence. Each one is matched
            // by a later composer.endNode(), and there are four in total.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
            val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The hash is written only on insert or when the stored value differs from columnHash.
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                x.q0_2.a(columnHash, composer, columnHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnModifier, setModifier)
            val rowModifier = modifier.fillMaxWidth(1.0f)
            val horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start
            val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(horizontalArrangement, androidx.compose.ui.Alignment.CenterVertically, composer, 48)
            val rowHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            // Header row node
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                x.q0_2.a(rowHash, composer, rowHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, setModifier)
            // The weight literal must stay above zero or this check reports. The weight element
            // below takes the same value.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill true gives the name column the row width left over after the
            // logo.
            val weightElement = LayoutWeightElement(1.0f, true)
            val innerColumnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
            val innerColumnHash = composer.compoundKeyHash.hashCode()
            val innerColumnLocals = composer.currentCompositionLocalMap
            val innerColumnModifier = composer.materialize(weightElement)
            // Weighted column node holding the provider name
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerColumnPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerColumnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != innerColumnHash) {
                x.q0_2.a(innerColumnHash, composer, innerColumnHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerColumnModifier, setModifier)
            // The same captured state feeds the name, the label, the logo and the settings button.
            val primary = screenState
            val providerName = primary.details.name
            val titleWeight = androidx.compose.ui.text.font.FontWeight.W600
            // All three texts use size 15 and the same trailing arguments. Only the weight
            // separates the title from the body texts.
            androidx.compose.material3.Text(providerName, null, 0L, 15.sp, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 1597440, 0, 262062)
            val labelRowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(horizontalArrangement, androidx.compose.ui.Alignment.Top, composer, 0)
            val labelRowHash = composer.compoundKeyHash.hashCode()
            val labelRowLocals = composer.currentCompositionLocalMap
            val labelRowModifier = composer.materialize(modifier)
            // Label row node
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(labelRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(labelRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != labelRowHash) {
                x.q0_2.a(labelRowHash, composer, labelRowHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(labelRowModifier, setModifier)
            androidx.compose.runtime.CompositionLocalProvider(androidx.compose.material3.LocalTextStyle.provides(
                    (composer.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).bodySmall.copy(letterSpacing = al.p1_2.c(0.1))
                ), androidx.compose.runtime.internal.rememberComposableLambda(-670109665, true, MealTicketProviderLabel(primary), composer, 54), composer, 56)
            // The first two calls close the label row and the weighted column. That makes the logo
            // the header row's second child.
            composer.endNode()
            composer.endNode()
            val logoBackground = androidx.compose.ui.graphics.Color.White
            val smallSize = 8f
            // The value 8 serves both as the logo corner and as the spacer height between each
            // prompt and its button.
            androidx.compose.material3.Surface(null, androidx.compose.foundation.shape.RoundedCornerShape(smallSize.dp), logoBackground, 0L, 0.0f, 0.0f, null,
                androidx.compose.runtime.internal.rememberComposableLambda(1198980030, true, ProviderLogoContent(primary, 1), composer, 54), composer, 12583296, 121)
            // Closes the header row, so the divider and prompts go in the outer column.
            composer.endNode()
            androidx.compose.material3.HorizontalDivider(modifier.padding(vertical = verticalPadding.dp), 0.0f, 0L, composer,
                6, 6)
            // providerName is the only format argument of both prompt strings.
            val settingsText = androidx.compose.ui.res.stringResource(R.string.orders_meal_tickets_settings_card, arrayOf<Any?>(providerName), composer)
            val bodyWeight = androidx.compose.ui.text.font.FontWeight.W500
            androidx.compose.material3.Text(settingsText, null, 0L, 15.sp, bodyWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 1597440, 0, 262062)
            androidx.compose.foundation.layout.Spacer(modifier.height(smallSize.dp), composer, 0)
            val colorSchemeLocal = androidx.compose.material3.LocalColorScheme
            // Both buttons read the same scheme color n, so they always share one background.
            val settingsColor = (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).background
            val largeCorner = 16f
            val callback = onEvent
            androidx.compose.material3.Surface(null, androidx.compose.foundation.shape.RoundedCornerShape(largeCorner.dp), settingsColor, 0L, 0.0f, 0.0f, null,
                androidx.compose.runtime.internal.rememberComposableLambda(-2147055774, true, ProviderSettingsButtonContent(primary, callback), composer, 54), composer,
                12582912, 121)
            androidx.compose.material3.HorizontalDivider(modifier.padding(vertical = verticalPadding.dp), 0.0f, 0L, composer,
                6, 6)
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(R.string.orders_meal_tickets_secondary, arrayOf<Any?>(providerName), composer), null,
                0L, 15.sp, bodyWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                262062)
            androidx.compose.foundation.layout.Spacer(modifier.height(smallSize.dp), composer, 0)
            val secondaryColor = (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).background
            // Both buttons share callback, so events from either one reach the same onEvent.
            androidx.compose.material3.Surface(null, androidx.compose.foundation.shape.RoundedCornerShape(largeCorner.dp), secondaryColor, 0L, 0.0f, 0.0f, null,
                androidx.compose.runtime.internal.rememberComposableLambda(1205073931, true, SecondaryProviderButtonContent(mealData, callback), composer, 54), composer,
                12582912, 121)
            // Closes the outer column, the first node opened.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
