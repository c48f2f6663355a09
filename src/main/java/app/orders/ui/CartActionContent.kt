package app.orders.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composer
import common.SubtitleContent
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.alpha
import androidx.compose.foundation.clickable

/**
 * Clickable row with a switch, a bold title, the subtitle content and the SGR icon.
 * The row is dimmed while it is disabled.
 */
class CartActionContent(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val checked: Boolean,
    private val title: String,
    value: Long,
    private val subtitle: String,
    private val subtitleContent: (Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // shouldExecute gets changed and 1, plus whether the low two bits of changed differ from 2. When it
        // returns false the whole row is skipped and skipToGroupEnd() runs instead.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val modifier = androidx.compose.ui.Modifier
            // The row takes both onClick and enabled, with end padding CartSpacing.rowEndPadding.
            // It is drawn at 0.38 while disabled and at 1.0 otherwise.
            val rowModifier = (modifier.clickable(enabled = enabled, onClick = onClick).padding(end = CartSpacing.rowEndPadding.dp)).alpha(if (enabled) 1.0f else 0.38f)
            val rowMeasurePolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.CenterVertically, composer, 48)
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            val createNode = androidx.compose.ui.node.ComposeUiNode.Constructor
            // A null applier ends here with NullPointerException, after androidx.compose.runtime.invalidApplier() and before startReusableNode()
            // runs.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // When inserting is true, createNode(createNode) runs; otherwise useNode() runs. The column below repeats
            // this with the same createNode.
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMeasurePolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when inserting is true or rememberedValue() differs from rowKeyHash, so an
            // unchanged hash is left as is.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                x.q0_2.a(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, setModifier)
            androidx.compose.material3.CheckboxDefaults
            val colorSchemeLocal = androidx.compose.material3.LocalColorScheme
            val switchColors = androidx.compose.material3.CheckboxDefaults.colors(
                (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).primary,
                0L,
                (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).onPrimary,
                composer,
                58
            )
            // SwitchToggleCallback is rebuilt only when onClick changed or rememberedValue() returned the
            // Composer.Empty marker; otherwise the stored callback is reused. The switch and the row
            // click both end in onClick.
            val onClickChanged = composer.changed(onClick)
            var onCheckedChange = composer.rememberedValue()
            if (onClickChanged || onCheckedChange === Composer.Empty) {
                onCheckedChange = SwitchToggleCallback(onClick)
                composer.updateRememberedValue(onCheckedChange)
            }
            @Suppress("UNCHECKED_CAST")
            androidx.compose.material3.Checkbox(checked, onCheckedChange as (Boolean) -> Unit, null, enabled, switchColors, composer, 0, 36)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // Weight 1.0 makes the text column take the space left between the switch and the
            // icon.
            val columnModifier = LayoutWeightElement(1.0f, true).padding(CartSpacing.columnPadding.dp)
            val columnMeasurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                x.q0_2.a(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            // The title uses size 15 with weight androidx.compose.ui.text.font.FontWeight.W600.
            val fontSize = 15.sp
            val fontWeight = androidx.compose.ui.text.font.FontWeight.W600
            androidx.compose.material3.Text(
                title, null, 0L, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 1597440, 0, 262062
            )
            composer.startReplaceGroup(633624991)
            composer.endReplaceGroup()
            androidx.compose.runtime.CompositionLocalProvider(androidx.compose.material3.LocalTextStyle.provides((composer.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).bodySmall), androidx.compose.runtime.internal.rememberComposableLambda(-209878291, true, SubtitleContent(subtitle, subtitleContent), composer, 54), composer, 56)
            composer.endNode()
            // This is built from the bare base modifier rather than rowModifier, so the row's
            // click, padding and dimming are not added to the icon again.
            val iconModifier = modifier.size(30.dp)
            androidx.compose.material3.Icon(
                androidx.compose.ui.res.painterResource(ro.ixnenia.bringo.ma.R.drawable.common_ic_sgr, 0, composer),
                null,
                iconModifier,
                0L,
                composer,
                432,
                8
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
