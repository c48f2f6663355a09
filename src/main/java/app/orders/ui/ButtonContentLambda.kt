package app.orders.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composer
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.alpha
import androidx.compose.foundation.clickable

/**
 * Option row. Holds an optional leading control, then a weighted column with the title, an
 * optional subtitle and the label, then an element sized from paddingRes.
 */
class ButtonContentLambda(
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val showIcon: Boolean,
    val highlighted: Boolean,
    val paddingRes: Int,
    val title: String,
    val subtitle: String?,
    val price: Long,
    val label: String,
    val content: Function2<Any?, Any?, Any?>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val companion = androidx.compose.ui.Modifier
            val clickHandler = onClick
            val enabledState = enabled
            // Disabled rows are drawn at reduced alpha.
            val rowModifier = (companion.clickable(enabled = enabledState, onClick = clickHandler).padding(end = OptionRowDefaults.endPadding.dp)).alpha(if (enabledState) 1.0f else 0.38f)
            val rowMeasurePolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.CenterVertically, composer, 48)
            val hashCode = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(rowModifier)
            val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, setLocalMap)
            val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hashCode) {
                x.q0_2.a(hashCode, composer, hashCode, setHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, setModifier)
            // The two branches use distinct group keys so their slots never overlap. endReplaceGroup() below
            // closes either group.
            val iconVisible = showIcon
            if (iconVisible) {
                composer.startReplaceGroup(-518674947)
                val colors = androidx.compose.material3.RadioButtonDefaults.colors((composer.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).primary, composer)
                // The leading control shares onClick and enabled with the row, so tapping either
                // has the same effect.
                androidx.compose.material3.RadioButton(highlighted, clickHandler, null, enabledState, colors, composer, 0, 36)
            } else {
                composer.startReplaceGroup(1050624025)
            }
            composer.endReplaceGroup()
            // This check cannot fire while the weight stays 1.0f.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // The weighted column fills the width left after the leading control and the end
            // padding.
            val columnModifier = LayoutWeightElement(1.0f, true).padding(OptionRowDefaults.textPadding.dp)
            val columnMeasurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val columnHash = composer.compoundKeyHash.hashCode()
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                x.q0_2.a(columnHash, composer, columnHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            val titleSize = 15.sp
            val weight = androidx.compose.ui.text.font.FontWeight.W600
            androidx.compose.material3.Text(
                title, null, 0L, titleSize, weight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                1597440, 0, 262062
            )
            var subtitleText = subtitle
            // An empty subtitle is treated like null, so "" draws no second line.
            if (subtitleText == null || subtitleText.length == 0) {
                subtitleText = null
            }
            if (subtitleText == null) {
                composer.startReplaceGroup(-1987930983)
            } else {
                composer.startReplaceGroup(-1987930982)
                val style = (composer.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).bodySmall.copy(fontWeight = weight)
                // price is passed only here, so it has no effect when subtitle is null or empty.
                androidx.compose.material3.Text(
                    subtitleText, null, price, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                    0, 0, 131066
                )
            }
            composer.endReplaceGroup()
            // label and content are drawn under a locally provided style derived from the theme's
            // bodySmall entry. iconVisible is passed along.
            androidx.compose.runtime.CompositionLocalProvider(androidx.compose.material3.LocalTextStyle.provides((composer.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).bodySmall), androidx.compose.runtime.internal.rememberComposableLambda(-30644045, true, OptionLabelContent(label, content, iconVisible), composer, 54), composer, 56)
            // The first endNode() closes the text column and the second closes the row, matching the two
            // startReusableNode() calls in reverse order.
            composer.endNode()
            // Drawn after the column closes, so it sits inside the row but outside the column.
            androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(paddingRes, 0, composer), null, null, 0L, composer, 48, 12)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
