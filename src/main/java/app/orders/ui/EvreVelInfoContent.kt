package app.orders.ui

import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Composable content for the shared-cart info block. The outer layout holds a top divider, an
 * inner group with the icon, a 20f spacer and the text, then a bottom divider. The caller supplies
 * every color and style.
 */
class EvreVelInfoContent(
    val backgroundColor: Long,
    val icon: l2.c_2,
    val textColor: Long,
    val textStyle: androidx.compose.ui.text.AnnotatedString
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The second argument is false only when the low two bits of changed equal 2. For example,
        // changed = 2 or 6 gives false, while 0, 1 or 3 give true. When E returns false, the else
        // branch calls y() and nothing below is emitted.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val myRowMeasurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(
                androidx.compose.foundation.layout.Arrangement.Top,
                androidx.compose.ui.Alignment.Start,
                composer,
                0
            )
            // This hash is taken before anything is emitted. The check at the q0_2.a call compares
            // it against h(), and that call also runs whenever o() is true.
            val hashCode = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val emptyModifier = androidx.compose.ui.Modifier
            val outerModifier = composer.materialize(emptyModifier)
            val composable = androidx.compose.ui.node.ComposeUiNode.Constructor
            // When v() returns null, h_2.c() runs and a NullPointerException is thrown, so neither
            // the dividers nor the content are emitted.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            } else {
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(composable)
                } else {
                    composer.useNode()
                }
                // These four steps always run in this order with the keys g_4, f_4, j, then d_4.
                // Every nested block repeats the same order, so keep them aligned when editing.
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(
                    myRowMeasurePolicy,
                    androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                )
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != hashCode) {
                    x.q0_2.a(hashCode, composer, hashCode, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(
                    outerModifier,
                    androidx.compose.ui.node.ComposeUiNode.SetModifier
                )
                // Thin divider tinted over the background color
                val dividerHeight = 1f
                val dividerModifier = emptyModifier.fillMaxWidth(1f).height(dividerHeight.dp)
                val colorScheme = androidx.compose.material3.LocalColorScheme
                // The bottom divider recomputes this color from the same inputs (0.05f, scheme
                // value o, backgroundColor). Change both places together or the two dividers will
                // differ.
                val dividerColor = (((composer.consume(colorScheme) as androidx.compose.material3.ColorScheme).onBackground).copy(alpha = 0.05f)).compositeOver(this.backgroundColor)
                val shape = androidx.compose.ui.graphics.RectangleShape
                androidx.compose.foundation.layout.Spacer(
                    dividerModifier.background(dividerColor, shape), composer, 0)
                val rowModifier = androidx.compose.foundation.layout.g_2.b(
                    emptyModifier.padding(OrdersDimensions.contentPadding.dp, 8.dp),
                    0f,
                    36f,
                    1
                )
                val myColumnMeasurePolicy = androidx.compose.foundation.layout.rowMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.Start,
                    androidx.compose.ui.Alignment.Top,
                    composer,
                    0
                )
                val hashCode4 = composer.compoundKeyHash.hashCode()
                val localMap2 = composer.currentCompositionLocalMap
                val outerModifier2 = composer.materialize(rowModifier)
                if (composer.applier == null) {
                    androidx.compose.runtime.invalidApplier()
                    throw NullPointerException()
                } else {
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(composable)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(
                        myColumnMeasurePolicy,
                        androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    )
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap2, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != hashCode4) {
                        x.q0_2.a(hashCode4, composer, hashCode4, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(
                        outerModifier2,
                        androidx.compose.ui.node.ComposeUiNode.SetModifier
                    )
                    val verticalCenter = androidx.compose.ui.Alignment.CenterVertically
                    val icon = this.icon
                    // Icon and text both receive textColor and the same VerticalAlignElement, so
                    // they stay matched in color and alignment.
                    androidx.compose.material3.Icon(
                        icon,
                        null,
                        VerticalAlignElement(verticalCenter),
                        this.textColor,
                        composer,
                        48,
                        0
                    )
                    androidx.compose.foundation.layout.Spacer(
                        emptyModifier.width(20.dp), composer, 0)
                    androidx.compose.material3.Text(
                        this.textStyle,
                        VerticalAlignElement(verticalCenter),
                        this.textColor,
                        0L,
                        androidx.compose.ui.text.font.FontWeight.W600,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        (composer.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).titleSmall,
                        composer,
                        1572864,
                        262072
                    )
                    // Pairs with the t() call that opened the inner block. The bottom divider
                    // therefore belongs to the outer layout, not the icon-and-text group.
                    composer.endNode()
                    androidx.compose.foundation.layout.Spacer(
                        (emptyModifier.fillMaxWidth(1f).height(dividerHeight.dp)).background((((composer.consume(colorScheme) as androidx.compose.material3.ColorScheme).onBackground).copy(alpha = 0.05f)).compositeOver(this.backgroundColor), shape), composer, 0)
                    // Pairs with the outer t() call. It is reached only when neither v() check
                    // threw.
                    composer.endNode()
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
