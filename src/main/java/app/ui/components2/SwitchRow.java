/*
 * Renders a checked/enabled toggle through androidx.compose.material3.a_2.a, with sixteen colours
 * built from theme values read through h1.z1_2.a. It folds each parameter's change state into
 * $dirty, uses Modifier.a_2.b for a defaulted modifier, packs the colours into a tj_2 and forwards
 * remapped flags. At the end it attaches a ToggleSwitchContent to the value from a0(), so that
 * later reruns call SwitchRow with the same arguments.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import app.ui.support.tj_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchRow {
	public static void SwitchRow(Modifier modifier, boolean checked, Function1<? super Boolean, Unit> onCheckedChange, boolean enabled, Composer $composer, int $changed, int $default) {
		ComposerImpl $composer2 = $composer.r(1037613152);
		int modifierDefault = $default & 1;
		Modifier actualModifier;
		int $dirty;
		// Bit 0 of $default marks the modifier as defaulted; its field is then set to 6 without a
		// check, and the modifier is replaced only inside the rendering branch.
		if (modifierDefault != 0) {
			$dirty = $changed | 6;
			actualModifier = modifier;
		} else if (($changed & 6) == 0) {
			actualModifier = modifier;
			$dirty = ($composer2.M(modifier) ? 4 : 2) | $changed;
		} else {
			actualModifier = modifier;
			$dirty = $changed;
		}
		// checked uses mask 48, onCheckedChange 384 and enabled 3072; a 0 field is filled with the
		// higher or lower marker, such as 32 or 16, from the d or m check.
		if (($changed & 48) == 0) {
			$dirty |= $composer2.d(checked) ? 32 : 16;
		}
		if (($changed & 384) == 0) {
			$dirty |= $composer2.m(onCheckedChange) ? 256 : 128;
		}
		if (($changed & 3072) == 0) {
			$dirty |= $composer2.d(enabled) ? 2048 : 1024;
		}
		// (dirty & 1171) equals 1170 only when every field holds its low marker (2, 16, 128, 1024)
		// with bit 0 clear; any other pattern passes true.
		if ($composer2.E($dirty & 1, ($dirty & 1171) != 1170)) {
			if (modifierDefault != 0) {
				actualModifier = Modifier.a_2.b;
			}
			n1.c4_2 colorSchemeLocal = h1.z1_2.a;
			long checkedThumbColor = ((h1.w1_2)$composer2.P(colorSchemeLocal)).a;
			// Derived colours apply 0.3, 0.5 or 0.15 to one scheme colour with g2.e1_2.b and
			// combine it with another through g2.g1_2.f; disabled colours use l1.w0_2 opacities
			// over field p.
			long checkedTrackColor = g2.g1_2.f(g2.e1_2.b(0.3F, ((h1.w1_2)$composer2.P(colorSchemeLocal)).a), ((h1.w1_2)$composer2.P(colorSchemeLocal)).b);
			long uncheckedThumbColor = g2.g1_2.f(g2.e1_2.b(0.5F, ((h1.w1_2)$composer2.P(colorSchemeLocal)).o), ((h1.w1_2)$composer2.P(colorSchemeLocal)).n);
			long uncheckedTrackColor = g2.g1_2.f(g2.e1_2.b(0.15F, ((h1.w1_2)$composer2.P(colorSchemeLocal)).o), ((h1.w1_2)$composer2.P(colorSchemeLocal)).n);
			long borderColor = g2.e1_2.i;
			long checkedIconColor = h1.z1_2.d(l1.w0_2.p, $composer2);
			long uncheckedBorderColor = h1.z1_2.d(l1.w0_2.v, $composer2);
			long uncheckedIconColor = h1.z1_2.d(l1.w0_2.x, $composer2);
			long disabledCheckedThumbToken = h1.z1_2.d(l1.w0_2.a, $composer2);
			long disabledCheckedThumbColor = g2.g1_2.f(g2.e1_2.b(l1.w0_2.b, disabledCheckedThumbToken), ((h1.w1_2)$composer2.P(colorSchemeLocal)).p);
			long disabledCheckedTrackToken = h1.z1_2.d(l1.w0_2.e, $composer2);
			float disabledTrackOpacity = l1.w0_2.f;
			long disabledCheckedTrackColor = g2.g1_2.f(g2.e1_2.b(disabledTrackOpacity, disabledCheckedTrackToken), ((h1.w1_2)$composer2.P(colorSchemeLocal)).p);
			long disabledCheckedIconToken = h1.z1_2.d(l1.w0_2.c, $composer2);
			long disabledCheckedIconColor = g2.g1_2.f(g2.e1_2.b(l1.w0_2.d, disabledCheckedIconToken), ((h1.w1_2)$composer2.P(colorSchemeLocal)).p);
			long disabledUncheckedThumbToken = h1.z1_2.d(l1.w0_2.g, $composer2);
			long disabledUncheckedThumbColor = g2.g1_2.f(g2.e1_2.b(l1.w0_2.h, disabledUncheckedThumbToken), ((h1.w1_2)$composer2.P(colorSchemeLocal)).p);
			long disabledUncheckedTrackColor = g2.g1_2.f(g2.e1_2.b(disabledTrackOpacity, h1.z1_2.d(l1.w0_2.k, $composer2)), ((h1.w1_2)$composer2.P(colorSchemeLocal)).p);
			long disabledUncheckedBorderColor = g2.g1_2.f(g2.e1_2.b(disabledTrackOpacity, h1.z1_2.d(l1.w0_2.l, $composer2)), ((h1.w1_2)$composer2.P(colorSchemeLocal)).p);
			long disabledUncheckedIconToken = h1.z1_2.d(l1.w0_2.i, $composer2);
			long disabledUncheckedIconColor = g2.g1_2.f(g2.e1_2.b(l1.w0_2.j, disabledUncheckedIconToken), ((h1.w1_2)$composer2.P(colorSchemeLocal)).p);
			tj_2 colors = new tj_2(checkedThumbColor, checkedTrackColor, borderColor, checkedIconColor, uncheckedThumbColor, uncheckedTrackColor, uncheckedBorderColor, uncheckedIconColor, disabledCheckedThumbColor, disabledCheckedTrackColor, borderColor, disabledCheckedIconColor, disabledUncheckedThumbColor, disabledUncheckedTrackColor, disabledUncheckedBorderColor, disabledUncheckedIconColor);
			// checked's 48 field shifts right by 3 into 6, onCheckedChange's 384 into 48, and the
			// modifier's field shifts left by 6, so 4 becomes 256 under mask 896.
			androidx.compose.material3.a_2.a(checked, onCheckedChange, actualModifier, enabled, colors, $composer2, $dirty >> 3 & 126 | $dirty << 6 & 896 | 57344 & $dirty << 3);
		} else {
			$composer2.y();
		}
		// Only a non-null a0() result receives the restart function, which keeps the original
		// $changed and $default rather than $dirty.
		androidx.compose.runtime.f_2 endRestartGroup = $composer2.a0();
		if (endRestartGroup != null) {
			endRestartGroup.d = new ToggleSwitchContent(actualModifier, checked, onCheckedChange, enabled, $changed, $default);
		}
	}
}
