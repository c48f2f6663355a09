/*
 * Lays out a level progress strip. An outer row holds a weighted progress box and, only when
 * nextLevelIcon is present, a box with the next level's icon and name. Inside the progress box sit
 * a bar row, split by progress into an accent segment and a dimmed track, and a badge row that
 * places the current level icon and name at the matching position. Every node runs composer.t(),
 * then composer.w(factory) or composer.D() depending on composer.S, then setNodeValue for policy,
 * locals, key hash and modifier, then its children, and is paired with a later composer.Y(true).
 * Optional parts sit between composer.N(key) and composer.Y(false), so moving a child means moving
 * its whole sequence.
 */
package app.loyalty.ui2

import alignments.Alignments
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2
import colors.withAlpha
import app.runtime.ComposeHelpers
import layouts.Arrangements
import layouts.EmptySpace
import layouts.RowItemScope
import layouts.boxMeasurePolicy
import layouts.columnMeasurePolicy
import layouts.rowMeasurePolicy
import app.ui.support.AppTheme
import app.ui.support.AppTypography
import app.ui.support.AuthTypographyLocal
import material.ContainerSurface
import app.ui.support.Surface2
import material.Text
import app.ui.support.ThemeColors
import measuring.ImageScale
import nodekeys.storeCompositeKeyHash
import remoteimages.RemoteImage
import runtimehelpers.setNodeValue
import shapes.circleShape
import uinodes.UiNode

fun showLevel(
    progress: Float,
    currentLevelIcon: String,
    nextLevelIcon: String?,
    currentLevel: String,
    nextLevel: String?,
    composable: Composer,
    i: Int,
) {
    val restartComposer = composable.r(535408884)
    // Slots: progress 2/4, nextLevelIcon 128/256, currentLevel 1024/2048, nextLevel 8192/16384.
    // currentLevelIcon has no slot, so a change to it alone leaves dirty unchanged.
    val dirty: Int =
        i or (if (restartComposer.i(progress)) 4 else 2) or (if (restartComposer.M(nextLevelIcon)) 256 else 128) or (if (restartComposer.M(
            currentLevel
        )
        ) 2048 else 1024) or (if (restartComposer.M(nextLevel)) 16384 else 8192)

    // With i = 0 and no changed arguments, dirty is 2|128|1024|8192 = 9346 and the body is
    // skipped. If progress changed, dirty is 9348, which masks to 9344, so the body runs.
    val shouldSkip = restartComposer.E(dirty and 1, (dirty and 0x2483) != 9346)
    if (shouldSkip) {
        val base = Modifier
        val fullWidth = g_2.e(base, 1.0f)
        val rowArrangement = Arrangements.start
        val centerVertically = Alignments.centerVertically
        val outerRowPolicy = rowMeasurePolicy(rowArrangement, centerVertically, restartComposer, 48)
        // 40f is shared by the bar modifier, LevelIconContent and the next-level image modifier,
        // so all three change together.
        val iconSize = 40f
        // restartComposer.T is read twice per node: its hashCode serves as the key hash and its
        // call result as the local map. Every node below repeats this order.
        val outerRowHash = restartComposer.T.hashCode()
        val outerRowLocals = restartComposer.T()
        val outerRowModifier = c_2.c(restartComposer, fullWidth)
        val factory = UiNode.nodeFactory
        restartComposer.t()
        if (restartComposer.S) {
            restartComposer.w(factory)
        } else {
            restartComposer.D()
        }
        val setMeasurePolicy = UiNode.setMeasurePolicy
        setNodeValue(restartComposer, outerRowPolicy, setMeasurePolicy)
        val setLocals = UiNode.setCompositionLocalMap
        setNodeValue(restartComposer, outerRowLocals, setLocals)
        val setKeyHash = UiNode.setCompositeKeyHash
        // The key hash is stored when composer.S is true or when composer.h() no longer equals the
        // computed hash.
        if (restartComposer.S || restartComposer.h() != outerRowHash) {
            storeCompositeKeyHash(outerRowHash, restartComposer, outerRowHash, setKeyHash)
        }
        val setModifier = UiNode.setModifier
        setNodeValue(restartComposer, outerRowModifier, setModifier)

        // Progress part, taking the remaining width of the outer row
        val scope = RowItemScope.instance
        // Weights are requested through RowItemScope.instance, the same scope object used for the
        // bar segments and the badge spacers below.
        val weightedModifier = scope.weight(1.0f, base, true)
        val center = Alignments.center
        val progressBoxPolicy = boxMeasurePolicy(center, false)
        val progressBoxHash = restartComposer.T.hashCode()
        val progressBoxLocals = restartComposer.T()
        val progressBoxModifier = c_2.c(restartComposer, weightedModifier)
        restartComposer.t()
        if (restartComposer.S) {
            restartComposer.w(factory)
        } else {
            restartComposer.D()
        }
        setNodeValue(restartComposer, progressBoxPolicy, setMeasurePolicy)
        setNodeValue(restartComposer, progressBoxLocals, setLocals)
        if (restartComposer.S || restartComposer.h() != progressBoxHash) {
            storeCompositeKeyHash(progressBoxHash, restartComposer, progressBoxHash, setKeyHash)
        }
        setNodeValue(restartComposer, progressBoxModifier, setModifier)

        // Bar: filled part followed by the remaining track
        val barModifier = g_2.b(g_2.e(base, 1.0f), 0.0f, iconSize, 1)
        val barPolicy = rowMeasurePolicy(rowArrangement, centerVertically, restartComposer, 48)
        val barHash = restartComposer.T.hashCode()
        val barLocals = restartComposer.T()
        val barMaterialized = c_2.c(restartComposer, barModifier)
        restartComposer.t()
        if (restartComposer.S) {
            restartComposer.w(factory)
        } else {
            restartComposer.D()
        }
        setNodeValue(restartComposer, barPolicy, setMeasurePolicy)
        setNodeValue(restartComposer, barLocals, setLocals)
        if (restartComposer.S || restartComposer.h() != barHash) {
            storeCompositeKeyHash(barHash, restartComposer, barHash, setKeyHash)
        }
        setNodeValue(restartComposer, barMaterialized, setModifier)

        // The two segments get weights progress and 1 - progress, so with progress 0.25 they split
        // the bar 1:3. At 0 the filled Surface2 is left out, and at 1 or above the track is left
        // out, so every weight actually passed is above zero.
        if (progress > 0.0f) {
            // Each branch opens its own key and both end with composer.Y(false); the two empty
            // branches share the key -984051872.
            restartComposer.N(-982404346)
            Surface2(
                scope.weight(progress, base, true),
                4f,
                (restartComposer.P(AppTheme) as ThemeColors).accent,
                restartComposer,
                48,
                0
            )
        } else {
            restartComposer.N(-984051872)
        }
        restartComposer.Y(false)

        if (progress < 1.0f) {
            restartComposer.N(-982122680)
            // The track uses the theme foreground at alpha 0.15 instead of the accent color.
            Surface2(
                scope.weight(1.0f - progress, base, true),
                4f,
                withAlpha(0.15f, (restartComposer.P(AppTheme) as ThemeColors).foreground),
                restartComposer,
                48,
                0
            )
        } else {
            restartComposer.N(-984051872)
        }
        restartComposer.Y(false)
        // This pairs with the bar row's composer.t(); the badge row that follows is a sibling of
        // the bar inside the progress box.
        restartComposer.Y(true)

        // Current level badge placed at the reached position of the bar
        val badgeRowModifier = g_2.e(base, 1.0f)
        // The badge row uses Alignments.top and passes 0 instead of 48 as the last argument.
        val badgeRowPolicy = rowMeasurePolicy(rowArrangement, Alignments.top, restartComposer, 0)
        val badgeRowHash = restartComposer.T.hashCode()
        val badgeRowLocals = restartComposer.T()
        val badgeRowMaterialized = c_2.c(restartComposer, badgeRowModifier)
        restartComposer.t()
        if (restartComposer.S) {
            restartComposer.w(factory)
        } else {
            restartComposer.D()
        }
        setNodeValue(restartComposer, badgeRowPolicy, setMeasurePolicy)
        setNodeValue(restartComposer, badgeRowLocals, setLocals)
        if (restartComposer.S || restartComposer.h() != badgeRowHash) {
            storeCompositeKeyHash(badgeRowHash, restartComposer, badgeRowHash, setKeyHash)
        }
        setNodeValue(restartComposer, badgeRowMaterialized, setModifier)

        // Spacers of weight progress and 1 - progress surround the level column, so with progress
        // 0.25 the free width is split 1:3 around it. At 0 the first spacer is dropped and the
        // column starts the row; at 1 the last one is dropped and the column ends it.
        if (progress > 0.0f) {
            restartComposer.N(-150155371)
            EmptySpace(restartComposer, scope.weight(progress, base, true))
        } else {
            // Both empty branches in this row share the key -152446519.
            restartComposer.N(-152446519)
        }
        restartComposer.Y(false)

        val columnArrangement = Arrangements.top
        val centerHorizontally = Alignments.centerHorizontally
        val levelColumnPolicy = columnMeasurePolicy(columnArrangement, centerHorizontally, restartComposer, 48)
        val levelColumnHash = restartComposer.T.hashCode()
        val levelColumnLocals = restartComposer.T()
        val levelColumnModifier = c_2.c(restartComposer, base)
        restartComposer.t()
        if (restartComposer.S) {
            restartComposer.w(factory)
        } else {
            restartComposer.D()
        }
        setNodeValue(restartComposer, levelColumnPolicy, setMeasurePolicy)
        setNodeValue(restartComposer, levelColumnLocals, setLocals)
        if (restartComposer.S || restartComposer.h() != levelColumnHash) {
            storeCompositeKeyHash(levelColumnHash, restartComposer, levelColumnHash, setKeyHash)
        }
        setNodeValue(restartComposer, levelColumnModifier, setModifier)

        val typographyLocal = AuthTypographyLocal
        // This one-space Text has a counterpart at the top of the next-level column.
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
            (restartComposer.P(typographyLocal) as AppTypography).bodyStyle,
            restartComposer,
            6,
            0,
            131070
        )

        val themeLocal = AppTheme
        val accent = (restartComposer.P(themeLocal) as ThemeColors).accent
        // The current level icon sits in a circleShape surface filled with the accent color;
        // LevelIconContent receives iconSize and currentLevelIcon.
        ContainerSurface(
            null,
            circleShape,
            accent,
            0L,
            0.0f,
            0.0f,
            null,
            ComposeHelpers.composableLambda(343960202, LevelIconContent(iconSize, currentLevelIcon), restartComposer),
            restartComposer,
            12582912,
            121
        )
        // The level name surface uses the theme background with no shape passed, and
        // CurrentLevelContent receives currentLevel.
        ContainerSurface(
            null,
            null,
            (restartComposer.P(themeLocal) as ThemeColors).background,
            0L,
            0.0f,
            0.0f,
            null,
            ComposeHelpers.composableLambda(1655175489, CurrentLevelContent(currentLevel), restartComposer),
            restartComposer,
            12582912,
            123
        )
        // This pairs with the level column's composer.t().
        restartComposer.Y(true)

        if (progress < 1.0f) {
            restartComposer.N(-149107664)
            EmptySpace(restartComposer, scope.weight(1.0f - progress, base, true))
        } else {
            restartComposer.N(-152446519)
        }
        // These three calls pair, in order, with the trailing spacer's composer.N, the badge row's
        // composer.t() and the progress box's composer.t().
        restartComposer.Y(false)
        restartComposer.Y(true)
        restartComposer.Y(true)

        // When nextLevelIcon is null, the whole next-level box is left out even if nextLevel is
        // set. The two keys differ by one, so each case keeps its own group.
        if (nextLevelIcon == null) {
            restartComposer.N(-1287340164)
            restartComposer.Y(false)
        } else {
            restartComposer.N(-1287340163)

            val nextBoxPolicy = boxMeasurePolicy(center, false)
            val nextBoxHash = restartComposer.T.hashCode()
            val nextBoxLocals = restartComposer.T()
            val nextBoxModifier = c_2.c(restartComposer, base)
            restartComposer.t()
            if (restartComposer.S) {
                restartComposer.w(factory)
            } else {
                restartComposer.D()
            }
            setNodeValue(restartComposer, nextBoxPolicy, setMeasurePolicy)
            setNodeValue(restartComposer, nextBoxLocals, setLocals)
            if (restartComposer.S || restartComposer.h() != nextBoxHash) {
                storeCompositeKeyHash(nextBoxHash, restartComposer, nextBoxHash, setKeyHash)
            }
            setNodeValue(restartComposer, nextBoxModifier, setModifier)

            val nextColumnPolicy = columnMeasurePolicy(columnArrangement, centerHorizontally, restartComposer, 48)
            val nextColumnHash = restartComposer.T.hashCode()
            val nextColumnLocals = restartComposer.T()
            val nextColumnModifier = c_2.c(restartComposer, base)
            restartComposer.t()
            if (restartComposer.S) {
                restartComposer.w(factory)
            } else {
                restartComposer.D()
            }
            setNodeValue(restartComposer, nextColumnPolicy, setMeasurePolicy)
            setNodeValue(restartComposer, nextColumnLocals, setLocals)
            if (restartComposer.S || restartComposer.h() != nextColumnHash) {
                storeCompositeKeyHash(nextColumnHash, restartComposer, nextColumnHash, setKeyHash)
            }
            setNodeValue(restartComposer, nextColumnModifier, setModifier)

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
                (restartComposer.P(typographyLocal) as AppTypography).bodyStyle,
                restartComposer,
                6,
                0,
                131070
            )

            // The shift by 6 moves nextLevelIcon's slot 128/256 down to 2/4, forwarding its change
            // state as RemoteImage's first slot; for example, 256 shr 6 = 4.
            RemoteImage(
                nextLevelIcon,
                null,
                g_2.p(base, iconSize),
                ImageScale.fit,
                null,
                restartComposer,
                dirty shr 6 and 0xe or 0x1801b0,
                1976
            )

            // A null nextLevel is shown as a single space, so this Text is always emitted.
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
                (restartComposer.P(typographyLocal) as AppTypography).bodyStyle,
                restartComposer,
                0,
                0,
                131070
            )
            // These pair, in order, with the next column's composer.t(), the next box's
            // composer.t() and composer.N(-1287340163).
            restartComposer.Y(true)
            restartComposer.Y(true)
            restartComposer.Y(false)
        }
        // This pairs with the outer row's composer.t(); both nextLevelIcon branches have already
        // paired their own composer.N by this point.
        restartComposer.Y(true)

    } else {
        restartComposer.y()
    }
    val endRestartGroup = restartComposer.a0()
    if (endRestartGroup != null) {
        // The restart object receives the caller's i, not dirty.
        endRestartGroup.d = LevelProgressRestart(progress, currentLevelIcon, nextLevelIcon, currentLevel, nextLevel, i)
    }
}
