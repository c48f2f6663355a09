package app.loyalty.ui2

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import colors.withAlpha
import app.runtime.ComposeHelpers
import androidx.compose.foundation.layout.Arrangement
import layouts.EmptySpace
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import app.ui.support.AppTheme
import app.ui.support.AppTypography
import app.ui.support.AuthTypographyLocal
import material.ContainerSurface
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import app.ui.support.ThemeColors
import androidx.compose.ui.layout.ContentScale
import nodekeys.storeCompositeKeyHash
import remoteimages.RemoteImage
import androidx.compose.runtime.Updater
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

/**
 * Draws the level row: a progress bar with the current level badge riding on it, then the next
 * level icon and name when nextLevelIcon is not null. progress is a fraction of the bar, so 0.3
 * gives a filled weight of 0.3 and a track weight of 0.7.
 */
fun showLevel(
    progress: Float,
    currentLevelIcon: String,
    nextLevelIcon: String?,
    currentLevel: String,
    nextLevel: String?,
    composable: Composer,
    i: Int,
) {
    val restartComposer = composable.startRestartGroup(535408884)
    // Each checked argument adds one of two bits: progress 4 or 2, nextLevelIcon 256 or 128,
    // currentLevel 2048 or 1024, nextLevel 16384 or 8192.
    val dirty: Int =
        i or (if (restartComposer.changed(progress)) 4 else 2) or (if (restartComposer.changed(nextLevelIcon)) 256 else 128) or (if (restartComposer.changed(
            currentLevel
        )
        ) 2048 else 1024) or (if (restartComposer.changed(nextLevel)) 16384 else 8192)

    val shouldSkip = restartComposer.shouldExecute((dirty and 0x2483) != 9346, dirty and 1)
    if (shouldSkip) {
        val base = Modifier
        val fullWidth = base.fillMaxWidth(1.0f)
        val rowArrangement = Arrangement.Start
        val centerVertically = Alignment.CenterVertically
        val outerRowPolicy = rowMeasurePolicy(rowArrangement, centerVertically, restartComposer, 48)
        // iconSize feeds the bar modifier, LevelIconContent and the next level image. Changing it
        // resizes all three together.
        val iconSize = 40f
        val outerRowHash = restartComposer.compoundKeyHash.hashCode()
        val outerRowLocals = restartComposer.currentCompositionLocalMap
        val outerRowModifier = restartComposer.materialize(fullWidth)
        val factory = ComposeUiNode.Constructor
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(outerRowPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(outerRowLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (restartComposer.inserting || restartComposer.rememberedValue() != outerRowHash) {
            storeCompositeKeyHash(outerRowHash, restartComposer, outerRowHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(outerRowModifier, setModifier)

        // Progress part, taking the remaining width of the outer row
        val scope = RowScopeInstance
        // Weight 1.0 lets this box take whatever width the next level column leaves. With no next
        // column it takes the full row.
        val weightedModifier = scope.weight(1.0f, base, true)
        val center = Alignment.Center
        val progressBoxPolicy = maybeCachedBoxMeasurePolicy(center, false)
        val progressBoxHash = restartComposer.compoundKeyHash.hashCode()
        val progressBoxLocals = restartComposer.currentCompositionLocalMap
        val progressBoxModifier = restartComposer.materialize(weightedModifier)
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(progressBoxPolicy, setMeasurePolicy)
        Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(progressBoxLocals, setLocals)
        if (restartComposer.inserting || restartComposer.rememberedValue() != progressBoxHash) {
            storeCompositeKeyHash(progressBoxHash, restartComposer, progressBoxHash, setKeyHash)
        }
        Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(progressBoxModifier, setModifier)

        // Bar: filled part followed by the remaining track
        val barModifier = g_2.b(base.fillMaxWidth(1.0f), 0.0f, iconSize, 1)
        val barPolicy = rowMeasurePolicy(rowArrangement, centerVertically, restartComposer, 48)
        val barHash = restartComposer.compoundKeyHash.hashCode()
        val barLocals = restartComposer.currentCompositionLocalMap
        val barMaterialized = restartComposer.materialize(barModifier)
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(barPolicy, setMeasurePolicy)
        Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(barLocals, setLocals)
        if (restartComposer.inserting || restartComposer.rememberedValue() != barHash) {
            storeCompositeKeyHash(barHash, restartComposer, barHash, setKeyHash)
        }
        Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(barMaterialized, setModifier)

        // The filled segment is weighted by progress. The guard keeps a zero weight out, so at 0
        // only the track is drawn.
        if (progress > 0.0f) {
            restartComposer.startReplaceGroup(-982404346)
            Surface(
                scope.weight(progress, base, true),
                4f,
                (restartComposer.consume(AppTheme) as ThemeColors).accent,
                restartComposer,
                48,
                0
            )
        } else {
            restartComposer.startReplaceGroup(-984051872)
        }
        restartComposer.endReplaceGroup()

        // The track gets 1 - progress. For example, 0.25 gives a 0.25 filled part and a 0.75
        // track. At 1.0 or above, only the filled segment is drawn.
        if (progress < 1.0f) {
            restartComposer.startReplaceGroup(-982122680)
            Surface(
                scope.weight(1.0f - progress, base, true),
                4f,
                withAlpha(0.15f, (restartComposer.consume(AppTheme) as ThemeColors).foreground),
                restartComposer,
                48,
                0
            )
        } else {
            restartComposer.startReplaceGroup(-984051872)
        }
        restartComposer.endReplaceGroup()
        restartComposer.endNode()

        // Current level badge placed at the reached position of the bar
        val badgeRowModifier = base.fillMaxWidth(1.0f)
        val badgeRowPolicy = rowMeasurePolicy(rowArrangement, Alignment.Top, restartComposer, 0)
        val badgeRowHash = restartComposer.compoundKeyHash.hashCode()
        val badgeRowLocals = restartComposer.currentCompositionLocalMap
        val badgeRowMaterialized = restartComposer.materialize(badgeRowModifier)
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(badgeRowPolicy, setMeasurePolicy)
        Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(badgeRowLocals, setLocals)
        if (restartComposer.inserting || restartComposer.rememberedValue() != badgeRowHash) {
            storeCompositeKeyHash(badgeRowHash, restartComposer, badgeRowHash, setKeyHash)
        }
        Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(badgeRowMaterialized, setModifier)

        // A spacer weighted by progress comes before the badge. For example, 0.4 leaves 0.4 of the
        // free width on the left and 0.6 on the right.
        if (progress > 0.0f) {
            restartComposer.startReplaceGroup(-150155371)
            EmptySpace(restartComposer, scope.weight(progress, base, true))
        } else {
            restartComposer.startReplaceGroup(-152446519)
        }
        restartComposer.endReplaceGroup()

        val columnArrangement = Arrangement.Top
        val centerHorizontally = Alignment.CenterHorizontally
        val levelColumnPolicy = columnMeasurePolicy(columnArrangement, centerHorizontally, restartComposer, 48)
        val levelColumnHash = restartComposer.compoundKeyHash.hashCode()
        val levelColumnLocals = restartComposer.currentCompositionLocalMap
        val levelColumnModifier = restartComposer.materialize(base)
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(levelColumnPolicy, setMeasurePolicy)
        Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(levelColumnLocals, setLocals)
        if (restartComposer.inserting || restartComposer.rememberedValue() != levelColumnHash) {
            storeCompositeKeyHash(levelColumnHash, restartComposer, levelColumnHash, setKeyHash)
        }
        Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(levelColumnModifier, setModifier)

        val typographyLocal = AuthTypographyLocal
        // A blank body-style line above the badge matches the one in the next level column, so
        // both icons start at the same height.
        Text(
            " ",
            null,
            0L,
            0L,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            (restartComposer.consume(typographyLocal) as AppTypography).bodyStyle,
            restartComposer,
            6,
            0,
            131070
        )

        val themeLocal = AppTheme
        val accent = (restartComposer.consume(themeLocal) as ThemeColors).accent
        // The accent circle holds the current level icon. The second surface shows currentLevel on
        // the background color.
        ContainerSurface(
            null,
            CircleShape,
            accent,
            0L,
            0.0f,
            0.0f,
            null,
            ComposeHelpers.composableLambda(343960202, LevelIconContent(iconSize), restartComposer),
            restartComposer,
            12582912,
            121
        )
        ContainerSurface(
            null,
            null,
            (restartComposer.consume(themeLocal) as ThemeColors).background,
            0L,
            0.0f,
            0.0f,
            null,
            ComposeHelpers.composableLambda(1655175489, CurrentLevelContent(currentLevel), restartComposer),
            restartComposer,
            12582912,
            123
        )
        restartComposer.endNode()

        if (progress < 1.0f) {
            restartComposer.startReplaceGroup(-149107664)
            EmptySpace(restartComposer, scope.weight(1.0f - progress, base, true))
        } else {
            restartComposer.startReplaceGroup(-152446519)
        }
        restartComposer.endReplaceGroup()
        restartComposer.endNode()
        restartComposer.endNode()

        // With no next icon, the next level box and column are omitted entirely, and the progress
        // box gets the whole row.
        if (nextLevelIcon == null) {
            restartComposer.startReplaceGroup(-1287340164)
            restartComposer.endReplaceGroup()
        } else {
            restartComposer.startReplaceGroup(-1287340163)

            val nextBoxPolicy = maybeCachedBoxMeasurePolicy(center, false)
            val nextBoxHash = restartComposer.compoundKeyHash.hashCode()
            val nextBoxLocals = restartComposer.currentCompositionLocalMap
            val nextBoxModifier = restartComposer.materialize(base)
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(factory)
            } else {
                restartComposer.useNode()
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(nextBoxPolicy, setMeasurePolicy)
            Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(nextBoxLocals, setLocals)
            if (restartComposer.inserting || restartComposer.rememberedValue() != nextBoxHash) {
                storeCompositeKeyHash(nextBoxHash, restartComposer, nextBoxHash, setKeyHash)
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(nextBoxModifier, setModifier)

            val nextColumnPolicy = columnMeasurePolicy(columnArrangement, centerHorizontally, restartComposer, 48)
            val nextColumnHash = restartComposer.compoundKeyHash.hashCode()
            val nextColumnLocals = restartComposer.currentCompositionLocalMap
            val nextColumnModifier = restartComposer.materialize(base)
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(factory)
            } else {
                restartComposer.useNode()
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(nextColumnPolicy, setMeasurePolicy)
            Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(nextColumnLocals, setLocals)
            if (restartComposer.inserting || restartComposer.rememberedValue() != nextColumnHash) {
                storeCompositeKeyHash(nextColumnHash, restartComposer, nextColumnHash, setKeyHash)
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(nextColumnModifier, setModifier)

            Text(
                " ",
                null,
                0L,
                0L,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                (restartComposer.consume(typographyLocal) as AppTypography).bodyStyle,
                restartComposer,
                6,
                0,
                131070
            )

            // dirty shr 6 and 0xe moves nextLevelIcon's bits into the image's first slot: 256
            // becomes 4, and 128 becomes 2.
            RemoteImage(
                nextLevelIcon,
                null,
                base.size(iconSize.dp),
                ContentScale.Fit,
                null,
                restartComposer,
                dirty shr 6 and 0xe or 0x1801b0,
                1976
            )

            // A null nextLevel still renders a blank line, so the column keeps its height next to
            // the badge column.
            Text(
                nextLevel ?: " ",
                null,
                0L,
                0L,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                (restartComposer.consume(typographyLocal) as AppTypography).bodyStyle,
                restartComposer,
                0,
                0,
                131070
            )
            restartComposer.endNode()
            restartComposer.endNode()
            restartComposer.endReplaceGroup()
        }
        restartComposer.endNode()

    } else {
        restartComposer.skipToGroupEnd()
    }
    val endRestartGroup = restartComposer.endRestartGroup()
    if (endRestartGroup != null) {
        // LevelProgressRestart captures every argument, including currentLevelIcon, together with
        // the original i rather than dirty.
        endRestartGroup.updateScope(LevelProgressRestart(progress, currentLevelIcon, nextLevelIcon, currentLevel, nextLevel, i))
    }
}
