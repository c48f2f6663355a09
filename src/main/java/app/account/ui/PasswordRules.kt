package app.account.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import ro.ixnenia.bringo.ma.R
import text.TextFormat
import app.ui.lazylist.LocalProviders
import password.policy.Rule
import java.util.Locale
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.materialize
import androidx.compose.ui.draw.clip

object PasswordRules {
    @JvmStatic
    fun ruleRow(str: String, z: Boolean, composer: Composer, i: Int) {
        val composerImpl = composer.startRestartGroup(1338963791)
        // Bit 4 or 2 records whether str changed, and bit 32 or 16 records whether z changed. With
        // i = 0 and neither changed, dirty = 18 and (dirty and 0x13) == 18.
        val dirty = i or (if (composerImpl.changed(str)) 4 else 2) or (if (composerImpl.changed(z)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val spacing = 4f
            val modifier = Modifier
            val padded = modifier.padding(8.dp, spacing.dp)
            val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composerImpl, 0)
            val hashCode = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val rowModifier = composerImpl.materialize(padded)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                x.d_2.a(hashCode, composerImpl, hashCode, setHash)
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            val element = LayoutWeightElement(1.0f, true)
            val style = (composerImpl.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).bodySmall
            val textColor = (composerImpl.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).onBackground
            val contentColor = (composerImpl.consume(androidx.compose.material3.LocalContentColor) as androidx.compose.ui.graphics.Color)
            // Text alpha depends on the theme flag and the luminance of the content color
            androidx.compose.material3.Text(
                str, element,
                textColor.copy(alpha = if (if (!(composerImpl.consume(LocalProviders.LocalDarkTheme) as Boolean)) contentColor.luminance() > 0.5
                        else contentColor.luminance() < 0.5) 0.74f else 0.6f),
                0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, dirty and 0xe, 0, 131064
            )
            androidx.compose.foundation.layout.Spacer(modifier.width(spacing.dp), composerImpl, 0)
            val iconModifier = modifier.size(20.dp)
            val icon: Int
            // A passed rule shows the checked icon and a failed rule shows the unchecked one.
            if (z) {
                icon = R.drawable.account_ic_password_rule_checked_on
            } else {
                if (z) {
                    throw NoWhenBranchMatchedException()
                }
                icon = R.drawable.account_ic_password_rule_checked_off
            }
            androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(icon, 0, composerImpl), null, iconModifier, androidx.compose.ui.graphics.Color.Unspecified, composerImpl, 3504, 0)
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart arguments are ordered (str, i, z), which differs from this method's own
            // parameter order.
            scope.updateScope(RuleRowRestart(str, i, z))
        }
    }

    @JvmStatic
    fun strengthBar(i: Int, i2: Int, composer: Composer, i3: Int) {
        val composerImpl = composer.startRestartGroup(-1200095441)
        val dirty = (if (composerImpl.changed(i)) 4 else 2) or i3 or (if (composerImpl.changed(i2)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val largeDp = 8f
            val smallDp = 4f
            val modifier = Modifier
            val padded = modifier.padding(largeDp.dp, smallDp.dp)
            val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.CenterVertically, composerImpl, 48)
            val hashCode = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val rowModifier = composerImpl.materialize(padded)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setPolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowPolicy, setPolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, setLocals)
            val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                x.d_2.a(hashCode, composerImpl, hashCode, setHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowModifier, setModifier)
            // Box stacking the strong and weak labels
            val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            val boxHash = composerImpl.compoundKeyHash.hashCode()
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxModifier = composerImpl.materialize(modifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxPolicy, setPolicy)
            Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                x.d_2.a(boxHash, composerImpl, boxHash, setHash)
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxModifier, setModifier)
            val strongLabel = androidx.compose.ui.res.stringResource(
                R.string.account_password_strength_label,
                arrayOf<Any?>(androidx.compose.ui.res.stringResource(R.string.account_password_strength_indicator_strong, composerImpl)),
                composerImpl
            )
            val strongColor: Long
            // The strong label gets color f only when every rule passed (i2 == i); otherwise the
            // weak label gets color w. For example, with 5 rules and 3 passed the weak label is
            // highlighted. The label that is not highlighted gets androidx.compose.ui.graphics.Color.Transparent.
            if (i2 == i) {
                composerImpl.startReplaceGroup(-87405662)
                strongColor = (composerImpl.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).secondary
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-87404252)
                composerImpl.endReplaceGroup()
                strongColor = androidx.compose.ui.graphics.Color.Transparent
            }
            strengthLabel(0, strongColor, composerImpl, strongLabel)
            val weakLabel = androidx.compose.ui.res.stringResource(
                R.string.account_password_strength_label,
                arrayOf<Any?>(androidx.compose.ui.res.stringResource(R.string.account_password_strength_indicator_weak, composerImpl)),
                composerImpl
            )
            val weakColor: Long
            if (i2 == i) {
                composerImpl.startReplaceGroup(-87391100)
                composerImpl.endReplaceGroup()
                weakColor = androidx.compose.ui.graphics.Color.Transparent
            } else {
                composerImpl.startReplaceGroup(-87388994)
                weakColor = (composerImpl.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).error
                composerImpl.endReplaceGroup()
            }
            strengthLabel(0, weakColor, composerImpl, weakLabel)
            // This closes the label Box before the spacer and the segment row are added to the
            // outer Row.
            composerImpl.endNode()
            androidx.compose.foundation.layout.Spacer(modifier.width(16.dp), composerImpl, 0)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // The clamp keeps the weight at or below Float.MAX_VALUE. With 1.0 it has no effect.
            val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            // Row of bar segments
            val segmentsPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(smallDp.dp), androidx.compose.ui.Alignment.Top, composerImpl, 6)
            val segmentsHash = composerImpl.compoundKeyHash.hashCode()
            val segmentsLocals = composerImpl.currentCompositionLocalMap
            val segmentsModifier = composerImpl.materialize(element)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(segmentsPolicy, setPolicy)
            Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(segmentsLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != segmentsHash) {
                x.d_2.a(segmentsHash, composerImpl, segmentsHash, setHash)
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(segmentsModifier, setModifier)
            composerImpl.startReplaceGroup(-326475356)
            // With i = 0 no segments are drawn. With i = 1 the index == 0 shape wins over the
            // last-segment shape.
            for (index in 0 until i) {
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                // Only the first and last segments get rounded outer corners
                val segment = ((LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)).height(largeDp.dp)).clip(if (index == 0) androidx.compose.foundation.shape.RoundedCornerShape(topStart = largeDp.dp, bottomStart = largeDp.dp)
                    else if (index == i - 1) androidx.compose.foundation.shape.RoundedCornerShape(topEnd = largeDp.dp, bottomEnd = largeDp.dp)
                    else androidx.compose.foundation.shape.RoundedCornerShape(0.dp))
                val segmentColor: Long
                // If all rules passed, every segment uses color f. Otherwise the first i2 segments
                // use w and the rest use the theme color at 15% alpha. For example, i = 4 and i2 =
                // 2 gives segments 0 and 1 in w and segments 2 and 3 faded; i2 = 0 fades them all.
                if (i2 >= i) {
                    composerImpl.startReplaceGroup(1361256336)
                    segmentColor = (composerImpl.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).secondary
                    composerImpl.endReplaceGroup()
                } else if (1 <= i2 && i2 <= i && index < i2) {
                    composerImpl.startReplaceGroup(1361261356)
                    segmentColor = (composerImpl.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).error
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(1361264090)
                    segmentColor = ((composerImpl.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).onBackground).copy(alpha = 0.15f)
                    composerImpl.endReplaceGroup()
                }
                androidx.compose.foundation.layout.Spacer(segment.background(segmentColor, androidx.compose.ui.graphics.RectangleShape), composerImpl, 0)
            }
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(StrengthBarRestart(i, i2, i3))
        }
    }

    @JvmStatic
    fun strengthLabel(i: Int, i2: Long, composer: Composer, str: String) {
        val composerImpl = composer.startRestartGroup(27867494)
        // The parameter order is (i, i2, composer, str): i is the caller's changed mask and i2 is
        // the color.
        val dirty = (if (composerImpl.changed(str)) 4 else 2) or i or (if (composerImpl.changed(i2)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // Lowercasing first means TextFormat.capitalize always starts from an all-lowercase
            // string, whatever case the resource uses.
            val lower = str.lowercase()
            androidx.compose.material3.Text(
                TextFormat.capitalize(lower), null, i2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composerImpl.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).bodySmall, composerImpl, dirty shl 3 and 0x380, 0, 131066
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(StrengthLabelRestart(str, i2, i))
        }
    }

    @JvmStatic
    fun checkList(modifier: Modifier?, checkResults: List<Rule.CheckResult>, composer: Composer, i: Int) {
        var currentModifier = modifier
        val composerImpl = composer.startRestartGroup(191405503)
        // The str-changed check runs only when the caller left bits 0x30 of i clear.
        var dirty = i or 6
        if ((i and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(checkResults)) 32 else 16)
        }
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composerImpl, 0)
            val hashCode = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val defaultModifier = Modifier
            val columnModifier = composerImpl.materialize(defaultModifier)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                x.d_2.a(hashCode, composerImpl, hashCode, setHash)
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            // An empty list gives 0 and 0. The strong label is then highlighted because 0 == 0,
            // and no segments or rule rows are drawn.
            val sizeTotal = checkResults.size
            val passedCount = checkResults.count { it.passed }
            strengthBar(sizeTotal, passedCount, composerImpl, 0)
            composerImpl.startReplaceGroup(-1207456958)
            for (result in checkResults) {
                ruleRow(result.text, result.passed, composerImpl, 0)
            }
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
            currentModifier = defaultModifier
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(CheckListRestart(currentModifier, checkResults, i))
        }
    }
}
