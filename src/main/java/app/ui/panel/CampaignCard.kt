package app.ui.panel

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import buttons.AppButtons
import lambdas.SelectorLambda
import androidx.compose.runtime.Updater
import coil3.compose.AsyncImage
import app.html.HtmlText
import spacing.Spacers
import theme.ThemeLocals
import x.q0_2
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materialize
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip

/**
 * Card content for a campaign: a row with the banner image and a details column
 * (subtitle, availability date, open-store button), followed by the campaign code text.
 */
class CampaignCard(
    val code: String?,
    val title: String?,
    val subtitle: String?,
    val availableUntil: String?,
    val onOpenStore: (() -> Unit)?,
    val onCodeChange: ((String) -> Unit)?
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        scope as androidx.compose.foundation.layout.ColumnScope
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // The whole body runs only when this check passes. Otherwise only composer.skipToGroupEnd() runs, and
        // no text, image or button is emitted.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifier = Modifier
            val fillWidth = modifier.fillMaxWidth(1.0f)
            val cardPadding = 4f
            val paddedModifier = fillWidth.padding(cardPadding.dp)
            val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
            val horizontalAlignment = androidx.compose.ui.Alignment.Start
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(paddedModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            // Every node here needs a non-null composer.applier. On null, androidx.compose.runtime.invalidApplier() runs and a
            // NullPointerException is thrown, so no partial node is set up.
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
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on the o() path or when composer.rememberedValue() differs from it. When
            // the value is unchanged, that write is skipped.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                q0_2.a(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, setModifier)

            val rowModifier = androidx.compose.foundation.layout.d_2.a(
                modifier.fillMaxWidth(1.0f), androidx.compose.foundation.layout.IntrinsicSize.Max
            )
            val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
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
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                q0_2.a(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, setModifier)

            // The banner uses a fixed 1.8f ratio over a 170f size and a 16f shape. The weighted
            // details column gets the rest of the row.
            val imageModifier = (modifier.height(170.dp).aspectRatio(1.8f, false)).clip(androidx.compose.foundation.shape.RoundedCornerShape(16.dp))
            // The title, not the subtitle or code, is the first argument to the image call.
            AsyncImage(title, null, imageModifier, androidx.compose.ui.layout.ContentScale.Crop, null, composer, 1572912, 1976)

            // The weight is a constant 1.0, so this check cannot fail as written. Any weight of
            // zero or less would throw IllegalArgumentException with this message.
            val weight: Double = 1.0
            if (!(weight > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            val weightElement = LayoutWeightElement(1.0f, true)
            val infoPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
            val infoKeyHash = composer.compoundKeyHash.hashCode()
            val infoLocalMap = composer.currentCompositionLocalMap
            val infoMaterialized = composer.materialize(weightElement)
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
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(infoPolicy, setMeasurePolicy)
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(infoLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != infoKeyHash) {
                q0_2.a(infoKeyHash, composer, infoKeyHash, setKeyHash)
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(infoMaterialized, setModifier)

            val subtitleText = subtitle
            // Each branch passes its own key to composer.N, and both end with composer.F. A
            // missing subtitle therefore still opens and closes one group.
            if (subtitleText == null) {
                composer.startReplaceGroup(1933306742)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1933306743)
                val horizontalPadding = 20f
                val subtitleModifier = modifier.padding(start = horizontalPadding.dp, end = horizontalPadding.dp)
                val subtitleStyle = (composer.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).bodyLarge
                androidx.compose.material3.Text(
                    subtitleText, subtitleModifier, 0L, 0L, androidx.compose.ui.text.font.FontWeight.W700, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, 1572912, 0, 131004
                )
                composer.endReplaceGroup()
            }

            val until = availableUntil
            // Unlike the subtitle, neither branch calls composer.F here. The single composer.F
            // after the if/else closes either key, so both paths keep one N and one F.
            if (until == null) {
                composer.startReplaceGroup(1933677068)
            } else {
                composer.startReplaceGroup(1933677069)
                // The alpha is 0.74f when background.luminance() is above 0.5 in the light theme, or
                // below 0.5 in the dark theme. Otherwise it is 0.6f. For example, light theme with
                // 0.8 gives 0.74f, and light theme with 0.3 gives 0.6f.
                val background = (composer.consume(androidx.compose.material3.LocalContentColor) as androidx.compose.ui.graphics.Color)
                // The alpha depends on the theme flag and on how light the background is
                val alpha = if (
                    if (!(composer.consume(ThemeLocals.LocalDarkTheme) as Boolean)) background.luminance() > 0.5
                    else background.luminance() < 0.5
                ) 0.74f else 0.6f
                val horizontalPadding = 20f
                val untilModifier = modifier.alpha(alpha).padding(start = horizontalPadding.dp, top = cardPadding.dp, end = horizontalPadding.dp)
                androidx.compose.material3.Text(
                    androidx.compose.ui.res.stringResource(ro.ixnenia.bringo.ma.R.string.campaigns_available_until, arrayOf<Any>(until), composer),
                    untilModifier,
                    0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).bodyMedium, composer, 0, 0,
                    131068
                )
            }
            composer.endReplaceGroup()

            if (!(weight > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // This second weight-1 element sits between the date text and the button in the
            // details column.
            androidx.compose.foundation.layout.Spacer(LayoutWeightElement(1.0f, true), composer, 0)

            val openStore = onOpenStore
            if (openStore == null) {
                composer.startReplaceGroup(1934199945)
            } else {
                composer.startReplaceGroup(1934199946)
                // The 8f gap is added only when there is a button, so a null callback leaves no
                // empty space.
                androidx.compose.foundation.layout.Spacer(modifier.height(8.dp), composer, 0)
                AppButtons.button(
                    modifier.padding(horizontal = 20.dp), false,
                    androidx.compose.ui.res.stringResource(ro.ixnenia.bringo.ma.R.string.campaigns_open_store, composer), null, null, true, false,
                    openStore, composer, 196614, 90
                )
            }
            composer.endReplaceGroup()
            // After these two calls, the code text and the spacer follow the row instead of the
            // details column.
            composer.endNode()
            composer.endNode()

            val codeText = code
            if (codeText == null) {
                composer.startReplaceGroup(1561173686)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1561173687)
                val horizontalPadding = 20f
                val codeModifier = modifier.padding(start = horizontalPadding.dp, top = 8.dp, end = horizontalPadding.dp)
                // SelectorLambda(1) is built and passed to composer.G only when the read returns
                // Composer.Empty. Otherwise the stored instance is passed on.
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = SelectorLambda(1)
                    composer.updateRememberedValue(onClick)
                }
                HtmlText.render(
                    codeModifier, codeText, false, onClick as Function1<*, *>, (composer.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).bodyLarge, androidx.compose.ui.text.font.FontWeight.W400,
                    onCodeChange, composer, 199680, 4
                )
                composer.endReplaceGroup()
            }
            // The 12f spacer is always added, even when there is no code text.
            Spacers.spacer(modifier, 12f, composer)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
