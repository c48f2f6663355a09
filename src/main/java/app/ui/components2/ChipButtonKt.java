/*
 * Renders a chip button. It fills in defaulted arguments and records a change state for each
 * argument. It merges the caller's colors with ChipDefaults into a ChipColors and passes
 * everything to ChipKt.Chip, with onClick wrapped in ChipButtonContent. The group opened at the
 * start is closed by a0(). The scope that a0() returns receives a ChipButtonUpdater holding the
 * resolved arguments, so a rerun starts from the same values.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.functions.ComposableLambda3;
import app.graphics.ColorKt;
import app.runtime.ComposeHelpers;
import app.ui.support.AppTheme;
import app.ui.support.ChipColors;
import app.ui.support.ChipDefaults;
import app.ui.support.ChipKt;
import app.ui.support.ListState;
import app.ui.support.LocalColors;
import app.ui.support.ThemeColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipButtonKt {
    public static final void ChipButton(Modifier modifier, Function2 content, ComposableLambda3 shape, float elevation,
            long containerColor, long contentColor, ListState textStyle, Function0 onClick, Composer composer,
            int changed, int defaultFlags) {
        // Opens a group keyed by a fixed number. a0() near the end closes it, so every path
        // through the body must reach that call.
        androidx.compose.runtime.b_2 restarted = composer.r(-866092147);
        // Collect which parameters changed or fall back to their defaults
        int modifierDefault = defaultFlags & 1;
        // dirty, and later flags, give each argument position a 3-bit slot starting at bit 1,
        // while bit 0 comes from changed. In a slot, 4 means the composer's check returned true, 2
        // means it returned false, and 6 marks a defaulted or caller-settled value.
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restarted.M(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int contentDefault = defaultFlags & 2;
        Function2 currentContent;
        if (contentDefault != 0) {
            dirty |= 0x30;
            currentContent = content;
        } else if ((changed & 0x30) == 0) {
            currentContent = content;
            dirty |= restarted.m(content) ? 32 : 16;
        } else {
            currentContent = content;
        }
        // The slot at bits 7–8 is always marked 6 and never compared. A defaulted shape likewise
        // gets 6 in bits 10–11, giving 0xd80 in total.
        int flags = dirty | 0x180;
        int shapeDefault = defaultFlags & 8;
        if (shapeDefault != 0) {
            flags = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            flags |= restarted.m(shape) ? 2048 : 1024;
        }
        // A color is compared only when its default bit is clear. A defaulted color gets the lower
        // pattern, 65536 or 524288.
        if ((0x30000 & changed) == 0) {
            int bit;
            if ((defaultFlags & 0x20) == 0 && restarted.k(containerColor)) {
                bit = 131072;
            } else {
                bit = 65536;
            }
            flags |= bit;
        }
        if ((0x180000 & changed) == 0) {
            int bit;
            if ((defaultFlags & 0x40) == 0 && restarted.k(contentColor)) {
                bit = 1048576;
            } else {
                bit = 524288;
            }
            flags |= bit;
        }
        int textStyleDefault = defaultFlags & 0x80;
        if (textStyleDefault != 0) {
            flags |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            flags |= restarted.M(textStyle) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            flags |= restarted.m(onClick) ? 67108864 : 33554432;
        }
        Modifier currentModifier;
        ComposableLambda3 currentShape;
        ListState currentTextStyle;
        // The mask keeps bit 0 plus the low bit of each checked slot. The result equals 38339730
        // only when every checked slot has its low bit set, as patterns 2 and 6 do, and bit 0 is
        // clear. In that case E is told no work is needed.
        if (restarted.E(flags & 1, (flags & 0x2490493) != 38339730)) {
            restarted.z0();
            // This branch runs when bit 0 is set, as when ChipButtonUpdater replays a call, and
            // g0() is false. The arguments then come from an earlier run and defaults are not
            // recomputed; only the slots of defaulted colors are cleared.
            if ((changed & 1) != 0 && !restarted.g0()) {
                restarted.y();
                if ((defaultFlags & 0x20) != 0) {
                    flags &= ~0x70000;
                }
                if ((defaultFlags & 0x40) != 0) {
                    flags &= ~0x380000;
                }
                currentModifier = modifier;
                currentShape = shape;
                currentTextStyle = textStyle;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion.b;
                } else {
                    currentModifier = modifier;
                }
                currentContent = contentDefault != 0 ? ChipButtonDefaults.content : currentContent;
                currentShape = shapeDefault != 0 ? ChipButtonDefaults.shape : shape;
                elevation = 0;
                if ((defaultFlags & 0x20) != 0) {
                    // A defaulted containerColor is read from LocalColors.localContentColor. Its
                    // slot is then cleared so it no longer claims a settled value.
                    containerColor = ((ColorKt) restarted.P(LocalColors.localContentColor)).value;
                    flags &= ~0x70000;
                }
                if ((defaultFlags & 0x40) != 0) {
                    contentColor = ((ThemeColors) restarted.P(AppTheme.localThemeColors)).surface;
                    flags = ~0x380000 & flags;
                }
                currentTextStyle = textStyleDefault != 0 ? null : textStyle;
            }
            restarted.Z();
            Modifier sizedModifier = androidx.compose.foundation.layout.g_2.v(currentModifier, 0.0F, 5000, 1);
            ChipColors defaultColors = ChipDefaults.colors(restarted);
            long surface = ((ThemeColors) restarted.P(AppTheme.localThemeColors)).surface;
            long disabledColor = defaultColors.disabledColor;
            // 16L marks an unspecified color
            long resolvedContentColor;
            if (contentColor != 16L) {
                resolvedContentColor = contentColor;
            } else {
                resolvedContentColor = defaultColors.contentColor;
            }
            if (surface == 16L) {
                surface = defaultColors.backgroundColor;
            }
            // A specified containerColor overrides all three container states; with 16L, each
            // state comes from the defaults. Example: containerColor 0xFF00 makes container,
            // selected and pressed all 0xFF00.
            long resolvedContainer = containerColor != 16L ? containerColor : defaultColors.containerColor;
            long resolvedSelectedContainer = containerColor != 16L ? containerColor : defaultColors.selectedContainerColor;
            long resolvedPressedContainer = containerColor != 16L ? containerColor : defaultColors.pressedContainerColor;
            ChipColors colors = new ChipColors(resolvedContentColor, surface, resolvedContainer,
                    resolvedSelectedContainer, resolvedPressedContainer, disabledColor);
            // The Chip flags remap slots. flags >> 3 & 0xe moves the content slot from bits 4–6
            // into Chip's first slot. Shape (bits 10–12) and textStyle (bits 22–24) keep their
            // positions, and 0x6180 marks the wrapped lambda and the constant 56 as settled.
            ChipKt.Chip(currentContent, sizedModifier,
                    ComposeHelpers.composableLambda(-2037114157, new ChipButtonContent(onClick), restarted),
                    currentShape, 56, null, colors, currentTextStyle, restarted,
                    flags >> 3 & 0xe | 0x6180 | flags & 0x1c00 | 0x1c00000 & flags);
        } else {
            restarted.y();
            currentModifier = modifier;
            currentShape = shape;
            currentTextStyle = textStyle;
        }
        // a0() closes the group opened at the start. When it returns a scope, the d field receives
        // the restart lambda with the resolved values and the original changed and defaultFlags.
        androidx.compose.runtime.f_2 scope = restarted.a0();
        if (scope != null) {
            scope.d = new ChipButtonUpdater(currentModifier, currentContent, currentShape, elevation, containerColor,
                    contentColor, currentTextStyle, onClick, changed, defaultFlags);
        }
    }
}
