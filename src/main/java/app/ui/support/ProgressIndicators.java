/*
 * Draws three progress indicators on a Canvas: an endlessly animated circular arc, a circular arc
 * driven by a progress function, and a horizontal bar with an optional stop indicator. Each
 * composable packs per-parameter change bits into an int and resolves defaults from
 * ProgressDefaults and theme colors. It keeps its progress wrapper, semantics block and draw
 * lambda as objects stored with G and read back with h, rebuilding each one only when a tracked
 * input reports a change. Each then assigns a restart object holding the resolved values to the
 * scope returned by a0. drawIndicatorArc and drawIndicatorLine are geometry helpers that inset an
 * arc and place a line segment within the draw area.
 */
package app.ui.support;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer.a_3.a;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import app.animation.AnimationSpecs;
import app.animation.EasingCurve;
import app.animation.Easings;
import app.animation.KeyframeSpec;
import app.animation.RepeatingTransition;
import app.animation.RepeatingTransitions;
import app.drawing.DrawKt;
import app.drawing.StrokeStyle;
import app.foundation.Canvases;
import app.foundation.EmptySemantics;
import app.graphics.Colors;
import app.platform.Locals;
import app.semantics.SemanticsModifiers;
import app.theme.tokens.CircularProgressTokens;
import app.theme.tokens.ColorTokens;
import app.theme.tokens.EasingTokens;
import app.theme.tokens.LinearProgressTokens;
import app.ui.compose.IndicatorModifiers;
import app.density.Density;
import app.unit.Direction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public final class ProgressIndicators {
    public static final float indicatorSize;
    public static final float strokeWidth;
    public static final float strokeGap;
    public static final float smallStrokeWidth;
    @NotNull
    public static final EasingCurve easing;

    static {
        // indicatorSize (240) and strokeWidth (LinearProgressTokens.TrackHeight) size the linear
        // bar. smallStrokeWidth holds CircularProgressTokens.Size and is the size passed to g_2.p
        // for both circular indicators.
        indicatorSize = 240;
        float trackHeight = LinearProgressTokens.TrackHeight;
        strokeWidth = LinearProgressTokens.TrackHeight;
        strokeGap = 6;
        float circularSize = CircularProgressTokens.Size;
        smallStrokeWidth = CircularProgressTokens.Size;
        EasingCurve defaultEasing = EasingTokens.DefaultEasing;
        // This easing is set on the 3000 ms sweep keyframe of CircularProgress.
        easing = EasingTokens.IndicatorEasing;
    }

    /**
     * Bit 1 of defaultFlags marks modifier as defaulted and bit 2 marks color. In changed, each
     * parameter owns a three-bit slot, modifier at 0xe and color at 0x70, and bit 0 is tested on
     * its own.
     */
    public static final void CircularProgress(Modifier modifier, long color, float width, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaultFlags) {
        ComposerImpl restartComposer = composer.r(333154241);
        int modifierDefault = defaultFlags & 1;
        int dirty;
        Modifier currentModifier;
        // A defaulted modifier gets slot bits 6 at once. Otherwise, unless the caller already set
        // bits in 6, the slot gets 4 when M(modifier) is true and 2 when it is not.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (restartComposer.M(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // The color slot gets 32 only when color was passed and k(color) is true, else 16. The
        // other parameters' slots are fixed by OR-ing in 0x36580 rather than being compared.
        int dirtyFlags = dirty | ((defaultFlags & 2) == 0 && restartComposer.k(color) ? 32 : 16) | 0x36580;
        // E chooses between the drawing body and the lone y call; its second argument is false
        // only when the masked flags equal 74898.
        if (restartComposer.E(dirtyFlags & 1, (0x12493 & dirtyFlags) != 74898)) {
            restartComposer.z0();
            int resolvedFlags;
            // With the low changed bit set and g0 false, y is called and the passed values are
            // kept. Only the color slot is cleared, and only if color is defaulted; the trackColor
            // slot is always cleared.
            if ((changed & 1) != 0 && !restartComposer.g0()) {
                restartComposer.y();
                resolvedFlags = ((defaultFlags & 2) != 0 ? dirtyFlags & ~0x70 : dirtyFlags) & ~0x1c00;
            } else {
                // On this path width, trackColor, strokeCap and gapSize are replaced by
                // ProgressDefaults and Colors.Transparent every time, whatever the caller passed;
                // only modifier and color follow defaultFlags.
                if (modifierDefault != 0) {
                    currentModifier = Modifier.a_2.b;
                }
                if ((defaultFlags & 2) != 0) {
                    float defaultWidth = ProgressDefaults.CircularStrokeWidth;
                    color = ThemeColors.resolve(ColorTokens.IndicatorColor, restartComposer);
                    // Clearing the color slot to 0 makes the later invalidation check ask k(color)
                    // again for the theme-resolved color.
                    dirtyFlags &= ~0x70;
                }
                width = ProgressDefaults.CircularStrokeWidth;
                trackColor = Colors.Transparent;
                resolvedFlags = dirtyFlags & ~0x1c00;
                strokeCap = ProgressDefaults.CircularIndeterminateStrokeCap;
                gapSize = ProgressDefaults.CircularTrackGapSize;
            }
            restartComposer.Z();
            // The stroke width is turned into pixels through the current LocalDensity before the
            // StrokeStyle is built.
            float strokePx = ((Density) restartComposer.P(Locals.LocalDensity)).toPx(width);
            StrokeStyle strokeStyle = new StrokeStyle(strokePx, 0.0F, strokeCap, 0, 26);
            RepeatingTransition transition = RepeatingTransitions.remember(restartComposer);
            // All three animated values run on one RepeatingTransition. globalRotation turns
            // linearly through 1080 degrees per 6000 ms tween, which is 180 degrees per second.
            RepeatingTransition.TransitionState globalRotation = RepeatingTransitions.animateFloat(transition, 0.0F, 1080.0F,
                    AnimationSpecs.repeatable(AnimationSpecs.tween(6000, 0, Easings.Linear, 2)), restartComposer, 4536);
            // baseRotation spans 0 to 360 degrees, with its timing taken from RotationKeyframes.
            RepeatingTransition.TransitionState baseRotation = RepeatingTransitions.animateFloat(transition, 0.0F, 360.0F,
                    AnimationSpecs.repeatable(AnimationSpecs.keyframes(new RotationKeyframes(0))), restartComposer, 4536);
            // The sweep fraction rises from 0.1 to 0.87 at 3000 ms and falls back to 0.1 at 6000
            // ms, so the arc grows and shrinks once per six-second cycle.
            KeyframeSpec.Config keyframesConfig = new KeyframeSpec.Config<>();
            keyframesConfig.durationMillis = 6000;
            keyframesConfig.at(3000, 0.87F).easing = easing;
            keyframesConfig.at(6000, 0.1F);
            Unit configured = Unit.INSTANCE;
            RepeatingTransition.TransitionState sweepFraction = RepeatingTransitions.animateFloat(transition, 0.1F, 0.87F,
                    AnimationSpecs.repeatable(new KeyframeSpec<>(keyframesConfig)), restartComposer, 4536);
            // The circular canvas gets EmptySemantics and the CircularProgressTokens.Size value
            // held in smallStrokeWidth.
            Modifier sizedModifier = g_2.p(SemanticsModifiers.semantics(currentModifier, true, new EmptySemantics(0)),
                    smallStrokeWidth);
            // Every value the drawer captures is checked. For color, slot 32 counts as changed
            // outright. Slot 16 gives 16 XOR 48 = 32, which is not above 32, so it counts as
            // unchanged. A cleared slot 0 gives 48, so k(color) decides.
            boolean invalid = restartComposer.M(sweepFraction) | restartComposer.M(globalRotation) | restartComposer.M(baseRotation)
                    | restartComposer.k(trackColor) | restartComposer.m(strokeStyle)
                    | ((resolvedFlags & 0x70 ^ 0x30) > 32 && restartComposer.k(color) || (resolvedFlags & 0x30) == 32);
            Object drawBlock = restartComposer.h();
            // The IndeterminateArcDrawer is rebuilt and stored with G only when an input changed
            // or h returns Composer.a_3.a; otherwise the stored drawer goes to Canvas.
            if (invalid || drawBlock == Composer.a_3.a) {
                IndeterminateArcDrawer arcDrawer = new IndeterminateArcDrawer(sweepFraction, strokeCap, gapSize, width, globalRotation,
                        baseRotation, trackColor, strokeStyle, color);
                restartComposer.G(arcDrawer);
                drawBlock = arcDrawer;
            }
            Canvases.Canvas(sizedModifier, (Function1) drawBlock, restartComposer, 0);
        } else {
            restartComposer.y();
        }
        // When a0 returns a scope, its d field receives a CircularProgressRestart holding the
        // resolved values and the caller's original changed and defaultFlags.
        RecomposeScopeImpl scope = restartComposer.a0();
        if (scope != null) {
            scope.d = new CircularProgressRestart(currentModifier, color, width, trackColor, strokeCap, gapSize, changed, defaultFlags);
        }
    }

    /**
     * Draws a determinate circular arc from the progress function. It has no defaultFlags
     * parameter, so which defaults apply does not depend on the caller.
     */
    public static final void AnimatedProgressBar(@NotNull Function0 progress, Modifier modifier, long color, float width, long trackColor,
            int strokeCap, float gapSize, Composer composer, int changed) {
        ComposerImpl restartComposer = composer.r(-1798883595);
        // Only progress (4 or 2 from m) and trackColor (16384 or 8192 from k) are compared here;
        // the other slots get fixed bits, and modifier gets none.
        int dirty = changed | (restartComposer.m(progress) ? 4 : 2) | 0xc80 | (restartComposer.k(trackColor) ? 16384 : 8192) | 0x1b0000;
        float currentWidth;
        if (restartComposer.E(dirty & 1, (0x92493 & dirty) != 599186)) {
            restartComposer.z0();
            int resolvedFlags;
            if ((changed & 1) != 0 && !restartComposer.g0()) {
                restartComposer.y();
                resolvedFlags = dirty & ~0x380;
            } else {
                // color, width, strokeCap and gapSize are always replaced on this path, so only
                // progress, modifier and trackColor come from the caller.
                float defaultWidth = ProgressDefaults.CircularStrokeWidth;
                color = ThemeColors.resolve(ColorTokens.IndicatorColor, restartComposer);
                width = ProgressDefaults.CircularStrokeWidth;
                strokeCap = ProgressDefaults.CircularDeterminateStrokeCap;
                gapSize = ProgressDefaults.CircularTrackGapSize;
                resolvedFlags = dirty & ~0x380;
            }
            restartComposer.Z();
            // The CircularProgressLambdas wrapper is rebuilt when the progress slot holds 4, which
            // means m(progress) was true, or when h returns Composer.a_3.a.
            int progressChanged = (resolvedFlags & 0xe) == 4 ? 1 : 0;
            Object cachedProgress = restartComposer.h();
            a empty = Composer.a_3.a;
            if (progressChanged != 0 || cachedProgress == empty) {
                cachedProgress = new CircularProgressLambdas(progress, 0);
                restartComposer.G(cachedProgress);
            }
            Function0 coercedProgress = (Function0) cachedProgress;
            Density density = (Density) restartComposer.P(Locals.LocalDensity);
            StrokeStyle strokeStyle;
            strokeStyle = new StrokeStyle(density.toPx(width), 0.0F, strokeCap, 0, 26);
            boolean semanticsChanged = restartComposer.M(coercedProgress);
            Object semantics = restartComposer.h();
            // The semantics block captures the wrapper, so a new wrapper also makes M report a
            // change and rebuilds the semantics block.
            if (semanticsChanged || semantics == empty) {
                semantics = new CircularSemanticsLambdas(coercedProgress, 0);
                restartComposer.G(semantics);
            }
            Modifier sizedModifier = g_2.p(SemanticsModifiers.semantics(modifier, true, (Function1) semantics),
                    smallStrokeWidth);
            // For trackColor, slot 16384 counts as changed outright. Slot 8192 gives 8192 XOR
            // 24576 = 16384, which is not above 16384, so it counts as unchanged.
            boolean invalid = restartComposer.M(coercedProgress)
                    | ((resolvedFlags & 0xe000 ^ 0x6000) > 16384 && restartComposer.k(trackColor) || (resolvedFlags & 0x6000) == 16384)
                    | restartComposer.m(strokeStyle) | restartComposer.k(color);
            Object drawBlock = restartComposer.h();
            if (!invalid && drawBlock != empty) {
                currentWidth = width;
            } else {
                // currentWidth records the width given to the drawer so the restart object repeats
                // the same value.
                DeterminateArcDrawer arcDrawer = new DeterminateArcDrawer(coercedProgress, strokeCap, gapSize, currentWidth = width, trackColor,
                        strokeStyle, color);
                restartComposer.G(arcDrawer);
                drawBlock = arcDrawer;
            }
            Canvases.Canvas(sizedModifier, (Function1) drawBlock, restartComposer, 0);
        } else {
            restartComposer.y();
            currentWidth = width;
        }
        RecomposeScopeImpl scope = restartComposer.a0();
        if (scope != null) {
            scope.d = new AnimatedProgressBarRestart(progress, modifier, color, currentWidth, trackColor, strokeCap, gapSize, changed);
        }
    }

    /**
     * defaultFlags bits: 4 color, 8 trackColor, 0x20 gapSize, 0x40 drawStopIndicator. Slots in
     * changed: progress 0xe, modifier 0x70, color 0x380, trackColor 0x1c00, gapSize 0x70000, stop
     * indicator 0x380000.
     */
    public static final void ProgressBar(@NotNull Function0<Float> progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Function1<? super DrawKt, Unit> drawStopIndicator, Composer composer, int changed, int defaultFlags) {
        ComposerImpl restartComposer = composer.r(-339970038);
        int progressFlags = changed | (restartComposer.m(progress) ? 4 : 2);
        // Modifier is compared with M only when the caller left its slot bits 0x30 empty;
        // otherwise the caller's bits stand.
        int dirty = ((changed & 0x30) == 0 ? progressFlags | (restartComposer.M(modifier) ? 32 : 16) : progressFlags)
                | ((defaultFlags & 4) == 0 && restartComposer.k(color) ? 256 : 128)
                | ((defaultFlags & 8) == 0 && restartComposer.k(trackColor) ? 2048 : 1024);
        int dirtyFlags = dirty | 0x6000;
        // A defaulted gapSize fixes its slot with the bits of 0x36000. Otherwise, unless the
        // caller set them, i(gapSize) picks 131072 or 65536.
        int gapDefault = defaultFlags & 0x20;
        if (gapDefault != 0) {
            dirtyFlags = 0x36000 | dirty;
        } else if ((changed & 0x30000) == 0) {
            dirtyFlags |= restartComposer.i(gapSize) ? 131072 : 65536;
        }
        Function1 stopIndicator;
        // The stop-indicator slot gets 1048576 when the indicator was passed and m returns true,
        // and 524288 when it was defaulted or m returns false. It is left alone when the caller
        // set bits in 0x180000.
        if ((changed & 0x180000) == 0) {
            int stopIndicatorFlag;
            if ((defaultFlags & 0x40) == 0) {
                stopIndicator = drawStopIndicator;
                if (restartComposer.m(drawStopIndicator)) {
                    stopIndicatorFlag = 1048576;
                } else {
                    stopIndicatorFlag = 524288;
                }
            } else {
                stopIndicator = drawStopIndicator;
                stopIndicatorFlag = 524288;
            }
            dirtyFlags |= stopIndicatorFlag;
        } else {
            stopIndicator = drawStopIndicator;
        }
        long currentTrackColor;
        long currentColor;
        Function1 currentStopIndicator;
        if (restartComposer.E(dirtyFlags & 1, (dirtyFlags & 0x92493) != 599186)) {
            restartComposer.z0();
            a empty = Composer.a_3.a;
            if ((changed & 1) != 0 && !restartComposer.g0()) {
                restartComposer.y();
                // Clearing the slots of defaulted parameters makes the later checks call k or M on
                // them again.
                if ((defaultFlags & 4) != 0) {
                    dirtyFlags &= ~0x380;
                }
                if ((defaultFlags & 8) != 0) {
                    dirtyFlags &= ~0x1c00;
                }
                if ((defaultFlags & 0x40) != 0) {
                    dirtyFlags &= ~0x380000;
                }
            } else {
                if ((defaultFlags & 4) != 0) {
                    float defaultWidth = ProgressDefaults.CircularStrokeWidth;
                    color = ThemeColors.resolve(ColorTokens.IndicatorColor, restartComposer);
                    dirtyFlags &= ~0x380;
                }
                if ((defaultFlags & 8) != 0) {
                    float defaultWidth = ProgressDefaults.CircularStrokeWidth;
                    trackColor = ThemeColors.resolve(ColorTokens.TrackColor, restartComposer);
                    dirtyFlags &= ~0x1c00;
                }
                // strokeCap is always LinearStrokeCap on this path, and the default stop indicator
                // below is built with that cap.
                strokeCap = ProgressDefaults.LinearStrokeCap;
                if (gapDefault != 0) {
                    gapSize = ProgressDefaults.LinearTrackGapSize;
                }
                // The default StopIndicatorDrawer is cached and rebuilt only when the color check
                // reports a change; its slot is then cleared.
                if ((defaultFlags & 0x40) != 0) {
                    int colorChanged = (dirtyFlags & 0x380 ^ 0x180) > 256 && restartComposer.k(color) || (dirtyFlags & 0x180) == 256 ? 1 : 0;
                    Object cachedIndicator = restartComposer.h();
                    if (colorChanged != 0 || cachedIndicator == empty) {
                        cachedIndicator = new StopIndicatorDrawer(strokeCap, color);
                        restartComposer.G(cachedIndicator);
                    }
                    stopIndicator = (Function1) cachedIndicator;
                    dirtyFlags &= ~0x380000;
                }
            }
            restartComposer.Z();
            int progressChanged = (dirtyFlags & 0xe) == 4 ? 1 : 0;
            Object cachedProgress = restartComposer.h();
            if (progressChanged != 0 || cachedProgress == empty) {
                cachedProgress = new LinearProgressLambdas(progress, 0);
                restartComposer.G(cachedProgress);
            }
            Function0 coercedProgress = (Function0) cachedProgress;
            // SemanticsBounds is added before the progress semantics, and g_2.q then sizes the bar
            // with indicatorSize and strokeWidth.
            Modifier boundedModifier = modifier.k(IndicatorModifiers.SemanticsBounds);
            boolean semanticsChanged = restartComposer.M(coercedProgress);
            Object semantics = restartComposer.h();
            if (semanticsChanged || semantics == empty) {
                semantics = new LinearSemanticsLambdas(coercedProgress, 0);
                restartComposer.G(semantics);
            }
            Modifier sizedModifier = g_2.q(SemanticsModifiers.semantics(boundedModifier, true, (Function1) semantics),
                    indicatorSize, strokeWidth);
            // A gap change counts only when its slot is exactly 131072. A defaulted gap leaves
            // 0x30000 (196608) there, so on its own it never rebuilds the drawer.
            boolean trackChanged = (0x70000 & dirtyFlags) == 131072 | restartComposer.M(coercedProgress)
                    | ((dirtyFlags & 0x1c00 ^ 0xc00) > 2048 && restartComposer.k(trackColor) || (dirtyFlags & 0xc00) == 2048);
            // The drawer is rebuilt when color, track color, gap, the progress wrapper or the stop
            // indicator changed.
            boolean invalid = ((dirtyFlags & 0x380 ^ 0x180) > 256 && restartComposer.k(color) || (dirtyFlags & 0x180) == 256) | trackChanged
                    | ((0x380000 & dirtyFlags ^ 0x180000) > 1048576 && restartComposer.M(stopIndicator) || (dirtyFlags & 0x180000) == 1048576);
            Object drawBlock = restartComposer.h();
            if (!invalid && drawBlock != empty) {
                currentColor = color;
                currentTrackColor = trackColor;
                currentStopIndicator = stopIndicator;
            } else {
                // The current values record what the new drawer captured, so the restart object
                // passes the same values on.
                drawBlock = new LinearProgressDrawer(strokeCap, gapSize, coercedProgress, currentTrackColor = trackColor, currentColor = color,
                        currentStopIndicator = stopIndicator);
                restartComposer.G(drawBlock);
            }
            Canvases.Canvas(sizedModifier, (Function1) drawBlock, restartComposer, 0);
        } else {
            restartComposer.y();
            currentColor = color;
            currentTrackColor = trackColor;
            currentStopIndicator = stopIndicator;
        }
        RecomposeScopeImpl scope = restartComposer.a0();
        if (scope != null) {
            scope.d = new ProgressBarRestart(progress, modifier, currentColor, currentTrackColor, strokeCap, gapSize,
                    currentStopIndicator, changed, defaultFlags);
        }
    }

    /**
     * Insets the arc by half the stroke width so the stroke stays inside the area, using the width
     * (the high 32 bits of size) for both sides. Example: width 48 and stroke 4 give a top-left of
     * (2, 2) and a diameter of 44.
     */
    public static final void drawIndicatorArc(DrawKt receiver, float startAngle, float sweep, long color, StrokeStyle style) {
        float width = style.width;
        float two = 2;
        float inset = width / two;
        float diameter = Float.intBitsToFloat((int) (receiver.size() >> 32)) - two * inset;
        // The offset and size are each packed as two float bit patterns in one long, x in the high
        // half and y in the low half.
        receiver.drawArc(color, startAngle, sweep, (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL,
                (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL, style);
    }

    /**
     * Fractions are of the width, and right-to-left layout mirrors them. Example: width 200, start
     * 0.2, end 0.5 gives 40 to 100 left-to-right, and 100 to 160 right-to-left.
     */
    public static final void drawIndicatorLine(DrawKt receiver, float startFraction, float endFraction, long color, float lineWidth,
            int strokeCap) {
        float width = Float.intBitsToFloat((int) (receiver.size() >> 32));
        float height = Float.intBitsToFloat((int) (receiver.size() & 0xffffffffL));
        float two = 2;
        float centerY = height / two;
        int isLtr;
        if (receiver.getLayoutDirection() == Direction.Ltr) {
            isLtr = 1;
        } else {
            isLtr = 0;
        }
        float startX = (isLtr != 0 ? startFraction : 1.0F - endFraction) * width;
        float endX = (isLtr != 0 ? endFraction : 1.0F - startFraction) * width;
        // With cap 0, or an area taller than wide, the line goes to the exact ends and is drawn
        // even when start equals end.
        if (strokeCap == 0 || height > width) {
            DrawKt.drawLineDefault(receiver, color, (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, lineWidth, 0, 496);
            return;
        }
        // Keep the rounded caps inside the bounds
        float capOffset = lineWidth / two;
        float clampedEndX = width - capOffset;
        if (startX < capOffset) {
            startX = capOffset;
        }
        if (startX > clampedEndX) {
            startX = clampedEndX;
        }
        if (endX < capOffset) {
            endX = capOffset;
        }
        if (!(endX > clampedEndX)) {
            clampedEndX = endX;
        }
        // In the capped branch a zero-length segment is skipped.
        if (Math.abs(endFraction - startFraction) > 0.0F) {
            DrawKt.drawLineDefault(receiver, color, (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(clampedEndX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, lineWidth, strokeCap, 480);
        }
    }
}
