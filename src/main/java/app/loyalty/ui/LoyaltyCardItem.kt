package app.loyalty.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.LayoutWeightElement
import ro.ixnenia.bringo.ma.R
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.materialize
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.border

/**
 * Card body: a full-width column holding a header row (logo box, label, card-type icon) with the
 * caller's content placed below it.
 */
class ChipContent(val selected: Boolean,
                  val content: Function2<androidx.compose.runtime.Composer, Int, Unit>,
                  @DrawableRes val iconRes: Int,
                  val label: String) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(cardScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        cardScope as androidx.compose.foundation.layout.ColumnScope
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = changedArg as Int
        // Bit 0 of changed forces composition. When bits 0x11 equal exactly 16, nothing changed
        // and the skip branch at the end runs instead.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifier = androidx.compose.ui.Modifier
            val fillWidth = modifier.fillMaxWidth(1.0f)
            val colorSchemeLocal = androidx.compose.material3.LocalColorScheme
            val cardBackground = (((composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).onBackground).copy(alpha = 0.15f)).compositeOver((composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).background)
            val rectangleShape = androidx.compose.ui.graphics.RectangleShape
            val columnModifier = fillWidth.background(cardBackground, rectangleShape)
            val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
            val horizontalAlignment = androidx.compose.ui.Alignment.Start

            // Outer column
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            // Each node block opened below (outer column, header row, label column, logo box,
            // inner logo box) is matched by one later composer.endNode() call in reverse order. Adding
            // or removing a block means adjusting those calls to keep them paired.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                x.q0_2.a(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)

            // Header row
            val isSelected = selected
            // Only a selected card gets LoyaltyCardColors.SelectedHeader. Other cards use
            // androidx.compose.ui.graphics.Color.LightGray, the same color passed for the logo border.
            val headerBackground = modifier.background(if (!isSelected) androidx.compose.ui.graphics.Color.LightGray else LoyaltyCardColors.SelectedHeader, rectangleShape)
            val headerPadding = 20f
            val headerModifier = headerBackground.padding(start = headerPadding.dp, top = headerPadding.dp, end = headerPadding.dp).aspectRatio(2.0f, false)
            val centerVertically = androidx.compose.ui.Alignment.CenterVertically
            val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composer, 48)
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(headerModifier)
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                x.q0_2.a(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, setModifier)

            // Weighted column with logo and label
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            val labelWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            val innerColumnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
            val innerColumnKeyHash = composer.compoundKeyHash.hashCode()
            val innerColumnLocals = composer.currentCompositionLocalMap
            val innerColumnMaterialized = composer.materialize(labelWeight)
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerColumnPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerColumnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != innerColumnKeyHash) {
                x.q0_2.a(innerColumnKeyHash, composer, innerColumnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerColumnMaterialized, setModifier)

            // Logo box
            val logoSize = modifier.size(48.dp)
            // One radius value feeds both the clip and the border shape, so the border follows the
            // clipped corners. Changing it for one only would misalign them.
            val cornerRadius = 12f
            val clippedLogo = logoSize.clip(androidx.compose.foundation.shape.RoundedCornerShape(cornerRadius.dp))
            val contentColor = androidx.compose.ui.graphics.Color.White
            val logoBackground = clippedLogo.background(contentColor, rectangleShape)
            val logoModifier = logoBackground.border(1.dp, androidx.compose.ui.graphics.Color.LightGray, androidx.compose.foundation.shape.RoundedCornerShape(cornerRadius.dp))
            val topStart = androidx.compose.ui.Alignment.TopStart
            val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materialize(logoModifier)
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                x.q0_2.a(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxMaterialized, setModifier)

            val innerPadding = 4f
            val paddedModifier = modifier.padding(innerPadding.dp)
            val center = androidx.compose.ui.Alignment.Center
            val centeredModifier = with(androidx.compose.foundation.layout.BoxScopeInstance) { paddedModifier.align(center) }
            val innerBoxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
            val innerBoxKeyHash = composer.compoundKeyHash.hashCode()
            val innerBoxLocals = composer.currentCompositionLocalMap
            val innerBoxMaterialized = composer.materialize(centeredModifier)
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerBoxPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerBoxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != innerBoxKeyHash) {
                x.q0_2.a(innerBoxKeyHash, composer, innerBoxKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerBoxMaterialized, setModifier)
            val logoImageModifier = (modifier.background(androidx.compose.ui.graphics.Color(4282130798L), androidx.compose.foundation.shape.RoundedCornerShape(6.dp))).padding(innerPadding.dp)
            // The logo drawable is fixed. Every card shows the same logo, and only the label and
            // iconRes differ per card.
            coil3.compose.AsyncImage(R.drawable.config_ic_logo_small, null, logoImageModifier, null, null, composer, 48, 2040)
            // The first two closes end the inner logo box and then the outer logo box, before the
            // label is added to the weighted column.
            composer.endNode()
            composer.endNode()

            val labelModifier = modifier.fillMaxWidth(1.0f).padding(top = 8.dp)
            val fontWeight = androidx.compose.ui.text.font.FontWeight.W700
            androidx.compose.material3.Text(label, labelModifier, contentColor, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573296, 0, 262072)
            // Closes the weighted column, so the type icon becomes its sibling in the header row
            // rather than sitting under the label.
            composer.endNode()

            // Card type icon, tinted when not selected
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            val iconWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f,
                true)
            val painter = androidx.compose.ui.res.painterResource(iconRes, 0, composer)
            // Only unselected cards get a color filter, tinted with androidx.compose.ui.graphics.Color.DarkGray. Selected cards draw
            // the icon in its own colors.
            val colorFilter = if (!isSelected) {
                val tint = androidx.compose.ui.graphics.Color.DarkGray
                androidx.compose.ui.graphics.BlendModeColorFilter(tint, androidx.compose.ui.graphics.BlendMode.SrcIn)
            } else {
                null
            }
            androidx.compose.foundation.Image(painter, null, iconWeight, null, null, 0.0f, colorFilter, composer, 48, 56)
            composer.endNode()
            // The caller's content is emitted after the header row closes but inside the outer
            // column, so it stacks under the header on the tinted background.
            content.invoke(composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
