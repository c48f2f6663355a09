package app.ui.panel

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import coil3.compose.AsyncImage
import x.q0_2
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clipToBounds

/**
 * Card content with a banner image and, when a logo is given, a row with the logo and a text.
 */
class CampaignInfoCard(
    val title: String?,
    val header: String?,
    val body: String?
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Logo row order: StoreLogo, a spacing-wide gap, then the body text in a weight-1 slot.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        scope as androidx.compose.foundation.layout.ColumnScope
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifier = Modifier
            val fillWidth = modifier.fillMaxWidth(1.0f)
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(fillWidth)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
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
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                q0_2.a(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, setModifier)

            // The image spans the full width at a 1.9f ratio and uses d2.h_2.b, not the 16f shape
            // of the campaign card.
            val imageModifier = (modifier.fillMaxWidth(1.0f).aspectRatio(1.9f, false)).clipToBounds()
            AsyncImage(title, null, imageModifier, androidx.compose.ui.layout.ContentScale.Crop, null, composer, 1573296, 1976)

            val logo = header
            // Header is the logo source. When it is null the whole row is skipped, so body text
            // never shows without a logo.
            if (logo != null) {
                composer.startReplaceGroup(538769067)
                val rowFill = modifier.fillMaxWidth(1.0f)
                // The same 12f is reused for the row's first padding value and for the gap between
                // the logo and the text.
                val spacing = 12f
                val rowModifier = rowFill.padding(horizontal = spacing.dp).padding(vertical = 6.dp)
                // The row policy gets 48 here, while the other layouts pass 0.
                val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.CenterVertically, composer, 48)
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
                StoreLogo.render(androidx.compose.foundation.layout.g_2.l(modifier, 40f), logo, composer, 6)
                androidx.compose.foundation.layout.Spacer(modifier.width(spacing.dp), composer, 0)
                // A null body becomes an empty string, so the row still gets a text node.
                val text = body ?: ""
                val fontSize = 15.sp
                val fontWeight = androidx.compose.ui.text.font.FontWeight.W700
                // The constant 1.0f weight always passes this check.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                androidx.compose.material3.Text(
                    text, LayoutWeightElement(1.0f, true), 0L, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 2, 0,
                    null, null, composer, 1597440, 24576, 245676
                )
                // Only the logo branch calls composer.L. The null branch uses its own key, and
                // both share the composer.F below.
                composer.endNode()
            } else {
                composer.startReplaceGroup(536815168)
            }
            composer.endReplaceGroup()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
