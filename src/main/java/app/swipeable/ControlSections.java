/*
 * Two composables that build their own change-flag masks, resolve default arguments and register a
 * restart lambda with the values they used. ToggleSection keeps a ToggleState across passes and
 * drives it from visible. Only while the current or target value is true does it compose an
 * Overlays.Switch. The Switch is positioned by a ToggleDrawer and shows content through
 * CompanyMapper. ActionBar composes ToggleRow with ToggleDefaults.DefaultColors.
 */
package app.swipeable;

import androidx.compose.runtime.a_2$a_3$a;

import colors.ColorSpec;
import colors.ToggleColors;
import app.runtime.ComposableLambda;
import app.runtime.ComposeHelpers;
import androidx.compose.runtime.MutableState;
import composition.ObservableState;
import geometry.Offset;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import locals.CompositionLocals;
import org.jetbrains.annotations.NotNull;
import overlay.Overlays;
import overlay.SectionStyle;
import styles.ToggleStyle;
import styles.ToggleStyles;
import transition.ToggleState;
import app.density.Density;

public final class ControlSections {
    @NotNull
    public static final SectionStyle defaultConfig;

    static {
        defaultConfig = new SectionStyle(14, true);
    }

    public static final void ToggleSection(boolean visible, @NotNull Function0 onDismiss, androidx.compose.ui.e_2 modifier, long offset, ToggleStyle toggleStyle,
            SectionStyle style, @NotNull ComposableLambda content, androidx.compose.runtime.a_2 composer, int changed, int defaults) {
        androidx.compose.runtime.b_2 restarted = composer.r(1275450738);
        // Bits 4 or 2 come from d(visible) and bits 32 or 16 from m(onDismiss), both merged with
        // the incoming changed value.
        int dirty = (restarted.d(visible) ? 4 : 2) | changed | (restarted.m(onDismiss) ? 32 : 16);
        // Modifier bits 256 or 128 are added only when the caller's changed value has neither bit
        // of 0x180.
        if ((changed & 0x180) == 0) {
            dirty |= restarted.M(modifier) ? 256 : 128;
        }
        int offsetDefault = defaults & 8;
        int dirtyWithOffset;
        if (offsetDefault != 0) {
            // When bit 8 of defaults marks offset as defaulted, 0xc00 is set without calling
            // k(offset).
            dirtyWithOffset = dirty | 0xc00;
        } else {
            dirtyWithOffset = dirty | (restarted.k(offset) ? 2048 : 1024);
        }
        int dirtyAll = dirtyWithOffset | 0x32000;
        ToggleStyle resolvedToggleStyle;
        SectionStyle resolvedStyle;
        // 599186 is 0x92492. The second argument is false only when, under the mask 0x92493, bit 0
        // is clear and every bit of 0x92492 is set.
        if (restarted.E(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            restarted.z0();
            int dirtyFinal;
            // Taken when bit 0 of changed is set and g0() is false. The caller's toggleStyle and
            // style are kept as passed.
            if ((changed & 1) != 0 && !restarted.g0()) {
                restarted.y();
                resolvedToggleStyle = toggleStyle;
                dirtyFinal = dirtyAll & ~0xe000;
                resolvedStyle = style;
            } else {
                if (offsetDefault != 0) {
                    // packs x = 0 and y = 0 into one long
                    float zero = 0;
                    // The raw bits of 0f are 0, so x = 0 and y = 0 pack to the long 0L.
                    offset = (long) Float.floatToRawIntBits(zero) << 32 | 0xffffffffL & Float.floatToRawIntBits(zero);
                }
                // The defaulted path replaces both styles, using a remembered toggle style and the
                // shared defaultConfig of 14 and true.
                resolvedToggleStyle = ToggleStyles.remember(restarted);
                resolvedStyle = defaultConfig;
                dirtyFinal = dirtyAll & ~0xe000;
            }
            restarted.Z();
            Object slot = restarted.h();
            a_2$a_3$a empty = androidx.compose.runtime.a_2.a_3.a;
            // A ToggleState starting at false is created and passed to G only on a pass where h()
            // yields the empty marker.
            if (slot == empty) {
                slot = new ToggleState<>(Boolean.FALSE);
                restarted.G(slot);
            }
            ToggleState toggleState = (ToggleState) slot;
            // Feeds visible into the state before both current and target are read below.
            toggleState.update(visible);
            // Nothing is composed when both values are false. While either is true, for example
            // while target is false but current is still true, the overlay stays composed.
            if (!(Boolean) ((ObservableState) toggleState.current).getValue() && !(Boolean) ((ObservableState) toggleState.target).getValue()) {
                restarted.N(-621482032);
                restarted.Y(false);
            } else {
                restarted.N(-622275818);
                Object offsetSlot = restarted.h();
                if (offsetSlot == empty) {
                    long initial = Offset.ZERO;
                    // The offset state starts at Offset.ZERO and is created only on the pass that
                    // finds the empty marker.
                    offsetSlot = androidx.compose.runtime.l_2.g(new Offset(initial));
                    restarted.G(offsetSlot);
                }
                MutableState offsetState = (MutableState) offsetSlot;
                Density density = (Density) restarted.P(CompositionLocals.localDensity);
                Object callbackSlot = restarted.h();
                if (callbackSlot == empty) {
                    // The callback wraps the same offsetState, so the positions it receives are
                    // held where CompanyMapper reads them.
                    callbackSlot = new ChangeActionClick(offsetState);
                    restarted.G(callbackSlot);
                }
                Function2 onPositioned = (Function2) callbackSlot;
                // The flags keep only the 0x70 bits of dirtyFinal, the onDismiss bits, plus 0xd80.
                // A dirtyFinal with bit 32 set passes 0xda0.
                Overlays.Switch(new ToggleDrawer(offset, density, onPositioned), onDismiss, resolvedStyle,
                        ComposeHelpers.composableLambdaInstance(1788768427, new CompanyMapper(toggleState, offsetState, resolvedToggleStyle, modifier, content), restarted), restarted, dirtyFinal & 0x70 | 0xd80, 0);
                restarted.Y(false);
            }
        } else {
            restarted.y();
            resolvedToggleStyle = toggleStyle;
            resolvedStyle = style;
        }
        androidx.compose.runtime.f_2 endRestartGroup = restarted.a0();
        if (endRestartGroup != null) {
            // The restart lambda gets the caller's original changed and defaults, but the resolved
            // styles and offset.
            endRestartGroup.d = new ApiService(visible, onDismiss, modifier, offset, resolvedToggleStyle, resolvedStyle, content, changed, defaults);
        }
    }

    public static final void ActionBar(@NotNull Function0 onClick, androidx.compose.ui.e_2 modifier, boolean enabled, ColorSpec colors,
            @NotNull ComposableLambda content, androidx.compose.runtime.a_2 composer, int changed, int defaults) {
        androidx.compose.runtime.b_2 restarted = composer.r(670540513);
        int dirty;
        // The onClick bits 4 or 2 are computed only when the caller's changed value has neither
        // bit of 6.
        if ((changed & 6) == 0) {
            dirty = changed | (restarted.m(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restarted.M(modifier) ? 32 : 16;
        }
        // 0x6d80 is merged unconditionally. The content bits 131072 or 65536 are added only when
        // changed lacks all of 0x30000.
        int dirtyAll = dirty | 0x6d80;
        if ((changed & 0x30000) == 0) {
            dirtyAll |= restarted.m(content) ? 131072 : 65536;
        }
        androidx.compose.ui.e_2 resolvedModifier;
        ColorSpec resolvedColors;
        // 74898 is 0x12492, so the branch is skipped only when, under the mask 0x12493, bit 0 is
        // clear and every bit of 0x12492 is set.
        if (restarted.E(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            resolvedModifier = modifierDefault != 0 ? androidx.compose.ui.e_2.a_2.b : modifier;
            final ToggleColors defaultColors = ToggleDefaults.DefaultColors;
            // Always passes ToggleDefaults.DefaultColors, not the colors argument. The mask
            // 0x7fffe drops bit 0 of the flags.
            ToggleRowKt.ToggleRow(onClick, resolvedModifier, defaultColors, content, restarted, dirtyAll & 0x7fffe);
            resolvedColors = defaultColors;
            enabled = true;
        } else {
            restarted.y();
            resolvedModifier = modifier;
            resolvedColors = colors;
        }
        final androidx.compose.runtime.f_2 endRestartGroup = restarted.a0();
        if (endRestartGroup != null) {
            // After the composing branch, the restart lambda receives DefaultColors and enabled
            // set to true. After the skip branch, it receives the caller's values.
            endRestartGroup.d = new ChangedFlagsHolder(onClick, resolvedModifier, enabled, resolvedColors, content, changed, defaults);
        }
    }
}
